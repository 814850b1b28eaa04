package com.cyriria.mutil.core.custom.core;

// Stand-in for the virtual-app engine (not in the tree): the lifecycle hooks a registered
// delegate receives.

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public interface AppLifecycleListener {
    void preInit(String processName, String packageName, Application app);

    void init(String processName, String packageName, Application app);

    void attachBaseContext(String processName, String packageName, Context base);

    void onActivityPreCreated(Activity activity);

    void onActivityPostCreated(Activity activity);

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityRestarted(Activity activity);
}
