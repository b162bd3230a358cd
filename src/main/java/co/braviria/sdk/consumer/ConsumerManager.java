package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.consumer.model.ConsentStatus;
import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.consumer.model.EmailTemplateCode;
import co.braviria.sdk.consumer.model.FavouriteContent;
import co.braviria.sdk.consumer.model.FavouriteContentType;
import co.braviria.sdk.consumer.model.VerificationToken;
import co.braviria.sdk.consumer.network.ConsentGetRequest;
import co.braviria.sdk.consumer.network.ConsentHistoryRequest;
import co.braviria.sdk.consumer.network.ConsentUpdateRequest;
import co.braviria.sdk.consumer.network.ConsumerAnonymizeRequest;
import co.braviria.sdk.consumer.network.ConsumerGetRequest;
import co.braviria.sdk.consumer.network.ConsumerTagsAddRequest;
import co.braviria.sdk.consumer.network.ConsumerTagsGetRequest;
import co.braviria.sdk.consumer.network.ConsumerTagsRemoveRequest;
import co.braviria.sdk.consumer.network.ConsumerTagsUpdateRequest;
import co.braviria.sdk.consumer.network.ConsumerUpdateRequest;
import co.braviria.sdk.consumer.network.EmailSendingRequest;
import co.braviria.sdk.consumer.network.FavouriteContentAddRequest;
import co.braviria.sdk.consumer.network.FavouriteContentGetRequest;
import co.braviria.sdk.consumer.network.FavouriteContentRemoveRequest;
import co.braviria.sdk.consumer.network.FeedbackSendRequest;
import co.braviria.sdk.consumer.network.PersonalInfoDeleteRequest;
import co.braviria.sdk.consumer.network.PersonalInfoRequest;
import co.braviria.sdk.consumer.network.VerificationTokenGetRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

/**
 * Use this class to send consumer-related requests to the consumer API.
 */

public class ConsumerManager implements IConsumerManager {

    /**
     * Requests the server to return the details of a consumer (as {@link Consumer}) for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to get the requested details for the Consumer Object
     * @see ConsumerGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void getConsumer(final VMob.ResultCallback<Consumer> callback) {

        // Every method here builds one request and hands it to Network.send, which reports the
        // outcome through the callback; no state is kept in this class.
        ConsumerGetRequest request = new ConsumerGetRequest();
        Network.send(request, callback);
    }

    /**
     * Updates the details of a consumer (represented as {@link Consumer}) with the values specified for his/her details.
     *
     * @param consumer The consumer object with the details to be updated
     * @param callback The callback that should be executed on successful or unsuccessful attempt to update the details of the consumer
     * @see ConsumerUpdateRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void updateConsumer(Consumer consumer, VMob.ResultCallback<Void> callback) {

        ConsumerUpdateRequest request = new ConsumerUpdateRequest(consumer);
        Network.send(request, callback);
    }

    /**
     * Updates the details of a consumer (represented as {@link Consumer}) with the values specified for his/her details.
     * The access token is ignored.
     * Deprecated: Use the {@link ConsumerManager#updateConsumer(Consumer, VMob.ResultCallback)} method.
     *
     * @param consumer The consumer object with the details to be updated
     * @param callback The callback that should be executed on successful or unsuccessful attempt to update the details of the consumer
     * @see ConsumerUpdateRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Deprecated
    @Override
    public void updateConsumer(Consumer consumer, String accessToken, VMob.ResultCallback<Void> callback) {
        // The accessToken argument is discarded; authorization comes from whatever token the
        // request layer attaches, as for the two-argument overload.
        updateConsumer(consumer, callback);
    }

    /**
     * Requests the server to anonymise the details of a consumer (represented as {@link Consumer}) for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to anonymise the details of the consumer
     * @see ConsumerAnonymizeRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void anonymizeConsumer(final VMob.ResultCallback<Void> callback) {
        // Anonymising is a separate request from account deletion; the interface points
        // deleteConsumer callers here.
        ConsumerAnonymizeRequest request = new ConsumerAnonymizeRequest();
        Network.send(request, callback);
    }

    /**
     * Deletes the consumer account through the authentication manager.
     */
    @Override
    public void deleteConsumer(final VMob.ResultCallback<Void> callback) {
        // Routes through the authentication manager, whose deleteConsumerAccount is also what the
        // deprecated deleteAccount calls, so account deletion has one implementation.
        VMob.getInstance().getAuthenticationManager().deleteConsumerAccount(callback);
    }

    /**
     * Requests the server to return an app-specific Verification Token for the consumer with the token in the Authorization header.
     *
     * @param includeReplyToken Whether a reply token should be included
     * @param callback          The callback that should be executed on successful or unsuccessful attempt to generate the token
     * @see VerificationTokenGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void getVerificationToken(final boolean includeReplyToken, final VMob.ResultCallback<VerificationToken> callback) {

        // The flag is given to the request unchanged; whether a reply token comes back is decided
        // by the server.
        VerificationTokenGetRequest request = new VerificationTokenGetRequest(includeReplyToken);
        Network.send(request, callback);
    }

    /**
     * Requests the server to return tags associated with the consumer with the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to retrieve the tags
     * @see co.braviria.sdk.consumer.network.ConsumerTagsGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void getTags(final VMob.ResultCallback<List<String>> callback) {

        ConsumerTagsGetRequest request = new ConsumerTagsGetRequest();
        Network.send(request, callback);
    }

    /**
     * Requests the server to assign tags to the consumer (represented as {@link Consumer}) for the token in the Authorization header.
     *
     * @param tags     The list of tags that should be assigned to the consumer
     * @param callback The callback that should be executed on successful or unsuccessful attempt to assign tags to the consumer
     * @see ConsumerTagsAddRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void addTags(List<String> tags, final VMob.ResultCallback<Void> callback) {

        // The tag list is handed to the request as given; empty or null lists are not checked
        // here.
        ConsumerTagsAddRequest request = new ConsumerTagsAddRequest(tags);
        Network.send(request, callback);
    }

    /**
     * Requests the server to update the tags of the consumer with the token in the Authorization header.
     *
     * @param addedTags   The list of tags that should be added to the consumer
     * @param removedTags The list of tags that should be removed from the consumer
     * @param callback    The callback that should be executed on successful or unsuccessful attempt to update the tags
     * @see co.braviria.sdk.consumer.network.ConsumerTagsUpdateRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void updateTags(List<String> addedTags, List<String> removedTags, final VMob.ResultCallback<Void> callback) {

        // Adds and removals travel in one request, unlike addTags and removeTags, which each send
        // their own.
        ConsumerTagsUpdateRequest request = new ConsumerTagsUpdateRequest(addedTags, removedTags);
        Network.send(request, callback);
    }

    /**
     * Requests the server to remove tags from the consumer (represented as {@link Consumer}) for the token in the Authorization header.
     *
     * @param tags     The list of tags that should be removed from the consumer
     * @param callback The callback that should be executed on successful or unsuccessful attempt to remove tags from the consumer
     * @see ConsumerTagsRemoveRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void removeTags(List<String> tags, final VMob.ResultCallback<Void> callback) {

        // Removal takes tag strings, the same form addTags uses.
        ConsumerTagsRemoveRequest request = new ConsumerTagsRemoveRequest(tags);
        Network.send(request, callback);
    }

    /**
     * Adds an item to the consumer's favorites list for the token in the Authorization header.
     *
     * @param contentId The ID of the item to be added
     * @param type      The type of the item to be added (see: {@link FavouriteContentType})
     * @param callback  The callback that should be executed on successful or unsuccessful attempt to add the item to favorites
     * @see FavouriteContentAddRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void addFavouriteContent(String contentId, FavouriteContentType type, final VMob.ResultCallback<Void> callback) {

        // The content ID is paired with its type, so the same ID under a different
        // FavouriteContentType names a different favourite.
        FavouriteContentAddRequest request = new FavouriteContentAddRequest(contentId, type);
        Network.send(request, callback);
    }

    /**
     * Returns the favorites list for the consumer (represented as {@link FavouriteContent}) for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to receive the favorites list
     * @see FavouriteContentGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void getFavouriteContent(final VMob.ResultCallback<FavouriteContent> callback) {

        FavouriteContentGetRequest request = new FavouriteContentGetRequest();
        Network.send(request, callback);
    }

    /**
     * Removes an item from the consumer's favorites list for the token in the Authorization header.
     *
     * @param favouriteId The ID of the item to be removed from favorites
     * @param type        The type of the item to be removed from favorites (see: {@link FavouriteContentType})
     * @param callback    The callback that should be executed on successful or unsuccessful attempt to remove the item from favorites
     * @see FavouriteContentRemoveRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void removeFavouriteContent(String favouriteId, FavouriteContentType type,
                                       final VMob.ResultCallback<Void> callback) {

        // The type must match the one used when the item was added.
        FavouriteContentRemoveRequest request = new FavouriteContentRemoveRequest(favouriteId, type);
        Network.send(request, callback);
    }

    /**
     * Sends a feedback on behalf of the consumer for the token in the Authorization header.
     *
     * @param rating       The rating of the feedback
     * @param feedbackType The feedback type
     * @param subject      The subject of the feedback
     * @param message      The message contents of the feedback
     * @param callback     The callback that should be executed on successful or unsuccessful attempt to send the feedback
     * @see FeedbackSendRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void sendFeedback(Integer rating, String feedbackType, String subject, String message,
                             final VMob.ResultCallback<Void> callback) {

        // Rating is boxed, so null may be passed; any range check is left to the request and
        // server.
        FeedbackSendRequest request = new FeedbackSendRequest(rating, feedbackType, subject, message);
        Network.send(request, callback);
    }

    /**
     * Returns the consent information of the consumer (represented as {@link ConsentStatus}) for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to get information on consent status
     * @see ConsentGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void getConsentStatus(final VMob.ResultCallback<ConsentStatus> callback) {

        ConsentGetRequest request = new ConsentGetRequest();
        Network.send(request, callback);
    }

    /**
     * Updates the consent information of the consumer (represented as {@link ConsentStatus}) for the token in the Authorization header.
     *
     * @param consentStatus The new consent information of the consumer
     * @param callback      The callback that should be executed on successful or unsuccessful attempt to update consent
     * @see ConsentUpdateRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void updateConsentStatus(ConsentStatus consentStatus, final VMob.ResultCallback<ConsentStatus> callback) {

        // The callback receives the consent status returned by the server after the update, not
        // the object passed in.
        ConsentUpdateRequest request = new ConsentUpdateRequest(consentStatus);
        Network.send(request, callback);
    }

    /**
     * Requests the consent history from the server for the consumer for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to request the consent history
     * @see ConsentHistoryRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void requestConsentHistory(final VMob.ResultCallback<Void> callback) {

        ConsentHistoryRequest request = new ConsentHistoryRequest();
        // The callback type is Void, so the history is not returned through this call.
        Network.send(request, callback);
    }

    /**
     * Requests the personal information from the server for the consumer for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to request the personal information
     * @see PersonalInfoRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void requestPersonalInfo(final VMob.ResultCallback<Void> callback) {

        PersonalInfoRequest request = new PersonalInfoRequest();
        // The callback type is Void, so the personal information is not returned through this
        // call.
        Network.send(request, callback);
    }

    /**
     * Requests the deletion of personal information on the server for the consumer for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to delete the personal information
     * @see PersonalInfoDeleteRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void deletePersonalInfo(final VMob.ResultCallback<Void> callback) {

        PersonalInfoDeleteRequest request = new PersonalInfoDeleteRequest();
        // Removes personal information only; the account itself is deleted through deleteConsumer.
        Network.send(request, callback);
    }

    /**
     * Requests the server to send an email to the consumer for the token in the Authorization header.
     *
     * @param emailTemplateCode The email template code
     * @param subject           The subject of the email
     * @param htmlFragment      The HTML fragment of the email
     * @param callback          The callback that should be executed on successful or unsuccessful attempt to send the email
     * @see EmailSendingRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Override
    public void sendEmailToConsumer(EmailTemplateCode emailTemplateCode, String subject, String htmlFragment,
                                    final VMob.ResultCallback<Void> callback) {

        EmailSendingRequest request = new EmailSendingRequest(emailTemplateCode, subject, htmlFragment);
        // The HTML fragment and subject are passed unaltered; template selection is by
        // emailTemplateCode.
        Network.send(request, callback);
    }
}
