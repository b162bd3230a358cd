/*
 * Posts a rating, feedback text, unique identifier and extended data as body fields to
 * "/consumers/feedback" and expects no response body; authorization required.
 */
package co.braviria.sdk.consumer.network;

import co.braviria.sdk.network.request.BaseRequest;

public class FeedbackSendRequest extends BaseRequest<Void> {

    public FeedbackSendRequest(
            Integer rating,
            String feedbackText,
            String uniqueIdentifier,
            String extendedData
    ) {
        super(Method.POST, BaseRequest.API.CONSUMER, "/consumers/feedback");
        // rating is an Integer rather than an int, so a null can be passed through.
        addBodyParam("rating", rating);
        addBodyParam("feedbackText", feedbackText);
        addBodyParam("uniqueIdentifier", uniqueIdentifier);
        addBodyParam("extendedData", extendedData);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
