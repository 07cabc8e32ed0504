/*
 * Keeps the Application as a static context once onCreate runs. getContext returns null before
 * then, and PreferencesUtil and RetrofitFactory read it.
 */
package io.dcloud.H5CC2A371.base;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for PreferencesUtil.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
