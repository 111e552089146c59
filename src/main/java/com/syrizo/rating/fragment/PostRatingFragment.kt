/*
 * Shows the screen that follows a rating: it reads the shipment or order id from its arguments,
 * then either fetches the post-rating result (deep-link launch) or listens for the result of a
 * rating submit. Both paths meet in processPostRatingResponse, which fills the heading, emoji,
 * store prompt and success badge, starts the in-app review call and asks for referral data. When
 * the result sets showCard, a third observer fills and animates a referral banner whose share,
 * copy and details actions are handled in onClick and the details popup. The state those actions
 * use (messages, subject, order count, referral record) is kept in fields that populateViews
 * fills.
 */
package com.syrizo.rating.fragment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.FragmentRatingResponseBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.network.STATUS
import com.syrizo.orders.ReviewAnalytics
import com.syrizo.orders.model.RatingSubmitResponse
import com.syrizo.rating.viewmodel.RatingViewModel
import com.syrizo.userprofile.model.ReferralDao
import com.syrizo.userprofile.model.ReferralResponse

import retrofit2.Response

/**
 * Registered as the click listener for the four banner and store views, so onClick tells them
 * apart by comparing the clicked view with the binding's views.
 */
class PostRatingFragment : Fragment(), View.OnClickListener {

    private lateinit var layoutBinding: FragmentRatingResponseBinding
    /**
     * Created in onCreate only when an activity is attached; all three observers start and stop
     * this same dialog.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Obtained with the hosting activity as owner, so it is shared with any other fragment of that
     * activity that asks for RatingViewModel.
     */
    private lateinit var ratingViewModel: RatingViewModel
    /**
     * Set from the inflated root's context in onCreateView and used later by the referral popup
     * and its buttons.
     */
    private lateinit var mContext: Context
    private var shipmentId = ""
    private var orderId = ""
    private var isFromDeeplink = false
    /**
     * Stays 0 until populateViews copies it from a referral record; every referral analytics event
     * sends this value.
     */
    private var totalOrders = 0
    /**
     * The id sent with the referral data request; onAttach gives it the order id when both ids are
     * present.
     */
    private var parentOrderId = ""
    /**
     * These three keep their earlier values (empty at first) whenever populateViews finds the
     * matching server string invalid.
     */
    private var referralEmailSub = ""
    private var referralWhatsappMsg = ""
    private var referralMsg = ""
    /**
     * Only assigned in populateViews, so the details popup can open only after a referral record
     * has been shown.
     */
    private lateinit var mReferralDao: ReferralDao

    companion object {
        /**
         * Builds the fragment with its ids stored in the arguments bundle, where onAttach reads
         * them back under the same three keys.
         */
        @JvmStatic
        fun newInstance(
            shipmentId: String?,
            orderId: String?,
            isFromDeeplink: Boolean
        ): PostRatingFragment {
            val bundle = Bundle()
            bundle.putString("shipment_id", shipmentId)
            bundle.putString("order_id", orderId)
            bundle.putBoolean("isFromDeeplink", isFromDeeplink)

            val fragment = PostRatingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * The progress dialog must exist before any observer fires, because each LOADING state starts
     * it and each SUCCESS or ERROR stops it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            progressDialog = ProgressDialog(it)
        }
    }

    /**
     * Copies the arguments into fields before onCreateView needs them; a missing key leaves the
     * field at its empty default.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            bundle.getString("shipment_id")
                ?.let { shipId ->
                    shipmentId = shipId
                    // Both blocks write parentOrderId and the order id block runs second, so with
                    // shipment S1 and order O1 the referral request uses O1; with only S1 it uses
                    // S1.
                    parentOrderId = shipmentId
                }
            bundle.getString("order_id")?.let { orId ->
                orderId = orId
                parentOrderId = orderId
            }
            isFromDeeplink = bundle.getBoolean("isFromDeeplink")
        }
    }

    /**
     * Chooses the data source: a deep-link launch requests the result itself, while any other
     * launch only listens for a submit result that it does not request.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        layoutBinding = FragmentRatingResponseBinding.inflate(inflater, container, false)
        activity?.let {
            mContext = layoutBinding.root.context
            // The ViewModel is fetched before either observer is registered, since each of them
            // reads ratingViewModel.
            ratingViewModel = ViewModelProvider(it)[RatingViewModel::class.java]
        }

        // With no network no request or observer is set up, so only the snackbar shows and the
        // layout stays in its inflated state.
        if (isConnected()) {
            if (isFromDeeplink) {
                // The shipment id wins when both ids are set; when both are empty neither branch
                // runs and no request or observer is made.
                when {
                    shipmentId.isNotEmpty() -> {
                        // The request is issued before the observer is attached; LiveData hands
                        // the latest value to an observer when it becomes active, so a result that
                        // is already there still reaches it.
                        ratingViewModel.getPostRatingResponse(shipmentId)
                        observePostRatingResponse()
                    }
                    orderId.isNotEmpty() -> {
                        ratingViewModel.getPostRatingResponse(orderId)
                        observePostRatingResponse()
                    }
                }
            } else {
                // This path issues no request here; it shows a result only once the shared
                // ViewModel's submit response LiveData gets a value.
                observeRatingSubmit()
            }
        } else {
            showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
        }

        // Listeners are attached whatever the network state, so the buttons respond even when no
        // data has loaded.
        layoutBinding.referralBanner.tvInvite.setOnClickListener(this)
        layoutBinding.referralBanner.rlWhatsappShare.setOnClickListener(this)
        layoutBinding.referralBanner.tvReferDetails.setOnClickListener(this)
        layoutBinding.rateOnPlayStoreButton.setOnClickListener(this)

        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Applies one successful rating result to the screen. The referral request goes out first and
     * both sections are made visible; the emoji, headings, store prompt, in-app review and
     * referral observer are handled only when postOrderInfo is present.
     */
    private fun processPostRatingResponse(response: RatingSubmitResponse) {
        val postOrderRating = response.data.postOrderRating
        // Skipped when the fragment has no view, in which case no referral data is requested for
        // this result.
        view?.context?.let { context ->
            ratingViewModel.getReferralData(context, parentOrderId, postOrderRating)
        }
        GlobalFunctions.viewVisible(layoutBinding.svPostRating, layoutBinding.rateLayout)
        GlobalFunctions.viewVisible(layoutBinding.ratingFooter)
        val badgeMessage = response.data.badgeMessage
        // The badge is shown only when the server sends text; an empty or null message hides it.
        if (!TextUtils.isEmpty(badgeMessage)) {
            layoutBinding.successAlert.text = badgeMessage
            layoutBinding.successAlert.visibility = View.VISIBLE
        } else {
            layoutBinding.successAlert.visibility = View.GONE
        }
        val postRatingResult = response.data
        // Everything below, including the store prompt and the in-app review call, depends on
        // postOrderInfo being present; without it only the badge and the two sections already made
        // visible are affected.
        if (postRatingResult?.postOrderInfo != null) {
            postRatingResult.postOrderInfo?.let { postOrderInfo ->
                postOrderInfo.apply {
                    val emoji_link_lottie = this.emoji_link_lottie
                    val title = this.title
                    val sub_title = this.sub_title
                    // The failure listener is set before loading, so a bad animation URL is
                    // printed to the log rather than thrown.
                    layoutBinding.ivEmoji.setFailureListener { error: Throwable ->
                        error.printStackTrace()
                    }
                    when {
                        // With an invalid link no animation is loaded and the view keeps whatever
                        // it had.
                        GlobalFunctions.validateString(emoji_link_lottie) -> {
                            layoutBinding.ivEmoji.setAnimationFromUrl(emoji_link_lottie)
                        }
                    }

                    when {
                        !TextUtils.isEmpty(title) -> {
                            layoutBinding.tvHeading.text = title
                            layoutBinding.tvHeading.visibility = View.VISIBLE
                        }
                        else -> {
                            layoutBinding.tvHeading.visibility = View.GONE
                        }
                    }


                    when {
                        !TextUtils.isEmpty(sub_title) -> {
                            layoutBinding.tvSubHeading.text = sub_title
                            layoutBinding.tvSubHeading.visibility = View.VISIBLE
                        }
                        else -> {
                            layoutBinding.tvSubHeading.visibility = View.GONE
                        }
                    }
                }
            }

            postRatingResult.apply {

                // When the flag is set the store card takes the server's button text with a fixed
                // heading; onClick later replaces that heading with a thank-you note.
                if (this.appStoreFlag1) {
                    layoutBinding.rateOnPlayStoreButton.text = this.buttonText1
                    layoutBinding.tvPlayStoreHeading.text = "Loving our app?"
                    layoutBinding.rateOnPlayStoreLayout.visibility = View.VISIBLE
                } else {
                    layoutBinding.rateOnPlayStoreLayout.visibility = View.GONE
                }
                val showCard = this.showCard
                // The in-app review call is made for each processed result that has postOrderInfo,
                // before the referral observer is registered.
                activity?.let {
                    ratingViewModel.callInAppReviewApi(it, response)
                }
                when {
                    // Only when showCard is true is the referral observer registered; otherwise
                    // the referral response requested above is never read by this screen.
                    showCard -> {
                        observeReferralResponse()
                    }
                }
            }
        }
    }

    /**
     * Fills the referral banner from the referral response: a 200 reply with a body and a referral
     * record goes to populateViews, and any other successful reply hides the banner.
     */
    private fun observeReferralResponse() {
        // The try only covers registering the observer; the callback runs later, outside it.
        try {
            ratingViewModel.observeReferralResponse().observe(viewLifecycleOwner) {
                it?.let { response ->
                    when (response.status) {
                        STATUS.LOADING -> {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            // The result is cast without a type check, so it has to be a Retrofit
                            // Response carrying a ReferralResponse body.
                            val bodyResult =
                                response.result as Response<ReferralResponse>
                            val result = bodyResult.body()
                            when {
                                // Both a 200 code and a parsed body are needed; for example a 204
                                // or a null body hides the banner.
                                bodyResult.code() == 200 && result != null -> {
                                    val referralDao = result.data?.referralDao
                                    when {
                                        referralDao != null -> {
                                            populateViews(referralDao)
                                        }
                                        else -> {
                                            layoutBinding.rlReferralBanner.visibility = View.GONE
                                        }
                                    }
                                }
                                else -> {
                                    layoutBinding.rlReferralBanner.visibility = View.GONE
                                }
                            }
                        }
                        // On error only the progress dialog is closed; the banner keeps its
                        // current visibility.
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            response.error
                        }
                    }
                }
            }
        } catch (e: Exception) {
            GlobalFunctions.stopProgressDialog(progressDialog)
        }
    }

    /**
     * Shows a submitted rating: a SUCCESS whose result is a RatingSubmitResponse with statusCode
     * 200 goes to processPostRatingResponse.
     */
    private fun observeRatingSubmit() {
        try {
            ratingViewModel.observeRatingSubmitResponse().observe(viewLifecycleOwner) {
                it?.let { response ->
                    when (response.status) {
                        STATUS.LOADING -> {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            when {
                                response.result is RatingSubmitResponse -> {
                                    val bodyResult = response.result as RatingSubmitResponse
                                    // Any other status code, or a result of another type, only
                                    // closes the progress dialog and leaves the screen unchanged.
                                    when (bodyResult.statusCode) {
                                        200 -> {
                                            processPostRatingResponse(bodyResult)
                                        }
                                    }
                                }
                            }
                        }
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            response.error
                        }
                    }
                }
            }
        } catch (e: Exception) {
            GlobalFunctions.stopProgressDialog(progressDialog)
        }
    }

    /**
     * Same handling as observeRatingSubmit, but for the result fetched by a deep-link launch.
     */
    private fun observePostRatingResponse() {
        try {
            ratingViewModel.observePostRatingResponse().observe(viewLifecycleOwner) {
                it?.let { response ->
                    when (response.status) {
                        STATUS.LOADING -> {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            when {
                                response.result is RatingSubmitResponse -> {
                                    val bodyResult = response.result as RatingSubmitResponse
                                    when (bodyResult.statusCode) {
                                        200 -> {
                                            processPostRatingResponse(bodyResult)
                                        }
                                    }
                                }
                            }
                        }
                        // An error only closes the progress dialog, so the rating sections stay in
                        // their inflated state.
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)

                        }
                    }
                }
            }
        } catch (e: Exception) {
            GlobalFunctions.stopProgressDialog(progressDialog)
        }
    }

    /**
     * Copies one referral record into the banner and the share fields, shows the banner, logs its
     * display and starts the stroke animation; a null record only hides the banner.
     */
    private fun populateViews(referralDao: ReferralDao?) {
        when {
            referralDao != null -> {
                mReferralDao = referralDao
                layoutBinding.rlReferralBanner.visibility = View.VISIBLE

                // Each text is applied only when validateString accepts it; otherwise the field or
                // view keeps its earlier content.
                if (GlobalFunctions.validateString(referralDao.emailSubject)) {
                    referralEmailSub = referralDao.emailSubject
                }

                // The WhatsApp share and the general share both start from this same server
                // message.
                if (GlobalFunctions.validateString(referralDao.postOrderReviewReferralMessage)) {
                    referralWhatsappMsg = referralDao.postOrderReviewReferralMessage
                    referralMsg = referralDao.postOrderReviewReferralMessage
                }

                // Copied without a check, so every later referral event reports this record's
                // order count.
                totalOrders = referralDao.totalOrders

                if (GlobalFunctions.validateString(referralDao.postOrderReviewPopupTitle)) {
                    layoutBinding.referralBanner.tvReferralTitle.text =
                        referralDao.postOrderReviewPopupTitle
                }

                if (GlobalFunctions.validateString(referralDao.postOrderReviewSubText)) {
                    layoutBinding.referralBanner.tvReferralMessage.text =
                        referralDao.postOrderReviewSubText
                }

                // Logged each time a record is applied, so a second referral response logs the
                // banner again.
                AnalyticsManager.referralBannerVisibility("enabled", "Review_Rating")

                referralBannerAnimation()
            }
            else -> {
                layoutBinding.rlReferralBanner.visibility = View.GONE
            }
        }
    }

    /**
     * Makes the banner's border fade from the transparent color to the stroke color. The
     * background must be a GradientDrawable or the casts here throw.
     */
    private fun referralBannerAnimation() {
        val context = layoutBinding.referralBanner.referralBannerLayout.context

        val startColor = ContextCompat.getColor(context, R.color.bg_transperent)
        val endColor = ContextCompat.getColor(context, R.color.referral_banner_stroke_color)

        val background = layoutBinding.referralBanner.referralBannerLayout.background
            as GradientDrawable

        // A 1-pixel transparent stroke is set first, so the border is invisible until the first
        // update draws the 2-pixel colored one.
        background.setStroke(
            1,
            ContextCompat.getColor(context, R.color.bg_transperent)
        )

        // ArgbEvaluator blends the colors channel by channel, so midway the stroke is about
        // halfway between the two colors in each of alpha, red, green and blue.
        val valueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        valueAnimator.addUpdateListener { animation ->
            // get drawable when animator executed
            val animatedDrawable = layoutBinding.referralBanner.referralBannerLayout.background
            (animatedDrawable as GradientDrawable).setStroke(2, animation.animatedValue as Int)
        }

        valueAnimator.duration = 2000

        // One repeat means two runs of 2000 ms each; with the default restart mode the border
        // jumps back to transparent after the first run and finishes at the stroke color after
        // about 4000 ms.
        valueAnimator.repeatCount = 1
        //animate
        valueAnimator.start()
    }

    /**
     * Opens a full-screen referral popup with the record's title, image, code and terms, plus the
     * same share buttons as the banner and a copy-code button.
     */
    private fun showReferDetailsPopup(referralDao: ReferralDao) {
        val dialog = Dialog(mContext, R.style.DialogCancelOrder)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.referral_more_popup)
        // Pins the window to the bottom edge at match-parent size, using the bottom sheet enter
        // and exit animation.
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        val tvPopupTitle = dialog.findViewById<TextView>(R.id.tvPopupTitle)
        val tvReferralCode = dialog.findViewById<TextView>(R.id.tvReferralCode)
        val tvReferralCopy = dialog.findViewById<TextView>(R.id.tvReferralCopy)
        val ivCancel = dialog.findViewById<ImageView>(R.id.ivCancel)
        val rlWhatsappShare = dialog.findViewById<LinearLayout>(R.id.rlWhatsappShare)
        val tvInvite = dialog.findViewById<LinearLayout>(R.id.tvInvite)
        val tvReferTitle = dialog.findViewById<TextView>(R.id.tvReferTitle)
        val tvTermsTitle = dialog.findViewById<TextView>(R.id.tvTermsTitle)
        if (!TextUtils.isEmpty(referralDao.general_terms_title)) {
            tvTermsTitle.text = referralDao.general_terms_title
        }
        val tvTermsAndConditions = dialog.findViewById<TextView>(R.id.tvTermsAndConditions)
        try {
            val termsList = referralDao.general_terms
            // A null or empty list leaves the terms view as laid out; any exception while building
            // the text is caught and ignored.
            if (termsList != null && termsList.size > 0) {
                val buffer = StringBuffer()
                for (i in termsList.indices) {
                    // Each term becomes one bullet line, so a list of A and B gives the text "•
                    // A\n• B\n", ending with a newline.
                    buffer.append("\u2022 ").append(termsList[i]).append("\n")
                }
                tvTermsAndConditions.text = buffer
            }
        } catch (e: Exception) {
        }
        val ivReferBannerImg = dialog.findViewById<ImageView>(R.id.ivReferBannerImg)
        // The image loads only for a valid URL, and the placeholder shows until loading finishes.
        if (GlobalFunctions.validateString(referralDao.orderImageApp)) {
            Glide.with(mContext).load(referralDao.orderImageApp).placeholder(R.drawable.product_place_holder).into(ivReferBannerImg)
        }
        if (GlobalFunctions.validateString(referralDao.orderPopupTitle)) tvReferTitle.text = referralDao.orderPopupTitle
        // The share is tied to the WhatsApp package. If WhatsApp is not installed, the user is
        // told so.
        rlWhatsappShare.setOnClickListener(View.OnClickListener {
            ReviewAnalytics.triggerEventsReferral(mContext, "refer_sharewhatsapp", totalOrders)
            // Uses the fields set by populateViews, so the text sent is the one from the last
            // applied referral record.
            val ShareMsg = GlobalFunctions.createReferShareMessage(mContext, referralWhatsappMsg)
            val sendIntent = Intent()
            try {
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, ShareMsg)
                sendIntent.type = "text/plain"
                sendIntent.setPackage("com.whatsapp")
                startActivity(sendIntent)
            } catch (e: ActivityNotFoundException) {
                GlobalFunctions.showToastShort(mContext, "Whatsapp not installed")
            } catch (e: Exception) {
                e.toString()
            }
        })
        // Sends the general message with the email subject through the system chooser, so the user
        // picks the target app.
        tvInvite.setOnClickListener(View.OnClickListener {
            activity?.let {
                ReviewAnalytics.triggerEventsReferral(
                    it,
                    "refer_shareothers",
                    totalOrders
                )
            }
            val mShareMsg = GlobalFunctions.createReferShareMessage(mContext, referralMsg)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, mShareMsg)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, referralEmailSub)
            startActivity(Intent.createChooser(shareIntent, null))
        })
        ivCancel.setOnClickListener { dialog.dismiss() }
        // Copies the code text shown at click time, shows a toast, then marks the button italic
        // with a copied label for 3000 ms before the bold label comes back.
        tvReferralCopy.setOnClickListener {
            activity?.let {
                ReviewAnalytics.triggerEventsReferral(
                    it,
                    "refer_copycode",
                    totalOrders
                )
            }
            val clipboard = ContextCompat.getSystemService(mContext, ClipboardManager::class.java)
            val clip = ClipData.newPlainText("text", tvReferralCode.text.toString())
            clipboard?.setPrimaryClip(clip)
            tvReferralCopy.setTypeface(null, Typeface.ITALIC)
            tvReferralCopy.text = "CODE COPIED"
            Toast.makeText(mContext, "Referral code copied", Toast.LENGTH_SHORT).show()
            // The restore runs on the Looper of the thread that handles the click, the main thread
            // here, and touches only the popup's own button.
            Handler().postDelayed(
                {
                    tvReferralCopy.setTypeface(null, Typeface.BOLD)
                    tvReferralCopy.text = "COPY CODE"
                },
                3000
            )
        }
        // The code is set before show, so the copy button always reads the code of this record.
        tvReferralCode.text = referralDao.code
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Applied after show; from then on back presses and outside taps do not close the popup,
        // which leaves ivCancel as the way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Handles the four views registered in onCreateView; any other view falls through with no
     * action.
     */
    override fun onClick(view: View?) {
        when (view) {
            // Opens the store, then swaps the store card to a thank-you state and hides its button
            // and the success badge, so it can be used once per view.
            layoutBinding.rateOnPlayStoreButton -> {
                view?.let {
                    GlobalFunctions.openGooglePlay(it.context)
                    layoutBinding.tvPlayStoreHeading.text = "Thank you!"
                    layoutBinding.tvPlayStoreSubHeading.text = "Your feedback makes us better."
                    layoutBinding.tvPlayStoreSubHeading.visibility = View.VISIBLE
                    layoutBinding.rateOnPlayStoreButton.visibility = View.GONE
                    layoutBinding.successAlert.visibility = View.GONE
                }

            }
            // Same general share as the popup's invite button, but with the message built from the
            // clicked view's context.
            layoutBinding.referralBanner.tvInvite -> {
                activity?.let {
                    ReviewAnalytics.triggerEventsReferral(
                        it,
                        "refer_shareothers",
                        totalOrders
                    )
                }
                // If view is null, mShareMsg is null and EXTRA_TEXT carries null.
                val mShareMsg = view?.let {
                    GlobalFunctions.createReferShareMessage(
                        it.context,
                        referralMsg
                    )
                }
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, mShareMsg)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, referralEmailSub)
                startActivity(Intent.createChooser(shareIntent, null))
            }
            // Sends the WhatsApp message straight to the package set on the intent; if launching
            // fails, the exception is caught and the click does nothing more.
            layoutBinding.referralBanner.rlWhatsappShare -> {
                activity?.let {
                    ReviewAnalytics.triggerEventsReferral(
                        it,
                        "refer_sharewhatsapp",
                        totalOrders
                    )
                }
                val mShareMsg = view?.let {
                    GlobalFunctions.createReferShareMessage(
                        it.context,
                        referralWhatsappMsg
                    )
                }
                val sendIntent = Intent()
                try {
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_TEXT, mShareMsg)
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage("com.whatsapp")
                    startActivity(sendIntent)
                } catch (e: ActivityNotFoundException) {
                    e.toString()
                } catch (e: Exception) {
                    e.toString()
                }
            }
            // Passes the record saved by populateViews; the banner's details link relies on that
            // field having been set.
            layoutBinding.referralBanner.tvReferDetails ->
                showReferDetailsPopup(mReferralDao)
        }
    }
}
