/*
 * Parcel reading is left entirely to the WeightedContentLite constructor, so this type's parcel
 * layout is the superclass's.
 */
package co.braviria.sdk.content.weightedcontent.model;

import android.os.Parcel;

/**
 * Kept only so existing callers compile; it adds nothing to WeightedContentLite.
 */
@Deprecated
public class WeightedContentTitle extends WeightedContentLite {

    protected WeightedContentTitle() {
    }

    protected WeightedContentTitle(Parcel in) {
        super(in);
    }

    /**
     * Declaring CREATOR here means unparcelling gives a WeightedContentTitle rather than the
     * superclass type.
     */
    public static final Creator<WeightedContentTitle> CREATOR = new Creator<WeightedContentTitle>() {
        @Override
        public WeightedContentTitle createFromParcel(Parcel in) {
            return new WeightedContentTitle(in);
        }

        @Override
        public WeightedContentTitle[] newArray(int size) {
            return new WeightedContentTitle[size];
        }
    };
}
