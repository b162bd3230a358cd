/*
 * Asks the consumer service for the consumer's personal information with a POST that has no body
 * parameters and no typed response; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

public class PersonalInfoRequest extends BaseRequest {

    public PersonalInfoRequest() {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/request-personal-information");
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
