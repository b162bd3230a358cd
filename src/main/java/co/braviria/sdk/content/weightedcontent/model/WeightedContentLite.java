/*
 * Carries a light weighted content entry (id, title, type, image name, extended data) that Gson
 * parses and Android Parcels carry. The image is stored as a bare name. UrlUtils turns it into a
 * sized URL on read and strips a URL back to a name on write. The Parcel constructor reads fields
 * in the order writeToParcel writes them: id, title, type, image name, extended data.
 */
package co.braviria.sdk.content.weightedcontent.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.common.model.ImageFormat;
import co.braviria.sdk.network.UrlUtils;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

public class WeightedContentLite implements Parcelable {

    @SerializedName("id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("image")
    private String mImageName;

    @SerializedName("extendedData")
    private String mExtendedData;

    @SerializedName("type")
    private WeightedContent.Type mType;

    /**
     * No-argument constructor for Gson.
     */
    protected WeightedContentLite() {
    }

    /**
     * The order must match writeToParcel, or fields receive each other's data.
     */
    protected WeightedContentLite(Parcel in) {
        mId = in.readInt();
        mTitle = ParcelableUtils.readString(in);
        mType = ParcelableUtils.readEnum(in, WeightedContent.Type.class);
        mImageName = ParcelableUtils.readString(in);
        mExtendedData = ParcelableUtils.readString(in);
    }

    public int getId()
    {
        return mId;
    }

    public void setId(int id)
    {
        mId = id;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public WeightedContent.Type getType()
    {
        return mType;
    }

    public void setType(WeightedContent.Type type)
    {
        mType = type;
    }

    /**
     * Deprecated alias that returns the same value as getImageName.
     */
    @Deprecated
    public String getImageFileName()
    {
        return mImageName;
    }

    public String getImageName()
    {
        return mImageName;
    }

    public void setImageName(String imageName)
    {
        mImageName = imageName;
    }

    /**
     * Width, height and format are boxed and passed straight to UrlUtils.createImageUrl along with
     * the stored name.
     */
    public String getImageUrl(Integer width, Integer height, ImageFormat format)
    {
        return UrlUtils.createImageUrl(mImageName, width, height, format);
    }

    /**
     * Only the name taken from the URL is kept, so a later getImageUrl builds a URL from that name
     * rather than returning this string.
     */
    public void setImageUrl(String imageUrl)
    {
        mImageName = UrlUtils.extractImageNameFromUrl(imageUrl);
    }

    public String getExtendedData() {
        return mExtendedData;
    }

    public void setExtendedData(String extendedData) {
        this.mExtendedData = extendedData;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mId);
        ParcelableUtils.write(dest, mTitle);
        ParcelableUtils.write(dest, mType);
        ParcelableUtils.write(dest, mImageName);
        ParcelableUtils.write(dest, mExtendedData);
    }

    public static final Creator<WeightedContentLite> CREATOR = new Creator<WeightedContentLite>() {
        @Override
        public WeightedContentLite createFromParcel(Parcel in) {
            return new WeightedContentLite(in);
        }

        @Override
        public WeightedContentLite[] newArray(int size) {
            return new WeightedContentLite[size];
        }
    };
}
