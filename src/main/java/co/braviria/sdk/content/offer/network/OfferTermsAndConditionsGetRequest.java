/*
 * Fetches an offer's terms and conditions from the offer API as an array. The callback gets only
 * the content text of the first entry.
 */
package co.braviria.sdk.content.offer.network;

import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class OfferTermsAndConditionsGetRequest extends GsonRequest {

    public OfferTermsAndConditionsGetRequest(final int offerId) {
        super(Method.GET, BaseRequest.API.OFFER,
                String.format(Locale.US, "/offers/%d/termsAndConditions", offerId), TermsAndConditions[].class);
    }

    @Override
    protected final void deliverSuccess(final Object result) {
        TermsAndConditions[] response = (TermsAndConditions[]) result;
        // An empty array yields null. For example, [] gives null while
        // [{"offerId":5,"content":"x"}] gives "x". Entries after the first are ignored.
        callback.onSuccess(response.length > 0 ? response[0].mContent : null);
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

    /**
     * Gson target for one array entry, holding the offer id and the content text that is delivered
     * to the callback.
     */
    static class TermsAndConditions {

        @SerializedName("offerId")
        private int mOfferId;

        @SerializedName("content")
        private String mContent;
    }
}
