/*
 * Shows a coin total passed in by the caller and loads a list of detail entries into a vertical
 * list. The static start method puts the total into the "coin" extra, and setupContent reads it
 * back to fill the header text. onCreate starts a coroutine that sends the current time in
 * milliseconds through appApi. The activity then fills the RecyclerView if the call succeeds, or
 * shows a short toast if it fails.
 */
package com.cyriria.mutil.ui.reward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.ui.reward.adapter.RewardDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import api.AppApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class RewardDetailActivity : Hilt_RewardDetailActivity() {
    @Inject
    lateinit var appApi: AppApi
    /**
     * Stays 0 when the launching intent carries no "coin" extra.
     */
    private var coin: Int = 0

    override fun getLayoutId(): Int = R.layout.l0

    override fun setupContent() {
        super.setupContent()
        setTitleText("悟空豆消费明细")
        // The key must match the one that start writes.
        coin = intent.getIntExtra("coin", 0)
        findViewById<AppCompatTextView>(R.id.Wg).text = getString(R.string.K6, coin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coroutineScope.launch {
            withContext(Dispatchers.Default) {
                // Runs on Dispatchers.Default, so the request stays off the main thread.
                val result = appApi.sendTimeStamp(TimeStampBody(System.currentTimeMillis()))
                when (result) {
                    is NetworkResult.Error -> {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort("加载明细失败！")
                        }
                    }

                    is NetworkResult.Success -> {
                        // Views may only be changed on the main thread, so both outcomes switch
                        // back to Main before touching the UI.
                        withContext(Dispatchers.Main) {
                            findViewById<RecyclerView>(R.id.Mc).layoutManager =
                                LinearLayoutManager(this@RewardDetailActivity, RecyclerView.VERTICAL, false)
                            // Copies the response list into a new ArrayList for the adapter.
                            findViewById<RecyclerView>(R.id.Mc).adapter = RewardDetailAdapter(ArrayList(result.body.list))
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun start(activity: Activity,coin:Int) {
            activity.startActivity(Intent(activity, RewardDetailActivity::class.java).apply {
                putExtra("coin",coin)
            })
        }
    }
}
