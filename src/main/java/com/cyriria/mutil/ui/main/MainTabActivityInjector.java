/*
 * Entry point in the ActivityComponent; Hilt_MainTabActivity casts its component to this type to
 * inject a MainTabActivity.
 */
package com.cyriria.mutil.ui.main;

import hiltcomponents.ActivityComponent;

import dagger.hilt.InstallIn;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainTabActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainTabActivityInjector {
  void inject(MainTabActivity activity);
}
