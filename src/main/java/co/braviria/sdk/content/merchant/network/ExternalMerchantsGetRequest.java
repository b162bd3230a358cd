/*
 * Builds a GET request to the offer API path "/externalmerchants" whose response is parsed into an
 * ExternalMerchant array, adding query parameters from its constructor arguments and always
 * requiring authorization.
 */
package co.braviria.sdk.content.merchant.network;

import co.braviria.sdk.content.merchant.model.ExternalMerchant;
import co.braviria.sdk.crossreference.model.ExternalSystem;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;

/**
 * Used to get the list of external merchants, optionally filtered by external system.
 */
public class ExternalMerchantsGetRequest extends GsonListRequest<ExternalMerchant[]> {

    public ExternalMerchantsGetRequest(final ExternalSystem system, final boolean includeHidden) {
        super(BaseRequest.API.OFFER, "/externalmerchants", ExternalMerchant[].class);

        // A null system leaves out systemType entirely, while includeHidden is sent either way.
        if (system != null) {
            addQueryParam("systemType", Integer.valueOf(system.getCode()));
        }
        addQueryParam("includeHidden", Boolean.valueOf(includeHidden));
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }
}
