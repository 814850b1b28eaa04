package com.cyriria.mutil.ui.backup;

import hiltcomponents.a_2;

@dagger.hilt.InstallIn(a_2.class)
@j2.a_2(
    topLevelClass = BackupActivity.class
)
@l2.e_2
public interface BackupActivityGeneratedInjector {
  /**
   * Called from injectIfNecessary once the activity's context becomes available.
   */
  void inject(BackupActivity activity);
}
