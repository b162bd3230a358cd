/*
 * External systems a cross reference can be created for, coded like the matching
 * CrossReference.Type constants.
 */
package co.braviria.sdk.crossreference.model;

public enum ExternalSystem {

    COMMUNIQ(5),
    CRM_1(9), // CRM System 1
    CMS_1(10); // CMS System 1

    private final int mCode;

    private ExternalSystem(int code) {
        mCode = code;
    }

    public final int getCode() {
        return mCode;
    }

}
