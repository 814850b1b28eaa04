/*
 * Entry point installed in ActivityComponent that exposes inject for SplashActivity;
 * Hilt_SplashActivity casts its component to this type to call it.
 */
package com.cyriria.mutil.ui.splash;

import dagger.hilt.InstallIn;
import hiltcomponents.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
public interface SplashActivityComponent {
  void inject(SplashActivity splashActivity);
}
