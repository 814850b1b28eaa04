package com.cyriria.mutil.va

import com.cyriria.mutil.core.custom.core.AppManagerService

/**
 * Removes clones from the virtual space.
 */
object VaManager {

    /**
     * Removes one clone (one user's copy of the package); true when the engine removed it. The
     * clone list is asked to reload through VirtualApp.refreshLiveData.
     */
    fun uninstall(userId: Int, packageName: String): Boolean {
        val removed = AppManagerService.get().uninstallPackageAsUser(packageName, userId)
        if (removed) {
            VirtualApp.refreshLiveData.postValue(userId)
        }
        return removed
    }
}
