/*
 * Shows a bottom-sheet dialog where the user sets a custom display name and a substitute icon for
 * one app. show() stores the AppDetail being edited, marks the mask whose icon matches the current
 * fake icon, prefills the name field and fills a five-column grid. Grid taps change selectedApp,
 * either directly or after picking an image from the gallery. Confirm writes the name and icon
 * back into that same AppDetail, reports through callback whether the icon changed and dismisses;
 * the cancel button clears both settings instead.
 */
package com.cyriria.mutil.ui.app.dailog

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyriria.mutil.R
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.data.model.MaskApp
import com.cyriria.mutil.ui.app.adapter.MaskAppAdapter
import com.cyriria.mutil.utils.MediaUtils
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.model2.AppDetail

/**
 * mask app select dialog class
 */
class MaskAppDialog(val context: Activity) {

    /**
     * Built eagerly at construction because the view lookups declared below run right after it and
     * need its custom view to exist.
     */
    val dialog: MaterialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        customView(viewRes = R.layout.dialog_mask_app, noVerticalPadding = true)
        cornerRadius(16f)
    }
    private val recyclerView: RecyclerView = dialog.getCustomView().findViewById(R.id.rv_fake)
    private val nameInput: AppCompatEditText = dialog.getCustomView().findViewById(R.id.et_fake_name)

    init {
        recyclerView.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        dialog.getCustomView().findViewById<View>(R.id.tv_confirm).setOnClickListener { onSave(it) }
        // The cancel button does not simply close: it clears the custom name and icon before
        // dismissing.
        dialog.getCustomView().findViewById<View>(R.id.tv_cancel).setOnClickListener { onReset(it) }
    }

    /**
     * show() must run before either button is tapped, because onSave and onReset read this
     * lateinit property and would throw if it were unset.
     */
    private lateinit var packageAppData: AppDetail

    /**
     * The mask currently chosen in the grid; onSave treats null as turning the fake icon off.
     */
    private var selectedApp: MaskApp? = null

    /**
     * Receives the edited AppDetail and a flag that is true when the app's icon needs refreshing.
     */
    var callback: ((AppDetail, Boolean) -> Unit)? = null

    private fun onSave(view: View) {

        // save custom name to data
        packageAppData.customAppName = if (nameInput.text.isNullOrEmpty()) null else nameInput.text.toString()
        // show() prefills the field with the label when there is no custom name, so saving that
        // unchanged text must not store it as a custom name.
        if (packageAppData.customAppName == packageAppData.label) packageAppData.customAppName = null
        VirtualLog.logVirtual("Your custom name is ${packageAppData.customAppName}")

        // save icon info data
        var isNeedRefreshApp = false
        // Example: a stored icon "a" with the selected mask's icon "a" leaves the flag false; a
        // selected icon "b" sets it true and stores "b". The else branch clears the icon without
        // setting the flag.
        if (selectedApp != null) {
            packageAppData.fakeAppEnable = true

            if (packageAppData.fakeAppIconUrl != selectedApp?.icon) {
                isNeedRefreshApp = true
                packageAppData.fakeAppIconUrl = selectedApp?.icon
            }
        } else {
            packageAppData.fakeAppEnable = false
            packageAppData.fakeAppIconUrl = null
        }

        // notify callback
        callback?.invoke(packageAppData, isNeedRefreshApp)

        // release
        selectedApp = null
        dialog.dismiss()
    }

    // reset name and icon to the defaults
    private fun onReset(view: View) {
        selectedApp = null
        packageAppData.customAppName = null
        packageAppData.fakeAppEnable = false
        packageAppData.fakeAppIconUrl = null

        callback?.invoke(packageAppData, true)
        dialog.dismiss()
    }


    fun onMaskAppSelected(maskApp: MaskApp) {

    }

    fun show(data: AppDetail, maskApps: ArrayList<MaskApp>) {
        packageAppData = data
        val list = ArrayList<MaskApp>()
        if (maskApps.isNotEmpty()) {
            // The list is new, but the MaskApp objects are the caller's own, so the hasSelected
            // changes below also reach the caller's items.
            list.addAll(maskApps)
        }
        // mark the mask whose icon is currently in use
        if (data.fakeAppEnable) {
            for (app in list) {
                app.hasSelected = false
                // If several masks share the matching icon, each is flagged, but selectedApp ends
                // on the last one.
                if (app.icon == data.fakeAppIconUrl) {
                    app.hasSelected = true
                    selectedApp = app
                }
            }
        }
        // Prefill with the custom name, then the label, then empty text.
        nameInput.setText(data.customAppName ?: data.label ?: "")
        val adapter = MaskAppAdapter(list)
        recyclerView.adapter = adapter
        // A new adapter and listener are bound on every show(), so clicks always act on the
        // current list.
        adapter.setOnItemClickListener { quickAdapter, view, position -> onItemClick(quickAdapter, view, position) }
        dialog.show()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is MaskApp) {
            // Items whose type is 0 are selected at once and their name replaces the text field;
            // any other type opens the gallery picker.
            if (item.type == 0) {
                selectedApp?.hasSelected = false
                selectedApp = item
                selectedApp?.hasSelected = true
                // Redraws every cell so the previously selected item loses its highlight.
                adapter.notifyDataSetChanged()
                nameInput.setText(item.name)
            } else {
                // pick a custom icon from the gallery
                PictureSelector.create(context)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(MediaUtils.getMediaStyle())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .isPageStrategy(true)
                    .isOriginalImageControl(true)
                    .isAutomaticTitleRecyclerTop(true)
                    .isCompress(true)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .setRequestedOrientation(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // Only the first image is used, since the picker allows exactly one. The
                        // tapped item's own icon is overwritten with the cropped path when a crop
                        // was made, otherwise the original path, so onSave later compares against
                        // that path.
                        override fun onResult(result: List<LocalMedia>?) {
                            if (!result.isNullOrEmpty()) {
                                selectedApp?.hasSelected = false
                                selectedApp = item
                                selectedApp?.hasSelected = true

                                val info = result[0]

                                selectedApp?.apply {
                                    icon = if (info.isCut) info.cutPath else info.path
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }

                        // Cancelling the picker leaves the earlier selection unchanged.
                        override fun onCancel() {

                        }
                    })
            }
        }
    }
}
