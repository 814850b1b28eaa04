/*
 * Shows installed apps with a per-app notification switch, loading the list from the injected
 * AppListManager and pushing each switch change through AppServiceClient. onCreate reads the
 * fromLocal flag from the launching intent and builds a vertical list. It then loads app details
 * on the IO dispatcher and hands them to the adapter once that work returns. Toggling a row marks
 * the item first, sends the new state to the service on IO, and then refreshes the rows.
 * Exceptions on either path are printed and swallowed, so the screen still shows data, possibly an
 * empty list.
 */
package com.cyriria.mutil.ui.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apps.AppListManager
import com.cyriria.mutil.R
import com.cyriria.mutil.core.custom.ipc.AppServiceClient
import com.cyriria.mutil.ui.app.adapter.AppNotificationAdapter as AppSwitchAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.AppDetail

/**
 * 应用通知开关页面
 */
@AndroidEntryPoint
class AppNotifaicationActivity : Hilt_AppNotifaicationActivity() {

    /**
     * Filled in by Hilt during super.onCreate, so it is only read after that call.
     */
    @Inject
    lateinit var appRepository: AppListManager
    lateinit var adapter: AppSwitchAdapter
    /**
     * Passed to loadAppsWithStats to choose the source; false when the extra is absent.
     */
    var fromLocal: Boolean = false

    companion object {
        private const val EXTRA_FROM_LOCAL = "is_from_local"

        /**
         * Sets the extra that onCreate reads back; an intent without it yields fromLocal false.
         */
        fun start(context: Context, fromLocal: Boolean) {
            val intent = Intent(context, AppNotifaicationActivity::class.java)
            intent.putExtra(EXTRA_FROM_LOCAL, fromLocal)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.I //返回布局文件的资源ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromLocal = intent.getBooleanExtra(EXTRA_FROM_LOCAL, false)
        setTitleResource(R.string.o4)
        val recyclerView = findViewById<RecyclerView>(R.id.Jc)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = AppSwitchAdapter()
        adapter.onToggleListener = { detail: AppDetail, enabled: Boolean ->
            coroutineScope.launch {
                // Set before the service call and not reverted if the call throws, so the row
                // shows the requested state either way.
                detail.running = enabled
                withContext(Dispatchers.IO) {
                    try {
                        AppServiceClient.get().setAppNotification(detail.packageName, enabled, detail.userId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs after withContext returns, back on the scope's original context.
                adapter.notifyDataSetChanged()
            }
        }
        recyclerView.adapter = adapter

        coroutineScope.launch {
            // Starts empty, so a failed or empty load still leaves a list for setNewData.
            val list: MutableList<AppDetail> = mutableListOf()
            withContext(Dispatchers.IO) {
                try {
                    val packages = appRepository.loadAppsWithStats(this@AppNotifaicationActivity, fromLocal)
                    if (packages.isNotEmpty()) {
                        list.addAll(packages)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            adapter.setNewData(list)
            adapter.notifyDataSetChanged()
        }
    }
}
