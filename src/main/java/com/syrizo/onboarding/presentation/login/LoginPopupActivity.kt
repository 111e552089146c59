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

        // A missing "goTo" extra falls back to "auth".
        var goTo = Input(intent).goto
        goTo?.let {
            openLoginPopup(goTo)
        } ?: let {
            openLoginPopup("auth")
        }

        // Any dismissal is reported as RESULT_OK, so Contract returns true even if the user never
        // logged in.
        loginPopupFragment.setOnDismissListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Finishing here sets no result, so Contract reports false unless a dismissal already set
        // RESULT_OK.
        if(SharedPrefsGetSet.getLoginStatus(this))
            finish()
    }

    private fun openLoginPopup(goTo: String) {
        val bundle = Bundle()
        bundle.putString("goTo", goTo)
        // Always flagged as coming from a non-serviceable location, whatever the caller passed.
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

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

}
