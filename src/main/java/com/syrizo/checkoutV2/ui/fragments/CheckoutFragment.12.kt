package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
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
import com.syrizo.checkoutV2.events.ProductAddedToCartModel
import com.syrizo.checkoutV2.model.ComboPopUpMessages
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.checkoutV2.model.InfinitiIntrusiveApiModel
import com.syrizo.checkoutV2.model.LoyaltyItem
import com.syrizo.checkoutV2.model.OutOfStockSlotMessages
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.infiniti.domain.events.InfinitiClickModel
import com.syrizo.infiniti.domain.events.InfinitiEventsManager
import com.syrizo.infiniti.presentation.ui.fragment.AutoAddBottomSheetFragment
import com.syrizo.infiniti.presentation.ui.fragment.InfinitiBottomSheetFragment
import com.syrizo.infiniti.presentation.ui.fragment.IntrusiveBottomSheetFragment
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), MeatopiaWidgetListener,
    ProductWidgetListener, SwipeRefreshLayout.OnRefreshListener, ShipmentItemListener,
    SingleShipmentBottomSheet.SlotUpdateInterface, ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener,
    CouponPersuasionListener, OffersWidgetClickListener, InfinitiBottomsheetListener,
    InfinitiAutoAddSheetListener, InfinitiPlanSectorListener, CouponTraySheetListener,
    ShipmentWidgetListener {

    private var infinitiBottomSheetFragment: InfinitiBottomSheetFragment? = null
    private var autoAddBottomSheetFragment: AutoAddBottomSheetFragment? = null
    private var intrusiveBottomSheetFragment: IntrusiveBottomSheetFragment? = null
    private var productId: String = ""
    private var atcType: String = ""
    private var isInfAnimShow: Boolean = false
    private var showInfinitiIntrusiveSheet: Boolean = false
    private lateinit var mContext: Context
    private var horizontalPosition: Int? = 0

    private fun openExtendPlanBottomSheet(isRenew: Boolean, programId: Int) {
        AnalyticsManager.sendMeatopiaBannerClickedEvent(
            mContext,
            SchemaNameConstants.MEATOPIABANNER_CLICKED,
            "cartpage", "", ""
        )
        val loyaltyPlanSelectorPopup =
            LoyaltyPlanSelectorPopup("CART_FLOW", programId, isRenew, false, "cart")
        // Unlike the Infiniti sheets, this popup is shown on childFragmentManager.
        loyaltyPlanSelectorPopup.show(childFragmentManager, loyaltyPlanSelectorPopup.tag)
    }

    private fun openInfinitiBottomSheet(benefit:String,cta:String,fromScreen:String,programName:String) {
        infinitiBottomSheetFragment = InfinitiBottomSheetFragment.newInstance(benefit,cta,fromScreen,programName)
        infinitiBottomSheetFragment?.apply {
            setCallbackListener(this@CheckoutFragment)
        }
        // The sheet is shown on the activity's fragment manager, not childFragmentManager, so it
        // is not among this fragment's child fragments. Each call replaces the stored reference.
        infinitiBottomSheetFragment?.show(requireActivity().supportFragmentManager)
    }

    private fun observeInfinitiIntrusiveLiveData() {
        // Loading is ignored here. Success and Error both stop the loader, and every path that
        // shows no intrusive sheet falls through to callMergeShipment so checkout still continues.
        getCheckoutViewModel().observeInfinitiIntrusiveLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {
                }
                is ApiResult.Success -> {
                    getCheckoutViewModel().stopLoader()
                    if (isIntrusiveSheetShow(it)) {
                        // This flag records whether the intrusive sheet was opened for the latest
                        // result. It is reset to false on the other success path but left
                        // unchanged on Error.
                        showInfinitiIntrusiveSheet = true
                        openInfinitiIntrusiveBottomSheet()
                    } else {
                        showInfinitiIntrusiveSheet = false
                        callMergeShipment()
                    }
                }
                is ApiResult.Error -> {
                    getCheckoutViewModel().stopLoader()
                    callMergeShipment()
                }
            }
        }
    }

    private fun observeInfinitiAutoAddPlanData() {
        getCheckoutViewModel().observeInfinitiBottomSheetData().observe(viewLifecycleOwner) {
            // The auto-add sheet opens only when the emitted data and its widget are both
            // non-null.
            if(it!=null && it.widget!=null){
                openInfinitiAutoAddBottomSheet()
            }
        }
    }

    private fun isIntrusiveSheetShow(data: ApiResult.Success<InfinitiIntrusiveApiModel>): Boolean {
        // Only the first intrusive entry decides. A null model, a null list or an empty list all
        // yield false.
        return data.data?.intrusiveData?.getOrNull(0)?.value?.showWidget == true
    }

    private fun openInfinitiIntrusiveBottomSheet() {
        intrusiveBottomSheetFragment = IntrusiveBottomSheetFragment.newInstance()
        intrusiveBottomSheetFragment?.apply {
            setCallbackListener(this@CheckoutFragment)
        }
        intrusiveBottomSheetFragment?.show(requireActivity().supportFragmentManager)
    }
    private fun openInfinitiAutoAddBottomSheet() {
        autoAddBottomSheetFragment = AutoAddBottomSheetFragment.newInstance()
        autoAddBottomSheetFragment?.apply {
            setCallbackListener(this@CheckoutFragment)
        }
        autoAddBottomSheetFragment?.show(requireActivity().supportFragmentManager)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mContext is only assigned here. Methods that read it must not run before the fragment is
        // attached.
        mContext = context
    }

    private fun removeLoyalty(programId: String) {
        val map: MutableMap<String, String> = HashMap()
        val token = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        map["customer_key"] = customerKey
        // program_id is always sent as "1". The id passed to this method goes out as
        // subprogram_id.
        map["program_id"] = "1"
        map["subprogram_id"] = programId
        // The loader starts before the request. Clearing it is left to whatever handles the
        // removal result.
        getCheckoutViewModel().startLoader()
        getCartViewModel().removeLoyalty(map, token, token, customerKey)

    }

    override fun onMeatopiaRemoveClick(subProgramId: String) {
        removeLoyalty(subProgramId)
    }

    override fun onMeatopiaChangePlanClick(isRenew: Boolean, subProgramId: Int) {
        openExtendPlanBottomSheet(isRenew, subProgramId)
    }

    override fun onMeatopiaBannerClick(isRenew: Boolean, subProgramId: Int) {
        openExtendPlanBottomSheet(isRenew, subProgramId)
    }

    override fun meatopiaAddedToCart(loyaltyItem: LoyaltyItem) {
        // Only a positive discounted price counts as the discount. For example, null or -5 gives
        // 0, while 120 gives 120.
        val discount =
            if (loyaltyItem.discountedPrice != null && loyaltyItem.discountedPrice!! > 0) loyaltyItem.discountedPrice!! else 0
        ProductAddedToCartModel(
            loyaltyItem.subprogramId.toString(), "Syrizo Meatopia",
            null, null, getCheckoutViewModel().cartId, "", loyaltyItem.price, discount,
            "cartpage", null, null, "", "", false, horizontalPosition,
            "", "", null, "", false, null, null
        )
    }

    override fun onInfinitiChangePlanClick(
        benefitMessage: String,
        ctaText: String,
        isATC: Boolean,
        subprogramId: String
    ) {
        // isATC decides both the analytics click name and the fromScreen passed to the sheet. It
        // is plan change when true and cart banner otherwise.
        if(isATC){
            val model = InfinitiClickModel(
                EventBusConstants.CLICK_NAME_PLAN_CHANGE,
                EventBusConstants.CLICK_TYPE_BUTTON,
                "plan_change_click",
                EventBusConstants.CART_PAGE,
                variantName = getCheckoutViewModel().getInfinitiVariantName().value,
                experimentName = getCheckoutViewModel().getInfinitiExperimentName().value
            )
            //send infiniti plan change click event
            InfinitiEventsManager.sendInfinitiClickEvents(mContext, model)
            openInfinitiBottomSheet(benefitMessage,ctaText,EventBusConstants.CLICK_NAME_PLAN_CHANGE,subprogramId)

        }else{
            val model = InfinitiClickModel(
                EventBusConstants.CLICK_NAME_INFINITI_CARTBANNER,
                EventBusConstants.CLICK_TYPE_BUTTON,
                "infiniti_cartbanner_clicked",
                EventBusConstants.CART_PAGE,
                variantName = getCheckoutViewModel().getInfinitiVariantName().value,
                experimentName = getCheckoutViewModel().getInfinitiExperimentName().value
            )
            //send infiniti cartbanner click event
            InfinitiEventsManager.sendInfinitiClickEvents(mContext, model)
            openInfinitiBottomSheet(benefitMessage,ctaText,EventBusConstants.CLICK_NAME_INFINITI_CARTBANNER,subprogramId)

        }
    }

    override fun onInfinitiRemoveClick(subProgramId: String,planName:String) {
        //send infiniti remove click event
        val model = InfinitiClickModel(
            EventBusConstants.CLICK_NAME_INFINITI_REMOVED,
            EventBusConstants.CLICK_TYPE_BUTTON,
            "removeinfiniti_clicked",
            EventBusConstants.CART_PAGE,
            subProgramId+" of plan removed",
            planName+" of plan removed",
            variantName = getCheckoutViewModel().getInfinitiVariantName().value,
            experimentName = getCheckoutViewModel().getInfinitiExperimentName().value
        )
        InfinitiEventsManager.sendInfinitiClickEvents(mContext, model)
        // The plan is removed as a "digital" item keyed by subProgramId, with no product type and
        // no shipment id.
        removeCartItem(getCheckoutViewModel().getHubId(), subProgramId, "", "digital", null)
    }

    override fun onInfinitiAddClick(programId: String,subProgramId: String,planName:String) {
        //send infiniti add click event
        val model = InfinitiClickModel(
            EventBusConstants.CLICK_NAME_INFINITI_ADDED,
            EventBusConstants.CLICK_TYPE_BUTTON,
            "addinfiniti_clicked",
            EventBusConstants.CART_PAGE,
            subProgramId,
            planName,
            variantName = getCheckoutViewModel().getInfinitiVariantName().value,
            experimentName = getCheckoutViewModel().getInfinitiExperimentName().value
        )
        InfinitiEventsManager.sendInfinitiClickEvents(mContext, model)
        // The flag is set before the update call so it is already true when the cart response
        // comes back.
        isInfAnimShow = true
        // Infiniti plans are added as a single "digital" item keyed by subProgramId, with no
        // cross-sell id.
        updateCartItem(getCheckoutViewModel().getHubId(), subProgramId, 1, "", "digital")
    }
    private var infinitiSelectedPlan : String = ""
    private var infinitiPlanValue : String = ""
    override fun onInfinitiATCDetails(planName: String, planAmount: String) {
        // The chosen plan name and amount are stored for later use by this fragment.
        infinitiSelectedPlan = planName
        infinitiPlanValue = planAmount
    }

    override fun onUpdateQuantity(productId: String, quantity: Int, hubId: Int, atcType: String, crossSellId: String) {
        // productId and atcType are kept so later cart handling can refer to the last change.
        this.productId = productId
        this.atcType = atcType
        updateCartItem(hubId, productId, quantity, crossSellId,"PRODUCT")
    }

    override fun onRemoveProduct(productId: String, hubId: Int, type: String,shipmentId:Int?) {
        // Removal marks atcType as "REMOVE" but leaves the stored productId as it was.
        this.atcType = "REMOVE"
        removeCartItem(hubId, productId, type,"",shipmentId)
    }

    override fun onAddingCrossSellProduct(productId: String, hubId: Int, secondaryPosition: Int, crossSellId: String) {
        this.productId = productId
        this.atcType = "ADD"
        // The position is stored for later analytics models such as the one built in
        // meatopiaAddedToCart.
        this.horizontalPosition = secondaryPosition
        updateCartItem(hubId, productId,1, crossSellId,"PRODUCT")
    }


    override fun onRemoveComboProduct(productId: String, hubId: Int, comboPopUpMessages: ComboPopUpMessages?, newQuantity: Int, shipmentId: Int?) {
        // With no combo messages, nothing happens and no removal is made.
        comboPopUpMessages?.let {
            showErrorDialogComboPopup(productId, hubId,it, newQuantity, shipmentId)
        }
    }

    override fun onAdditionalQtyNoAvailable(quantityUnavailableMessage: OutOfStockSlotMessages?) {
        // With a null message, no dialog is shown.
        quantityUnavailableMessage?.let {
            showErrorDialogForAdditionalQty(it) }
    }

    override fun onProductItemVisible(infoObject: Any?, position: Int) {
        try {
            // Only cross-sell products produce impressions. Other objects and null are ignored.
            if (infoObject != null && infoObject is CrossSellProduct) {
                val impressionDTSO =
                    AnalyticsManager.convertCrossSellProductToImpressionDTSO(position, infoObject)
                AnalyticsManager.productImpressionMade(impressionDTSO)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
