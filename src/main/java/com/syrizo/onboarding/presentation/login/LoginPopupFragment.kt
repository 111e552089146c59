/*
 * Shows a bottom-sheet login popup that collects a 10-digit mobile number, requests an OTP and
 * then opens the OTP screen. Arguments from newInstance are read into fields in onCreateView.
 * handleButtonView uses them to pick the layout, and openOtpActivity forwards them as intent
 * extras. The fragment observes the view model's OTP LiveData itself through onChanged, which
 * toggles a progress dialog and shows errors. When the server asks for a captcha, a SafetyNet
 * reCAPTCHA runs and the request is retried with the token. On resume the popup closes if the user
 * is already logged in, and on dismiss it reports the login state and calls an optional listener.
 */
package com.syrizo.onboarding.presentation.login

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrizo.compose.BaseBottomSheetDialogFragment
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.authentication.model.OtpSignModel
import com.syrizo.databinding.FragmentNumberInputBinding
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.util.ThemeUtils
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.STATUS
import com.syrizo.onboarding.analytics.LoginAnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Serves as its own LiveData observer and click listener, so every OTP response reaches onChanged
 * and every button tap reaches onClick.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class LoginPopupFragment : Hilt_LoginPopupFragment(), Observer<ApiResponse>, View.OnClickListener {
    /**
     * Copied from ARG_BACK_PRESSED; when true, openOtpActivity marks the OTP intent as fromCart
     * just as isFromCart does.
     */
    private var backPressed = false

    @Inject
    lateinit var analyticsManager: LoginAnalyticsUtil
    private lateinit var globalViewModel: GlobalViewModel
    private lateinit var numberInputBinding: FragmentNumberInputBinding
    private var mobileNumber: String? = null
    private var dialog: ProgressDialog? = null
    /**
     * Sent as captcha_token by getOtp; only reCaptchaGoogle's success callback changes it, and the
     * token is then reused by every later request.
     */
    private var userResponseToken = ""
    private var goTo = ""
    private var shipment_id = ""
    private var parentOrderId = ""
    private var product_id = ""
    /**
     * getInt returns 0 when the key is missing, and newInstance never puts plan_id or coupon, so
     * these keep their defaults unless a caller builds the bundle another way.
     */
    private var plan_id = 0
    private var coming_from = ""
    private var webViewUrl = ""
    private var webViewTitle = ""
    private var meatopia_coupon = ""
    private var deeplink = ""

    private var isFromNonServiceableLocation = false
    private var isFromCart = false
    private var isFromHome = false
    /**
     * True means the next tap on tvLoginProceed only reveals the number field; false means the tap
     * requests an OTP. handleButtonView sets it and defineOnClick clears it.
     */
    private var isLoginClicked = false
    /**
     * Holds a single callback; a second setOnDismissListener call replaces the first.
     */
    private var dismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lives and dies with the popup.
        globalViewModel = ViewModelProvider(this)[GlobalViewModel::class.java]
        // Created once here and reused by showProgressDialog and every stopProgressDialog call in
        // onChanged.
        dialog = ProgressDialog(activity)
        setStyle(STYLE_NORMAL, R.style.FeedbackBottomSheetDialog)
        AnalyticsManager.signupSigninPopupViewed(activity)
        // Both stay null unless the caller added ARG_SOURCE and ARG_SOURCEINFO to the bundle;
        // newInstance does not add them.
        val source = arguments?.getString(ARG_SOURCE)
        val sourceInfo = arguments?.getString(ARG_SOURCEINFO)
        analyticsManager.trackSignupSignInPopupViewed(source, sourceInfo)
    }

    /**
     * Runs after onCreateView, so the binding and the flags that handleButtonView reads are
     * already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberInputBinding.tvExitCart.setOnClickListener(this)
        numberInputBinding.tvLoginProceed.setOnClickListener(this)
        handleButtonView()
        numberInputBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                numberInputBinding.tvMobileNumberErrorMsg.visibility = View.GONE
                mobileNumber = s.toString().trim()
                // Validation runs only while the input layout is shown; in the cart, home and
                // default states the field starts hidden and the button keeps its enabled state
                // until the first tap reveals it.
                if (numberInputBinding.flInputLayout.visibility == View.VISIBLE) {
                    validateMobileNumber(s.toString().trim())
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

        })
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the dialog attaches the returned root view
        // itself.
        numberInputBinding = FragmentNumberInputBinding.inflate(inflater, container, false)
        isFromCart = requireArguments().getBoolean(ARG_FROM_CART)
        isFromNonServiceableLocation = requireArguments().getBoolean(ARG_FROM_NSL)
        isFromHome = requireArguments().getBoolean(ARG_FROM_HOME)
        backPressed = requireArguments().getBoolean(ARG_BACK_PRESSED)
        // requireArguments throws without a bundle and !! throws if ARG_GO_TO is absent, so
        // callers must always supply goTo.
        goTo = requireArguments().getString(ARG_GO_TO)!!
        // Each optional string replaces its empty default only when present, so the extras built
        // later never carry null for these keys.
        if (arguments?.getString("parent_order_id") != null) {
            parentOrderId = (requireArguments().getString("parent_order_id"))!!
        }
        if (arguments?.getString("shipment_id") != null) {
            shipment_id = (requireArguments().getString("shipment_id"))!!
        }
        if (arguments?.getString("coming_from") != null) {
            coming_from = (requireArguments().getString("coming_from"))!!
        }
        if (arguments?.getString("url") != null) {
            webViewUrl = (requireArguments().getString("url"))!!
        }
        if (arguments?.getString("title") != null) {
            webViewTitle = (requireArguments().getString("title"))!!
        }
        if (arguments != null) plan_id = requireArguments().getInt("plan_id")
        if (arguments?.getString("coupon") != null) {
            meatopia_coupon = (requireArguments().getString("coupon"))!!
        }
        if (arguments?.getString("deeplink") != null) {
            deeplink = (requireArguments().getString("deeplink"))!!
        }
        if (arguments?.getString("product_id") != null) {
            product_id = (requireArguments().getString("product_id"))!!
        }

        // Runs each time the view is created, for example after a configuration change, and saves
        // the updated notify-me list to preferences.
        if (product_id.isNotEmpty()) {
            GlobalFunctions.notifyMeItemList.add(product_id)
            SharedPrefsGetSet.saveNotifyMeItemList(
                GlobalFunctions.notifyMeItemList,
                context
            )
        }

        val imageOnboardingUrl = AppData.getInstance().onBoardingImageUrl
        // The offer image and both headings come from AppData only when an image URL is set;
        // otherwise the image and offer heading are hidden and the layout text stays.
        if (imageOnboardingUrl.isNotEmpty()) {
            Glide.with(requireActivity())
                .load(AppData.getInstance().onBoardingImageUrl)
                .placeholder(R.drawable.ic_offer_placeholder)
                .into(numberInputBinding.ivOfferImage)
            numberInputBinding.tvHeadingTextOffer.text = AppData.getInstance().onBoardingHeading
            numberInputBinding.tvHeading.text = AppData.getInstance().onBoardingSubHeading
        } else {
            numberInputBinding.tvHeadingTextOffer.visibility = View.GONE
            numberInputBinding.ivOfferImage.visibility = View.GONE
        }

        return numberInputBinding.root


    }

    /**
     * Opens the sheet fully expanded and blocks dragging, so the user cannot swipe it away or
     * resize it. Peek height is half the screen: a 2400 px tall display gives 1200 px.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val heightOfBottomSheet = resources.displayMetrics.heightPixels / 2
        dialog.behavior.peekHeight = heightOfBottomSheet
        dialog.behavior.isDraggable = false
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    /**
     * Only an exact length of 10 enables the button, after the caller trims outer spaces. For
     * example, "9876543210" enables it, while 9 digits or a number with an inner space disables
     * it. Passing "" forces the disabled style.
     */
    private fun validateMobileNumber(mobileNumber: String) {
        when {
            mobileNumber.length == 10 -> {
                numberInputBinding.tvLoginProceed.isEnabled = true
                numberInputBinding.tvLoginProceed.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                numberInputBinding.tvLoginProceed.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRed
                    )
                )
                ThemeUtils.setViewDrawable(
                    requireContext(),
                    numberInputBinding.tvLoginProceed,
                    R.drawable.bg_rounded_corners_red,
                    R.drawable.t1_btn_red_selector
                )
            }

            else -> {
                numberInputBinding.tvLoginProceed.isEnabled = false
                numberInputBinding.tvLoginProceed.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                ThemeUtils.setViewDrawable(
                    requireContext(),
                    numberInputBinding.tvLoginProceed,
                    R.drawable.btn_rounded_light_red,
                    R.drawable.btn_rounded_light_red

                )
            }
        }
    }

    /**
     * Builds the OTP intent from the fields read in onCreateView.
     */
    private fun openOtpActivity() {
        val intent = Intent(activity, OtpActivityNew::class.java)
        intent.putExtra("goTo", goTo)
        intent.putExtra("mobile", mobileNumber)
        intent.putExtra("shipmentOrderId", shipment_id)
        intent.putExtra("orderId", parentOrderId)
        intent.putExtra("coming_from", coming_from)
        intent.putExtra("url", webViewUrl)
        intent.putExtra("title", webViewTitle)
        intent.putExtra("plan_id", plan_id)
        intent.putExtra("coupon", meatopia_coupon)
        intent.putExtra("deeplink", deeplink)
        // Copied after the explicit extras, so any argument key with the same name replaces the
        // value put above.
        arguments?.let { intent.putExtras(it) }
        if (isFromCart || backPressed) {
            intent.putExtra("fromCart", true)
        }
        // TIRAMISU is API 33, so the transition is set only on API 33 and lower, and it is applied
        // before startActivity.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_right_exit)
        }
        startActivity(intent)
    }

    /**
     * Uses the logged-in customer key when one is stored; an empty key, compared
     * case-insensitively, falls back to the guest key.
     */
    private fun getOtp() {
        val params = HashMap<String, String>()
        params["phone"] = mobileNumber.toString()
        params["captcha_token"] = userResponseToken
        if (SharedPrefsGetSet.getCustomerKey(activity).equals("", ignoreCase = true)) {
            val customerKey = SharedPrefsGetSet.getGuestCustomerKey(activity)
            params["customer_key"] = customerKey
        } else {
            val customerKey = SharedPrefsGetSet.getCustomerKey(activity)
            params["customer_key"] = customerKey
        }
        // The fragment is both lifecycle owner and observer, so responses stop arriving once it is
        // destroyed.
        globalViewModel.getOtp(params).observe(this, this)
        globalViewModel.getOtp(params)
    }

    /**
     * LOADING shows the progress dialog. SUCCESS is handled only when the result is an
     * OtpSignModel. ERROR shows a fixed message in place of any server text.
     */
    override fun onChanged(apiResponse: ApiResponse) {
        if (apiResponse.status == STATUS.LOADING) {
            showProgressDialog()
        } else if (apiResponse.status == STATUS.SUCCESS) {
            GlobalFunctions.stopProgressDialog(dialog)
            if (apiResponse.result is OtpSignModel) {
                handleOtpSignupResponse(apiResponse)
            }
        } else if (apiResponse.status == STATUS.ERROR) {
            numberInputBinding.tvMobileNumberErrorMsg.text = "Invalid Mobile Number"
            numberInputBinding.tvMobileNumberErrorMsg.visibility = View.VISIBLE
            GlobalFunctions.stopProgressDialog(dialog)
        }
    }

    /**
     * Acts only on status "success" or "error"; any other status string leaves the screen
     * unchanged.
     */
    private fun handleOtpSignupResponse(apiResponse: ApiResponse) {
        val otpSignModel = apiResponse.result as OtpSignModel

        if (otpSignModel.status == "success") {
                //signup_signin
                analyticsManager.signupSigninOTPSent()
                //signup_signin_proceed
                AnalyticsManager.signupSigninProceed(activity)
                analyticsManager.signupSigninProceed()
                openOtpActivity()

        } else if (otpSignModel.status == "error") {
            numberInputBinding.tvMobileNumberErrorMsg.text = otpSignModel.message
            numberInputBinding.tvMobileNumberErrorMsg.visibility = View.VISIBLE
            // A successful captcha calls getOtp again, so its response goes back through onChanged
            // and can reach this branch once more.
            if (otpSignModel.isCaptchaRequired) {
                reCaptchaGoogle(true)
            }
        }
    }


    private fun showProgressDialog() {
        GlobalFunctions.startProgressDialog(dialog, "Please wait...")
    }

    /**
     * The success callback stores the token and retries the OTP request only when isOtpSignUp is
     * true. The failure callback shows the error under the number field; for an ApiException it
     * names the status code, for example "Error: NETWORK_ERROR".
     */
    private fun reCaptchaGoogle(isOtpSignUp: Boolean) {
        val client = SafetyNet.getClient(requireContext())
        val task = client.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
        task.addOnSuccessListener { response ->
            userResponseToken = response.tokenResult.toString()

            if (isOtpSignUp) {
                getOtp()
            }

        }.addOnFailureListener { e ->
            if (e is ApiException) {
                val statusCode = CommonStatusCodes.getStatusCodeString(e.statusCode)
                val error = "Error: $statusCode"
                numberInputBinding.tvMobileNumberErrorMsg.text = error
                numberInputBinding.tvMobileNumberErrorMsg.visibility = View.VISIBLE
            } else {
                val error = "Error: ${e.message}"
                numberInputBinding.tvMobileNumberErrorMsg.text = error
                numberInputBinding.tvMobileNumberErrorMsg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Closes the popup when the user comes back already logged in, for example after finishing the
     * OTP screen.
     */
    override fun onResume() {
        super.onResume()
        val loginStatus: Boolean = SharedPrefsGetSet.getLoginStatus(activity)
        if (loginStatus) {
            dismiss()
        }
    }


    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may still choose not
     * to show it.
     */
    private fun openKeyboardOnFocus() {
        numberInputBinding.etMobile.requestFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(numberInputBinding.etMobile, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * tvExitCart finishes the whole hosting activity, not just this popup.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.tvExitCart -> {
                requireActivity().finish()
            }

            R.id.tvLoginProceed -> {
                defineOnClick()
            }
        }
    }

    /**
     * Makes the button act in two steps: the first tap reveals the number field, disables the
     * button and relabels it. The second and later taps request an OTP.
     */
    private fun defineOnClick() {
        if (isLoginClicked) {
            openKeyboardOnFocus()
            validateMobileNumber("")
            GlobalFunctions.viewVisible(numberInputBinding.flInputLayout)
            numberInputBinding.tvLoginProceed.text = resources.getString(R.string.proceedOTP)
            isLoginClicked = false

        } else {
            getOtp()
        }
    }

    /**
     * Sets the starting layout from the flags, checked in priority order: non-serviceable
     * location, then cart, then home, then default. Only the non-serviceable state shows the
     * number field at once and leaves isLoginClicked false, so its first tap already requests an
     * OTP.
     */
    private fun handleButtonView() {
        if (isFromNonServiceableLocation) {
            openKeyboardOnFocus()
            GlobalFunctions.viewHidden(numberInputBinding.llOfferSection, numberInputBinding.tvExitCart)
            GlobalFunctions.viewVisible(numberInputBinding.flInputLayout)
            numberInputBinding.tvHeading.setTextColor(resources.getColor(R.color.black))
            numberInputBinding.tvHeading.typeface = ResourcesCompat.getFont(
                requireContext(),
                R.font.lato_medium
            )
            numberInputBinding.tvHeading.text = resources.getString(R.string.Login_Sign)
            numberInputBinding.tvLoginProceed.text = resources.getString(R.string.proceedOTP)
            validateMobileNumber("")
        } else if (isFromCart) {
            isLoginClicked = true
            GlobalFunctions.viewVisible(numberInputBinding.tvExitCart)
            numberInputBinding.tvHeadingTextOffer.text = resources.getString(R.string.almost_there)
            numberInputBinding.tvHeading.text = resources.getString(R.string.Cart_Page_Heading)
            GlobalFunctions.viewHidden(numberInputBinding.ivOfferImage, numberInputBinding.flInputLayout, numberInputBinding.tvExitCart)
        } else if (isFromHome){
            isLoginClicked = true
            GlobalFunctions.viewHidden(numberInputBinding.tvExitCart)
        }
        else {
            isLoginClicked = true
            GlobalFunctions.viewVisible(numberInputBinding.tvExitCart)
        }
    }

    /**
     * Only when goTo is "auth" does cancelling restart NavigationActivity on the profile tab in a
     * fresh task and finish the current activity. The application context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity. Any exception is printed and ignored.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        try {
            if (goTo == "auth") {
                if (activity != null) {
                    val backIntent = Intent(
                        SyrizoApplication.instance,
                        NavigationActivity::class.java
                    )
                    backIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    backIntent.putExtra(
                        "fragmenttype",
                        NavigationActivity.FragmentTypes.FRAGMENT_TYPE_PROFILE
                    )
                    SyrizoApplication.instance?.startActivity(backIntent)
                    requireActivity().finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Argument keys shared by newInstance and onCreateView. Other keys in the bundle, such as
     * "shipment_id" and "url", are written as inline literals.
     */
    companion object {
        const val ARG_FROM_NSL = "isFromNonServiceableLocation"
        const val ARG_FROM_CART = "isFromCart"
        const val ARG_FROM_HOME = "isFromHome"
        const val ARG_BACK_PRESSED = "backPressed"
        const val ARG_GO_TO = "goTo"
        const val ARG_SOURCE = "source"
        const val ARG_SOURCEINFO = "sourceInfo"

        /**
         * Puts every parameter into the argument bundle. The string parameters are non-null, so
         * onCreateView always finds them, although they may be empty.
         */
        fun newInstance(
            isFromNonServiceableLocation: Boolean,
            isFromCart: Boolean,
            isFromHome: Boolean,
            backPressed: Boolean,
            goTo: String,
            parent_order_id: String,
            shipment_id: String,
            product_id: String,
            coming_from: String,
            webViewUrl: String,
            webViewTitle: String,
            deeplink: String
        ): LoginPopupFragment {
            val fragment = LoginPopupFragment()
            val args = Bundle()
            args.putBoolean(ARG_FROM_NSL, isFromNonServiceableLocation)
            args.putBoolean(ARG_FROM_CART, isFromCart)
            args.putBoolean(ARG_FROM_HOME, isFromHome)
            args.putBoolean(ARG_BACK_PRESSED, backPressed)
            args.putString(ARG_GO_TO, goTo)
            args.putString("parent_order_id", parent_order_id)
            args.putString("shipment_id", shipment_id)
            args.putString("product_id", product_id)
            args.putString("coming_from",coming_from)
            args.putString("url",webViewUrl)
            args.putString("title",webViewTitle)
            args.putString("deeplink",deeplink)
            fragment.arguments = args
            return fragment
        }
    }


    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /**
     * DialogFragment calls onDismiss after a cancel too, so this runs however the popup closes.
     * The login status is read at dismiss time. The event is skipped when no emitter is set, and
     * the listener is called last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Tell the React Native side whether the user ended up logged in
        SyrizoApplication.reactNativeEventEmitter?.emit("onUserLoggedIn") {
            val loginStatus: Boolean = SharedPrefsGetSet.getLoginStatus(activity)
            putBoolean("is_logged_in", loginStatus)
        }
        dismissListener?.invoke()
    }
}
