/*
 * Supplies an AppLifecycleListener whose process hooks (preInit, init, attachBaseContext) and
 * activity lifecycle callbacks all have empty bodies, so an instance reacts to none of these
 * events; a subclass can override only the callbacks it needs.
 */
package com.cyriria.mutil.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.cyriria.mutil.core.custom.core.AppLifecycleListener;

import java.util.HashSet;
import java.util.Set;

public class AppLifecycleDelegate implements AppLifecycleListener {
    private static final boolean DEBUG = false;
    /**
     * A per-instance, package-private set that starts empty; as a HashSet it holds each class at
     * most once, in no fixed order.
     */
    Set<Class<?>> classes = new HashSet<>();

    @Override
    public void preInit(String processName, String packageName, Application app) {

    }

    @Override
    public void init(String processName, String packageName, Application app) {

    }

    @Override
    public void attachBaseContext(String processName, String packageName, Context base) {

    }

    @Override
    public void onActivityPreCreated(Activity activity) {

    }

    @Override
    public void onActivityPostCreated(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityRestarted(Activity activity) {

    }
}
