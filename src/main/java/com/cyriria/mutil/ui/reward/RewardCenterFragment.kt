/*
 * Drives a reward screen from an injected view model. onViewCreated observes its system-info,
 * user-info, sign-in, countdown and multi-user LiveData, then asks it to load reward info and
 * start the timer. Each info result rebuilds the exchange grid, the coin description list and the
 * coin, sign-in and video-ad views. The user variant also uses the server's sign-in state and
 * remaining ad count. Tapping an exchange item opens a RewardExchangeDialog, whose callback either
 * runs a suspended exchange or sends the user to login. The awaitingLoginReturn flag links
 * navigateToLogin with onResume, so info is reloaded after a login round trip.
 */
package com.cyriria.mutil.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.RewardExchangeData
import com.cyriria.mutil.data.model.RewardSystemInfo
import com.cyriria.mutil.data.model.RewardUserSystemInfo
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.ui.login.LoginActivity
import com.cyriria.mutil.ui.main.LogoutDialog
import com.cyriria.mutil.ui.reward.adapter.RewardExchangeAdapter
import com.cyriria.mutil.ui.reward.adapter.RewardIntegralDescAdapter
import com.cyriria.mutil.widgets.dialog.MessageDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class RewardCenterFragment : HiltRewardFragment() {

    @Inject
    lateinit var appPropertyStorage: AppPreferences;

    @Inject
    lateinit var rewardCenterViewModel: RewardCenterViewModel

    /**
     * Last count passed to bindVideoAdCount, handed to each exchange dialog as adCount; it stays 0
     * until an info result is bound.
     */
    private var videoAdCount = 0;

    private var rewardSystemInfo: RewardSystemInfo? = null;

    private fun onRunOutClick(view: View) {

    }

    /**
     * Set only by navigateToLogin and cleared by the next onResume, so a reload happens at most
     * once per login trip rather than on every resume.
     */
    private var awaitingLoginReturn = false

    private fun navigateToLogin() {
        awaitingLoginReturn = true
        LoginActivity.launcher.start(requireActivity())
    }

    private fun onJoinClickEmpty(view: View) {

    }

    private fun onSignedInClick(view: View) {

    }

    private fun onSignClickAction(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.k0, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (awaitingLoginReturn) {
            awaitingLoginReturn = false
            // If the user came back without logging in, the flag is still cleared and nothing is
            // reloaded.
            if (currentUser.isLogin()) {
                rewardCenterViewModel.loadRewardInfo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not when only its view is torn down, so a
        // view recreated from the back stack leaves the view model active.
        rewardCenterViewModel.setActive(false)
    }

    /**
     * Holds the open exchange dialog only when it reports isLifetime, so the countdown observer
     * can push new time text into it; both dialog callbacks clear it.
     */
    private var exchangeDialog: RewardExchangeDialog? = null

    private fun planExchange(data: RewardExchangeData) {
        // Runs in the view lifecycle scope, so leaving the screen cancels the coroutine while
        // exchange is suspended. A null result counts as failure; on success the coin label is
        // reread from currentUser after the call returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val tintDialog = MessageDialog(requireContext(),"正在兑换${data.title}!!")
            setExchangeDialogTint(tintDialog.getDialog());
            tintDialog.show()
            val result =rewardCenterViewModel.exchange(data);
            tintDialog.dismiss()
            if (result != null ) {
                ToastUtils.showShort("兑换${data.title}成功！")
                requireView().findViewById<AppCompatTextView>(R.id.sh).text = currentUser.userCoin().toString()
            } else {
                ToastUtils.showShort("兑换${data.title}失败！")
            }

        }
    }

    private fun bindExchangeList(element: List<RewardExchangeData>) {
        // An empty placeholder item is appended after the exchange items.
        val list =element + listOf(
            RewardExchangeData(
                title = "",
                id = "",
                tips = "",
                limitDesc = "",
                enable = false,
                coin = 0,
                duration = 0,
                signLimit = 0,
            )
        )
        // Four columns: seven server items plus the placeholder fill two full rows of four.
        requireView().findViewById<RecyclerView>(R.id.Nc).apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            // The adapter gets a copy of the list, while the click handler indexes the original
            // list, which holds the same items in the same order.
            adapter = RewardExchangeAdapter(ArrayList(list)).apply {
                setOnItemClickListener { _, _, position ->
                    if (position == 3) {
                        return@setOnItemClickListener
                    }
                    // The dialog shows the balance that matches the login state: userCoin for a
                    // logged-in user, guestCoin otherwise.
                    RewardExchangeDialog(
                        requireContext(),
                        list[position],
                        if (currentUser.isLogin()) currentUser.userCoin() else currentUser.guestCoin(),
                        userId = currentUser.getUserId(),
                        adCount = videoAdCount,
                        onClick = { data: RewardExchangeData, canExchange: Boolean ->
                            exchangeDialog = null
                            if (currentUser.isLogin()) {
                                if (!canExchange) { // 真正去兑换。
                                    planExchange(data)
                                }
                            } else {
                                // A guest is sent to login; onResume then reloads reward info if
                                // the login succeeded.
                                navigateToLogin()
                            }

                        },
                        onLackClick = {
                            exchangeDialog = null
                        },
                    ).run {
                        // Only lifetime dialogs are kept in exchangeDialog; others are shown
                        // without a reference and never receive countdown updates.
                        if (isLifetime) {
                            exchangeDialog = this
                        }
                        show()
                    }
                }
            }
        }
    }

    /**
     * Binds the guest view: the coin label shows guestCoin clamped at zero (for example -5 shows
     * 0), the sign-in text is formatted with a fixed 100, and the ad count is fixed at 10.
     */
    private fun bindSystemInfo(info: RewardSystemInfo) {
        info.run {
            bindExchangeList(exchange)
            requireView().findViewById<AppCompatTextView>(R.id.qh).text = coinDescription
            requireView().findViewById<RecyclerView>(R.id.Xc).apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = RewardIntegralDescAdapter(coinDescriptionArray.toMutableList())
            }

            requireView().findViewById<AppCompatTextView>(R.id.sh).text =
                (if (currentUser.guestCoin() > 0) currentUser.guestCoin() else 0).toString()
            requireView().findViewById<AppCompatTextView>(R.id.ug).text = getString(R.string.D6, 100)
        }
        requireView().findViewById<AppCompatTextView>(R.id.o2).setOnClickListener {
            navigateToLogin()
        }
        bindVideoAdCount(10)
        // Set after bindVideoAdCount, this replaces the listener it installed, so for guests the
        // ad button leads to login instead of onJoinClickEmpty.
        requireView().findViewById<AppCompatTextView>(R.id.p2).setOnClickListener {
            navigateToLogin()
        }
    }

    /**
     * Stores the count, writes it into the label, and switches the p2 button between a used-up
     * state at exactly 0 and a join state otherwise, each with its own background and handler; a
     * negative count takes the join branch.
     */
    private fun bindVideoAdCount(count: Int) {
        videoAdCount = count
        requireView().findViewById<AppCompatTextView>(R.id.tg).text = getString(R.string.F6, count)
        if (count == 0) {
            requireView().findViewById<AppCompatTextView>(R.id.p2).run {
                text = "机会用完"
                setBackgroundResource(R.drawable.Q3)
            }
            requireView().findViewById<AppCompatTextView>(R.id.p2).setOnClickListener {
                onRunOutClick(it)
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.p2).run {
                text = "立即参与"
                setBackgroundResource(R.drawable.O3)
            }
            requireView().findViewById<AppCompatTextView>(R.id.p2).setOnClickListener {
                onJoinClickEmpty(it)
            }
        }
    }

    private var rewardUserSystemInfo: RewardUserSystemInfo? = null;

    /**
     * Shared by bindUserSystemInfo and the sign-in observer, so both leave the sign-in button in
     * the same done state.
     */
    private fun showSignedInState() {
        requireView().findViewById<AppCompatTextView>(R.id.o2).setText("已签到")
        requireView().findViewById<AppCompatTextView>(R.id.o2).setBackgroundResource(R.drawable.Q3)
        requireView().findViewById<AppCompatTextView>(R.id.o2).setOnClickListener { onSignedInClick(it) }
    }

    /**
     * Logged-in counterpart of bindSystemInfo with the same list and description binding, but
     * coin, sign-in reward, button state and ad count come from the user's data. Both binders
     * rewrite the same views, so whichever result arrives last decides what is shown.
     */
    private fun bindUserSystemInfo(info: RewardUserSystemInfo) {
        info.run {
            bindExchangeList(exchange);
            requireView().findViewById<AppCompatTextView>(R.id.qh).text = coinDescription
            requireView().findViewById<RecyclerView>(R.id.Xc).apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = RewardIntegralDescAdapter(coinDescriptionArray.toMutableList())
            }

            requireView().findViewById<AppCompatTextView>(R.id.sh).text = currentUser.userCoin().toString()
            requireView().findViewById<AppCompatTextView>(R.id.ug).text =
                getString(R.string.D6, signTodayCoin)

            if (canSignToday) { // 当天没有签到。
                requireView().findViewById<AppCompatTextView>(R.id.o2).setText(R.string.B6)
                requireView().findViewById<AppCompatTextView>(R.id.o2).setBackgroundResource(R.drawable.O3)
                requireView().findViewById<AppCompatTextView>(R.id.o2).setOnClickListener {
                    onSignClickAction(it)
                }
            } else {
                showSignedInState()
            }

            bindVideoAdCount(todayRemainVideoAdCount);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each posted value fully rebinds the guest view; the !! makes a null value throw instead
        // of binding.
        rewardCenterViewModel.systemInfoData.observe(viewLifecycleOwner) {
            rewardSystemInfo = it;
            bindSystemInfo(it!!);
        }

        /**
         * 当获取用户信息返回时。
         */
        rewardCenterViewModel.userSystemInfoData.observe(viewLifecycleOwner) {
            rewardUserSystemInfo = it;
            bindUserSystemInfo(it!!)
        }

        /**
         * 签到返回。
         */
        rewardCenterViewModel.signInData.observe(viewLifecycleOwner) {
            // A null value means sign-in failed; the retry button calls signIn again, and its
            // result comes back through this same observer.
            if (it != null) {
                ToastUtils.showShort("签到成功，获得${it.signCoin}")
                requireView().findViewById<AppCompatTextView>(R.id.sh).text = it.userCoin.toString();
                showSignedInState()
            } else {
                MaterialDialog(requireContext()).run {
                    message(text = "网络异常，签到失败！")
                    positiveButton(text = "点击重新签到") { dialog ->
                        dialog.dismiss()
                        rewardCenterViewModel.signIn();
                    }
                    negativeButton(text = "取消") {
                        it.dismiss()
                    }
                    show()
                }
            }
        }

        /**
         * 活动倒计时
         */
        rewardCenterViewModel.activityTimeData.observe(viewLifecycleOwner) {
            // The formatted countdown goes to the page label and, when a lifetime exchange dialog
            // is held, to that dialog as well.
            val activityTimeString = getString(R.string.t6, it);
            requireView().findViewById<AppCompatTextView>(R.id.rg).text = activityTimeString;
            if (exchangeDialog != null) {
                exchangeDialog?.setActivityTime(activityTimeString);
            }
        }
        /**
         * 多个用户共享。
         */
        rewardCenterViewModel.multiUserData.observe(viewLifecycleOwner) {
            // Both choices log the user out on the main dispatcher; only the change-user path then
            // opens login, and it leaves awaitingLoginReturn false, so onResume does not reload
            // after it.
            LogoutDialog(
                requireContext(),
                getString(R.string.d2, currentUser.getName()),
                onMultiUserCancel = {
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            currentUser.logout()
                        }
                    }
                },
                onChangeUserClick = {
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            currentUser.logout()
                        }
                        LoginActivity.launcher.start(requireActivity())
                    }
                },
            ).showDialog()
        }

        // These requests run after every observer is attached, and their results reach the screen
        // only through those observers.
        rewardCenterViewModel.loadRewardInfo();
        rewardCenterViewModel.startActivityTimer()
    }

    /**
     * 返回页面名称。
     */
    override fun getPageName(): String {
        // Fixed name, returned whatever the screen's state.
        return "RewardCenterFragment"
    }
}
