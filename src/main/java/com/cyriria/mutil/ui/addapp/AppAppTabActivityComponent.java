/*
 * Hilt entry point in the activity component that injects an AppAppTabActivity through
 * injectActivity.
 */
package com.cyriria.mutil.ui.addapp;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = AppAppTabActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppAppTabActivityComponent {
    void injectActivity(AppAppTabActivity appAppTabActivity);
}
