/*
 * Gson fills the int id and the name from JSON through reflection. A missing id stays 0 and a
 * missing name stays null.
 */
package co.braviria.sdk.location.model;

import com.google.gson.annotations.SerializedName;

/**
 * A state, as returned by the location API.
 */
public class State {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    protected State() {
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
