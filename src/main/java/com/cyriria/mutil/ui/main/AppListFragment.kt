/*
 * Shows the installed phone apps in a two-column grid and lets the user act on a tapped app
 * through a picker menu. onViewCreated builds the adapter, wires the grid and a text link to a
 * description screen, subscribes to viewModel.apps, and only then asks the view model to load the
 * apps, so each delivered list replaces the adapter contents. A tap opens showAppMenu, where the
 * chosen menu index selects the action. Sharing, apk extraction and icon extraction first pass
 * through the storage permission request and then hand the app's package name to the view model.
 */
package com.cyriria.mutil.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.PhoneApp
import com.blankj.utilcode.util.AppUtils
import com.cyriria.mjfs.utils.StoragePermissions
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.personcenter.PrivacyActivity
import com.cyriria.mutil.widgets.dialog.ItemPickerDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppListFragment : HiltPhoneAppFragment() {
    companion object {
        fun newInstance(): AppListFragment {
            return AppListFragment()
        }
    }

    @Inject
    lateinit var viewModel: PhoneAppViewModel
    lateinit var phoneAppAdapter: PhoneAppAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.r1, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        phoneAppAdapter = PhoneAppAdapter()
        // The adapter, view and position arguments come from the adapter callback; only position
        // is used, to look up the tapped PhoneApp.
        phoneAppAdapter.setOnItemClickListener { adapter, view, position ->
            val item = phoneAppAdapter.getItem(position)
            showAppMenu(item)
        }
        requireView().findViewById<TextView>(R.id.rc).setOnClickListener {
            PrivacyActivity.startPhoneAppDesc(requireContext())
        }
        requireView().findViewById<RecyclerView>(R.id.Yc).adapter = phoneAppAdapter
        requireView().findViewById<RecyclerView>(R.id.Yc).layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)

        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so setList is not
        // called after the view is destroyed.
        viewModel.apps.observe(viewLifecycleOwner) {
            phoneAppAdapter.setList(it)
        }
        viewModel.getPhoneApps(requireContext())
    }

    private fun showAppMenu(appInfo: PhoneApp) {
        // The position of each label is the index matched by the when branches below, so
        // reordering this list means reordering those branches too.
        val menuItems = listOf("打开应用", "分享应用", "应用详情", "提取.apk", "提取图标")
        ItemPickerDialog(requireContext(), menuItems, true) {
            when (it) {
                 0 -> {
                     AppUtils.launchApp(appInfo.appInfo?.packageName)
                }
                 1 -> {
                     StoragePermissions.instance.requestStoragePermission(requireActivity(), "分享应用") {
                         // A missing package name is passed on as an empty string; the view model
                         // calls back with the Uri to share once it is ready.
                         viewModel.shareApp(appInfo.appInfo?.packageName ?: "") { targetUri ->
                             val intent = Intent(Intent.ACTION_SEND).apply {
                                 // The chooser is started from this fragment, and the stream extra
                                 // carries the Uri with a wildcard MIME type so any receiving app
                                 // can be offered.
                                 flags  = Intent.FLAG_ACTIVITY_NEW_TASK
                                 putExtra(Intent.EXTRA_STREAM, targetUri)
                                 type = "*/*"
                             }
                             startActivity(Intent.createChooser(intent, "分享"))
                         }
                     }
                 }
                 2 -> {
                     AppUtils.launchAppDetailsSettings(appInfo.appInfo?.packageName)
                 }
                 3 -> {
                     StoragePermissions.instance.requestStoragePermission(requireActivity(), "提取.apk") {
                         viewModel.saveApp(appInfo.appInfo?.packageName ?: "")
                     }
                 }
                 4 -> {
                     StoragePermissions.instance.requestStoragePermission(requireActivity(), "提取图标") {
                         viewModel.saveAppIcon(appInfo.appInfo?.packageName ?: "")
                     }
                }
            }
        }.showWithIconAndTitle(appInfo.appInfo?.icon, appInfo.appInfo?.name?.toString() ?: "")
    }
}
