/*
 * Maps HTTP status codes to named server error categories; UNDEFINED and OTHER carry no code.
 */
package co.braviria.sdk.network.error;

public enum ServerError {
    BAD_REQUEST(400), UNAUTHORIZED(401), PAYMENT_REQUIRED(402), FORBIDDEN(403), NOT_FOUND(404), CONFLICT(409), INTERNAL_ERROR(500), MAINTENANCE(503), @Deprecated UNDEFINED(null), OTHER(null);

    private Integer mStatusCode;

    ServerError(Integer statusCode) {
        this.mStatusCode = statusCode;
    }

    public final Integer getStatusCode() {
        return mStatusCode;
    }

    /**
     * Linear search over values() that skips the null codes of UNDEFINED and OTHER, so an unlisted
     * status such as 418 yields OTHER, while 503 yields MAINTENANCE.
     */
    public static ServerError getServerErrorFromStatusCode(final int statusCode) {
        for (final ServerError serverError : values()) {
            final Integer code = serverError.getStatusCode();
            if (code != null && code == statusCode) {
                return serverError;
            }
        }
        return OTHER;
    }
}
