/*
 * Sends a batch of activities as an authorized POST to /activities on the activity API, with a
 * JSON body of the form {"activities": [...]}.
 */
package co.braviria.sdk.activity.network;

import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityType;
import co.braviria.sdk.network.request.BaseRequest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class ActivitiesSendRequest extends BaseRequest<Void> {
    /** Gson instance that writes activity types as their numeric codes. */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ActivityType.class, new TypeAdapter<ActivityType>() {

                @Override
                public void write(JsonWriter out, ActivityType value) throws IOException {
                    // Writes the enum's numeric code, so OFFER_IMPRESSION becomes 3; the nullSafe
                    // wrapper writes JSON null for a null type instead of calling this.
                    out.value(value.getCode());
                }

                @Override
                public ActivityType read(JsonReader in) throws IOException {
                    return null;
                }
            }.nullSafe())
            .create();

    private final List<Activity> activities;

    public ActivitiesSendRequest(List<Activity> activities) {
        super(Method.POST, API.ACTIVITY, "/activities");
        // The list is kept by reference and only serialized when the body is requested.
        this.activities = activities;
    }

    @Override
    public byte[] getBody() {
        //Serialize the body just before we sent the request to make sure all activities are actual.
        setBody(gson.toJson(new ActivityList(activities)));
        return super.getBody();
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

    /**
     * Wraps the list so the JSON root is an object with an activities key rather than a bare
     * array.
     */
    private static class ActivityList {
        @SerializedName("activities")
        private final List<Activity> mActivities;

        public ActivityList(final List<Activity> activities) {
            mActivities = activities;
        }
    }
}
