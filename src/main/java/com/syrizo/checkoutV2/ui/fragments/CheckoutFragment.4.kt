package com.syrizo.checkoutV2.ui.fragments

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.UserAddressActivity
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.CouponPersuasionListener
import com.syrizo.checkoutV2.Listeners.CouponTraySheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiAutoAddSheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiBottomsheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.Listeners.ShipmentItemListener
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.PaymentCTAClickData
import com.syrizo.checkoutV2.model.MeatopiaErrorDialogMessage
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.coupon.model.CouponItem
import com.syrizo.databinding.PopUpCouponSuccessCheckoutBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.util.DebouncedOnClickListener
import com.syrizo.location.address.UpdateAddressActivity
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.navigation.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CheckoutFragment :
    BaseFragment(), MeatopiaWidgetListener<MeatopiaOosDTO?>,
    ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener,
    ShipmentItemListener<BillingWidgetOutputDTO>,
    SingleShipmentBottomSheet.SlotUpdateInterface, ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener,
    CouponPersuasionListener, OffersWidgetClickListener, InfinitiBottomsheetListener,
    InfinitiAutoAddSheetListener, InfinitiPlanSectorListener, CouponTraySheetListener,
    ShipmentWidgetListener<AdditionInfoOutputDTO> {

    private lateinit var mContext: Context
    private var isMeatopiaIsShown = false
    private var oosMessage: MeatopiaErrorDialogMessage? = null
    private var shipmentList: Array<ShipmentSummeryList>? = null

    private var isLoyaltyItemAdded = false

    private var offersEventData: OffersEventData = OffersEventData()
    private var giftStatus: String = ""
    private var giftMcvError: String = ""
    private var giftSelectionType: String = ""
    private var leverId : String = ""

    private fun observeCartNudge() {
        checkoutViewModel.cartNudge.observe(viewLifecycleOwner) { cartNudge ->
            if (cartNudge != null && experimentUseCase.isMultiShipmentCartNudgeEnabled()) {
                // A missing message shows as empty text rather than "null".
                binding.bottomLayout.test2.message.text = cartNudge.nudgeMessage ?: ""
                binding.bottomLayout.test2.postfixIcon.apply {
                    Coil.imageLoader(this.context)
                        .enqueue(
                            ImageRequest.Builder(this.context)
                                .data(cartNudge.postfixIconUrl)
                                .target(this)
                                .build()
                        )
                }
                binding.bottomLayout.test2.prefixIcon.apply {
                    Coil.imageLoader(this.context)
                        .enqueue(
                            ImageRequest.Builder(this.context)
                                .data(cartNudge.prefixIconUrl)
                                .target(this)
                                .build()
                        )
                }

                // Only this CTA gets a click action. Any other value clears the listener so an
                // earlier nudge's action does not stay attached.
                if (cartNudge.cta == "SLOT_CHANGE_BOTTOM_SHEET") {
                    binding.bottomLayout.test2.root.setOnClickListener(DebouncedOnClickListener{ cartNudgeSlotChange() })
                } else binding.bottomLayout.test2.root.setOnClickListener(null)

                // Reload runs only when the nudge is not yet visible, so repeated emissions while
                // it is showing do not trigger it again. It runs off the main thread on the IO
                // dispatcher.
                if (!binding.bottomLayout.test2.root.isVisible) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        cartNudgeReload()
                    }
                }
            } else {
                binding.bottomLayout.test2.root.gone()
            }

        }
    }

    private fun cartNudgeSlotChange() {
        mCheckoutPageView?.let {
            // Exactly one shipment opens the single-slot sheet. Any other size, including zero,
            // takes the multi-shipment branch.
            when (mCheckoutPageView?.size) {
                1 -> { //Single Shipment showing Bottom Sheet
                    // The nullable cast still requires a non-null first element to be a
                    // ShipmentWidgetOutputDTO, or it throws.
                    val mShipmentWidgetOutputDTO =
                        mCheckoutPageView?.get(0) as ShipmentWidgetOutputDTO?
                    mShipmentWidgetOutputDTO?.let {
                        launchSingleSlotBottomSheetFromCartNudge(mShipmentWidgetOutputDTO.shipmentWidgetDTO)
                    }
                }
                else -> {
                    // The Infiniti variant of the multi-shipment sheet is shown whenever the
                    // Infiniti state is anything other than active.
                    if (checkoutViewModel.infinitiActiveState != Config.STATE_ACTIVE)
                        showMultiShipmentWithInfinitiSheet()
                    else
                        showMultiShipmentSheet()
                }
            }
        }
    }

    private fun showDialogForCouponSuccess(appliedCoupon: CouponItem?) {
        val dialog = Dialog(mContext, R.style.CustomAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Fullscreen flags and a transparent window background let the popup layout draw its own
        // shape over the whole screen.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val binding = PopUpCouponSuccessCheckoutBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)

        binding.ivCouponConfetti.setFailureListener {
            it.printStackTrace()
        }
        binding.ivCouponAnimation.setFailureListener {
            it.printStackTrace()
        }
        binding.ivCouponConfetti.setAnimation(R.raw.checkout_coupon_confetti)

        // With no popup icon path, nothing is loaded into this view. Paths ending in json or
        // lottie are played as animations; any other path shows the bundled placeholder.
        appliedCoupon?.popupIconPath?.let { imageUrl: String ->
            if (imageUrl.endsWith("json") || imageUrl.endsWith("lottie"))
                binding.ivCouponAnimation.setAnimationFromUrl(imageUrl)
            else
                Glide.with(dialog.context)
                    .load(R.drawable.category_placeholder_l1)
                    .into(binding.ivCouponAnimation)
        }

        binding.tvAppliedCouponName.text = appliedCoupon?.subTitle ?: ""
        binding.tvCouponSaveMsg.text = appliedCoupon?.title ?: ""
        binding.tvYahMsg.setOnClickListener { dialog.dismiss() }
        binding.ivCouponConfetti.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Hide the confetti once it has played while the dialog stays open
            override fun onAnimationEnd(animation: Animator) {
                if (dialog.isShowing) binding.ivCouponConfetti.gone()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.ivCouponConfetti.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun actionOnClickOfEditAddress() {
        // The flag defaults to true, so while it is unset the address bottom sheet is used instead
        // of the address activity.
        if (prefs.getPrefs("flag_feature_checkout_slice_2.5", true)) {
            openAddressBottomSheet("change")
        } else {
            val intent = Intent(mContext, UserAddressActivity::class.java)
            intent.putExtra("clicksource", "cartpage")
            intent.putExtra(
                "clicksourceinfo",
                "savedaddresses"
            )
            startActivity(intent)
        }
    }

    private fun onclickListeners() {
        binding.bottomLayout.control.rlAddressParentLayout.setOnClickListener {
            actionOnClickOfEditAddress()
        }

        binding.bottomLayout.control.clProceed.setOnClickListener {
            // The button's label decides its action: the text is compared against string
            // resources, and any label that matches none of them falls through to the checkout
            // path.
            if (binding.bottomLayout.control.tvProceed.text == resources.getString(R.string.txt_add_address)) {
                val intent = Intent(mContext, UpdateAddressActivity::class.java)
                intent.putExtra("clicksource", "cartpage")
                intent.putExtra("clicksourceinfo", "add")
                startActivity(intent)

            } else if (binding.bottomLayout.control.tvProceed.text == resources.getString(R.string.txt_choose_address)) {
                // Same flag and default as in actionOnClickOfEditAddress.
                if (prefs.getPrefs("flag_feature_checkout_slice_2.5", true)) {
                    openAddressBottomSheet("add_or_choose")
                } else {
                    val intent = Intent(mContext, UserAddressActivity::class.java)
                    intent.putExtra("clicksource", "cartpage")
                    intent.putExtra(
                        "clicksourceinfo",
                        "chooseaddresses"
                    )
                    startActivity(intent)
                }
            } else if (binding.bottomLayout.control.tvProceed.text == resources.getString(R.string.txt_continue_shopping))
                navigateToHomePage()
            else {
                handleElsePartCheckoutPart()
            }
        }

        binding.tvContinueShopping.setOnClickListener {
            navigateToHomePage()
        }

        binding.ivRefreshCart.setOnClickListener {
            // A refresh is attempted only when online. Otherwise a popup error is anchored to the
            // checkout layout.
            if (isConnected()) {
                getCheckoutPage(true)
            } else {
                GlobalFunctionsKt
                    .showErrorOnPopupWindow(
                        mContext,
                        resources.getString(R.string.txt_no_internet_connection),
                        binding.cdLayout,
                        false
                    )
            }
        }
    }

    private fun handleElsePartCheckoutPart() {
        // When the Meatopia flag is set, this tap only shows the in-progress dialog and clears the
        // flag, so the next tap proceeds to checkout. If oosMessage is null, the flag is still
        // cleared and this tap does nothing visible.
        if (isMeatopiaIsShown) {
            isMeatopiaIsShown = false
            oosMessage?.let {
                showErrorDialogForMeatopiaInProgress(it)
            }
        } else {
            // The click event is sent before the connectivity check, so it is recorded even when
            // the follow-up call is blocked offline.
            sendPaymentCTAClickEvent()
            // The feature flag picks one of two calls, never both: intrusive Infiniti details or a
            // direct shipment merge.
            if (checkoutViewModel.infinitiIntrusiveFeatureFlag)
                callIntrusiveDetails()
            else
                callMergeShipment()
        }
    }

    private fun sendPaymentCTAClickEvent() {
        checkoutAnalyticsUtil.sendPaymentCTAClickEvent(
            PaymentCTAClickData(
                EventType = EventBusConstants.CLICKED_EVENT_TYPE,
                Origin = EventBusConstants.CART_PAGE,
                Payload = "checkoutCTA",
                Source = EventBusConstants.BUTTON,
                Title = EventBusConstants.CART_PAGE,
                NoOfShipments = shipmentList?.size ?: 0,
                IsLoyaltyItemAdded = isLoyaltyItemAdded,
                CouponCardIdApplied = offersEventData.couponCode ?: "",
                EventName = EventBusConstants.CLICK,
                AmountPayable = "${checkoutViewModel.amountPayable}",
                GiftStatus = giftStatus,
                GiftSelectionType = giftSelectionType,
                GiftMcvError = giftMcvError,
                LeverId = leverId,
            )
        )
    }

    private fun navigateToHomePage() {
        // Skipped when the fragment is detached, since no activity is available to start from.
        if (activity != null) {
            val intent = Intent(mContext, NavigationActivity::class.java)
            // If NavigationActivity is already in the task, the activities above it are finished
            // rather than stacking a new home screen on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun callMergeShipment() {
        // The loader is started only when the request will actually be made, so offline taps never
        // leave a loader running.
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.callMergeShipment()
        } else {
            val errorMessage = resources.getString(R.string.checkout_no_internet)
            showErrorScreenForInternetApi(errorMessage)
        }
    }

    private fun callIntrusiveDetails() {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.getInfinitiIntrusiveDetails()
        } else {
            val errorMessage = resources.getString(R.string.checkout_no_internet)
            showErrorScreenForInternetApi(errorMessage)
        }
    }
}
