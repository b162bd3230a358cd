/*
 * Base for Volley requests to the backend APIs. The constructor resolves the URL from an API
 * constant, loads default headers, enables caching and sets the retry policy. Subclasses add query
 * and body parameters before the request is queued. Volley then reads getUrl, getHeaders and
 * getBody, parses the response, and calls deliverResponse or the ResultErrorCallback.
 * setResultCallback must be called for either outcome to reach the caller: without it, successes
 * are dropped and failures are only logged.
 */
package co.braviria.sdk.network.request;

import android.net.Uri;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.network.ErrorResponse;
import co.braviria.sdk.network.HeadersUtils;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.util.GsonUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseRequest<T> extends Request<T> {
    protected VMob.ResultCallback callback;
    private Map<String, String> headers;
    private Map<String, String> queryParams;
    private Map<String, Object> bodyParams;
    private String bodyText;
    /**
     * Full URL including query parameters, fixed by the first getUrl call.
     */
    private String cachedUrl;

    protected BaseRequest(int httpMethod, API api, String endPoint) {
        // Volley takes the error listener in its constructor, so it is created here and receives
        // its tag and callback afterwards.
        super(httpMethod, api.createUrl(endPoint), new ResultErrorCallback());
        headers = HeadersUtils.getHeaders();
        queryParams = new HashMap<>();
        bodyParams = new HashMap<>();
        setShouldCache(true);
        ((ResultErrorCallback)getErrorListener()).setTag(getClass().getName());
        // DefaultRetryPolicy arguments are a 15000 ms initial timeout, one retry and a backoff
        // multiplier of 1.0, so the retry gets 15000 + 15000 × 1.0 = 30000 ms.
        setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
    }

    public enum API {
        ACTIVITY("act") {
            @Override final String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getActivityApiUrl();
            }
        },
        CONFIGURATION("cfg") {
            @Override
            final String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getConfigurationApiUrl();
            }
        },
        CONSUMER("con") {
            @Override final String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getConsumerApiUrl();
            }
        },
        LOCATION("loc") {
            @Override final String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getLocationApiUrl();
            }
        },
        OFFER("off") {
            @Override final String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getOfferApiUrl();
            }
        },
        ADVERTISEMENT("adv") {
            @Override final String getUrl() {
                return ConfigurationUtils.getServerConfigCached().getAdvertisementApiUrl();
            }
        };

        private final String mClientId;
        private final String mUrlEndpoint;

        /**
         * The site id is read once, when the enum class is first initialised, and is kept for the
         * fallback URL.
         */
        API(String urlEndPoint) {
            mClientId = ConfigurationUtils.getSiteId();
            mUrlEndpoint = urlEndPoint;
        }

        abstract String getUrl();

        public String createUrl(String endPoint) {
            // Without a cached server configuration, the base comes from the constant's short code
            // and the site id. For example, OFFER with site id abc gives a host starting off-abc
            // with a /v3 path, and endPoint is appended to it.
            String url = (ConfigurationUtils.getServerConfigCached() != null) ? getUrl() : String.format(Locale.US, "https://%s-%s.vmobapps.com/v3", mUrlEndpoint, mClientId);
            return url + endPoint;
        }
    }

    public abstract boolean requiresAuthorization();

    public boolean isSecure() {
        return false;
    }

    @Override
    public String getUrl() {
        // Returning the cached value keeps the URL stable across calls; query parameters added
        // after the first call are not included.
        if (cachedUrl != null) {
            return cachedUrl;
        }
        String url = super.getUrl();
        if (!queryParams.isEmpty()) {
            // Uri.Builder encodes each key and value, and HashMap iteration means parameter order
            // is not fixed.
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> p : queryParams.entrySet()) {
                uriBuilder.appendQueryParameter(p.getKey(), p.getValue());
            }
            url = uriBuilder.build().toString();
        }
        cachedUrl = url;
        return cachedUrl;
    }

    @Override
    public String getBodyContentType() {
        // JSON body
        return "application/json";
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Null values are dropped rather than sent as text; other values go through toString.
     */
    protected final void addQueryParam(String name, Object value) {
        if (value == null) {
            return;
        }
        queryParams.put(name, value.toString());
    }

    protected final void addHeader(String name, Object value) {
        if (value == null) {
            return;
        }
        addBodyParam(name, value.toString());
    }

    protected final void addBodyParam(String name, Object value) {
        if (value == null) {
            return;
        }
        bodyParams.put(name, value);
    }

    /**
     * Raw body text takes precedence over any body parameters in getBody.
     */
    protected final void setBody(String body) {
        this.bodyText = body;
    }

    @Override
    public byte[] getPostBody() {
        // Routed through getBody so the older Volley POST path sends the same bytes.
        return getBody();
    }

    @Override
    public byte[] getBody() {
        // Parameters are turned into JSON only once and stored in bodyText, so parameters added
        // after the first getBody call are ignored.
        if ((bodyText == null) && (!bodyParams.isEmpty())) {
            bodyText = new JSONObject(bodyParams).toString();
        }
        // With neither text nor parameters there is no body; bytes use the platform default
        // charset.
        return (bodyText == null) ? null : bodyText.getBytes();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // The default success carries a null result; subclasses that parse the payload pass their
        // object to buildResponse instead.
        return buildResponse(response, null);
    }

    protected static Response buildResponse(NetworkResponse response, Object serializationResult) {
        // Cache headers of the response decide how long Volley may serve this entry from its
        // cache.
        return Response.success(serializationResult, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(T result) {
        // With no callback set, a successful result is discarded.
        if (callback != null) {
            deliverSuccess(result);
        }
    }

    protected void deliverSuccess(T result) {
        callback.onSuccess(result);
    }

    public final void setResultCallback(VMob.ResultCallback callback) {
        // The error listener keeps its own reference, so both are set together for failures to
        // reach the same callback.
        this.callback = callback;
        ((ResultErrorCallback)getErrorListener()).setCallback(this.callback);
    }

    public final VMob.ResultCallback getResultCallback() {
        return callback;
    }

    public final void setAuthorization(String accessToken) {
        if (accessToken != null) {
            // Replaces any earlier Authorization value; a null token leaves the headers unchanged.
            headers.put("Authorization", accessToken);
        }
    }

    private static class ResultErrorCallback implements Response.ErrorListener {

        private VMob.ResultCallback callback;
        private String tag;

        @Override
        public void onErrorResponse(VolleyError error) {
            NetworkResponse response = error.networkResponse;
            // With no HTTP response, such as a timeout or no connection, there is no status, so a
            // plain VMobException is reported; an error a request made from a 2xx answer (its
            // VMobException as the cause) reaches the callback as it is.
            if (response == null) {
                Log.w(tag, error.getMessage(), error);
                notifyFailure(error.getCause() instanceof VMobException ? (VMobException) error.getCause()
                        : new VMobException(error.getMessage(), error));
                return;
            }

            // The error code in the body becomes the exception message and the error message its
            // description; for example, status 404 maps to ServerError.NOT_FOUND.
            int httpCode = response.statusCode;
            VMobException errorException;
            try {
                ErrorResponse apiResponse = GsonUtils.getSimpleGson().fromJson(new String(response.data), ErrorResponse.class);
                errorException = new ServerApiException(httpCode, apiResponse.getErrorCode(), apiResponse.getErrorMessage());
            } catch (JsonSyntaxException | NullPointerException exception) {
                errorException = new ServerApiException(httpCode, "Could not parse JSON response obtained from the backend, which contains the error details");
            }

            notifyFailure(errorException);
        }

        private void notifyFailure(VMobException exception) {
            if (callback != null) {
                callback.onFailure(exception);
            } else {
                // Failures without a callback are only logged, under the request's class name.
                Log.w(tag, "Request failed, and no callback set for it", exception);
            }
        }

        public final void setCallback(VMob.ResultCallback callback) {
            this.callback = callback;
        }

        public final void setTag(String tag) {
            this.tag = tag;
        }


    }
}
