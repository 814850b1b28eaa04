package com.cyriria.backup;

// Stand-in for the virtual-app engine (not in the tree): a backup is a folder per time under the
// app's own files dir, holding the listing and a copy of each backed-up clone's data folder, which a
// restore copies back.

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.cyriria.mutil.core.custom.core.AppManagerService;
import com.cyriria.mutil.core.custom.core.VirtualCore;

import java.io.File;

public final class BackupFiles {

    public enum Result { OK, NOT_INSTALLED, COPY_FAILED }

    public static String pathFor(long time) {
        return new File(folder(time), "backup.json").getPath();
    }

    public static Result backupUser(long time, String packageName, int userId, boolean is64Bit) {
        return copy(time, packageName, userId, false);
    }

    /** Copies a backed-up clone's data folder back into the clone, once it is installed again. */
    public static Result restoreUser(long time, String packageName, int userId) {
        return copy(time, packageName, userId, true);
    }

    /** Copies an installed clone's data folder into the backup of that time, or back from it. */
    private static Result copy(long time, String packageName, int userId, boolean back) {
        if (!VirtualCore.get().getInstallInfo(packageName, userId).isInstalled()) return Result.NOT_INSTALLED;
        File data = AppManagerService.get().getDataDir(packageName, userId);
        File saved = new File(folder(time), packageName + "/" + userId);
        return (back ? FileUtils.copy(saved, data) : FileUtils.copy(data, saved)) ? Result.OK : Result.COPY_FAILED;
    }

    public static void delete(long time) {
        FileUtils.delete(folder(time));
    }

    private static File folder(long time) {
        return new File(Utils.getApp().getFilesDir(), "backup/" + time);
    }
}
