package com.cyriria.mutil.ui.main;

import hiltcomponents.a_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_AppSettingActivity casts its generated component to this type to call inject.
 */
@InstallIn(a_2.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppSettingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppSettingActivityInjector {
  void inject(AppSettingActivity activity);
}
