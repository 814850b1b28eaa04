/*
 * Declares the Hilt entry point through which the activity component injects a FakeAppActivity's
 * fields.
 */
package com.cyriria.mutil.ui.app;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FakeAppActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FakeAppActivityInjector {
    void injectFakeAppActivity(FakeAppActivity fakeAppActivity);
}
