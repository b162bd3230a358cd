// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, which no registry here
// serves, and whose service needs Google's servers). Only the members the app calls.
// The "server" side is a local properties file named by the system property
// `firebase.remoteconfig.file`: fetch reads it (a missing or unreadable file is a failed fetch), activate makes
// the fetched values the active ones. With no property set, fetch succeeds with no values, so every key reads
// its default (0 for a long). Tasks are the real play-services-tasks ones; their listeners run
// on the main thread.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    public static final String SETTINGS_FILE_PROPERTY = "firebase.remoteconfig.file";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Active values live only in memory and start empty in each process, where the real client
     * keeps the activated values on disk.
     */
    private final Properties activeValues = new Properties();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(final FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, new Callable<Void>() {
            @Override
            public Void call() {
                synchronized (FirebaseRemoteConfig.this) {
                    FirebaseRemoteConfig.this.settings = settings;
                }
                return null;
            }
        });
    }

    /** Fetches the values and activates them; the result tells whether the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, new Callable<Boolean>() {
            @Override
            public Boolean call() throws IOException {
                // The stored settings are never read, so each call reads the file again, where the
                // real fetch reuses a fetch younger than the minimum fetch interval.
                Properties fetched = fetch();
                synchronized (FirebaseRemoteConfig.this) {
                    if (fetched.equals(activeValues)) {
                        return false;
                    }
                    activeValues.clear();
                    activeValues.putAll(fetched);
                    return true;
                }
            }
        });
    }

    public synchronized long getLong(String key) {
        String value = activeValues.getProperty(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    private Properties fetch() throws IOException {
        Properties fetched = new Properties();
        String file = System.getProperty(SETTINGS_FILE_PROPERTY);
        if (file != null && !file.isEmpty()) {
            try (InputStream in = new FileInputStream(file)) {
                fetched.load(in);
            }
        }
        return fetched;
    }
}
