package com.cyriria.mutil.ui.main;

import hiltcomponents.a_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_MainTabActivity casts its generated component to this type to call inject.
 */
@InstallIn(a_2.class)
@j2.a_2(
    topLevelClass = MainTabActivity.class
)
@l2.e_2
public interface MainTabActivityInjector {
  void inject(MainTabActivity activity);
}
