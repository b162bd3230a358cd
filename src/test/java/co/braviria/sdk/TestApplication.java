package co.braviria.sdk;

import android.app.Application;

/**
 * Stands in for the app's OrderPayApplication, which does not compile yet, and is to be replaced by it: its
 * onCreate calls VMob.init(this) as OrderPayApplication.onCreate does, after the host's part (SdkHost.newProcess).
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        SdkHost.newProcess(this);
        super.onCreate();
        VMob.init(this);
    }
}
