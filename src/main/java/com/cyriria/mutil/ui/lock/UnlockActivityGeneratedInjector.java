package com.cyriria.mutil.ui.lock;

@dagger.hilt.InstallIn(b2.a_2.class)
@j2.a_2(
    topLevelClass = UnlockActivity.class
)
@l2.e_2
public interface UnlockActivityGeneratedInjector {
  /**
   * Called once per activity instance from injectIfNecessary.
   */
  void inject(UnlockActivity activity);
}
