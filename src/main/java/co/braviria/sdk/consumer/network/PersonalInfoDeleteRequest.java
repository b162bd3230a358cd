/*
 * Asks the consumer service to delete the consumer's personal information, using a POST with no
 * body parameters; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

public class PersonalInfoDeleteRequest extends BaseRequest {

    public PersonalInfoDeleteRequest() {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/delete-personal-information");
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
