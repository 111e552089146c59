package com.syrizo.productDetails.fragment

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import com.syrizo.R
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.NotifyMeItemDTO
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isLoggedIn
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.merchandising.widgetconfig.AutoRenewal
import com.syrizo.merchandising.widgetconfig.CartLoyalty
import com.syrizo.merchandising.widgetconfig.DynamicWidgetData
import com.syrizo.merchandising.widgetconfig.MeatopiaData
import com.syrizo.merchandising.widgetconfig.NonSubscribedUser
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.SubscribedUser
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.productDetails.domainModel.ImageDetailsDTOS
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import com.syrizo.productsdiscovery.utils.ListingConstants
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(),
    WidgetClickListener, View.OnClickListener,
    CartWidgetView.ICartToastViewClickListener, ProductDetailsItemClickListeners,
    ProductApiResponseInterface, CouponResponseInterface,
    ProductsAdapterInterfaceListing, OnBottomSheetCloseListener,
    OnImageTouchListener, InfinitiPlanSectorListener {

    private var isNotifyClicked = false
    private var hasAddons = false
    private var infinitiVariant: PLPInfinitiVariant? = null

    private var ingressName: String = ""

    private fun bottomContainerUI(
        productBasicInfo: ProductDetailsInfoDTOS,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        // nextAvailableBy may carry HTML markup, so it is rendered through Html.fromHtml.
        _layoutBinding.rlAvailabilityBlock.tvAvailability.text =
            Html.fromHtml(productBasicInfo.nextAvailableBy)

        // SUPER_EXPRESS is honoured only with the feature flag on. Otherwise the product still
        // falls through to the EXPRESS check, which reads deliveryType rather than expressType.
        if (catalogViewModel?.isSuperExpressFeatureFlagEnabled == true
            && productBasicInfo.expressType.equals("SUPER_EXPRESS", ignoreCase = true)
        ) {
            _layoutBinding.rlAvailabilityBlock.ivBoltFlashIcon.visible()

            productBasicInfo.icon?.let {
                _layoutBinding.rlAvailabilityBlock.ivBoltFlashIcon.load(it)
            }
        } else if (productBasicInfo.deliveryType.equals("EXPRESS", ignoreCase = true)) {
            _layoutBinding.rlAvailabilityBlock.ivBoltFlashIcon.visible()
            productBasicInfo.icon?.let {
                _layoutBinding.rlAvailabilityBlock.ivBoltFlashIcon.load(it)
            }
        } else {
            _layoutBinding.rlAvailabilityBlock.ivBoltFlashIcon.gone()
        }

        // slotAvailable: 1 = item out of stock (notify-me flow), 2 = no delivery slots
        val isOutOfStock =
            productBasicInfo.slotAvailable?.let { it == 1 } == true

        // A null slotAvailable is not 2, so it takes the in-stock branch. isOutOfStock is also
        // false for null.
        if (productBasicInfo.slotAvailable != 2) {
            if (isOutOfStock) {
                _layoutBinding.tvHasAddon.gone()

                if (!isLoggedIn()) {
                    GlobalFunctions.viewHidden(_layoutBinding.llAddButton.rlAddReduceQty)
                    GlobalFunctions.viewVisible(
                        _layoutBinding.rlOutOfStock, _layoutBinding.llAddButton.rlNotifyMe
                    )
                } else {
                    // A logged-in user with no prId, or whose item is not yet registered via
                    // GlobalFunctions.isItemAvailable, gets the notify-me button. Otherwise the
                    // already-notified state is shown instead.
                    if (productBasicInfo.prId.isNullOrEmpty() || !
                        GlobalFunctions.isItemAvailable(mContext, productBasicInfo.prId)) {
                        GlobalFunctions.viewHidden(_layoutBinding.llAddButton.rlAddReduceQty)
                        GlobalFunctions.viewVisible(
                            _layoutBinding.rlOutOfStock, _layoutBinding.llAddButton.rlNotifyMe
                        )
                    } else {
                        mContext?.let {
                            updateViewToNotifyMeClicked(
                                it.resources.getString(R.string.notifyMeItemMsg),
                                isNotifyClicked, productBasicInfo
                            )
                        }
                    }
                }

                // An out-of-stock product never shows the Infiniti price layout, whatever the
                // variant.
                _layoutBinding.plpInfinitiLayoutV1.root.gone()
                showDefaultVariant()
            } else {
                GlobalFunctions.viewHidden(
                    _layoutBinding.llAddButton.rlNotifiedMeEnabled, _layoutBinding.llAddButton.rlNotifyMe
                )
                GlobalFunctions.viewHidden(_layoutBinding.rlOutOfStock)
                GlobalFunctions.viewVisible(
                    _layoutBinding.llAddButton.rlAddReduceQty,
                    _layoutBinding.rlAvailabilityBlock.rlAvailabilityMsgBlock
                )

                // The add-on tag needs the product to have add-ons and both add-on preference
                // flags enabled.
                if (hasAddons && SharedPrefsGetSet.isAddOnEnable(requireContext())
                    && SharedPrefsGetSet.isAddOnVariantEnable(requireContext())
                ) {
                    _layoutBinding.tvHasAddon.visible()
                } else {
                    _layoutBinding.tvHasAddon.gone()
                }

                // A null infinitiVariant matches else and shows the default variant, the same as
                // BASE.
                when (infinitiVariant) {
                    PLPInfinitiVariant.BASE -> showDefaultVariant()
                    PLPInfinitiVariant.VAR_1 -> {
                        populateInfinitiV1(productBasicInfo, infinitiDetailsPlp)
                        _layoutBinding.plpInfinitiLayoutV1.clInfinitiPriceLayout.setOnClickListener {
                            // The bottom sheet opens only for users not already eligible for the
                            // Infiniti price. For eligible users the click does nothing.
                            if (!AppData.getInstance().isInfinitiPriceEligible) {
                                openInfinitiBottomSheet(
                                    productBasicInfo.prId.orEmpty(),
                                    productBasicInfo.singleImage.orEmpty(),
                                    productBasicInfo.productDiscountedPrice?.toInt().toString(),
                                    position = 0,
                                    ingressType = ingressName
                                )
                            }
                        }
                    }

                    else -> showDefaultVariant()
                }
            }
        } else {
            // With no delivery slots, all purchase and notify controls are hidden and only the
            // out-of-stock block stays, carrying fixed slot messages.
            GlobalFunctions.viewHidden(
                _layoutBinding.llAddButton.rlNotifiedMeEnabled,
                _layoutBinding.llAddButton.rlNotifyMe,
                _layoutBinding.llAddButton.rlAddReduceQty,
                _layoutBinding.rlAvailabilityBlock.rlAvailabilityMsgBlock
            )
            GlobalFunctions.viewVisible(_layoutBinding.rlOutOfStock)

            _layoutBinding.includeOOS.tvNotifyMsg.text = "Please check in after some time"
            _layoutBinding.includeOOS.tvSlotMsg.text = "Slots unavailable"

            _layoutBinding.tvHasAddon.gone()
            showDefaultVariant()
            _layoutBinding.plpInfinitiLayoutV1.root.gone()
        }

        cartData.run {
            // The this@ProductDetailsFragment qualifier is needed because CartData has productId,
            // categoryId and categoryName of its own. Inside run an unqualified name would resolve
            // to cartData's property and assign it to itself.
            productId = this@ProductDetailsFragment.productId
            productName = productTitle
            categoryId = this@ProductDetailsFragment.categoryId
            categoryName = this@ProductDetailsFragment.categoryName
            // productBasePrice must be non-null when this runs, or !! throws. A null discount
            // percentage becomes 0.
            basePrice = productBasicInfo.productBasePrice!!.toFloat()
            availabilityMessage = productBasicInfo.nextAvailableBy
            discount = productBasicInfo.productDiscountedPercentage?.toFloat() ?: 0.0f
        }

        // The cart id is re-read from preferences on every render of the bottom container.
        cartId = SharedPrefsGetSet.getCartId(mContext)
    }

    private lateinit var widgetsItemList: ArrayList<ProductDetailsPageWidgets>
    private var mContext: Context? = null

    private fun updateViewToNotifyMeClicked(
        notifiedItemMsg: String,
        isNotifyClicked: Boolean, productsData: ProductDetailsInfoDTOS
    ) {
        GlobalFunctions.viewVisible(
            _layoutBinding.llAddButton.rlNotifiedMeEnabled, _layoutBinding.rlOutOfStock
        )
        GlobalFunctions.viewHidden(
            _layoutBinding.llAddButton.rlNotifyMe, _layoutBinding.llAddButton.rlAddReduceQty
            ,_layoutBinding.rlAvailabilityBlock.rlAvailabilityMsgBlock
            ,
        )
        _layoutBinding.includeOOS.tvNotifyMsg.text = notifiedItemMsg

        // mContext must already be set, or !! throws here.
        _layoutBinding.includeOOS.tvNotifyMsg.setTextColor(mContext!!.resources.getColor(R.color.green_discount))

        if (isNotifyClicked) {
            val notifyMeItemDTO = NotifyMeItemDTO()
            var categoryId = 0
            try {
                // A null or non-numeric categoryId falls back to 0. For example "12" becomes 12,
                // while "abc" or null becomes 0.
                categoryId = if (this.categoryId != null) {
                    Integer.parseInt(this.categoryId!!)
                } else 0
            } catch (e: NumberFormatException) {
                categoryId = 0
            }
            notifyMeItemDTO.categoryId = categoryId
            notifyMeItemDTO.categoryName = categoryName.toString()
            notifyMeItemDTO.productId = productsData.prId ?: ""
            notifyMeItemDTO.productName = productsData.prName.toString()
            // Both productBasePrice and productDiscountedPercentage must be non-null here,
            // otherwise !! throws before the event is logged.
            notifyMeItemDTO.productPrice = productsData.productBasePrice!!.toFloat()
            notifyMeItemDTO.discount = productsData.productDiscountedPercentage!!.toFloat()
            GlobalFunctions.logEventNotifyMeOOS(
                mContext as Activity?, notifyMeItemDTO,
                EventBusConstants.PRODUCT_PAGE, 0, 0
            )
            // The parameter of the same name shadows the field, so this. is required to reset the
            // field. Resetting means later re-renders show the notified state without logging the
            // notify-me event again.
            this.isNotifyClicked = false
        }
    }

    private var productId: String? = null
    private var productTitle: String? = null
    private var categoryId: String? = null
    private var categoryName: String? = null

    /**
     * Builds placeholder rows before product data is loaded. There are eight entries: top image,
     * spacer, product info, three spacers, USP, spacer.
     */
    private fun fillInitialWidgetList(
        basicInfoItemWidget: ProductDetailsPageWidgets,
        basicInfoItemWidgetBasic: ProductDetailsPageWidgets
    ) {
        widgetsItemList = ArrayList()
        basicInfoItemWidget.viewTypeString = "PRODUCT_TOP_IMAGE"
        basicInfoItemWidget.widgetDataType = ImageDetailsDTOS("", emptyList(), null)
        widgetsItemList.add(basicInfoItemWidget)

        var emptyTest = ProductDetailsPageWidgets()
        emptyTest.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(emptyTest)

        basicInfoItemWidgetBasic.viewTypeString = "PRODUCT_INFO"
        // Only productId and productTitle are real here. Every other field is an empty or zero
        // default until the product data fills it in.
        basicInfoItemWidgetBasic.widgetDataType = ProductDetailsInfoDTOS(
            productId, productTitle, "", emptyList(), "", "", emptyList(),
            "", "", "", "", "", "", 0, "", "", "", 0, 0.0, 0.0, 0.0, null, null, false,
            "", null, null, null, null, null, ""
        )
        widgetsItemList.add(basicInfoItemWidgetBasic)

        emptyTest = ProductDetailsPageWidgets()
        emptyTest.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(emptyTest)

        emptyTest = ProductDetailsPageWidgets()
        emptyTest.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(emptyTest)

        emptyTest = ProductDetailsPageWidgets()
        emptyTest.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(emptyTest)

        widgetsItemList.add(getUspItemWidget())

        emptyTest = ProductDetailsPageWidgets()
        emptyTest.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(emptyTest)
    }

    /**
     * Always returns exactly one widget. When USP is disabled it is a one-dp spacer, so the list
     * keeps the same number of rows.
     */
    private fun getUspItemWidget(): ProductDetailsPageWidgets {
        val widget = ProductDetailsPageWidgets()
        if (SharedPrefsGetSet.getUspEnabled(activity)) {
            try {
                widgetDetailList = ArrayList()
                val mUspInfoList = SharedPrefsGetSet.getUspList(mContext)

                // A null or empty USP list still yields a SYRIZO_USP widget, backed by whatever
                // widgetDataList already holds.
                if (mUspInfoList != null && mUspInfoList.size > 0) {
                    for (info in 0 until mUspInfoList.size) {
                        var nonSubscribedUser: NonSubscribedUser?
                        var subscribedUser: SubscribedUser?
                        var cartLoyalty: CartLoyalty?
                        var autoRenewal: AutoRenewal?
                        var meatopiaData: MeatopiaData?
                        var productDetails: Product_details?
                        var widgetDetail: WidgetDetail?
                        var widgetData: WidgetData?

                        nonSubscribedUser = NonSubscribedUser("", "", ArrayList(), "")
                        subscribedUser = SubscribedUser(
                            0, 0, "", "", 0, 0, "", false,
                            "", "", "", "", "", ""
                        )
                        cartLoyalty = CartLoyalty("", "")
                        autoRenewal = AutoRenewal(false, false)
                        meatopiaData = MeatopiaData(
                            subscribedUser, nonSubscribedUser, false, false,
                            cartLoyalty, "", "", autoRenewal
                        )

                        productDetails = Product_details(
                            "", 0.0, 0, "", 0, ArrayList(), "",
                            "", "", "", "", "", "", "", 0.0, 0, 0, "", "",
                            "", "", 0, 0, "", "", 0.0, false,
                            0.0, 0.0, "", 0, 0.0, 0, "", 0, 0, 0, 0, "", "",
                            WeightAndPieceDetails(
                                "",
                                "", "", TextValueWeightData("", "")
                            ), 0.0, false, 0.0, 0.0, "", "", 0.0, 0.0, "", ""
                        )
                        // Each USP entry reuses its imageUrl in two fields and carries its appUrl.
                        // All other constructor values are fixed defaults.
                        widgetDetail = WidgetDetail(
                            "", "", "",
                            7, mUspInfoList[info].imageUrl, mUspInfoList[info].appUrl, "",
                            mUspInfoList[info].imageUrl, "IMAGE", CategoryDatum(), productDetails,
                            7, meatopiaData, null
                        )
                        widgetDetailList.add(widgetDetail)
                        widgetData = WidgetData(
                            "", 7, "", "PAGE",
                            "", true, "", "",
                            "", "", 0, "", 0, widgetDetailList, ArrayList(), 7,
                            LoyaltyResponse(), 0, 0, "", DynamicWidgetData(
                                ""
                            )
                        )
                        widgetDataList.add(widgetData)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            widget.viewTypeString = "SYRIZO_USP"
            widget.widgetDataType = widgetDataList
        } else {
            widget.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        }
        return widget
    }

    private var widgetDetailList: MutableList<WidgetDetail> = ArrayList()
    private var widgetDataList: ArrayList<WidgetData> = ArrayList()
    private var cartData = CartData()
    private var cartId: String = ""
}
