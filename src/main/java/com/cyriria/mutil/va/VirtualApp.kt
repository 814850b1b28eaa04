package com.cyriria.mutil.va

import androidx.lifecycle.MutableLiveData
import app.model2.AppDetail
import com.cyriria.mutil.core.custom.ipc.IpcClient

/**
 * The clone list's link to the engine: a reload signal and the launch of one clone.
 */
object VirtualApp {

    /**
     * Posted (with the user id) when a clone leaves the virtual space; observers reload the list.
     */
    val refreshLiveData = MutableLiveData<Int>()

    /**
     * Boots the clone for its user through the engine.
     */
    fun launch(data: AppDetail) {
        IpcClient.get().bootApp(data.userId, data.packageName)
    }
}
