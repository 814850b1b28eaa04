/*
 * Entry point in the activity component; Hilt_AppSettingActivity casts the component to this type
 * and calls inject on itself.
 */
package com.cyriria.mutil.ui.main;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppSettingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppSettingActivityInjector {
  void inject(AppSettingActivity activity);
}
