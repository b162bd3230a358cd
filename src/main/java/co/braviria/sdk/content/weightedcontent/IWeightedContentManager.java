/*
 * Declares the calls for weighted content, each of which reports its result through a
 * VMob.ResultCallback instead of a return value. The callback's type argument gives the shape of
 * the result: a list for searches, a single WeightedContent for one item.
 */
package co.braviria.sdk.content.weightedcontent;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.weightedcontent.model.ContentTag;
import co.braviria.sdk.content.weightedcontent.model.WeightedContent;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentLite;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentSearchCriteria;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentTitle;

import java.util.List;

public interface IWeightedContentManager
{
    void getWeightedContent(WeightedContentSearchCriteria criteria, VMob.ResultCallback<List<WeightedContent>> resultCallback);

    /**
     * Deprecated title listing; getWeightedContentLite takes the same Integer search radius.
     */
    @Deprecated
    void getWeightedContentTitles(VMob.ResultCallback<List<WeightedContentTitle>> resultCallback);

    @Deprecated
    void getWeightedContentTitles(Integer searchRadius, VMob.ResultCallback<List<WeightedContentTitle>> resultCallback);

    void getWeightedContentLite(Integer searchRadius, VMob.ResultCallback<List<WeightedContentLite>> resultCallback);

    /**
     * Latitude and longitude are boxed Floats, so either may be null.
     */
    void getWeightedContentItem(int objectId, WeightedContent.Type objectType, Float latitude, Float longitude, VMob.ResultCallback<WeightedContent> resultCallback);

    void getContentTags(String filterText, VMob.ResultCallback<List<ContentTag>> resultCallback);
}
