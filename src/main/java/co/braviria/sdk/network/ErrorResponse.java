/*
 * Read-only holder for a server error code and message; nothing in this class sets either field.
 */
package co.braviria.sdk.network;

public class ErrorResponse
{
	private String errorCode;
	private String errorMessage;

	public final String getErrorCode()
	{
		return errorCode;
	}

	public final String getErrorMessage()
	{
		return errorMessage;
	}
}
