/*
 * Unchecked SDK error, thrown for example by VMob.getInstance when init has not yet created the
 * instance; each constructor forwards straight to RuntimeException.
 */
package co.braviria.sdk;

public class VMobRuntimeException extends RuntimeException {

    public VMobRuntimeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public VMobRuntimeException(String detailMessage) {
        super(detailMessage);
    }

    public VMobRuntimeException(Throwable throwable) {
        super(throwable);
    }

    public VMobRuntimeException() {
        super();
    }
}
