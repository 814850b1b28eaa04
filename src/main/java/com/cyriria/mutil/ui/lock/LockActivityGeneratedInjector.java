/*
 * Activity-component entry point that Hilt_LockActivity uses once to inject a LockActivity's
 * fields.
 */
package com.cyriria.mutil.ui.lock;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LockActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LockActivityGeneratedInjector {
  void injectLockActivity(LockActivity activity);
}
