/*
 * Maps each email template constant to the code string that toString returns, e.g.
 * CONSUMER_WELCOME gives CONSUMERWELCOMEEMAIL.
 */
package co.braviria.sdk.consumer.model;

/**
 * Email template codes.
 */
public enum EmailTemplateCode {
    CONSUMER_WELCOME("CONSUMERWELCOMEEMAIL");

    private final String mSerializedName;

    EmailTemplateCode(String serializedName) {
        mSerializedName = serializedName;
    }

    @Override
    public final String toString() {
        return mSerializedName;
    }

}
