/*
 * Holds a merchant with its branch venues and subcategories. Gson fills it from JSON through the
 * SerializedName keys, and it moves between Android components as a Parcelable. The two lists are
 * written and read through ParcelableUtils list helpers given the element class. The read order in
 * the parcel constructor mirrors writeToParcel step for step.
 */
package co.braviria.sdk.content.merchant.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.content.offer.model.SubCategory;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Merchant implements Parcelable {

    @SerializedName( "id" )
    private int mId;

    @SerializedName( "name" )
    private String mName;

    /**
     * Branches are Venue objects, and the whole list goes into the parcel through the list helper.
     */
    @SerializedName( "branches" )
    private List<Venue> mBranches;

    @SerializedName( "subCategories" )
    private List<SubCategory> mSubCategories;

    /**
     * Parcel has no Date write of its own, so this field goes through the ParcelableUtils Date
     * helpers.
     */
    @SerializedName( "lastUpdatedAt" )
    private Date mLastUpdateDate;

    /**
     * The count is a boxed Integer so an absent count stays null rather than 0. It is parceled
     * with the Integer helpers rather than writeInt, which would fail unboxing a null.
     */
    @SerializedName( "numActiveOffers" )
    private Integer mNumActiveOffers;

    protected Merchant() {
    }

    /**
     * Field order here must match writeToParcel exactly: id, name, branches, subcategories, last
     * update date, active offer count. Any change to one side needs the same change to the other.
     */
    protected Merchant( Parcel src ) {
        mId = src.readInt();
        mName = ParcelableUtils.readString( src );
        mBranches = ParcelableUtils.readParcelableList( src, Venue.class );
        mSubCategories = ParcelableUtils.readParcelableList( src, SubCategory.class );
        mLastUpdateDate = ParcelableUtils.readDate( src );
        mNumActiveOffers = ParcelableUtils.readInteger( src );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeInt( mId );
        ParcelableUtils.write( dest, mName );
        // The incoming flags are passed on, so nested venues and subcategories are written with
        // the same flags as this merchant.
        ParcelableUtils.writeParcelableList( dest, mBranches, flags );
        ParcelableUtils.writeParcelableList( dest, mSubCategories, flags );
        ParcelableUtils.write( dest, mLastUpdateDate );
        ParcelableUtils.write( dest, mNumActiveOffers );
    }

    public int getId() {
        return mId;
    }

    public void setId( int id ) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName( String name ) {
        mName = name;
    }

    public List<Venue> getBranches() {
        return mBranches;
    }

    public void setBranches( List<Venue> branches ) {
        mBranches = branches;
    }

    public List<SubCategory> getSubCategories() {
        return mSubCategories;
    }

    public void setSubCategories( List<SubCategory> subCategories ) {
        mSubCategories = subCategories;
    }

    public Date getLastUpdateDate() {
        return mLastUpdateDate;
    }

    public void setLastUpdateDate( Date lastUpdateDate ) {
        mLastUpdateDate = lastUpdateDate;
    }

    /**
     * The getter and setter are named differently from the numActiveOffers key, and the value they
     * carry may be null.
     */
    public Integer getActiveOffersNumber() {
        return mNumActiveOffers;
    }

    public void setActiveOffersNumber( Integer activeOffersNumber ) {
        mNumActiveOffers = activeOffersNumber;
    }

    /**
     * Android uses CREATOR to rebuild instances through the protected parcel constructor. newArray
     * gives an array of nulls of the given size.
     */
    public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
        @Override
        public Merchant createFromParcel( Parcel source ) {
            return new Merchant( source );
        }

        @Override
        public Merchant[] newArray( int size ) {
            return new Merchant[size];
        }
    };
}
