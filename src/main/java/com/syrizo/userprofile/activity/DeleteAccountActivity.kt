/*
 * Runs a multi-step account deletion screen. The user enters an email and requests a confirmation
 * OTP, then enters the code for the view model to verify. On success the screen shows a success
 * view and logs out. Intent extras can instead switch the screen to an active-order notice or a
 * deletion-already-initiated notice, where the continue button only closes the activity. The
 * otpReceived flag decides whether continue requests or verifies a code: it is set when the OTP
 * request succeeds and cleared by toolbar back navigation from the OTP step. Results arrive
 * through view model observables registered in onCreate, and a loader dialog follows the view
 * model's loader state.
 */
package com.syrizo.userprofile.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.syrizo.R
import com.syrizo.databinding.ActivityDeleteAccountBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import com.syrizo.userprofile.model.UserProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt injects prefs, which the verification observer uses to record whether account deletion was
 * initiated.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DeleteAccountActivity : Hilt_DeleteAccountActivity() {
    private lateinit var binding: ActivityDeleteAccountBinding
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    /**
     * Latest text of the email field; it is sent as-is both by the continue button and by the
     * resend link.
     */
    private var email: String = ""
    /**
     * Latest OTP text; verification sends it whatever its length, because the 5-character check
     * only changes the button colour.
     */
    private var enteredOtp: String = ""
    private var dialog: AlertDialog? = null
    /**
     * While true, the continue button verifies enteredOtp instead of requesting a new code.
     */
    private var otpReceived: Boolean = false
    /**
     * Set by handleScreen; the continue click handler reads the local values computed in onCreate
     * rather than these fields.
     */
    private var isActiveOrder: Boolean = false
    private var isDeletionInitiated: Boolean = false
    /**
     * Set only after a verified deletion; from then on, the continue button finishes the activity.
     */
    private var isAccountDeleted: Boolean = false
    /**
     * Kept so a new countdown can cancel the previous one and onDestroy can stop it.
     */
    private var resendTimer: CountDownTimer? = null
    @Inject
    lateinit var prefs: SharedPrefs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar(false)
        // The dialog must exist before observeLoader runs, or showLoading and hideLoading have
        // nothing to act on.
        initLoader()
        observeLoader()
        observeGetConformationOtp()
        observeVerifyConformationOtp()
        // A missing extra counts as false, so a plain launch opens the email step.
        val activeOrder = intent.hasExtra("IS_ACTIVE_ORDER") && intent.getBooleanExtra("IS_ACTIVE_ORDER", false)
        val deletionInitiated = intent.hasExtra("IS_DELETION_INITIATED") && intent.getBooleanExtra("IS_DELETION_INITIATED", false)
        // The active-order notice wins when both extras are true, because handleScreen checks it
        // first.
        handleScreen(activeOrder, deletionInitiated)

        binding.inputOTP.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_grey_8dp)
            }

            // The button turns red only at exactly 5 characters: "1234" stays grey, "12345" turns
            // red, "123456" turns grey again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enteredOtp = s.toString()
                if (enteredOtp.length == 5) {
                    binding.inputOTP.setTextColor(resources.getColor(R.color.black))
                    binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_red_8dp)
                } else {
                    binding.inputOTP.setTextColor(resources.getColor(R.color.black))
                    binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_grey_8dp)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every change re-validates the whole text with isEmailValid and shows or hides the
            // inline error to match.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                email = s.toString()
                val emailValid = isEmailValid(email)
                if (emailValid) {
                    binding.tvMessages.gone()
                    binding.inputEmail.setTextColor(resources.getColor(R.color.black))
                    binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_red_8dp)
                } else {
                    binding.tvMessages.text = "Enter a valid email id"
                    binding.tvMessages.visible()
                    binding.tvMessages.setTextColor(resources.getColor(R.color.cherryRed))
                    binding.inputEmail.setTextColor(resources.getColor(R.color.black))
                    binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_grey_8dp)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The terminal states are checked first, so a notice screen or a finished deletion never
        // triggers a network call.
        binding.tvContinueButton.setOnClickListener {
            if (isAccountDeleted || activeOrder || deletionInitiated) {
                finish()
                return@setOnClickListener
            }
            if (otpReceived) {
                userProfileViewModel.verifyConformationOtp(enteredOtp)
            } else {
                userProfileViewModel.getConformationOtp(email)
            }
        }

        // Clearing the field also greys the button through the OTP watcher. The timer row is shown
        // again, and the countdown restarts only when the new OTP request succeeds.
        binding.tvResend.setOnClickListener {
            binding.inputOTP.setText("")
            userProfileViewModel.getConformationOtp(email)
            disableResendOTP()
        }
    }
    /**
     * Shows exactly one of the notice layouts or the deletion form, and stores the chosen flag on
     * the activity.
     */
    private fun handleScreen(isActiveOrder: Boolean, isDeletionInitiated: Boolean) {
        when {
            isActiveOrder -> {
                this.isActiveOrder = true
                binding.tvContinueButton.text = "Done"
                binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_red_8dp)
                binding.activeOrderLayout.visible()
                binding.deleteAccountLayout.gone()
            }

            isDeletionInitiated -> {
                this.isDeletionInitiated = true
                binding.layoutToolbar.toolbarNew.gone()
                binding.tvContinueButton.text = "Okay, understood"
                binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_red_8dp)
                binding.deletionInitiated.visible()
                binding.deleteAccountLayout.gone()
            }

            else -> {
                binding.deleteAccountLayout.visible()
            }
        }
    }
    /**
     * With true, the title and navigation icon are removed so the user cannot step back after
     * deletion; with false, the title is set and navigation goes through handleBackPress.
     */
    private fun setUpToolbar(deletedScreen: Boolean) {
        if (deletedScreen) {
            binding.layoutToolbar.toolbarText.gone()
            binding.layoutToolbar.searchIcon.gone()
            binding.layoutToolbar.toolbarNew.background = resources.getDrawable(R.drawable.bg_bottom_border_light_grey)
            binding.layoutToolbar.toolbarNew.navigationIcon = null
        } else {
            binding.layoutToolbar.toolbarText.text = resources.getString(R.string.delete_account)
            binding.layoutToolbar.toolbarText.visible()
            binding.layoutToolbar.searchIcon.gone()
            binding.layoutToolbar.toolbarNew.background = resources.getDrawable(R.drawable.bg_bottom_border_light_grey)
            binding.layoutToolbar.toolbarNew.setNavigationOnClickListener {
                handleBackPress()
            }
        }
    }
    private fun handleBackPress() {
        // From the OTP step, go back to the email step instead of leaving the screen
        if (binding.rlOTPSection.visibility == View.VISIBLE) {
            binding.emailTextInputLayout.visible()
            binding.tvConfirmEmail.visible()
            binding.tvFive.visible()
            binding.rlOTPSection.gone()
            binding.tvOtpText.gone()
            binding.tvMessages.gone()
            binding.tvContinueButton.text = "Continue"
            binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_red_8dp)
            // Clearing the flag makes the next continue tap request a fresh code instead of
            // verifying the old one.
            otpReceived = false
        } else {
            onBackPressed()
        }
    }
    private fun observeLoader() {
        // A true value shows the loader, and any other value, including null, hides it.
        userProfileViewModel.observeLoader().observe(this, Observer {
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }
    private fun observeGetConformationOtp() {
        // Loading starts the loader, success moves the screen to the OTP step, and an error shows
        // the server's statusMessage.
        userProfileViewModel.observeGetConformationOtp().observe(this, Observer {
            when (it) {
                is ApiResult.Loading -> {
                    userProfileViewModel.startLoader()
                }

                is ApiResult.Success -> {
                    val data = it.data
                    // All step changes require a non-null payload.
                    data?.let {
                        otpReceived = true
                        binding.tvContinueButton.text = "Delete my account"
                        // Each successful request restarts the 30-second resend countdown.
                        launchOTPResendTimer()
                        binding.rlOTPSection.visible()
                        binding.tvOtpText.visible()
                        binding.tvMessages.visible()
                        binding.tvMessages.text = data.statusMessage
                        binding.tvMessages.setTextColor(resources.getColor(R.color.black))
                        // The button starts grey until the OTP watcher sees 5 characters.
                        binding.tvContinueButton.background = resources.getDrawable(R.drawable.bg_rounded_corners_grey_8dp)
                        binding.emailTextInputLayout.gone()
                        binding.tvConfirmEmail.gone()
                        binding.tvFive.gone()
                        userProfileViewModel.stopLoader()
                    }
                }

                is ApiResult.Error -> {
                    // A missing or unparsable error body becomes an empty JSON object, so nothing
                    // is shown unless the body carries statusMessage.
                    val errorString = it.message?.errorBody ?: ""
                    val jsonObject = runCatching { JSONObject(errorString) }.getOrNull() ?: JSONObject()
                    if (jsonObject.has("statusMessage")) {
                        // The countdown row is hidden so the error message stands alone.
                        binding.llTimerLayout.visibility = View.GONE
                        binding.tvMessages.visible()
                        binding.tvMessages.text = jsonObject.getString("statusMessage") ?: ""
                        binding.tvMessages.setTextColor(resources.getColor(R.color.colorRed))
                    }
                }
            }
        })
    }
    private fun launchOTPResendTimer() {
        resendTimer?.cancel()
        // The countdown lasts 30000 ms with 1000 ms ticks. Each tick shows the whole seconds left,
        // truncated, so 29500 ms shows "29".
        val timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTime((millisUntilFinished / 1000).toString())
            }

            // When the countdown ends, the timer row is swapped for the resend link.
            override fun onFinish() {
                enableResendOTP()
            }
        }
        timer.start()
        resendTimer = timer
    }
    private fun enableResendOTP() {
        binding.llTimerLayout.visibility = View.GONE
        binding.tvResend.visibility = View.VISIBLE
        binding.tvMessages.gone()
    }
    /**
     * Reverses enableResendOTP so the link cannot be tapped again until the next countdown
     * finishes.
     */
    private fun disableResendOTP() {
        binding.llTimerLayout.visibility = View.VISIBLE
        binding.tvResend.visibility = View.GONE
    }
    private fun updateTime(time: String) {
        if (binding.tvTimer != null) {
            // A leading space separates the number from the surrounding timer text.
            val timerMessage = " $time"
            binding.tvTimer.text = timerMessage
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the activity is
        // gone.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }
    private fun observeVerifyConformationOtp() {
        // Loading starts the loader, a "success" status completes deletion, and an error shows the
        // server message and records that deletion was not initiated.
        userProfileViewModel.observeVerifyConformationOtp().observe(this) {
            when (it) {
                is ApiResult.Loading -> {
                    userProfileViewModel.startLoader()
                }

                is ApiResult.Success -> {
                    val data = it.data
                    data?.status?.let { status ->
                        if (status == "success") {
                            isAccountDeleted = true
                            setUpToolbar(true)
                            binding.deleteSuccessLayout.visible()
                            binding.deleteAccountLayout.gone()
                            binding.tvContinueButton.text = "Done"
                            // The flag is stored before logout, so it is written while this
                            // activity still drives the flow.
                            prefs.setPrefsData(Pair("isAccountDeletionInitiated", true))
                            GlobalFunctions.logout(this)
                        }
                    }
                }

                is ApiResult.Error -> {
                    val errorString = it.message?.errorBody ?: ""
                    val jsonObject = runCatching { JSONObject(errorString) }.getOrNull() ?: JSONObject()
                    if (jsonObject.has("statusMessage")) {
                        // A verification error sets the stored flag to false whenever the body
                        // carries statusMessage.
                        prefs.setPrefsData(Pair("isAccountDeletionInitiated", false))
                        binding.tvMessages.visible()
                        binding.tvMessages.text = jsonObject.getString("statusMessage") ?: ""
                        binding.tvMessages.setTextColor(resources.getColor(R.color.cherryRed))
                    }
                }
            }
        }
    }
    fun isEmailValid(email: String): Boolean {
        return email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$".toRegex())
    }
    private fun showLoading() {
        // The window background is set to transparent on every show, after the dialog is shown.
        dialog?.show()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    private fun hideLoading() {
        dialog?.dismiss()
    }
    /**
     * Builds a loader dialog from checkout_global_loader that cannot be cancelled, so back presses
     * and outside taps cannot dismiss it while a request runs.
     */
    private fun initLoader() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialog)
        val inflater = layoutInflater
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setView(inflater.inflate(R.layout.checkout_global_loader, null))
        builder.setCancelable(false)
        dialog = builder.create()
    }
}

private const val STATUS_MESSAGE = "statusMessage"
