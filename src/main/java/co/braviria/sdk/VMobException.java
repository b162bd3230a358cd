/*
 * Checked exception the SDK hands to ResultCallback.onFailure; the constructors only forward a
 * message, a cause, or both, to Exception.
 */
package co.braviria.sdk;

public class VMobException extends Exception {

    public VMobException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public VMobException(String detailMessage) {
        super(detailMessage);
    }

    public VMobException(Throwable throwable) {
        super(throwable);
    }

    public VMobException() {
        super("");
    }
}
