/*
 * Sets up process-wide state when the app starts: a static reference to itself, a location helper,
 * the vibrator service and the Baidu map SDK.
 */
package com.mk.hanyu.main;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import com.baidu.mapapi.SDKInitializer;
import com.mk.hanyu.util.CrashHandler;
import com.mk.hanyu.ui.map.location.LocationHelper;

public class MKApplication extends Application {


    public static final String NONE = "";
    public static final String CRASH_DIR_NAME = "crash";

    public static Application app;

    public LocationHelper locationHelper;
    public Vibrator vibrator;

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first so static callers such as HomeActivity's update dialog can reach the
        // application through app.
        app = this;

        locationHelper = new LocationHelper(getApplicationContext());

        // 获取系统的震动服务
        vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        SDKInitializer.initialize(getApplicationContext());
    }


    private void initCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this,
                NONE, NONE));
    }


}
