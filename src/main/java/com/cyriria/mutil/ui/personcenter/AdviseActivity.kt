/*
 * Collects user feedback. addChips fills the chips list with fixed tag holders, and onCreate puts
 * each one's view into a flexbox. On submit, the two text fields and the labels of the selected
 * chips are posted on the IO dispatcher while a progress dialog is shown. Login state decides
 * which of the two request bodies is sent. On success the screen closes; the dialog is dismissed
 * in either case.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.adapter2.ChipViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.cyriria.mutil.AppConfig
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.Feedback2Body
import com.cyriria.mutil.data.model.FeedbackBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.utils.ChannelHolder
import dagger.hilt.android.AndroidEntryPoint
import api.AppApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The tag stays private in AppConfig; its getter hands it out. */
private val AppConfig.tag: String get() = getTag()

@AndroidEntryPoint
class AdviseActivity : Hilt_AdviseActivity() {

    @Inject
    lateinit var appApi: AppApi

    @Inject
    lateinit var adPropertyStorage: AdConfigStore

    // Filled once by addChips; submit reads each holder's selected flag and content, so the order
    // of adds here is the order in which tags are sent.
    private val chips = arrayListOf<ChipViewHolder>()
    override fun getLayoutId(): Int = R.layout.F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.j0)
        // Must run before the forEach below, or the flexbox gets no chips.
        addChips()
        val flexboxLayout = findViewById<FlexboxLayout>(R.id.Y5)
        chips.forEach { flexboxLayout.addView(it.itemView) }
        findViewById<Button>(R.id.T2).setOnClickListener(::onSubmitClick)
        findViewById<TextView>(R.id.xh).visibility = View.INVISIBLE
    }


    private fun addChips() {
        val layoutInflater = LayoutInflater.from(this)
        with(chips) {
            add(ChipViewHolder(createChipView(layoutInflater), "闪退", AppConfig.tag))
            add(ChipViewHolder(createChipView(layoutInflater), "输入法无法使用", AppConfig.tag))
            add(ChipViewHolder(createChipView(layoutInflater), "扫一扫功能不能用", AppConfig.tag))
            add(ChipViewHolder(createChipView(layoutInflater), "微信无法打开", AppConfig.tag))
            add(ChipViewHolder(createChipView(layoutInflater), "微信分身版停止运行", AppConfig.tag))
            add(ChipViewHolder(createChipView(layoutInflater), "无法添加快捷方式", AppConfig.tag))
            // isVipPayEnabled is read only while the chips are built, so a later change to that
            // setting does not relabel this chip on an open screen.
            add(
                ChipViewHolder(
                    createChipView(layoutInflater),
                    if (adPropertyStorage.isVipPayEnabled) "Vip会员充值失败" else "Vip会员兑换失败",
                    AppConfig.tag
                )
            )
            add(ChipViewHolder(createChipView(layoutInflater), "垃圾", AppConfig.tag))
            add(ChipViewHolder(createChipView(layoutInflater), "其他", AppConfig.tag))
        }
    }

    private fun createChipView(layoutInflater: LayoutInflater): View {
        // With a null root, the layout params of the inflated XML root are not applied; the
        // flexbox assigns its own when the view is added.
        return layoutInflater.inflate(R.layout.E1, null, false)
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    private fun submit() {
        val qq = "${findViewById<EditText>(R.id.F5).text}"
        val content = "${findViewById<EditText>(R.id.y5).text}"
        val selectedTags = arrayListOf<String>()
        chips.forEach {
            if (it.selected) {
                selectedTags.add(it.content)
            }
        }
        // Only the content field is required; qq and the tag list may be empty. The check runs
        // before any dialog or network work starts.
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入内容")
            return
        }
        coroutineScope.launch {
            val dialog = MaterialDialog(this@AdviseActivity)
            dialog.message(R.string.i0)
            dialog.show()
            // withContext suspends this coroutine until the request on Dispatchers.IO finishes,
            // then resumes on the launching dispatcher, so the toasts and dismiss below run back
            // in that context.
            val isSuccess = withContext(Dispatchers.IO) {
                val deviceName = DeviceUtils.getModel()
                val system = DeviceUtils.getSDKVersionName()
                val date = System.currentTimeMillis()
                // Logged-in users send the extended body with app version and channel
                val feedbackResult = if (!currentUser.isLoggedIn()) {
                    appApi.feedback(
                        FeedbackBody(
                            content, qq, deviceName, system, selectedTags, "", date
                        )
                    )
                } else {
                    appApi.feedback2(
                        Feedback2Body(
                            content,
                            qq,
                            deviceName,
                            system,
                            selectedTags,
                            AppUtils.getAppVersionName(),
                            ChannelHolder.requireChannel(),
                            "",
                            date
                        )
                    )
                }
                // Any result other than NetworkResult.Success counts as failure and shows the
                // failure toast.
                feedbackResult is NetworkResult.Success
            }
            if (isSuccess) {
                // finish() runs first and the toast second; the dialog is still dismissed
                // afterward, because dismissal follows both branches.
                finish()
                ToastUtils.showShort(R.string.h0)
            } else {
                ToastUtils.showShort(R.string.g0)
            }
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras; the screen's data comes from
         * injection and its own views.
         */
        fun start(context: Context) {
            val intent = Intent(context, AdviseActivity::class.java)
            context.startActivity(intent)
        }
    }

}
