package com.syrizo.onboarding.presentation.login

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.authentication.model.LoginResponse
import com.syrizo.authentication.model.OtpSignModel
import com.syrizo.databinding.ActivityOtpNewBinding
import com.syrizo.global.AppConstants
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.util.RxBus
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.network.AuthAnalytics
import com.syrizo.network.STATUS
import com.syrizo.onboarding.analytics.LoginAnalyticsUtil
import com.syrizo.onboarding.util.GenericKeyEvent
import com.syrizo.onboarding.util.GenericTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * OTP step of the login: LoginPopupFragment has sent the OTP to "mobile" (`v2/otp-signup`); this
 * screen takes the five digits, typed or read from the SMS, verifies them with
 * `v2/otp-verify-signup` and stores the login (tokens, customer key, login flag). It then closes,
 * so that the login sheet and the screen that asked for the login see the user logged in, and
 * opens the screen that goTo names, if any.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OtpActivityNew : Hilt_OtpActivityNew(), Observer<ApiResponse> {

    @Inject
    lateinit var analyticsManager: LoginAnalyticsUtil

    @Inject
    lateinit var prefs: SharedPrefs

    private lateinit var binding: ActivityOtpNewBinding
    private lateinit var globalViewModel: GlobalViewModel
    private lateinit var otpBoxes: List<EditText>
    private var dialog: ProgressDialog? = null
    private var timer: CountDownTimer? = null
    private val disposable = CompositeDisposable()

    private var mobileNumber = ""
    private var goTo = ""
    private var resendCount = 0
    /**
     * True once the digits came from the SMS rather than the keyboard.
     */
    private var isOtpAutoRead = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globalViewModel = ViewModelProvider(this)[GlobalViewModel::class.java]
        dialog = ProgressDialog(this)

        mobileNumber = intent.getStringExtra("mobile") ?: ""
        goTo = intent.getStringExtra(AppConstants.GO_TO) ?: ""
        binding.tvMobileNumber.text = mobileNumber

        // Each box moves focus on to the next when filled, and back to the previous one on delete.
        otpBoxes = listOf(binding.editText1, binding.editText2, binding.editText3, binding.editText4, binding.editText5)
        otpBoxes.forEachIndexed { index, box ->
            box.addTextChangedListener(GenericTextWatcher(box, otpBoxes.getOrNull(index + 1), this))
            box.setOnKeyListener(GenericKeyEvent(box, otpBoxes.getOrNull(index - 1)))
        }

        binding.ivBack.setOnClickListener {
            AnalyticsManager.signupSigninEditNumber(this)
            analyticsManager.trackSignupSignInEditNumber()
            finish()
        }
        binding.tvLoginProceed.setOnClickListener { verifyOtp() }
        binding.tvResend.setOnClickListener { resendOtp() }

        listenForOtpSms()
        startTimer()
        analyticsManager.sendSignUpSignInPageViewed()
    }

    /**
     * The SMS Retriever hands a matching SMS to AutoReadSMSBroadcastReciever, which publishes the
     * code on RxBus: the boxes are filled and the code is verified at once.
     */
    private fun listenForOtpSms() {
        SmsRetriever.getClient(this).startSmsRetriever()
        disposable.add(
            RxBus.getInstance().listenReadOtp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { otp ->
                    isOtpAutoRead = true
                    otpBoxes.forEachIndexed { index, box -> box.setText(otp.getOrNull(index)?.toString() ?: "") }
                    verifyOtp()
                }
        )
    }

    private fun enteredOtp(): String = otpBoxes.joinToString("") { it.text.toString().trim() }

    private fun verifyOtp() {
        val otp = enteredOtp()
        if (otp.length != otpBoxes.size) {
            showError("Please enter the ${otpBoxes.size} digit OTP")
            return
        }
        val params = HashMap<String, String>()
        params["phone"] = mobileNumber
        params["otp"] = otp
        params["customer_key"] = customerKey()
        AnalyticsManager.signupSigninConfirm(this)
        analyticsManager.trackSignupSignInConfirm(isOtpAutoRead)
        globalViewModel.verifyOtp(params).observe(this, this)
    }

    private fun resendOtp() {
        resendCount++
        AnalyticsManager.signupSigninOTPResend(this)
        analyticsManager.trackSignupSignInOtpResend(resendCount)
        val params = HashMap<String, String>()
        params["phone"] = mobileNumber
        params["captcha_token"] = ""
        params["customer_key"] = customerKey()
        globalViewModel.getOtp(params).observe(this, this)
        otpBoxes.forEach { it.text = null }
        otpBoxes.first().requestFocus()
        startTimer()
    }

    /**
     * The guest key while not logged in, as LoginPopupFragment sends it.
     */
    private fun customerKey(): String {
        val customerKey = SharedPrefsGetSet.getCustomerKey(this)
        return if (customerKey.isNullOrEmpty()) SharedPrefsGetSet.getGuestCustomerKey(this) else customerKey
    }

    /**
     * Resend stays hidden for 30 seconds, while the timer counts down.
     */
    private fun startTimer() {
        timer?.cancel()
        binding.llTimerLayout.visibility = View.VISIBLE
        binding.tvTimer.visibility = View.VISIBLE
        binding.tvResend.visibility = View.GONE
        timer = object : CountDownTimer(RESEND_AFTER_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = String.format("00:%02d", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.tvTimer.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onChanged(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            STATUS.LOADING -> GlobalFunctions.startProgressDialog(dialog, "Please wait...")
            STATUS.SUCCESS -> {
                GlobalFunctions.stopProgressDialog(dialog)
                when (val result = apiResponse.result) {
                    is LoginResponse -> handleLoginResponse(result)
                    is OtpSignModel -> if (result.status != "success") showError(result.message)
                }
            }
            STATUS.ERROR -> {
                GlobalFunctions.stopProgressDialog(dialog)
                showError(apiResponse.error?.takeIf { it.isNotEmpty() } ?: "Something went wrong, please try again")
            }
        }
    }

    private fun handleLoginResponse(loginResponse: LoginResponse) {
        if (loginResponse.status != "success") {
            AnalyticsManager.signupSigninFailure(this)
            analyticsManager.signupSigninFailure(loginResponse.message ?: "")
            showError(loginResponse.message)
            return
        }
        SharedPrefsGetSet.setAuthToken(this, loginResponse.access_token ?: "")
        SharedPrefsGetSet.setRefreshToken(this, loginResponse.refresh_token ?: "")
        AuthAnalytics.triggerTokenUpdated(this)
        GlobalFunctions.createSession(this, loginResponse.data)
        SharedPrefsGetSet.setFirstName(this, loginResponse.data?.fname ?: "")
        SharedPrefsGetSet.setLastName(this, loginResponse.data?.lname ?: "")
        analyticsManager.sendSignInEvent(
            this, "otp", isOtpAutoRead.toString(), isOtpAutoRead.toString(), "success", false,
            intent.getStringExtra(LoginPopupFragment.ARG_SOURCE), intent.getStringExtra(LoginPopupFragment.ARG_SOURCEINFO)
        )
        // Home and profile reload for the logged-in customer.
        RxBus.getInstance().publishRefreshLoginState(true)

        // The login was asked for on the way to a screen: DeepLinkHandler opens it from its link type.
        DESTINATIONS[goTo]?.let { type ->
            val link = Uri.Builder().appendQueryParameter("type", type)
            mapOf("url" to "url", "title" to "title", "parent_order_id" to "orderId", "shipment_id" to "shipmentOrderId").forEach { (key, extra) ->
                intent.getStringExtra(extra)?.takeIf { it.isNotEmpty() }?.let { link.appendQueryParameter(key, it) }
            }
            GlobalFunctions.openDeepLink(this, link.build().encodedQuery, 0, null)
        }
        setResult(RESULT_OK)
        finish()
    }

    private fun showError(message: String?) {
        Toast.makeText(this, message ?: "Invalid OTP", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        timer?.cancel()
        disposable.clear()
        GlobalFunctions.stopProgressDialog(dialog)
        super.onDestroy()
    }

    companion object {
        private const val RESEND_AFTER_MILLIS = 30_000L

        /**
         * The goTo values that lead on to a screen, with the deep link type that opens it. The others
         * ("auth", "profile", "plp", "close_activity", ...) only ask for a login: this screen closes.
         */
        private val DESTINATIONS = mapOf(
            AppConstants.GO_TO_CART to "cart", AppConstants.GO_TO_REFERRAL to "referral", AppConstants.GO_TO_LOYALTY to "meatopia",
            AppConstants.GO_TO_PAYMENT to "meatopia", // HomeFragment's Meatopia link with a coupon
            AppConstants.GO_TO_Infiniti to "infiniti", AppConstants.GO_TO_PAST_ORDERS to "pastorders",
            AppConstants.GO_TO_ORDER_STATUS to "order_status", AppConstants.GO_TO_ORDER_RATING to "order_rating",
            AppConstants.GO_TO_REWARDS to "myrewards", AppConstants.GO_TO_AllREWARDS to "all-rewards-won",
            AppConstants.GO_TO_AllLOCKEDREWARDS to "all-locked-rewards-won", AppConstants.GO_TO_WEB_LINK to "web"
        )
    }
}
