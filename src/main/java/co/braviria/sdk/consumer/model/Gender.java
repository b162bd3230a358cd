package co.braviria.sdk.consumer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a users gender.
 */
public enum Gender {

    /**
     * The user is male.
     */
    @SerializedName("m")
    MALE,

    /**
     * The user is female.
     */
    @SerializedName("f")
    FEMALE,

    /**
     * The users gender is unknown.
     */
    @SerializedName("")
    UNKNOWN;
}
