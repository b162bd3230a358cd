/*
 * Declares the merchant lookups; each method delivers its list through a VMob.ResultCallback
 * instead of returning it.
 */
package co.braviria.sdk.content.merchant;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.merchant.model.ExternalMerchant;
import co.braviria.sdk.content.merchant.model.Merchant;
import co.braviria.sdk.crossreference.model.ExternalSystem;

import java.util.List;

public interface IMerchantsManager {
    /**
     * Paging and venue filters are boxed Integers, so the signature lets a caller pass null for
     * any of them.
     */
    void getMerchants( Integer pageNumber, Integer pageSize, Integer venueId, final VMob.ResultCallback<List<Merchant>> callback );

    void getExternalMerchants( ExternalSystem externalSystem, boolean includeHidden, VMob.ResultCallback<List<ExternalMerchant>> callback );
}
