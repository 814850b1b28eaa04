package com.cyriria.mutil.ui.lock;

@dagger.hilt.InstallIn(b2.a_2.class)
@j2.a_2(
    topLevelClass = LockActivity.class
)
@l2.e_2
public interface LockActivityGeneratedInjector {
  /**
   * Called once per activity instance from injectIfNecessary.
   */
  void inject(LockActivity activity);
}
