/*
 * Hosts the main screen: onCreate fills B1 with five tab entries, wires B1's selection and center
 * callbacks to Qi and to AppAppTabActivity, and installs MainPagerAdapter as Qi's adapter. The
 * adapter's person-center fragment reports login and share clicks back here, and login opens a
 * LoginDialog built around the injected LoginViewModel. Activity results go first to
 * LoginViewModel.instance() and, for request code 6, on to the fragment at Qi's current index.
 */
package com.cyriria.mutil.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mjfs.ui.dialog.LoginDialog
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.addapp.AppAppTabActivity
import com.cyriria.mutil.ui.login.LoginViewModel
import com.cyriria.mutil.widgets.TabItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.c0.*

@AndroidEntryPoint
class MainTabActivity : Hilt_MainTabActivity() {

  // Assigned in onCreate, and onActivityResult reads its fragments list, so a code-6 result must
  // arrive after onCreate has run.
  lateinit var fragmentAdapter: MainPagerAdapter


  @Inject
  lateinit var loginViewModel: LoginViewModel

  lateinit var loginDialogHolder: LoginDialog

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    LoginViewModel.instance().onActivityResult(requestCode, resultCode, data)
    // A clone's permission request (code 6) is started on this activity for the page that launched it.
    if (requestCode == 6) fragmentAdapter.fragments[Qi.currentItem].onActivityResult(requestCode, resultCode, data)
  }

  companion object MainTabLauncher {

    fun start(context: Context) {
      context.startActivity(Intent(context, MainTabActivity::class.java))
    }
  }

  private fun showLoginFailure(success: Boolean) {
    if (!success) {
      ToastUtils.showShort("登录失败")
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.c0
  }

  fun login() {
    loginDialogHolder.show()
  }

  fun qqShare() {

  }

  fun wxShare() {

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The middle entry has no string or drawables and, unlike the other four, passes -1 and 1 as
    // its last two values.
    B1.populateTabs(
        listOf(
            TabItem(R.string.L2, R.drawable.l2, R.drawable.m2, 0, 0),
            TabItem(R.string.N2, R.drawable.n2, R.drawable.o2, 1, 0),
            TabItem(0, 0, 0, -1, 1),
            TabItem(R.string.J2, R.drawable.j2, R.drawable.k2, 2, 0),
            TabItem(R.string.M2, R.drawable.p2, R.drawable.q2, 3, 0)
        ), 0
    )



    B1.onTabSelected = {
      Qi.setCurrentItem(it, false)
    }

    // The center button opens the add-app screen on tab 1 when the second page is shown, else on tab 0
    B1.centerClick = {
      val index = Qi.currentItem
      val center = index == 1
      AppAppTabActivity.startActivity(this, if (center) 1 else 0)
    }

    // Created before the listener wiring below, which reaches into its personCenterFragment.
    fragmentAdapter = MainPagerAdapter(this)
    fragmentAdapter.personCenterFragment.setOnLoginClick { login() }
    fragmentAdapter.personCenterFragment.setOnQqShareClick { qqShare() }
    fragmentAdapter.personCenterFragment.setOnWxShareClick { wxShare() }
    Qi.offscreenPageLimit = 3
    Qi.isUserInputEnabled = false
    Qi.adapter = fragmentAdapter
    // login() uses this holder, so it must be set before any login click is handled.
    loginDialogHolder = LoginDialog(this, loginViewModel)

    // Each false emitted by loading shows the failure toast, and true shows nothing.
    loginViewModel.loading.observe(this) {
      showLoginFailure(it)
    }
  }
}
