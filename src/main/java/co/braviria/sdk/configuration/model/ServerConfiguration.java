/*
 * Holds the server configuration returned by the configuration endpoint. Gson fills each field
 * from the JSON key named in its SerializedName annotation, and the getters return the values
 * unchanged. There are no setters, so values come only from deserialization, and any key missing
 * from the response leaves its field null.
 */
package co.braviria.sdk.configuration.model;

import com.google.gson.annotations.SerializedName;

public class ServerConfiguration {

    @SerializedName("configurationApiUrl")
    private String mConfigurationApiUrl;

    @SerializedName("activityApiUrl")
    private String mActivityApiUrl;

    @SerializedName("consumerApiUrl")
    private String mConsumerApiUrl;

    @SerializedName("locationApiUrl")
    private String mLocationApiUrl;

    @SerializedName("offerApiUrl")
    private String mOfferApiUrl;

    @SerializedName("advertisementApiUrl")
    private String mAdvertisementApiUrl;

    @SerializedName("offerImagePrefix")
    private String mOfferImagePrefix;

    /**
     * This is a boxed Double, so a response without geoTileSizeInDegrees leaves it null rather
     * than 0, and callers that unbox it must check for null first.
     */
    @SerializedName("geoTileSizeInDegrees")
    private Double mGeoTileSize;

    @SerializedName("beaconRegions")
    private String mBeaconRegions;

    /**
     * This is read from the JSON key extendedParameters, not extendedData, and is kept as a raw
     * string.
     */
    @SerializedName("extendedParameters")
    private String mExtendedData;

    public String getConfigurationApiUrl() {
        return mConfigurationApiUrl;
    }

    public String getActivityApiUrl() {
        return mActivityApiUrl;
    }

    public String getConsumerApiUrl() {
        return mConsumerApiUrl;
    }

    public String getLocationApiUrl() {
        return mLocationApiUrl;
    }

    public String getOfferApiUrl() {
        return mOfferApiUrl;
    }

    public String getAdvertisementApiUrl() {
        return mAdvertisementApiUrl;
    }

    /**
     * Returns the value of the offerImagePrefix key, even though the getter name differs from that
     * key.
     */
    public String getImageUrlPrefix() {
        return mOfferImagePrefix;
    }

    public Double getGeoTileSize() {
        return mGeoTileSize;
    }

    public String getBeaconRegions() {
        return mBeaconRegions;
    }

    public String getExtendedData() {
        return mExtendedData;
    }
}
