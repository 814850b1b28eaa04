/*
 * Declares the Hilt entry point the activity component implements so FakeBrandActivity instances
 * get their fields injected.
 */
package com.cyriria.mutil.ui.app;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FakeBrandActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FakeBrandActivityInjector {
    void injectFakeBrandActivity(FakeBrandActivity fakeBrandActivity);
}
