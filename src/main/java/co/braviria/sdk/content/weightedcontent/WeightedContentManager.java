/*
 * Implements the weighted content calls by wrapping each set of inputs in its own request class
 * and passing that request, with the caller's callback, to Network.send. The manager holds no
 * fields, so its methods share no state and may be called in any order. Each method hands the
 * caller's arguments to the request constructor unchanged and does no checking of its own.
 */
package co.braviria.sdk.content.weightedcontent;

import co.braviria.sdk.VMob;
import co.braviria.sdk.content.weightedcontent.model.ContentTag;
import co.braviria.sdk.content.weightedcontent.model.WeightedContent;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentLite;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentSearchCriteria;
import co.braviria.sdk.content.weightedcontent.model.WeightedContentTitle;
import co.braviria.sdk.content.weightedcontent.network.ContentTagsGetRequest;
import co.braviria.sdk.content.weightedcontent.network.WeightedContentGetRequest;
import co.braviria.sdk.content.weightedcontent.network.WeightedContentItemGetRequest;
import co.braviria.sdk.content.weightedcontent.network.WeightedContentLiteGetRequest;
import co.braviria.sdk.content.weightedcontent.network.WeightedContentTitlesGetRequest;
import co.braviria.sdk.network.Network;

import java.util.List;

public class WeightedContentManager implements IWeightedContentManager
{
    /**
     * No setup is needed because the class has no fields.
     */
    public WeightedContentManager()
    {
        // NOP
    }

    /**
     * This method initiates getting a list of weighted content items from the API.
     *
     * @param searchCriteria         Search criteria
     * @param resultCallback Callback result
     */
    @Override
    public void getWeightedContent(WeightedContentSearchCriteria searchCriteria, VMob.ResultCallback<List<WeightedContent>> resultCallback)
    {
        // The criteria object is passed through as is; WeightedContentGetRequest builds the query
        // from it.
        Network.send(new WeightedContentGetRequest(searchCriteria), resultCallback);
    }

    @Override
    @Deprecated
    public void getWeightedContentTitles(VMob.ResultCallback<List<WeightedContentTitle>> resultCallback)
    {
        // Passes a null radius and leaves its handling to WeightedContentTitlesGetRequest.
        getWeightedContentTitles(null, resultCallback);
    }

    @Override
    @Deprecated
    public void getWeightedContentTitles(Integer searchRadius, VMob.ResultCallback<List<WeightedContentTitle>> resultCallback)
    {
        // The deprecated title list and the lite list differ only in request class and result
        // element type.
        Network.send(new WeightedContentTitlesGetRequest(searchRadius), resultCallback);
    }

    @Override
    public void getWeightedContentLite(Integer searchRadius, VMob.ResultCallback<List<WeightedContentLite>> resultCallback)
    {
        Network.send(new WeightedContentLiteGetRequest(searchRadius), resultCallback);
    }

    @Override
    public void getWeightedContentItem(int objectId, WeightedContent.Type objectType, Float latitude, Float longitude,
                                       VMob.ResultCallback<WeightedContent> resultCallback)
    {
        // Type and coordinates go into the item request unchanged, so a null latitude or longitude
        // reaches it as null.
        Network.send(new WeightedContentItemGetRequest(objectId, objectType, latitude, longitude), resultCallback);
    }

    @Override
    public void getContentTags(String filterText, VMob.ResultCallback<List<ContentTag>> resultCallback)
    {
        Network.send(new ContentTagsGetRequest(filterText), resultCallback);
    }
}
