/*
 * Shows the detail page for one rm product, identified by the rm id passed in its arguments.
 * onAttach and onCreate read the arguments, and onViewCreated registers observers before asking
 * the activity-scoped PdpRMViewmodel for the page widgets, which are drawn by PdpRMBaseAdapter in
 * a single RecyclerView. View holders call back through the listener interfaces: setVariantSKUData
 * records the selected variant in shared fields such as variantProductModel, variantPos and
 * cartData, and the cart handlers use those fields to send quantity changes through GlobalApiCalls
 * or CatalogViewModel. Cart results come back through productAdded, productRemoved, LiveData
 * observers and RxBus streams, which redraw the quantity shown in PdpRMProductInfoVH from the
 * local DbHelper cart and fire analytics. Because of this order, the selected-variant fields stay
 * null until the adapter has bound the header and reported a variant.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.addons.viewmodels.AddOnViewmodel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.HubResponse
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.FragmentRmpdpBinding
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
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.util.RxBus
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productDetails.domainModel.ComboProductDTOS
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.fragment.ImagePreviewFragment
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.productDetails.mapper.toProductDetails
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics
import com.syrizo.productsdiscovery.analytics.DiscoveryAnalyticsUtil
import com.syrizo.productsdiscovery.domain.ProductDetailsListeners
import com.syrizo.productsdiscovery.domain.model.PriceBreakUpRMModel
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.SimilarProductModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel
import com.syrizo.productsdiscovery.plp.ui.adapter.item_decorator.RMProductDetailsItemDecoration
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.reactNative.ReactNative
import com.syrizo.recipe.activity.RecipeDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class RMPDPFragment : Hilt_RMPDPFragment(), ProductsAdapterInterfaceListing,
    ProductDetailsListeners, ProductApiResponseInterface, CouponResponseInterface,
    CartWidgetView.ICartToastViewClickListener,
    OnBottomSheetCloseListener {

    /**
     * Set in onAttach and read from onCreate onward, for example to build the DbHelper and to read
     * shared prefs, so nothing may touch it before the fragment is attached.
     */
    private lateinit var mContext: Context
    /**
     * Assigned only inside the add-on list observer, just before it goes into the bottom sheet's
     * bundle, so reading it earlier throws the lateinit exception.
     */
    private lateinit var addOnsBasicData: AddOnsBasicData
    /**
     * Built again on every non-empty Success emission of the widget list, so it always holds the
     * adapter for the latest data set.
     */
    private lateinit var rmProductdetailAdapter: PdpRMBaseAdapter
    /**
     * The nullable backing field lets the view be released on teardown. The non-null getter below
     * throws once this has been set to null, so callbacks that can run after onDestroyView use
     * _layoutBinding?. instead.
     */
    private var _layoutBinding: FragmentRmpdpBinding? = null
    private val layoutBinding get() = _layoutBinding!!

    /**
     * activityViewModels scopes this to the host activity, so the fetched widget LiveData outlives
     * view recreation and is shared with other fragments in the same activity.
     */
    val rmPdpViewmodel: PdpRMViewmodel by activityViewModels()
    /**
     * These three fields and variantPos are written only by setVariantSKUData. The add-on,
     * analytics and cart code read them as the currently selected variant.
     */
    var productDetailsRMModel: ProductDetailsRMModel? = null
    var variantProductModel: VariantProductModel? = null
    /**
     * setVariantSKUData overwrites this only with a non-null value, so it keeps the last real
     * variant even when a later call passes null. The add-on bottom sheet builds its product
     * details from it.
     */
    var variantProductModelForAddons: VariantProductModel? = null

    /**
     * Holds the selected RMSizeVariationModel, not an index. Impression and add-to-cart analytics
     * read its name, value and price unit.
     */
    var variantPos: RMSizeVariationModel? = null

    private var rmTitle: String = ""
    private var rmId: String = ""
    private var rmVarnacular: String = ""
    /**
     * Filled from the header's vernacularKeywords on success. When it is non-empty,
     * setUpToolbarDetails replaces the plain subtitle with a formatted version of this list.
     */
    private var rmVarnacularList: ArrayList<String> = ArrayList()
    /**
     * Read only in onAttach. It is passed to the first fetch so the page can open on a given
     * product, and it is copied into the intent when a similar product is opened.
     */
    private var preSelectedProductId: String? = null

    private val catalogViewModel: CatalogViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()
    private lateinit var dbHelper: DbHelper
    /**
     * Holds the last quantity sent to the cart API. addToCart, both updateQuantity paths and
     * removeProduct overwrite it, and the add-to-cart analytics, the add-on data and the page-view
     * event read it.
     */
    var qtyAdded = 1
    /**
     * Read from shared prefs in onCreate and read again on every variant selection, so remove and
     * update calls use the current cart.
     */
    private var cartId: String = ""


    var hasAddons: Boolean = false
    /**
     * Decides whether productAdded may open the add-on sheet. addToCartClicked sets it to true,
     * increaseQty copies the multiple add-on pref into it, and decreaseQty clears it.
     */
    var showTheAddOn: Boolean = false
    var imagePosition: Int = 0

    /**
     * Raised by addToCart and lowered by the RxBus add-to-cart listener after it fires its event,
     * so that event is sent once per add made from this page and not for cart changes made
     * elsewhere.
     */
    var isProductAddedFromPdp: Boolean = false
    /**
     * onCreate sets this to true so the first onResume skips getCart, because the Success branch
     * already calls getCart. onResume clears it afterwards, so every later resume fetches the cart
     * again.
     */
    var skipGetCartOnResume = false
    var isProductAddedFromPdpFbt: Boolean = false
    private var clickedSource = ""
    /**
     * Lets the coupon nudge analytics event fire only once for each fragment instance, however
     * many times the nudge data is refreshed.
     */
    private var isFirstLaunch = true
    /**
     * Changed in place by setVariantSKUData and by initializeBottomView. Every cart analytics call
     * reads its price, discount and quantity from this object.
     */
    private var cartData = CartData()

    @Inject
    lateinit var cartUtils: CartUtils

    /**
     * This is a var, while disposable is a val, but both are only cleared, never replaced, so the
     * same container is reused after each clear.
     */
    private var disposableCoupon = CompositeDisposable()
    private val disposable = CompositeDisposable()
    val addOnViewmodel: AddOnViewmodel by activityViewModels()

    //rmImpressionAndLandingSource
    private var landingSource: String = "PLP List"
    private var categoryId: String? = ""
    private var categoryName: String? = ""

    @Inject
    lateinit var discoveryListingAnalytics: DiscoveryListingAnalytics

    @Inject
    lateinit var discoveryAnalyticsUtil: DiscoveryAnalyticsUtil

    /**
     * These four are filled in onCreate from the argument keys of the same name. They default to
     * "" when a key is missing or holds null, and they feed every interaction and page-view event.
     */
    private var impressionsource: String? = ""
    private var impsourceinfo: String? = ""
    private var hpwidgetid: String? = ""
    private var impressionposition: String? = ""
    /**
     * Lets setVariantSKUData send the page-view event only on the first variant selection.
     * onResume calls callSegment separately every time it runs.
     */
    var isFirstLaunchEvent = true

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    /**
     * Runs before onCreate, so the rm id, title, vernacular text, preselected product id and
     * landing source are ready when onCreate and the view callbacks run. A missing argument bundle
     * leaves the field defaults in place.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        //get data from navigation intent from argument
        arguments?.let {
            rmId = it.getString(RM_ID) ?: ""
            rmTitle = it.getString(RM_TITLE) ?: ""
            rmVarnacular = it.getString(RM_VERNACULAR) ?: ""
            preSelectedProductId = it.getString(RM_PRODUCT_ID)
            landingSource = it.getString(RM_LANDING_SOURCE) ?: "PLP List"
        }
        Log.d(TAG, "Print intent data rmId $rmId  rmTitle= $rmTitle  vernacular= $rmVarnacular")
    }

    /**
     * Reads the rm fields again, and the category and impression keys as well. The preselected
     * product id and landing source are read only in onAttach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DbHelper is the local cart store. Every quantity check in this fragment goes through
        // getCartItemById on it.
        dbHelper = DbHelper(mContext)
        cartId = SharedPrefsGetSet.getCartId(mContext)
        // Set here and not in onResume, so that only the first resume after creation skips the
        // cart fetch.
        skipGetCartOnResume = true
        arguments?.let {
            rmId = it.getString(RM_ID) ?: ""
            rmTitle = it.getString(RM_TITLE) ?: ""
            rmVarnacular = it.getString(RM_VERNACULAR) ?: ""
            // Bundle.getString with a default returns that default both for a missing key and for
            // a key stored with null. So a categoryName put as null by newInstance reads back as
            // "".
            categoryId = it.getString("categoryId", "")
            categoryName = it.getString("categoryName", "")
            impressionsource = it.getString("impressionsource", "")
            impsourceinfo = it.getString("impsourceinfo", "")
            impressionposition = it.getString("impressionposition", "")
            hpwidgetid = it.getString("hpwidgetid", "")
        }
    }

    companion object {
        const val TAG = "RMPDPFragment"
        const val RM_ID = "rmid"
        const val RM_TITLE = "rm_title"
        const val RM_VERNACULAR="rm_vernacular"
        const val RM_PRODUCT_ID="rm_product_id"
        const val RM_LANDING_SOURCE = "rm_source"

        /**
         * @description -  returning RMPDPFragment instance with out data
         */
        fun newInstance() = RMPDPFragment()


        /**
         * @description return new Instance of RMPDPFragment with provided data
         * @param rmId refer to rmid
         * @param rmTitle : refer to product title
         * @param rmVernacular : refer to rmvernacular text
         */

        fun newInstance(
            rmId: String?,
            rmTitle: String?,
            rmVernacular: String? = null,
            productId: String? = null,
            intent: Intent
        ): RMPDPFragment {
            // Copies the rm fields and the category and impression extras of the launching intent
            // into the arguments. RM_LANDING_SOURCE, hpwidgetid and impressionposition are never
            // put here, so a fragment built this way reads "PLP List" and "" for them.
            val fragment = RMPDPFragment()
            val args = Bundle()
            args.apply {
                putString(RM_ID, rmId)
                putString(RM_TITLE, rmTitle)
                putString(RM_VERNACULAR, rmVernacular)
                putString(RM_PRODUCT_ID, productId)
                putString("categoryName", intent.getStringExtra("categoryName"))
                putString("categoryId", intent.getStringExtra("categoryId"))
                // The impression extras are copied only when the intent has them. Otherwise the
                // key is absent and onCreate falls back to "".
                if (intent.hasExtra("impressionsource"))
                    putString("impressionsource", intent.getStringExtra("impressionsource"))

                if (intent.hasExtra("impsourceinfo"))
                    putString("impsourceinfo", intent.getStringExtra("impsourceinfo"))
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates the binding only while an activity is present, then returns its root through the
     * non-null getter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.let {
            _layoutBinding = FragmentRmpdpBinding.inflate(inflater, container, false)
        }
        return layoutBinding.root
    }


    /**
     * Observers are registered before the fetch is started, so the Loading, Success and Error
     * states of this fetch all reach the handlers below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpToolbarDetails()
        observeAddonListData()
        // Makes a tap on the cart toast call onViewCartClickedInCartToast.
        layoutBinding.cartView.onToastViewClickListener = this
        observeCartToastListener()
        initAddToCartObserver()
        observeCartChanges()
        observeKMLIDRefresh()

        // preSelectedProductId is passed only on this first fetch. The refetch after a location id
        // change passes only the rm id.
        rmPdpViewmodel.fetchRMProductDetails(rmId, preSelectedProductId)
        /**
         * @description - Observer the pdp widget data
         * @param it ApiResult<List<ProductDetailsPageWidgets>>
         */
        rmPdpViewmodel.productDetailsPageWidgetsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {
                    showShimmerView()
                }

                is ApiResult.Success -> {
                    hideShimmerView()
                    Log.d(TAG, "Data size= ${it.data?.size}  data= ${it.data}")
                    // The first widget must carry a ProductDetailsRMModel, because its title and
                    // vernacular keywords replace the toolbar texts taken from the arguments.
                    it.data?.takeIf { dataList -> dataList.isNotEmpty() }?.let { dataList ->
                        val productDetails = dataList[0].widgetDataType as ProductDetailsRMModel
                        rmTitle = productDetails.merchandiseName
                        // Stores the keyword list's toString, for example "[x, y]".
                        // setUpToolbarDetails shows this only when the list is empty and otherwise
                        // replaces it with the formatted list.
                        rmVarnacular = productDetails.vernacularKeywords.toString()
                        rmVarnacularList = ArrayList(productDetails.vernacularKeywords)
                        setUpToolbarDetails()
                    }
                    if (!it.data.isNullOrEmpty()) {
                        hideErrorMsg()
                        showProductView()

                        /**
                         * @description - PdpRmBaseAdapter with inside grouped widgetItem
                         */
                        rmProductdetailAdapter = PdpRMBaseAdapter(
                            mContext,
                            this,
                             ArrayList(it.data), "","",catalogViewModel,activity?.window,childFragmentManager, sharedPrefs
                        )
                        val linearlayoutManager = LinearLayoutManager(context)
                        layoutBinding.rvParentRecyclerView.layoutManager = linearlayoutManager
                        layoutBinding.rvParentRecyclerView.adapter =
                            rmProductdetailAdapter
                        //set animator -> update recyclerView,
                        layoutBinding.rvParentRecyclerView.itemAnimator = DefaultItemAnimator()
                        //add item decorator
                        if (layoutBinding.rvParentRecyclerView.itemDecorationCount == 0) {
                            layoutBinding.rvParentRecyclerView.addItemDecoration(
                                RMProductDetailsItemDecoration()
                            )
                        }
                        // Subscribes to coupon nudge pushes. That function clears any earlier
                        // subscription first, so a repeated Success keeps a single listener.
                        listenCouponNudgeData()
                        // Fetches the cart once the page is drawn. This is why skipGetCartOnResume
                        // makes the first onResume skip its own fetch.
                        catalogViewModel.getCart(SharedPrefsGetSet.getHubId(context))
                        // Attached after the adapter is set, because the scroll listener casts the
                        // RecyclerView's adapter to PdpRMBaseAdapter.
                        recyclerViewListener(linearlayoutManager)
                    } else {
                        showErrorMsg()
                    }
                }

                is ApiResult.Error -> {
                    showErrorMsg()
                }
            }
        }

        // Opens the search screen with "listingpage" as the previous page source.
        layoutBinding.layoutToolbar.searchIcon.setOnClickListener {
            val toExtra = ReactNative.Builder("Search").apply {
                setPreviousPageSource("listingpage")
                setPreviousPageSourceInfo("")
            }.intent(activity)
            context?.startActivity(toExtra)
        }

    } // onViewCreated ends here

    /**
     * Reacts to add-on data that launchAddon requests. It fires only when the widget list is
     * non-empty, and it builds the sheet's input from the selected variant, using empty strings
     * and zero for any missing field.
     */
    private fun observeAddonListData(){
        addOnViewmodel.observeAddonListData.observe(viewLifecycleOwner) { addonData ->
            if (addonData != null && !addonData.widgetDataList.isNullOrEmpty()) {
                val addOnBottomSheetFragment = AddOnBottomSheetFragment.newInstance()
                val productData = variantProductModel
                val prodId: String = productData?.variantId ?: ""
                val prodName: String = productData?.merchandiseName ?: ""
                val sizeTxt = productData?.weightAndPieces?.grossWeight ?: ""
                val nextBy = productData?.nextAvailableBy ?: ""
                val slotType = productData?.deliveryType ?: ""
                val hasSlot = getSlotAvailable(slotType)
                val availableDate = productData?.deliveryType ?: ""
                val newSizes =
                    WeightAndPieceDetails(
                        value = productData?.weightAndPieces?.netWeight ?: "",
                        unit = productData?.weightAndPieces?.unit ?: "",
                        uom = productData?.weightAndPieces?.uom ?: "",
                        displayWeight = (
                                TextValueWeightData(text = "", value = "")

                                )
                    )
                // selectedSize and quantity both take the pieces text. When pieces is null or
                // empty, both become "".
                val selectedSize =
                    if (productData?.weightAndPieces?.pieces.isNullOrEmpty()) "" else productData?.weightAndPieces?.pieces
                        ?: ""
                val serves = productData?.weightAndPieces?.serves ?: ""
                val quantity =
                    if (productData?.weightAndPieces?.pieces.isNullOrEmpty()) "" else productData?.weightAndPieces?.pieces
                        ?: ""
                val netWeight = productData?.weightAndPieces?.netWeight ?: ""
                val quantityCount = qtyAdded
                val productPrice = productData?.basePrice?.toFloat() ?: 0F
                val discountPercentage = productData?.discountedPrice?.toFloat() ?: 0F
                // These values are passed by position, so their order must match the
                // AddOnsBasicData constructor. Reordering them would silently put values into the
                // wrong fields.
                addOnsBasicData = AddOnsBasicData(
                    prodId,
                    prodName,
                    sizeTxt,
                    emptyList(),
                    0,
                    nextBy,
                    hasSlot,
                    availableDate,
                    newSizes,
                    selectedSize,
                    serves,
                    quantity,
                    netWeight,
                    quantityCount,
                    productPrice,
                    discountPercentage,
                    "",
                    "",
                    "CONTROL"
                )
                // Built from variantProductModelForAddons, which keeps the last non-null variant,
                // while the basic data above comes from variantProductModel.
                val intentData: Product_details? = variantProductModelForAddons?.toProductDetails()
                if (!addOnBottomSheetFragment.isVisible && !addOnBottomSheetFragment.isAdded) {
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "AddonProdDetails",
                        intentData
                    )
                    bundle.putParcelable("filteredProductData", addOnsBasicData)
                    bundle.putString("cartsource", clickedSource)
                    bundle.putString("cartsourceinfo", "rmproductpage")
                    bundle.putInt(
                        "associationcount",
                        addonData.associationCount
                    )
                    bundle.putInt(
                        "associationWidgetCount",
                        addonData.associationWidgetCount
                    )
                    addOnBottomSheetFragment.arguments = bundle
                    // Shows the sheet only when the child fragment manager has no fragment under
                    // this tag, so a repeated emission does not open a second copy while one is
                    // showing.
                    if (childFragmentManager.findFragmentByTag("AddOnBottomSheetFragment") == null) {
                        addOnBottomSheetFragment.show(childFragmentManager)
                        // The widget list goes to the sheet through the shared AddOnViewmodel
                        // after the sheet has been shown. postValue hands it over on the main
                        // thread.
                        addOnViewmodel.sendWidgetListData.postValue(
                            ArrayList(
                                addonData.widgetDataList ?: listOf()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Releases the binding again in case onDestroyView ended early, for example inside its own
     * catch block.
     */
    override fun onDestroy() {
        super.onDestroy()
        _layoutBinding = null
    }


    /**
     * Installs the toolbar as the action bar and sets the back arrow icon.
     */
    private fun setUpToolbar() {
        val activity = activity as AppCompatActivity?
        activity?.setSupportActionBar(layoutBinding.layoutToolbar.toolbarNew)
        // The back arrow does nothing while the top fragment of the activity is tagged
        // "imagePreviewFragment", which is the tag openImagePreviewFragment uses. This stops the
        // page from closing underneath the image preview.
        layoutBinding.layoutToolbar.toolbarNew.setNavigationOnClickListener {
            val currentActivity = this@RMPDPFragment.activity
            val fragments: List<Fragment>? = currentActivity?.supportFragmentManager?.fragments
            val imagePreviewFragment: Fragment? = fragments?.last()
            if (imagePreviewFragment?.tag.toString() != "imagePreviewFragment") {
                currentActivity?.onBackPressed()
            }
        }
        layoutBinding.layoutToolbar.toolbarNew.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.back_arrow)

    }

    /**
     * @description function to set up toolbar and display view title and subtitle....
     */
    private fun setUpToolbarDetails() {
        layoutBinding.layoutToolbar.toolbarText.visibility = View.VISIBLE
        layoutBinding.layoutToolbar.toolbarText.text = rmTitle
        layoutBinding.layoutToolbar.toolbarSubTitle.text = rmVarnacular
        if (rmVarnacularList.isNotEmpty()) {

            // Example: the list ["x", "y"] prints as "[x, y]". Each comma becomes " / ", giving
            // "[x /  y]", and the square brackets become round ones, giving "(x /  y)". Braces are
            // removed, and the second comma replacement finds nothing left to change.
            val varnacularSubString =
                rmVarnacularList.toString().replace(",", " / ", true)
                    .replace("{", "")
                    .replace("}", "")
                    .replace(",", " / ", true)
                    .replace("[", "(")
                    .replace("]", ")")
            layoutBinding.layoutToolbar.toolbarSubTitle.text = varnacularSubString
            layoutBinding.layoutToolbar.toolbarSubTitle.visible()
        } else {
            layoutBinding.layoutToolbar.toolbarSubTitle.gone()
        }
    }


    /**
     * @description function to call while data api is loading ->
     * show shimmer view while api call inside loading state....
     */
    private fun showShimmerView() {
        layoutBinding.llNoResultLayout.visibility = View.GONE
        layoutBinding.rvParentRecyclerView.gone()
        layoutBinding.shimmerViewContainer.visibility = View.VISIBLE
        layoutBinding.shimmerViewContainer.startShimmer()
    }

    private fun hideShimmerView() {
        layoutBinding.shimmerViewContainer.visibility = View.GONE
        layoutBinding.shimmerViewContainer.stopShimmer()
    }

    /**
     * @description function to show error message while api data is null or error
     */
    private fun showErrorMsg() {
        hideShimmerView()
        layoutBinding.rvParentRecyclerView.gone()
        layoutBinding.llNoResultLayout.visibility = View.VISIBLE
    }

    /**
     * @description this function was call on success api call...
     */
    private fun hideErrorMsg() {
        layoutBinding.llNoResultLayout.visibility = View.GONE
    }

    /**
     * @description function to display main rm product data...
     */
    private fun showProductView() {
        layoutBinding.rvParentRecyclerView.visible()
    }

    /**
     * @description - function to hide main rm product data...
     */
    private fun hideProductView() {
        layoutBinding.rvParentRecyclerView.gone()
    }

    /**
     * @description - display item visible
     */
    override fun onItemVisible(item: Any?, position: Int) {
        item?.let {
            try {
                //CheckType of item ...
                when (item) {
                    is Product_details -> {
                        // For product cards, the DTO from AnalyticsManager is overwritten with the
                        // product page source and the widget name.
                        val productImpressionDTSO = AnalyticsManager.
                        convertProductDetailsToProductImpressionDTSO(position, item)

                        productImpressionDTSO.impressionSource =
                            AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE
                        productImpressionDTSO.impressionSourceInfo = item.widgetName
                        variantPos?.let {
                            // Filled only after a variant has been selected. Example: a variant
                            // named S with value 1 that is available gives "S|1|true,", including
                            // the trailing comma.
                            val prSizeAvailable =
                                "${variantPos?.name}|${variantPos?.value}|${variantPos?.isAvailable},"
                            productImpressionDTSO.priceunit =
                                variantPos?.startPriceInfo?.unit.orEmpty()
                            productImpressionDTSO.prSizeAvailability = prSizeAvailable
                            productImpressionDTSO.cuts = variantPos?.availableVariations?.options
                                ?: ""
                            productImpressionDTSO.archetype = productDetailsRMModel?.archeType.orEmpty()
                            productImpressionDTSO.sourcedFrom = productDetailsRMModel?.sourceTagInfoText.orEmpty()
                            productImpressionDTSO.prTag = productDetailsRMModel?.primaryTagInfoText.orEmpty()
                        }
                        // The impression position is always sent as "1", whatever the position
                        // argument is.
                        productImpressionDTSO.impressionPosition = (1).toString()
                        productImpressionDTSO.pageName = EventBusConstants.PRODUCT_PAGE
                        productImpressionDTSO.pageInfo = categoryName.orEmpty()
                        AnalyticsManager.productImpressionMade(
                            productImpressionDTSO, variantPos = variantPos,
                            rmModel = productDetailsRMModel
                        )
                    }
                    is WidgetData -> {

                        // Only GRID, MEATOPIA and the PAGE, COLLECTION and DYNAMIC types send an
                        // impression. Any other widget type sends nothing.
                        when (item.type) {
                            "GRID" -> {
                                AnalyticsManager.sendCategoryImpression(
                                    item,
                                    position
                                )
                            }

                            "MEATOPIA" -> {
                                AnalyticsManager.sendMeatopiaImpression(
                                    item,
                                    position
                                )
                            }

                            "PAGE",
                            "COLLECTION",
                            "DYNAMIC" -> {
                                AnalyticsManager.sendWidgetImpression(
                                    widgetData = item,
                                    position = position,
                                    impressionsource = "productpage"
                                )
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * A tap on a similar product opens a new ProductDetails page in rm mode for that product's id,
     * name and vernacular text.
     */
    override fun onRMSimilarProductCardClick(
        position: Int,
        productListRMModel: SimilarProductModel?,
        interaction: String,
        primaryPosition: Int,
        associationCount: Int,
        cta: String
    ) {

        Log.d(
            TAG,
            " onRMSimilarProductCardClick = $productListRMModel ${productListRMModel?.id}"
        )
        intentToProductDetails(
            productListRMModel?.id,
            productListRMModel?.merchandiseName,
            productListRMModel?.vernacularText
        )
    }

    /**
     * Starts ProductDetails with the RM_PDP_FRAGMENT view type, so the new page hosts this
     * fragment again for the given rm id.
     */
    private fun intentToProductDetails(
        rmId: String?,
        rmTitle: String?,
        vernacular: String?
    ) {
        val intent = Intent(activity, ProductDetails::class.java)
        intent.putExtra(
            "FRAGMENTTYPE",
            ProductDetails.FragmentViewType.RM_PDP_FRAGMENT
        )

        intent.putExtra(RM_TITLE, rmTitle)
        intent.putExtra(RM_VERNACULAR, vernacular)
        intent.putExtra(RM_ID, rmId)
        intent.putExtra(RM_PRODUCT_ID, preSelectedProductId)


        // On API 33 and below the slide animation is applied after startActivity through
        // overridePendingTransition. On newer versions it is passed in an ActivityOptions bundle.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit)
        } else {
            startActivity(
                intent, ActivityOptions.makeCustomAnimation(
                    activity, R.anim.slide_left_enter, R.anim.slide_left_exit
                ).toBundle()
            )
        }

    }


    /**
     * @description - this function receive from Product widget view holder while click on
     * product add to cart from  main rm pdp products detail header...
     */

    override fun addToCartClicked(productData: VariantProductModel) {
        val cartItem = dbHelper.getCartItemById(productData.variantId)
        val qty = cartItem?.quantity?.toInt() ?: 0
        addToCart(qty.plus(1), productData)
        showTheAddOn = true
    }


    /**
     * When online, the add-on flag follows the multiple add-on pref and the quantity is raised by
     * one like a first add. When offline, a popup is shown and the holders are reset to the stored
     * cart quantity, so the view does not keep an unsent change.
     */
    override fun increaseQty(productData: VariantProductModel) {
        val internetAvailable = GlobalFunctions.isNetworkAvailable(requireContext())
        if (internetAvailable) {
            showTheAddOn = SharedPrefsGetSet.isAddOnMultipleEnable(mContext)
            val cartItem = dbHelper.getCartItemById(productData.variantId)
            val qty = cartItem?.quantity?.toInt() ?: 0
            addToCart(qty.plus(1), productData)
        } else {
            val noNetwork = resources.getString(R.string.noNetwork)
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, noNetwork, layoutBinding.cdLayout, false)
            val currentVariantId = variantProductModel?.variantId ?: ""
            initializeBottomView(currentVariantId)
        }
    }

    /**
     * Nothing happens when the product is not in the local cart. A quantity of 1 removes the
     * product, and a larger quantity is sent as one less. Example: 3 becomes 2 with type "remove".
     * The view holders are updated before each request is sent.
     */
    override fun decreaseQty(productData: VariantProductModel) {

        //check internet available or not
        val internetAvailable = GlobalFunctions.isNetworkAvailable(requireContext())
        if (internetAvailable) {
            showTheAddOn = false
            val cartItem = dbHelper.getCartItemById(productData.variantId)
            var qty = cartItem?.quantity ?: 0
            if (qty != 0) {
                //check qty
                if (qty == 1) {
                    /**
                     * if quantity we to decrease quantity is 1 then remove from the cart....
                     */
                    val totalItemlength = layoutBinding.rvParentRecyclerView.childCount
                    for (i in 0 until totalItemlength) {
                        val holder = layoutBinding.rvParentRecyclerView
                            .findViewHolderForLayoutPosition(i)
                        if (holder is PdpRMProductInfoVH) {
                            holder.decreaseQuantity(productData, qty)
                            Log.d(TAG, "rm product removed - $holder ")
                        }
                    }
                    // The old total is read before the request so the remove event can carry the
                    // totals before and after the change.
                    val oldCartTotal = dbHelper.cartTotal.toFloat()
                    removeProduct(productData.variantId ?: "", qty, cartId)
                    removeItemFromLocalCart(productData.variantId)
                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        requireContext(),
                        oldCartTotal,
                        dbHelper.cartTotal,
                        cartData,
                        "ProductCatalog"
                    )
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart",
                        cartData, qty
                    )

                } else {
                    /**
                     * if quantity we to decrease quantity is > 1 then reduce the quantity by one....
                     */

                    val totalItemlength = layoutBinding.rvParentRecyclerView.childCount

                    for (i in 0 until totalItemlength) {
                        val holder = layoutBinding.rvParentRecyclerView
                            .findViewHolderForLayoutPosition(i)

                        if (holder is PdpRMProductInfoVH) {
                            holder.reduceQuantity(productData, qty)
                            Log.d(TAG, "rm quantity change - $holder ")
                        }
                    }

                    // qty is lowered only in this branch. After a full removal the event further
                    // down reports 1, and here it reports the new, smaller count.
                    qty = qty.minus(1)
                    val oldCartTotal = dbHelper.cartTotal.toFloat()
                    updateQuantity(cartId, productData.variantId ?:"",qty,"remove")
                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        requireContext(),
                        oldCartTotal,
                        dbHelper.cartTotal,
                        cartData,
                        "ProductCatalog"
                    )
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart",
                        cartData,
                        qty
                    )
                }
                // cartData.discount holds a percentage. Example: base price 200 with discount 10
                // gives 20 off, so the reported price is 180. With no discount the base price is
                // used as it is.
                val price = if (cartData.discount > 0) {
                    val discount = (cartData.discount / 100) * cartData.basePrice
                    (cartData.basePrice - discount)
                } else {
                    cartData.basePrice
                }
                AnaFire.removeFromCart(
                    EventBusAddToProduct(
                        productData.variantId, productData.merchandiseName,
                        "", price.toFloat(), qty
                    )
                )
            }
        } else {
            // When offline, the holders are reset to the stored quantity of the selected variant,
            // not the one in the argument.
            val noNetwork = resources.getString(R.string.noNetwork)
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, noNetwork, layoutBinding.cdLayout)
            initializeBottomView(variantProductModel?.variantId ?: "")

        }
    }


    /**
     * @description - initialize the ATC item upadted ...
     */
    override fun initialiseATCView(productData: VariantProductModel) {
        initializeBottomView(productData.variantId)
    }

    /**
     * @description - function to show the price breakUp popup view..
     */

    override fun showPriceBreakdownPopup(
        priceBreakUpRMModel: PriceBreakUpRMModel?,
        variantProductModel: VariantProductModel?,
        variantPos: RMSizeVariationModel?,
        productDetailsRMModel: ProductDetailsRMModel
    ) {
        if (priceBreakUpRMModel != null) {
            discoveryAnalyticsUtil.trackRMPdpInteracted(
                productDetailsRMModel = productDetailsRMModel,
                variantData = variantPos,
                variantProductData = variantProductModel,
                interaction = "pricedetails",
                ctaId = variantProductModel?.variantId ?: variantPos?.name,
                landindSource = "productpage",
                landingSourceInfo = impsourceinfo,
                plpCardPosition = impressionposition,
                categoryId = categoryId,
                categoryName = categoryName,
                userType = productDetailsRMModel.rmUserType
            )
            val bottomSheetFragment =
                RMPDPPriceBreakUpBottomSheetDialog.getInstance(priceBreakUpRMModel)
            bottomSheetFragment.show(childFragmentManager)
        }
    }

    /**
     * The adapter calls this whenever a variant is bound or selected. It replaces the shared
     * selection and rewrites cartData in place, because apply returns the same object. Every later
     * cart and analytics call depends on this having run.
     */
    override fun setVariantSKUData(
        position: Int, variantProductModel: VariantProductModel?,
        variantPos: RMSizeVariationModel?, productDetailsRMModel: ProductDetailsRMModel?
    ) {
        this.variantPos = variantPos
        this.variantProductModel = variantProductModel
        if (variantProductModel != null) {
            this.variantProductModelForAddons = variantProductModel
        }
        this.productDetailsRMModel = productDetailsRMModel
        this.cartData = cartData.apply {
            productId = variantProductModel?.variantId ?: ""
            productName = variantProductModel?.merchandiseName ?: ""
            categoryId = this@RMPDPFragment.categoryId
            categoryName = this@RMPDPFragment.categoryName
            basePrice = variantProductModel?.basePrice?.toFloat() ?: 0f
            availabilityMessage = variantProductModel?.nextAvailableBy ?: ""
            discount = variantProductModel?.discountPercentage?.toFloat() ?: 0f
        }
        cartId = SharedPrefsGetSet.getCartId(mContext)

        // callSegment does nothing while productDetailsRMModel is null. So when onResume runs
        // before the data arrives, this first-selection call is what actually sends the page-view
        // event.
        if (isFirstLaunchEvent) {
            callSegment()
            isFirstLaunchEvent = false
        }

    }

    /**
     * Dereferences productDetailsRMModel with !!, so it may only be called after setVariantSKUData
     * has stored a model. The position kept here is sent later with recipe and page-view events.
     */
    override fun setSelectedImagePosition(position: Int) {
        imagePosition = position
        discoveryAnalyticsUtil.trackRMPdpInteracted(
            productDetailsRMModel = productDetailsRMModel!!,
            variantData = variantPos,
            variantProductData = variantProductModel,
            interaction = "cutselection",
            ctaId = variantProductModel?.merchandiseName,
            landindSource = impressionsource,
            landingSourceInfo = impsourceinfo,
            plpCardPosition = impressionposition,
            categoryId = categoryId,
            categoryName = categoryName,
            userType = productDetailsRMModel!!.rmUserType
        )
    }

    /**
     * Sends a "cutselection" interaction event using the tapped variant's merchandise name as the
     * cta id.
     */
    override fun onRMPdpProductTabClicked(
        position: Int,
        variantProductModel: VariantProductModel,
        variantSizeModel: RMSizeVariationModel,
        rmDetailsModel: ProductDetailsRMModel
    ) {
        discoveryAnalyticsUtil.trackRMPdpInteracted(
            productDetailsRMModel = rmDetailsModel,
            variantData = variantSizeModel,
            variantProductData = variantProductModel,
            interaction = "cutselection",
            ctaId = variantProductModel.merchandiseName,
            landindSource = impressionsource,
            landingSourceInfo = impsourceinfo,
            plpCardPosition = impressionposition,
            categoryId = categoryId,
            categoryName = categoryName,
            userType = rmDetailsModel.rmUserType
        )
    }

    /**
     * Sends a "coachmark_dismissed" interaction event with a fixed cta id. The user type falls
     * back to "NA" when no model has been stored yet.
     */
    override fun onCoachMarkFinish(
        variantProductModel: VariantProductModel?, variantSizeModel: RMSizeVariationModel?,
        rmDetailsModel: ProductDetailsRMModel
    ) {
        discoveryAnalyticsUtil.trackRMPdpInteracted(
            productDetailsRMModel = rmDetailsModel,
            variantData = variantSizeModel,
            variantProductData = variantProductModel,
            interaction = "coachmark_dismissed",
            ctaId = "3",
            landindSource = impressionsource,
            landingSourceInfo = impsourceinfo,
            plpCardPosition = impressionposition,
            categoryId = categoryId,
            categoryName = categoryName,
            userType = productDetailsRMModel?.rmUserType ?: "NA"
        )
    }

    /**
     * Sends a "sizeselection" event for the tapped size. No variant product is attached, because
     * none has been chosen for that size yet.
     */
    override fun onRMPdpSizeVariantTabClicked(
        position: Int, rmSizeVariationModel: RMSizeVariationModel,
        rmDetailsModel: ProductDetailsRMModel
    ) {
        discoveryAnalyticsUtil.trackRMPdpInteracted(
            productDetailsRMModel = rmDetailsModel,
            variantData = rmSizeVariationModel,
            variantProductData = null,
            interaction = "sizeselection",
            landindSource = impressionsource,
            ctaId = rmSizeVariationModel.name,
            landingSourceInfo = impsourceinfo,
            plpCardPosition = impressionposition,
            categoryId = categoryId,
            categoryName = categoryName,
            userType = productDetailsRMModel?.rmUserType ?: "NA"
        )
    }

    /**
     * Sends an "addattempt" event when a disabled add button is tapped. No cart request is made.
     */
    override fun disabledAddToClicked(
        position: Int, rmSizeVariationModel: RMSizeVariationModel,
        rmDetailsModel: ProductDetailsRMModel
    ) {
        discoveryAnalyticsUtil.trackRMPdpInteracted(
            productDetailsRMModel = rmDetailsModel,
            variantData = rmSizeVariationModel,
            variantProductData = null,
            interaction = "addattempt",
            ctaId = rmDetailsModel.merchandiseName,
            landindSource = impressionsource,
            landingSourceInfo = impsourceinfo,
            plpCardPosition = impressionposition,
            categoryId = categoryId,
            categoryName = categoryName,
            userType = productDetailsRMModel?.rmUserType ?: "NA"
        )
    }

    /**
     * Opens a regular product page, or an rm page when the product has an rmId. The position is
     * sent 1-based (0 becomes "1") and isCombo as 1 or 0. Exceptions are printed and no page
     * opens.
     */
    override fun onProductClick(
        productsData: Product_details?,
        impsourceinfo: String?,
        position: Int,
        hpwidgetid: String?,
        widgetData: WidgetData?
    ) {
        try {
            val intent = Intent(activity, ProductDetails::class.java)
            intent.putExtra("productName", productsData?.name)
            intent.putExtra("productImage", productsData?.image)
            intent.putExtra("productId", productsData?.id)
            intent.putExtra("price", productsData?.base_price)
            intent.putExtra("impressionsource", "rmPage")
            intent.putExtra("impsourceinfo", impsourceinfo)
            intent.putExtra("impressionposition", (position + 1).toString())
            intent.putExtra("hpwidgetid", hpwidgetid)
            intent.putExtra("isCombo", if (productsData?.is_combo == true) 1 else 0)
            productsData?.rmId?.let {
                intent.putExtra("FRAGMENTTYPE", ProductDetails.FragmentViewType.RM_PDP_FRAGMENT)
                intent.putExtra(RM_ID, it)
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                activity?.startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit)
            } else {
                val options = ActivityOptions.makeCustomAnimation(
                    activity, R.anim.slide_left_enter, R.anim.slide_left_exit
                ).toBundle()
                activity?.startActivity(intent, options)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun dismissMsg() {
    }

    override fun noInternetError() {
    }

    override fun updateCart(quantity: Int, productId: String?, cartData: CartData?) {
    }

    override fun updateMsg(addtomsg: String?) {
    }

    override fun updateClusterMessage(message: String?) {
    }

    override fun onNoInternet() {
    }

    override fun notifyOutOfStock(msg: String?) {
    }

    /**
     * Runs after a removal succeeds. It shows the message, fetches the cart again (or shows the
     * offline popup), redraws the nested product lists of attached widget holders, and redraws the
     * quantity of the selected variant.
     */
    override fun productRemoved(message: String?, id: String) {
        if (!TextUtils.isEmpty(message)) {
            GlobalFunctions.snackMsg(mContext, message, layoutBinding.cdLayout)
        }

        if (isConnected()) {
            catalogViewModel.getCart(SharedPrefsGetSet.getHubId(mContext))
        } else {
            val noNetwork = resources.getString(R.string.noNetwork)
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, noNetwork, layoutBinding.cdLayout, false)
        }
        val totalItemlength =
            layoutBinding.rvParentRecyclerView.childCount
        // Only attached children are visited, so off-screen holders are redrawn when they are
        // bound again.
        for (i in 0 until totalItemlength) {
            val holder =
                layoutBinding.rvParentRecyclerView.getChildViewHolder(layoutBinding.rvParentRecyclerView.getChildAt(i))
            if (holder is ProductWidgetViewHolder) {
                val adapter =
                    holder?.productRecyclerView?.adapter
                adapter?.notifyDataSetChanged()
            }
        }

        checkDisplayCartItems(productId = id)
    }

    /**
     * After an add succeeds, the add-on flow starts only when both add-on prefs are on,
     * showTheAddOn was raised by the click, and the selected variant has add-ons.
     */
    override fun productAdded(message: String?, id: String) {
        if (!TextUtils.isEmpty(message)) {
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, message!!, layoutBinding.cdLayout, true)
        }
        if (sharedPrefs.getPrefs("add_on_enabled", false) &&
            sharedPrefs.getPrefs("addon_variant", false) && showTheAddOn
        ) {
            if (variantProductModel?.hasAddOns == true) {
                launchAddon(variantProductModel)
            }
        }
        val totalItemlength =
            layoutBinding.rvParentRecyclerView.childCount
        for (i in 0 until totalItemlength) {
            val holder =
                layoutBinding.rvParentRecyclerView.getChildViewHolder(layoutBinding.rvParentRecyclerView.getChildAt(i))
            if (holder is ProductWidgetViewHolder) {
                val adapter =
                    holder?.productRecyclerView?.adapter
                adapter?.notifyDataSetChanged()
                Log.d(TAG, "$holder")
            }
            Log.d(TAG, "${layoutBinding.rvParentRecyclerView.findViewHolderForAdapterPosition(0)}")
        }

        checkDisplayCartItems(productId = id)

        Log.d(TAG, "Came here $id ")
    }


    /**
     * The tapped image opens in the zoomable preview only when the pinch zoom pref is on.
     * Otherwise the tap does nothing.
     */
    override fun onSliderMediaClick(url: String, position: Int, mediaList: List<String>) {
        val prefs = sharedPrefs.getPrefs("ANDROID_PDP_PINCH_ZOOM", false)
        if (prefs) {
            openImagePreviewFragment(url, position, mediaList)
        }

    }

    /**
     * When online, opens the recipe and sends a click event with primary index 3 and the recipe's
     * position as the secondary index. When offline, it only shows the popup.
     */
    override fun openRecipe(position: Int, recipeId: String, recipeName: String) {
        if (isConnected()) {
            val i = Intent(mContext, RecipeDetailsActivity::class.java)
            i.putExtra("id", recipeId)
            i.putExtra("image", "")
            mContext.startActivity(i)
            discoveryListingAnalytics.rmWidgetClickEvents(
                context = mContext,
                clickSource = "productpage",
                clickSourceInfo = variantProductModel?.variantId ?:"NA",
                variantPos = variantPos,
                rmModel = productDetailsRMModel,
                cardName = EventBusConstants.RECIPE_TITLE,
                cardID = recipeId, primaryIndex = 3, secondaryIndex = position,
                rmTitle = rmTitle, recipeName = recipeName,
                imagePosition = imagePosition, categoryName = categoryName.orEmpty(), categoryID = categoryId ?: "-1"
            )
        } else {
            val noNetwork = resources.getString(R.string.noNetwork)
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, noNetwork, layoutBinding.cdLayout)
        }

    }

    override fun openYouTube(mContext: Context, url: String) {
    }

    override fun updateQuantity(
        cartId: String?,
        productId: String?,
        changedQuantity: Int,
        type: String?,
        position: Int
    ) {

    }

    override fun removeItemFromLocalCart(productId: String?) {

    }


    /**
     * Does the same as the private removeProduct below: the request goes out only when
     * GlobalFunctions.checkCustomerKey passes. type and mainPos are not used.
     */
    override fun removeProduct(
        productId: String?,
        quantity: Int,
        cartId: String?,
        type: String?,
        mainPos: Int?
    ) {
        qtyAdded = quantity
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            val postService = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(
                CatalogAPI::class.java
            )
            GlobalApiCalls.removeProduct(
                activity, this, postService, null,
                productId, qtyAdded, ""
            )
        }
    }


    override fun clickedPosition(position: Int) {
    }


    override fun fnsItemPosition(pos: Int?) {
    }

    /**
     * Sends an absolute quantity with an add or remove type through GlobalApiCalls, and only when
     * the customer key check passes. The result comes back through productAdded or productRemoved.
     */
    private fun updateQuantity(
        cartId: String?,
        productId: String?,
        quicklyAddQuantity: Int,
        type: String?
    ) {
        qtyAdded = quicklyAddQuantity
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            /**
             * get post service
             */
            val postService = GlobalFunctions.initRetrofit_L2_API(mContext).create(
                CatalogAPI::class.java
            )
            GlobalApiCalls.updateQuantity(
                mContext, this, postService, null,
                productId, quicklyAddQuantity, type, "", null,null
            )
        }
    }

    /**
     * Reacts to quantity changes made through catalogViewModel. Both success and error redraw the
     * nested product lists, and redraw the rm header when the changed product is the selected
     * variant. Only the error branch shows a popup.
     */
    private fun observeCartChanges() {
        catalogViewModel.cartQuantityUpdateLiveData.observe(viewLifecycleOwner) { stateResponseObject ->
            when (stateResponseObject?.status) {
                STATUS.LOADING -> {

                }
                STATUS.SUCCESS -> {
                    try {
                        // Results that are not Product_details are ignored on success.
                        if (stateResponseObject?.result is Product_details) {
                            val prod = stateResponseObject?.result as Product_details

                            val widgetPosition = prod.widgetPosition
                            val operationPerformed = prod.operationPerfomed
                            val totalItemlength = layoutBinding.rvParentRecyclerView.childCount

                            for (j in 0 until totalItemlength) {
                                val holder =
                                    layoutBinding.rvParentRecyclerView.getChildViewHolder(
                                        layoutBinding.rvParentRecyclerView.getChildAt(
                                            j
                                        )
                                    )


                                if (holder is ProductWidgetViewHolder) {
                                    val adapter =
                                        holder?.productRecyclerView?.adapter
                                    adapter?.notifyDataSetChanged()
                                    Log.d(TAG, "$holder")
                                }

                                if (holder is PdpRMProductInfoVH) {
                                    // On success the ids must match exactly, while the error
                                    // branch below ignores case.
                                    if (!variantProductModel?.variantId.isNullOrEmpty()
                                        && (variantProductModel?.variantId ?: "") == prod.id
                                    ) {
                                        checkDisplayCartItems(
                                            variantProductModel?.variantId ?: ""
                                        )
                                    }

                                }

                            }


                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                STATUS.ERROR -> {
                    try {
                        // Here the cast is not checked. A result that is not Product_details
                        // throws, and the catch then skips both the redraw and the popup.
                        val prod = stateResponseObject?.result as Product_details

                        val totalItemlength = layoutBinding.rvParentRecyclerView.childCount
                        for (j in 0 until totalItemlength) {
                            val holder =
                                layoutBinding.rvParentRecyclerView.getChildViewHolder(
                                    layoutBinding.rvParentRecyclerView.getChildAt(
                                        j
                                    )
                                )

                            if (holder is ProductWidgetViewHolder) {
                                val adapter =
                                    holder?.productRecyclerView?.adapter
                                adapter?.notifyDataSetChanged()
                                Log.d(TAG, "$holder")
                            }
                            if (holder is PdpRMProductInfoVH) {
                                if (!variantProductModel?.variantId.isNullOrEmpty()
                                    && variantProductModel?.variantId.equals(
                                        prod.id,
                                        true
                                    )
                                ) {
                                    checkDisplayCartItems(
                                        variantProductModel?.variantId ?: ""
                                    )
                                }
                            }
                        }
                        GlobalFunctionsKt.showErrorOnPopupWindow(
                            mContext, stateResponseObject?.error.toString(),
                            layoutBinding.cdLayout
                        )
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
     * @description - function to add product to the cart from the main rm pdp product header.
     */
    private fun addToCart(quicklyAddQuantity: Int, productData: VariantProductModel) {
        this.qtyAdded = quicklyAddQuantity
        val postService = GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI::class.java)
        GlobalApiCalls.updateQuantity(
            mContext, this, postService, null,
            productData.variantId, quicklyAddQuantity, "",
            "", null, null
        )

        isProductAddedFromPdp = true
        // String concatenation turns a null categoryId into the text "null", and "" stays "".
        cartData.categoryId = "" + categoryId
        clickedSource = "productpage"
        try {
            AnalyticsGACleverTap.pushAddedToCartEvent(
                mContext, cartData.basePrice,
                SharedPrefsGetSet.getCartTotal(mContext), cartData,
                quicklyAddQuantity, "ProductDetail"
            )
            AnalyticsGACleverTap.sendProductAddedToCartevent(
                mContext,
                cartData.basePrice,
                SharedPrefsGetSet.getCartTotal(mContext),
                cartData,
                quicklyAddQuantity,
                "pdp",
                "main",
                false, "", 0
            )
            AnalyticsFireBase.fireCartEvent(
                "ProductAddedToCart",
                cartData, quicklyAddQuantity
            )
            AnalyticsFireBase.facebookEventAddToCart(cartData)
            addToCartTriggersAnalytics()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The value is the base price rounded to a whole number. Example: 199.6 is sent as "200".
     */
    private fun addToCartTriggersAnalytics() {
        AnalyticsGACleverTap.setGAEvent(
            "Cart",
            "PDPProductAddedToCart",
            "",
            Math.round(cartData.basePrice).toString()
        )
    }


    /**
     * remove product
     */
    private fun removeProduct(productId: String, quantity: Int, cartId: String) {
        qtyAdded = quantity
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            val postService = GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(
                CatalogAPI::class.java
            )
            GlobalApiCalls.removeProduct(
                activity, this, postService, null,
                productId, qtyAdded,
                ""
            )
        }
    }

    /**
     * An empty id does nothing. Otherwise the toast observer is registered and the rm holders show
     * the stored quantity for that id.
     */
    private fun checkDisplayCartItems(productId: String) {
        if (productId.isNotEmpty()) {
            observeCartToastListener()
            initializeBottomView(productId)
        }
    }

    /**
     * Each cart toast update sets the badge count and the cart-empty pref from completeCartCount.
     * It asks for the pdp coupon nudge only when the persuasion experience pref equals
     * "nudge_new". Errors are printed and the update is skipped.
     */
    private fun observeCartToastListener() {
        catalogViewModel.cartToastUpdate.observe(viewLifecycleOwner) {
            try {
                _layoutBinding?.cartView?.setData(catalogViewModel.completeCartCount)
                if (catalogViewModel.completeCartCount!! > 0) {
                    SharedPrefsGetSet.setIsCartEmpty(SyrizoApplication.getInstance(), false)
                } else {
                    SharedPrefsGetSet.setIsCartEmpty(SyrizoApplication.getInstance(), true)
                }
                if (context != null &&
                    SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(context) == "nudge_new"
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
     * Marks this page as the current one for event payloads, fetches the cart unless this is the
     * first resume, redraws the visible product lists and the selected variant's quantity, and
     * sends the page-view event again.
     */
    override fun onResume() {
        super.onResume()
        EventBusSingletonData.pageName = EventBusConstants.PRODUCT_PAGE
        EventBusSingletonData.pageInfo = rmTitle + " " + EventBusConstants.PRODUCT_PAGE
        if (!skipGetCartOnResume) {
            activity?.apply {
                catalogViewModel.getCart(SharedPrefsGetSet.getHubId(this))
            }
        }
        skipGetCartOnResume = false
        val totalItemlength = layoutBinding.rvParentRecyclerView.childCount
        for (j in 0 until totalItemlength) {
            val holder =
                layoutBinding.rvParentRecyclerView.getChildViewHolder(layoutBinding.rvParentRecyclerView.getChildAt(j))
            if (holder is ProductWidgetViewHolder) {
                val adapter =
                    holder?.productRecyclerView?.adapter
                adapter?.notifyDataSetChanged()
                Log.d(TAG, "$holder")
            }

        }
        checkDisplayCartItems(productId = variantProductModel?.variantId ?:"")

        callSegment()
    }

    /**
     * Reads the stored nudge data and passes it to the cart view each time. The nudge analytics
     * event fires only on the first call whose pdp nudge has a valid message.
     */
    private fun observeCouponNudgeResponse() {
        try {
            context?.let {
                val couponNudgeModel = SharedPrefsGetSet.getCouponNudgeData(it)
                if (couponNudgeModel != null) {
                    val couponNudge = couponNudgeModel.data?.pdp
                    if (couponNudge != null
                        && GlobalFunctions.validateString(couponNudge.nudgeMessage)
                        && isFirstLaunch
                    ) {
                        val code = couponNudge.couponCode
                        AnalyticsManager.sendNudgeEvent(
                            it,
                            "others",
                            code ?: "",
                            couponNudge.isCouponApplicable
                        )
                        isFirstLaunch = false
                    }
                    layoutBinding.cartView.setCouponData(couponNudgeModel, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the previous subscription before subscribing, so a repeated call leaves exactly one
     * listener. An error hides the coupon block of the cart view.
     */
    private fun listenCouponNudgeData() {
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData().subscribe(object :
            Observer<CouponNudgeResponse> {
            override fun onSubscribe(d: Disposable) {
                disposableCoupon.add(d)
            }

            override fun onNext(t: CouponNudgeResponse) {
                observeCouponNudgeResponse()
            }

            override fun onError(e: Throwable) {
                _layoutBinding?.cartView?.setCouponVisibilityGone()
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * A quantity of zero or less deletes the item instead of updating it. Each quantity action
     * tags the product with its own operation code before handing it to catalogViewModel.
     */
    override fun onDecreaseQuantityClick(
        clickedProduct: Product_details?,
        quantity: Int,
        widgetData: WidgetData?
    ) {
        try {
            clickedProduct?.operationPerfomed = 12
            if (quantity <= 0) {
                catalogViewModel.deleteCartItem(clickedProduct, "")
                return
            }
            val type = widgetData?.type
            catalogViewModel.updateQuantity(
                quantity,
                clickedProduct,
                "",
                "",
                "productpage",
                null,
                hasAddons,
                type,
                variantPos,
                productDetailsRMModel, variantProductModel?.deliveryType?:"NA"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the new quantity along with the selected variant and model so the view model can
     * attach them to its request and events.
     */
    override fun onIncreaseQuantityClick(
        clickedProduct: Product_details?,
        quantity: Int,
        dataKeyValues: MutableMap<String, Any>,
        dataWidgetData: WidgetData?
    ) {
        try {
            clickedProduct?.operationPerfomed = 11
            catalogViewModel.updateQuantity(
                quantity,
                clickedProduct,
                "",
                "",
                "productpage",
                dataKeyValues,
                hasAddons,
                dataWidgetData?.type,
                variantPos,
                productDetailsRMModel, variantProductModel?.deliveryType?:"NA"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When offline, only the popup is shown and no request is sent.
     */
    override fun onAddToCartClick(
        clickedProduct: Product_details?,
        quantity: Int,
        dataKeyValues: MutableMap<String, Any>,
        dataWidgetData: WidgetData?
    ) {
        try {
            if (isConnected()) {
                clickedProduct?.operationPerfomed = 10
                catalogViewModel.updateQuantity(
                    quantity, clickedProduct,
                    "", "", "productpage",
                    dataKeyValues, hasAddons, dataWidgetData?.type,
                    variantPos, productDetailsRMModel, variantProductModel?.deliveryType?:"NA"
                )
            } else {
                val noNetwork = resources.getString(R.string.noNetwork)
                GlobalFunctionsKt.showErrorOnPopupWindow(mContext, noNetwork, layoutBinding.cdLayout)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Any message containing "400" resets the rm holders to the stored quantity and shows the
     * stock-unavailable popup. Other messages are ignored.
     */
    override fun displayMessage(msg: String?) {
        if (msg?.contains("400") == true) {
            val variantId = variantProductModel?.variantId ?: ""
            initializeBottomView(variantId)
            val stockUnavailable = resources.getString(R.string.stockUnavailable)
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, stockUnavailable, layoutBinding.cdLayout)
        }
    }

    /**
     * @description this function updates the quantity shown in the rm product info view holders...
     */
    private fun initializeBottomView(currentVariantId: String?) {
        try {
            if (!currentVariantId.isNullOrEmpty()) {
                val cartItem = dbHelper.getCartItemById(currentVariantId)
                if (cartItem != null) {
                    layoutBinding.rvParentRecyclerView.post {
                        val totalItemlength = layoutBinding.rvParentRecyclerView.childCount
                        for (j in 0 until totalItemlength) {
                            val holder = layoutBinding.rvParentRecyclerView
                                .getChildViewHolder(layoutBinding.rvParentRecyclerView.getChildAt(j))
                            // Keeps cartData's quantity in line with the stored cart, so later
                            // events report the same count that the holder shows.
                            cartData.quantity = cartItem.quantity
                            if (holder is PdpRMProductInfoVH) {
                                holder.onProductAdded(
                                    null, cartItem.quantity ?: 0,
                                    cartItem.availabilityMessage ?: "", true
                                )
                                Log.d(TAG, "rm quantity change - $holder ")
                            }

                        }
                    }
                } else {
                    val totalItemlength = layoutBinding.rvParentRecyclerView.childCount
                    for (j in 0 until totalItemlength) {
                        val holder = layoutBinding.rvParentRecyclerView
                            .getChildViewHolder(layoutBinding.rvParentRecyclerView.getChildAt(j))
                        if (holder is PdpRMProductInfoVH) {
                            holder.onProductAdded(null, 0, "", false)
                            Log.d(TAG, "rm quantity change - $holder ")
                        }

                    }

                }
            }
        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    /**
     * Clears any earlier subscription before subscribing, so the event is not sent twice. Each
     * push fires the add-to-cart event with the selected variant and cart fields, but only when
     * the flag set by addToCart is raised.
     */
    private fun initAddToCartObserver() {
        disposable.clear()
        RxBus.getInstance().listenAddToCart()
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(response: String) {
                    if (isProductAddedFromPdp) {
                        try {

                            val categoryIds = response.split(",").toTypedArray()
                            AnalyticsManager.productAddedToCart(
                                mContext,
                                cartData.basePrice,
                                SharedPrefsGetSet.getCartTotal(mContext),
                                cartData,
                                qtyAdded,
                                clickedSource,
                                false,
                                variantProductModel?.variantId ?: "",
                                0,
                                "",
                                "",
                                cartId,
                                hpwidgetid ?:"",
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
                                variantPos,
                                productDetailsRMModel,
                                variantProductModel?.deliveryType?:"NA",
                                "NA",
                                GrossEventData("","","")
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

    override fun onProductViewAllClick(widgetDetail: WidgetDetail?, widgetCount: WidgetData?, associationCount: Int) {

    }

    override fun onRMSimilarProductCardCancel(position: Int, productListRMModel: SimilarProductModel?) {

    }

    /**
     * Clears the coupon and add-to-cart subscriptions; the cart view is torn down before the binding is
     * nulled.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            disposeObservers()
            layoutBinding.cartView.onDestroyView()
            _layoutBinding = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
    /**
     * clear, unlike dispose, leaves both containers usable, so the subscribe functions can add to
     * them again when the view is created again.
     */
    private fun disposeObservers() {
        try {
            if (!disposableCoupon.isDisposed) {
                disposableCoupon.clear()
            }
            disposable.clear()
        }  catch (e: Exception) {
            //Ignored Intentionally
        }
    }

    override fun onBottomSheetClose() {
    }

    override fun setFbtVisibility(visibility: Boolean) {
    }

    /**
     * Asks for fresh pdp nudge data, which reaches the cart view through the toast observer and
     * the RxBus nudge listener.
     */
    override fun updateCouponAndCartNudge() {
        globalViewModel.getCouponNudgeResponse("pdp")
    }


    /**
     * Requests the location id for the stored latitude and longitude. The answer arrives in
     * observeKMLIDRefresh.
     */
    private fun refreshKMLID() {
        globalViewModel.getRefreshedKMLId(
            SharedPrefsGetSet.getLatitude(context),
            SharedPrefsGetSet.getLongitude(context)
        )

    }

    /**
     * The page is fetched again only when the refresh timer pref is above zero, the time spent in
     * the background in seconds exceeds it, and the new id differs from the stored one. Example:
     * with a timer of 300 and 400 seconds away, a changed id triggers a refetch. The comparison
     * happens before the new id is stored.
     */
    private fun observeKMLIDRefresh() {
        globalViewModel.kmlIDRefresh.observe(viewLifecycleOwner) {
            try {
                if (it?.status == STATUS.SUCCESS) {
                    val hubResponse: HubResponse = it?.result as HubResponse
                    if (hubResponse.kml_id != null && hubResponse.kml_id.isNotEmpty()) {
                        val holder = SyrizoApplication.getInstance()
                        holder?.let { syrizoApplication ->
                            val backgroundTime = syrizoApplication.backgroundTime
                            val foregroundTime = syrizoApplication.foregroundTime
                            if (sharedPrefs.getPrefs("KML_REFRESH_TIMER", 0L) > 0
                                && TimeUnit.MILLISECONDS.toSeconds(foregroundTime - backgroundTime)
                                > sharedPrefs.getPrefs("KML_REFRESH_TIMER", 0L)
                                && hubResponse.kml_id != SharedPrefsGetSet.getKMLId(requireContext())
                            ) {
                                rmPdpViewmodel.fetchRMProductDetails(rmId)
                            }

                        }
                        // Storing the id after the comparison is what lets the next response be
                        // compared with this one.
                        SharedPrefsGetSet.setKMLId(mContext, hubResponse.kml_id)
                        SharedPrefsGetSet.setKMLIdForPayment(mContext, hubResponse.kml_id)
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Asks for a fresh location id only when the app is flagged as having been in the background.
     */
    override fun onStart() {
        super.onStart()
        if (SyrizoApplication.isAppInBackground) {
            refreshKMLID()
        }
    }

    /**
     * A logged-out user gets the login popup with this rm id. A logged-in user gets the React
     * Native cart when the experiment is on, and the native cart activity otherwise.
     */
    override fun onViewCartClickedInCartToast() {
        val isLoggedIn = SharedPrefsGetSet.getLoginStatus(activity)
        if (!isLoggedIn) {
            GlobalFunctions.openLoginPopup(requireActivity(), "cart", "productpage", rmId)
        } else {
            if(experimentUseCase.isReactNativeCartExperimentEnabled()) {
                val nativeActivityIntent = ReactNative.Builder("cartPage").apply {
                    setPreviousPageSource("productpage")
                    setPreviousPageSourceInfo(rmId)
                }.intent(activity)
                startActivity(nativeActivityIntent)
            } else {
                cartUtils.startCartActivity(activity!!)
            }
        }

    }

    fun removeFbtItemPdp(productId: String?) {

    }

    /**
     * Starts loading add-on data for the variant. The result arrives in observeAddonListData,
     * which opens the sheet.
     */
    fun launchAddon(productModel: VariantProductModel?) {
        addOnViewmodel.getAllData(productModel?.variantId ?: "")
    }

    override fun setDataForEvent(
        cartId: String,
        position: Int,
        quantity: Int,
        cartData: CartData?,
        isProductAddedFromFbt: Boolean,
        pageSource: String,
        horizontalPosition: Int,
        dataFns: DataFns?,
        hasAddOns: Boolean,
        grossEventData: GrossEventData?
    ) {

    }

    /**
     * The list must already be an ArrayList, because it is cast rather than copied. The preview is
     * added over the activity's fragment container under the tag that the toolbar back check looks
     * for, and it goes on the back stack so Back closes it.
     */
    private fun openImagePreviewFragment(
        url: String,
        position: Int,
        mediaList: List<String>
    ) {
        val imagePreviewFragment: Fragment = ImagePreviewFragment()
        val bundle = Bundle()
        bundle.apply {
            putString("productImage", url)
            putInt("position", position)
            putStringArrayList("imageList", mediaList as ArrayList<String>)
        }
        imagePreviewFragment.arguments = bundle
        activity?.apply {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, imagePreviewFragment, "imagePreviewFragment")
                .addToBackStack("")
                .commit()

        }

    }

    /**
     * @description this function listen recyclerview scroll listener
     * @param linearLayoutManager pass current recyclerview layout manager
     */
    private fun recyclerViewListener(linearLayoutManager: LinearLayoutManager) {
        try {
            layoutBinding.rvParentRecyclerView.clearOnScrollListeners()
            layoutBinding.rvParentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // add a bottom margin while the cart bar is shown and the last item is visible
                    catalogViewModel.completeCartCount?.let {
                        val isCartEmpty = it.toInt() < 1
                        val totalItemCount = linearLayoutManager.findLastVisibleItemPosition()
                        // Example: with 5 items and a non-empty cart, a last visible position of 4
                        // sets the margin. When the cart count is null, neither branch runs.
                        if (!isCartEmpty && totalItemCount > -1) {
                            val rvAdapter = layoutBinding.rvParentRecyclerView
                            val adapter = rvAdapter.adapter as PdpRMBaseAdapter
                            if (adapter.itemCount > 0 && totalItemCount == adapter.itemCount - 1) {
                                val params: ConstraintLayout.LayoutParams =
                                    layoutBinding.rvParentRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                                if (params.bottomMargin <= 0) {
                                    params.bottomMargin = 144
                                }
                                layoutBinding.rvParentRecyclerView.layoutParams = params
                                layoutBinding.rvParentRecyclerView.requestLayout()
                                return
                            }
                        }
                        val params: ConstraintLayout.LayoutParams =
                            layoutBinding.rvParentRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                        if (params.bottomMargin > 0) {
                            params.bottomMargin = 0
                        }
                        layoutBinding.rvParentRecyclerView.layoutParams = params
                        layoutBinding.rvParentRecyclerView.requestLayout()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing until a model has been stored. It then sends the page-view event for the
     * selected variant, filling the fields the rm page lacks with empty or zero values, and
     * records this page as the previous page source for the next screen.
     */
    private fun callSegment() {
        try {
            if (productDetailsRMModel != null) {
                val productId = variantProductModel?.variantId.orEmpty()
                val productName = variantProductModel?.merchandiseName.orEmpty()
                val nextAvailableBy = variantProductModel?.nextAvailableBy.orEmpty()
                val deliveryType = variantProductModel?.deliveryType.orEmpty()
                val slotAvailable = variantProductModel?.slotAvailable?:0
                val displayPrice = variantProductModel?.basePrice ?:0.0
                val discountedPrice = variantProductModel?.discountedPrice ?:0.0
                val discountPercentage = variantProductModel?.discountPercentage ?:0.0
                val weightAndPieceDetails = WeightAndPieceDetails("", "", "",
                    displayWeight = TextValueWeightData("",""))
                val comboProduct = java.util.ArrayList<ComboProductDTOS>()
                val comboProductDesc = ProductDetailsInfoDTOS(
                    productId,
                    productName,
                    "",
                    emptyList(),
                    "",
                    "",
                    emptyList(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    1,
                    nextAvailableBy,
                    deliveryType,
                    "",
                    slotAvailable,
                    displayPrice,
                    discountedPrice,
                    discountPercentage,
                    weightAndPieceDetails,
                    comboProduct,
                    false,
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    ""
                )
                AnalyticsManager.productPageViewed(
                    mContext = mContext,
                    productDetailsInfoDTOS = comboProductDesc,
                    categoryId = categoryId?.toIntOrNull() ?: 0,
                    categoryName = categoryName.orEmpty(),
                    impressionsource = impressionsource.toString(),
                    impsourceinfo = impsourceinfo.toString(),
                    impressionposition = impressionposition.toString(),
                    hpwidgetid = hpwidgetid,
                    availability = nextAvailableBy,
                    hasAddons = if (hasAddons) SharedPrefsGetSet.isAddOnVariantEnable(mContext) else false,
                    itemQuantity = qtyAdded, "aa_experiment", variantName = sharedPrefs.getPrefs("xp_experiment_variant_type","NA"),
                    variantPos = variantPos,
                    rmModel = productDetailsRMModel,
                    imgPosition = imagePosition
                )
                AppData.getInstance().previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE
                AppData.getInstance().previousPageSourceInfo = "" + rmId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
    /**
     * Sends a recipe impression with primary index 3 and the recipe's position. A missing recipe
     * id or title is sent as "".
     */
    override fun sendRecipeImpressionEvents(recipesDatum: RecipeDTOS?, position: Int) {
        discoveryListingAnalytics.rmWidgetImpressionEvents(
            context = mContext,
            clickSource = "productpage",
            clickSourceInfo = variantProductModel?.variantId ?: "NA",
            variantPos = variantPos,
            rmModel = productDetailsRMModel,
            cardName = EventBusConstants.RECIPE_TITLE,
            cardID = recipesDatum?.id ?: "",
            primaryIndex = 3,
            secondaryIndex = position,
            rmTitle = rmTitle,
            recipeName = recipesDatum?.title.orEmpty(),
            imagePosition = imagePosition,
            categoryName = categoryName.orEmpty(),
            categoryID = categoryId ?: "-1"
        )
    }
}
