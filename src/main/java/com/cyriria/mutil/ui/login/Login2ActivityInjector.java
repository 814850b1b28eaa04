package com.cyriria.mutil.ui.login;

import hiltcomponents.a_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_Login2Activity casts its generated component to this type to call inject.
 */
@InstallIn(a_2.class)
@j2.a_2(
    topLevelClass = Login2Activity.class
)
@l2.e_2
public interface Login2ActivityInjector {
  void inject(Login2Activity activity);
}
