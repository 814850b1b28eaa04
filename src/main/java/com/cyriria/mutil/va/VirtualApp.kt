package com.cyriria.mutil.va

import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.MutableLiveData
import app.model2.AppDetail
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils

/**
 * The clone list's link to the engine: a reload signal and a clone's desktop shortcut.
 */
object VirtualApp {

    /**
     * Posted (with the user id) when a clone leaves the virtual space; observers reload the list.
     */
    val refreshLiveData = MutableLiveData<Int>()

    /**
     * The home menu's "add to desktop": asks the launcher to pin a shortcut to the clone, under the
     * clone's name as the grid shows it and with its icon; the shortcut opens the package's launch
     * intent, which is how the engine starts a clone. Nothing when the package has no launch intent.
     */
    fun launch(data: AppDetail) {
        val app = Utils.getApp()
        val intent = app.packageManager.getLaunchIntentForPackage(data.packageName) ?: return
        val label = data.customAppName ?: "${data.label ?: ""}${if (data.userId != 0) data.userId.toString() else ""}"
        val shortcut = ShortcutInfoCompat.Builder(app, "${data.packageName}@${data.userId}")
            .setShortLabel(label)
            .setIcon(IconCompat.createWithBitmap(ImageUtils.drawable2Bitmap(data.icon ?: app.applicationInfo.loadIcon(app.packageManager))))
            .setIntent(intent.setAction(Intent.ACTION_MAIN))
            .build()
        ShortcutManagerCompat.requestPinShortcut(app, shortcut, null)
    }
}
