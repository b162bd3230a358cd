/*
 * Parses a Volley response body into resultClass with a Gson instance chosen once, in the
 * constructor, by the dateOnly flag. The four-argument constructor passes false, so it uses the
 * timestamp form. parseNetworkResponse decodes the bytes, parses them and hands the object to
 * buildResponse.
 */
package co.braviria.sdk.network.request;

import co.braviria.sdk.util.GsonUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * Request whose response body is parsed by Gson into the given result class; the same Gson writes
 * the request bodies of the subclasses.
 */
public abstract class GsonRequest<T> extends BaseRequest<T> {

    protected final Gson gson;
    private final Class<T> resultClass;

    protected GsonRequest(int httpMethod, API api, String endPoint, Class<T> resultClass) {
        this(httpMethod, api, endPoint, resultClass, false);
    }

    /**
     * @param dateOnly true when the dates of the body and the result are days (yyyy-MM-dd), as in
     *                 a consumer's date of birth; false for the legacy timestamp format.
     */
    protected GsonRequest(int httpMethod, API api, String endPoint, Class<T> resultClass, boolean dateOnly) {
        super(httpMethod, api, endPoint);
        this.resultClass = resultClass;
        // The same instance also serves subclasses writing request bodies, so body and result
        // always share one date format.
        gson = GsonUtils.getDateGson(dateOnly);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header. When the header names none, UTF-8 is
            // used.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return buildResponse(response, gson.fromJson(json, resultClass));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            // Both failures come back as a Volley ParseError instead of being thrown, so Volley
            // delivers them as an error response.
            return Response.error(new ParseError(e));
        }
    }
}
