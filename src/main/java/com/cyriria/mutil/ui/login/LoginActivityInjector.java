package com.cyriria.mutil.ui.login;

import hiltcomponents.a_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_LoginActivity casts its generated component to this type to call inject.
 */
@InstallIn(a_2.class)
@j2.a_2(
    topLevelClass = LoginActivity.class
)
@l2.e_2
public interface LoginActivityInjector {
  void inject(LoginActivity activity);
}
