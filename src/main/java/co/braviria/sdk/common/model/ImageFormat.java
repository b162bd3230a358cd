/*
 * Lists the supported image formats, each paired with the lowercase name used when it is
 * serialized.
 */
package co.braviria.sdk.common.model;

/**
 * Image format enum
 */
public enum ImageFormat
{
    /**
     * PNG
     */
    PNG("png"),
    /**
     * JPEG
     */
    JPEG("jpeg");

    private final String mSerializedName;

    ImageFormat(String serializedName)
    {
        mSerializedName = serializedName;
    }

    /**
     * Returns the serialized name, so JPEG gives "jpeg" rather than the constant name "JPEG".
     */
    @Override
    public final String toString()
    {
        return mSerializedName;
    }
}
