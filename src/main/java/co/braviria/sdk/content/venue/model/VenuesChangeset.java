package co.braviria.sdk.content.venue.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.braviria.sdk.util.ParcelableUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A class holding differential information of the venues comparing the previous version of each venue.<br/>
 */
public class VenuesChangeset implements Parcelable {

    // android specific
    public static final Parcelable.Creator<VenuesChangeset> CREATOR = new Parcelable.Creator<VenuesChangeset>() {
        // Rebuilds a changeset through the Parcel constructor, reading deleted ids first and then
        // venues.
        public VenuesChangeset createFromParcel(Parcel in) {
            return new VenuesChangeset(in);
        }

        public VenuesChangeset[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new VenuesChangeset[size];
        }
    };
    /**
     * {@link List list} of deleted venue {@link Integer id}s.<br/>
     */
    @SerializedName("DeletedVenueIds")
    private List<Integer> mDeletedVenuesIds;
    /**
     * {@link List list} of newly added or updated {@link Venue venues}.<br/>
     */
    @SerializedName("ModifiedVenueList")
    private List<Venue> mAddedAndUpdatedVenues;

    //--------------------------------------------------------------------------
    // constructors
    //--------------------------------------------------------------------------

    /**
     * Default constructor.<br/>
     */
    protected VenuesChangeset() {
        // left blank
    }

    /**
     * Parcelable constructor.<br/>
     */
    protected VenuesChangeset(Parcel in) {
        // parcelable constructor
        mDeletedVenuesIds = ParcelableUtils.readIntegerList(in);
        // Must be read after the deleted ids, the same order writeToParcel uses. Each venue is
        // rebuilt through Venue's own parcel format.
        mAddedAndUpdatedVenues = ParcelableUtils.readParcelableList(in, Venue.class);
    }

    //--------------------------------------------------------------------------
    // implemented parcelable methods
    //--------------------------------------------------------------------------

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The deleted ids go first and the venues second; the Parcel constructor depends on this
        // order.
        ParcelableUtils.writeIntegerList(out, mDeletedVenuesIds);
        // Passes flags through so each Venue writes itself with the same flags.
        ParcelableUtils.writeParcelableList(out, mAddedAndUpdatedVenues, flags);
    }

    //--------------------------------------------------------------------------
    // receivers
    //--------------------------------------------------------------------------

    /**
     * Returns the {@link List list} of deleted venue {@link Integer id}s.<br/>
     */
    public List<Integer> getDeletedVenuesIds() {
        // Returns the stored list, not a copy; it may be null when the payload had no
        // "DeletedVenueIds".
        return mDeletedVenuesIds;
    }

    /**
     * Returns the {@link List list} of newly added or updated {@link Venue venues}.<br/>
     */
    public List<Venue> getAddedAndUpdatedVenues() {
        // Returns the stored list, not a copy; it may be null when the payload had no
        // "ModifiedVenueList". New and updated venues are not told apart here.
        return mAddedAndUpdatedVenues;
    }
}
