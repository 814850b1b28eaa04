package com.cyriria.mutil.ui.backup;

import hiltcomponents.a_2;

@dagger.hilt.InstallIn(a_2.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BackupActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BackupActivityGeneratedInjector {
  /**
   * Called from injectIfNecessary once the activity's context becomes available.
   */
  void inject(BackupActivity activity);
}
