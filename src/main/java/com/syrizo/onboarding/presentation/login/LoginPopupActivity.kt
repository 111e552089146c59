/*
 * Shows a login popup fragment and reports whether the user ended up logged in. Contract puts an
 * optional goTo string into the intent, and onCreate passes it on to the fragment. The dismiss
 * callback or onResume then finishes with RESULT_OK only when the stored login status is true,
 * which Contract maps to a Boolean.
 */
package com.syrizo.onboarding.presentation.login

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContract
import com.syrizo.R
import com.syrizo.global.SharedPrefsGetSet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LoginPopupActivity : Hilt_LoginPopupActivity() {

    private val loginPopupFragment = LoginPopupFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_popup)

        var goTo = Input(intent).goto
        // Skipped when state is restored, since the fragment manager brings back the popup already
        // shown. The listener below is then attached to that restored fragment, not to the unused
        // new one.
        if (savedInstanceState == null) {
            // A null extra falls back to "auth"; any other value, an empty string included, is
            // passed through as it is.
            goTo?.let {
                openLoginPopup(goTo)
            } ?: let {
                openLoginPopup("auth")
            }
        }

        // A dismissal is reported as RESULT_OK only when the user is logged in.
        (supportFragmentManager.fragments.filterIsInstance<LoginPopupFragment>().firstOrNull()
            ?: loginPopupFragment).setOnDismissListener {
            setResult(
                if (SharedPrefsGetSet.getLoginStatus(this@LoginPopupActivity)) Activity.RESULT_OK
                else Activity.RESULT_CANCELED
            )
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Finishing here reports RESULT_OK, since the user is already logged in.
        if(SharedPrefsGetSet.getLoginStatus(this)) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun openLoginPopup(goTo: String) {
        val bundle = Bundle()
        bundle.putString("goTo", goTo)
        // This flag is set to true on every open, whatever goTo holds.
        bundle.putBoolean("isFromNonServiceableLocation", true)
        loginPopupFragment.arguments = bundle

        loginPopupFragment.show(supportFragmentManager)
    }

    data class Input(
        val goto: String?
    ) {
        constructor(intent: Intent) : this(
            intent.getStringExtra("goTo")
        )
    }

    class Contract : ActivityResultContract<Input, Boolean>() {

        override fun createIntent(context: Context, input: Input): Intent {
            val intent = Intent(context, LoginPopupActivity::class.java)
            intent.putExtra("goTo", input.goto)
            return intent
        }

        /**
         * Any other code, including the RESULT_CANCELED an activity returns by default, gives
         * false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

}
