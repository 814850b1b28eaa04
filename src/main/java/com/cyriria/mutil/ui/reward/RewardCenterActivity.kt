/*
 * Runs a reward screen. RewardViewModel's LiveData observers fill the exchange grid, the rules,
 * the coin balance, the sign-in button and the video-ad button. Sign-in and video rewards both go
 * through a GroMore ad controller. waitShowAd sets a pending flag before it shows the ad. When the
 * screen returns, onResume checks isRewarded and then calls signin or fetchUserCoin. Login opens
 * LoginActivity, with pendingLogin telling onResume to fetch the info again. onCreate must
 * register the observers before it starts the fetch, the timer and the video-ad load.
 */
package com.cyriria.mutil.ui.reward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.AdCodeConfig
import com.cyriria.mutil.AppLogger
import com.cyriria.mutil.data.model.RewardExchangeData
import com.cyriria.mutil.data.model.RewardSystemInfo
import com.cyriria.mutil.data.model.RewardUserSystemInfo
import com.cyriria.mutil.databinding.ActivityRewardCenterBinding
import com.cyriria.mutil.ad.gromore.GromoreAdController
import com.cyriria.mutil.ad.gromore.GromoreAdLoader
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.ui.login.LoginActivity
import com.cyriria.mutil.ui.main.LogoutDialog as NoticeDialog
import com.cyriria.mutil.ui.reward.adapter.RewardExchangeAdapter
import com.cyriria.mutil.ui.reward.adapter.RewardIntegralAdapter
import com.cyriria.mutil.widgets.dialog.ConfirmDialog
import com.cyriria.mutil.widgets.dialog.MessageDialog as LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class RewardCenterActivity: Hilt_RewardCenterActivity() {



    companion object{
        /**
         * Builds a plain explicit intent with no extras, so the screen always loads its data
         * itself in onCreate.
         */
        fun start(activity: Context){
            activity.startActivity(Intent(activity,RewardCenterActivity::class.java))
        }
    }

    @Inject
    lateinit var appPropertyStorage: AppPreferences
    @Inject
    lateinit var adPropertyStorage: AdConfigStore

    /**
     * Set only by setupSigninAd, which bindUserSystemInfo calls only when info.canSignToday is
     * true. Before that, the sign-in button has no listener that could reach waitShowAd(false).
     */
    lateinit var csjSigninScreen: GromoreAdController

    // set while the sign-in ad is showing, handled in onResume
    private var pendingSigninAd: Boolean =  false

    /**
     * Created in onCreate through setupVideoAd, before any data arrives, so every later read from
     * a click or from onResume finds it set.
     */
    lateinit var csjFullScreen: GromoreAdController

    // set while the reward video ad is showing, handled in onResume
    private var pendingVideoReward:Boolean = false



    /**
     * Set by loginThenRetry. onResume clears it and fetches the reward info again only if the user
     * store now reports a login.
     */
    private var pendingLogin:Boolean = false

    /**
     * Holds the last count passed to updateRemainingCount. Each new RewardExchangeDialog gets this
     * value.
     */
    private var remainingVideoCount: Int = 0


    /**
     * Picks the sign-in code id for the current ad source and starts loading at once, so isReady
     * has time to turn true before the user taps.
     */
    private fun setupSigninAd() {
        csjSigninScreen =   GromoreAdLoader(
            this,
            appPropertyStorage,vAd,
            local = AdCodeConfig.signinCodeId(appPropertyStorage.adSource()),
            isFull = false
        )
        csjSigninScreen.loadAd()
    }

    /**
     * Same as setupSigninAd but with isFull = true and the video code id. It is also reloaded
     * after every failed show, skip or fetched reward.
     */
    private fun setupVideoAd() {
        csjFullScreen =   GromoreAdLoader(
            this,
            appPropertyStorage,vAd,
            local = AdCodeConfig.videoCodeId(appPropertyStorage.adSource()),
            isFull = true
        )
        csjFullScreen.loadAd()
    }


    /**
     * Kept only while the open dialog reports lifetime, so the countdown observer can push new
     * text into it. Both dialog callbacks clear it.
     */
    private var exchangeDialog: RewardExchangeDialog? = null

    @Inject
    lateinit var rewardCenterViewModel: RewardViewModel

    /**
     * Runs in the activity scope: it shows a loading dialog, suspends on the ViewModel's exchange
     * call, then dismisses the dialog. A non-null result counts as success, and the balance label
     * is then read again from vAd.userCoin().
     */
    private fun planExchange(item: RewardExchangeData){
        activityScope.launch {
            val loadingDialog = LoadingDialog(this@RewardCenterActivity,"正在兑换${item.title}!!")
            // The back key is bound to the dialog before it is shown, so the user cannot leave
            // while the exchange call is pending.
            this@RewardCenterActivity.doBlockThread(loadingDialog.dialog())
            loadingDialog.show()
            val dto = rewardCenterViewModel.planExchange(item)
            loadingDialog.dismiss()
            if (dto != null){
                ToastUtils.showShort("兑换${item.title}成功！")
                binding?.actionText?.text = "${vAd.userCoin()}"
            }else{
                ToastUtils.showShort("兑换${item.title}失败！")
            }
        }
    }

    private fun setupExchangeList(list : List<RewardExchangeData>){
        // Appends an empty placeholder item as an extra last cell. With 7 items the list holds 8,
        // and a click on index 7 is ignored below.
        val item = RewardExchangeData("","","","",false,0,0,0)
        val ls = list.toMutableList().apply { add(item) }
        // Four columns, laid out vertically.
        val listLayoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding?.listView?.layoutManager = listLayoutManager
        val adapter = RewardExchangeAdapter(
            ArrayList(ls)
        ).apply {
            setOnItemClickListener { _, _, index ->
                // the trailing empty cell is not clickable
                if (index == ls.size - 1) return@setOnItemClickListener
                // The dialog gets the user's coin if logged in, otherwise the guest coin. Its
                // onClick sends reward = true to the video-ad flow and false to planExchange, but
                // only for a logged-in user; a guest is sent to login.
                val dialog = RewardExchangeDialog(
                    this@RewardCenterActivity,
                    ls[index],
                    if(vAd.isLogin()) vAd.userCoin() else vAd.guestCoin(),
                    vAd.getFinalIntegralTime(),
                    remainingVideoCount,
                    onClick = { item,reward->
                        exchangeDialog = null
                        if(vAd.isLogin()){
                            if (reward){
                                onVideoRewardRequested()
                            }else{
                                planExchange(item)
                            }
                        }else{
                            loginThenRetry()
                        }
                    },
                    onLackClick = {
                        exchangeDialog = null
                    }
                )
                // Only dialogs that report lifetime are kept for countdown updates; the rest are
                // shown untracked.
                if (dialog.lifetime){
                    exchangeDialog = dialog
                }
                dialog.show()
            }
        }
        binding?.listView?.adapter = adapter
    }
    /**
     * A count of 0 shows the used-up style and swaps in an empty click listener, replacing any
     * earlier one. Any other count wires the button to the video-ad flow.
     */
    private fun updateRemainingCount(count: Int) {
        remainingVideoCount = count
        binding?.balanceText?.text = getString(R.string.O6, count)
        if(count == 0){
            binding?.subtitleText?.text = "机会用完"
            binding?.subtitleText?.setBackgroundResource(R.drawable.C3)
            binding?.subtitleText?.setOnClickListener { }
        } else{
            binding?.subtitleText?.text = "立即参与"
            binding?.subtitleText?.setBackgroundResource(R.drawable.A3)
            binding?.subtitleText?.setOnClickListener {
                onVideoRewardRequested()
            }
        }
    }

    /**
     * Logged-in users get a label and a click that opens RewardDetailActivity with the coin value
     * read at click time. Guests get blank text and an empty listener.
     */
    private fun updateExchangeButton() {
        if(vAd.isLogin()){
            binding?.pointsText?.setText(R.string.V6)
            binding?.pointsText?.setOnClickListener {
                val item = if(vAd.isLogin()) vAd.userCoin() else vAd.guestCoin()
                RewardDetailActivity.start(this,item)
            }
        } else{
            binding?.pointsText?.text = ""
            binding?.pointsText?.setOnClickListener { }
        }
    }

    // What this screen expects from its base: the binding as the content view, the activity's
    // coroutine scope, the back key blocked while a wait dialog shows, and the user store under
    // the name vAd.
    private val binding: ActivityRewardCenterBinding? by lazy { createBinding() }

    override fun getLayoutId(): Int = R.layout.k0

    override fun setupContent() {
        // The first access to binding runs createBinding and inflates the layout; later accesses
        // reuse the same instance.
        setContentView(binding!!.root)
    }

    private val activityScope get() = coroutineScope

    private fun doBlockThread(dialog: MaterialDialog) = bindBackKey(dialog)

    private fun LoadingDialog.dialog() = dialog

    /**
     * Read from currentUser on every access rather than cached, so login or logout elsewhere shows
     * up here at once.
     */
    private val vAd: UserStorage get() = currentUser

    // The exchange grid and the video-ad button under the names this screen gives them.
    private val ActivityRewardCenterBinding.listView get() = rvSelectedList

    private val ActivityRewardCenterBinding.subtitleText get() = statusText

    /**
     * Latest value from the systemInfo LiveData; its observer assigns it just before binding.
     */
    private var systemInfo: RewardSystemInfo? = null

    /**
     * Latest value from the userSystemInfo LiveData, set the same way.
     */
    private var userSystemInfo: RewardUserSystemInfo? = null

    fun isToolbarEnabled(): Boolean {
        return false
    }

    fun createBinding(): ActivityRewardCenterBinding {
        return ActivityRewardCenterBinding.inflate(layoutInflater)
    }

    /**
     * If the stored tip flag is true, the ad starts with no prompt. Otherwise both confirm-dialog
     * callbacks store the Boolean that ConfirmDialog passes, so a true value skips this prompt
     * next time.
     */
    private fun onSigninRequested() {
        if(adPropertyStorage.signinAdTip().get()) {
            waitShowAd(false)
        }else{
            ConfirmDialog(this).setup(
                "温馨提示",
                "完整观看一个视频广告可签到成功，并获取相应分身豆，广告未播放完成退出将签到失败。“都是为了生存，看官多多包涵”。",
                "取消",
                "观看广告",
                right = {
                    adPropertyStorage.signinAdTip().set(it)
                    waitShowAd(false)
                },
                cancel = {
                    adPropertyStorage.signinAdTip().set(it)
                }

            ).show()
        }
    }

    /**
     * Same prompt logic as onSigninRequested, but with the video tip flag and the full-screen ad.
     */
    private fun onVideoRewardRequested() {
        if(adPropertyStorage.videoAdTip().get()){
            waitShowAd(true)
        }else{
            ConfirmDialog(this).setup(
                "温馨提示",
                "完整观看一个视频广告可免费获取相应分身豆，广告未播放完成退出将获取失败。“都是为了生存，看官多多包涵”。",
                "取消",
                "观看广告",
                right = {
                    adPropertyStorage.videoAdTip().set(it)
                    waitShowAd(true)
                },
                cancel = {
                    adPropertyStorage.videoAdTip().set(it)
                }
            ).show()
        }
    }


    private fun loginThenRetry() {
        pendingLogin = true
        LoginActivity.start(this)
    }

    /**
     * Polls readiness up to 7 times (i = 8 down to 2), 500 ms apart, for at most about 3.5 s. The
     * loading dialog is shown only after a not-ready poll. After the loop, show is tried whether
     * or not the ad became ready.
     */
    private fun waitShowAd(isFull: Boolean){
        activityScope.launch {
            val loadingDialog = LoadingDialog(this@RewardCenterActivity,"正在加载广告，请稍后。。。")
            this@RewardCenterActivity.doBlockThread(loadingDialog.dialog())
            for (i in 8 downTo  2){
                val show = if(isFull) csjFullScreen.isReady() else csjSigninScreen.isReady()
                if (show){
                    AppLogger.log("waitShowAd show ad")
                    break
                }else{
                    AppLogger.log("waitShowAd wait ad $i")
                    loadingDialog.show()
                    delay(500)
                }
            }
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss()
            }
            AppLogger.log("waitShowAd start")
            if (isFull){
                // The flag is set before show because the ad may start another activity, and
                // onResume reads the flag when that activity returns. A false result resets the
                // flag, shows a toast and reloads the ad.
                pendingVideoReward = true
                val result = csjFullScreen.show()
                if (!result){
                    pendingVideoReward = false
                    ToastUtils.showShort("广告加载失败，请检查网络!")
                    csjFullScreen.loadAd()
                }
            }else{
                pendingSigninAd =  true
                val result = csjSigninScreen.show()
                if (!result){
                    pendingSigninAd = false
                    ToastUtils.showShort("广告加载失败，请检查网络!")
                    csjSigninScreen.loadAd()
                }
            }

        }
    }

    /**
     * Called from onResume after a rewarded video. It asks the ViewModel for the result behind a
     * blocking dialog and reloads the video ad for the next use. On success it updates the
     * remaining count and the balance.
     */
    private fun fetchUserCoin() {
        activityScope.launch {
            val loadingDialog = LoadingDialog(this@RewardCenterActivity,"正获取激励发放结果，请稍后。。。")
            this@RewardCenterActivity.doBlockThread(loadingDialog.dialog())
            loadingDialog.show()

            val result = rewardCenterViewModel.fetchRewardResult()
            csjFullScreen.loadAd()
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss()
            }
            if (result != null){
                updateRemainingCount(result.todayRemainVideoAdCount)
                binding?.actionText?.text = "${vAd.userCoin()}"
                ToastUtils.showShort("获取激励成功！！")
            }else{
                ToastUtils.showShort("获取激励结果失败，请进入明细中，查看结果！")
            }
            // onResume has already cleared this flag before calling here; it is cleared again once
            // the fetch ends.
            pendingVideoReward = false
        }
    }

    /**
     * Shows the signed-in state and sets an empty listener, so later taps do nothing.
     */
    private fun showSigninDone() {
        binding?.titleText?.setText("已签到")
        binding?.titleText?.setBackgroundResource(R.drawable.C3)
        binding?.titleText?.setOnClickListener {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each systemInfo value is cached and then bound. bindSystemInfo points the sign-in and
        // video buttons at login.
        rewardCenterViewModel.systemInfo.observe(this){
            updateExchangeButton()
            systemInfo = it
            bindSystemInfo(systemInfo!!)
        }
        // Each userSystemInfo value replaces the grid, the rules and the balance with the user's
        // figures, and sets the sign-in button by canSignToday.
        rewardCenterViewModel.userSystemInfo.observe(this){
            updateExchangeButton()
            userSystemInfo = it
            bindUserSystemInfo(userSystemInfo!!)
        }


        // A non-null result updates the balance and locks the sign-in button. Null opens a dialog
        // whose positive button calls signin again.
        rewardCenterViewModel.signinResult.observe(this){ result ->
            if (result != null){
                ToastUtils.showShort("签到成功，获得${result.signCoin}")
                binding?.actionText?.text = result.userCoin.toString()
                showSigninDone()
            }else{
                MaterialDialog(this).apply {
                    message (text = "网络异常，签到失败！")
                    positiveButton (text = "点击重新签到"){
                        it.dismiss()
                        rewardCenterViewModel.signin()
                    }
                    negativeButton(text = "取消"){ it.dismiss() }
                }.show()
            }
        }


        // Each countdown value is formatted into pointsText and passed to the tracked exchange
        // dialog, if one is open.
        rewardCenterViewModel.countdownText.observe(this){
            val result = getString(R.string.C6,it)
            binding?.pointsText?.setText(result)
             exchangeDialog?.setActivityTime(result)
        }

        // Any emitted status code opens a notice naming the user. Both buttons log out on the IO
        // dispatcher before finishing; the second also opens login first.
        rewardCenterViewModel.statusCode.observe(this) {
            val msg = getString(R.string.m2, vAd.getName())
            NoticeDialog(
                this,
                msg,
                {
                    activityScope.launch {
                        // logout runs off the main thread (the store refuses it there), and
                        // finish() is called only after it returns.
                        withContext(Dispatchers.IO){
                            vAd.logout()
                        }
                        finish()
                    }
                },
                {
                    activityScope.launch {
                        withContext(Dispatchers.IO){
                            vAd.logout()
                        }
                        LoginActivity.start(this@RewardCenterActivity)
                        finish()
                    }
                }
            ).showDialog()
        }

        // Starts the info fetch and the timer, then loads the video ad so it can be ready before
        // the first tap.
        rewardCenterViewModel.fetchRewardSystemInfo()
        rewardCenterViewModel.timeSpan()
        setupVideoAd()
    }
    /**
     * The balance shows the guest coin, or 0 when it is not positive: guestCoin -3 shows "0". The
     * count is fixed at 10, but the subtitle listener is then replaced with the login route, so a
     * tap opens login instead of an ad.
     */
    private fun bindSystemInfo(info: RewardSystemInfo){
        setupExchangeList(info.exchange)
        binding?.ruleText?.text = info.coinDescription
        binding?.rewardList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.rewardList?.adapter = RewardIntegralAdapter(ArrayList(info.coinDescriptionArray))
        binding?.actionText?.text = "${if(vAd.guestCoin() > 0) vAd.guestCoin() else 0}"
        binding?.dateText?.setText(getString(R.string.M6,100))
        binding?.titleText?.setOnClickListener {
            loginThenRetry()
        }
        updateRemainingCount(10)
        binding?.subtitleText?.setOnClickListener {
            loginThenRetry()
        }
    }

    private fun bindUserSystemInfo(info: RewardUserSystemInfo){

        setupExchangeList(info.exchange)

        binding?.ruleText?.text = info.coinDescription

        binding?.rewardList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding?.rewardList?.adapter = RewardIntegralAdapter(ArrayList(info.coinDescriptionArray))
        binding?.actionText?.text = "${vAd.userCoin()}"
        // Uses the sign-in coin the server returned for today, where the guest binding uses a
        // fixed 100.
        binding?.dateText?.setText(getString(R.string.M6,info.signTodayCoin))

        // The sign-in ad is loaded only on this branch, which is what makes csjSigninScreen usable
        // by onSigninRequested.
        if(info.canSignToday){
            binding?.titleText?.setText(R.string.K6)
            binding?.titleText?.setBackgroundResource(R.drawable.A3)
            binding?.titleText?.setOnClickListener {
                onSigninRequested()
            }
            setupSigninAd()
        }else{
            showSigninDone()
        }
        updateRemainingCount(info.todayRemainVideoAdCount)
    }


    /**
     * Clears the ViewModel's running flag after the activity is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardCenterViewModel.running = false
    }

    /**
     * Runs when the ad or login screen returns. Each pending flag is cleared first, so a later
     * resume cannot handle the same event twice. A skipped ad reloads the controller and shows a
     * toast; a rewarded one fetches the result or signs in.
     */
    override fun onResume() {
        super.onResume()
        if (pendingVideoReward){
            pendingVideoReward = false
            if (!csjFullScreen.isRewarded()){
                csjFullScreen.loadAd()
                ToastUtils.showLong("跳过广告获取积分失败!!")
            }else{
                fetchUserCoin()
            }
        }
        if (pendingSigninAd){
            pendingSigninAd = false
            if (!csjSigninScreen.isRewarded()){
                csjSigninScreen.loadAd()
                ToastUtils.showLong("跳过广告签到失败!!")
            }else{
                rewardCenterViewModel.signin()
            }
        }
        if (pendingLogin){
            pendingLogin = false
            if (vAd.isLogin()){
                rewardCenterViewModel.fetchRewardSystemInfo()
            }
        }
    }
}
