package com.syrizo.productsdiscovery.plp.ui.fragments

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CatalogData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.model.FilterRequestData
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.databinding.FragmentProductListingBinding
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.AppData
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.adapter.ProductListBaseAdapter
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.json.JSONArray

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), ListingItemClickListeners,
    ProductApiResponseInterface, ProductsAdapterInterfaceListing,
    ProductsAdapter.ProductClusterInterface, CouponResponseInterface, CartSeamlessListener,
    SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener, OnBottomSheetCloseListener,
    ProductListListeners, InfinitiListenerPlp, InfinitiPlanSectorListener {

    private var _layoutBinding: FragmentProductListingBinding? = null
    private var categoryName: String? = null
    private var cd: CategoryDatum? = null
    private var subCateId: Int? = null
    private var groupEnabled = false
    private var productCollectionId:Int? = null
    private var plpInfinitiBottomSheetFragment : PlpInfinitiBottomSheetFragment?=null

    companion object {
        const val TAG = "ProductListFragment"
        fun newInstance(): ProductListFragment {
            return ProductListFragment()
        }
        /**
         * These companion fields are shared by every instance of this fragment, so a value written
         * by one listing is seen by the others until it is overwritten.
         */
        private var filterAttributeNameCountEvent = 0
        private var filterSubAttributeNameCountEvent = 0
        private var isEventRequired = false
        private var parentCategoryIdEvent: Int? = 0
        private var subCateIdEvent: Int? = 0
        private var categoryNameEvent: String? = ""
        private var L0CategoryNameEvent: String? = ""
        private var filterAttributeNameEvent = ""
        private var filterAttributeIdEvent = ""
        private var filterSubAttributeNameEvent = ""
        private var filterSubAttributeIdEvent = ""
        private var horizontalPositionForFnS :Int? = 0

    }
    /**
     * Callers go through ?. on this binding, so view updates do nothing while no view exists.
     */
    private val layoutBinding get() = _layoutBinding

    private var iSendCatalogueInfo: ISendCatalogueInfo? = null
    private var isListingEventRequired = false
    private var isFbtVisibleInView = false
    var infinitiWidgetModel : PlpInfinitiWidgetModel? = null


    /**
     * Throws when subCateId is null, which is the case when the fragment had no arguments in
     * onCreate or onCreate has not run yet.
     */
    fun getSubInt(): Int {
        return subCateId!!
    }
    private var showTheAddOn = false
    private var dialog: ProgressDialog? = null
    private var isGifSupport = false
    lateinit var mappingType: String

    lateinit var layoutManager: LinearLayoutManager
    private var viewType: ProductsActivity.FragmentViewType? = null
    private var categoryFilterId: Int? = null
    private var parentCategoryId: Int? = null
    private var L0CategoryName: String? = null
    private var hpWidgetId: String?=null
    private var pageNo: Int = 0
    private var isLastPage: Boolean = false
    private var totalProductCount:Int=0
    private var mContext: Context? = null
    lateinit var listingWidgetsItemAdapter: ProductListBaseAdapter
    private var previouspagesource: String?=null
    private var ppagesourceinfo: String?=null
    private var allTimeGreatCategoryName: String? = null
    private var ruleDeeplink: String? = null
    private var isProductAddedFromListing: Boolean = false
    private var isProductAddedFromFBT: Boolean = false
    private var isProductAddedFromFnS: Boolean = false
    private var fragmentIsVisible: Boolean = false
    private var sectionTitle: String? = null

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
    private var  kmlId:  String? = null
    private var isPageLoading: Boolean = false
    private var isGroupsAvailable: Boolean? = false
    private var groupId: String? = null
    private var groupName: String? = null
    private var horizontalPosition: String? = null
    private var isAddonBottomSheetLaunched: Boolean = false
    private var isInfinitiAddedToCart: Boolean = false

    private var addOnsBasicData: AddOnsBasicData? = null
    private var associationWidgetCount = 0
    private var associationcount = 0
    private var catalogData: CatalogData? = null
    private var filterCountRequest: FilterCountRequest? = null
    private var grossEventData: GrossEventData? = null
    private var productDetailsData: Product_details? = null
    private var fbtPosition = -1
    private var meatopiaWidgetPosition = 1
    private var couponPersuasionWidgetPosition = 2
    private var cartSourceInfo = ""
    private var ruleId: Int? = null
    private var deeplinkApiParams = ""
    private var impressionPosition = 0
    private var memberStatus: String? = null
    private var itemPosition = 0
    private var addedItemQuantity = 0
    private var widgetsItemList = ArrayList<ListingPageWidgets>()
    private var widgetsItemList1 = ArrayList<ListingPageWidgets>()
    private var productsListEvents = ArrayList<FilteredProductData>()
    private val disposableCoupon = CompositeDisposable()
    private var filterText = ""
    private val disposable = CompositeDisposable()
    private lateinit var cartDataAdded: CartData
    private var itemPositionAdded = 0
    private var qtyAdded = 0
    private var clickedSource = ""
    private var cloneAppliedFilterNameList = ""
    private var cloneAppliedSubAttributeNameList = ""
    private var cartId = ""
    private val disposableFBT = CompositeDisposable()
    private var filterAttributeName = ""
    private var filterAttributeId = ""
    private var filterSubAttributeName = ""
    private var filterSubAttributeId = ""
    private var filterList = ArrayList<FilterAttribute>()
    private var groupAlreadyCreated = ""
    private var sbGroup = StringBuffer()
    private var horizontalFnSGroupPosition = 0
    private var widgetDataList = ArrayList<WidgetData>()
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        groupEnabled = SharedPrefsGetSet.getGroupEnabled(mContext)
        // Infiniti price eligibility is read once at creation and is not refreshed here.
        isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
        if (arguments != null) {
            allTimeGreatCategoryName = requireArguments().getString("all_time_great_category_name")
                .orEmpty()
            // The arguments must carry "FRAGMENTTYPE" as a FragmentViewType; if it is missing,
            // getSerializable returns null and this non-null cast throws.
            viewType = requireArguments().getSerializable("FRAGMENTTYPE") as ProductsActivity.FragmentViewType
            parentCategoryId = requireArguments().getInt("parentCategoryId", 0)
            kmlId = requireArguments().getString("kmlId", "")
            // mappingType is assigned only when arguments exist; reading it otherwise throws
            // UninitializedPropertyAccessException.
            mappingType = arguments?.getString("mappingType", "") ?: ""
            categoryName = requireArguments().getString("category_name", "")
            hpWidgetId = requireArguments().getString("hpwidgetid", "")
            previouspagesource = requireArguments().getString("previouspagesource", "")
            ppagesourceinfo = requireArguments().getString("ppagesourceinfo", "")
            categoryFilterId = requireArguments().getInt("categoryFilterId", 0)
            L0CategoryName = requireArguments().getString("L0Category_name", "")
            // Event copies are taken after reading arguments so that analytics report the same
            // names the page shows.
            L0CategoryNameEvent = L0CategoryName
            filterText = arguments?.getString("filter_text", "") ?: ""
            requireArguments().getInt("categoryFilterId")
            ruleDeeplink = requireArguments().getString("ruleDeeplink", null)
            deeplinkApiParams = arguments?.getString("api_params", "") ?: ""
            impressionPosition = requireArguments().getInt("segment_position")
            // When no category name is passed, the section title serves as the page name.
            if (TextUtils.isEmpty(categoryName)) {
                sectionTitle = requireArguments().getString("section_title", "")
                categoryName = sectionTitle
            }
            subCateId = requireArguments().getInt("subCatId", 0)
            // A missing or zero subCatId falls back to the parent category, so a top-level listing
            // uses its own id.
            if (subCateId == 0) subCateId = parentCategoryId
            parentCategoryIdEvent = parentCategoryId
            categoryNameEvent =categoryName


            ruleId = requireArguments().getInt("ruleId", 0)
            productCollectionId = requireArguments().getInt("productCollectionId", 0)

            // Precedence for subCateId is ruleId, then productCollectionId, then subCatId, then
            // parentCategoryId. A nonzero rule or collection id overrides the others, so the id
            // given to cd and to the default filter request may be a rule or collection id rather
            // than a category id.
            if (ruleId != 0) {
                subCateId = ruleId
            } else if (productCollectionId != 0) {
                subCateId = productCollectionId
            }
            if (filterText.isNotEmpty()) {

                // set text from saved in session oninstance of activity
                val mJSONArrayFilTxt = filterText
                // filter_text is a JSON array of objects, each mapping an attribute id (as a
                // string) to an array of value ids. For example, [{"12":[3,4]}] becomes
                // FilterRequestData(attrId = 12, attrValueIds = [3, 4]). Malformed text throws
                // JSONException, and a non-numeric key throws NumberFormatException from toInt.
                val jsonArray = JSONArray(mJSONArrayFilTxt)
                println("Success filtresp json array ${jsonArray}")

                val filterList = ArrayList<FilterRequestData>()

                for (j in 0 until jsonArray.length()) {
                    // Value ids are collected in a hash set, so a repeated id is sent once, and
                    // the order sent need not match the JSON order.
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
                        filterList.add(
                            FilterRequestData(
                                attrId = key.toInt(),
                                attrValueIds = filTextIdList.toMutableList()
                            )
                        )
                    }
                }
                filterCountRequest = FilterCountRequest(
                    filterList
                )

            } else {
                // Without saved filters, landing on a subcategory different from the parent
                // preselects it as a value of the categoryFilterId attribute. For example, parent
                // 10, subCatId 25 and categoryFilterId 7 give [{attrId 7, values [25]}]. The !!
                // operators hold here because getInt always returns a value.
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
                    // An empty list means no filter is applied.
                    filterCountRequest = FilterCountRequest(ArrayList())
                }
            }

        }
        // cd is built even without arguments, in which case its name and id stay null.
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

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _layoutBinding = FragmentProductListingBinding.inflate(layoutInflater)
        return layoutBinding?.root
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutBinding?.layoutPdlExplore?.shimmerEffect?.shimmerViewContainer?.visibility = View.VISIBLE
        allTimeGreatCategoryNameAccToLocale()
    }



    /**
     * The branch runs only with a non-empty name, which only comes from arguments. In that case
     * categoryName was read from the same arguments with a default, and getString with a default
     * never returns null, so categoryName is non-null here.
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



    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        fragmentIsVisible=true

    }

}
