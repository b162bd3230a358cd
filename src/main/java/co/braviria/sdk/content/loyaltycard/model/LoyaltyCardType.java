/*
 * Lists the two loyalty card kinds, which Gson matches to their JSON strings.
 */
package co.braviria.sdk.content.loyaltycard.model;

import com.google.gson.annotations.SerializedName;

public enum LoyaltyCardType {

    @SerializedName("StampCard")
    STAMP_CARD,

    @SerializedName("PointsCard")
    POINT_CARD
}
