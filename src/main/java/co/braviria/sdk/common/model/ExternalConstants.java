/*
 * Public constant strings of the SDK: its version, short codes for share channels, and the values
 * for offer type and offer placement.
 */
package co.braviria.sdk.common.model;

/**
 * The class holds constants used by the VMob SDK
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ExternalConstants
{
    public static final String VMOB_SDK_VERSION = "4.36.2";

    // Each share channel is identified by a one- or two-letter code.
    public static final String SHARE_FACEBOOK = "FB";
    public static final String SHARE_TWITTER = "T";
    public static final String SHARE_EMAIL = "E";

    public static final String OFFER_TYPE_NORMAL = "";
    public static final String OFFER_TYPE_GIFTED = "g";

    public static final String OFFER_PLACEMENT_NORMAL = "";
    public static final String OFFER_PLACEMENT_PREMIUM = "Premium";
}
