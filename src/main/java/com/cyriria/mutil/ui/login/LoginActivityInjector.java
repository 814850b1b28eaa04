/*
 * Entry point in the activity component; Hilt_LoginActivity casts its component to this type to
 * inject a LoginActivity.
 */
package com.cyriria.mutil.ui.login;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoginActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginActivityInjector {
  void injectLoginActivity(LoginActivity activity);
}
