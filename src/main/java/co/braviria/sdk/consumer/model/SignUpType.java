/*
 * Maps each sign-up method to the endpoint path its registration request targets.
 */
package co.braviria.sdk.consumer.model;

public enum SignUpType {
    EMAIL("/emailRegistrations"),
    /**
     * PHONE NUMBER IS NO LONGER USED
     */
    @Deprecated
    PHONE_NUMBER("/mobilePhoneNumberRegistrations");

    private final String mEndPoint;
    SignUpType(String endPoint) {
        mEndPoint = endPoint;
    }

    /**
     * For example, EMAIL returns "/emailRegistrations".
     */
    public final String getEndPoint() {
        return mEndPoint;
    }
}
