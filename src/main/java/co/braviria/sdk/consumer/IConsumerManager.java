package co.braviria.sdk.consumer;

import co.braviria.sdk.VMob;
import co.braviria.sdk.consumer.model.ConsentStatus;
import co.braviria.sdk.consumer.model.Consumer;
import co.braviria.sdk.consumer.model.EmailTemplateCode;
import co.braviria.sdk.consumer.model.FavouriteContent;
import co.braviria.sdk.consumer.model.FavouriteContentType;
import co.braviria.sdk.consumer.model.VerificationToken;

import java.util.List;

/**
 * Consumer-related operations.
 */
public interface IConsumerManager {

    /**
     * Requests the details of the consumer (as {@link Consumer}) for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to get the consumer
     * @see ConsumerGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void getConsumer(VMob.ResultCallback<Consumer> callback);

    /**
     * Updates the details of the consumer (represented as {@link Consumer}) with the values specified for his/her details.
     *
     * @param consumer The consumer object with the details to be updated
     * @param callback The callback that should be executed on successful or unsuccessful attempt to update the consumer details
     * @see ConsumerUpdateRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void updateConsumer(Consumer consumer, VMob.ResultCallback<Void> callback);

    /**
     * Deprecated: Use the {@link IConsumerManager#updateConsumer(Consumer, VMob.ResultCallback)} method.
     * Updates the details of the consumer (represented as {@link Consumer}) with the values specified for his/her details.
     *
     * @param consumer    The consumer object with the details to be updated
     * @param accessToken An access token
     * @param callback    The callback that should be executed on successful or unsuccessful attempt to update the consumer details
     * @see ConsumerUpdateRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    @Deprecated
    void updateConsumer(Consumer consumer, String accessToken, VMob.ResultCallback<Void> callback);

    /**
     * Requests the server to anonymise the details of a consumer (represented as {@link Consumer}) for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to anonymise the details of the consumer
     * @see ConsumerAnonymizeRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void anonymizeConsumer(VMob.ResultCallback<Void> callback);

    /**
     * @deprecated Use {@link ConsumerManager#anonymizeConsumer(VMob.ResultCallback)}
     */
    @Deprecated
    void deleteConsumer(VMob.ResultCallback<Void> callback);

    /**
     * Requests the server to return an app-specific Verification Token for the consumer with the token in the Authorization header.
     *
     * @param includeReplyToken Whether a reply token should be included
     * @param callback          The callback that should be executed on successful or unsuccessful attempt to generate the token
     * @see VerificationTokenGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void getVerificationToken(boolean includeReplyToken, VMob.ResultCallback<VerificationToken> callback);

    /**
     * Requests the server to return tags associated with the consumer with the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to retrieve the tags
     * @see co.braviria.sdk.consumer.network.ConsumerTagsGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void getTags(VMob.ResultCallback<List<String>> callback);

    /**
     * Requests the server to assign tags to the consumer (represented as {@link Consumer}) for the token in the Authorization header.
     *
     * @param tags     The list of tags that should be assigned to the consumer
     * @param callback The callback that should be executed on successful or unsuccessful attempt to assign tags to the consumer
     * @see ConsumerTagsAddRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void addTags(List<String> tags, VMob.ResultCallback<Void> callback);

    /**
     * Requests the server to update tags for the consumer (represented as {@link Consumer}) for the token in the Authorization header.
     *
     * @param addedTags   The list of tags that should be added to the consumer
     * @param removedTags The list of tags that should be removed from the consumer
     * @param callback    The callback that should be executed on successful or unsuccessful attempt to update tags
     */
    void updateTags(List<String> addedTags, List<String> removedTags, VMob.ResultCallback<Void> callback);

    /**
     * Requests the server to remove tags from the consumer (represented as {@link Consumer}) for the token in the Authorization header.
     *
     * @param tags     The list of tags that should be removed from the consumer
     * @param callback The callback that should be executed on successful or unsuccessful attempt to remove tags from the consumer
     * @see ConsumerTagsRemoveRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void removeTags(List<String> tags, VMob.ResultCallback<Void> callback);

    /**
     * Adds an item to the consumer's favorites list for the token in the Authorization header.
     *
     * @param favouriteId The ID of the item to be added
     * @param type        The type of the item to be added (see: {@link FavouriteContentType})
     * @param callback    The callback that should be executed on successful or unsuccessful attempt to add the item to favorites
     * @see FavouriteContentAddRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void addFavouriteContent(String favouriteId, FavouriteContentType type, VMob.ResultCallback<Void> callback);

    /**
     * Returns the favorites list for the consumer (represented as {@link FavouriteContent}) for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to receive the favorites list
     * @see FavouriteContentGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void getFavouriteContent(VMob.ResultCallback<FavouriteContent> callback);

    /**
     * Removes an item from the consumer's favorites list for the token in the Authorization header.
     *
     * @param favouriteId The ID of the item to be removed from favorites
     * @param type        The type of the item to be removed from favorites (see: {@link FavouriteContentType})
     * @param callback    The callback that should be executed on successful or unsuccessful attempt to remove the item from favorites
     * @see FavouriteContentRemoveRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void removeFavouriteContent(String favouriteId, FavouriteContentType type, VMob.ResultCallback<Void> callback);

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
    void sendFeedback(Integer rating, String feedbackType, String subject, String message, VMob.ResultCallback<Void> callback);

    /**
     * Returns the consent information of the consumer (represented as {@link ConsentStatus}) for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to get the consent status
     * @see ConsentGetRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void getConsentStatus(VMob.ResultCallback<ConsentStatus> callback);

    /**
     * Updates the consent information of the consumer (represented as {@link ConsentStatus}) for the token in the Authorization header.
     *
     * @param consent  The new consent information of the consumer
     * @param callback The callback that should be executed on successful or unsuccessful attempt to update the consent
     * @see ConsentUpdateRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void updateConsentStatus(ConsentStatus consent, VMob.ResultCallback<ConsentStatus> callback);

    /**
     * Requests the consent history from the server for the consumer for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to request the consent history
     * @see ConsentHistoryRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void requestConsentHistory(VMob.ResultCallback<Void> callback);

    /**
     * Requests the personal information from the server for the consumer for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to request the personal information
     * @see PersonalInfoRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void requestPersonalInfo(VMob.ResultCallback<Void> callback);

    /**
     * Requests the deletion of personal information on the server for the consumer for the token in the Authorization header.
     *
     * @param callback The callback that should be executed on successful or unsuccessful attempt to delete the personal information
     * @see PersonalInfoDeleteRequest
     * @see co.braviria.sdk.network.request.BaseRequest
     */
    void deletePersonalInfo(VMob.ResultCallback<Void> callback);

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
    void sendEmailToConsumer(EmailTemplateCode emailTemplateCode, String subject, String htmlFragment, VMob.ResultCallback<Void> callback);
}
