/*
 * Asks the consumer API for a gift code for an offer with an authorized POST. The callback gets
 * only the code string, not the parsed wrapper object.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import com.google.gson.annotations.SerializedName;

public class GiftOfferCodeGetRequest extends GsonRequest {

    public GiftOfferCodeGetRequest(final int offerId) {
        super(Method.POST, BaseRequest.API.CONSUMER, "/giftCodes", GiftCode.class);

        addBodyParam("offerId", offerId);
    }

    @Override
    protected final void deliverSuccess(final Object response) {
        // The class uses the raw GsonRequest type, so the response arrives as an Object. The cast
        // holds because GiftCode.class was given to the constructor as the parse target.
        GiftCode code = (GiftCode) response;
        callback.onSuccess(code.getCode());
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

    /**
     * Gson target for the reply, whose giftCode key fills mCode.
     */
    public static class GiftCode {

        @SerializedName("giftCode")
        private String mCode;

        public final String getCode() {
            return mCode;
        }
    }
}
