/*
 * Activity-component entry point that Hilt_UnlockActivity calls once to inject an UnlockActivity's
 * fields.
 */
package com.cyriria.mutil.ui.lock;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UnlockActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface UnlockActivityGeneratedInjector {
  void inject(UnlockActivity activity);
}
