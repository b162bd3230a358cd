/*
 * Gson fills id, name and stateId from JSON through reflection. An int key missing from the JSON
 * leaves its field 0, and no setter changes any field afterwards.
 */
package co.braviria.sdk.location.model;

import com.google.gson.annotations.SerializedName;

/**
 * A city, as returned by the location API; its id is what a consumer's home city holds.
 */
public class City {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("stateId")
    private int mStateId;

    protected City() {
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public int getStateId() {
        return mStateId;
    }
}
