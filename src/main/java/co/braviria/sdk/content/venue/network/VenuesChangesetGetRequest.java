/*
 * Builds an authorized GET for venue changes, turns the search criteria into query parameters and
 * parses the reply as a VenuesChangeset.
 */
package co.braviria.sdk.content.venue.network;

import co.braviria.sdk.content.venue.model.VenueSearchCriteria;
import co.braviria.sdk.content.venue.model.VenuesChangeset;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonRequest;
import co.braviria.sdk.util.DateTimeUtils;

import java.util.Date;

public class VenuesChangesetGetRequest extends GsonRequest<VenuesChangeset>
{
    public VenuesChangesetGetRequest(VenueSearchCriteria criteria)
    {
        super(Method.GET, BaseRequest.API.OFFER, "/venues/ChangeSet", VenuesChangeset.class);

        // A null criteria throws NullPointerException here, because its getters are called
        // directly.
        Date lastUpdateDate = criteria.getLastUpdateDate();
        // lastUpdated is sent only when a date is set, and DateTimeUtils formats it.
        if (lastUpdateDate != null) {
            addQueryParam("lastUpdated", DateTimeUtils.createDateFormatter().format(lastUpdateDate));
        }
        // Paging values are passed on every request.
        addQueryParam("limit", criteria.getLimit());
        addQueryParam("offset", criteria.getOffset());
    }

    @Override
    public final boolean requiresAuthorization()
    {
        return true;
    }
}
