/*
 * Ways a redemption is presented. Gson reads and writes each constant as the string "0" through
 * "4" given in its annotation.
 */
package co.braviria.sdk.content.offer.model;

import com.google.gson.annotations.SerializedName;

public enum RedemptionType {

    @SerializedName("0")
    IMAGE,

    @SerializedName("1")
    TEXT,

    @SerializedName("2")
    UNIQUE_TEXT,

    @SerializedName("3")
    PREDEFINED_LIST_TEXT,

    @SerializedName("4")
    TEMPORARY_TEXT;
}
