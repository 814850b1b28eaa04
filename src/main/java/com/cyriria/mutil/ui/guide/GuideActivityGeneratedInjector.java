package com.cyriria.mutil.ui.guide;

@dagger.hilt.InstallIn(b2.a_2.class)
@j2.a_2(
    topLevelClass = GuideActivity.class
)
@l2.e_2
public interface GuideActivityGeneratedInjector {
  /**
   * Called once per activity instance from injectIfNecessary.
   */
  void inject(GuideActivity activity);
}
