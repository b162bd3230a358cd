/*
 * Asks the consumer service to send an email built from a template to a given address. It posts
 * the template, the address and the inbound channel as body fields; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.consumer.model.EmailTemplateCode;
import co.braviria.sdk.network.request.BaseRequest;

public class EmailSendingRequest extends BaseRequest<Void> {

    public EmailSendingRequest(EmailTemplateCode emailTemplate, String emailAddress, String inboundChannel) {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/sendEmail");
        // emailTemplate must be non-null, since toString() is called on it here.
        addBodyParam("emailTemplate", emailTemplate.toString());
        addBodyParam("emailAddress", emailAddress);
        addBodyParam("inboundChannel", inboundChannel);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
