/*
 * Lists system messages: onCreate sets the layout manager, observes the view model's messages and
 * then asks the view model to fetch them. Each emission replaces the RecyclerView's adapter with a
 * new InfoAdapter.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.personcenter.adapter.InfoAdapter
import com.cyriria.mutil.ui.personcenter.viewmodel.InfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_info.*

@AndroidEntryPoint
class InfoActivity : Hilt_InfoActivity() {
    @Inject
    lateinit var viewModel: InfoViewModel

    override fun getLayoutId(): Int = R.layout.activity_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("系统消息")
        rvMessage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The list is copied into a new ArrayList, so the adapter never holds the same list object
        // that the view model emitted.
        viewModel.messages.observe(this) { list ->
            rvMessage.adapter = InfoAdapter(ArrayList(list))
        }

        viewModel.fetchSystemMessage()
    }

    companion object InfoLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, InfoActivity::class.java))
        }
    }
}
