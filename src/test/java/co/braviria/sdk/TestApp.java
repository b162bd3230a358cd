package co.braviria.sdk;

import android.app.Application;

/**
 * The app's start as far as this SDK sees it: OrderPayApplication.onCreate calls VMob.init(application). Stands in
 * for com.talraVel.OrderPayApplication only until the app compiles; then the tests name that class instead.
 */
public class TestApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VMob.init(this);
    }
}
