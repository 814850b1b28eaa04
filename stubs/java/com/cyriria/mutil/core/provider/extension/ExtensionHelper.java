package com.cyriria.mutil.core.provider.extension;

// Stand-in for the virtual-app engine (not in the tree): the extension's side of a backup, which
// copies a clone's data the same way as BackupFiles.

import com.cyriria.backup.BackupFiles;
import com.cyriria.mutil.core.custom.core.VirtualCore;

public final class ExtensionHelper {
    public static boolean isReady() {
        return VirtualCore.get().isExtensionInstalled();
    }

    public static BackupFiles.Result backupUser(long time, String packageName, int userId) {
        return BackupFiles.backupUser(time, packageName, userId, true);
    }
}
