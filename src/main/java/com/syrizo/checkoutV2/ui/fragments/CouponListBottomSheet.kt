/*
 * Shows a coupon tray as a bottom sheet dialog. The user can apply or remove a coupon by tapping a
 * listed item or by typing a code, and an optional Infiniti plan widget can add or remove a plan
 * item in the cart. All network work goes through the activity-scoped CheckoutViewModel. The sheet
 * starts the loader, calls applyCoupon, removeCoupon, updateCartItem or removeCartItem, and reacts
 * to the LiveData results it starts observing in onViewCreated. The flags isApplyClicked and
 * isBottomSheetOpen carry the last coupon action into handleSuccessResult, and isScrollUp is
 * reported to the listener when the sheet is dismissed. Build instances with newInstance so that
 * onCreate finds its arguments.
 */
package com.syrizo.checkoutV2.ui.fragments

import com.syrizo.compose.BaseBottomSheetDialogFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.Listeners.CouponTraySheetListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.adaptor.CouponListAdapter
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil
import com.syrizo.checkoutV2.events.CheckoutSegmentEvents
import com.syrizo.checkoutV2.events.OffersEventData
import com.syrizo.checkoutV2.events.WidgetImpressionData
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.Error
import com.syrizo.checkoutV2.model.InfinitiCouponWidgetData
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.coupon.model.CouponItem
import com.syrizo.databinding.CheckoutLayoutCouponListBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.events.InfinitiClickModel
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.domain.events.InfinitiPlanWidgetImpression
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgets.WidgetListener
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point. Adapter clicks, text edits in the code field, widget impressions and offers
 * clicks all come back to this one instance through the interfaces it implements.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class CouponListBottomSheet : Hilt_CouponListBottomSheet(),
    CouponListAdapter.CouponClickInterface,
    TextWatcher, WidgetListener, OffersWidgetClickListener {
    /**
     * Coupons shown in the tray. Positions from adapter callbacks index into this list. It becomes
     * null when the arguments carry no list.
     */
    internal var couponList: ArrayList<CouponItem>? = ArrayList()
    /**
     * Coupon that was already applied when the sheet opened. It is set only in onCreate and
     * decides the initial field state and when onTextChanged locks the field.
     */
    private var appliedCoupon: CouponItem? = null
    /**
     * Trimmed field text as of the last onTextChanged. It decides whether the Apply button is
     * enabled.
     */
    private var strCoupon: String = ""
    /**
     * Code of the last apply or remove action, which is later reported by the couponApplied and
     * couponCTAFailed analytics.
     */
    private var couponCode: String = ""
    /**
     * True after an apply and false after a remove. handleSuccessResult reads it to choose between
     * dismissing and resetting the tray, and clears it after sending the applied event.
     */
    private var isApplyClicked: Boolean = false
    /**
     * Set just before a coupon request. handleSuccessResult acts only while it is true and then
     * clears it, so a Success this sheet did not request is ignored.
     */
    private var isBottomSheetOpen: Boolean = false
    /**
     * Receives onInfinitiPlanAdd(isScrollUp) from onDismiss.
     */
    private var listenerDelegate: CouponTraySheetListener? = null

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    /**
     * Backing field for the binding. It is non-null only between onCreateView and onDestroyView.
     */
    private var _layoutBinding: CheckoutLayoutCouponListBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, for example from a
     * coroutine that outlives the view.
     */
    val binding: CheckoutLayoutCouponListBinding get() = _layoutBinding!!

    @Inject
    lateinit var checkoutAnalyticsUtil: CheckoutAnalyticsUtil
    /**
     * Analytics payload from the arguments. It is changed in place with the current coupon's
     * details before each event is sent.
     */
    private var offersEventData: OffersEventData? = null
    /**
     * Kept so updateCoupons can swap the list. It stays null when the list was empty at setup,
     * because no adapter is created then.
     */
    private var couponsAdapter: CouponListAdapter? = null
    /**
     * Set only when the observed data has a non-null widget. setInfinitiWidgetView checks
     * isInitialized before reading it.
     */
    private lateinit var infinitiCouponWidgetData: InfinitiCouponWidgetData
    /**
     * True after the plan widget's add tap. It is reset to false on plan removal, cart errors, a
     * successful apply, the error screen and onPause, then reported to the listener on dismiss.
     */
    internal var isScrollUp: Boolean = false
    /**
     * Scoped to the activity, so coupon and cart state is shared with the checkout screen that
     * opened this sheet.
     */
    private val checkoutViewModel by activityViewModels<CheckoutViewModel>()

    /**
     * Reads the coupon list, event data and applied coupon from the bundle built by newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created in onCreateDialog, so the custom bottom sheet
        // theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        arguments?.let {
            couponList?.clear()
            // Replaces the default empty list. getParcelableArrayList returns null when the key is
            // absent.
            couponList = it.getParcelableArrayList(ARG_Coupon_List)
            offersEventData = it.getParcelable(ARG_OFFER_EVENT_DATA)
            appliedCoupon = it.getParcelable(ARG_APPLIED_COUPON)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBinding = CheckoutLayoutCouponListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
        // Touches on either container hide the soft keyboard. The listener returns false, so the
        // touch still reaches the views.
        binding.mainLayout.setHideKeyboardOnTouch()
        binding.rlBottomContainer.setHideKeyboardOnTouch()
        binding.mainLayout.apply {
            // Sets the layout to 90% of the display height, matching maxHeight and peekHeight in
            // onCreateDialog. For example, a 2400 px display gives 2160 px.
            layoutParams = layoutParams.apply { height = (getScreenHeight() * 0.90).toInt() }
        }
        binding.dismissLayout.setOnClickListener { dismiss() }
        binding.etCouponCode.addTextChangedListener(this)
        // An empty or null list shows the empty-state layout instead of the RecyclerView.
        setRecyclerView(couponList)
        triggerCouponTrayPopupOpenedEvent()
        // The observers are tied to viewLifecycleOwner, so they are removed in onDestroyView and
        // registered again if the view is recreated.
        observeCouponCTA()
        observeInfinitiWidgetData()
        observeUpdateCartItemResponse()
        observeRemoveCartItemResponse()

        // The button's label picks the action: the "apply" string means apply, anything else means
        // remove. Position -1 tells the handlers the code came from the text field, not a list
        // item.
        binding.tvApplyCoupon.setOnClickListener {
            couponCode = binding.etCouponCode.text.toString().trim()
            if (binding.tvApplyCoupon.text == binding.tvApplyCoupon.context.resources.getString(R.string.apply)) {
                onCouponApplyClick(
                    0,
                    -1,
                    binding.etCouponCode.text.toString().trim(),
                )
            } else {
                onCouponRemoveClick(
                    0,
                    -1,
                    binding.etCouponCode.text.toString().trim(),
                )
            }
        }
        // If the applied coupon is one of the listed coupons, the field starts empty with Apply.
        // If it is not, the field shows its code and the button reads Remove, so it can be removed
        // from the field.
        if (appliedCoupon != null) {
            if (couponList?.firstOrNull { it.coupon == appliedCoupon?.coupon } != null) {
                binding.tvApplyCoupon.text = resources.getString(R.string.apply)
                binding.etCouponCode.setText("")
                binding.etCouponCode.hint = resources.getString(R.string.emptyCoupon)
            } else {
                binding.tvApplyCoupon.text = resources.getString(R.string.remove)
                binding.etCouponCode.setText(appliedCoupon?.coupon)
            }
        }
    }

    /**
     * Null emissions, or data with a null widget, are ignored, and the last drawn widget stays as
     * it was.
     */
    private fun observeInfinitiWidgetData() {
        checkoutViewModel.observeInfinitiCouponWidgetData().observe(viewLifecycleOwner) {
            if (it != null) {
                if(it.widget!=null){
                    infinitiCouponWidgetData = it
                    setInfinitiWidgetView()
                }
            }
        }
    }

    /**
     * Draws into the top slot when position equals "TOP" in any letter case. Any other value,
     * including null, uses the below slot. Each call rebinds the click listeners and sends a new
     * impression event, so every redraw after a cart change sends another impression.
     */
    private fun setInfinitiWidgetView() {
        if (::infinitiCouponWidgetData.isInitialized) {
            if (infinitiCouponWidgetData.showWidget == true) {
                val isPositionTop =
                    infinitiCouponWidgetData.widget?.position.equals("TOP", true)

                if (isPositionTop) {
                    binding.infCouponTrayItemTop.ivInfLogo.loadImage(infinitiCouponWidgetData.widget?.logo)
                    binding.infCouponTrayItemTop.tvInfDisplayText.text =
                        (Html.fromHtml(
                            infinitiCouponWidgetData.widget?.displayText
                        ))
                    binding.infCouponTrayItemTop.tvInfAtcBtn.text =
                        infinitiCouponWidgetData.widget?.ctaText
                    binding.infCouponTrayItemTop.tvInfPromoMessage.text =
                        infinitiCouponWidgetData.widget?.benefitsMsg
                    binding.infCouponTrayItemTop.tvInfNudgeMessage.text =
                        infinitiCouponWidgetData.widget?.tag
                    // The "Added to cart" label is fixed text, not taken from the widget data.
                    binding.infCouponTrayItemTop.tvInfATCText.text = "Added\nto cart"

                    binding.infCouponTrayItemTop.tvInfAtcBtn.setOnClickListener {
                        // Adds one unit of the plan's variant with product type "digital" and no
                        // cross-sell id. A null variantId becomes the text "null" through
                        // toString.
                        updateCartItem(
                            checkoutViewModel.hubId,
                            infinitiCouponWidgetData.widget?.variantId.toString(),
                            1,
                            "",
                            "digital"
                        )
                       // Sends an add-to-cart click event. The price is passed as text, so a
                       // missing discountedPrice becomes "null".
                       sendInfinitiWidgetClickEvent(EventBusConstants.CLICK_TYPE_ATC,
                            infinitiCouponWidgetData.widget?.variantId ?: "",
                            infinitiCouponWidgetData.widget?.plan?.name ?: "",
                           infinitiCouponWidgetData.widget?.plan?.discountedPrice.toString()
                       )
                        // Set as soon as the button is tapped, before the cart result arrives.
                        // observeUpdateCartItemResponse clears it again if the update fails.
                        isScrollUp =  true
                    }

                    binding.infCouponTrayItemTop.ivRemoveInfiniti.setOnClickListener {
                        removeCartItem(
                            checkoutViewModel.hubId,
                            infinitiCouponWidgetData.widget?.variantId.toString(), "", "digital"
                        )
                       sendInfinitiWidgetClickEvent(EventBusConstants.CLICK_TYPE_ITEMREMOVED,
                            infinitiCouponWidgetData.widget?.variantId ?: "",
                            infinitiCouponWidgetData.widget?.plan?.name ?: "",
                           infinitiCouponWidgetData.widget?.plan?.discountedPrice.toString()
                       )
                        isScrollUp =  false
                    }

                    // The nudge text is filled in but then hidden.
                    binding.infCouponTrayItemTop.tvInfNudgeMessage.gone()
                    binding.infCouponTrayItemTop.root.visible()

                    // The position tag records which slot produced the impression.
                    sendInfinitiWidgetImpressionEvent(
                        infinitiCouponWidgetData.widget?.variantId ?: "",
                        infinitiCouponWidgetData.widget?.plan?.name ?: "",
                        infinitiCouponWidgetData.widget?.plan?.discountedPrice.toString(),
                        "above_coupon_search"
                    )
                } else {
                    binding.infCouponTrayItemBelow.ivInfLogo.loadImage(infinitiCouponWidgetData.widget?.logo)
                    binding.infCouponTrayItemBelow.tvInfDisplayText.text =
                        (Html.fromHtml(
                            infinitiCouponWidgetData.widget?.displayText
                        ))
                    binding.infCouponTrayItemBelow.tvInfAtcBtn.text =
                        infinitiCouponWidgetData.widget?.ctaText
                    binding.infCouponTrayItemBelow.tvInfPromoMessage.text =
                        infinitiCouponWidgetData.widget?.benefitsMsg
                    binding.infCouponTrayItemBelow.tvInfNudgeMessage.text =
                        infinitiCouponWidgetData.widget?.tag
                    binding.infCouponTrayItemBelow.tvInfATCText.text = "Added\nto cart"

                    // Same cart update as the top slot's add button.
                    binding.infCouponTrayItemBelow.tvInfAtcBtn.setOnClickListener {
                        updateCartItem(
                            checkoutViewModel.hubId,
                            infinitiCouponWidgetData.widget?.variantId.toString(),
                            1,
                            "",
                            "digital"
                        )
                        isScrollUp =  true
                    }

                    // Same cart removal as the top slot's remove button.
                    binding.infCouponTrayItemBelow.ivRemoveInfiniti.setOnClickListener {
                        removeCartItem(
                            checkoutViewModel.hubId,
                            infinitiCouponWidgetData.widget?.variantId.toString(), "", "digital"
                        )
                        isScrollUp =  false
                    }

                    binding.infCouponTrayItemBelow.tvInfNudgeMessage.gone()
                    binding.infCouponTrayItemBelow.root.visible()

                    // Impression for the below slot, with its own position tag.
                    sendInfinitiWidgetImpressionEvent(
                        infinitiCouponWidgetData.widget?.variantId ?: "",
                        infinitiCouponWidgetData.widget?.plan?.name ?: "",
                        infinitiCouponWidgetData.widget?.plan?.discountedPrice.toString(),
                        "below_coupon_search"
                    )
                }
            }
        }
    }

    /**
     * Called once from onViewCreated with the full coupon list.
     */
    private fun triggerCouponTrayPopupOpenedEvent() {
        checkoutAnalyticsUtil.couponTrayPopupOpen(offersEventData, couponList)
    }

    /**
     * Called from onDismiss, so every way of closing the sheet sends this event.
     */
    private fun triggerCouponTrayPopupClosedEvent() {
        checkoutAnalyticsUtil.couponTrayPopupClose(offersEventData)
    }

    /**
     * The cast relies on the base dialog fragment producing a BottomSheetDialog. With peekHeight
     * equal to maxHeight and the state set to expanded, the sheet opens at 90% height and has no
     * half-open stop. The added callback does nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.maxHeight = (getScreenHeight() * 0.90).toInt()
        dialog.behavior.peekHeight = (getScreenHeight() * 0.90).toInt()
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = true
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBinding = null
        // The view model is scoped to the activity, so its coupon LiveData outlives this sheet.
        // Posting null stops the last Success from being replayed to the next sheet's observer;
        // the observer's when ignores null.
        checkoutViewModel.observeCouponCTA().postValue(null)
    }

    /**
     * Uses system resources, so this is the full display height in pixels, not the window's
     * height.
     */
    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Declared inside the fragment so the lambda can call hideKeyboard, which needs the fragment's
     * context.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun View.setHideKeyboardOnTouch() {
        setOnTouchListener { v, _ ->
            hideKeyboard(v)
            false
        }
    }

    private fun hideKeyboard(view: View) {
        // The context is null once the fragment is detached, and then this does nothing.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * This sheet is passed to the adapter as the coupon click, widget and offers listener, and is
     * also set as its coupon click listener.
     */
    private fun setRecyclerView(couponList: ArrayList<CouponItem>?) {
        if (!couponList.isNullOrEmpty()) {
            binding.rvCouponList.layoutManager =
                LinearLayoutManager(binding.rvCouponList.context, LinearLayoutManager.VERTICAL, false)
            // The adapter gets the same list object as the caller, which is what lets resetTheTray
            // sort that list and then refresh the adapter.
            val couponListAdapter = CouponListAdapter(couponList, this, this, experimentUseCase)
            couponListAdapter.setCouponClickListener(this)
            couponsAdapter = couponListAdapter
            binding.rvCouponList.adapter =
                couponListAdapter
            binding.rvCouponList.visible()
            binding.llEmptyCouponList.gone()
        } else {
            binding.llEmptyCouponList.visible()
            binding.rvCouponList.gone()
        }
    }

    private fun handleErrorCase(error: Error?) {
        binding.rvCouponList.gone()
        showErrorScreen(error)
    }

    /**
     * A null error does nothing. Otherwise it shows the message, clears isScrollUp and dismisses
     * the sheet after 5 seconds. The delay runs in the view's scope, so it is cancelled if the
     * view is destroyed first.
     */
    private fun showErrorScreen(error: Error?) {
        error?.let { it ->
            binding.errorScreen.tvErrorText.text = error.message
            binding.errorScreen.errorScreenLayout.visible()
            isScrollUp = false

            viewLifecycleOwner.lifecycleScope.launch {
                delay(5000L)
                dismiss()
            }
        }
    }

    /**
     * Reports the plan-added flag before the close event, whichever path closed the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listenerDelegate?.onInfinitiPlanAdd(isScrollUp)
        triggerCouponTrayPopupClosedEvent()
    }

    /**
     * Any pause, such as the app going to the background, closes the sheet. isScrollUp is cleared
     * first, so onDismiss reports false.
     */
    override fun onPause() {
        super.onPause()
        isScrollUp = false;
        dismiss()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs for every edit of the code field. The Apply button is enabled only for trimmed text of
     * two or more characters: "A" disables it, "AB" enables it. Every edit also clears the error
     * message and restores the normal field border.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = s?.toString()?.trim()
        if (query == binding.etCouponCode.text.toString().trim()) {
            strCoupon = query ?: ""
            val etColor: Int
            // Case-sensitive comparison: "SAVE10" matches the applied "SAVE10", but "save10" does
            // not.
            val isAppliedCouponSameAsQuery = appliedCoupon?.coupon?.equals(
                binding.etCouponCode.text.toString().trim(),
                ignoreCase = false
            ) ?: false
            if (strCoupon.isNotEmpty() && strCoupon.length > 1) {
                if (appliedCoupon?.coupon.isNullOrEmpty()) {
                    binding.etCouponCode.isEnabled = true
                    binding.etCouponCode.isClickable = true
                } else if (isAppliedCouponSameAsQuery) {
                    binding.etCouponCode.isEnabled = false
                    binding.etCouponCode.isClickable = false
                } else {
                    binding.etCouponCode.isEnabled = true
                    binding.etCouponCode.isClickable = true
                }
                binding.tvApplyCoupon.isEnabled = true
                etColor = R.color.hearty_red
            } else {
                binding.tvApplyCoupon.isEnabled = false
                etColor = R.color.grey_3
            }
            // Red text for an enabled button, grey for a disabled one.
            binding.tvApplyCoupon.setTextColor(binding.etCouponCode.context.getColor(etColor))
            binding.llEnterCoupon.setBackgroundResource(R.drawable.bg_white_rounded_grey_border_12dp)
            binding.tvApplyCouponError.gone()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Handles only WidgetImpressionData. It copies the coupon at the visible position into the
     * shared event data, setting its coupon field to that item's isApplied flag, and then sends
     * the impression.
     */
    override fun onItemVisible(infoObject: Any?, position: Int) {
        if (infoObject is WidgetImpressionData) {
            val coupon = couponList?.get(position)
            offersEventData?.apply {
                this.coupon = coupon?.isApplied
                couponCode = coupon?.coupon
                couponText = coupon?.description
                couponSubText = coupon?.benefitMessage
            }
            context?.let { ctx ->
                offersEventData?.let { CheckoutSegmentEvents.sendWidgetImpressionMadeEvent(ctx, infoObject, it) }
            }
        }
    }

    /**
     * Sends nothing if the list, the context or the event data is missing.
     */
    override fun onCouponViewClicked(parentPosition: Int, position: Int, action: String) {
        val couponList = this.couponList ?: return
        val context = this.context ?: return
        val offersEventData = this.offersEventData ?: return
        offersEventData.couponText = couponList[position]?.description
        offersEventData.couponSubText = couponList[position]?.benefitMessage
        CheckoutSegmentEvents.sendWidgetClickedEvent(context, "offers", "Coupon", action, offersEventData)
    }

    override fun couponItemClickedPosition(parentPosition: Int, childPosition: Int) {

    }

    override fun onWalletToggleChecked(parentPosition: Int, position: Int) {

    }

    override fun onWalletToggleUnchecked(parentPosition: Int, position: Int) {

    }

    /**
     * Position -1 means the code came from the text field. With a valid position, the event data
     * takes its fields from that list item. Otherwise it takes the typed code and blanks the other
     * fields. The event and the applyCoupon request are both sent only when offersEventData is
     * non-null.
     */
    override fun onCouponApplyClick(parentPosition: Int, position: Int, couponCode: String) {
        this.couponCode = couponCode
        this.isApplyClicked = true
        val context = context ?: return
        if (offersEventData != null) {
            if (couponList != null && couponList?.size!! > 0 && position != -1) {
                offersEventData?.couponText = couponList?.get(position)?.description
                offersEventData?.couponSubText = couponList?.get(position)?.benefitMessage
                offersEventData?.couponCode = couponList?.get(position)?.coupon
                offersEventData?.total = checkoutViewModel.amountPayable
                offersEventData?.itemType = couponList?.get(position)?.type
            } else if (!TextUtils.isEmpty(binding.etCouponCode.text.toString().trim())) {
                offersEventData?.couponCode = binding.etCouponCode.text.toString().trim()
                offersEventData?.couponText = ""
                offersEventData?.couponSubText = ""
                offersEventData?.itemType = ""
            }
            // "Text input" whenever the field has text, even if the tap came from a list item.
            val widgetType: String? =
                if (!TextUtils.isEmpty(binding.etCouponCode.text.toString().trim())) "Text input" else "Coupon"
            val action = context.resources.getString(R.string.apply)
            CheckoutSegmentEvents.sendWidgetClickedEvent(
                context, "applycoupon", widgetType, action, offersEventData!!
            )
            // Must be set before the request, or handleSuccessResult ignores the reply.
            isBottomSheetOpen = true
            // Records the kind of action on CheckoutFragment's shared couponCTAType.
            CheckoutFragment.couponCTAType = "apply"
            if (isConnected()) {
                checkoutViewModel.startLoader()
                checkoutViewModel.applyCoupon(couponCode)
            } else {
                // When offline, no request is made and a 2.5-second message is shown instead.
                showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
            }
        }
    }

    /**
     * Mirrors onCouponApplyClick, except that the removeCoupon request runs even when
     * offersEventData is null; only the click event is skipped then.
     */
    override fun onCouponRemoveClick(parentPosition: Int, position: Int, couponCode: String) {
        this.couponCode = couponCode
        this.isApplyClicked = false
        val context = context ?: return
        offersEventData?.let {
            if (couponList != null && couponList?.isNotEmpty() == true && position != -1) {
                it.couponText = couponList?.get(position)?.description
                it.couponSubText = couponList?.get(position)?.benefitMessage
                it.couponCode = couponList?.get(position)?.coupon
                it.itemType = couponList?.get(position)?.type
            } else if (!TextUtils.isEmpty(binding.etCouponCode.text.toString().trim())) {
                it.couponCode = binding.etCouponCode.text.toString().trim()
                it.couponText = ""
                it.couponSubText = ""
                it.itemType = ""
            }
            val widgetType: String? =
                if (!TextUtils.isEmpty(binding.etCouponCode.text.toString().trim())) "Text input" else "Coupon"
            val action: String? = context.resources.getString(R.string.remove)
            CheckoutSegmentEvents.sendWidgetClickedEvent(
                context, "offers", widgetType, action, it
            )
        }
        isBottomSheetOpen = true
        CheckoutFragment.couponCTAType = "remove"
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.removeCoupon(couponCode)
        } else {
            showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
        }
    }

    /**
     * Loading and null emissions are ignored. The null case covers the null that onDestroyView
     * posts.
     */
    private fun observeCouponCTA() {
        checkoutViewModel.observeCouponCTA().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {

                }

                is ApiResult.Success -> {
                    handleSuccessResult(it.data)
                }

                is ApiResult.Error -> {
                    handleErrorResult()
                }

                else -> {}
            }
        }
    }

    /**
     * On a successful cart update with data, redraws the plan widget from the view model's current
     * widget value so it reflects the new cart. Errors stop the loader and clear isScrollUp.
     */
    private fun observeUpdateCartItemResponse() {
        checkoutViewModel.observeUpdateCartLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
                    val responseData = it.data
                    responseData?.data?.let {
                        checkoutViewModel.observeInfinitiCouponWidgetData().value
                            ?.let { widgetData ->
                                if (widgetData.widget != null) {
                                    infinitiCouponWidgetData = widgetData
                                    setInfinitiWidgetView()
                                }
                            }
                    }

                }

                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    isScrollUp = false
                }

            }
        }
    }

    /**
     * Same handling as observeUpdateCartItemResponse, for cart item removals.
     */
    private fun observeRemoveCartItemResponse() {
        checkoutViewModel.observeRemoveCartLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    checkoutViewModel.stopLoader()
                    val responseData = it.data
                    responseData?.data?.let {

                        checkoutViewModel.observeInfinitiCouponWidgetData().value
                            ?.let { widgetData ->
                                if (widgetData.widget != null) {
                                    infinitiCouponWidgetData = widgetData
                                    setInfinitiWidgetView()
                                }
                            }
                    }

                }

                is ApiResult.Error -> {
                    checkoutViewModel.stopLoader()
                    isScrollUp = false
                }


            }
        }
    }

    /**
     * Example: a successful apply with data stops the loader, clears isScrollUp and dismisses the
     * sheet. A successful remove resets the tray. A reply without data shows its first error, or
     * clears the error state if there are no errors.
     */
    private fun handleSuccessResult(checkoutModel: CheckoutModel?) {
        if (isBottomSheetOpen && (checkoutModel != null) && isBottomSheetOpen
        ) {
            if (checkoutModel.data != null) {
                checkoutViewModel.stopLoader()
                if (isApplyClicked) {
                    isScrollUp = false
                    dismiss()
                } else {
                    couponList?.let { resetTheTray(it) }
                }
            } else {
                if (checkoutModel.errors != null && checkoutModel.errors.size > 0) {
                    handleCouponApiErrorCase(checkoutModel.errors[0])
                } else {
                    binding.tvApplyCouponError.gone()
                    binding.llEnterCoupon.setBackgroundResource(R.drawable.bg_white_rounded_grey_border_12dp)
                }
            }

            // Sent after every apply reply this sheet handles, whether the apply succeeded or not.
            if (isApplyClicked) {
                checkoutAnalyticsUtil.couponApplied(
                    checkoutModel,
                    couponCode,
                    "",
                    false,
                    true,
                    checkoutViewModel.amountPayable,
                    offersEventData?.itemType,
                    offersEventData
                )
                isApplyClicked = false
            }

            // Cleared so later Success posts, for example from other screens, do nothing here.
            isBottomSheetOpen = false
        }
    }

    /**
     * Sets the field back to an empty Apply state and unlocks it. sortBy puts false before true
     * and is stable, so [A applied, B, C] becomes [B, C, A], and then every flag is cleared.
     */
    private fun resetTheTray(couponList: ArrayList<CouponItem>?) {
        binding.tvApplyCoupon.text = resources.getString(R.string.apply)
        binding.etCouponCode.setText("")
        binding.etCouponCode.hint = resources.getString(R.string.emptyCoupon)
        binding.etCouponCode.isEnabled = true
        binding.etCouponCode.isClickable = true
        if (couponList != null) {
            couponList.sortBy { it.isApplied }
            for (couponItem in couponList) {
                couponItem.isApplied = false
            }
            binding.rvCouponList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only stops the loader. No message is shown for a failed coupon request.
     */
    private fun handleErrorResult() {
        checkoutViewModel.stopLoader()
    }

    /**
     * A null error or empty message shows nothing and sends no failure event. With text in the
     * field, the message appears under the field with an error border. With an empty field, for
     * example after a list tap, it appears in a banner for 2.5 seconds.
     */
    private fun handleCouponApiErrorCase(apiError: Error?) {
        if (apiError != null && !TextUtils.isEmpty(apiError.message)) {
            triggerCouponCTAFailedEvent(apiError.message)
            if (!TextUtils.isEmpty(
                    binding.etCouponCode.text.toString().trim()
                )
            ) {
                binding.tvApplyCouponError.visible()
                binding.tvApplyCouponError.text = apiError.message
                binding.llEnterCoupon.setBackgroundResource(
                    R.drawable.checkout_et_apply_coupon_error
                )
            } else {
                lifecycleScope.launch {
                    binding.cdLayout.visibility = View.VISIBLE
                    binding.tvErrorMsg.text = apiError.message
                    delay(2500L)
                    binding.cdLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun triggerCouponCTAFailedEvent(errorMessage: String?) {
        checkoutAnalyticsUtil.couponCTAFailed(
            offersEventData,
            errorMessage ?: "",
            couponCode
        )
    }

    /**
     * Shows the message in the banner for 2.5 seconds. It runs in the fragment's lifecycleScope
     * rather than the view's.
     */
    private fun showErrorScreenForInternetApi(error: String?) {
        lifecycleScope.launch {
            binding.cdLayout.visibility = View.VISIBLE
            binding.tvErrorMsg.text = error
            delay(2500)
            binding.cdLayout.visibility = View.GONE
        }
    }

    /**
     * When offline, the loader is not started and only the banner is shown.
     */
    private fun removeCartItem(hubId: Int, productId: String, type: String, productType: String) {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.removeCartItem(hubId, productId, type, productType, null)
        } else {
            showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
        }
    }

    /**
     * Same offline handling as removeCartItem. The view model receives the quantity and cross-sell
     * id as given.
     */
    private fun updateCartItem(
        hubId: Int,
        productId: String,
        quantity: Int,
        crossSellId: String,
        productType: String
    ) {
        if (isConnected()) {
            checkoutViewModel.startLoader()
            checkoutViewModel.updateCartItem(
                hubId,
                productId,
                quantity,
                crossSellId,
                productType
            )
        } else {
            showErrorScreenForInternetApi(resources.getString(R.string.checkout_no_internet))
        }
    }

    /**
     * The only receiver of the plan-added result sent from onDismiss.
     */
    fun setCallbackListener(listenerDelegate: CouponTraySheetListener) {
        this.listenerDelegate = listenerDelegate
    }

    /**
     * The adapter's list and couponList, used for analytics and resetTheTray, are both replaced.
     */
    fun updateCoupons(value: ArrayList<CouponItem>) {
        couponList = value
        couponsAdapter?.couponList = value
        couponsAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the impression with the coupon-tray screen name and the given slot tag. Two fields
     * are left null.
     */
    private  fun sendInfinitiWidgetImpressionEvent(
        subProgramId: String,
        planName: String,
        price: String,
        positionTag: String
    ) {
        val impression = InfinitiPlanWidgetImpression(
            subProgramId,
            planName,
            EventBusConstants.CNAME_COUPON_TRAY,
            positionTag,
            null,
            null,
            "infinitiadd",
            price
        )
        context?.let {
            InfinitiEventsManager.sendPlanWidgetImpressionEvent(
                it,
                impression
            )
        }

    }

    /**
     * Builds the click event for the widget with the cart-page and cart-source constants. Two
     * fields are left null.
     */
    private  fun sendInfinitiWidgetClickEvent(
        clickType: String,
        subProgramId: String,
        planName: String,
        price: String
    ) {
        val model = InfinitiClickModel(
            EventBusConstants.CLICK_NAME_WIDGET,
            clickType,
            "infiniti",
            EventBusConstants.CART_PAGE,
            subProgramId,
            planName,
            null,
            null,
            EventBusConstants.CNAME_COUPON_TRAY,
            price,
            EventBusConstants.SOURCE_TYPE_CART_SOURCE

        )
        context?.let { InfinitiEventsManager.sendInfinitiClickEvents(it, model) }
    }

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    companion object {
        private const val ARG_Coupon_List: String = "couponList"
        private const val ARG_OFFER_EVENT_DATA: String = "offersEventData"
        private const val ARG_APPLIED_COUPON: String = "appliedCoupon"

        /**
         * A null list is stored as null, so onCreate sets couponList to null and the tray shows
         * its empty state.
         */
        @JvmStatic
        fun newInstance(
            couponList: ArrayList<CouponItem>?,
            offersEventData: OffersEventData?,
            appliedCoupon: CouponItem?
        ): CouponListBottomSheet {
            val fragment = CouponListBottomSheet()
            val args = Bundle()
            args.putParcelableArrayList(ARG_Coupon_List, couponList)
            args.putParcelable(ARG_OFFER_EVENT_DATA, offersEventData)
            args.putParcelable(ARG_APPLIED_COUPON, appliedCoupon)
            fragment.arguments = args
            return fragment
        }
    }
}
