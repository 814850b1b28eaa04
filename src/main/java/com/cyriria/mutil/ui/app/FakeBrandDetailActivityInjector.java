/*
 * Declares the Hilt entry point that the activity component implements for injecting fields into
 * FakeBrandDetailActivity instances.
 */
package com.cyriria.mutil.ui.app;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FakeBrandDetailActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FakeBrandDetailActivityInjector {
    void injectFakeBrandDetailActivity(FakeBrandDetailActivity fakeBrandDetailActivity);
}
