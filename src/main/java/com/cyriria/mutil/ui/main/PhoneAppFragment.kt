/*
 * Shows the device's installed apps in a two-column grid and offers per-app actions from a menu.
 * The injected view model loads the apps into a LiveData, and the fragment observes it to replace
 * the adapter's list on every update. Tapping a cell opens AppMenuDialog, and AppMenuHandler turns
 * the chosen index into launching the app or opening its settings. The other choices are sharing
 * it or extracting its APK or icon, and these three go through ActionSheet before calling the view
 * model.
 */
package com.cyriria.mutil.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.list.PhoneApp
import com.blankj.utilcode.util.AppUtils
import com.cyriria.mjfs.utils.ActionSheet
import com.cyriria.mutil.databinding.FragmentPhoneAppBinding
import com.cyriria.mutil.ui.personcenter.PrivacyActivity
import com.cyriria.mutil.widgets.dialog.AppMenuDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhoneAppFragment : Hilt_PhoneAppFragment() {

    @Inject
    lateinit var viewModel: PhoneAppViewModel
    lateinit var phoneAppAdapter: PhoneAppAdapter

    companion object {
        fun newInstance() = PhoneAppFragment()
    }

    private lateinit var binding: FragmentPhoneAppBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoneAppBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化真实手机应用adapter
        phoneAppAdapter = PhoneAppAdapter()
        phoneAppAdapter.setOnItemClickListener { _, _, position ->
            showAppMenu(phoneAppAdapter.getItem(position))
        }

        binding.titleText.setOnClickListener {
            PrivacyActivity.start(requireContext())
        }

        binding.recyclerView.adapter = phoneAppAdapter
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed even while the
        // fragment itself lives on.
        viewModel.apps.observe(viewLifecycleOwner) { phoneApps ->
            phoneAppAdapter.setList(phoneApps)
        }
        // Starts the load, and its results arrive through the apps observer above.
        viewModel.getPhoneApps(requireContext())
    }

    private fun showAppMenu(appInfo: PhoneApp) {
        // The label order must match AppMenuHandler's indices: 0 open, 1 share, 2 details, 3
        // extract APK, 4 extract icon. Reordering one list means reordering the other.
        AppMenuDialog(
            requireContext(), listOf("打开应用", "分享应用", "应用详情", "提取.apk", "提取图标"),
            true,
            AppMenuHandler(appInfo, this@PhoneAppFragment)
        ).show(
            appInfo.appInfo?.icon,
            appInfo.appInfo?.name?.toString() ?: ""
        )
    }

    /**
     * Keeps the app and fragment so the menu callback can act after the dialog returns. It is
     * passed to AppMenuDialog as a plain (Int) -> Unit.
     */
    private class AppMenuHandler(
        private val appInfo: PhoneApp,
        private val fragment: PhoneAppFragment
    ) : (Int) -> Unit {
        override fun invoke(position: Int) {
            // Any index outside 0 to 4 does nothing.
            when (position) {
                0 -> AppUtils.launchApp(appInfo.appInfo?.packageName)
                1 -> ActionSheet.show(fragment.requireActivity(), "分享应用", ShareAction(fragment, appInfo))
                2 -> AppUtils.launchAppDetailsSettings(appInfo.appInfo?.packageName)
                3 -> ActionSheet.show(fragment.requireActivity(), "提取.apk", ExtractApkAction(fragment, appInfo))
                4 -> ActionSheet.show(fragment.requireActivity(), "提取图标", ExtractIconAction(fragment, appInfo))
            }
        }

        private class ShareAction(
            private val fragment: PhoneAppFragment,
            private val appInfo: PhoneApp
        ) : () -> Unit {
            override fun invoke() {
                // An app without appInfo is shared with an empty package name. ShareUriCallback is
                // passed along to receive the APK Uri.
                fragment.viewModel.shareApp(
                    appInfo.appInfo?.packageName ?: "",
                    ShareUriCallback(fragment)
                )
            }

            private class ShareUriCallback(private val fragment: PhoneAppFragment) : (Uri) -> Unit {
                override fun invoke(apkUri: Uri) {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    sendIntent.putExtra(Intent.EXTRA_STREAM, apkUri)
                    // The wildcard MIME type leaves any share target free to accept the stream.
                    // createChooser shows a picker each time instead of a remembered default.
                    sendIntent.type = "*/*"
                    fragment.startActivity(Intent.createChooser(sendIntent, "分享"))
                }
            }
        }

        private class ExtractApkAction(
            private val fragment: PhoneAppFragment,
            private val appInfo: PhoneApp
        ) : () -> Unit {
            override fun invoke() {
                // As with share and icon extraction, a null appInfo sends an empty package name.
                fragment.viewModel.saveApp(appInfo.appInfo?.packageName ?: "")
            }
        }

        private class ExtractIconAction(
            private val fragment: PhoneAppFragment,
            private val appInfo: PhoneApp
        ) : () -> Unit {
            override fun invoke() {
                fragment.viewModel.saveAppIcon(appInfo.appInfo?.packageName ?: "")
            }
        }
    }
}
