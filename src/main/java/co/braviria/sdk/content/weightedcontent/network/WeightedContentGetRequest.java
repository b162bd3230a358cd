/*
 * Turns a WeightedContentSearchCriteria into query parameters on the CONSUMER API's
 * /consumers/weightedContent path and parses the reply as a WeightedContent array; the request
 * always requires authorization.
 */
package co.braviria.sdk.content.weightedcontent.network;

import co.braviria.sdk.content.weightedcontent.model.WeightedContent;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentSearchCriteria;
import co.braviria.sdk.network.request.BaseRequest;
import co.braviria.sdk.network.request.GsonListRequest;
import co.braviria.sdk.util.DateTimeUtils;
import co.braviria.sdk.util.Utils;

import java.util.Date;

/**
 * Gets all weighted content matching the specified criteria
 */
public class WeightedContentGetRequest extends GsonListRequest<WeightedContent[]> {

    public WeightedContentGetRequest(WeightedContentSearchCriteria criteria) {
        super(BaseRequest.API.CONSUMER, "/consumers/weightedContent", WeightedContent[].class);

        addQueryParam("latitude", criteria.getLatitude());
        addQueryParam("longitude", criteria.getLongitude());
        addQueryParam("categoryId", criteria.getCategoryId());
        addQueryParam("tagExpression", criteria.getTagsFilterExpression());
        // Content types go out as one include string built by the Utils helper, not as one
        // parameter per type.
        addQueryParam("include", Utils.convertObjectsArrayToStringWithoutDuplicates(criteria.getContentTypes()));
        // Only the date is converted: when set it is formatted with the UTC formatter from
        // DateTimeUtils, and when null no dateTime parameter is added at all, while the other
        // fields go to addQueryParam as they are.
        Date dateTime = criteria.getDateTime();
        if (dateTime != null) {
            addQueryParam("dateTime", DateTimeUtils.createDateTimeFormatterUTC().format(dateTime));
        }
        addQueryParam("limit", criteria.getLimit());
        addQueryParam("offset", criteria.getOffset());
        addQueryParam("regionId", criteria.getRegionId());
        addQueryParam("includeVenueRelatedOffers", criteria.isIncludeVenueRelatedOffers());
        addQueryParam("ignoreDailyTimeFilter", criteria.isIgnoreDailyTimeFilter());
        addQueryParam("venueId", criteria.getVenueId());
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

}
