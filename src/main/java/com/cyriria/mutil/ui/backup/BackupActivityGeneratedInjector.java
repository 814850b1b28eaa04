/*
 * Hilt entry point installed in the activity component; Hilt_BackupActivity casts that component
 * to this interface and calls injectBackupActivity once.
 */
package com.cyriria.mutil.ui.backup;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BackupActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BackupActivityGeneratedInjector {
  void injectBackupActivity(BackupActivity activity);
}
