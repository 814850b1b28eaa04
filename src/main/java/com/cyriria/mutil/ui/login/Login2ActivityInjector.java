/*
 * Entry point installed in the activity component; Hilt_Login2Activity casts that component to
 * this type to inject a Login2Activity.
 */
package com.cyriria.mutil.ui.login;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = Login2Activity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface Login2ActivityInjector {
  void injectLogin2Activity(Login2Activity activity);
}
