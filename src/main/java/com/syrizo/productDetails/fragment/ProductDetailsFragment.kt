/*
 * Drives a product page screen. It asks PdpViewModel for the product, builds a fixed-slot list of
 * page widgets for ProductDetailsAdapter, and runs the bottom add, stepper and notify-me bar
 * against the local cart database and the cart APIs. Observers registered in onCreate use the
 * fragment as lifecycle owner but draw into the view binding, so they expect a view when their
 * data arrives. Cart changes go out through GlobalApiCalls with this fragment as callback and come
 * back through productAdded, productRemoved and updateCart, which refresh the bar and the FBT
 * slot. RxBus subscriptions and analytics events read shared fields such as cartData, qtyAdded,
 * clickedSource and the isProductAddedFromPdp flags, which the click paths set first.
 */
package com.syrizo.productDetails.fragment

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.addons.viewmodels.AddOnViewmodel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.activity.YouTubePlayer
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.HubResponse
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.activity.CheckoutActivity
import com.syrizo.checkoutV2.viewHolder.NudgeState
import com.syrizo.databinding.PopUpInfinitiAddedSuccessPlpBinding
import com.syrizo.databinding.ProductDetailsFragmentBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.DbHelper
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.model.CartUpdate
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.model.NotifyMeItemDTO
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.util.RxBus
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.isLoggedIn
import com.syrizo.merchandising.home.utils.visible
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
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.network.STATUS
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.pdp.viewmodel.ProductDetailViewModel
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productDetails.adapter.ProductDetailsAdapter
import com.syrizo.productDetails.binding.bind
import com.syrizo.productDetails.dataModel.FBTNewResponse
import com.syrizo.productDetails.domainModel.BrandingDetailsDTOS
import com.syrizo.productDetails.domainModel.ComboProductDTOS
import com.syrizo.productDetails.domainModel.ImageDetailsDTOS
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.productDetails.mapper.toProductDetails
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productDetails.viewmodel.PdpViewModel
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.ui.adapter.item_decorator.ProductDetailsItemDecoration
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import com.syrizo.productsdiscovery.utils.ListingConstants
import com.syrizo.reactNative.ReactNative
import com.syrizo.reactNative.nativeModules.PreviousPageModule
import com.syrizo.recipe.activity.RecipeDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.roundToInt
import retrofit2.Response

@AndroidEntryPoint(Fragment::class)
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
    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null. Every view access
     * goes through _layoutBinding, whose !! throws outside that window, including in observers
     * that fire while no view exists.
     */
    private var layoutBinding: ProductDetailsFragmentBinding? = null
    private lateinit var productDetailsAdapter: ProductDetailsAdapter
    private var mContext: Context? = null
    /**
     * The page's widget slots, replaced by fillInitialWidgetList on each product response and
     * handed to ProductDetailsAdapter by reference. Later code swaps entries by index: 1 is a
     * spacer or FBT, 3 a spacer or combo, 4 a spacer or branding, 5 a spacer or recipes and 7 a
     * spacer or recommended products, while 0 is the image block, 2 the info block and 6 the USP
     * widget.
     */
    private var widgetsItemList: ArrayList<ProductDetailsPageWidgets> = ArrayList()
    /**
     * Set only when a product response carries info. Some paths check isInitialized first (the add
     * button, onResume, callSegment, the add-on sheet), while others such as showDefaultVariant
     * and onImageClick read it directly.
     */
    lateinit var productDetailsInfoDTOS: ProductDetailsInfoDTOS
    /**
     * Taken from havingAssociations in each product response, but onIncreaseQuantityClick
     * overwrites it with the multiple add-on flag. It decides whether a first add fetches FBT
     * products and whether productAdded requests add-on data.
     */
    private var hasAddons = false
    private var isGifSupport = false
    private var isLoaded = false
    @Inject
    lateinit var cartUtils: CartUtils
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    @Inject
    lateinit var infinitiAnalyticsTool: InfinitiAnalyticsTool
    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    /**
     * Set in onCreate and cleared at the end of onResume, so only the first onResume after
     * creation skips its explicit getCart call; initializeBottomView still requests the cart
     * there.
     */
    var skipGetCartOnResume = false
    /**
     * Query parameter names read from the URI that handleDeeplink builds around a widget's app
     * URL.
     */
    private val KEY_TYPE: String = "type"
    private val KEY_URL: String = "url"
    /**
     * Pending notify-me tap: onClick sets it, and updateViewToNotifyMeClicked logs one notify-me
     * event while it is true and then clears it.
     */
    private var isNotifyClicked = false
    companion object {
        @JvmStatic
        private val KEY_HIDE_TOOLBAR = "hideToolbar"

        @JvmStatic
        private val KEY_HIDE_CART = "hideCart"
    }
    /**
     * These start as empty strings; fetchArguments fills them from the arguments bundle in
     * onCreateView, using empty text for missing keys.
     */
    private var productId: String? = ""
    private var productTitle: String? = ""
    private var productImageUlr: String? = ""
    private var categoryId: String? = ""
    private var categoryName: String? = ""
    private var impressionsource: String? = ""
    private var impsourceinfo: String? = ""
    private var hpwidgetid: String? = ""
    private var impressionposition: String? = ""
    /**
     * Event properties for the Product Viewed push. The map lives across calls to callCleverTap,
     * and each call overwrites only the keys it sets.
     */
    private val mapAnalytics: HashMap<String, Any?> = HashMap()
    /**
     * Scoped to this fragment, while the view models below are shared with the activity, so cart
     * counts, add-on data and coupon nudges are shared with other screens in the same activity.
     */
    private val pdpViewModel: PdpViewModel by viewModels()
    private val plpViewModel: PlpViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()
    private val catalogViewModel: CatalogViewModel by activityViewModels()
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()
    private val addOnViewmodel: AddOnViewmodel by activityViewModels()
    /**
     * Built in onCreate from mContext, which onAttach sets first. It reads cart rows by product id
     * for the bottom bar and for the quantity math.
     */
    private lateinit var dbHelper: DbHelper
    /**
     * Set by addToCart and consumed by the RxBus add-to-cart observer, which sends one
     * added-to-cart event and then clears it.
     */
    var isProductAddedFromPdp: Boolean = false
    /**
     * Set from setDataForEvent and consumed in the same one-shot way by the FBT add-to-cart
     * observer.
     */
    var isProductAddedFromPdpFbt: Boolean = false
    private var isFbtVisibleInView: Boolean = false
    var catIdForEvent: Int = 0
    /**
     * Holds the coupon nudge RxBus subscription. It is cleared before each new subscription and
     * again in onDestroyView.
     */
    private var disposableCoupon: CompositeDisposable = CompositeDisposable()
    /**
     * Null unless the arguments contain isCombo; it is passed unchanged to every getProductDetails
     * call.
     */
    private var isCombo: Int? = null
    private var cartId: String = ""
    private var clickedSource: String = ""
    /**
     * True after addToCart and false after decreaseQty; productAdded requests add-on data only
     * while it is true.
     */
    var showTheAddOn = false
    private var itemPositionAdded = 0
    /**
     * Built in handleProductDetails from the product info. productAdded reads its product id, and
     * the add-on sheet receives the whole object.
     */
    private lateinit var addOnsBasicData: AddOnsBasicData
    private var associationWidgetCount = 0;
    private var associationcount = 0
    /**
     * The last quantity sent to the cart API by addToCart or by the private updateQuantity and
     * removeProduct. Analytics events report it as the item quantity, and it starts at 1 for a
     * fresh page.
     */
    var qtyAdded: Int = 1
    /**
     * Subscriptions to the RxBus add-to-cart streams. They are made in onCreate and cleared in
     * onDestroy, so they outlive any single view.
     */
    private val disposable = CompositeDisposable()
    private val disposableFBT = CompositeDisposable()
    /**
     * Rebuilt by getUspItemWidget each time the initial widget list is filled.
     */
    var widgetDetailList: MutableList<WidgetDetail> = ArrayList()
    var widgetDataList: ArrayList<WidgetData> = ArrayList()
    /**
     * Product snapshot used by cart analytics. bottomContainerUI fills in the name, category and
     * prices, onResume rebuilds it from itself and the stored cart row, and initializeBottomView
     * copies in the cart quantity.
     */
    private var cartData: CartData = CartData()
    /**
     * Gives the fragment a non-null arguments bundle from construction, so setHideCart and
     * setHideToolbar have somewhere to write. A caller that later sets new arguments replaces this
     * bundle and whatever was written into it.
     */
    init {
        arguments = Bundle()
    }
    var catNameForEvent = ""
    /**
     * Snapshot of the app-wide Infiniti price eligibility. onResume compares it with the current
     * value and redraws the bottom container when they differ.
     */
    var isInfinitiAddedToCart = false
    /**
     * Set from each product response, together with the three fields below: the experiment
     * variant, its card text, the Infiniti details and the experiment name that is used as the
     * ingress type.
     */
    private var infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null
    private var infinitiVariant: PLPInfinitiVariant? = null
    internal var infinitiWidgetModel: PlpInfinitiWidgetModel? = null
    var infinitidetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
    private var plpInfinitiBottomSheetFragment: PlpInfinitiBottomSheetFragment? = null
    internal var ingressName: String = ""
    /**
     * A no-op until onDismiss supplies a callback. onViewCartClickedInCartToast runs it when the
     * host activity is CheckoutActivity.
     */
    private var dismiss: () -> Unit = {}
    /**
     * Unwraps layoutBinding with !!, so it must only be read while the view exists.
     */
    private val _layoutBinding: ProductDetailsFragmentBinding
        get() = layoutBinding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.getWindow()?.setStatusBarColor(requireActivity().getColor(R.color.white))
        // Taken before any product loads, so that onResume can tell when eligibility has changed
        // since.
        isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
        // These observers use the fragment, not the view, as lifecycle owner. They stay registered
        // until onDestroy and are not duplicated when the view is recreated, but they still draw
        // into the binding when they fire.
        observeProductDetailsLiveDataDTSO()
        observeProductDetailsErrorResponse()
        observeCartToastListener()
        observeFBTProductsData()
        initAddToCartObserver()
        initAddToCartObserverFBT()
        observeCartChanges()
        observeKMLIDRefresh()
        // mContext is already set here because onAttach runs before onCreate.
        dbHelper = DbHelper(mContext)
        skipGetCartOnResume = true
    }

    /**
     * Requests the cart and, when the result arrives, redraws the add and stepper bar from the
     * local cart row. The observer is tied to the view lifecycle; this method runs from
     * handleProductDetails, onResume, checkDisplayCartItems and displayMessage.
     */
    private fun initializeBottomView() {
        catalogViewModel.getCart(SharedPrefsGetSet.getHubId(context))
        catalogViewModel.getCartLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                STATUS.LOADING -> {

                }

                // The bar follows the local DB row rather than the result payload. With a row of
                // quantity 2, the stepper shows 2 and its buttons become clickable; without a row,
                // the Add label returns and the stepper hides.
                STATUS.SUCCESS -> {
                    _layoutBinding.llAddButton.pbLoading.gone()
                    val cartItem = dbHelper.getCartItemById(productId)
                    if (cartItem != null) {
                        _layoutBinding.llAddButton.tvReduceQuantity.isClickable = true
                        _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = true
                        // The whole Add area stops taking taps while the stepper is active, so
                        // only the plus and minus buttons react.
                        _layoutBinding.llAddButton.rlAddReduceQty.isClickable = false
                        cartData.quantity = cartItem.quantity
                        _layoutBinding.llAddButton.tvQuantity.text = cartItem.quantity.toString()
                        GlobalFunctions.viewHidden(_layoutBinding.llAddButton.tvAddtoCart)
                        GlobalFunctions.viewVisible(
                                _layoutBinding.llAddButton.tvReduceQuantity,
                                _layoutBinding.llAddButton.tvQuantity,
                                _layoutBinding.llAddButton.tvIncreaseQuantity
                        )
                    } else {
                        _layoutBinding.llAddButton.tvReduceQuantity.isClickable = false
                        _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = false
                        _layoutBinding.llAddButton.rlAddReduceQty.isClickable = true
                        GlobalFunctions.viewVisible(
                                _layoutBinding.llAddButton.tvAddtoCart,
                        )
                        GlobalFunctions.viewHidden(
                                _layoutBinding.llAddButton.tvReduceQuantity,
                                _layoutBinding.llAddButton.tvQuantity,
                                _layoutBinding.llAddButton.tvIncreaseQuantity
                        )
                    }

                }

                STATUS.ERROR -> {
                    _layoutBinding.llAddButton.pbLoading.gone()
                }

                // A null status is handled like ERROR: the spinner hides and the bar stays as it
                // was.
                null -> {
                    _layoutBinding.llAddButton.pbLoading.gone()
                }
            }
        }
    }
    private fun setUpToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(_layoutBinding.layoutToolbar.toolbarNew)
        layoutBindingToolbarNavigation()

        _layoutBinding.layoutToolbar.toolbarNew.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.back_arrow)
        // hideToolbar is read here, during onCreateView, so setHideToolbar must run before the
        // view is created to take effect.
        _layoutBinding.appBarLayout.visibility =
                if (arguments?.getBoolean("hideToolbar") == true) View.GONE else View.VISIBLE
    }
    private fun layoutBindingToolbarNavigation() {
        _layoutBinding.layoutToolbar.toolbarNew.setNavigationOnClickListener(View.OnClickListener {
            // Back navigation is ignored while the image preview is the top fragment
            val lastFragment = activity?.supportFragmentManager?.fragments?.last()
            // The tag matches the one openImagePreviewFragment uses when it adds the preview. A
            // fragment without a tag compares as the text null, so it still goes back.
            if (lastFragment?.tag.toString() != "imagePreviewFragment") activity?.onBackPressed()
        })
    }
    /**
     * Routes the toolbar search, bottom-bar, web view close and refresh taps to onClick, which
     * branches on the view id.
     */
    private fun clickListeners() {
        _layoutBinding.apply {
            layoutToolbar.searchIcon.setOnClickListener(this@ProductDetailsFragment)
            llAddButton.rlAddReduceQty.setOnClickListener(this@ProductDetailsFragment)
            llAddButton.tvIncreaseQuantity.setOnClickListener(this@ProductDetailsFragment)
            llAddButton.tvReduceQuantity.setOnClickListener(this@ProductDetailsFragment)
            llAddButton.rlNotifyMe.setOnClickListener(this@ProductDetailsFragment)
            llBottom.setOnClickListener(this@ProductDetailsFragment)
            webviewCrossIcon.setOnClickListener(this@ProductDetailsFragment)
            ivRefreshPlp.setOnClickListener(this@ProductDetailsFragment)
        }
    }

    /**
     * mContext is kept for the whole life of the fragment, and many methods dereference it with
     * !!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _layoutBinding.cartView.onToastViewClickListener = this
        isGifSupport = sharedPrefs.getPrefs("flag_feature_discovery_gif", false)
        // Starts the product load; the response arrives through the observer that onCreate
        // registered. productId was read from the arguments in onCreateView, which runs first.
        productId?.let { pdpViewModel.getProductDetails(it, categoryId, isCombo) }
        // Registered here rather than in onCreate because it uses viewLifecycleOwner, which only
        // exists once the view does.
        observeAddonListData()
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Arguments are read before inflation, so setUpToolbar and the later product load see the
        // product id and the flags.
        fetchArguments()
        layoutBinding = ProductDetailsFragmentBinding.inflate(inflater, container, false)
        setUpToolbar()
        clickListeners()
        return _layoutBinding.root
    }

    /**
     * Only the exact text ERROR switches the page to the no-result layout, hiding the shimmer,
     * bottom bar and list; other values are ignored.
     */
    private fun observeProductDetailsErrorResponse() {
        pdpViewModel.productDetailsErrorResponse.observe(this) { errorResponse ->
            if (errorResponse.equals("ERROR")) {
                _layoutBinding.llNoResultLayout.visibility = View.VISIBLE
                _layoutBinding.shimmerViewContainer.visibility = View.GONE
                _layoutBinding.llBottomContainer.visibility = View.GONE
                _layoutBinding.shimmerViewContainer.stopShimmer()
                _layoutBinding.rvParentRecyclerView.gone()
            }
        }
    }
    /**
     * Handles each product response. It requests the cart, rebuilds the 8-slot widget list,
     * creates a new adapter and then fills slots from the response. It runs again for reloads from
     * the refresh icon and for the location refresh in observeKMLIDRefresh.
     */
    private fun observeProductDetailsLiveDataDTSO() {
        pdpViewModel.productDetailsLiveDataDTSO.observe(this) { productDetailDTSO ->
            catalogViewModel.getCart(SharedPrefsGetSet.getHubId(context))
            infinitiVariant =
                pdpViewModel.getInfinitiVariant(productDetailDTSO?.experimentDetailsPlp?.experimentType)
            // Must follow the variant assignment above. getInfinitiTextsConfig resets
            // infinitiVariant to BASE when no text config has this variant name, so this order
            // decides which price block bottomContainerUI draws.
            infinitiCardTextData =
                getInfinitiTextsConfig(productDetailDTSO?.experimentDetailsPlp?.variant ?: "")
            infinitidetailsPlp = productDetailDTSO?.infinitiDetailsPlp
            ingressName = productDetailDTSO?.experimentDetailsPlp?.experimentName ?: ""
            // The list is rebuilt before the null check, so the field points to a fresh list even
            // when the response is null.
            val basicInfoItemWidget = ProductDetailsPageWidgets()
            val basicInfoItemWidgetBasic = ProductDetailsPageWidgets()
            fillInitialWidgetList(basicInfoItemWidget, basicInfoItemWidgetBasic)

            if (productDetailDTSO != null) {

                setShimmerVisibility()

                // The adapter and layout manager are created only while mContext is set; the code
                // below uses the lateinit adapter directly.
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

                        // Responses can arrive more than once, and without this check each one
                        // would add another spacing decoration.
                        if (itemDecorationCount == 0) addItemDecoration(ProductDetailsItemDecoration())
                    }

                    // The scroll listener needs this layout manager to find the last visible row.
                    recyclerViewListener(linearLayoutManager)
                }

                val productDetailsInfoDTOS: ProductDetailsInfoDTOS? =
                    productDetailDTSO.productDetailsInfoDTOS
                // A response without info leaves the previously stored product info in place.
                if (productDetailsInfoDTOS != null) {
                    this@ProductDetailsFragment.productDetailsInfoDTOS = productDetailsInfoDTOS
                }

                // hasAddons is updated before handleProductDetails because bottomContainerUI reads
                // it for the add-on label.
                productDetailsInfoDTOS?.let {
                    productDetailDTSO.productDetailsInfoDTOS?.havingAssociations?.let { associations->
                        hasAddons = associations
                    }
                    handleProductDetails(it, basicInfoItemWidget, basicInfoItemWidgetBasic,productDetailDTSO.infinitiDetailsPlp)
                }

                // Slot 0 gets the real image data only once the adapter exists, and
                // notifyItemChanged(0) redraws it.
                basicInfoItemWidget.widgetDataType = productDetailDTSO.imageDetailsDTOS
                productDetailsAdapter.notifyItemChanged(0)

                val recipeDTOSList: List<RecipeDTOS>? =
                    productDetailDTSO.recipeDetailsDTOS
                if ((!recipeDTOSList.isNullOrEmpty()) && recipeDTOSList.size > 0) {
                    val recipeDetailsFeature = ProductDetailsPageWidgets()
                    recipeDetailsFeature.viewTypeString = "RECIPES"
                    recipeDetailsFeature.widgetDataType = recipeDTOSList
                    // Slot 5 was a spacer. Swapping it keeps the list at 8 entries, so the fixed
                    // indexes used elsewhere stay valid.
                    widgetsItemList[5] = recipeDetailsFeature
                }

                val brandingDetailsDTOS:
                        BrandingDetailsDTOS? = productDetailDTSO.brandingDTOS

                if (brandingDetailsDTOS != null) {
                    if (brandingDetailsDTOS.branding != null && brandingDetailsDTOS.branding!!.size > 0) {
                        val brandingDetailsFeature = ProductDetailsPageWidgets()
                        brandingDetailsFeature.viewTypeString = "BRANDING"
                        brandingDetailsFeature.widgetDataType = brandingDetailsDTOS
                        // Slot 4 holds branding only when the branding list has at least one
                        // entry.
                        widgetsItemList[4] = brandingDetailsFeature
                    }
                }

                val comboDTOSList: List<ComboProductDTOS>? =
                    productDetailDTSO.productDetailsInfoDTOS?.comboProductData
                if (comboDTOSList != null && comboDTOSList.size > 0) {
                    val comboDetailsFeature = ProductDetailsPageWidgets()
                    comboDetailsFeature.viewTypeString = ListingConstants.COMBO_WIDGET
                    comboDetailsFeature.widgetDataType = comboDTOSList
                    // Slot 3 becomes the combo widget when comboProductData has entries.
                    widgetsItemList[3] = comboDetailsFeature
                }

                val widget = ArrayList<WidgetDetail>()
                val recommendedProducts = productDetailDTSO.recommendedProducts
                if (recommendedProducts != null && recommendedProducts.size > 0) {

                    // Each recommended product becomes one WidgetDetail carrying that product and
                    // blank loyalty data, all under the title You may also like.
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
                    // All details go into one WidgetData, placed at slot 7 as a PRODUCT widget.
                    // observeCartChanges and onResume refresh its inner list through the holder at
                    // layout position 7, and onItemVisible finds PRODUCT widgets by scanning the
                    // list.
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
    /**
     * Each string key falls back to empty text when it is missing.
     */
    private fun fetchArguments() {
        if (arguments != null) {

            productId = arguments?.getString("productId", "")
            productTitle = arguments?.getString("productTitle", "")
            productImageUlr = arguments?.getString("productImgUrl", "")
            categoryId = arguments?.getString("categoryId", "")
            categoryName = arguments?.getString("categoryName", "")
            impressionsource = arguments?.getString("impressionsource", "")
            impsourceinfo = arguments?.getString("impsourceinfo", "")
            impressionposition = arguments?.getString("impressionposition", "")
            hpwidgetid = arguments?.getString("hpwidgetid", "")

            // containsKey keeps isCombo null when the caller did not pass it, instead of turning
            // its absence into 0.
            if (arguments?.containsKey("isCombo") == true) isCombo = arguments?.getInt("isCombo", 0)

        }
    }
    /**
     * Runs for a response that has product info. The order is: bottom bar state, coupon
     * subscription, cart bar, info slot 2, add-on snapshot, then page-view analytics, which need
     * productDetailsInfoDTOS to have been set by the caller.
     */
    private fun handleProductDetails(
        productDetails: ProductDetailsInfoDTOS,
        basicInfoItemWidget: ProductDetailsPageWidgets,
        basicInfoItemWidgetBasic: ProductDetailsPageWidgets,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        this.bottomContainerUI(productDetails,infinitiDetailsPlp)
        listenCouponNudgeData()
        initializeBottomView()
        // Uses the field rather than the parameter; the caller assigned this same object just
        // before.
        basicInfoItemWidgetBasic.widgetDataType = productDetailsInfoDTOS
        productDetailsAdapter.notifyItemChanged(2)
        // qtyAdded is captured at this moment, 1 for a fresh page, and a missing gross-weight
        // experiment value becomes CONTROL.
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
    /**
     * Draws the delivery icon and picks one of three stock states from slotAvailable; when the
     * item is in stock, it also picks the price block for the Infiniti variant. It ends by copying
     * product data into cartData. onResume calls it again when Infiniti eligibility changes.
     */
    internal fun bottomContainerUI(
        productBasicInfo: ProductDetailsInfoDTOS,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        _layoutBinding.rlAvailabilityBlock.tvAvailability.text =
            Html.fromHtml(productBasicInfo.nextAvailableBy)

        // Super express needs both the feature flag and an expressType of SUPER_EXPRESS, in any
        // letter case. Otherwise an EXPRESS deliveryType still shows the icon, and any other type
        // hides it.
        if (catalogViewModel?.isSuperExpressFeatureFlagEnabled() == true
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

        // A null slotAvailable, or any value other than 1 and 2, takes the in-stock branch.
        if (productBasicInfo.slotAvailable != 2) {
            if (isOutOfStock) {
                _layoutBinding.tvHasAddon.gone()

                // Logged-out users see the notify-me button. Logged-in users see it too when prId
                // is empty or GlobalFunctions.isItemAvailable returns false; otherwise the
                // notified state is drawn, and an event is logged only if a notify tap is pending.
                if (!isLoggedIn()) {
                    GlobalFunctions.viewHidden(_layoutBinding.llAddButton.rlAddReduceQty)
                    GlobalFunctions.viewVisible(
                        _layoutBinding.rlOutOfStock, _layoutBinding.llAddButton.rlNotifyMe
                    )
                } else {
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

                // Out-of-stock items drop the Infiniti card and show the plain price block.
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

                // The add-on label needs the product to have associations and both add-on flags to
                // be enabled.
                if (hasAddons && SharedPrefsGetSet.isAddOnEnable(requireContext())
                    && SharedPrefsGetSet.isAddOnVariantEnable(requireContext())
                ) {
                    _layoutBinding.tvHasAddon.visible()
                } else {
                    _layoutBinding.tvHasAddon.gone()
                }

                // A null or unknown variant falls back to the plain price block.
                when (infinitiVariant) {
                    PLPInfinitiVariant.BASE -> showDefaultVariant()
                    PLPInfinitiVariant.VAR_1 -> {
                        populateInfinitiV1(productBasicInfo, infinitiDetailsPlp)
                        _layoutBinding.plpInfinitiLayoutV1.clInfinitiPriceLayout.setOnClickListener {
                            // The sheet opens only for users who are not yet eligible for Infiniti
                            // pricing; taps from eligible users do nothing.
                            if (!AppData.getInstance().isInfinitiPriceEligible) {
                                // The discounted price is cut to its whole part before it becomes
                                // text, so 349.9 is passed as 349.
                                openInfinitiBottomSheet(
                                    productBasicInfo.prId.orEmpty(),
                                    productBasicInfo.singleImage.orEmpty(),
                                    (productBasicInfo.productDiscountedPrice?.toInt() ?: 0).toString(),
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
            // When there are no slots, every cart control and the availability message hide, and
            // fixed slot texts replace the notify message.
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

        // cartData gets this page's id, title and category rather than the response's.
        // productBasePrice must be present here, because !! throws otherwise; a missing discount
        // becomes 0.
        cartData.run {
            productId = this@ProductDetailsFragment.productId
            productName = productTitle
            categoryId = this@ProductDetailsFragment.categoryId
            categoryName = this@ProductDetailsFragment.categoryName
            basePrice = productBasicInfo.productBasePrice!!.toFloat()
            availabilityMessage = productBasicInfo.nextAvailableBy
            discount = productBasicInfo.productDiscountedPercentage?.toFloat() ?: 0.0f
        }

        cartId = SharedPrefsGetSet.getCartId(mContext)
    }
    /**
     * Draws the notified state with the given message in green. When the isNotifyClicked parameter
     * is true, it sends one notify-me event and clears the field of the same name.
     */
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

        _layoutBinding.includeOOS.tvNotifyMsg.setTextColor(mContext!!.resources.getColor(R.color.green_discount))

        if (isNotifyClicked) {
            val notifyMeItemDTO = NotifyMeItemDTO()
            // A category id such as 12 parses to 12, while null or non-numeric text such as abc
            // becomes 0.
            var categoryId = 0
            try {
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
            // Base price and discount percentage must both be present here, because !! throws
            // otherwise.
            notifyMeItemDTO.productPrice = productsData.productBasePrice!!.toFloat()
            notifyMeItemDTO.discount = productsData.productDiscountedPercentage!!.toFloat()
            GlobalFunctions.logEventNotifyMeOOS(
                mContext as Activity?, notifyMeItemDTO,
                EventBusConstants.PRODUCT_PAGE, 0, 0
            )
            this.isNotifyClicked = false
        }
    }
    /**
     * Refills the list with exactly 8 entries in this order: 0 image, 1 spacer, 2 info, 3 spacer,
     * 4 spacer, 5 spacer, 6 USP or spacer, 7 spacer. The response handler and the FBT observer
     * write into these indexes, so adding or removing an entry here shifts every slot.
     */
    private fun fillInitialWidgetList(
        basicInfoItemWidget: ProductDetailsPageWidgets,
        basicInfoItemWidgetBasic: ProductDetailsPageWidgets
    ) {
        widgetsItemList = ArrayList()
        basicInfoItemWidget.viewTypeString = "PRODUCT_TOP_IMAGE"
        basicInfoItemWidget.widgetDataType = ImageDetailsDTOS("", emptyList(), null)
        widgetsItemList.add(basicInfoItemWidget)

        var oneDpSpacerWidget = ProductDetailsPageWidgets()
        oneDpSpacerWidget.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(oneDpSpacerWidget)

        basicInfoItemWidgetBasic.viewTypeString = "PRODUCT_INFO"
        // Placeholder info holding only the id and the title. handleProductDetails replaces slot
        // 2's data in the same pass when the response carries info.
        basicInfoItemWidgetBasic.widgetDataType = ProductDetailsInfoDTOS(
            productId, productTitle, "", emptyList(), "", "", emptyList(),
            "", "", "", "", "", "", 0, "", "", "", 0, 0.0, 0.0, 0.0, null, null, false,
            "", null, null, null, null, null, ""
        )
        widgetsItemList.add(basicInfoItemWidgetBasic)

        oneDpSpacerWidget = ProductDetailsPageWidgets()
        oneDpSpacerWidget.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(oneDpSpacerWidget)

        oneDpSpacerWidget = ProductDetailsPageWidgets()
        oneDpSpacerWidget.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(oneDpSpacerWidget)

        oneDpSpacerWidget = ProductDetailsPageWidgets()
        oneDpSpacerWidget.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(oneDpSpacerWidget)

        widgetsItemList.add(getUspItemWidget())

        oneDpSpacerWidget = ProductDetailsPageWidgets()
        oneDpSpacerWidget.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        widgetsItemList.add(oneDpSpacerWidget)
    }
    /**
     * Builds the slot 6 widget. With USP enabled, each stored USP entry becomes an IMAGE detail
     * with its image and app URL, and the result is one PAGE WidgetData holding them all; taps on
     * it reach onPageItemClick and handleDeeplink. With USP disabled, the slot is a spacer.
     */
    private fun getUspItemWidget(): ProductDetailsPageWidgets {
        val widget = ProductDetailsPageWidgets()
        if (SharedPrefsGetSet.getUspEnabled(activity)) {
            try {
                widgetDetailList = ArrayList()
                widgetDataList = ArrayList()
                val mUspInfoList = SharedPrefsGetSet.getUspList(mContext)

                // A null or empty USP list still yields a SYRIZO_USP widget, with no data.
                if (mUspInfoList != null && mUspInfoList.size > 0) {
                    // widgetDataList is replaced on each round with one WidgetData around the
                    // growing widgetDetailList, so three USP entries end up as one WidgetData
                    // holding three details.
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
                        widgetDataList = arrayListOf<WidgetData>(widgetData)
                    }
                }
            } catch (e: java.lang.Exception) {
                // A failure partway through the loop keeps whatever lists were built so far, and
                // the widget is still typed SYRIZO_USP.
                e.printStackTrace()
            }
            widget.viewTypeString = "SYRIZO_USP"
            widget.widgetDataType = widgetDataList
        } else {
            widget.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
        }
        return widget
    }
    /**
     * After the cart view model updates a quantity, this redraws the inner product list at layout
     * position 7, the recommended products slot. A holder that is off screen is not found and is
     * skipped.
     */
    private fun observeCartChanges() {
        catalogViewModel?.cartQuantityUpdateLiveData?.observe(this) {
            when (it?.status) {
                STATUS.SUCCESS -> {
                    try {
                        if (it.result is Product_details) {
                            val productDetailsDTO = it.result as Product_details
                            val widgetPosition = productDetailsDTO.widgetPosition
                            val operationPerformed = productDetailsDTO.operationPerfomed
                            val rvParentRecyclerView=
                                _layoutBinding.rvParentRecyclerView
                            val viewHolder =
                                rvParentRecyclerView.findViewHolderForLayoutPosition(7)
                            if (viewHolder is ProductWidgetViewHolder) {
                                viewHolder.productRecyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // ERROR also redraws the list and shows the error text. If the result is not a
                // Product_details, the cast fails into the catch and no popup shows.
                STATUS.ERROR -> {
                    try {
                        val productDetailsDTO = it.result as Product_details
                        val widgetPosition = productDetailsDTO.widgetPosition
                        val rvParentRecyclerView =
                            _layoutBinding.rvParentRecyclerView
                        val viewHolder =
                            rvParentRecyclerView.findViewHolderForLayoutPosition(7)
                        if (viewHolder is ProductWidgetViewHolder) {
                            viewHolder.productRecyclerView.adapter?.notifyDataSetChanged()
                        }

                        GlobalFunctionsKt.showErrorOnPopupWindow(mContext, it.error.toString(), _layoutBinding.cdLayout)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {

                }
            }

        }

    }
    /**
     * Page name and info are reset so that events from other screens are not tagged with this
     * page.
     */
    override fun onPause() {
        super.onPause()
        EventBusSingletonData.setPageName(EventBusConstants.OTHER_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    }
    /**
     * Opens another product. It uses the React Native product page when the product has both rmId
     * and id and the experiment is on, and a native ProductDetails activity otherwise.
     */
    override fun onProductClick(productsData: Product_details?, impsourceinfo: String?, position: Int, hpwidgetid: String?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {

                if (productsData?.rmId?.isNotEmpty() == true && productsData?.id?.isNotEmpty() == true
                    && experimentUseCase.isFnSRNPDPEnabled()) {
                    val builder = ReactNative.Builder("Productpage")
                    builder.setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME)
                    val myIntent = builder.intent(activity)
                    myIntent.putExtra("productId", productsData?.id)
                    myIntent.putExtra("rmId", productsData?.rmId)
                    activity?.startActivity(myIntent)
                    return
                }
                val intent = Intent(activity, ProductDetails::class.java)
                intent.putExtra("productName", productsData?.name)
                intent.putExtra("productImage", productsData?.image)
                intent.putExtra("productId", productsData?.id)
                intent.putExtra("price", productsData?.base_price)
                intent.putExtra("impressionsource", "productpage")
                intent.putExtra("impsourceinfo", impsourceinfo)
                // Positions are 0-based here and 1-based in analytics, so position 0 is sent as 1.
                intent.putExtra("impressionposition", (position + 1).toString())
                intent.putExtra("hpwidgetid", hpwidgetid)
                // Sent as 1 or 0 under isCombo, the key that fetchArguments checks with
                // containsKey.
                intent.putExtra("isCombo", if (productsData?.is_combo == true) 1 else 0)
                activity?.startActivity(intent)
            } else {
                // Offline taps show the no-network popup instead.
                _layoutBinding.cdLayout.visible()
                _layoutBinding.cdLayout.bringToFront()
                GlobalFunctionsKt.showErrorOnPopupWindow(mContext, resources.getString(R.string.noNetwork), _layoutBinding.cdLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only PAGE widgets with a non-empty app URL react. The click event is sent first, then the
     * URL is followed with a 1-based position.
     */
    override fun onPageItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                val homePageLayoutId = SharedPrefsGetSet.getHomePageLayoutId(activity)
                if (widgetData?.type == "PAGE")  {
                    val actionUrl = clickData?.appUrl
                    val component = widgetData?.id
                    if (!TextUtils.isEmpty(actionUrl)) {
                        AnalyticsManager.sendHomePageClickEvent(activity, SchemaNameConstants.PAGEWIDGET_CLICKED,
                            homePageLayoutId, component, (position + 1).toString(), actionUrl)
                        handleDeeplink(clickData,position+1,widgetData)

                    }
                }
            } else {
                val noNetwork = getString(R.string.noNetwork)
                GlobalFunctionsKt.showErrorOnPopupWindow(mContext, noNetwork, _layoutBinding.cdLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows a widget's app URL. Text starting with http opens unchanged in the in-page web view.
     * Otherwise the text is parsed as the query of a fixed URI, so type=web&url=offers gives web
     * and offers. A url containing no http is appended to a fixed base address. Any other type
     * does nothing here.
     */
    private fun handleDeeplink(widgetDetail: WidgetDetail?, position: Int, itemDTO: WidgetData?) {

        val widgetType = itemDTO?.type
        val deeplink = widgetDetail?.appUrl
        "handleDeeplink  widgetType= ".plus(widgetType).plus("  deeplink= ").plus(deeplink)
        if (activity != null) {
            if (widgetDetail != null && widgetDetail.appUrl != null) {
                 val actionUrl = widgetDetail?.appUrl
                try {
                    // Wrapping appUrl as a query string lets Uri.getQueryParameter read its type
                    // and url keys.
                    val deepLinkUri = Uri.parse("shopapp://app.example/goto?" + actionUrl)
                    if (actionUrl!!.startsWith("http", ignoreCase = true) || actionUrl.startsWith("https", ignoreCase = true) ) {
                        enableWebView(actionUrl,deepLinkUri)
                    }else{
                        if (deepLinkUri.getQueryParameter(KEY_TYPE) == "web") {
                            val finalURL = deepLinkUri.getQueryParameter(KEY_URL)
                            if (finalURL != null) {
                                // Relative paths are resolved against the web shop's base URL
                                if(finalURL.startsWith("http", ignoreCase = true) || finalURL.startsWith("https", ignoreCase = true) || finalURL.contains("http", ignoreCase = true)){
                                    enableWebView(finalURL,deepLinkUri)}else{
                                    enableWebView("https://www.shop.example/"+finalURL,deepLinkUri)
                                }
                            }

                        }

                    }
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Swaps the page for the web view. The list, cart view, bottom bar and coupon nudge hide, and
     * cookies are passed for the URL and deeplink. Then the page loads and the close icon appears.
     * The close-icon case in onClick restores the list and the bottom bar.
     */
    private fun enableWebView(appURL:String,deeplink:Uri){
        try {
            if (appURL.isBlank()) {
                // nothing to load for a blank URL
            } else {
                _layoutBinding.webView?.visible()
                _layoutBinding.rvParentRecyclerView?.gone()
                _layoutBinding.cartView.gone()
                _layoutBinding?.llBottomContainer?.gone()
                _layoutBinding?.llCouponNudge?.gone()
                GlobalFunctions.passCookies(context, appURL, deeplink)
                _layoutBinding?.webView?.loadUrl(appURL)
                _layoutBinding?.webviewCrossIcon?.visible()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Marks the product with operation code 10 and lets catalogViewModel add it. The result comes
     * back through cartQuantityUpdateLiveData in observeCartChanges.
     */
    override fun onAddToCartClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        try {
            if (isConnected()) {
                clickedProduct?.operationPerfomed = 10
                catalogViewModel?.updateQuantity(quantity, clickedProduct, "", "", "productpage",customDataHashMap, hasAddons, widgetData?.type ,pagenName = "productpage")
            } else {
                GlobalFunctionsKt.showErrorOnPopupWindow(mContext, resources.getString(R.string.noNetwork), _layoutBinding.cdLayout )
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onNoInternet() {
        GlobalFunctionsKt.showErrorOnPopupWindow(mContext, resources.getString(R.string.noNetwork), _layoutBinding.cdLayout)
    }
    /**
     * A quantity of 0 or less deletes the row through the view model, and a positive one updates
     * it; code 12 is set before either call.
     */
    override fun onDecreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, widgetData: WidgetData?) {
        try {
            clickedProduct?.operationPerfomed = 12
            if (quantity <= 0) {
                catalogViewModel?.deleteCartItem(clickedProduct,"")
            } else {
                catalogViewModel?.updateQuantity(quantity, clickedProduct, "", "", "productpage",null, hasAddons, widgetData?.type)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onIncreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        try {
            // This overwrites the page-wide hasAddons with the multiple add-on flag, which later
            // also decides FBT fetching and add-on requests for the main product.
            hasAddons = SharedPrefsGetSet.isAddOnMultipleEnable(mContext)
            clickedProduct?.operationPerfomed = 11
            catalogViewModel?.updateQuantity(quantity, clickedProduct, "", "", "productpage", customDataHashMap, hasAddons, widgetData?.type ,pagenName = "productpage")
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends impressions for the items of inner widgets as they appear. Products get a product
     * impression whose position is recomputed from the widget list. Widgets of type GRID,
     * MEATOPIA, PAGE, COLLECTION and DYNAMIC each get their own event.
     */
    override fun onItemVisible(infoObject: Any?, position: Int) {
        if (infoObject != null) {
            try {
                if (infoObject is Product_details) {
                    try {
                        val productImpressionDTSO = AnalyticsManager.convertProductDetailsToProductImpressionDTSO(
                            position, infoObject as Product_details?
                        )
                        productImpressionDTSO.impressionSource =
                            AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE
                        productImpressionDTSO.impressionSourceInfo = "You may also like"

                        var totalProducts = 0
                        var totalHeaders = 0
                        var startCount = 0

                        // totalProducts ends as the index of the last PRODUCT widget, and
                        // totalHeaders counts every spacer in the whole list.
                        for (pdpWidget in widgetsItemList) {
                            if (pdpWidget.viewTypeString == "PRODUCT") {
                                totalProducts = startCount
                            }
                            if (pdpWidget.viewTypeString == ListingConstants.WIDGET_ONE_DP_LAYOUT) totalHeaders++
                            startCount++
                        }
                        // With USP on and slots 1, 3, 4 and 5 still spacers, the PRODUCT widget at
                        // index 7 gives 7 - 4 + 1 = 4. Every product inside it gets that same
                        // position.
                        val correctedPosition = totalProducts - totalHeaders + 1
                        productImpressionDTSO.impressionPosition = "$correctedPosition"
                        productImpressionDTSO.pageName = EventBusConstants.PRODUCT_PAGE
                        productImpressionDTSO.pageInfo = categoryName ?: ""
                        AnalyticsManager.productImpressionMade(productImpressionDTSO)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else if (infoObject is WidgetData) {
                    if (infoObject.type == "GRID") {
                        AnalyticsManager.sendCategoryImpression(infoObject, position)
                    } else if (infoObject.type == "MEATOPIA") {
                        AnalyticsManager.sendMeatopiaImpression(infoObject, position)
                    } else if (infoObject.type == "PAGE" || infoObject.type == "COLLECTION" || infoObject.type == "DYNAMIC") {
                        AnalyticsManager.sendWidgetImpression(infoObject, position, "productpage")
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Handles the taps wired in clickListeners, branching on the view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlNotifyMe -> {
                // Offline notify-me taps do nothing. Logged-in users get the notified state and
                // one logged event, and reading product info that is not set yet lands in the
                // catch. Logged-out users go to the shared notify flow.
                if (!isConnected()) return

                isNotifyClicked = true
                if (isLoggedIn()) {
                    try {
                        val notifiedItemMsg = GlobalFunctions.getNotifiedItemMsg(
                            mContext, productId, EventBusConstants.PRODUCT_PAGE
                        )
                        updateViewToNotifyMeClicked(notifiedItemMsg, isNotifyClicked, productDetailsInfoDTOS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    GlobalFunctions.notifyClicked(mContext as Activity?, "plp", productId)
                }

            }
            R.id.llBottom -> {
                // Taps on the bottom bar itself are consumed without any action
            }
            R.id.webviewCrossIcon -> {
                _layoutBinding.webView?.gone()
                _layoutBinding.webviewCrossIcon?.gone()
                _layoutBinding.rvParentRecyclerView?.visible()
                _layoutBinding.llBottomContainer?.visible()
                // Brings back the list and bottom bar that enableWebView hid, then refreshes the
                // cart count and the bar.
                checkDisplayCartItems()
            }
            // Opens React Native search with this page as the source; both branches send the same
            // events.
            R.id.searchIcon -> {
                val builder = ReactNative.Builder("Search")
                builder.setPreviousPageSource("productpage")
                builder.setPreviousPageSourceInfo(productId.toString())
                val intent = builder.intent(activity)
                context?.startActivity(intent)
                if (!TextUtils.isEmpty(categoryId)) {
                    AnaFire.searchClicked("productpage", requireContext())
                    AnalyticsManager.sendGenericEventsForClickSourceAndInfo(
                        requireContext(), SchemaNameConstants.SEARCH_CLICKED,
                        "productpage", productId ?: ""
                    )
                } else {
                    AnaFire.searchClicked("productpage", requireContext())
                    AnalyticsManager.sendGenericEventsForClickSourceAndInfo(
                        requireContext(), SchemaNameConstants.SEARCH_CLICKED,
                        "productpage", productId ?: ""
                    )
                }
            }
            R.id.tvReduceQuantity -> {
                if (!isConnected()) {
                    GlobalFunctionsKt.showErrorOnPopupWindow(
                        mContext, resources.getString(R.string.noNetwork),
                        _layoutBinding.cdLayout
                    )
                    return
                }

                // Both stepper buttons stop taking taps until initializeBottomView finds the cart
                // row again and re-enables them.
                _layoutBinding.llAddButton.tvReduceQuantity.isClickable = false
                _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = false
                decreaseQty(mContext!!, productDetailsInfoDTOS, _layoutBinding.llAddButton.tvQuantity)
            }
            R.id.tvIncreaseQuantity -> {
                if (!isConnected()) {
                    GlobalFunctionsKt.showErrorOnPopupWindow(
                        mContext, resources.getString(R.string.noNetwork),
                        _layoutBinding.cdLayout
                    )
                    return
                }

                // The spinner stands in for the count until the cart result redraws the bar.
                _layoutBinding.llAddButton.pbLoading.visible()
                _layoutBinding.llAddButton.tvQuantity.gone()
                increaseQty(mContext!!, productDetailsInfoDTOS, _layoutBinding.llAddButton.tvQuantity)
            }
            R.id.rlAddReduceQty -> {
                if (!isConnected()) {
                    GlobalFunctionsKt.showErrorOnPopupWindow(
                        mContext, resources.getString(R.string.noNetwork),
                        _layoutBinding.cdLayout
                    )
                    return
                }

                // The stepper replaces the Add label at once, with a spinner in place of the
                // count. The add itself runs only when product info has loaded.
                _layoutBinding.llAddButton.tvReduceQuantity.isClickable = false
                _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = false
                _layoutBinding.llAddButton.pbLoading.visible()
                _layoutBinding.llAddButton.tvReduceQuantity.visible()
                _layoutBinding.llAddButton.tvIncreaseQuantity.visible()
                _layoutBinding.llAddButton.tvQuantity.gone()
                _layoutBinding.llAddButton.tvAddtoCart.gone()
                if (::productDetailsInfoDTOS.isInitialized) {
                    addToCartClicked(mContext!!, productDetailsInfoDTOS, _layoutBinding.llAddButton.tvQuantity)
                }
            }
            R.id.ivRefreshPlp -> {
                try {
                    // Rotates the icon about its centre from 360 to 0 degrees while the product
                    // reloads. Each run lasts 1 second and there are 3 repeats, so 4 seconds in
                    // all; fillAfter keeps the final angle.
                    val anim = RotateAnimation(
                        360F,
                        0F,
                        (_layoutBinding.ivRefreshPlp.width / 2).toFloat(),
                        (_layoutBinding.ivRefreshPlp.height / 2).toFloat()
                    )
                    anim.fillAfter = true
                    anim.repeatCount = 3
                    anim.duration = 1000.toLong()
                    _layoutBinding.ivRefreshPlp.startAnimation(anim)
                    pdpViewModel.getProductDetails(productId, categoryId, isCombo)
                } catch (e: Exception) {
                }
            }
        }
    }
    /**
     * Needs a connection; it opens the recipe screen with the recipe id and an empty image.
     */
    override fun openRecipe(position: Int, recipeId: String, recipeTitle: String) {
        if (!isConnected()) {
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext, resources.getString(R.string.noNetwork),
                _layoutBinding.cdLayout
            )
            return
        }

        val intent = Intent(mContext, RecipeDetailsActivity::class.java)
        intent.putExtra("id", recipeId)
        intent.putExtra("image", "")
        mContext!!.startActivity(intent)
    }
    override fun openYouTube(mContext: Context, videoLink: String) {
        YouTubePlayer.openYoutubePlayer(mContext, videoLink)
    }
    //endregion

    //region Cart quantity actions ----------------------------------------------------------------
    private fun addToCartClicked(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView) {
        // The new quantity is the local row's quantity plus one, so a product not yet in the cart
        // gives 0 + 1 = 1. Only that first add fetches FBT products, and only when the product has
        // no add-ons.
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            val productInCart = dbHelper.getCartItemById(productId)
            val count: Int = if (productInCart != null) productInCart.quantity else 0
            if (count == 0 && !hasAddons) {
                getFBTProducts(mContext, productId)
            }

            addToCart(count + 1)
            _layoutBinding.llAddButton.tvReduceQuantity.isClickable = true
            _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = true
            _layoutBinding.llAddButton.tvReduceQuantity.visible()
            _layoutBinding.llAddButton.tvIncreaseQuantity.visible()
            _layoutBinding.llAddButton.tvQuantity.gone()
            // addToCart has just set qtyAdded to count + 1, so the hidden count text holds the new
            // quantity.
            _layoutBinding.llAddButton.tvQuantity.text = qtyAdded.toString()
            _layoutBinding.llAddButton.tvAddtoCart.gone()
            _layoutBinding.llAddButton.pbLoading.visible()
        } else {
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, resources.getString(R.string.noNetwork), _layoutBinding.cdLayout)
        }
    }
    /**
     * Sends the local row's quantity plus one, so 2 becomes 3. The bar is redrawn when the cart
     * callbacks return.
     */
    private fun increaseQty(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            val productInCart = dbHelper.getCartItemById(productId)
            val newQuantity = (if (productInCart != null) productInCart.quantity else 0) + 1
            addToCart(newQuantity)
        } else {
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext, resources.getString(R.string.noNetwork),
                _layoutBinding.cdLayout
            )
        }
    }
    /**
     * Lowers the cart quantity by one, using the local row. Quantity 0 does nothing. Quantity 1
     * removes the product from the server cart and the local cart. Higher quantities send the
     * decremented value with type remove. Both paths send removal analytics.
     */
    private fun decreaseQty(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            showTheAddOn = false

            val productInCart = dbHelper.getCartItemById(productId)
            var productQuantity: Int = if (productInCart != null) productInCart.quantity else 0
            if (productQuantity != 0) {
                if (productQuantity == 1) {
                    // Last unit: remove the product from the cart instead of updating its quantity
                    _layoutBinding.llAddButton.pbLoading.visible()
                    _layoutBinding.llAddButton.tvReduceQuantity.visible()
                    _layoutBinding.llAddButton.tvIncreaseQuantity.visible()
                    _layoutBinding.llAddButton.tvQuantity.gone()
                    _layoutBinding.llAddButton.tvAddtoCart.gone()
                    _layoutBinding.llAddButton.tvQuantity.text = "0"
                    // The total is read before the removal call, and read again right after it for
                    // the event's second value.
                    val cartTotal = dbHelper.cartTotal.toDouble()
                    removeProduct(productData.prId ?: "", productQuantity, cartId)
                    removeItemFromLocalCart(productData.prId)
                    // Removing the product also marks FBT as not visible, so onResume and
                    // productRemoved can reset slot 1.
                    isFbtVisibleInView = false
                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        paramContext, cartTotal.toFloat(),
                        dbHelper.cartTotal.toDouble().toFloat().toString(), cartData, "ProductCatalog",
                    )
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart", cartData,
                        productQuantity
                    )
                } else {
                    _layoutBinding.llAddButton.pbLoading.visible()
                    _layoutBinding.llAddButton.tvQuantity.gone()
                    // 3 becomes 2, and the count text shows 2 at once while the spinner runs.
                    productQuantity--
                    val cartTotal = dbHelper.cartTotal.toDouble()
                    updateQuantity(cartId, productData.prId ?: "", productQuantity, "remove")
                    tvQuantity.text = productQuantity.toString()
                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        paramContext, cartTotal.toFloat(),
                        dbHelper.cartTotal.toDouble().toFloat().toString(), cartData, "ProductCatalog"
                    )
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart", cartData,
                        productQuantity
                    )
                }

                // The reported price is the discounted price: a base of 400 with a 25 percent
                // discount gives 400 - 0.25 * 400 = 300.
                var productPrice = 0f
                if(cartData.discount > 0){
                    productPrice = cartData.basePrice - (cartData.discount / 100 * cartData.basePrice)
                }else{
                    productPrice = cartData.basePrice
                }
                // After a decrement, the reported quantity is the new one, such as 2 from 3; for a
                // removal it stays 1.
                AnaFire.removeFromCart(EventBusAddToProduct(
                    productId,
                    productTitle,
                    categoryName,
                    productPrice,
                    productQuantity
                ))
            }
        } else {
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext, resources.getString(R.string.noNetwork),
                _layoutBinding.cdLayout
            )
        }
    }
    /**
     * Records the quantity for analytics, then calls the cart API only when a customer key is
     * stored. Results come back to this fragment's callbacks.
     */
    private fun updateQuantity(
        cartId: String,
        productId: String,
        quantity: Int,
        type: String
    ) {
        qtyAdded = quantity
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateQuantity(
                mContext,
                this,
                GlobalFunctions.initRetrofit_L2_API(mContext)
                    .create(CatalogAPI::class.java),
                null,
                productId,
                quantity,
                type, "", null, null
            )

        }
    }
    /**
     * Same pattern for removal: qtyAdded takes the removed quantity, and the call needs a customer
     * key.
     */
    private fun removeProduct(id: String, quantity: Int, cartId: String?) {
        qtyAdded = quantity
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.removeProduct(
                activity,
                this,
                GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext)
                    .create(CatalogAPI::class.java),
                null,
                id,
                quantity,
                ""
            )

        }
    }
    //endregion

    //region Cart callbacks -----------------------------------------------------------------------
    override fun updateCart(quantity: Int, productId: String?, cartData: CartData?) {
        // A cart update refreshes the toast count and the bottom bar.
        checkDisplayCartItems()
    }
    /**
     * Deletes the product from the listing view model's cart; exceptions are printed and dropped.
     */
    override fun removeItemFromLocalCart(productId: String?) {
        try {
            if (productId != null) {
                plpViewModel.deleteItemFromCart(productId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Callback form used by inner widgets. It makes the same API call as the private overload but
     * does not touch qtyAdded.
     */
    override fun updateQuantity(
        cartId: String?,
        productId: String?,
        changedQuantity: Int,
        type: String?,
        position: Int
    ) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateQuantity(
                mContext,
                this,
                GlobalFunctions.initRetrofit_L2_API(mContext)
                    .create(CatalogAPI::class.java),
                null,
                productId,
                changedQuantity,
                type, "", null, null
            )
        }
    }
    /**
     * Drops any FBT widget by turning slot 1 back into a spacer and redrawing it.
     */
    override fun fnsItemPosition(fnsItemPosition: Int?) {
        productDetailsAdapter.let {
            widgetsItemList[1].viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
            productDetailsAdapter.notifyItemChanged(1)
        }
    }
    /**
     * Removal from inner widgets; slot 1 is redrawn only when the call was made.
     */
    override fun removeProduct(
        productId: String?,
        quantity: Int,
        cartId: String?,
        type: String?,
        mainPos: Int?
    ) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.removeProduct(
                activity,
                this,
                GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext)
                    .create(CatalogAPI::class.java),
                null,
                productId,
                quantity,
                type
            )
            productDetailsAdapter.let {
                productDetailsAdapter.notifyItemChanged(1)
            }
        }
    }
    /**
     * Stores the FBT add's flag, source page and position for the FBT add-to-cart observer, which
     * sends one event when the matching CartData arrives.
     */
    override fun setDataForEvent(
        cartId: String,
        position: Int,
        quantity: Int,
        cartDataMain: CartData?,
        isProductAddedFromListing: Boolean,
        sourcePage: String,
        horizontalPos: Int,
        dataFns: DataFns?,
        hasAddOns: Boolean,
        grossEventData: GrossEventData?
    ) {
        isProductAddedFromPdpFbt = isProductAddedFromListing
        clickedSource = sourcePage
        itemPositionAdded = position
    }
    override fun noInternetError() {
        GlobalFunctionsKt.showErrorOnPopupWindow(
            mContext, resources.getString(R.string.noNetwork),
            _layoutBinding.cdLayout
        )
    }
    /**
     * Tracks whether FBT items are shown; onResume and productRemoved reset slot 1 only while it
     * is false.
     */
    override fun setFbtVisibility(fbtItemCount: Boolean) {
        isFbtVisibleInView = fbtItemCount
    }
    //endregion

    //region Cart toast ---------------------------------------------------------------------------
    override fun onViewCartClickedInCartToast() {
        // Logged-out users get the login popup. Otherwise the React Native cart opens when its
        // experiment is on, the dismiss callback runs inside CheckoutActivity, and the native cart
        // opens in every other case.
        val isUserLoggedIn = SharedPrefsGetSet.getLoginStatus(activity)
        if (!isUserLoggedIn) {
            GlobalFunctions.openLoginPopup(
                requireActivity(),
                "cart",
                "productpage",
                productId ?: ""
            )
        } else if (experimentUseCase.isReactNativeCartExperimentEnabled()) {
            val intent = ReactNative.Builder("cartPage")
                .apply {
                    setPreviousPageSource("productpage")
                    setPreviousPageSourceInfo(productId ?: "")
                }.intent(activity)
            startActivity(intent)
        } else if (activity is CheckoutActivity) {
            dismiss()
        } else {
            cartUtils.startCartActivity(requireContext())
        }
    }
    //endregion

    //region Lifecycle ----------------------------------------------------------------------------
    override fun onDestroy() {
        // The add-to-cart subscriptions made in onCreate end here, together with the fragment.
        disposable.clear()
        disposableFBT.clear()
        super.onDestroy()
    }
    /**
     * The coupon subscription and the cart view are cleaned up before the binding is dropped,
     * because their callbacks draw into the view.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            disposeObservers()
            _layoutBinding.cartView.onDestroyView()
            layoutBinding = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region Disposables --------------------------------------------------------------------------
    private fun disposeObservers() {
        try {
            // Uses clear rather than dispose, so listenCouponNudgeData can later add a new
            // subscription to the same container.
            if (!disposableCoupon.isDisposed) disposableCoupon.clear()
        } catch (e: Exception) {
        }
    }
    /**
     * Subscribes to coupon nudge events, dropping any earlier subscription first so repeated
     * product loads keep only one. Each event ignores its payload and redraws from the stored
     * nudge data; an error hides the coupon in the cart view.
     */
    private fun listenCouponNudgeData() {
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData().subscribe(object : Observer<CouponNudgeResponse> {
            override fun onSubscribe(d: Disposable) {
                disposableCoupon.add(d)
            }

            override fun onNext(couponNudgeResponse: CouponNudgeResponse) {
                observeCouponNudgeResponse()
            }

            override fun onError(e: Throwable) {
                _layoutBinding.cartView.setCouponVisibilityGone()
            }

            override fun onComplete() {}
        })
    }
    /**
     * Reads the stored nudge response and uses only its pdp entry. A non-empty message sets the
     * strip's colours, text and visibility and sends a nudge event. The cart view gets the data
     * whenever a pdp entry exists, and errors are swallowed.
     */
    private fun observeCouponNudgeResponse() {
        try {
            if (context != null) {
                val couponNudgeResponse =
                    SharedPrefsGetSet.getCouponNudgeData(context)
                val couponNudgeData = couponNudgeResponse.data
                if (couponNudgeData != null) {
                    val couponObject = couponNudgeData.pdp
                    if (couponObject != null) {
                        if (GlobalFunctions.validateString(couponObject.nudgeMessage)) {
                            try {
                                // The LOYALTY state uses the Infiniti colour with white text;
                                // every other state uses yellow with dark grey text.
                                if (couponObject.nudgeState.equals(NudgeState.LOYALTY.toString())) {
                                    _layoutBinding.tvCouponNudge.setBackgroundColor(
                                        ContextCompat.getColor(
                                            _layoutBinding.root.context,
                                            R.color.infiniti_coupon_nudge_color
                                        )
                                    )
                                    _layoutBinding.tvCouponNudge.setTextColor(
                                        ContextCompat.getColor(
                                            _layoutBinding.root.context,
                                            R.color.white
                                        )
                                    )
                                } else {
                                    _layoutBinding.tvCouponNudge.setBackgroundColor(
                                        ContextCompat.getColor(
                                            _layoutBinding.root.context,
                                            R.color.yolk_yellow
                                        )
                                    )
                                    _layoutBinding.tvCouponNudge.setTextColor(
                                        ContextCompat.getColor(
                                            _layoutBinding.root.context,
                                            R.color.smokeyGreyDark
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                            }
                            _layoutBinding.tvCouponNudge.setText(couponObject.nudgeMessage)
                            setCouponNudgeVisibility()
                        }
                        if (GlobalFunctions.validateString(couponObject.nudgeMessage)) {
                            AnalyticsManager.sendNudgeEvent(
                                context,
                                "pdp",
                                couponObject.couponCode ?: "",
                                couponObject.isCouponApplicable
                            )
                        }
                        _layoutBinding.cartView.setCouponData(couponNudgeResponse)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * The strip shows only when the cart is flagged empty and the coupon persuasion experiment is
     * nudge_new.
     */
    private fun setCouponNudgeVisibility() {
        if (SharedPrefsGetSet.getIsCartEmpty(mContext) &&
            SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(
                mContext
            ) == "nudge_new"
        ) _layoutBinding.llCouponNudge.visible() else _layoutBinding.llCouponNudge.gone()
    }
    /**
     * Calls removeObservers first, so repeated calls through checkDisplayCartItems keep a single
     * toast observer for this owner. Each update sets the cart count and stores the app-wide empty
     * flag that setCouponNudgeVisibility reads. Under nudge_new, it also refetches and redraws the
     * nudge.
     */
    private fun observeCartToastListener() {
        catalogViewModel.cartToastUpdate.removeObservers(this)
        catalogViewModel.cartToastUpdate
            .observe(this) { cartUpdate: CartUpdate? ->
                try {
                    _layoutBinding.cartView.setData(catalogViewModel.getCompleteCartCount())
                    // The count must be non-null here, and a count of 0 marks the cart as empty.
                    if (catalogViewModel.getCompleteCartCount()!! > 0) {
                        SharedPrefsGetSet.setIsCartEmpty(
                            SyrizoApplication.getInstance(),
                            false
                        )
                    } else {
                        SharedPrefsGetSet.setIsCartEmpty(
                            SyrizoApplication.getInstance(),
                            true
                        )
                    }
                    if (context != null && SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(
                            context
                        ) == "nudge_new"
                    ) {
                        globalViewModel.getCouponNudgeResponse("pdp")
                        observeCouponNudgeResponse()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }
    /**
     * Sends the new quantity with this fragment as callback. It then raises the flags read later:
     * isProductAddedFromPdp for the RxBus event, showTheAddOn for productAdded, and productpage as
     * the click source. The add events are sent last.
     */
    private fun addToCart(quantity: Int) {
        qtyAdded = quantity
        GlobalApiCalls.updateQuantity(
            mContext,
            this,
            GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI::class.java),
            null,
            productId,
            quantity,
            "",
            "",
            null,
            null
        )
        isProductAddedFromPdp = true
        showTheAddOn = true
        // String concatenation turns a null categoryId into the text null.
        cartData.categoryId = categoryId + ""
        clickedSource = "productpage"
        try {
            AnalyticsGACleverTap.pushAddedToCartEvent(
                mContext,
                cartData.basePrice,
                pdpViewModel.cartTotal.toString(),
                cartData,
                quantity,
                "ProductDetail"
            )
            AnalyticsGACleverTap.sendProductAddedToCartevent(
                mContext,
                cartData.basePrice,
                pdpViewModel.cartTotal.toString(),
                cartData,
                quantity, "pdp", "main", false, "", 0
            )
            AnalyticsFireBase.fireCartEvent(
                "ProductAddedToCart",
                cartData,
                quantity
            )
            AnalyticsFireBase.facebookEventAddToCart(cartData)
            addToCartTriggersAnalytics()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends a GA event whose action is the category name followed by PDPProductAddedToCart, and
     * whose value is the rounded base price, such as 350 for 349.6.
     */
    private fun addToCartTriggersAnalytics() {
        //Analytics for Trigger on product added to cart.
        AnalyticsGACleverTap.setGAEvent(
            "Cart",
            categoryName + "PDPProductAddedToCart",
            productTitle,
            "" + Math.round(cartData.basePrice)
        )
    }
    /**
     * Asks for a fresh KML id only when the app was flagged as being in the background;
     * observeKMLIDRefresh decides whether to reload.
     */
    override fun onStart() {
        super.onStart()
        if (SyrizoApplication.isAppInBackground) refreshKMLID()
    }
    /**
     * Marks this page for events and as the previous page source, then redraws the bar from the
     * cart and rebuilds cartData from the stored row. It also refreshes recommended products,
     * resets slot 1 when needed and sends the page view. Finally it redraws the bottom container
     * if Infiniti eligibility changed.
     */
    override fun onResume() {
        super.onResume()
        EventBusSingletonData.setPageName(EventBusConstants.PRODUCT_PAGE)
        EventBusSingletonData.setPageInfo(productTitle + " " + EventBusConstants.PRODUCT_PAGE)
        // Set Previous Page Source
        PreviousPageModule.setPreviousPageSource("productpage")
        // Set Previous Page Source Info
        PreviousPageModule.setPreviousPageSourceInfo(productId.toString())
        initializeBottomView()
        try {
            // productId must be non-null here. A product already in the cart without add-ons
            // fetches FBT products again.
            val cartItem = pdpViewModel.getCartItemById(productId!!)
            if (cartItem != null) {
                cartData = CartEntity.toCartData(cartData, cartItem)
                if (cartData != null) {
                    if (cartData.quantity > 0 && !hasAddons) {
                        getFBTProducts(mContext, productId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Redraws the recommended products list so that quantity changes made elsewhere show
            // up.
            val holder =
                _layoutBinding.rvParentRecyclerView.findViewHolderForLayoutPosition(7)
            if (holder != null && holder is ProductWidgetViewHolder) {
                holder.productRecyclerView.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activity?.let {
            // Only the first resume after onCreate skips this extra cart request.
            if (!skipGetCartOnResume) {
                catalogViewModel.getCart(
                    SharedPrefsGetSet.getHubId(activity)
                )
            }
        }

        skipGetCartOnResume = false
        var response = dbHelper.getCartItemById(productId)

        if (::productDetailsInfoDTOS.isInitialized) {
            // throws if the adapter has not been set up yet
            productDetailsAdapter
            // With FBT not shown and the product not in the local cart, slot 1 returns to a
            // spacer.
            if (!isFbtVisibleInView && response == null) {
                widgetsItemList[1].viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
                productDetailsAdapter.notifyItemChanged(1)
            }
        }
        callSegment()
        // A change in eligibility redraws the bottom container so that the price block matches it.
        if (isInfinitiAddedToCart != AppData.getInstance().isInfinitiPriceEligible)
        {
            isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
            if (::productDetailsInfoDTOS.isInitialized) bottomContainerUI(productDetailsInfoDTOS, infinitidetailsPlp)
        }
    }
    /**
     * After a removal: shows the message, resyncs the cart when online, resets slot 1 unless FBT
     * is visible, and refreshes the cart views. The adapter must exist by this point.
     */
    override fun productRemoved(msg: String?, variantId: String) {
        if (!TextUtils.isEmpty(msg)) GlobalFunctions.snackMsg(mContext, msg, _layoutBinding.rlDeliveryType)
        if (isConnected()) {
            GlobalApiCalls.syncCart(mContext, this, null)
        } else {
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext!!,
                resources.getString(R.string.noNetwork),
                _layoutBinding.cdLayout,
                false
            )
        }
        // throws if the adapter has not been set up yet
        productDetailsAdapter
        if (!isFbtVisibleInView) {
            widgetsItemList[1].viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
            productDetailsAdapter.notifyItemChanged(1)
        }
        checkDisplayCartItems()
    }
    /**
     * After an add: shows the message and redraws slot 1 and the cart views. Add-on data is
     * fetched only when add-ons are enabled, the add started on this page and the product has
     * associations. observeAddonListData opens the sheet when that data arrives.
     */
    override fun productAdded(msg: String?, variantId: String) {
        if (!TextUtils.isEmpty(msg)) GlobalFunctionsKt.showErrorOnPopupWindow(
            mContext!!,
            msg!!,
            _layoutBinding.cdLayout,
            false
        )
        productDetailsAdapter.notifyItemChanged(1)
        checkDisplayCartItems()
        if (SharedPrefsGetSet.isAddOnEnable(mContext) &&
            SharedPrefsGetSet.isAddOnVariantEnable(mContext) &&
            showTheAddOn &&
            hasAddons
        ) {
            val prId = addOnsBasicData.pr_id
            addOnViewmodel.getAllData(prId)
        }
    }
    override fun displayMessage(message: String?) {
        // Any message containing 400 is treated as stock unavailable, and the bar is redrawn from
        // the local cart.
        if (message != null && message.contains("400")) {
            initializeBottomView()
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext,
                resources.getString(R.string.stockUnavailable),
                _layoutBinding.cdLayout
            )
        }
    }
    override fun updateCouponAndCartNudge() {
        globalViewModel.getCouponNudgeResponse("pdp")
    }
    /**
     * Re-registers the toast observer and redraws the bottom bar, which requests the cart again.
     */
    private fun checkDisplayCartItems() {
        observeCartToastListener()
        initializeBottomView()
    }
    /**
     * prId must be non-null. The result reaches observeFBTProductsData, which fills slot 1.
     */
    fun getFBTProducts(mContext: Context?, prId: String?) {
        val hubId = SharedPrefsGetSet.getHubId(mContext)
        productDetailViewModel.getFBTProducts(
            prId!!, hubId, "android",
            SharedPrefsGetSet.getFbtHeaderVariant(SyrizoApplication.getInstance())
        )
    }
    /**
     * A 200 response with a non-empty data list puts an FBT widget into slot 1 and logs an
     * impression for the items shown. Every ERROR shows the no-network text.
     */
    private fun observeFBTProductsData() {
        productDetailViewModel.observelpdpFBTProductsLiveData()
            .observe(this) { response ->
                when (response?.status) {
                    STATUS.SUCCESS -> try {
                        val resp = response.result as? Response<*>
                        if (resp != null && resp.code() == 200 && resp.body() != null) {
                            val fbtNewResponse = resp.body() as FBTNewResponse?
                            if (fbtNewResponse!!.data != null && fbtNewResponse.data.size > 0) {
                                if (widgetsItemList != null && widgetsItemList.size > 0) {
                                    // The FBT widget takes the second slot of the page list
                                    val productDetailsPageWidgets = ProductDetailsPageWidgets()
                                    productDetailsPageWidgets.viewTypeString = "FBT"
                                    productDetailsPageWidgets.widgetDataType = fbtNewResponse.data
                                    widgetsItemList[1] = productDetailsPageWidgets
                                    productDetailsAdapter.notifyItemChanged(1)
                                }
                                GlobalFunctionsKt.logImpressionEvent(
                                    "fbt_productdisplay",
                                    fbtNewResponse.data, "$productId", "$productTitle",
                                    mContext!!
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    STATUS.LOADING -> {
                    }
                    STATUS.ERROR -> GlobalFunctionsKt.showErrorOnPopupWindow(
                        mContext,
                        this.getResources().getString(R.string.noNetwork),
                        _layoutBinding.cdLayout)

                    else -> {}
                }
            }
    }
    /**
     * Sends one added-to-cart event per add made on this page. Events arrive for every add, but
     * one is sent only while isProductAddedFromPdp is set, and the flag is then cleared.
     */
    private fun initAddToCartObserver() {
        disposable.clear()
        RxBus.getInstance().listenAddToCart()
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(categoryId: String) {
                    if (isProductAddedFromPdp) {
                        try {
                            // Payload is "categoryId,categoryName"
                            val cat = categoryId.split(",").toTypedArray()
                            cartData.categoryId
                            // A payload without a comma has no second part, so cat[1] throws into
                            // the catch; no event is sent and the flag stays set.
                            cartData.categoryId = cat[0]
                            cartData.categoryName = cat[1]
                            AnalyticsManager.productAddedToCart(
                                mContext!!,
                                cartData.basePrice,
                                "${pdpViewModel.cartTotal}",
                                cartData,
                                qtyAdded,
                                clickedSource,
                                false,
                                "${productId}",
                                0,
                                "",
                                "",
                                cartId,
                                "",
                                false,
                                null,
                                null,
                                null,
                                hasAddons,
                                "",
                                "aa_experiment",
                                sharedPrefs.getPrefs(
                                    "xp_experiment_variant_type",
                                    "NA"
                                ),
                                pageName = "productpage",
                                grossEventData = GrossEventData(
                                    fnsGrossWtExp = productDetailsInfoDTOS.fnsGrossWtExp,
                                    netWeight = productDetailsInfoDTOS.detailedNetWeight?.value,
                                    grossWeight = productDetailsInfoDTOS.detailedGrossWeight?.value
                                )
                            )
                            isProductAddedFromPdp = false
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
    /**
     * The same one-shot pattern for FBT adds, gated by the flag that setDataForEvent sets. The
     * event takes its price and total from the received CartData.
     */
    private fun initAddToCartObserverFBT() {
        disposableFBT.clear()
        RxBus.getInstance().listenAddToCartFBT().subscribe(object : Observer<CartData> {
            override fun onSubscribe(d: Disposable) {
                disposableFBT.add(d)
            }

            override fun onNext(cd: CartData) {
                if (isProductAddedFromPdpFbt) {
                    AnalyticsManager.productAddedToCart(
                        mContext!!,
                        cd.basePrice,
                        "${cd.total}",
                        cd,
                        qtyAdded,
                        clickedSource,
                        false,
                        "${productId}",
                        itemPositionAdded,
                        "",
                        "",
                        cartId,
                        "",
                        false,
                        null,
                        null,
                        null,
                        hasAddons,
                        "",
                        grossEventData = GrossEventData(
                            fnsGrossWtExp = productDetailsInfoDTOS.fnsGrossWtExp,
                            netWeight = productDetailsInfoDTOS.detailedNetWeight?.value,
                            grossWeight = productDetailsInfoDTOS.detailedGrossWeight?.value
                        )
                    )
                    isProductAddedFromPdpFbt = false
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }
    /**
     * Strips HTML from the availability text, so <b>Today</b> becomes Today. Without product info,
     * the exception is caught and it returns empty text.
     */
    private fun getDeliverySlot(): String {
        return try {
            Html.fromHtml("${productDetailsInfoDTOS.nextAvailableBy}").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Sends the page view only once product info is set. A non-empty category id is parsed as a
     * number, so text such as abc throws into the catch. Empty ids fall back to catIdForEvent and
     * catNameForEvent. Afterwards this page becomes the app's previous page source.
     */
    private fun callSegment() {
        try {
            if (this::productDetailsInfoDTOS.isInitialized) {
                if (productId != null) {
                    AnalyticsManager.productPageViewed(
                        mContext!!,
                        productDetailsInfoDTOS,
                        if (categoryId != null && categoryId!!.isNotEmpty()) categoryId!!.toInt() else catIdForEvent,
                        if (categoryName != null && categoryName!!.isNotEmpty()) categoryName!! else catNameForEvent,
                        "$impressionsource",
                        "$impsourceinfo",
                        "$impressionposition",
                        hpwidgetid,
                        getDeliverySlot(),
                        hasAddons && SharedPrefsGetSet.isAddOnVariantEnable(mContext),
                        itemQuantity = qtyAdded,
                        "aa_experiment",
                        sharedPrefs.getPrefs("xp_experiment_variant_type", "NA")
                    )
                    AppData.getInstance().previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE
                    AppData.getInstance().previousPageSourceInfo = "" + productId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends the CleverTap page view, then fills mapAnalytics with product facts, using empty text
     * for null fields, and pushes Product Viewed.
     */
    private fun callCleverTap(productBasicInfo: ProductDetailsInfoDTOS) {
        productBasicInfo?.let {
            AnalyticsGACleverTap.sendProductPageViewedEvent(
                mContext,
                productBasicInfo,
                categoryName,
                productTitle,
                qtyAdded,
                categoryId,
                ""
            )

            AnaFire.logCompositeShopperA2C(mContext)
        }
        var value = productBasicInfo.weightAndPieceDetails?.value
        if (value == null) value = ""
        mapAnalytics["Gross Weight"] = value
        var productNoOfPieces = productBasicInfo.productNoOfPieces
        if (productNoOfPieces == null) productNoOfPieces = ""
        mapAnalytics["Pieces"] = productNoOfPieces
        var productNetWt = productBasicInfo.productNetWt
        if (productNetWt == null) productNetWt = ""
        mapAnalytics["Net Weight"] = productNetWt
        var productServes = productBasicInfo.productServes
        if (productServes == null) productServes = ""
        mapAnalytics["Serves"] = productServes
        var deliveryType = productBasicInfo.deliveryType
        if (deliveryType == null) deliveryType = ""
        mapAnalytics["Delivery Type"] = deliveryType
        mapAnalytics["Quantity"] = qtyAdded
        mapAnalytics["Currency"] = "INR"
        mapAnalytics["platform"] = "android"
        // City name and hub id are added together, and the hub id must parse as a number here.
        if (null != SharedPrefsGetSet.getCityName(mContext)) {
            mapAnalytics["city_name"] = SharedPrefsGetSet.getCityName(mContext)
            mapAnalytics["hub_id"] = SharedPrefsGetSet.getHubId(mContext).toInt()
        }
        if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
            mapAnalytics["city_id"] = SharedPrefsGetSet.getCityId(mContext)
        }
        mapAnalytics["category_name"] = categoryName.toString()
        mapAnalytics["item_name"] = productTitle.toString()
        mapAnalytics["user_type"] = SharedPrefsGetSet.getUserType(mContext)
        if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
            mapAnalytics["logged_in"] = "false"
        } else {
            mapAnalytics["logged_in"] = "true"
        }
        AnalyticsGACleverTap.pushEvent("Product Viewed", mapAnalytics)
    }
    /**
     * Replaces any earlier scroll listener. On each scroll, it adds a bottom margin to the list
     * while the cart has items and the adapter's last row is on screen, and removes the margin
     * otherwise.
     */
    private fun recyclerViewListener(mLayoutManager: LinearLayoutManager?) {
        try {
            _layoutBinding.rvParentRecyclerView.clearOnScrollListeners()
            _layoutBinding.rvParentRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    catalogViewModel?.completeCartCount?.let { cartCount ->
                        mLayoutManager?.apply {
                            // The margin is added only when the cart has at least one item and the
                            // adapter's final item is on screen.
                            val lastVisibleItemPosition = findLastVisibleItemPosition()
                            if (cartCount >= 1 && lastVisibleItemPosition > -1
                                && (_layoutBinding.rvParentRecyclerView.adapter as ProductDetailsAdapter) != null
                                && (_layoutBinding.rvParentRecyclerView.adapter as ProductDetailsAdapter).itemCount > 0
                                && lastVisibleItemPosition == (_layoutBinding.rvParentRecyclerView.adapter as ProductDetailsAdapter).itemCount - 1
                            ) {
                                val params =
                                    _layoutBinding.rvParentRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                                // The margin is in pixels: with 8 rows and row 7 the last visible,
                                // it becomes 144, and scrolling back up sets it to 0.
                                if (params.bottomMargin <= 0) params.bottomMargin = 144
                                _layoutBinding.rvParentRecyclerView.layoutParams = params
                                _layoutBinding.rvParentRecyclerView.requestLayout()
                            } else {
                                val params =
                                    _layoutBinding.rvParentRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                                if (params.bottomMargin > 0) params.bottomMargin = 0
                                _layoutBinding.rvParentRecyclerView.layoutParams = params
                                _layoutBinding.rvParentRecyclerView.requestLayout()
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Switches from loading to content: the shimmer and no-result views hide, and the bottom bar
     * and list show.
     */
    private fun setShimmerVisibility() {
        _layoutBinding.shimmerViewContainer.visibility = View.GONE
        _layoutBinding.llNoResultLayout.visibility = View.GONE
        _layoutBinding.shimmerViewContainer.stopShimmer()
        _layoutBinding.llBottomContainer.visibility = View.VISIBLE
        _layoutBinding.rvParentRecyclerView.visible()
    }
    /**
     * Closing a sheet reruns the whole onResume body, including its cart request and its page-view
     * event.
     */
    override fun onBottomSheetClose() {
        onResume()
    }
    /**
     * Previews need the pinch-zoom flag, and the event counts 1 image when the image list is
     * missing.
     */
    override fun onImageClick(url: String?, position: Int) {
        if (sharedPrefs.getPrefs("ANDROID_PDP_PINCH_ZOOM", false)) {
            AnalyticsGACleverTap.pushImagePreviewEvent(
                context,
                productId,
                productTitle,
                categoryId,
                categoryName,
                productDetailsInfoDTOS.listOfImage?.size ?: 1,
                position
            )
            openImagePreviewFragment(url, position)
        }
    }
    /**
     * Adds the preview over the fragment container, using the tag that toolbar navigation checks,
     * and puts it on the back stack so back removes it. The image list must be an ArrayList for
     * the cast to succeed.
     */
    private fun openImagePreviewFragment(url: String?, position: Int) {
        val imagePreviewFragment = ImagePreviewFragment()
        val bundle = Bundle()
        url?.let {
            bundle.putString("productImage", url)
        }
        productDetailsInfoDTOS.listOfImage?.let {
            bundle.putInt("position", position)
            bundle.putStringArrayList("imageList", it as ArrayList<String>)
        }
        imagePreviewFragment.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.fragmentContainer, imagePreviewFragment, "imagePreviewFragment")
            ?.addToBackStack("")
            ?.commit()

    }
    /**
     * Asks for the KML id at the stored coordinates; the result reaches observeKMLIDRefresh.
     */
    private fun refreshKMLID() {
        globalViewModel?.getRefreshedKMLId(
            SharedPrefsGetSet.getLatitude(context), SharedPrefsGetSet.getLongitude(context)
        )
    }
    /**
     * Reloads the product only when a refresh timer is set, the time between background and
     * foreground exceeds it, and the returned KML id differs from the stored one. With a
     * 300-second timer, a 360000 ms gap gives 360 seconds and triggers a reload. The stored ids
     * are updated after any non-empty result.
     */
    private fun observeKMLIDRefresh() {
        globalViewModel.kmlIDRefresh.observe(this, androidx.lifecycle.Observer {
            try {
                if (it?.status == STATUS.SUCCESS) {
                    val result = it.result as HubResponse
                    if (result.kml_id?.isNotEmpty() == true) {
                        var backgroundTimestamp = 0L
                        var foregroundTimestamp = 0L
                        SyrizoApplication.getInstance()?.let { app ->
                            backgroundTimestamp = app.backgroundTime
                            foregroundTimestamp = app.foregroundTime
                        }
                        if ((sharedPrefs.getPrefs("KML_REFRESH_TIMER", 0L)
                                ?: 0L) > 0 &&
                            java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(foregroundTimestamp - backgroundTimestamp) > (sharedPrefs.getPrefs(
                                "KML_REFRESH_TIMER", 0L
                            ) ?: 0L)
                            && result.kml_id != SharedPrefsGetSet.getKMLId(requireContext())
                        ) {
                            pdpViewModel.getProductDetails(productId, categoryId, isCombo)
                        }

                        SharedPrefsGetSet.setKMLId(mContext, result.kml_id)
                        SharedPrefsGetSet.setKMLIdForPayment(mContext, result.kml_id)
                    }
                }
            } catch (e: Exception) {

            }

        })
    }
    /**
     * Opens the add-on sheet when add-on data arrives with entries and product info exists,
     * passing the product, the snapshot, the source and the counts. The tag check keeps a second
     * sheet from opening, and the widget list is posted only after the sheet is shown.
     */
    private fun observeAddonListData() {
        addOnViewmodel.observeAddonListData.observe(viewLifecycleOwner) { it ->

            val prodDetails: Product_details? =
                if (this::productDetailsInfoDTOS.isInitialized) productDetailsInfoDTOS.toProductDetails() else null
            if (!it?.widgetDataList.isNullOrEmpty() && prodDetails != null) {
                val bottomSheet = AddOnBottomSheetFragment.newInstance()
                if (!bottomSheet.isVisible && !bottomSheet.isAdded) {
                    val bundle = Bundle()
                    bundle.putParcelable("AddonProdDetails", prodDetails)
                    bundle.putParcelable("filteredProductData", addOnsBasicData)
                    bundle.putString(
                        "cartsource",
                        clickedSource
                    )
                    bundle.putString(
                        "cartsourceinfo",
                        "rmproductpage"
                    )
                    bundle.putInt("associationcount", it?.associationCount ?: 0)
                    bundle.putInt("associationWidgetCount", it?.associationWidgetCount ?: 0)
                    bottomSheet.arguments = bundle
                    if (childFragmentManager.findFragmentByTag("AddOnBottomSheetFragment") == null) {
                        bottomSheet.show(childFragmentManager)
                        addOnViewmodel.sendWidgetListData.postValue(ArrayList(it?.widgetDataList ?: emptyList()))
                    }
                }
            }
        }
    }
    /**
     * Returns the first text config whose name equals the variant name. When nothing matches,
     * including when the list is empty, it also sets infinitiVariant to BASE, a side effect the
     * response handler depends on.
     */
    fun getInfinitiTextsConfig(variantName: String): BFFFIlterModel2.PLPInfinitiCardTextVariant? {
        val plpInfinitiVariantTextData = OnboardConstant.plpInfinitiVariantTextData ?: arrayListOf()
        if(plpInfinitiVariantTextData.isNotEmpty()){
            plpInfinitiVariantTextData.forEach { variant ->
                if (variant != null) {
                    val name = variant.name ?: ""
                    if(name == variantName){
                        return variant
                    }
                }
            }
        }
        infinitiVariant = PLPInfinitiVariant.BASE
        return null
    }
    /**
     * Shows the plain price block, with prices rounded to whole numbers, so 349.5 becomes 350. The
     * MRP experiment picks the MRP layout with its label; otherwise the standard layout is used.
     */
    private fun showDefaultVariant() {
        _layoutBinding.let {
            it.plpInfinitiLayoutV1.root.gone()
            val productBasePrice = productDetailsInfoDTOS.productBasePrice?.roundToInt() ?: 0
            val productDiscountedPrice = productDetailsInfoDTOS.productDiscountedPrice?.roundToInt() ?: 0
            val productDiscountedPercentage = productDetailsInfoDTOS.productDiscountedPercentage?.roundToInt() ?: 0
            if (experimentUseCase.isPdpMrpPricingEnabled()) {
                it.pdpPriceMrp.bind(
                    productBasePrice,
                    productDiscountedPrice,
                    productDiscountedPercentage,
                    "MRP:",
                    false,
                )
                it.pdpPrice.root.gone()
                it.pdpPriceMrp.root.visible()
            } else {
                it.pdpPrice.bind(
                    productBasePrice,
                    productDiscountedPrice,
                    productDiscountedPercentage,
                )
                it.pdpPrice.root.visible()
                it.pdpPriceMrp.root.gone()
            }
        }
    }
    /**
     * The Infiniti card shows only when the cashback is positive; a missing or zero amount falls
     * back to the plain price block.
     */
    private fun populateInfinitiV1(
        data: ProductDetailsInfoDTOS,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        if ((data.infinitiProductDetailsPLP?.cashbackAmount
                ?: 0.0) <= 0.0
        ) {
            showDefaultVariant()
        } else {
            _layoutBinding.let {
                it.plpInfinitiLayoutV1.bind(
                    data,
                    infinitiDetailsPlp,
                    infinitiCardTextData,
                    experimentUseCase.isPdpMrpPricingEnabled()
                )
                it.pdpPrice.root.gone()
                it.pdpPriceMrp.root.gone()
                it.plpInfinitiLayoutV1.root.visible()
            }
        }
    }
    /**
     * productDiscountedPrice must be whole-number text, as the caller passes it, because toInt
     * throws on anything else. The sheet calls back into addPlan and setPlanData, and a click
     * event is sent.
     */
    fun openInfinitiBottomSheet(variantId: String, productImageUrl: String, productDiscountedPrice: String, position: Int, ingressType: String) {
        val discountedPriceStr = productDiscountedPrice.toInt().toString()
        plpInfinitiBottomSheetFragment = PlpInfinitiBottomSheetFragment.newInstance(
            productImageUrl, discountedPriceStr, "SourceInfo", ingressType, variantId, categoryName ?: ""
        )
        plpInfinitiBottomSheetFragment?.setCallbackListener(this)
        plpInfinitiBottomSheetFragment?.show(requireActivity().supportFragmentManager)
        infinitiAnalyticsTool.productCardIInfinitiIngressClicked(
            pagename = EventBusConstants.LISTING_PAGE,
            sourceinfo = variantId,
            clickName = EventBusConstants.LISTING_PAGE,
            source = "widget",
            cname = ingressType
        )
    }
    /**
     * A plan added from the sheet plays the success dialog.
     */
    override fun addPlan(variantId: String) {
        showDialogForInfinitiSuccess()
    }
    /**
     * Kept for the success dialog: with a model it redirects after the animation, and without one
     * it only closes.
     */
    override fun setPlanData(plpInfinitiWidgetModel: PlpInfinitiWidgetModel?) {
        infinitiWidgetModel = plpInfinitiWidgetModel
    }
    /**
     * Shows a full-screen transparent dialog that plays a remote animation. A load failure or a
     * tap closes it. When the animation ends, the dialog closes, and with a plan model it
     * redirects using the F2C or take-home label chosen by catalogViewModel.isF2C.
     */
    private fun showDialogForInfinitiSuccess(){
        val dialog = Dialog(mContext!!, R.style.CustomAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding = PopUpInfinitiAddedSuccessPlpBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)

       dialogBinding.ltAnimInfinitiAddedSuccess.setFailureListener { result ->
            result.printStackTrace()
            dialog.dismiss()
        }
        dialogBinding.ltAnimInfinitiAddedSuccess.setAnimationFromUrl(experimentUseCase.getAppAssets().atcInfinitiAnimation)
        dialogBinding.ltAnimInfinitiAddedSuccess.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (infinitiWidgetModel == null) {
                    dialog.dismiss()
                } else {
                    infinitiWidgetModel?.let {
                        dialogBinding.ltAnimInfinitiAddedSuccess.pauseAnimation()
                        dialogBinding.ltAnimInfinitiAddedSuccess.removeAllAnimatorListeners()
                        dialog.dismiss()

                        if(catalogViewModel.isF2C) {
                            context?.resources?.getString(R.string.f2c)
                        } else {
                            context?.resources?.getString(R.string.take_home)
                        }.handleRedirectionPlpInfiniti( it, requireActivity(),400)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        dialogBinding.ltAnimInfinitiAddedSuccess.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Writes into the bundle made in init, so it must run before the arguments are read.
     */
    fun setHideCart(showCart: Boolean) {
        arguments?.putBoolean("hideCart", showCart)
    }
    /**
     * setUpToolbar reads this key in onCreateView, so this must be called before the view is
     * created.
     */
    fun setHideToolbar(showToolbar: Boolean) {
        arguments?.putBoolean("hideToolbar", showToolbar)
    }
    /**
     * Replaces the no-op default that dismiss holds until this is called.
     */
    fun onDismiss(dismiss: () -> Unit) {
        this.dismiss = dismiss
    }
    /**
     * The listener callbacks from here on do nothing on this page.
     */
    override fun clickedPosition(position: Int) {}
    override fun updateClusterMessage(message: String?) {}
    override fun onCollectionItemClick(
        position: Int,
        collectionModel: WidgetDetail?,
        model: WidgetData?
    ) {
    }
    override fun onDynamicItemClick(
        position: Int,
        collectionModel: WidgetDetail?,
        model: WidgetData?
    ) {
    }
    override fun sendRecipeImpressionEvents(globalSearchProduct: RecipeDTOS?, etPos: Int) {}
    override fun updateMsg(message: String?) {}
    override fun dismissMsg() {}
    override fun notifyOutOfStock(messagePopUp: String?) {}
    override fun onProductViewAllClick(
        collectionModel: WidgetDetail?,
        model: WidgetData?,
        pos: Int
    ) {
    }
}

private const val TAG = "ProductDetailsFragment"
