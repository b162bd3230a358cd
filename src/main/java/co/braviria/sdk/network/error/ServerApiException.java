/*
 * Turns a failed server call into an exception that carries a ServerError category, the HTTP
 * status and a description. Every public constructor ends in the private one. Those given only a
 * status look the category up with ServerError.getServerErrorFromStatusCode. The ServerError
 * constructor takes the status from the enum instead, which is null for UNDEFINED and OTHER.
 */
package co.braviria.sdk.network.error;

import co.braviria.sdk.VMobException;

public class ServerApiException extends VMobException {
    private final ServerError serverError;
    private Integer statusCode;
    private String errorDescription;

    public ServerApiException(final ServerError error, final String errorDescription) {
        this(error, error.getStatusCode(), errorDescription, null);
    }

    public ServerApiException(final int statusCode, final String errorDescription) {
        this(statusCode, errorDescription, null);
    }

    public ServerApiException(final int statusCode, final String errorDescription, final String errorMessage) {
        this(ServerError.getServerErrorFromStatusCode(statusCode), statusCode, errorDescription, errorMessage);
    }


    private ServerApiException(final ServerError serverError, final Integer statusCode, final String errorDescription, final String errorMessage) {
        super(errorDescription);
        this.serverError = serverError;
        this.statusCode = statusCode;
        // The errorMessage argument becomes what getErrorDescription returns, while the
        // errorDescription argument is the exception message.
        this.errorDescription = errorMessage;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public ServerError getError() {
        return serverError;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

}
