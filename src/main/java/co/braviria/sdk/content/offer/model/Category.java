/*
 * Gson fills both fields through reflection from the keys "id" and "name", using the protected
 * no-argument constructor; after parsing, nothing changes them.
 */
package co.braviria.sdk.content.offer.model;

import com.google.gson.annotations.SerializedName;

/**
 * An offer category; an offer names its category by id and name.
 */
public class Category {

    @SerializedName("id")
    private int mId;

    @SerializedName("name")
    private String mName;

    protected Category() {
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
