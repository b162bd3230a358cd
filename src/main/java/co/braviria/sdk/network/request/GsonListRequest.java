/*
 * GET request whose parsed result is an array, handed to the callback as a List instead.
 */
package co.braviria.sdk.network.request;

import java.util.Arrays;
import java.util.List;

public abstract class GsonListRequest<T> extends GsonRequest<T> {

    protected GsonListRequest(API api, String endPoint, Class<T> resultClass) {
        super(Method.GET, api, endPoint, resultClass);
    }

    @Override
    protected final void deliverSuccess(T result) {
        // The cast requires resultClass to be an array type; Arrays.asList wraps the array as a
        // fixed-size list.
        List<Object> resultList = Arrays.asList((Object[]) result);
        callback.onSuccess(resultList);
    }
}
