package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.security.SecureRandom;

/**
 * Stand-in for firebase-iid's FirebaseInstanceId (push tokens), whose served class needs a FirebaseApp and
 * Google's servers. It replaces the served class on the class path (compiled after the AAR classes are unpacked)
 * and keeps the served InstanceIdResult and the served Tasks API. Only the members the code calls: one instance
 * ID and token per install, kept in the app's preferences, issued on first use and removed by deleteInstanceId.
 */
public class FirebaseInstanceId {

    private static final String PREFERENCES = "com.google.android.gms.appid";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * No FirebaseApp is needed here, where the real getInstance throws while the default app is
     * not initialized.
     */
    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The install's ID and token, issued when there is none; listeners are told on the main thread. */
    public Task<InstanceIdResult> getInstanceId() {
        synchronized (this) {
            SharedPreferences preferences = preferences();
            String id = preferences.getString("id", null);
            if (id == null) {
                id = random(16);
                preferences.edit().putString("id", id).putString("token", id + ":" + random(105)).commit();
            }
            final String installId = id, token = preferences.getString("token", null);
            // The task is already complete on return, where the real one completes only once the
            // servers have issued the token.
            return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
                @Override
                public String getId() {
                    return installId;
                }

                @Override
                public String getToken() {
                    return token;
                }
            });
        }
    }

    /** Removes the install's ID and its token; the next getInstanceId issues new ones. */
    public void deleteInstanceId() throws IOException {
        synchronized (this) {
            if (!preferences().edit().clear().commit()) {
                throw new IOException("The instance ID could not be deleted");
            }
        }
    }

    private static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static String random(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return Base64.encodeToString(value, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
