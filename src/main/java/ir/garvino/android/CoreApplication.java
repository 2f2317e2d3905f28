package ir.garvino.android;

import android.app.Application;

/**
 * Keeps the running application where code without a context can reach it.
 */
public class CoreApplication extends Application {

    /**
     * Set in onCreate, before any subclass code runs.
     */
    public static CoreApplication application;

    public static CoreApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        application = this;
        super.onCreate();
    }
}
