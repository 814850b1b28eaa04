/*
 * Declares the Hilt entry point that the activity component implements, letting
 * AppNotifaicationActivity instances receive their injected fields.
 */
package com.cyriria.mutil.ui.app;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AppNotifaicationActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppNotifaicationActivityInjector {
    void injectAppNotifaicationActivity(AppNotifaicationActivity appNotifaicationActivity);
}
