/*
 * Shows a bottom sheet for an order whose payment is pending or failed. It is drawn in Compose
 * from the shared view model's payment status flow. Each of the three buttons stores its source
 * and page info, then asks the activity-scoped OrderTrackingViewModel to cancel the payment,
 * cancel the order for checkout, or convert it to POD. Three LiveData observers show a loader for
 * these calls and, on success, call the host listener or open checkout; an error on any stream
 * dismisses the sheet. On closing, onDismiss sends one analytics event describing whichever view
 * was showing.
 */
package com.syrizo.orderTracking.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syrizo.R
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.events.PageSourceDetails
import com.syrizo.databinding.PaymentPendingBottomsheetBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.orderTracking.compose.PaymentPendingBottomSheetLayout
import com.syrizo.orderTracking.model.PaymentData
import com.syrizo.orderTracking.utils.PayNowAnalytics
import com.syrizo.orderTracking.utils.LocalPaymentAnalytics
import com.syrizo.orderTracking.viewModel.OrderTrackingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills paymentAnalyticsTool when the fragment attaches, so the field is set before the
 * dialog, the composition or onDismiss read it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentPendingBottomSheet : Hilt_PaymentPendingBottomSheet() {
    @Inject
    lateinit var paymentAnalyticsTool: PayNowAnalytics
    private var _binding: PaymentPendingBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val orderTrackingViewModel: OrderTrackingViewModel by activityViewModels()
    /**
     * Written by the last button click and read later, when a success response triggers a
     * redirect; both stay empty if no button was tapped.
     */
    private var source = ""
    private var pageInfo = ""
    /**
     * Recorded on each click; cancelPayment and cancelOrderForCheckout forward it, while
     * convertOrderToPOD does not.
     */
    private var ctaClick: PaymentAction? = null
    /**
     * Set from the "parentOrderId" argument in onCreate; it stays null when the sheet was built
     * without that argument.
     */
    var parentOrderId: String? = null
    private var retryPaymentListener: PaymentRedirectionInterface? = null
    /**
     * Assigned during composition once a status with paymentInfo arrives; onDismiss reads it to
     * describe the closed sheet, and it stays null if no such status came.
     */
    var paymentData: PaymentData? = null
    /**
     * Toggled by the compose layout through setCancelAlertOpen; onDismiss uses it to choose
     * between the cancellation-confirmation event and the payment-status event.
     */
    private var isCancelAlertOpen = false
    /**
     * Same type and same activity scope as orderTrackingViewModel, so both properties resolve to
     * one view model instance.
     */
    private val orderTrackSharedViewModel: OrderTrackingViewModel by activityViewModels()
    companion object {
        @JvmStatic
        fun newInstance(parentOrderId: String) = PaymentPendingBottomSheet().apply {
            arguments = Bundle().apply {
                putString("parentOrderId", parentOrderId)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, for the
        // custom bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            parentOrderId = it.getString("parentOrderId")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PaymentPendingBottomsheetBinding.inflate(inflater, container, false)
        // DialogFragment creates the dialog before onCreateView, so the window animation can be
        // set here; the ?. chain does nothing when there is no window.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        return binding.root
    }
    /**
     * Takes pageInfo before source, the reverse of the other two handlers; the layout calls it
     * through a function reference, so the argument order must match what the layout passes.
     */
    private fun onGoToCartClick(pageInfo: String, source: String) {
        ctaClick = PaymentAction.GO_TO_CART
        this.source = source
        this.pageInfo = pageInfo
        cancelOrderForCheckout(ctaClick)
    }
    /**
     * Stores the click context, then asks the view model to cancel the payment;
     * observeCancelPayment reacts to the result.
     */
    private fun onRetryPaymentClick(source: String, pageInfo: String) {
        ctaClick = PaymentAction.RETRY_PAYMENT
        this.source = source
        this.pageInfo = pageInfo
        cancelPayment(ctaClick)
    }
    /**
     * Records PAY_NOW and asks for conversion to POD; observeConvertOrderToPOD handles the result.
     */
    private fun onPayLaterClick(source: String, pageInfo: String) {
        ctaClick = PaymentAction.PAY_NOW
        this.source = source
        this.pageInfo = pageInfo
        convertOrderToPOD(ctaClick)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because viewLifecycleOwner exists only once the view is created; each
        // observer and collector ends with the view.
        observePaymentPendingDataForBottomSheet()
        observeCancelPayment()
        observeCancelOrderForCheckout()
        observeConvertOrderToPOD()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Setting the initial height to 60% of the screen
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // Peek height is 60% of the screen height in pixels; on a screen 2400 px tall the sheet
        // first opens 1440 px high.
        dialog.behavior.peekHeight = (screenHeight * 0.6).toInt()
        dialog.behavior.isDraggable = true

        return dialog
    }

    private fun observePaymentPendingDataForBottomSheet() {
        // The coroutine belongs to the view lifecycle scope and is cancelled when the view is
        // destroyed, which ends the collection.
        viewLifecycleOwner.lifecycleScope.launch {
            orderTrackSharedViewModel.paymentStatusResponse.collect { response ->
                when (response) {
                    is ApiResult.Loading -> {
                        /**nothing to do*/
                    }

                    is ApiResult.Success -> {
                        // Shadows the ApiResult with its payload; everything below reads this
                        // inner value.
                        val response = response.data
                        binding.composeView.apply {
                            // Disposes the composition when the view tree lifecycle is destroyed
                            // rather than on detach; each later Success replaces the content
                            // through setContent.
                            setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                            )
                            setContent {
                                // Supplies the injected analytics tool to the layout through
                                // LocalPaymentAnalytics.
                                CompositionLocalProvider(LocalPaymentAnalytics provides paymentAnalyticsTool) {
                                    val paymentInfo = response?.data?.paymentInfo

                                    // With no paymentInfo nothing is composed and paymentData
                                    // keeps its previous value.
                                    paymentInfo?.let {
                                        // Bottom sheet
                                        paymentData = response?.data
                                        // Gets the order id as "" when it is null, plus the three
                                        // click handlers and the cancel-alert setter as callbacks.
                                        PaymentPendingBottomSheetLayout(
                                            paymentData,
                                            parentOrderId ?: "",
                                            ::onRetryPaymentClick,
                                            ::onGoToCartClick,
                                            ::onPayLaterClick,
                                            ::setCancelAlertOpen
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is ApiResult.Error -> {
                        // A failed status fetch closes the sheet, which still runs onDismiss and
                        // its analytics.
                        dismiss()
                    }
                }
            }
        }
    }
    /**
     * Held in a plain field, so it is null after recreation until set again; while null,
     * cancel-payment and POD-conversion successes reach no host.
     */
    fun setListener(listener: PaymentRedirectionInterface) {
        retryPaymentListener = listener
    }
    private fun cancelPayment(ctaClick: PaymentAction?) {
        orderTrackingViewModel.cancelPayment(
            parentOrderId,
            ctaClick
        )
    }
    private fun cancelOrderForCheckout(ctaClick: PaymentAction?) {
        orderTrackingViewModel.cancelOrderForCheckout(
            parentOrderId,
            ctaClick
        )
    }
    /**
     * Only parentOrderId reaches the view model; the ctaClick parameter is not forwarded.
     */
    private fun convertOrderToPOD(ctaClick: PaymentAction?) {
        orderTrackingViewModel.convertOrderToPOD(
            parentOrderId
        )
    }
    /*
    * Observes the response of the cancel payment API
    * */
    private fun observeCancelPayment() {
        // Success with a result redirects to payment through the listener and leaves the sheet
        // open; success without a result only hides the loader; an error hides the loader and
        // dismisses.
        orderTrackingViewModel.cancelPaymentResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse?.status) {
                STATUS.LOADING -> binding.pbLoader.progressBar.visible()
                STATUS.SUCCESS -> {
                    binding.pbLoader.progressBar.gone()
                    apiResponse?.result?.let {
                        redirectToPaymentPage()
                        orderTrackingViewModel.clearCancelResponse()
                    }
                }

                STATUS.ERROR -> {
                    binding.pbLoader.progressBar.gone()
                    dismiss()
                }

                else -> {
                    /**nothing to do*/
                }
            }
        }
    }
    /*
    * Observes the response of the cancel order for checkout API
    * */
    private fun observeCancelOrderForCheckout() {
        // Success with a result opens checkout, clears the stored response and dismisses; success
        // without a result only hides the loader.
        orderTrackingViewModel.cancelOrderForCheckoutResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse?.status) {
                STATUS.LOADING -> binding.pbLoader.progressBar.visible()
                STATUS.SUCCESS -> {
                    binding.pbLoader.progressBar.gone()
                    apiResponse.result?.let {
                        redirectToCartPage()
                        orderTrackingViewModel.clearCancelResponse()
                        dismiss()
                    }
                }

                STATUS.ERROR -> {
                    binding.pbLoader.progressBar.gone()
                    dismiss()
                }

                else -> {
                    /**nothing to do*/
                }
            }
        }
    }
    private fun observeConvertOrderToPOD() {
        orderTrackingViewModel.convertOrderToPODResponse.observe(viewLifecycleOwner) { apiResponse ->
            when (apiResponse?.status) {
                STATUS.LOADING -> binding.pbLoader.progressBar.visible()
                STATUS.SUCCESS -> {
                    binding.pbLoader.progressBar.gone()
                    // Success refreshes the host page without looking at the result, then closes
                    // the sheet.
                    refreshPageAfterConversionToPOD()
                    dismiss()
                }
                STATUS.ERROR -> {
                    binding.pbLoader.progressBar.gone()
                    dismiss()
                }

                else -> {
                    /**nothing to do*/
                }
            }
        }
    }
    private fun refreshPageAfterConversionToPOD() {
        retryPaymentListener?.refreshPageAfterConversionToPOD(source, pageInfo)
    }
    private fun redirectToPaymentPage() {
        retryPaymentListener?.retryPayment(source, pageInfo)
    }
    private fun redirectToCartPage() {
        redirectToCheckoutPage(source, pageInfo)
    }
    /**
     * Passes the order id as sourceInfo and a fixed "click" sourceType, alongside the stored
     * source and page info.
     */
    private fun redirectToCheckoutPage(source: String, pageInfo: String) {
        val intent = Intent(activity, CheckoutActivity::class.java)
        intent.apply {
            putExtra("pageInfo", pageInfo)
            putExtra("source", source)
            putExtra("sourceInfo", parentOrderId)
            putExtra("sourceType", "click")
        }
        startActivity(intent)
    }
    /**
     * Called from the compose layout when its cancellation alert opens or closes.
     */
    internal fun setCancelAlertOpen(isOpen: Boolean) {
        this.isCancelAlertOpen = isOpen
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view it was inflated for.
        _binding = null
    }
    /**
     * Sends one close event before super: the cancellation-confirmation event while the alert is
     * open, otherwise a status event built from paymentData, or none when paymentData is null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (isCancelAlertOpen) {
            paymentAnalyticsTool.paymentStatusBottomSheetClosed(
                PageSourceDetails(
                    source = "order_details",
                    pageName = "order_details_page",
                    sourceInfo = parentOrderId ?: ""
                ),
                cName = "cancellation_confirmation",
                cta1 = "yes_cancel",
                cta2 = "no_keep_order",
                cta1Text = "Yes, Cancel",
                cta2Text = "No, Keep Order",
            )
        } else {
            // Example: status "PENDING" gives cName "payment_progress"; "FAILED" or null gives
            // "payment_failed". The CTA fields come from widgetInfo entries 0 and 1 and are null
            // when the list is shorter.
            paymentData?.let {
                paymentAnalyticsTool.paymentStatusBottomSheetClosed(
                    PageSourceDetails(
                        source = "order_details",
                        pageName = "order_details_page",
                        sourceInfo = parentOrderId ?: ""
                    ),
                    cName = if (it.paymentInfo?.paymentStatus == "PENDING") "payment_progress" else "payment_failed",
                    cta1 = it.widgetInfo.getOrNull(0)?.eventCtaText,
                    cta2 = it.widgetInfo.getOrNull(1)?.eventCtaText,
                    cta1Text = it.widgetInfo.getOrNull(0)?.message,
                    cta2Text = it.widgetInfo.getOrNull(1)?.message,
                )
            }
        }
        super.onDismiss(dialog)
    }
}

/**
 * Holds the same key that newInstance and onCreate spell out as a literal.
 */
private const val ARG_PARENT_ORDER_ID = "parentOrderId"
