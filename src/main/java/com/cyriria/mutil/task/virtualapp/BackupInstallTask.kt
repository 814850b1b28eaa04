/*
 * Restores a backup of one package's per-user installs. It removes any existing copy and installs
 * the package again from a package: URI. It then makes sure every user id up to the highest one in
 * the backup exists, and installs each backed-up app under its non-zero user. Each successful
 * install is recorded in the add-app table, and the first failure returns at once.
 */
package com.cyriria.mutil.task.virtualapp

import android.net.Uri
import backupmodel.BackupInfo as BackupList
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.core.env.EnvManager
import com.cyriria.mutil.data.db.AddAppDao
import com.cyriria.mutil.data.model.AddAppInfo
import com.cyriria.mutil.startup.AppInstaller

class BackupInstallTask(val packageName: String, val backupList: BackupList, val addAppInfoDao: AddAppDao) {

    /**
     * Deletes before inserting, so each user id and package pair keeps a single row.
     */
    private fun recordAppInfo(userId: Int, packageName: String) {
        addAppInfoDao.deleteByUserAndPackage(userId, packageName)
        val data = AddAppInfo(null, packageName, userId, null, 0, false, null, null, 2, 0L, false)
        addAppInfoDao.insert(data)
    }
    fun install(): VirtualAppResult {
        if (AppManagerService.get().isAppInstalled(packageName)){
            AppManagerService.get().uninstallPackage(packageName)
        }
        val uri = Uri.parse("package:${packageName}")
        val result = AppInstaller.installFromUri(uri)
        if(result.status == 0){
            recordAppInfo(0, packageName)
            // This is the highest user id in the backup. For backup ids [0, 2] it is 2, so the
            // loop below checks ids 0, 1 and 2 and creates any that are missing.
            var maxId = 0
            backupList.apps.forEach {
                if(it.userId > maxId){
                    maxId = it.userId
                }
            }
            repeat(maxId + 1){
                if(EnvManager.get().getUserInfo(it) == null){
                    if(EnvManager.get().createUser("MJ ${it+1}", 2) == null){
                        return VirtualAppResult.createUserFailed()
                    }
                }
            }
            // Apps under user 0 are skipped because user 0 already got the install and the record
            // above. A failure returns at once and leaves the earlier installs and records in
            // place.
            backupList.apps.forEach { app->
                if(app.userId != 0) {
                    if(AppManagerService.get().installPackageAsUser(app.userId, app.packageName)){
                        recordAppInfo(app.userId, app.packageName)
                    }else {
                        return VirtualAppResult.wechatInstallFailed()
                    }
                }
            }
            return VirtualAppResult.success()
        }else {
            return VirtualAppResult.wechatInstallFailed()
        }
    }
}
