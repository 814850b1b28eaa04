package com.cyriria.mutil.ui.login;

import hiltcomponents.a_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_LoginActivity casts its generated component to this type to call inject.
 */
@InstallIn(a_2.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoginActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginActivityInjector {
  void inject(LoginActivity activity);
}
