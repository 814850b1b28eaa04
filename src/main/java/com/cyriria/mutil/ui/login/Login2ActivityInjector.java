package com.cyriria.mutil.ui.login;

import hiltcomponents.a_2;

import dagger.hilt.InstallIn;

/**
 * Hilt_Login2Activity casts its generated component to this type to call inject.
 */
@InstallIn(a_2.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = Login2Activity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface Login2ActivityInjector {
  void inject(Login2Activity activity);
}
