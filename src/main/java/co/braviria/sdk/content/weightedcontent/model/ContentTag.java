/*
 * Gson fills the three string fields through reflection from the keys tagCode, referenceCode and
 * name. Any key missing from the JSON leaves its field null, and no setter changes the fields
 * afterwards.
 */
package co.braviria.sdk.content.weightedcontent.model;

import com.google.gson.annotations.SerializedName;

/**
 * A content tag value: content lists the reference codes of its tags, and tags are looked up by
 * tag code.
 */
public class ContentTag {

    @SerializedName("tagCode")
    private String mTagCode;

    @SerializedName("referenceCode")
    private String mReferenceCode;

    @SerializedName("name")
    private String mName;

    protected ContentTag() {
    }

    public String getTagCode() {
        return mTagCode;
    }

    public String getReferenceCode() {
        return mReferenceCode;
    }

    public String getName() {
        return mName;
    }
}
