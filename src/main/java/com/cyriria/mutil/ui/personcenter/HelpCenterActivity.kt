/*
 * Shows the help center list: onCreate sets up a vertical RecyclerView with dividers and an
 * adapter, then fetchData loads the entries off the main thread. On success, a fixed placeholder
 * phrase in each entry's title and content is replaced with the app's name. Back in
 * coroutineScope, the list goes to the adapter, or a load-failure toast shows when there is
 * nothing to display.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.HelpData
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.ui.personcenter.adapter.HelpAdapter as HelpCenterAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import api.AppApi
import kotlinx.android.synthetic.main.activity_help_center.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.cyriria.mutil.data.model.PageBody

@AndroidEntryPoint
class HelpCenterActivity : Hilt_HelpCenterActivity(){

    companion object HelpCenterLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity::class.java))
        }
    }

    @Inject
    lateinit var appApi: AppApi

    lateinit var adapter: HelpCenterAdapter

    override fun getLayoutId(): Int = R.layout.activity_help_center

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.help_center)

        rvHelpCenter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter must be assigned before fetchData runs, because the fetch result is written
        // to adapter.items and the lateinit field would throw if it were still unset.
        adapter = HelpCenterAdapter(this)
        rvHelpCenter.adapter = adapter
        //添加带分割线的列表
        rvHelpCenter.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        fetchData()
    }

    private fun fetchData() {
        coroutineScope.launch {
            val data: List<HelpData>? = withContext(Dispatchers.IO) {
                // The request asks only for page 0 with size 100, so entries past the first
                // hundred are never loaded. The timestamp is taken fresh for each call.
                val result = appApi.fetchHelpCenter(PageBody(size = 100, page = 0, timestamp = System.currentTimeMillis()))
                when (result) {
                    is NetworkResult.Success -> {
                        // The body's list may be null. In that case forEach is skipped and null is
                        // returned, which ends in the failure toast.
                        val list = result.body.list
                        val appName = AppUtils.getAppName()
                        list?.forEach {
                            // This rewrites each item in place and replaces every occurrence of
                            // the phrase, so the adapter receives the edited objects.
                            it.content = it.content.replace("微信分身版", appName)
                            it.title = it.title.replace("微信分身版", appName)
                        }
                        list
                    }

                    is NetworkResult.Error -> {
                        // A network error gives null, which is handled the same way as an empty
                        // list below.
                        null
                    }
                }
            }
            if (data.isNullOrEmpty()) {
                ToastUtils.showShort("加载数据失败")
            } else {
                // Only the first entry gets isHideContent set to true. The other entries keep
                // their existing value.
                data[0].isHideContent = true
                adapter.items = data
            }
        }
    }

}
