/*
 * Activity-component entry point whose inject method Hilt_GuideActivity calls once to fill a
 * GuideActivity's fields.
 */
package com.cyriria.mutil.ui.guide;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GuideActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GuideActivityGeneratedInjector {
  void inject(GuideActivity activity);
}
