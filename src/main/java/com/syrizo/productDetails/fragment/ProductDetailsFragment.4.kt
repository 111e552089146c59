package com.syrizo.productDetails.fragment

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.widgetconfig.AutoRenewal
import com.syrizo.merchandising.widgetconfig.CartLoyalty
import com.syrizo.merchandising.widgetconfig.DynamicWidgetData
import com.syrizo.merchandising.widgetconfig.MeatopiaData
import com.syrizo.merchandising.widgetconfig.NonSubscribedUser
import com.syrizo.merchandising.widgetconfig.SubscribedUser
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.productDetails.adapter.ProductDetailsAdapter
import com.syrizo.productDetails.domainModel.BrandingDetailsDTOS
import com.syrizo.productDetails.domainModel.ComboProductDTOS
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.ui.adapter.item_decorator.ProductDetailsItemDecoration
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import com.syrizo.productsdiscovery.utils.ListingConstants

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(),
    WidgetClickListener,
    View.OnClickListener,
    CartWidgetView.ICartToastViewClickListener,
    ProductDetailsItemClickListeners,
    ProductApiResponseInterface,
    CouponResponseInterface,
    ProductsAdapterInterfaceListing,
    OnBottomSheetCloseListener,
    OnImageTouchListener,
    InfinitiPlanSectorListener {

    private var productId: String? = null
    private var productTitle: String? = null
    private var productImageUlr: String? = null
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var impressionsource: String? = null
    private var impsourceinfo: String? = null
    private var hpwidgetid: String? = null
    private var impressionposition: String? = null
    private var qtyAdded: Int = 0
    internal var ingressName: String = ""

    private lateinit var addOnsBasicData: AddOnsBasicData

    private var infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null
    private var infinitiVariant: PLPInfinitiVariant? = null
    internal var infinitidetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
    private var isCombo: Int? = null
    private var isGifSupport: Boolean = false
    var isLoaded: Boolean = false
    private var mContext: Context? = null
    private lateinit var productDetailsAdapter: ProductDetailsAdapter
    internal lateinit var productDetailsInfoDTOS: ProductDetailsInfoDTOS
    private var widgetsItemList: ArrayList<ProductDetailsPageWidgets> = ArrayList()

    private fun observeProductDetailsLiveDataDTSO() {
        // Every emission refreshes the cart for the current hub and rebuilds the adapter. A null
        // emission still resets the experiment fields and refills the initial widget list, but it
        // skips the adapter and all slot updates.
        pdpViewModel.productDetailsLiveDataDTSO.observe(this) { productDetailDTSO ->
            catalogViewModel.getCart(SharedPrefsGetSet.getHubId(context))
            infinitiVariant =
                pdpViewModel.getInfinitiVariant(productDetailDTSO?.experimentDetailsPlp?.experimentType)
            infinitiCardTextData =
                getInfinitiTextsConfig(productDetailDTSO?.experimentDetailsPlp?.variant ?: "")
            infinitidetailsPlp = productDetailDTSO?.infinitiDetailsPlp
            // Falls back to "" when the response carries no experiment, so ingressName is never
            // null.
            ingressName = productDetailDTSO?.experimentDetailsPlp?.experimentName ?: ""
            val basicInfoItemWidget = ProductDetailsPageWidgets()
            val basicInfoItemWidgetBasic = ProductDetailsPageWidgets()
            fillInitialWidgetList(basicInfoItemWidget, basicInfoItemWidgetBasic)

            if (productDetailDTSO != null) {

                setShimmerVisibility()

                // The adapter is only created when mContext is set. Otherwise the lateinit
                // productDetailsAdapter stays unassigned, and notifyItemChanged below and in
                // handleProductDetails throws UninitializedPropertyAccessException.
                mContext?.let { mContext ->
                    productDetailsAdapter = ProductDetailsAdapter(
                        mContext,
                        widgetsItemList,
                        requireActivity(),
                        this@ProductDetailsFragment,
                        this@ProductDetailsFragment,
                        this@ProductDetailsFragment,
                        categoryName,
                        parentFragmentManager,
                        this@ProductDetailsFragment,
                        catalogViewModel, productId ?: "", isGifSupport
                    )
                    val linearLayoutManager = LinearLayoutManager(mContext)

                    _layoutBinding.rvParentRecyclerView.apply {
                        layoutManager = linearLayoutManager
                        adapter = productDetailsAdapter
                        itemAnimator = DefaultItemAnimator()

                        addItemDecoration(ProductDetailsItemDecoration())
                    }

                    recyclerViewListener(linearLayoutManager)
                }

                // This local shadows the lateinit field. The field is only overwritten by a
                // non-null value, so an earlier product's details survive a response without them.
                val productDetailsInfoDTOS: ProductDetailsInfoDTOS? =
                    productDetailDTSO.productDetailsInfoDTOS
                if (productDetailsInfoDTOS != null) {
                    this@ProductDetailsFragment.productDetailsInfoDTOS = productDetailsInfoDTOS
                }

                productDetailsInfoDTOS?.let {
                    productDetailDTSO.productDetailsInfoDTOS?.havingAssociations?.let { associations->
                        setHasAddons(associations)
                    }
                    // The field must already hold this object, because handleProductDetails reads
                    // the field rather than its productDetails parameter.
                    handleProductDetails(it, basicInfoItemWidget, basicInfoItemWidgetBasic,productDetailDTSO.infinitiDetailsPlp)
                }

                basicInfoItemWidget.widgetDataType = productDetailDTSO.imageDetailsDTOS
                // Only position 0 is redrawn, so basicInfoItemWidget must be the entry at that
                // position.
                productDetailsAdapter.notifyItemChanged(0)

                val recipeDTOSList: List<RecipeDTOS>? =
                    productDetailDTSO.recipeDetailsDTOS
                if ((!recipeDTOSList.isNullOrEmpty()) && recipeDTOSList.size > 0) {
                    val recipeDetailsFeature = ProductDetailsPageWidgets()
                    recipeDetailsFeature.viewTypeString = "RECIPES"
                    recipeDetailsFeature.widgetDataType = recipeDTOSList
                    // Slots are fixed indices into widgetsItemList: 3 combo, 4 branding, 5
                    // recipes, 7 recommendations. Setting by index throws
                    // IndexOutOfBoundsException unless fillInitialWidgetList left at least eight
                    // entries. A slot keeps its initial entry when its data is empty.
                    widgetsItemList[5] = recipeDetailsFeature
                }

                val brandingDetailsDTOS:
                        BrandingDetailsDTOS? = productDetailDTSO.brandingDTOS

                if (brandingDetailsDTOS != null) {
                    // Branding replaces slot 4 only when the branding list has at least one entry.
                    // A non-null DTO with an empty list leaves the slot unchanged.
                    if (brandingDetailsDTOS.branding != null && brandingDetailsDTOS.branding!!.size > 0) {
                        val brandingDetailsFeature = ProductDetailsPageWidgets()
                        brandingDetailsFeature.viewTypeString = "BRANDING"
                        brandingDetailsFeature.widgetDataType = brandingDetailsDTOS
                        widgetsItemList[4] = brandingDetailsFeature
                    }
                }

                val comboDTOSList: List<ComboProductDTOS>? =
                    productDetailDTSO.productDetailsInfoDTOS?.comboProductData
                // Combo data comes from the product info DTO, not from a separate field of the
                // response.
                if (comboDTOSList != null && comboDTOSList.size > 0) {
                    val comboDetailsFeature = ProductDetailsPageWidgets()
                    comboDetailsFeature.viewTypeString = ListingConstants.COMBO_WIDGET
                    comboDetailsFeature.widgetDataType = comboDTOSList
                    widgetsItemList[3] = comboDetailsFeature
                }


                // Rebuilt on each emission, so recommendations never accumulate across responses.
                val widget = ArrayList<WidgetDetail>()
                val recommendedProducts = productDetailDTSO.recommendedProducts
                if (recommendedProducts != null && recommendedProducts.size > 0) {

                    // One WidgetDetail per recommended product, in list order, all titled "You may
                    // also like". For example, 3 products give one WidgetData holding 3 details in
                    // slot 7.
                    for ((i, it) in recommendedProducts.withIndex()) {
                        widget.add(
                            WidgetDetail(
                                recommendedProducts[i].id, "",
                                "You may also like",
                                7,
                                "", "", "", "",
                                null,
                                CategoryDatum(),
                                recommendedProducts[i],
                                7,
                                MeatopiaData(
                                    SubscribedUser(
                                        0, 0, "",
                                        "", 0, 0, "", false,
                                        "",
                                        "", "", "",
                                        "", ""
                                    ),
                                    NonSubscribedUser(
                                        "", "", arrayListOf(), ""
                                    ),
                                    false, false,
                                    CartLoyalty("", ""),
                                    "", "",
                                    AutoRenewal(false, false)
                                ),
                                null
                            )
                        )
                    }

                    // All recommendations are wrapped in a single WidgetData. The adapter's
                    // PRODUCT entry receives a one-element list.
                    val widgetData = WidgetData(
                        "",
                        7,
                        "You may also like",
                        "",
                        "",
                        true,
                        "",
                        "",
                        "",
                        "",
                        0,
                        "",
                        0,
                        widget,
                        arrayListOf(),
                        7,
                        LoyaltyResponse(),
                        0,
                        0,
                        "",
                        DynamicWidgetData("")
                    )
                    val feature = ProductDetailsPageWidgets()
                    feature.viewTypeString = "PRODUCT"
                    val widgetDetailList = ArrayList<WidgetData>()
                    widgetDetailList.add(widgetData)
                    feature.widgetDataType = widgetDetailList
                    widgetsItemList[7] = feature
                }

            }
        }
    }

    private fun fetchArguments() {
        if (arguments != null) {

            // Each key missing from the bundle yields "". Without a bundle, these fields stay
            // null.
            productId = arguments?.getString("productId", "")
            productTitle = arguments?.getString("productTitle", "")
            productImageUlr = arguments?.getString("productImgUrl", "")
            categoryId = arguments?.getString("categoryId", "")
            categoryName = arguments?.getString("categoryName", "")
            impressionsource = arguments?.getString("impressionsource", "")
            impsourceinfo = arguments?.getString("impsourceinfo", "")
            impressionposition = arguments?.getString("impressionposition", "")
            hpwidgetid = arguments?.getString("hpwidgetid", "")

            // The containsKey check keeps isCombo null when the key is absent, so "not given"
            // stays distinct from 0.
            if (arguments?.containsKey("isCombo") == true) isCombo = arguments?.getInt("isCombo", 0)

        }
    }

    private fun handleProductDetails(
        productDetails: ProductDetailsInfoDTOS,
        basicInfoItemWidget: ProductDetailsPageWidgets,
        basicInfoItemWidgetBasic: ProductDetailsPageWidgets,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        // Runs only for a non-null productDetailsInfoDTOS. The bottom container, coupon nudge and
        // bottom view are set up before the basic-info slot is refreshed.
        this.bottomContainerUI(productDetails,infinitiDetailsPlp)
        listenCouponNudgeData()
        initializeBottomView()
        // Reads the field, which the observer assigned just before this call. It refers to the
        // same object as productDetails.
        basicInfoItemWidgetBasic.widgetDataType = productDetailsInfoDTOS
        // Position 2 must be the entry basicInfoItemWidgetBasic occupies.
        productDetailsAdapter.notifyItemChanged(2)
        // addOnsBasicData is lateinit and assigned only here. Reading it before a product with
        // details has arrived throws. qtyAdded is captured at its current value.
        addOnsBasicData = AddOnsBasicData(
            productDetails.prId ?: "",
            productDetails.prName ?: "",
            productDetails.productNetWt ?: "",
            productDetails.listOfImage,
            0,
            productDetails.nextAvailableBy ?: "",
            getSlotAvailable(productDetails.deliveryType ?: ""),
            productDetails.deliveryType ?: "",
            productDetails.weightAndPieceDetails,
            productDetails.productNoOfPieces ?: "",
            productDetails.productServes ?: "",
            productDetails.productNoOfPieces ?: "",
            productDetails.productNetWt ?: "",
            qtyAdded,
            productDetails.productBasePrice?.toFloat() ?: 0F,
            productDetails.productDiscountedPercentage?.toFloat() ?: 0F,
            categoryId,
            categoryName,
            productDetails.fnsGrossWtExp ?: "CONTROL"
        )
        callSegment()
        callCleverTap(productDetails)
    }

    companion object {
    }

}
