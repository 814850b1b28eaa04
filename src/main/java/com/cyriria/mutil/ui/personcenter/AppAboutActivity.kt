/*
 * Shows an about screen with two text views that open the policy and terms pages through
 * PrivacyActivity.launcher, passing this activity as the context. Other screens open it with
 * start(), which sends no extras.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cyriria.mutil.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppAboutActivity : Hilt_AppAboutActivity() {
    override fun getLayoutId(): Int = R.layout.G

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.B)
        // The handlers are method references that ignore their View argument and only delegate to
        // the launcher.
        findViewById<AppCompatTextView>(R.id.ac).setOnClickListener(::onPolicyClick)
        findViewById<AppCompatTextView>(R.id.qi).setOnClickListener(::onTermsClick)
    }

    private fun onPolicyClick(view: View) {
        PrivacyActivity.launcher.startPolicy(this)
    }

    private fun onTermsClick(view: View) {
        PrivacyActivity.launcher.startTerms(this)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AppAboutActivity::class.java)
            context.startActivity(intent)
        }
    }

}
