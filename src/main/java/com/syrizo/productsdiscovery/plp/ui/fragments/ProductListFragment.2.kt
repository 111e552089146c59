package com.syrizo.productsdiscovery.plp.ui.fragments

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.addons.viewmodels.AddOnViewmodel
import com.syrizo.analytics.AnalyticsParamConstants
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
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.FragmentProductListingBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.Constants
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.adapter.ProductListBaseAdapter
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewholder.FnSProductViewHolder
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), ListingItemClickListeners, ProductApiResponseInterface,
    ProductsAdapterInterfaceListing, ProductsAdapter.ProductClusterInterface, CouponResponseInterface,
    CartSeamlessListener, SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener, OnBottomSheetCloseListener,
    ProductListListeners, InfinitiListenerPlp, InfinitiPlanSectorListener {
    //Binding
    private var _layoutBinding: FragmentProductListingBinding? = null
    /**
     * Throws while no view is bound, so code that can run outside the view's lifetime reads
     * _layoutBinding with safe calls instead.
     */
    val binding: FragmentProductListingBinding
        get() = _layoutBinding!!

    //getters and setters
    var catalogData: CatalogData? = null
    var addOnsBasicData: AddOnsBasicData? = null
    var productDetailsData: Product_details? = null
    var fbtPosition: Int = -1
    var meatopiaWidgetPosition = 1
    var couponPersuasionWidgetPosition = 2
    var cartSourceInfo: String = ""

    //variables
    private var isPageLoading //keep the status of page at loading or not
            = false
    private var isLastPage //keep the status of page if that is last page or not
            = false

    private var mContext: Context? = null

    private var pageNo: Int = 0
    lateinit var mappingType: String
    private var categoryDatum: CategoryDatum? = null

    //CART
    @Inject
    lateinit var cartUtils: CartUtils
    private var filterCountRequest: FilterCountRequest? = null
    private var fragmentIsVisible: Boolean = false
    var showTheAddOn = false
    var isInfinitiAddedToCart: Boolean = false

    //LISTING PAGE VARIABLE
    var viewType: ProductsActivity.FragmentViewType? = null
    var parentCategoryId: Int? = 0
    var subCateId: Int? = 0
    var categoryName: String? = ""
    var ruleId: Int? = 0
    var kmlId: String? = null
    var sectionTitle: String? = null
    var productCollectionId: Int? = null //product collection listing id
    protected var deeplinkApiParams: String = ""
    private var isListingEventRequired = false
    /**
     * -1 means unset.
     */
    private var impressionPosition = -1
    private var categoryFilterId: Int? = 0
    private var L0CategoryName: String?  = ""
    private var memberStatus: String? = ""
    private var previouspagesource: String? = ""
    private var ppagesourceinfo: String? = ""
    private var itemPosition = -1
    private var horizontalFnSGroupPosition = -1
    /**
     * -1 means unset.
     */
    private var addedItemQuantity = -1

    lateinit var listingWidgetsItemAdapter: ProductListBaseAdapter
    private var widgetsItemList:ArrayList<ListingPageWidgets> = arrayListOf()
    private var widgetsItemList1: ArrayList<ListingPageWidgets> = arrayListOf()
    private var productsListEvents = ArrayList<FilteredProductData>()

    val pageSize = Constants.PLP_PAGINATION_PAGESIZE
    private val plpViewModel by activityViewModels<PlpViewModel>()
    private val globalViewModel: GlobalViewModel by activityViewModels<GlobalViewModel>()
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    private val disposableCoupon = CompositeDisposable()
    private var filterText: String = ""
    private val disposable = CompositeDisposable()
    private var cartDataAdded: CartData = CartData()
    private var itemPositionAdded: Int = 1
    private var qtyAdded: Int = 1
    private var clickedSource: String = ""
    protected var cloneAppliedFilterNameList: String = ""
    protected var cloneAppliedSubAttributeNameList: String = ""
    private var cartId: String = ""
    private val disposableFBT = CompositeDisposable()
    private var filterAttributeName: String = ""
    private var filterAttributeId: String = ""
    private var filterSubAttributeName: String = ""
    private var filterSubAttributeId: String = ""
    private var filterList: ArrayList<FilterAttribute> = arrayListOf()
    protected var isGroupsAvailable: Boolean? = false
    private var groupAlreadyCreated: String = ""
    private var sbGroup: StringBuffer = StringBuffer()
    private val addOnViewmodel by activityViewModels<AddOnViewmodel>()

    private var widgetDataList: ArrayList<WidgetData> = arrayListOf()

    override fun onResume() {
        super.onResume()
        if (fragmentIsVisible) {
            if (this::listingWidgetsItemAdapter.isInitialized) {
                // The cached Infiniti eligibility is synced before all rows are redrawn, so prices
                // are shown for the current state.
                if (isInfinitiAddedToCart != AppData.getInstance().isInfinitiPriceEligible) {
                    isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
                }
                listingWidgetsItemAdapter.notifyDataSetChanged()
            }
            // An itemPosition of -1 means no row needs refreshing. When returning from the cart,
            // the whole list is refreshed and scrolled back to the row; otherwise only that row is
            // refreshed.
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
            // When a position inside the horizontal group is set, that inner list is refreshed and
            // scrolled instead of the outer row, provided the row has the group view type.
            if (horizontalFnSGroupPosition != -1) {
                // 10 is the view type of the horizontal FnS group list
                if (listingWidgetsItemAdapter.getItemViewType(itemPosition) == 10) {
                    // Returns null when the row is not currently laid out, and then the nested
                    // list is left as it is. Only an FnSProductViewHolder carries the horizontal
                    // group list.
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
        listenCouponNudgeData()
        checkDisplayCartItems()
        // The filter count request is rebuilt on every resume. Saved filter JSON comes first, then
        // the subcategory, and otherwise the request is empty.
        filterText.let {
            if (it.isNotEmpty()) {
                val array = JSONArray(it)
                println("Success filtresp json array $array")
                val finalList: ArrayList<FilterRequestData> = arrayListOf()
                // Each array element is an object whose keys are filter ids and whose values are
                // arrays of sub-attribute ids. For example, [{"5":[12,14,12]}] becomes FilterId 5
                // with sub-attribute ids 12 and 14, because the set drops the duplicate 12. A
                // non-numeric key makes toInt throw, and a non-integer value makes getInt throw.
                for (i12 in 0..(array.length() - 1)) {
                    val filterRequestList: MutableSet<Int> = HashSet<Int>()
                    val jsob: JSONObject = array.getJSONObject(i12)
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
                                FilterId = key.toInt(),
                                FilterSubAttributeIds = filterRequestList.toMutableList(),
                            )
                        )
                    }
                }
                filterCountRequest = FilterCountRequest(finalList)
            } else if (subCateId!! > 0 && categoryFilterId!! > 0 && subCateId != parentCategoryId!!) {
                filterCountRequest = FilterCountRequest(
                    mutableListOf(
                        FilterRequestData(
                            FilterId = categoryFilterId,
                            FilterSubAttributeIds = mutableListOf(subCateId!!),
                        )
                    ),
                )
            } else {
                // An empty list means the count request carries no filter.
                filterCountRequest = FilterCountRequest(
                    arrayListOf()
                )
            }
        }
        // The category viewed event is sent once, and then the flag is cleared.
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
        horizontalFnSGroupPosition = -1
    }

    private var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // request the next page when the first visible item is six items before the end of the list
            if (!isPageLoading && !isLastPage) {
                // The next page is requested only when the first visible position equals exactly
                // the list size minus six. For example, with 20 widgets that is position 14.
                // isPageLoading and isLastPage stop repeat requests while one is running and after
                // the last page.
                if (firstVisibleItemPosition == widgetsItemList.size - 6
                ) {
                    // The page counter is advanced before the request is made.
                    pageNo++
                    getProductsWithFilterToPagination()
                }
            }
        }
    }
}
