/*
 * Drives one product listing page. It reads the category, filter and source from the fragment
 * arguments, asks the activity-scoped PlpViewModel for a page of products, turns each answer into
 * ListingPageWidgets rows and binds them to a ProductListBaseAdapter. The first answer builds the
 * layout manager, adapter and scroll listener; later pages, requested as the user nears the end of
 * the list, are appended to the same widgetsItemList and announced with range inserts. Loyalty,
 * coupon nudge and FBT answers patch single rows at set positions, while adapter callbacks record
 * the tapped row, quantity and source so cart answers and RxBus add-to-cart events can refresh
 * that row and send analytics. onAttach must run first because most calls read mContext, and
 * setMenuVisibility or onRefresh resets paging through clearDataAndLoadPage before each fresh
 * load.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.addons.data.remote.model.Data
import com.syrizo.addons.data.remote.model.ProductAssociationResponse
import com.syrizo.addons.data.remote.model.remoteconfigresponse.AddOnRCResponse
import com.syrizo.addons.viewmodels.AddOnViewmodel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.fragments.ListingAnalyticsHelper
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterRequestData
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.convertFBTToProductDetails
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.categoryListUtils.CategoryListAnalyticsHelper
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.FragmentProductListingBinding
import com.syrizo.databinding.PopUpInfinitiAddedSuccessPlpBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppConstants
import com.syrizo.global.AppData
import com.syrizo.global.Constants
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.util.RxBus
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.widgetconfig.AutoRenewal
import com.syrizo.merchandising.widgetconfig.Benefit
import com.syrizo.merchandising.widgetconfig.CartLoyalty
import com.syrizo.merchandising.widgetconfig.DynamicWidgetData
import com.syrizo.merchandising.widgetconfig.MeatopiaData
import com.syrizo.merchandising.widgetconfig.NonSubscribedUser
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.SubscribedUser
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.ApiResult
import com.syrizo.network.STATUS
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productDetails.dataModel.FBTNewResponse
import com.syrizo.productDetails.dataModel.FbtProduct
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.domain.model.SimilarProductModel
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.adapter.ProductListBaseAdapter
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewholder.FnSProductViewHolder
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.productsdiscovery.utils.ListingConstants
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance meets every listener interface here. It passes itself as this to
 * ProductListBaseAdapter, GlobalApiCalls and the Infiniti sheet, so their callbacks arrive as the
 * overrides below. Those callbacks and the LiveData observers all read and write the same fields,
 * such as itemPosition, widgetsItemList and the add-to-cart event fields. The order in which a
 * tap, its API answer and its RxBus event arrive therefore decides which row is refreshed and what
 * is logged.
 */
@AndroidEntryPoint(Fragment::class)
class ProductListFragment : Hilt_ProductListFragment(), ListingItemClickListeners,
    ProductApiResponseInterface, ProductsAdapterInterfaceListing,
    ProductsAdapter.ProductClusterInterface, CouponResponseInterface, CartSeamlessListener,
    SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener, OnBottomSheetCloseListener,
    ProductListListeners, InfinitiListenerPlp, InfinitiPlanSectorListener {
    /**
     * Set in onCreateView and set back to null in onDestroyView. The view exists only between
     * those two points; outside them the binding getter throws, while layoutBinding returns null
     * and lets callers skip view work with safe calls.
     */
    private var _layoutBinding: FragmentProductListingBinding? = null
    var categoryName: String? = null
    var cd: CategoryDatum? = null
    /**
     * Listing id used in requests, analytics and the default filter. onCreate starts it from the
     * subCatId argument, falls back to parentCategoryId when that is 0, then replaces it with
     * ruleId or productCollectionId when either is non-zero. Many methods read it with !!, so it
     * must be set before they run, and it is only set when the fragment has arguments.
     */
    var subCateId: Int? = null
    /**
     * Read from shared prefs in onCreate. When true on a PLP page, catalogue answers are read from
     * groupData, rows whose product_type is group become FnS group rows, and the ids of groups
     * already shown are sent with each next-page request.
     */
    private var groupEnabled = false
    var productCollectionId: Int? = null //product collection listing id
    private var plpInfinitiBottomSheetFragment : PlpInfinitiBottomSheetFragment?=null
    /**
     * Companion fields are static. One copy is shared by every instance of this fragment and by
     * any class that reads them, and each listing that becomes visible or applies a filter
     * overwrites them with its own category and filter values for events.
     */
    companion object {
        const val TAG = "ProductListFragment"
        fun newInstance(): ProductListFragment {
            return ProductListFragment()
        }
        var filterAttributeNameCountEvent = 0
        var filterSubAttributeNameCountEvent = 0
        var isEventRequired = false
        var parentCategoryIdEvent: Int? = 0
        var subCateIdEvent: Int? = 0
        var categoryNameEvent: String? = ""
        var l0CategoryNameEvent: String? = ""
        var filterAttributeNameEvent = ""
        var filterAttributeIdEvent = ""
        var filterSubAttributeNameEvent = ""
        var filterSubAttributeIdEvent = ""
        /**
         * Set to the tapped horizontal position when a product inside an FnS group is added, and
         * reset to 0 by clearDataAndLoadPage.
         */
        var horizontalPositionForFnS :Int? = 0
    }
    private val layoutBinding get() = _layoutBinding
    private var iSendCatalogueInfo: ISendCatalogueInfo? = null
    var isListingEventRequired = false
    /**
     * Updated by the adapter through setFbtVisibility. While it is false, productRemoved empties
     * the FBT product list of the removed row, so that row's FBT section is cleared.
     */
    private var isFbtVisibleInView = false
    var infinitiWidgetModel : PlpInfinitiWidgetModel? = null

    /**
     * Throws a NullPointerException when subCateId was never set, which is the case if the
     * fragment was created without arguments.
     */
    fun getSubCategoryId(): Int {
        return subCateId!!
    }
    /**
     * Set by the adapter through showAddOn and cleared in onPause and clearDataAndLoadPage.
     * openAddOn only asks for add-on data while it is true, and it is also sent with both
     * add-to-cart analytics events.
     */
    var showTheAddOn = false
    /**
     * Progress dialog built in onCreateView. addInfinitiToCart starts it, and
     * observeInfinitiAddToCartResponse stops it on both success and error.
     */
    private var dialog: ProgressDialog? = null
    private var isGifSupport = false
    /**
     * Assigned only inside the arguments block of onCreate. The VIEW_ALL branch of loadProductList
     * reads it, so a view-all page without arguments would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mappingType: String
    /**
     * Created when the first non-empty page is bound. The scroll listener reads it, which works
     * because that listener is only attached after this assignment.
     */
    lateinit var layoutManager: LinearLayoutManager
    //LISTING PAGE VARIABLE
    var viewType: ProductsActivity.FragmentViewType? = null
    var categoryFilterId: Int? = null
    var parentCategoryId: Int? = null
    var L0CategoryName: String? = null
    var hpWidgetId: String? = null
    /**
     * Zero-based page index sent with each request. clearDataAndLoadPage sets it to 0, the scroll
     * listener raises it before asking for the next page, and showListError lowers it again when
     * that page fails.
     */
    private var pageNo: Int = 0
    /**
     * Set by the answer handlers when a non-empty page is shorter than pageSize. While it is true
     * the scroll listener asks for no more pages; an empty page leaves it false.
     */
    private var isLastPage: Boolean = false
    private var totalProductCount:Int=0
    private var mContext: Context? = null
    /**
     * Created only when the first non-empty page arrives. Several callbacks use it without an
     * isInitialized check, so they rely on a list having been shown already; onResume and
     * addCouponViewInListing check first.
     */
    lateinit var listingWidgetsItemAdapter: ProductListBaseAdapter
    var previouspagesource: String? = null
    var ppagesourceinfo: String? = null
    private var allTimeGreatCategoryName: String? = null
    private var ruleDeeplink: String? = null
    var isProductAddedFromListing: Boolean = false
    var isProductAddedFromFBT: Boolean = false
    var isProductAddedFromFnS: Boolean = false
    /**
     * True while this page is the one shown to the user. It is set by setMenuVisibility and by
     * onResume, and almost every observer reads it because the view models are shared at activity
     * level.
     */
    private var fragmentIsVisible: Boolean = false
    var sectionTitle: String? = null
    @Inject
    lateinit var infinitiAnalyticsTool: InfinitiAnalyticsTool
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    @Inject
    lateinit var eventBusViewModel: EventBusViewModel
    @Inject
    lateinit var cartUtils: CartUtils
    @Inject
    lateinit var discoveryListingAnalytics: DiscoveryListingAnalytics
    var ingressName: String = ""
    var kmlId: String? = null
    /**
     * True from the moment a next page is requested until its answer or error is handled. The
     * handlers receive it as isLoadMore, which is how they tell an appended page from a first
     * page.
     */
    private var isPageLoading: Boolean = false
    protected var isGroupsAvailable: Boolean? = false
    var groupId: String? = null
    var groupName: String? = null
    var horizontalPosition: String? = null
    /**
     * Keeps launchAddOnBottomSheet from opening a second sheet. It is set true when a sheet is
     * shown and back to false when there is nothing to show or the sheet reports that it closed.
     */
    private var isAddonBottomSheetLaunched: Boolean = false
    var isInfinitiAddedToCart: Boolean = false
    var addOnsBasicData: AddOnsBasicData? = null
    /**
     * Raised once per WIDGET association each time launchAddOnBottomSheet runs, and passed to the
     * add-on sheet. associationcount below is reset for each combined answer and sums the FBT and
     * associated products of that answer.
     */
    private var associationWidgetCount = 0
    private var associationcount = 0
    //getters and setters
    var catalogData: CatalogData? = null
    var filterCountRequest: FilterCountRequest? = null
    private var grossEventData: GrossEventData? = null
    var productDetailsData: Product_details? = null
    /**
     * Row index just below the card whose add-to-cart was tapped; set by addToCartClick.
     */
    var fbtPosition = -1
    /**
     * Index where the loyalty row is placed. observeLoyaltyDetails sets it to 2 for an active
     * subscriber and to 1 otherwise, and the coupon row goes one row after it.
     */
    var meatopiaWidgetPosition = 1
    /**
     * Index of the coupon persuasion row. addCouponViewInListing works it out again before each
     * insert or replace, and removeCouponViewInListing reads it.
     */
    var couponPersuasionWidgetPosition = 2
    var cartSourceInfo = ""
    var ruleId: Int? = null
    /**
     * Raw api_params argument, passed on to the product list requests and to the listing viewed
     * event.
     */
    protected var deeplinkApiParams = ""
    var impressionPosition = 0
    var memberStatus: String? = null
    /**
     * Adapter position of the row last tapped or updated, or -1 for none. Cart answers, onResume
     * and displayMessage redraw this row, and onResume sets it back to -1 after using it.
     */
    private var itemPosition = -1
    /**
     * Row that the next FBT answer is written to. updateQuantity and getFBTProducts set it just
     * before the FBT list is requested.
     */
    private var fbtRequestPosition = -1
    /**
     * Quantity from the last updateQuantity call.
     */
    private var addedItemQuantity = 0
    /**
     * Rows of the listing in display order, passed to the adapter when it is built. Every change
     * made to it here is followed by a notify call on the adapter, and clearDataAndLoadPage
     * empties it before a fresh load.
     */
    private var widgetsItemList = ArrayList<ListingPageWidgets>()
    /**
     * Cleared before each appended page and added to widgetsItemList afterwards; the row builders
     * themselves append straight to widgetsItemList.
     */
    private var widgetsItemList1 = ArrayList<ListingPageWidgets>()
    private var productsListEvents = ArrayList<FilteredProductData>()
    /**
     * Holds the coupon nudge subscription. It is cleared in listenCouponNudgeData before each new
     * subscription and in onStop.
     */
    private val disposableCoupon = CompositeDisposable()
    var filterText = ""
    /**
     * Holds the add-to-cart RxBus subscription made in onCreate; cleared in onDestroy.
     */
    private val disposable = CompositeDisposable()
    var cartDataAdded: CartData = CartData()
    var itemPositionAdded = 0
    var qtyAdded = 0
    var clickedSource = ""
    var cloneAppliedFilterNameList = ""
    var cloneAppliedSubAttributeNameList = ""
    var cartId = ""
    /**
     * Holds the FBT add-to-cart RxBus subscription made in onCreate; cleared in onDestroy.
     */
    private val disposableFBT = CompositeDisposable()
    var filterAttributeName = ""
    var filterAttributeId = ""
    var filterSubAttributeName = ""
    var filterSubAttributeId = ""
    var filterList = ArrayList<FilterAttribute>()
    /**
     * Comma-ended list of the FnS group ids already shown, such as 12,15, sent with each grouped
     * PLP request. It is a copy of sbGroup taken after every group row is added.
     */
    private var groupAlreadyCreated = ""
    var sbGroup = StringBuffer()
    /**
     * Position, inside a horizontal FnS group, of the product last changed, or -1 when the change
     * was outside a group. onResume uses it to redraw that inner item and then resets it.
     */
    private var horizontalFnSGroupPosition = -1
    /**
     * Add-on widgets gathered from one combined add-on answer and posted to the add-on sheet.
     */
    var widgetDataList = ArrayList<WidgetData>()
    /**
     * Attached to the list only for VIEW_ALL and PLP pages, and only once the first page has been
     * bound.
     */
    var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // request the next page when the first visible item is six items before the end of the list
            if (!isPageLoading && !isLastPage) {
                // The next page is requested once the first visible position reaches the list
                // size minus six. For example, with 20 widgets that is position 14 or later.
                // isPageLoading and isLastPage stop repeat requests while one is running and after
                // the last page.
                if (firstVisibleItemPosition >= widgetsItemList.size - 6
                ) {
                    // pageNo moves forward before the request. If the request fails, showListError
                    // moves it back, so the same page is asked for again on the next scroll.
                    pageNo++
                    getProductsWithFilterToPagination()
                }
            }
        }
    }
    /**
     * Runs before any view exists. It turns the arguments into the page's ids, names and starting
     * filter, builds the CategoryDatum for events, and registers the observers that must live as
     * long as the fragment rather than its view, which is why they use this fragment as owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mContext is already set here because onAttach runs before onCreate.
        groupEnabled = SharedPrefsGetSet.getGroupEnabled(mContext)
        isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
        if (arguments != null) {
            allTimeGreatCategoryName = requireArguments().getString("all_time_great_category_name")
                .orEmpty()
            // A missing FRAGMENTTYPE argument makes this cast throw, since the target type is not
            // nullable.
            viewType = requireArguments().getSerializable("FRAGMENTTYPE") as ProductsActivity.FragmentViewType
            parentCategoryId = requireArguments().getInt("parentCategoryId", 0)
            kmlId = requireArguments().getString("kmlId", "")
            mappingType = arguments?.getString("mappingType", "") ?: ""
            categoryName = requireArguments().getString("category_name", "")
            hpWidgetId = requireArguments().getString("hpwidgetid", "")
            previouspagesource = requireArguments().getString("previouspagesource", "")
            ppagesourceinfo = requireArguments().getString("ppagesourceinfo", "")
            categoryFilterId = requireArguments().getInt("categoryFilterId", 0)
            L0CategoryName = requireArguments().getString("L0Category_name", "")
            l0CategoryNameEvent = L0CategoryName
            filterText = arguments?.getString("filter_text", "") ?: ""
            requireArguments().getInt("categoryFilterId")
            ruleDeeplink = requireArguments().getString("ruleDeeplink", null)
            deeplinkApiParams = arguments?.getString("api_params", "") ?: ""
            impressionPosition = requireArguments().getInt("segment_position")
            // Pages opened without a category name show the section_title argument instead; that
            // title is also what cartSourceInfo reports for rule and collection pages.
            if (TextUtils.isEmpty(categoryName)) {
                sectionTitle = requireArguments().getString("section_title", "")
                categoryName = sectionTitle
            }
            subCateId = requireArguments().getInt("subCatId", 0)
            // Example: subCatId 0 with parentCategoryId 12 gives subCateId 12, which the filter
            // rule below then treats as the all-products case.
            if (subCateId == 0) subCateId = parentCategoryId
            parentCategoryIdEvent = parentCategoryId
            categoryNameEvent =categoryName

            ruleId = requireArguments().getInt("ruleId", 0)
            productCollectionId = requireArguments().getInt("productCollectionId", 0)

            // ruleId wins over productCollectionId. Example: ruleId 45 with productCollectionId 9
            // gives subCateId 45; ruleId 0 with productCollectionId 9 gives 9.
            if (ruleId != 0) {
                subCateId = ruleId
            } else if (productCollectionId != 0) {
                subCateId = productCollectionId
            }
            // filter_text is a JSON array of objects that map a filter id to its selected sub ids.
            // Example: [{"5":[11,12]}] becomes one FilterRequestData with id 5 and sub_id [11,
            // 12]. Repeated sub ids under a key collapse into one, because they pass through a
            // set.
            if (filterText.isNotEmpty()) {

                // set text from saved in session oninstance of activity
                val mJSONArrayFilTxt = filterText
                // Malformed text makes JSONArray throw JSONException, which nothing in onCreate
                // catches.
                val jsonArray = JSONArray(mJSONArrayFilTxt)
                println("Success filtresp json array ${jsonArray}")

                val filterList = ArrayList<FilterRequestData>()

                for (j in 0 until jsonArray.length()) {
                    val filTextIdList = hashSetOf<Int>()
                    val jObject = jsonArray.getJSONObject(j)
                    val iter: Iterator<String> = jObject.keys()
                    while (iter.hasNext()) {
                        val key = iter.next()
                        println("Success filtresp JSOBkey $key")

                        for (i in 0 until jObject.getJSONArray(key).length()) {
                            println("Success filtresp JSOB ${jObject.getJSONArray(key)}")
                            filTextIdList.add(jObject.getJSONArray(key).getInt(i))
                            println("Success filtresp JSONARR ${jObject.getJSONArray(key).getInt(i)}")
                        }
                        // A key that is not an integer makes key.toInt throw
                        // NumberFormatException.
                        filterList.add(
                            FilterRequestData(
                                id = key.toInt(),
                                sub_id = filTextIdList.toMutableList()
                            )
                        )
                    }
                }
                filterCountRequest = FilterCountRequest(
                    filterList
                )

            } else {
                // With no saved filter, a specific subcategory becomes the single default filter.
                // Example: parentCategoryId 3, subCateId 7 and categoryFilterId 2 give one filter
                // with id 2 and sub_id [7]. If subCateId equals the parent, or either id is 0, the
                // request has no filters. The !! reads throw if any of the ids is null.
                if (subCateId!! > 0 && categoryFilterId!! > 0 && subCateId != parentCategoryId!!) {
                    filterCountRequest = FilterCountRequest(
                        mutableListOf(
                            FilterRequestData(
                                categoryFilterId,
                                mutableListOf(subCateId!!)
                            )
                        )
                    )

                } else {
                    filterCountRequest = FilterCountRequest(ArrayList())
                }
            }

        }
        // Built after subCateId is final, so it carries the rule or collection id when one was
        // given; it is sent with the category page viewed event.
        cd = CategoryDatum()
        cd!!.catName = categoryName
        cd!!.id = subCateId

        // get fbt list
        observeFbtList()

        // observe loyalty details for add to cart only
        observeLoyaltyDetails()

        // listen to add to cart data
        initAddToCartObserver()

        // listen to add to cart data for fbt
        initAddToCartObserverFBT()
    }
    /**
     * Inflates the layout and shows the shimmer placeholder with the list and no-result views
     * hidden; the answer handlers swap these once data or an error arrives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _layoutBinding = FragmentProductListingBinding.inflate(inflater, container, false)
        // The ProgressDialog is built from mContext, the context saved in onAttach.
        dialog = ProgressDialog(mContext)
        binding.plpSwipeRefresh.setOnRefreshListener(this)
        binding.plpSwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorRed
            )
        )
        binding.shimmerViewContainerListing.visibility = View.VISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.llNoResultLayout.visibility = View.GONE
        binding.shimmerViewContainerListing.startShimmer()
        onclickListener()
        return _layoutBinding!!.root
    }

    /**
     * Registers observers tied to the view's lifecycle, so they are removed with the view and
     * added again if it is recreated. The view models come from activityViewModels, so every
     * fragment of the activity that uses them sees the same LiveData; each observer here checks
     * fragmentIsVisible so only the page in front reacts.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        layoutBinding?.layoutPdlExplore?.shimmerEffect?.shimmerViewContainer?.visibility = View.VISIBLE
        allTimeGreatCategoryNameAccToLocale()
        // Read once per view creation and handed to each adapter built afterwards.
        isGifSupport = sharedPrefs.getPrefs("flag_feature_discovery_gif", false)

        // A filter chosen elsewhere arrives here. The visible page clears its rows and reloads
        // from page 0 with that filter, or with an empty filter list when none was chosen.
        plpViewModel.filterCountRequestLiveData.observe(viewLifecycleOwner) { filterRequest ->
            filterRequest?.let { it ->
                if (fragmentIsVisible) {

                    "$it $categoryName"

                    clearDataAndLoadPage()

                    // Set to null before the new request is stored. Both branches below store a
                    // non-null request before loadProductList runs, and that method sends no PLP
                    // request while the field is null.
                    filterCountRequest = null

                    if (!it.filter.isNullOrEmpty()) {
                        filterCountRequest = it
                        loadProductList()

                    } else {
                        filterCountRequest = FilterCountRequest(filter = arrayListOf())
                        loadProductList()
                    }

                }
            }
        }
        // Keeps a copy of the filter attributes for the no-result analytics in
        // handleCatalogueResponse.
        plpViewModel.filterListLiveDataToPrdListFragment.observe(viewLifecycleOwner) {
            if (fragmentIsVisible) {
                filterList.clear()
                filterList = ArrayList(it)
            }
        }

        // Each value is written both to this instance and to the matching companion field, so
        // event code that only sees the companion reads the latest filter of the visible page. A
        // null update clears them to empty strings and zero counts.
        plpViewModel.sendfilterAttributeInfo.observe(viewLifecycleOwner) {
            if (fragmentIsVisible) {
                filterAttributeName = it?.filterAttributeName ?: ""
                filterAttributeNameEvent = it?.filterAttributeName ?: ""
                filterAttributeId = it?.filterAttributeId ?: ""
                filterAttributeIdEvent = it?.filterAttributeId ?: ""
                filterSubAttributeName = it?.filterSubAttributeName ?: ""
                filterSubAttributeNameEvent = it?.filterSubAttributeName ?: ""
                filterSubAttributeId = it?.filterSubAttributeId ?: ""
                filterSubAttributeIdEvent = it?.filterSubAttributeId ?: ""
                filterAttributeNameCountEvent = it?.filterAttributeNameCountEvent ?: 0
                filterSubAttributeNameCountEvent = it?.filterSubAttributeNameCount ?: 0
            }
        }
        // The cart bar shows the local cart (and the coupon nudge of this page) each time the cart changes.
        plpViewModel.cartUpdateInformation.observe(viewLifecycleOwner) { couponDetails ->
            with(binding.lytCart) {
                GlobalFunctions.updateSeamlessCartView(couponNudgeView, couponAnimationView, couponDetails, tvCartQty, tvCartValue, null, llCartView, binding.rllytCart)
            }
        }

        observeFilteredList()
        observeInfinitiAddToCartResponse()
        observeAddonListData()
    }

    /**
     * Only runs when an all-time-great name was passed. It then replaces that name with the value
     * AllTimeGreat returns for it and the category name; categoryName is read with !!, so it must
     * be non-null here.
     */
    internal fun allTimeGreatCategoryNameAccToLocale() {
        if (allTimeGreatCategoryName.isNullOrEmpty().not()) {
            allTimeGreatCategoryName =
                AllTimeGreat.all_time_great_category_name_toShow(
                    allTimeGreatCategoryName!!,
                    categoryName!!
                )
        }
    }
    /**
     * Marks the page as left: the next onResume sends the listing viewed event again, the add-on
     * is no longer offered, and the event bus page is set to the other-page value.
     */
    override fun onPause() {
        super.onPause()
        // filterText is cleared here and in onStop, so the saved filter JSON from the arguments is
        // only used for the first showing. Later rebuilds in onResume fall back to the subcategory
        // rule.
        filterText = ""
        isListingEventRequired = true
        isEventRequired = true

        // If page is closed, don't show the add on
        showTheAddOn = false
        EventBusSingletonData.setPageName(EventBusConstants.OTHER_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    }
    override fun onResume() {
        super.onResume()
        // fragmentIsVisible is set true on every resume, so the block below always runs in
        // onResume.
        fragmentIsVisible=true
        if (fragmentIsVisible) {
            if (this::listingWidgetsItemAdapter.isInitialized) {
                // The Infiniti price eligibility is global app state; copying it here lets the
                // rows pick up a change made on another screen.
                if (isInfinitiAddedToCart != AppData.getInstance().isInfinitiPriceEligible) {
                    isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
                }
                listingWidgetsItemAdapter.notifyDataSetChanged()
            }
            // Redraws the row tapped before leaving, when it was not inside a horizontal group.
            // Coming back from the cart redraws every row and scrolls to the tapped one, since any
            // row's quantity may have changed there; otherwise only that row is redrawn.
            if (itemPosition != -1 && horizontalFnSGroupPosition == -1) {
                if (listingWidgetsItemAdapter != null) {
                    if (AppData.getInstance().previousPageSource ==
                        AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_CART
                    ) {
                        listingWidgetsItemAdapter.notifyDataSetChanged()
                        _layoutBinding?.rvProducts?.scrollToPosition(itemPosition)
                    } else {
                        listingWidgetsItemAdapter.notifyItemChanged(itemPosition)
                    }
                }
            }
            if (horizontalFnSGroupPosition != -1) {
                // 10 is the view type of the horizontal FnS group list
                if (listingWidgetsItemAdapter.getItemViewType(itemPosition) == 10) {
                    // A view holder only exists while its row is on screen; when the row is off
                    // screen, nothing is refreshed here.
                    val viewHolder = _layoutBinding?.rvProducts?.findViewHolderForAdapterPosition(itemPosition)
                    viewHolder?.let {
                        if (it is FnSProductViewHolder){
                            it.binding.rvFnsItemGroupProducts.adapter?.notifyItemChanged(
                                horizontalFnSGroupPosition
                            )
                            it.binding.rvFnsItemGroupProducts.scrollToPosition(
                                horizontalFnSGroupPosition
                            )
                        }
                    }
                } else {
                    listingWidgetsItemAdapter.notifyItemChanged(itemPosition)
                }
            }
        }
        // Subscribes to coupon nudge updates again on each resume; onStop drops the subscription.
        listenCouponNudgeData()
        // Redraws the cart bar and the coupon row from the current cart state.
        checkDisplayCartItems()
        // The filter count request is rebuilt on resume only when none is held. Saved filter JSON
        // comes first, then the subcategory, and otherwise the request is empty.
        if (filterCountRequest == null) filterText.let {
            if (it.isNotEmpty()) {
                val array = JSONArray(it)
                println("Success filtresp json array $array")
                val finalList: ArrayList<FilterRequestData> = arrayListOf()
                for (i in 0..(array.length() - 1)) {
                    val filterRequestList: MutableSet<Int> = HashSet<Int>()
                    val jsob: JSONObject = array.getJSONObject(i)
                    val keyId: MutableIterator<*> = jsob.keys()
                    while (keyId.hasNext()) {
                        val key: String = keyId.next().toString()
                        println("Success filtresp JSOBkey $key")
                        for (j in 0..(jsob.getJSONArray(key).length() - 1)) {
                            println("Success filtresp JSOB " + jsob.getJSONArray(key))
                            filterRequestList.add(jsob.getJSONArray(key).getInt(j))
                            println("Success filtresp JSONARR " + jsob.getJSONArray(key).getInt(j))
                        }
                        finalList.add(
                            FilterRequestData(
                                id = key.toInt(),
                                sub_id = filterRequestList.toMutableList(),
                            )
                        )
                    }
                }
                filterCountRequest = FilterCountRequest(finalList)
            } else if (subCateId!! > 0 && categoryFilterId!! > 0 && subCateId != parentCategoryId!!) {
                filterCountRequest = FilterCountRequest(
                    mutableListOf(
                        FilterRequestData(
                            id = categoryFilterId,
                            sub_id = mutableListOf(subCateId!!),
                        )
                    ),
                )
            } else {
                filterCountRequest = FilterCountRequest(
                    arrayListOf()
                )
            }
        }
        // Only after the page was paused: marks the event bus page as the listing page and sends
        // the listing viewed event once.
        if (isListingEventRequired) {
            EventBusSingletonData.setPageName(EventBusConstants.LISTING_PAGE)
            EventBusSingletonData.setPageInfo("$categoryName ${EventBusConstants.LISTING_PAGE}")
            this.sendCategoryViewedEventSegment()
            isListingEventRequired = false
        }

        categoryDatum?.let {
            if(fragmentIsVisible) {
                AnalyticsGACleverTap.sendCategoryStartPageViewedEvent(mContext, it)
            }
        }
        //reset these variables
        itemPosition = -1
        // Both positions are reset so the row redraw above happens only on the first resume after
        // a tap.
        horizontalFnSGroupPosition = -1
    }
    /**
     * Non-null view binding; it throws a NullPointerException when read while no view exists.
     */
    val binding: FragmentProductListingBinding
        get() = _layoutBinding!!
    private var categoryDatum: CategoryDatum? = null
    val pageSize = Constants.PLP_PAGINATION_PAGESIZE
    /**
     * activityViewModels returns the instance owned by the activity, so these view models, and the
     * LiveData values they hold, are shared with every other fragment of the same activity.
     */
    private val plpViewModel by activityViewModels<PlpViewModel>()
    private val globalViewModel: GlobalViewModel by activityViewModels<GlobalViewModel>()
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()
    private val addOnViewmodel by activityViewModels<AddOnViewmodel>()
    /**
     * Subscribes to coupon nudge events from RxBus. The event payload is not used: each event
     * makes getCouponNudgeData read the nudge from shared prefs again. On error the cart bar
     * receives null.
     */
    private fun listenCouponNudgeData() {
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData()
            .subscribe(object : io.reactivex.rxjava3.core.Observer<CouponNudgeResponse> {
                override fun onSubscribe(d: Disposable) {
                    disposableCoupon.add(d)
                }

                override fun onNext(response: CouponNudgeResponse) {
                    getCouponNudgeData("onNext")
                }

                override fun onError(e: Throwable) {
                    plpViewModel.cartUpdateInformation.postValue(null)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Called by the page container when this page becomes, or stops being, the shown one. Becoming
     * visible always clears the rows and reloads from page 0. clearDataAndLoadPage reads the
     * binding with !!, so this must not run before the view is created.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        fragmentIsVisible = menuVisible
        if (menuVisible) {
            clearDataAndLoadPage()
            loadProductList()
        }
    }
    /**
     * Starts the request that fits the page type; the answer arrives on one of the LiveData
     * streams watched in observeFilteredList. Other view types send no request, and PLP pages send
     * nothing while filterCountRequest is null.
     */
    private fun loadProductList() {
        when (viewType) {
            ProductsActivity.FragmentViewType.PLP_FRAGMENT -> {
                filterCountRequest?.let { filterCountRequest ->
                    if (SharedPrefsGetSet.getFlagFeaturePlpMerchandising(context)) {
                        // With the merchandising flag on, the request also carries the group
                        // settings and the ids of groups already shown, so later pages can leave
                        // those groups out.
                        plpViewModel.getFilteredProduct(
                            parentCategoryId.toString(),
                            subCateId.toString(),
                            categoryFilterId,
                            pageNo,
                            pageSize,
                            filterCountRequest,
                            deeplinkApiParams,
                            groupEnabled = groupEnabled,
                            groupAlreadyCreated = groupAlreadyCreated
                        )
                    } else {
                        plpViewModel.getFilteredProductsList(
                            parentCategoryId.toString(), subCateId.toString(), categoryFilterId,
                            pageNo, pageSize, filterCountRequest, deeplinkApiParams
                        )
                    }
                }
            }
            // View-all pages need both a productCollectionId and a kmlId; without either, no
            // request is sent.
            ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT -> {
                productCollectionId?.let { collectionId ->
                    kmlId?.let {
                        kmlId?.let { kmlId ->
                            plpViewModel.getProductWidgetListingData(
                                collectionId, mappingType, ruleId, kmlId, ruleDeeplink
                            )
                        }
                    }
                }
            }
            // All-time-great pages are loaded by the name adjusted in onViewCreated and the KML id
            // stored in prefs, not by the kmlId argument.
            ProductsActivity.FragmentViewType.ALL_TIME_GREAT -> {
                allTimeGreatCategoryName?.let {
                    val kmlId = SharedPrefsGetSet.getKMLId(context)
                    plpViewModel.getAllTimeGreatResponse(
                        it, kmlId, groupEnabled, categoryFilterId
                    )
                }
            }
            else -> {}
        }
    }
    /**
     * The cart bar opens the login popup for a logged-out user, with the subcategory as source
     * info, and opens the cart screen otherwise. The refresh icon on the no-result view runs the
     * same reload as a swipe.
     */
    private fun onclickListener() {
        binding.lytCart.llCartView.setOnClickListener {
            CategoryListAnalyticsHelper.logCheckoutEvent(mContext!!, "listingpage")
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                GlobalFunctions.openLoginPopup(
                    mContext as Activity,
                    "cart",
                    "listingpage",
                    subCateId.toString()
                )
            } else {
                cartUtils.startCartActivity(activity as Context)
            }
        }
        binding.ivRefreshPlp.setOnClickListener{
            onRefresh()
        }
    }
    /**
     * Watches the three product answer streams. productListLiveData carries the newer answer with
     * productData, widgets and Infiniti details; bffFilterProductLiveData carries CatalogData in
     * products; filteredListLiveData carries a status with a CatalogData result. A success reaches
     * a handler only while this page is visible, and any error goes to showListError.
     */
    private fun observeFilteredList() {
        try {
            plpViewModel.productListLiveData.observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // The shimmer is hidden on every success, even when the page is not
                        // visible or the answer has no products.
                        binding.shimmerViewContainerListing?.visibility = View.GONE
                        binding.shimmerViewContainerListing?.stopShimmer()
                        val it = result.data
                        if (it != null) {
                            if (fragmentIsVisible) {
                                //To set PLP Category Background
                                plpViewModel.categoryBgDetailsLiveData.postValue(it.categoryBgDetails)
                            }
                            it.layout?.let { layout ->
                                layout.data?.widgets?.let {
                                    if (it.isNotEmpty() && fragmentIsVisible) {
                                        // Shares the layout widgets and the page number through
                                        // the activity view model; only non-empty lists from the
                                        // visible page are posted.
                                        plpViewModel.widgetsParamLiveData.postValue(
                                            CatwidgetDetails(
                                                parentCategoryId.toString(),
                                                it,
                                                pageNo
                                            )
                                        )
                                    }
                                }
                            }
                            // A null productData is shown as no results; an empty list instead
                            // reaches handleProductListResponse, which shows the no-result message
                            // itself.
                            if (it.productData == null) {
                                binding.plpSwipeRefresh?.isRefreshing = false
                                binding.rvProducts?.visibility = View.GONE
                                binding.llNoResultLayout?.visibility = View.VISIBLE
                            } else {
                                // Stored before the handler runs so the first page can publish the
                                // total count.
                                totalProductCount = it.totalCount?.toInt() ?: 0
                                if (fragmentIsVisible) {

                                    // isPageLoading tells the handler whether this answer is a
                                    // next page; the handler then clears it.
                                    handleProductListResponse(
                                        it.productData!!,
                                        false,
                                        isLoadMore = isPageLoading,
                                        experimentDetailsPlp = it.experimentDetailsPlp,
                                        infinitiDetailsPlp = it.infinitiDetailsPlp
                                    )
                                }
                            }
                        }
                    }
                    is ApiResult.Error -> showListError()
                    else->{}
                }

            })
            plpViewModel.bffFilterProductLiveData.observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val it = result.data
                        it?.let {
                            if (fragmentIsVisible) {
                                plpViewModel.categoryBgDetailsLiveData.postValue(it.categoryBgDetails)
                            }
                            if (fragmentIsVisible) {
                                it.layout?.let {
                                    it.data?.widgets?.let {
                                        if (it.isNotEmpty() && fragmentIsVisible) {
                                            plpViewModel.widgetsParamLiveData.postValue(
                                                CatwidgetDetails(
                                                    parentCategoryId.toString(),
                                                    it,
                                                    pageNo
                                                )
                                            )
                                        }
                                    }
                                }

                            }

                            it.products?.let {
                                if (fragmentIsVisible) {
                                    // Unlike the first stream, this one leaves hiding the shimmer
                                    // to handleCatalogueResponse.
                                    handleCatalogueResponse(it, false, isPageLoading)
                                }
                            }

                        }
                    }
                    is ApiResult.Error -> showListError()
                    else -> {}
                }

            })
            plpViewModel.filteredListLiveData.observe(viewLifecycleOwner, Observer {
                if (it == null) return@Observer
                when (it.status) {
                    STATUS.SUCCESS -> {
                        // Assumes that the result of a success is CatalogData; any other type
                        // makes the cast throw inside the observer.
                        val data = it.result as CatalogData
                        if (fragmentIsVisible) {
                            handleCatalogueResponse(
                                data, false, isPageLoading
                            )
                        }
                    }

                    STATUS.ERROR -> showListError()
                    else -> {}
                }
            })
        } catch (e: Exception) {
            // The catch only covers registering the observers; their callbacks run later and are
            // outside this try.
            e.printStackTrace()
        }
    }
    /**
     * A failed list answer stops the spinner and swaps the list for the no-result view. A failed
     * next page keeps the shown products and can be requested again.
     */
    private fun showListError() {
        binding.plpSwipeRefresh?.isRefreshing = false
        if (isPageLoading) {
            isPageLoading = false
            // Example: the scroll listener raised pageNo from 2 to 3 and page 3 failed, so pageNo
            // returns to 2 and the next scroll asks for page 3 again.
            pageNo--
        } else {
            binding.rvProducts?.visibility = View.GONE
            binding.llNoResultLayout?.visibility = View.VISIBLE
        }
    }
    /**
     * Registered in onCreate with the fragment as owner, so it survives view recreation. The
     * answer is written to whichever row fbtRequestPosition names at the moment it arrives.
     */
    private fun observeFbtList() {
        try {
            plpViewModel.fbtListLiveData.observe(this, Observer {
                if (it == null) return@Observer
                when (it.status) {
                    STATUS.SUCCESS -> {
                        try {
                            val fbtResponse = it.result as FbtResponse?
                            if (fbtResponse != null && fbtResponse.status.equals("success", true)) {
                                // Uses the position given when the FBT data was requested. An
                                // index or cast failure is swallowed by the catch below.
                                val filteredProductData =
                                    widgetsItemList[fbtRequestPosition].productListItems as FilteredProductData
                                if (fbtResponse.productResponses != null && fbtResponse.productResponses.size > 0) {
                                    filteredProductData.productResponses =
                                        (fbtResponse.productResponses)
                                    // Only that row is redrawn, so the FBT list appears under the
                                    // tapped card.
                                    listingWidgetsItemAdapter.notifyItemChanged(fbtRequestPosition)
                                } else {  //Reset fbt Check
                                    // With no FBT products, the row's checkFBTAdapter flag is
                                    // cleared.
                                    filteredProductData.checkFBTAdapter = false
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    STATUS.ERROR -> {
                        // Errors show a no-network toast and leave every row unchanged.
                        GlobalFunctions.showToastShort(
                            mContext, resources.getString(com.syrizo.R.string.noNetwork)
                        )
                    }
                    else -> {}
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Places or updates the loyalty row when a loyalty answer arrives. onStart removes and re-adds
     * this observer, and LiveData hands a newly added observer its latest value, so the row is set
     * again from the last answer each time the fragment starts.
     */
    private fun observeLoyaltyDetails() {
        try {
            plpViewModel.loyaltyDetailsLiveData.observe(this, Observer {
                if (it == null) return@Observer
                when (it.status) {
                    STATUS.SUCCESS -> {
                        try {
                            val loyaltyResponse = it.result as LoyaltyResponse?
                            if (loyaltyResponse != null && loyaltyResponse.statusCode == 200 && loyaltyResponse.data != null) {
                                //Active subscribers get the Meatopia widget at position 2, others at position 1
                                if (loyaltyResponse.data.isSubscribed && !loyaltyResponse.data.subscribedUser.isExpired()) {
                                    meatopiaWidgetPosition = 2
                                } else if (!loyaltyResponse.data.isSubscribed) {
                                    meatopiaWidgetPosition = 1
                                } else if (loyaltyResponse.data.subscribedUser != null && loyaltyResponse.data.subscribedUser.isExpired()) {
                                    meatopiaWidgetPosition = 1
                                }
                                // Needs at least two rows. Example: with a list of 2 rows and an
                                // active subscriber, position 2 holds no loyalty row yet, so the
                                // widget is appended at index 2.
                                if (widgetsItemList != null && widgetsItemList.size >= 2) {
                                    val meatopiaSubWidget = ListingPageWidgets()
                                    meatopiaSubWidget.viewTypeString =
                                        ListingConstants.WIDGET_MEATOPIA_TYPE
                                    meatopiaSubWidget.productListItems = loyaltyResponse.data
                                    // A loyalty row already at that position is replaced in place;
                                    // otherwise the new row is inserted and every row below it
                                    // moves down one.
                                    if (widgetsItemList.getOrNull(meatopiaWidgetPosition)?.viewTypeString == ListingConstants.WIDGET_MEATOPIA_TYPE
                                    ) {
                                        widgetsItemList.set(
                                            meatopiaWidgetPosition,
                                            meatopiaSubWidget
                                        )
                                        listingWidgetsItemAdapter.notifyItemChanged(
                                            meatopiaWidgetPosition
                                        )
                                    } else {
                                        widgetsItemList.add(
                                            meatopiaWidgetPosition,
                                            meatopiaSubWidget
                                        )
                                        listingWidgetsItemAdapter.notifyItemInserted(
                                            meatopiaWidgetPosition
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        } finally {
                            // Runs after success or failure, so the cart bar and coupon row are
                            // updated once the loyalty row has its final position.
                            checkDisplayCartItems()
                        }
                    }
                    STATUS.ERROR -> {
                        checkDisplayCartItems()
                    }
                    else -> {}
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the no-results view with a fixed message and hides its refresh icon.
     */
    private fun handleProductListAPIError() {
        binding.rvProducts.visibility = View.GONE
        binding.llNoResultLayout.visibility = View.VISIBLE
        binding.tvErrorMessagePlp.text = "Oops, no results found!"
        binding.ivRefreshPlp.visibility = View.GONE
        if (filterText.isNotEmpty()) {
            filterList.count { it?.isSelected == true }
        }
    }
    /**
     * Handles an answer from productListLiveData. When no adapter is set, the answer is treated as
     * the first page: rows are built, the list and adapter are created, and the count is
     * published. Otherwise a next page adds rows at the end, and any other answer just redraws the
     * rows already shown.
     */
    private fun handleProductListResponse(
        productItemList: List<Any?>,
        isFilterHandling: Boolean,
        isLoadMore: Boolean,
        experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
    ) {
        // Example with a page size of 20: a page of 12 items marks the last page, a full page of
        // 20 does not, and an empty page leaves it false. isPageLoading is cleared for every
        // answer.
        isLastPage = productItemList.isNotEmpty() && productItemList.size < pageSize
        isPageLoading = false
        // A null adapter marks the first page, since clearDataAndLoadPage removes the adapter
        // before each fresh load.
        if (binding.rvProducts.adapter == null) {
            if (fragmentIsVisible) {
                // Publishes the total count and ids to RxBus for whoever shows the product count;
                // clearDataAndLoadPage publishes an empty count before the load starts.
                RxBus.getInstance().publishProductListCount(
                    SendProductData(
                        totalProductCount.toString(),
                        subCateId!!,
                        parentCategoryId!!,
                        categoryFilterId!!,
                        categoryName ?: ""
                    )
                )
            }
            if (productItemList.isNotEmpty()) {
                setDataForRecyclerAdapter(productItemList)
                // The loyalty row needs at least two rows to be placed, so loyalty details are
                // only requested then; the loyalty observer afterwards updates the cart bar.
                if (SharedPrefsGetSet.getPlpLoyaltyEnabled(mContext)) {
                    if (widgetsItemList.size >= 2 && fragmentIsVisible) {
                        getLoyaltyUserDetail()
                    }
                }

                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                // A fresh layout manager starts at the top of the new list.
                layoutManager.scrollToPosition(0)
                layoutManager.supportsPredictiveItemAnimations()
                binding.rvProducts.layoutManager = layoutManager
                binding.rvProducts.setHasFixedSize(true)
                // Turning off change animations keeps rows from flashing when they are redrawn
                // with notifyItemChanged.
                binding.rvProducts.itemAnimator = DefaultItemAnimator()
                (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                    false
                mContext?.let {
                    // The adapter gets this fragment for several of its listener parameters, along
                    // with the activity view model and the experiment and Infiniti details of this
                    // first page.
                    listingWidgetsItemAdapter = ProductListBaseAdapter(
                        it,
                        widgetsItemList,
                        this,
                        this,
                        this,
                        plpViewModel,
                        this, isGifSupport,
                        experimentDetailsPlp,
                        infinitiDetailsPlp,
                        this,
                        this
                    )
                }
                binding.rvProducts.adapter = listingWidgetsItemAdapter
                binding.rvProducts.itemAnimator = DefaultItemAnimator()
                listingWidgetsItemAdapter.notifyDataSetChanged()

                // Only view-all and PLP pages scroll into more pages; all-time-great pages are
                // loaded once.
                if (viewType == ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT || viewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT) {
                    binding.rvProducts.addOnScrollListener(onScrollListener)
                }

                binding.rvProducts.visibility = View.VISIBLE
                binding.llNoResultLayout.visibility = View.GONE
                // With loyalty on, the loyalty observer updates the cart bar after the loyalty row
                // is placed, so it is only updated here when loyalty is off.
                if (!SharedPrefsGetSet.getPlpLoyaltyEnabled(mContext)) {
                    checkDisplayCartItems()
                }
            }
            else {
                handleProductListAPIError()
            }
            // Sends the listing viewed event for the first page, empty or not; the call does
            // nothing unless the page is visible.
            sendCategoryViewedEventSegment()
        } else {
            if (isLoadMore) {
                if (productItemList.isNotEmpty()) {
                    // Example: with 20 rows shown and 15 new products, rows 20 to 34 are inserted
                    // and row 34 is redrawn.
                    val originalSize = widgetsItemList.size
                    widgetsItemList1.clear()
                    setDataForRecyclerAdapter(productItemList)
                    widgetsItemList.addAll(widgetsItemList1)
                    if (listingWidgetsItemAdapter != null) {
                        listingWidgetsItemAdapter.notifyItemRangeInserted(
                            originalSize,
                            widgetsItemList.size - originalSize
                        )
                        listingWidgetsItemAdapter.notifyItemChanged(widgetsItemList.size - 1)
                    }
                }
            } else {
                // An answer that is neither a first nor a next page only redraws the rows already
                // shown.
                listingWidgetsItemAdapter?.notifyDataSetChanged()
            }
        }
    }
    /**
     * Same flow as handleProductListResponse, for CatalogData answers. Grouped PLP pages read
     * groupData and record whether groups are present; other pages read data. The adapter is built
     * without experiment or Infiniti details.
     */
    private fun handleCatalogueResponse(
        it: CatalogData,
        isFilterHandling: Boolean,
        isLoadMore: Boolean
    ) {
        var productsList: List<Any?>?
        if (viewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT && groupEnabled) {
            // isGroupsAvailable follows the answer's flag and is false when the answer has none;
            // it is sent with the listing viewed event.
            productsList = it.groupData
            if (it.is_groups_available != null) {
                isGroupsAvailable = it.is_groups_available
            } else {
                isGroupsAvailable = false
            }
        } else {
            productsList = it.data
            isGroupsAvailable = false
        }
        // Same last-page rule as above, with a null list also leaving it false.
        isLastPage = productsList != null && !productsList.isEmpty() && productsList.size < pageSize
        isPageLoading = false
        binding.shimmerViewContainerListing.visibility = View.GONE
        binding.shimmerViewContainerListing.stopShimmer()
        if (binding.rvProducts.adapter == null) {

            // total_count is taken only on the first page, so next pages do not change the
            // published count.
            totalProductCount = it.total_count
            if (fragmentIsVisible) {
                RxBus.getInstance().publishProductListCount(
                    SendProductData(
                        totalProductCount.toString(),
                        subCateId!!,
                        parentCategoryId!!,
                        categoryFilterId!!,
                        categoryName ?: ""
                    )
                )
            }
            if (productsList != null && !productsList.isEmpty()) {
                setDataForList(productsList)
                if (SharedPrefsGetSet.getPlpLoyaltyEnabled(mContext)){
                    if (widgetsItemList.size >= 2 && (fragmentIsVisible)){
                        getLoyaltyUserDetail()
                    }
                }

                layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                layoutManager.scrollToPosition(0)
                layoutManager.supportsPredictiveItemAnimations()
                binding.rvProducts.layoutManager = layoutManager
                binding.rvProducts.setHasFixedSize(true)
                binding.rvProducts.itemAnimator = DefaultItemAnimator()
                (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                mContext?.let {
                    listingWidgetsItemAdapter = ProductListBaseAdapter(
                        it,
                        widgetsItemList,
                        this,
                        this,
                        this,
                        plpViewModel,
                        this,isGifSupport, null, null, this,this
                    )
                }
                binding.rvProducts.adapter = listingWidgetsItemAdapter
                binding.rvProducts.itemAnimator = DefaultItemAnimator()
                listingWidgetsItemAdapter.notifyDataSetChanged()

                if (viewType == ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT || viewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT) {
                    binding.rvProducts.addOnScrollListener(onScrollListener)
                }

                binding.rvProducts.visibility = View.VISIBLE
                binding.llNoResultLayout.visibility = View.GONE
                if (!SharedPrefsGetSet.getPlpLoyaltyEnabled(mContext)){
                    checkDisplayCartItems()
                }

            } else {
                binding.rvProducts.visibility = View.GONE
                binding.llNoResultLayout.visibility = View.VISIBLE
                binding.tvErrorMessagePlp.text = "Oops, no results found!"
                binding.ivRefreshPlp.visibility = View.GONE
                // Only pages opened with saved filter text log the no-items event, along with the
                // number of selected filter attributes.
                if (filterText != null && filterText.isNotEmpty() && filterList != null) {
                    val filterSelectionCount = filterList.count { it?.isSelected == true }
                    ListingAnalyticsHelper.noItemsViewedInMainFilters(
                        requireContext(),
                        it,
                        categoryName,
                        filterList,
                        null,
                        filterSelectionCount
                    )
                }
            }
            sendCategoryViewedEventSegment()
        } else if (isLoadMore) {
            if (productsList != null && !productsList.isEmpty()) {
                val originalSize = widgetsItemList.size
                widgetsItemList1.clear()
                setDataForList(productsList)
                widgetsItemList.addAll(widgetsItemList1)
                if (listingWidgetsItemAdapter != null) {
                    listingWidgetsItemAdapter.notifyItemRangeInserted(
                        originalSize,
                        widgetsItemList.size - originalSize
                    )
                    listingWidgetsItemAdapter.notifyItemChanged(widgetsItemList.size - 1)
                }
            }
        } else {
            listingWidgetsItemAdapter?.notifyDataSetChanged()
        }
    }
    /**
     * Turns a productListLiveData page into rows by item type: products, FnS groups and RM cards
     * each get their own view type, and any other item is skipped. Rows are appended to
     * widgetsItemList.
     */
    private fun setDataForRecyclerAdapter(productItemList: List<Any?>) {
        for (item in productItemList) {
            val widgetsItem  =  ListingPageWidgets()
            if (item is FilteredProductData) {
                widgetsItem.viewTypeString = ListingConstants.WIDGET_PRODUCT_ITEM_TYPE
                widgetsItem.productListItems = item
                widgetsItemList.add(widgetsItem)
            } else if (item is DataFns) {
                widgetsItem.viewTypeString = ListingConstants.WIDGET_PRODUCT_FNS_GROUP_TYPE
                widgetsItem.productListItems = item
                widgetsItemList.add(widgetsItem)
                // comma-separated list of the group ids added so far
                sbGroup.append("" + item.group_id)
                sbGroup.append(",")
                // Copy of sbGroup after this group, sent with the next request.
                groupAlreadyCreated = sbGroup.toString()
            } else if (item is ProductListRMModel) {
                widgetsItem.viewTypeString = ListingConstants.WIDGET_PRODUCT_RM_TYPE
                widgetsItem.productListItems = item
                widgetsItemList.add(widgetsItem)
            }
        }
    }
    /**
     * Turns a CatalogData page into rows. Grouped PLP pages treat every item as DataFns: group
     * items become FnS group rows and record their id, while other items show their variant_info
     * as a product row. On every other page each item becomes a product row.
     */
    private fun setDataForList(productsList: List<Any?>) {
        if (viewType == ProductsActivity.FragmentViewType.PLP_FRAGMENT && groupEnabled) {
            // The unchecked cast succeeds at once; an item that is not DataFns only fails when the
            // loop reads it.
            for (dataFns in productsList as List<DataFns>) {
                val widgetsItem =  ListingPageWidgets()
                if (dataFns != null && dataFns.product_type != null && !dataFns.product_type!!.isEmpty() && dataFns.product_type == "group") {
                    widgetsItem.viewTypeString = ListingConstants.WIDGET_PRODUCT_FNS_GROUP_TYPE
                    widgetsItem.productListItems = dataFns
                    if (dataFns.group_id != null) {
                        // groupIdStr is filled from group_id when present, and it is what goes
                        // into the list of group ids.
                        dataFns.groupIdStr = dataFns.group_id?.toString()
                    }
                    sbGroup.append("" + dataFns.groupIdStr)
                    sbGroup.append(",")
                    groupAlreadyCreated = sbGroup.toString()
                } else {
                    widgetsItem.viewTypeString = ListingConstants.WIDGET_PRODUCT_ITEM_TYPE
                    // For items that are not groups, the row holds variant_info rather than the
                    // DataFns itself.
                    widgetsItem.productListItems = dataFns.variant_info
                }
                widgetsItemList.add(widgetsItem)
            }
        } else {
            for (variantInfo in productsList) {
                val widgetsItem = ListingPageWidgets()
                widgetsItem.viewTypeString = ListingConstants.WIDGET_PRODUCT_ITEM_TYPE
                widgetsItem.productListItems = variantInfo
                widgetsItemList.add(widgetsItem)
            }
        }
    }

    /**
     * Marks a next page as loading and requests it. View-all pages send no request here.
     */
    private fun getProductsWithFilterToPagination() {
       
        if (viewType != ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT) {
            isPageLoading = true
            loadProductList()
        }
    }
    /**
     * Remembers the row just under the tapped card.
     */
    override fun addToCartClick(position: Int, prId: String) {
        fbtPosition = position + 1
    }
    private fun getLoyaltyUserDetail(){
        plpViewModel.getTheLoyaltyDetails()
    }
    /**
     * Drops the binding so the view can be released; binding must not be read until the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBinding = null
    }
    /**
     * Ends the RxBus add-to-cart subscriptions made in onCreate; the coupon subscription was
     * already ended in onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
        disposableFBT.clear()
    }
    /**
     * Stores the context that most methods read, often with !!; it is set before onCreate runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    /**
     * Sends the listing viewed event when the page is visible and has a positive id and a name. It
     * also records this listing as the previous page source for whatever screen opens next.
     * hpWidgetId is read with !!, which holds once the argument block in onCreate has run.
     */
    private fun sendCategoryViewedEventSegment() {
        if (fragmentIsVisible)
            if (subCateId ?: 0 > 0 && categoryName != null) {
                // Falls back to the parent category when no sub category id was passed in
                var parentCatId = arguments?.getInt("subCatId", 0)
                if (parentCatId == 0) {
                    parentCatId = parentCategoryId
                }
                subCateIdEvent = subCateId
                // The filter names and counts sent are the latest values from
                // sendfilterAttributeInfo, and isGroupsAvailable comes from the last catalogue
                // answer.
                AnalyticsManager.listingPageViewed(
                    mContext!!,
                    subCateId!!,
                    categoryName!!, AppData.getInstance()
                        .previousPageSource, AppData.getInstance()
                        .previousPageSourceInfo, hpWidgetId!!, impressionPosition,
                    filterAttributeName,
                    filterSubAttributeName,
                    isGroupsAvailable,
                    parentCatId,
                    ruleId,
                    deeplinkApiParams,
                    productCollectionId,
                    filterAttributeNameCountEvent,
                    filterSubAttributeNameCountEvent
                )
                AppData.getInstance()
                    .setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING)
                AppData.getInstance()
                    .setPreviousPageSource(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING)
                // Example: subCateIdEvent 12 stores the text 12; only 0 stores the category name
                // instead. A null id stores the text null.
                if (subCateIdEvent == null || subCateIdEvent != 0) {
                    AppData.getInstance().previousPageSourceInfo = "" + subCateIdEvent
                } else {
                    AppData.getInstance().previousPageSourceInfo = categoryName
                }

                AnalyticsGACleverTap.sendCategoryPageViewedEvent(
                    mContext,
                    cd,
                    "",
                    productsListEvents
                )
            }
    }
    /**
     * Resets everything tied to the loaded pages: page 0, no rows, no recorded groups and no
     * add-on offer. Removing the adapter sends the next answer down the first-page path of the
     * handlers, which build a new adapter. It then publishes an empty count and shows the shimmer
     * until that answer arrives. The !! reads need the ids set in onCreate.
     */
    private fun clearDataAndLoadPage() {
        isEventRequired = true
        pageNo = 0
        totalProductCount = 0
        widgetsItemList.clear()
        widgetsItemList1.clear()
        groupAlreadyCreated = ""
        sbGroup.setLength(0)
        horizontalPositionForFnS = 0
        showTheAddOn = false

        if (binding.rvProducts.adapter != null) {
            binding.rvProducts.adapter = null
        }

        if (fragmentIsVisible)
            RxBus.getInstance().publishProductListCount(
                SendProductData(
                    "",
                    subCateId!!,
                    parentCategoryId!!,
                    categoryFilterId!!
                )
            )

        binding.shimmerViewContainerListing.visibility = View.VISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.llNoResultLayout.visibility = View.GONE
        binding.shimmerViewContainerListing.startShimmer()

    }
    /**
     * Only acts when the coupon row really is at its position. A one-dp placeholder in its place
     * keeps the positions of all later rows unchanged, and lets a later addCouponViewInListing
     * replace the placeholder instead of inserting.
     */
    fun removeCouponViewInListing() {
        if (widgetsItemList != null) {
            if (widgetsItemList.size > couponPersuasionWidgetPosition) {
                val item_status: String? = widgetsItemList.get((couponPersuasionWidgetPosition)).viewTypeString
                if (item_status == ListingConstants.WIDGET_COUPON_PERSUSION_TYPE) {
                    "removeCouponViewInListing: $couponPersuasionWidgetPosition"
                    // Replaces the coupon widget with an empty placeholder instead of removing the row
                    val widgets = ListingPageWidgets()
                    widgets.viewTypeString = ListingConstants.WIDGET_ONE_DP_LAYOUT
                    widgetsItemList.set((couponPersuasionWidgetPosition), widgets)
                    isEventRequired = false
                    listingWidgetsItemAdapter.notifyItemChanged((couponPersuasionWidgetPosition))
                }
            }
        }
    }
    /**
     * Needs a plp section in the nudge and a built adapter. Example: with the loyalty row at 2,
     * the coupon goes at 3; if position 3 holds a coupon or placeholder row it is replaced, and
     * any other row there is pushed down by an insert. Nothing happens when the list has 3 rows or
     * fewer.
     */
    fun addCouponViewInListing(couponNudgeResponse: CouponNudgeResponse?) {
        couponNudgeResponse?.data?.plp?.let { plp ->
            if (widgetsItemList.size >= 2) {
                couponPersuasionWidgetPosition = meatopiaWidgetPosition + 1
            } else {
                couponPersuasionWidgetPosition = 1
            }
            if (this::listingWidgetsItemAdapter.isInitialized) {
                if (widgetsItemList != null && widgetsItemList.size > couponPersuasionWidgetPosition) {
                    val widgets = ListingPageWidgets()
                    widgets.viewTypeString = ListingConstants.WIDGET_COUPON_PERSUSION_TYPE
                    widgets.productListItems = plp
                    if (!widgetsItemList.get(couponPersuasionWidgetPosition).viewTypeString
                            .equals(ListingConstants.WIDGET_COUPON_PERSUSION_TYPE)
                        && !widgetsItemList.get(couponPersuasionWidgetPosition).viewTypeString
                            .equals(ListingConstants.WIDGET_ONE_DP_LAYOUT)
                    ) {
                        widgetsItemList.add(couponPersuasionWidgetPosition, widgets)
                        listingWidgetsItemAdapter.notifyItemInserted(couponPersuasionWidgetPosition)
                        "addCouponViewInListing : inserted : $couponPersuasionWidgetPosition"
                    } else {
                        widgetsItemList.set(couponPersuasionWidgetPosition, widgets)
                        listingWidgetsItemAdapter.notifyItemChanged(couponPersuasionWidgetPosition)
                        "addCouponViewInListing : changed: $couponPersuasionWidgetPosition"
                    }
                }
            }
        }
    }
    /**
     * Reads the saved nudge from shared prefs rather than from the event. A valid nudge has status
     * success and a non-empty plp nudgeMessage; it shows the coupon row only under the nudge_new
     * experience with an empty cart, and removes it otherwise. The plp section goes to the cart
     * bar in both cases, and null goes there when there is no valid nudge.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun getCouponNudgeData(from: String) {

        var couponNudgeData = SharedPrefsGetSet.getCouponNudgeData(mContext)

        if (couponNudgeData != null && couponNudgeData.status != null && couponNudgeData.status == "success"
            && couponNudgeData.data!!.plp != null && !couponNudgeData.data!!.plp?.nudgeMessage.isNullOrEmpty()
        ) {
            if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new" && SharedPrefsGetSet.getIsCartEmpty(
                    mContext
                )
            ) {
                addCouponViewInListing(couponNudgeData)
                // The nudge event is sent only for calls from the RxBus stream or onResume;
                // checkDisplayCartItems passes a different source, so its calls send no event.
                if (from == "onNext" || from == "onResume")
                    AnalyticsManager.sendNudgeEvent(
                        mContext, "plp", couponNudgeData.data!!.plp!!.couponCode!!,
                        couponNudgeData.data!!.plp!!.isCouponApplicable
                    )
            } else {
                removeCouponViewInListing()
            }

            plpViewModel.cartUpdateInformation.postValue(couponNudgeData.data?.plp)
            return
        }

        removeCouponViewInListing()
        plpViewModel.cartUpdateInformation.postValue(null)

    }
    private fun checkDisplayCartItems() {
        // Outside the nudge_new experience the cart bar gets null and the coupon row is left as it
        // is.
        if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new") {
            getCouponNudgeData("updateCartSeamlessView")
        } else {
            plpViewModel.cartUpdateInformation.postValue(null)
        }
    }
    /**
     * Registers the loyalty observer again after onStop removed it. Removing first keeps a single
     * observer when onStart runs while one is still registered, as after onCreate.
     */
    override fun onStart() {
        super.onStart()
        plpViewModel.loyaltyDetailsLiveData.removeObservers(this)
        observeLoyaltyDetails()
    }
    /**
     * Ends the coupon subscription and the loyalty observer until the next onStart, and drops the
     * saved filter text.
     */
    override fun onStop() {
        super.onStop()
        disposableCoupon.clear()
        plpViewModel.loyaltyDetailsLiveData.removeObservers(this)
        filterText = ""
    }
    // When user swipes the listing page for refresh
    override fun onRefresh() {
        // Reload from a swipe or the refresh icon, ignored unless this page is visible. The
        // spinner stops at once and the shimmer shown by clearDataAndLoadPage marks loading
        // instead.
        binding.plpSwipeRefresh.isRefreshing = false
        if (!fragmentIsVisible) {
            return
        }

        // If sub-category is "All products" then there will no filter sent by default to API.
        filterCountRequest = if ((subCateId!! > 0) && (categoryFilterId!! > 0) &&
            !(
                    subCateId != null &&
                            subCateId == parentCategoryId!!
                    )
        ) {
            // Same rule as in onCreate. Example: parentCategoryId 3, subCateId 7 and
            // categoryFilterId 2 give one filter with id 2 and sub_id [7]; subCateId 3 gives an
            // empty filter list.
            FilterCountRequest(
                mutableListOf(
                    FilterRequestData(
                        categoryFilterId, mutableListOf(
                            subCateId!!
                        )
                    )
                )
            )
        } else {
            FilterCountRequest(ArrayList())
        }
        // Tells the filter UI, through the shared view model, that the applied filters are
        // cleared.
        plpViewModel.clearFilterListLiveData.postValue(true)

        // Clear all the data and load again with all the filters.
        previouspagesource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
        // The page reports itself as its own previous source, with the subcategory as the source
        // info.
        ppagesourceinfo = subCateId.toString()
        clearDataAndLoadPage()
        loadProductList()
        // The next onResume sends the listing viewed event again.
        isListingEventRequired = true
    }
    /**
     * Called when a remove answer arrives. The message is shown as a snackbar, the tapped row is
     * redrawn, the cart is synced with the server when online, and the cart bar is updated.
     */
    override fun productRemoved(msg: String?, variantId: String) {
        if (!TextUtils.isEmpty(msg)) {
            GlobalFunctions.snackMsg(mContext, msg, binding.plpSwipeRefresh)
        }

        if (fragmentIsVisible) {
            if (itemPosition != -1 && listingWidgetsItemAdapter != null) {
                // isEventRequired is a companion flag that is set false before each single-row
                // redraw after a cart change, and true again by onPause and clearDataAndLoadPage.
                isEventRequired = false
                listingWidgetsItemAdapter!!.notifyItemChanged(itemPosition)
            }
        }

        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            GlobalApiCalls.syncCart(mContext, this, null)
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }

        // When no FBT list is shown for that card, its FBT products are emptied so none show after
        // the removal; getOrNull turns an unset itemPosition of -1 into a no-op.
        if (!isFbtVisibleInView) {
            (widgetsItemList.getOrNull(itemPosition)?.productListItems as? FilteredProductData)?.let {
                it.productResponses = (
                    ArrayList()
                )
                listingWidgetsItemAdapter!!.notifyItemChanged(itemPosition)
            }
        }
        checkDisplayCartItems()
    }
    /**
     * Called when an add answer arrives. A non-empty message is shown in a popup and the tapped
     * row is redrawn; the cart bar is updated and the add-on flow is tried either way.
     */
    override fun productAdded(msg: String, variantId: String) {
        if (!TextUtils.isEmpty(msg)) {
            GlobalFunctionsKt.showErrorOnPopupWindow(mContext, msg, binding.cdLayout, false)
            if (fragmentIsVisible) {
                if (itemPosition != -1 && listingWidgetsItemAdapter != null) {
                    isEventRequired = false
                    listingWidgetsItemAdapter!!.notifyItemChanged(itemPosition)
                }
            }
        }
        checkDisplayCartItems()
        // openAddOn only requests add-on data; observeAddonListData opens the sheet when that data
        // arrives.
        openAddOn()
    }
    /**
     * Requests add-on data for the product last sent by sendAddonProductDetails. It stops when no
     * add-on config JSON is saved or it parses to null, when the config has no entry for that
     * product id, when either add-on flag is off, or when showTheAddOn is false.
     */
    fun openAddOn() {
        val responseAddOn: AddOnRCResponse?
        if (SharedPrefsGetSet.getAddonJSON(requireContext()).isNullOrEmpty()) {
            return
        } else {
            // Gson throws JsonSyntaxException if the saved JSON is malformed; nothing here catches
            // it.
            responseAddOn = Gson().fromJson(
                SharedPrefsGetSet.getAddonJSON(requireContext()),
                AddOnRCResponse::class.java
            )
            if (responseAddOn == null) return
        }

        val isAddOnConfigExistOnProduct =
            responseAddOn.associationMap?.containsKey(productDetailsData?.id) ?: false
        if (isAddOnConfigExistOnProduct) {
            if (SharedPrefsGetSet.isAddOnEnable(mContext) && SharedPrefsGetSet.isAddOnVariantEnable(
                    mContext
                ) && showTheAddOn
            ) {
                val mid = productDetailsData?.id ?: ""
                addOnViewmodel.getAllData(mid)
            }
        }
    }
    /**
     * Records the row first so the FBT observer writes the answer to it; an empty pr_id sends no
     * request.
     */
    fun getFBTProducts(productData: FilteredProductData, itemPosition: Int) {
        if (!TextUtils.isEmpty(productData.pr_id)) {
            fbtRequestPosition = itemPosition
            plpViewModel.getTheFbtList(productData.pr_id!!)
        }
    }
    /**
     * Only messages containing 400 are treated as out of stock: the tapped row is redrawn to its
     * real state and a stock-unavailable popup is shown. Other messages are ignored.
     */
    override fun displayMessage(errorMessage: String?) {
        if (errorMessage != null && errorMessage.contains("400")) {
            if (listingWidgetsItemAdapter != null) {
                listingWidgetsItemAdapter!!.notifyItemChanged(itemPosition)
            }
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext,
                resources.getString(R.string.stockUnavailable),
                binding.cdLayout,
                false
            )
        }
    }
    /**
     * The quantity arguments are not used; only the cart bar is redrawn.
     */
    override fun updateCart(quantity: Int, productId: String?, cartData: CartData?) {
        checkDisplayCartItems()
    }
    /**
     * Reads the add-on config, finds the associations of the current product and requests FBT,
     * widget and association data in one call. The combined answer is turned into widgetDataList
     * and shown in an add-on sheet. Nothing happens while a sheet is marked as launched or when no
     * config is saved, and any exception thrown during setup is printed.
     */
    private fun launchAddOnBottomSheet(detailsData: AddOnsBasicData?) {
        try {
            if (!SharedPrefsGetSet.getAddonJSON(
                    requireContext()
                ).isNullOrEmpty() && !isAddonBottomSheetLaunched
            ) {
                val gson = Gson()
                val loginresponse = gson.fromJson<AddOnRCResponse>(
                    SharedPrefsGetSet.getAddonJSON(
                        requireContext()
                    ), AddOnRCResponse::class.java
                )

                if (loginresponse != null) {

                    val hubId = SharedPrefsGetSet.getHubId(requireContext())

                    // The kmlId argument is used when set, and the payment KML id from prefs
                    // otherwise.
                    val kmlIdForPayment: String? = if (!kmlId.isNullOrEmpty()) {
                        kmlId
                    } else {
                        SharedPrefsGetSet.getKMLIdForPayment(
                            requireContext()
                        )
                    }

                    // Association entry for the product id, or null when the config has no map or
                    // no entry for it.
                    val selectedSubAddOn = loginresponse.associationMap?.containsKey(
                        productDetailsData?.id
                    )?.let {
                        loginresponse.associationMap?.get(
                            productDetailsData?.id
                        )
                    }
                    var layout = ""
                    var order = 0
                    var assocTitle = ""
                    // When several WIDGET associations exist, the last one sets the layout, order
                    // and title used for the widget answer.
                    selectedSubAddOn?.associations?.forEach {
                        if (it != null && it.assocType == "WIDGET") {
                            associationWidgetCount++
                            layout = it.widgetId ?: ""
                            order = it.order?.toInt() ?: 0
                            assocTitle = it.associationTitle ?: ""
                        }

                    }

                    val customerKey = SharedPrefsGetSet.getCustomerKey(
                        requireContext()
                    )
                    val fbtHeaderFlag = SharedPrefsGetSet.getFbtHeaderVariant(requireContext())

                    //call api
                    addOnViewmodel.getAllData(
                        hubId,
                        kmlIdForPayment ?: "",
                        productDetailsData?.id ?: "",
                        productDetailsData?.id ?: "",
                        layout,
                        fbtHeaderFlag,
                        customerKey
                    )

                    // The combined answer rebuilds widgetDataList from three parts: FBT products,
                    // one configured widget, and associated products. A null answer clears the
                    // launched flag and stops.
                    addOnViewmodel.sendAddonCombineData.observe(viewLifecycleOwner) {
                        widgetDataList.clear()
                        associationcount = 0;
                        if (it == null) {
                            isAddonBottomSheetLaunched = false
                            return@observe
                        }

                        if (widgetDataList.isNotEmpty()) {
                            widgetDataList.clear()
                        }
                        widgetDataList = ArrayList()

                        //fbt
                        when (it.fbtResponse) {
                            is ApiResult.Success -> {
                                // FBT part: a success status with products becomes one FBT widget
                                // per FBT association of the product, each holding all FBT
                                // products converted to Product_details. An error shows the
                                // no-network toast.
                                val widgetResponse: FBTNewResponse? =
                                    it.fbtResponse?.data
                                if (widgetResponse != null && widgetResponse.status.equals(
                                        "SUCCESS",
                                        true
                                    )
                                ) {
                                    if (!widgetResponse.data.isNullOrEmpty() && widgetResponse.data!!.size > 0) {
                                        val widgetDetailsArrayList = ArrayList<WidgetDetail>()
                                        val dataList: List<FbtProduct?>? = widgetResponse.data
                                        if (dataList != null && dataList.size > 0) {
                                            // associationcount adds every FBT product, including
                                            // ones whose conversion returns null.
                                            associationcount += dataList.size
                                            for (i in dataList.indices) {
                                                val responseProductsBean: FbtProduct? =
                                                    dataList[i]
                                                val convertedProductBean: Product_details? =
                                                    responseProductsBean?.convertFBTToProductDetails()
                                                // WidgetDetail takes loyalty data, so each product
                                                // gets a MeatopiaData filled with empty strings,
                                                // zeros and false.
                                                val nonSubscribedUser =
                                                    NonSubscribedUser(
                                                        "",
                                                        "",
                                                        ArrayList<Benefit>(),
                                                        ""
                                                    )
                                                val subscribedUser = SubscribedUser(
                                                    0,
                                                    0,
                                                    "",
                                                    "",
                                                    0,
                                                    0,
                                                    "",
                                                    false,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    ""
                                                )
                                                val cartLoyalty = CartLoyalty(
                                                    "", ""
                                                )
                                                val autoRenewal = AutoRenewal(false, false)

                                                val meatopiaData = MeatopiaData(
                                                    subscribedUser,
                                                    nonSubscribedUser,
                                                    false,
                                                    false,
                                                    cartLoyalty,
                                                    "",
                                                    "",
                                                    autoRenewal
                                                )

                                                // Products whose conversion returns null are left
                                                // out of the widget.
                                                if (convertedProductBean != null) {
                                                    val detailsIndex = WidgetDetail(
                                                        convertedProductBean.id,
                                                        "", "You may also like",
                                                        7, "", "", "", "", "", CategoryDatum(),
                                                        convertedProductBean, 7, meatopiaData
                                                    )
                                                    widgetDetailsArrayList.add(detailsIndex)
                                                }
                                            }

                                            val selectedSubAddOn =
                                                loginresponse.associationMap?.containsKey(
                                                    productDetailsData?.id
                                                )?.let {
                                                    loginresponse.associationMap?.get(
                                                        productDetailsData?.id
                                                    )
                                                }
                                            selectedSubAddOn?.associations?.forEach {
                                                if (it != null && it.assocType == "FBT") {
                                                    widgetDataList.add(
                                                        WidgetData(
                                                            "frequentlybought",
                                                            it.order?.toInt() ?: 0,
                                                            "Frequently ordered together",
                                                            "FBT",
                                                            "",
                                                            true,
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            0,
                                                            "",
                                                            0,
                                                            widgetDetailsArrayList,
                                                            ArrayList(),
                                                            7,
                                                            LoyaltyResponse(),
                                                            0,
                                                            0,
                                                            "",
                                                            DynamicWidgetData("")
                                                        )
                                                    )
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                            is ApiResult.Error -> GlobalFunctions.showToastShort(
                                requireContext(),
                                resources.getString(R.string.noNetwork)
                            )

                            else -> {
                            }
                        }

                        //widgets
                        when (it.widgetResponse) {
                            is ApiResult.Success -> {
                                // Widget part: the configured widget gets the order and title of
                                // the last WIDGET association found above.
                                val responseSuccess: WidgetResponse? = it.widgetResponse?.data
                                val widgetData = responseSuccess?.data ?: null
                                if (widgetData != null) {
                                    widgetData.order = order
                                    widgetData.name = assocTitle
                                    widgetDataList.add(widgetData)
                                }

                            }

                            is ApiResult.Loading -> {

                            }

                            is ApiResult.Error -> {

                            }

                            null -> {

                            }
                        }

                        //subAddOn

                        when (it.addOnAssociation) {
                            is ApiResult.Success -> {
                                // Association part: for each association type in the answer, its
                                // products become WidgetDetail items, and each config association
                                // whose assocId matches the type's identifier adds a widget with
                                // that layout, order and title, or the default title.
                                val addOnAssociation: ProductAssociationResponse? =
                                    it.addOnAssociation?.data

                                val defaultTitle = "You may also like"
                                var tempLayout = ""
                                var tempOrder = 0

                                if (addOnAssociation != null && !addOnAssociation.data.isNullOrEmpty()) {
                                    val dataList: List<Data?>? = addOnAssociation.data

                                    if (dataList != null && dataList.size > 0) {
                                        for (datum in dataList) {
                                            val widgetDetailsArrayList = ArrayList<WidgetDetail>()
                                            // A datum without an association type identifier makes
                                            // this !! throw.
                                            val identifier = datum?.associationType?.identifier!!
                                            if (!datum?.associatedVariant.isNullOrEmpty()) {
                                                // associationcount adds the product count of every
                                                // datum that has products.
                                                associationcount += datum?.associatedVariant?.size!!
                                                if (datum != null && datum.associatedVariant != null) {
                                                    for (responseProductsBean: Product_details? in datum.associatedVariant!!) {
                                                        val nonSubscribedUser =
                                                            NonSubscribedUser(
                                                                "",
                                                                "",
                                                                ArrayList<Benefit>(),
                                                                ""
                                                            )
                                                        val subscribedUser = SubscribedUser(
                                                            0,
                                                            0,
                                                            "",
                                                            "",
                                                            0,
                                                            0,
                                                            "",
                                                            false,
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            ""
                                                        )
                                                        val cartLoyalty = CartLoyalty(
                                                            "", ""
                                                        )
                                                        val autoRenewal = AutoRenewal(false, false)

                                                        val meatopiaData = MeatopiaData(
                                                            subscribedUser,
                                                            nonSubscribedUser,
                                                            false,
                                                            false,
                                                            cartLoyalty,
                                                            "",
                                                            "",
                                                            autoRenewal
                                                        )

                                                        val detailsIndex = WidgetDetail(
                                                            responseProductsBean!!.id,
                                                            "",
                                                            "You may also like",
                                                            7,
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            CategoryDatum(),
                                                            responseProductsBean,
                                                            7,
                                                            meatopiaData
                                                        )
                                                        widgetDetailsArrayList.add(detailsIndex)

                                                    }
                                                }

                                                val selectedSubAddOn =
                                                    loginresponse.associationMap?.containsKey(
                                                        productDetailsData?.id
                                                    )?.let {
                                                        loginresponse.associationMap?.get(
                                                            productDetailsData?.id
                                                        )
                                                    }
                                                selectedSubAddOn?.associations?.forEach {
                                                    if (it != null && it.assocId == datum?.associationType?.identifier) {
                                                        tempLayout = it.layout ?: ""
                                                        tempOrder = it.order?.toInt() ?: 0

                                                        widgetDataList.add(
                                                            WidgetData(
                                                                identifier,
                                                                tempOrder,
                                                                it.associationTitle ?: defaultTitle,
                                                                tempLayout,
                                                                "",
                                                                true,
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                0,
                                                                "",
                                                                0,
                                                                widgetDetailsArrayList,
                                                                ArrayList(),
                                                                1,
                                                                LoyaltyResponse(),
                                                                0,
                                                                0,
                                                                "",
                                                                DynamicWidgetData("")
                                                            )
                                                        )

                                                    }
                                                }

                                            }
                                        }

                                    }

                                }

                            }

                            is ApiResult.Loading -> {

                            }

                            is ApiResult.Error -> {

                            }

                            null -> {

                            }
                        }

                        if (!widgetDataList.isEmpty() && fragmentIsVisible) {
                            // A single page widget alone does not open the sheet
                            if (widgetDataList.size == 1 && widgetDataList.get(0).type == "PAGE") {
                                isAddonBottomSheetLaunched = false
                            } else {
                                // A fresh sheet instance is made for each answer, so the isVisible
                                // and isAdded checks below see a fragment that is not yet shown;
                                // the show call itself is skipped while the child manager already
                                // holds a fragment under the AddOnBottomSheetFragment tag.
                                val addonBottomSheetDialogFragment: AddOnBottomSheetFragment =
                                    AddOnBottomSheetFragment.Companion.newInstance()
                                if (detailsData != null) {
                                    if (!(addonBottomSheetDialogFragment.isVisible || addonBottomSheetDialogFragment.isAdded)) {

                                        val bundle = Bundle()
                                        // The sheet gets the product, the cart source, the tapped
                                        // row and both association counts in its arguments.
                                        bundle.putParcelable("filteredProductData", detailsData)
                                        bundle.putParcelable("AddonProdDetails", productDetailsData)
                                        bundle.putString("cartsource", clickedSource)
                                        bundle.putString("cartsourceinfo", cartSourceInfo)
                                        bundle.putInt("itemPosition", itemPosition)
                                        bundle.putInt("associationcount", associationcount)
                                        bundle.putInt("associationWidgetCount", associationWidgetCount)
                                        addonBottomSheetDialogFragment.arguments = bundle
                                        if (childFragmentManager.findFragmentByTag("AddOnBottomSheetFragment") == null) {
                                            addonBottomSheetDialogFragment.show(
                                                childFragmentManager
                                            )
                                        }

                                        // The launched flag is set and the widget list posted even
                                        // when the tag check skipped showing the sheet.
                                        isAddonBottomSheetLaunched = true
                                        addOnViewmodel.sendWidgetListData.postValue(
                                            widgetDataList
                                        )
                                    }
                                } else {
                                    isAddonBottomSheetLaunched = false
                                }
                            }
                        } else {
                            isAddonBottomSheetLaunched = false
                        }
                    }
                } else {
                    isAddonBottomSheetLaunched = false
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * After the shared view model reports a delete from the local cart, the cart bar is redrawn;
     * the observer is tied to the view's lifecycle.
     */
    fun observeLiveData() {
        plpViewModel._isCartItemDeleteDone.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Boolean?> {
            if (it == true) {
                checkDisplayCartItems()
            }
        })
    }

    /**
     * Deletes from the local cart through the view model; a null id does nothing.
     */
    override fun removeItemFromLocalCart(productId: String?) {
        productId?.let { plpViewModel.deleteItemFromCart(it) }
    }
    override fun updateQuantity(
        cartId: String?,
        productId: String?,
        changedQuantity: Int,
        type: String?,
        position: Int
    ) {
        // Position and quantity are kept so updateMsg can refresh that row once the API responds.
        // A card's add asks for its FBT list in the same tap, so the FBT answer goes to this row.
        itemPosition = position
        fbtRequestPosition = position
        addedItemQuantity = changedQuantity
        // Only users with a customer key reach the API. This fragment is passed twice as a
        // listener, so the call reports back through its overrides.
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            val apiService = GlobalFunctions.initRetrofit_L2_API(mContext).create(
                CatalogAPI::class.java
            )
            GlobalApiCalls.updateQuantity(
                mContext,
                this,
                apiService,
                null,
                productId,
                changedQuantity,
                type,
                "",
                this,
                null
            )
        }
    }
    /**
     * Remembers the tapped row before asking the cart API to remove the product; a null position
     * makes the !! throw. Only users with a customer key reach the API, through the cached
     * retrofit client.
     */
    override fun removeProduct(
        productId: String?,
        quantity: Int,
        cartId: String?,
        type: String?,
        position: Int?
    ) {
        itemPosition = position!!
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.removeProduct(
                activity, this,
                GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext)
                    .create(CatalogAPI::class.java), null, productId, quantity, type
            )
        }
    }
    /**
     * Remembers the tapped row for the next cart answer or product page launch.
     */
    override fun clickedPosition(position: Int) {
        itemPosition = position
    }
    /**
     * Stores what the add-to-cart events need before the RxBus event arrives. listingpage taps
     * flag a listing add; fns_product_list taps are reported as listingpage but flag an FnS add
     * with a one-based horizontal position and the group id and name; any other source flags an
     * FBT add. FnS taps set horizontalFnSGroupPosition to the inner position for onResume, and the
     * other sources set it to -1.
     */
    override fun setDataForEvent(
        cartId1: String, position: Int, quantity: Int,
        cartDataMain: CartData?,
        isProductAddedFromListing1: Boolean,
        clickSource: String, horizontalPos: Int, dataFns: DataFns?, hasAddOns: Boolean,
        grossEventData: GrossEventData?
    ) {
        if (clickSource == "listingpage") {
            clickedSource = clickSource
            this.isProductAddedFromListing = isProductAddedFromListing1
            horizontalPosition = null
            horizontalFnSGroupPosition = -1
        } else {
            if (clickSource == "fns_product_list") {
                clickedSource = "listingpage"

                this.isProductAddedFromFnS = isProductAddedFromListing1
                // Example: horizontalPos 0 is reported as position 1.
                horizontalPosition = "${horizontalPos + 1}"
                horizontalPositionForFnS = horizontalPos
                horizontalFnSGroupPosition = horizontalPos
                groupId = "${dataFns?.group_id}"
                groupName = dataFns?.group_merchandise_name
                checkDisplayCartItems()

            } else {
                clickedSource = clickSource
                isProductAddedFromFBT = isProductAddedFromListing1
                horizontalPosition = null
                horizontalFnSGroupPosition = -1
            }
        }
        // A null cartDataMain keeps the previous CartData.
        if (cartDataMain != null) {
            cartDataAdded = cartDataMain
        }
        itemPositionAdded = position
        qtyAdded = quantity
        this.cartId = cartId1
        this.grossEventData = grossEventData
    }
    /**
     * Redraws the tapped row after a quantity update; the message is not used, and nothing happens
     * when no row is recorded.
     */
    override fun updateMsg(message: String?) {
        if (listingWidgetsItemAdapter != null && itemPosition >= 0) {
            isEventRequired = false
            listingWidgetsItemAdapter.notifyItemChanged(itemPosition)
        }
    }
    override fun noInternetError() {
        GlobalFunctionsKt.showErrorOnPopupWindow(
            mContext!!, resources.getString(R.string.noNetwork), binding.cdLayout, false
        )
    }
    /**
     * The adapter reports whether an FBT list is shown; productRemoved reads it.
     */
    override fun setFbtVisibility(fbtItemCount: Boolean) {
        isFbtVisibleInView = fbtItemCount
    }
    /**
     * A null position means the change was outside a horizontal group.
     */
    override fun fnsItemPosition(fnsItemPosition: Int?) {
        horizontalFnSGroupPosition = fnsItemPosition ?: -1
    }
    /**
     * Asks the global view model to fetch the coupon nudge for the listing page.
     */
    override fun updateCouponAndCartNudge() {
        globalViewModel.getCouponNudgeResponse(AppConstants.PRODUCT_LISTING_PAGE)
    }
    /**
     * Sends the add-to-cart event for listing and FnS adds when RxBus reports the category of the
     * added product. Clearing first keeps one subscription per instance, and onDestroy clears it
     * again.
     */
    private fun initAddToCartObserver() {
        disposable.clear()
        RxBus.getInstance().listenAddToCart().subscribe(object : io.reactivex.rxjava3.core.Observer<String> {
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onNext(categoryIdWithName: String) {
                // Adds from other sources are left to the FBT observer; the flags come from
                // setDataForEvent.
                if (isProductAddedFromListing || isProductAddedFromFnS) {
                    cartDataAdded.let {
                        // The event text is an id and a name joined by a comma. Example: 12,Fish
                        // sets categoryId 12 and categoryName Fish. Text without a comma makes
                        // categoryId[1] throw.
                        val categoryId = categoryIdWithName.split(",").toTypedArray()

                        // Plain category pages, with both productCollectionId and ruleId at 0,
                        // report the subcategory id as cart source info; rule and collection pages
                        // report sectionTitle, which becomes the text null when no title was
                        // passed.
                        if (productCollectionId != null && productCollectionId == 0 &&
                            ruleId != null && ruleId == 0
                        ) {
                            cartSourceInfo = subCateId.toString()
                        } else {
                            cartSourceInfo = sectionTitle.toString()
                        }
                        it.categoryId = categoryId[0]
                        it.categoryName = categoryId[1]
                        AnalyticsManager.productAddedToCart(
                            mContext!!,
                            it.basePrice,
                            it.total.toString(),
                            it,
                            qtyAdded,
                            clickedSource,
                            false,
                            cartSourceInfo,
                            itemPositionAdded,
                            filterAttributeName,
                            filterSubAttributeName,
                            cartId,
                            "",
                            isProductAddedFromFnS,
                            horizontalPosition,
                            groupId,
                            groupName,
                            showTheAddOn,
                            "",
                            "NA",
                            null,
                            null,
                            null,
                            null,
                            "listingpage",
                            grossEventData
                        )
                    }
                    // Reset so each tap is logged once; a later event that arrives with both flags
                    // false is ignored.
                    isProductAddedFromListing = false
                    isProductAddedFromFnS = false
                    groupId = null
                    groupName = null
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Sends the add-to-cart event for FBT adds, taking category id and name from the CartData in
     * the event; the horizontal and group fields are sent as null and the source page as NA.
     */
    private fun initAddToCartObserverFBT() {
        disposableFBT.clear()
        RxBus.getInstance().listenAddToCartFBT().subscribe(object : io.reactivex.rxjava3.core.Observer<CartData> {
            override fun onSubscribe(d: Disposable) {
                disposableFBT.add(d)
            }

            override fun onNext(cartData: CartData) {
                // Only acts after setDataForEvent flagged an FBT add; the flag is cleared once the
                // event is sent.
                if (isProductAddedFromFBT) {
                    cartDataAdded.let {
                        if (productCollectionId != null && productCollectionId == 0 &&
                            ruleId != null && ruleId == 0
                        ) {
                            cartSourceInfo = subCateId.toString()
                        } else {
                            cartSourceInfo = sectionTitle.toString()
                        }
                        it.categoryId = cartData.categoryId
                        it.categoryName = cartData.categoryName
                        AnalyticsManager.productAddedToCart(
                            mContext!!,
                            it.basePrice,
                            it.total.toString(),
                            it,
                            qtyAdded,
                            clickedSource,
                            false,
                            cartSourceInfo,
                            itemPositionAdded,
                            filterAttributeName,
                            filterSubAttributeName,
                            cartId,
                            "",
                            false,
                            null,
                            null,
                            null,
                            showTheAddOn,
                            "", "NA",
                            null,
                            null,
                            null,
                            null,
                            "NA",
                            grossEventData
                        )

                    }
                    isProductAddedFromFBT = false
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }
    override fun sendAddOnBasicData(addOnsBasicData: AddOnsBasicData?) {
        this.addOnsBasicData = addOnsBasicData
    }
    override fun showAddOn(hasAddOn: Boolean) {
        showTheAddOn = hasAddOn
    }
    /**
     * Stores the product the adapter picked for the add-on flow; openAddOn and both add-on sheet
     * paths read productDetailsData.
     */
    override fun sendAddonProductDetails(productDetails: Product_details?) {
        this.productDetailsData = productDetails
    }
    /**
     * Clears the launched flag and runs onResume again, which redraws rows, subscribes to coupon
     * nudges again and refreshes the cart bar.
     */
    override fun onBottomSheetClose() {
        isAddonBottomSheetLaunched = false
        onResume()
    }
    /**
     * Sends the RM interaction event, then opens the RM product page with the card's rmId, name
     * and vernacular text.
     */
    override fun onRMProductCardClick(
        productListRMModel: ProductListRMModel?,
        interaction: String,
        primaryPosition: Int,
        secondaryPosition: Int,
        cta: String
    ) {
        productListRMModel?.let {
            discoveryListingAnalytics.sendRMInteracted(
                it,
                secondaryPosition,
                primaryPosition,
                interaction,
                cta,
                EventBusConstants.LISTING_PAGE,
                categoryName ?: ""
            )
        }

        var id = productListRMModel?.rmId
        StringBuilder().append(productListRMModel).append(" ").append(id)
        intentToProductDetails(
            productListRMModel?.rmId,
            productListRMModel?.merchandiseName,
            productListRMModel?.vernacularText
        )
    }
    /**
     * Toggles a similar-products row directly under the RM card. Example: for the card at 5, if
     * row 6 is already a similar row it is removed and the card redrawn; otherwise a row with the
     * card's similarRMs is inserted at 6. The last card appends without looking ahead, since it
     * has no next row to read.
     */
    override fun onRMShowSimilarClicked(
        cardPosition: Int, productListRMModel: ProductListRMModel?,
        interaction: String, primaryPosition: Int, secondaryPosition: Int
    ) {
        if (cardPosition == listingWidgetsItemAdapter.itemCount - 1) {
            //adding item at last
            productListRMModel?.let {
                it.similarRMs?.let {
                    listingWidgetsItemAdapter.addNewItemAtPosition(
                        cardPosition + 1,
                        ListingPageWidgets(
                            ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT,
                            it
                        )
                    )
                }
            }
        } else {
            val nextPosition = listingWidgetsItemAdapter.getItemAtPosition(cardPosition + 1)
                .viewTypeString
            if (nextPosition == ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT) {
                //ITs already added, so remove this
                listingWidgetsItemAdapter.notifyItemAtPosition(cardPosition)
                listingWidgetsItemAdapter.removeItemAtPosition(cardPosition + 1)

            } else
                productListRMModel?.let {
                    it.similarRMs?.let {
                        listingWidgetsItemAdapter.addNewItemAtPosition(
                            cardPosition + 1,
                            ListingPageWidgets(
                                ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT,
                                it
                            )
                        )
                    }
                }
        }
        productListRMModel?.let {
            discoveryListingAnalytics.sendRMInteracted(
                it,
                secondaryPosition,
                primaryPosition,
                interaction,
                "similar fishes",
                EventBusConstants.LISTING_PAGE,
                categoryName ?: ""
            )
        }

    }
    /**
     * Removes the similar row at position and redraws the RM card just above it.
     */
    override fun onRMSimilarProductCardCancel(
        position: Int,
        productListRMModel: SimilarProductModel?
    ) {
        listingWidgetsItemAdapter.removeItemAtPosition(position)
        listingWidgetsItemAdapter.notifyItemAtPosition(position - 1)
    }
    /**
     * Opens the product page for the similar product, then sends its interaction event.
     */
    override fun onRMSimilarProductCardClick(
        position: Int,
        productListRMModel: SimilarProductModel?,
        interaction: String,
        primaryPosition: Int,
        secondaryPosition: Int,
        cta: String
    ) {
        intentToProductDetails(
            productListRMModel?.id,
            productListRMModel?.merchandiseName,
            productListRMModel?.vernacularText
        )
        productListRMModel?.let {
            discoveryListingAnalytics.sendRMSimilarInteracted(
                it,
                secondaryPosition,
                primaryPosition,
                interaction,
                cta
            )
        }
    }
    /**
     * Opens ProductDetails in RM mode with source extras for impressions. impressionposition is
     * itemPosition plus one, so an unset -1 becomes 0. Up to TIRAMISU the slide animation is set
     * with overridePendingTransition after starting; newer SDKs pass it as ActivityOptions.
     */
    private fun intentToProductDetails(
        rmId: String?,
        rmTitle: String?,
        rmVernacular: String?
    ) {
        val intent = Intent(activity, ProductDetails::class.java)
        intent.putExtra("FRAGMENTTYPE", ProductDetails.FragmentViewType.RM_PDP_FRAGMENT)
        intent.putExtra("rm_title", rmTitle)
        intent.putExtra("rm_vernacular", rmVernacular)
        intent.putExtra("rmid", rmId)
        val bundle = Bundle()
        bundle.putString("categoryId", subCateId?.toString())
        bundle.putString("categoryName", categoryName)
        bundle.putString(
            "impressionsource",
            "listingpage"
        )
        bundle.putString("impsourceinfo", parentCategoryIdEvent.toString())
        bundle.putString("impressionposition", (itemPosition + 1).toString())
        bundle.putString("hpwidgetid", "")
        intent.putExtras(bundle)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            startActivity(intent)
            activity?.overridePendingTransition(
                R.anim.slide_left_enter,
                R.anim.slide_left_exit
            )
        } else {
            val bundleRes: Bundle = ActivityOptions.makeCustomAnimation(
                activity, R.anim.slide_left_enter,
                R.anim.slide_left_exit
            ).toBundle()
            startActivity(intent, bundleRes)
        }
    }
    /**
     * Shows the success popup directly when the Infiniti sheet reports a plan added.
     */
    override fun addPlan(variantId: String) {
        showDialogForInfinitiSuccess()
    }
    override fun setPlanData(plpInfinitiWidgetModel: PlpInfinitiWidgetModel?) {
        this.infinitiWidgetModel = plpInfinitiWidgetModel
    }
    /**
     * Starts the progress dialog and asks CheckoutViewModel to add the plan;
     * observeInfinitiAddToCartResponse stops the dialog and shows the result. Offline, only a
     * toast is shown.
     */
    private fun addInfinitiToCart(hubId: Int, productId: String, quantity: Int, crossSellId: String, productType: String) {
        if (isConnected()) {
            GlobalFunctions.startProgressDialog(dialog, "Please Wait...")
            checkoutViewModel?.apply {
                addInfinitiToCart(productId, productType)
            }
        } else {
            GlobalFunctions.showToastShort(context, "Oops! Something went wrong.\n Please try again.")
        }
    }
    /**
     * Full-screen transparent dialog that plays the success animation from the experiment assets.
     * It closes when the animation ends, if the fragment is still added, or when the animation is
     * tapped; load failures are only printed.
     */
    private fun showDialogForInfinitiSuccess() {
        val dialog = Dialog(mContext!!, com.syrizo.R.style.CustomAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = PopUpInfinitiAddedSuccessPlpBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        binding.ltAnimInfinitiAddedSuccess.setFailureListener { it.printStackTrace() }
        binding.ltAnimInfinitiAddedSuccess.setAnimationFromUrl(experimentUseCase.getAppAssets().atcInfinitiAnimation)
        binding.ltAnimInfinitiAddedSuccess.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Close the popup once the success animation has played
                if (isAdded && dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.ltAnimInfinitiAddedSuccess.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * Only a success status opens the popup; an error also drops the stored plan model.
     */
    private fun observeInfinitiAddToCartResponse() {
        checkoutViewModel.observeInfinitiAddToCartLiveData().observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    GlobalFunctions.stopProgressDialog(dialog)
                    val infinitiAddToCart = it.data
                    if (infinitiAddToCart?.status.equals("success", ignoreCase = true)) {
                        showDialogForInfinitiSuccess()
                    }
                }
                is ApiResult.Error -> {
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.showToastShort(context, "Oops! Something went wrong.\n Please try again.")
                    infinitiWidgetModel = null
                }
            }
        }
    }
    override fun updateCartSeamlessView() {}
    override fun updateClusterMessage(message: String?) {}
    /**
     * Opens the Infiniti plan sheet on the activity's fragment manager with this fragment as
     * callback, records the ingress and sends the ingress click event. The price goes through
     * toInt, so a price with a decimal part throws NumberFormatException. The title falls back
     * from sectionTitle to L0CategoryName to empty.
     */
    override fun openInfinitiBottomSheet(variantId: String, productImageUrl: String, productDiscountedPrice: String, position: Int, ingressType: String) {
        plpInfinitiBottomSheetFragment = PlpInfinitiBottomSheetFragment.newInstance(productImageUrl, productDiscountedPrice.toInt().toString(), "SourceInfo" ,ingressType ,variantId, sectionTitle ?: L0CategoryName ?: "")
        plpInfinitiBottomSheetFragment?.setCallbackListener(this)
        plpInfinitiBottomSheetFragment?.show(requireActivity().supportFragmentManager)
        ingressName = ingressType
        infinitiAnalyticsTool.productCardIInfinitiIngressClicked(EventBusConstants.LISTING_PAGE,ingressType,EventBusConstants.LISTING_PAGE,variantId,"widget")
    }
    override fun dismissMsg() {
    }
    override fun notifyOutOfStock(productId: String?) {
    }
    override fun reduceQtyClick(position: Int, prId: String) {

    }
    /**
     * Opens the add-on sheet when openAddOn's request returns widgets for a product that is still
     * set. The AddOnsBasicData built from that product and the last added quantity is kept in
     * addOnsBasicData and passed to the sheet, and the widget list is posted to addOnViewmodel
     * only when the sheet is shown.
     */
    private fun observeAddonListData() {
        addOnViewmodel.observeAddonListData.observe(viewLifecycleOwner) { response ->
            val dataSet = response
            val associationCount = dataSet?.associationCount ?: 0
            val associationWidgetCount = dataSet?.associationWidgetCount ?: 0
            val filteredwidgetData = response?.widgetDataList
            if (!filteredwidgetData.isNullOrEmpty()) {
                if (productDetailsData != null){
                // Initialize your bottom sheet fragment
                val addOnBottomSheetFragment = AddOnBottomSheetFragment.newInstance()
                addOnsBasicData = AddOnsBasicData(
                    productDetailsData?.id ?: "",
                    productDetailsData?.merchandise_name ?: "",
                    productDetailsData?.gross_wt ?: "",
                    emptyList(),
                    0,
                    productDetailsData?.next_available_by ?: "",
                    getSlotAvailable(productDetailsData?.delivery_type ?: ""),
                    productDetailsData?.delivery_type ?: "",
                    productDetailsData?.weightAndPieceDetails,
                    productDetailsData?.no_of_pcs ?: "",
                    productDetailsData?.serves ?: "",
                    productDetailsData?.pieces ?: "",
                    productDetailsData?.net_wt?:"",
                    qtyAdded,
                    productDetailsData?.base_price?.toFloat() ?: 0f,
                    productDetailsData?.discounted_price?.toFloat() ?: 0f,
                    "",
                    "",
                    productDetailsData?.fnsGrossWtExp?: "CONTROL")

                // A new instance is never visible or added, so this check always passes; the tag
                // lookup below is what decides whether the sheet is shown.
                if (!addOnBottomSheetFragment.isVisible && !addOnBottomSheetFragment.isAdded) {
                    // Send the data to the bottom sheet fragment
                    val bundle = Bundle()
                    bundle.putParcelable("AddonProdDetails", productDetailsData)
                    bundle.putParcelable("filteredProductData", addOnsBasicData)
                    bundle.putString("cartsource", clickedSource)
                    // Source info here is fixed rather than taken from cartSourceInfo.
                    bundle.putString("cartsourceinfo", "rmproductpage")
                    bundle.putInt("associationcount", associationCount)
                    bundle.putInt("associationWidgetCount", associationWidgetCount)
                    addOnBottomSheetFragment.arguments = bundle

                    if (childFragmentManager.findFragmentByTag("AddOnBottomSheetFragment") == null) {
                        val widgetDataList = response?.widgetDataList
                        addOnBottomSheetFragment.show(childFragmentManager,)
                        if (!widgetDataList.isNullOrEmpty()) {
                            // Pass the widget data list to the bottom sheet fragment
                            addOnViewmodel.sendWidgetListData.postValue(ArrayList<WidgetData>(widgetDataList))
                        }
                    }
                }
            }
            }
        }
    }
}
