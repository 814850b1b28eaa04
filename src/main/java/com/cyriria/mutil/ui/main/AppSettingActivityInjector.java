package com.cyriria.mutil.ui.main;

import hiltcomponents.a_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_AppSettingActivity casts its generated component to this type to call inject.
 */
@InstallIn(a_2.class)
@j2.a_2(
    topLevelClass = AppSettingActivity.class
)
@l2.e_2
public interface AppSettingActivityInjector {
  void inject(AppSettingActivity activity);
}
