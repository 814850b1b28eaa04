/*
 * Hosts the two add-app pages in a ViewPager2 linked to a DslTabLayout, opening on the page index
 * that callers pass through start or startActivity. onCreate builds the AppTabAdapter, connects
 * the tabs and the pager through ViewPager2Delegate, then jumps to the requested page without
 * animation. The back icon only finishes the activity.
 */
package com.cyriria.mutil.ui.addapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.cyriria.mutil.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppAppTabActivity : Hilt_AppAppTabActivity() {

    lateinit var fragmentAdapter: AppTabAdapter

    /**
     * Each getter runs findViewById on every access, so these views can only be reached once the
     * content view is set.
     */
    private val vp_fragment: ViewPager2 get() = findViewById(R.id.Qi)
    private val iv_back: AppCompatImageView get() = findViewById(R.id.q1)
    private val tl_user: DslTabLayout get() = findViewById(R.id.Y4)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val index = intent.getIntExtra(EXTRA_INDEX, 0)


        fragmentAdapter = AppTabAdapter(this)
        vp_fragment.apply {
            // With only two pages, a limit of 2 keeps both fragments alive while the user switches
            // tabs.
            offscreenPageLimit = 2
            adapter = fragmentAdapter
        }
        iv_back.setOnClickListener(this::onBackClicked)
        tl_user.setupViewPager(ViewPager2Delegate(vp_fragment, tl_user))
        // A missing extra gives page 0, and ViewPager2 clamps an index that is out of range, so 5
        // shows page 1.
        vp_fragment.setCurrentItem(index, false)
    }

    private fun onBackClicked(view: View) {
        finish()
    }


    companion object {

        private const val EXTRA_INDEX = "index"

        fun start(context: Context, index: Int) = startActivity(context, index)

        fun startActivity(context: Context, index: Int) {
            context.startActivity(
                Intent(context, AppAppTabActivity::class.java)
                    .putExtra(EXTRA_INDEX, index)
            )
        }
    }

    override fun getLayoutId(): Int =
        R.layout.H
}
