/*
 * Implements the merchant lookups by building one request object per call and handing it, together
 * with the caller's callback, to Network.send. No state is kept between calls, so calls are
 * independent. Results and errors reach the caller only through the callback.
 */
package co.braviria.sdk.content.merchant;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.merchant.model.ExternalMerchant;
import co.braviria.sdk.content.merchant.model.Merchant;
import co.braviria.sdk.content.merchant.network.ExternalMerchantsGetRequest;
import co.braviria.sdk.content.merchant.network.MerchantsGetRequest;
import co.braviria.sdk.crossreference.model.ExternalSystem;
import co.braviria.sdk.network.Network;

import java.util.List;

public class MerchantsManager implements IMerchantsManager {

    @Override
    public void getMerchants( Integer pageNumber, Integer pageSize, Integer venueId, final VMob.ResultCallback<List<Merchant>> callback ) {
        // Page number, page size and venue id pass through unchanged, nulls included.
        final MerchantsGetRequest request = new MerchantsGetRequest( pageNumber, pageSize, venueId );
        Network.send( request, callback );
    }

    @Override
    public void getExternalMerchants( ExternalSystem externalSystem, boolean includeHidden, VMob.ResultCallback<List<ExternalMerchant>> callback ) {
        // The external system and the hidden flag go straight into the request.
        final ExternalMerchantsGetRequest request = new ExternalMerchantsGetRequest( externalSystem, includeHidden );
        Network.send( request, callback );
    }
}
