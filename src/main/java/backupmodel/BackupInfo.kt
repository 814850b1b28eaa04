package backupmodel

/**
 * The listing a backup writes beside the users' data: which clones (package, user id) it holds.
 */
data class BackupInfo(val apps: List<BackupApp>)

data class BackupApp(val packageName: String, val userId: Int)
