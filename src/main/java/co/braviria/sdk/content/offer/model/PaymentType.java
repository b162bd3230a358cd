/*
 * Payment types that Gson reads from the JSON codes "0" and "1".
 */
package co.braviria.sdk.content.offer.model;

import com.google.gson.annotations.SerializedName;

public enum PaymentType {
    @SerializedName("0")                IN_STORE,
    @SerializedName("1")                ON_REDEEM,
}
