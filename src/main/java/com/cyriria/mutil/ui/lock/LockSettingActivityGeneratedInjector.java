/*
 * Activity-component entry point through which Hilt_LockSettingActivity injects a
 * LockSettingActivity's fields on first context availability.
 */
package com.cyriria.mutil.ui.lock;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LockSettingActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LockSettingActivityGeneratedInjector {
  void injectLockSettingActivity(LockSettingActivity activity);
}
