package com.syrizo.productsdiscovery.plp.ui.fragments

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.addons.viewmodels.AddOnViewmodel
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.FilterAttribute
import com.syrizo.catalog.model.FilterCountRequest
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.FragmentProductListingBinding
import com.syrizo.eventbus.viewmodel.EventBusViewModel
import com.syrizo.global.SharedPrefs
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.util.RxBus
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.productsdiscovery.DiscoveryListingAnalytics
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.adapter.ProductListBaseAdapter
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class ProductListFragment : Fragment(), ListingItemClickListeners,
    ProductApiResponseInterface, ProductsAdapterInterfaceListing, ProductsAdapter.ProductClusterInterface,
    CouponResponseInterface, CartSeamlessListener,
    SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener, OnBottomSheetCloseListener,
    ProductListListeners, InfinitiListenerPlp, InfinitiPlanSectorListener {
    var isListingEventRequired: Boolean = false
    var isProductAddedFromListing: Boolean = false
    var isProductAddedFromFBT: Boolean = false
    var isProductAddedFromFnS: Boolean = false
    var groupId: String? = null
    var groupName: String? = null

    private var _layoutBinding: FragmentProductListingBinding? = null
    /**
     * Non-null view only between onCreateView assigning _layoutBinding and that field being
     * cleared; reading it outside that window throws a NullPointerException.
     */
    val binding: FragmentProductListingBinding get() = _layoutBinding!!

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    private val disposableCoupon = CompositeDisposable()
    var categoryFilterId: Int? = null
    lateinit var listingWidgetsItemAdapter: ProductListBaseAdapter
    lateinit var layoutManager: LinearLayoutManager
    private var dialog: ProgressDialog? = null
    var cd: CategoryDatum? = null
    private var mContext: Context? = null
    private var fragmentIsVisible: Boolean = false

    @Inject
    lateinit var discoveryListingAnalytics: DiscoveryListingAnalytics

    var productCollectionId: Int? = null

    @Inject
    lateinit var eventBusViewModel: EventBusViewModel
    var horizontalFnSGroupPosition: Int = 0

    var horizontalPosition: String? = null
    var hpWidgetId: String? = null

    @Inject
    lateinit var infinitiAnalyticsTool: InfinitiAnalyticsTool
    var impressionPosition: Int = 0
    var ppagesourceinfo: String? = null
    var previouspagesource: String? = null
    var L0CategoryName: String? = null
    var memberStatus: String? = null

    var filterCountRequest: FilterCountRequest? = null
    var filterText: String = ""
    var cartDataAdded: CartData = CartData()
    var itemPositionAdded: Int = 0
    var qtyAdded: Int = 0
    var clickedSource: String = ""
    var cloneAppliedFilterNameList: String = ""
    var cloneAppliedSubAttributeNameList: String = ""
    var cartId: String = ""
    var filterAttributeName: String = ""
    var filterAttributeId: String = ""
    var filterSubAttributeName: String = ""
    var filterSubAttributeId: String = ""
    var filterList: ArrayList<FilterAttribute> = ArrayList()
    var sbGroup: StringBuffer = StringBuffer()
    var widgetDataList: ArrayList<WidgetData> = ArrayList()

    private val plpViewModel: PlpViewModel by viewModels()

    private val globalViewModel: GlobalViewModel by viewModels()
    private val checkoutViewModel: CheckoutViewModel by viewModels()

    private val addOnViewmodel : AddOnViewmodel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _layoutBinding = FragmentProductListingBinding.inflate(inflater, container, false)
        // mContext must already be set before the view is created; the getColor call below throws
        // if it is null.
        dialog = ProgressDialog(mContext)
        binding.plpSwipeRefresh.setOnRefreshListener(this)
        binding.plpSwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorRed
            )
        )
        // Starting state: shimmer placeholder runs while the product list and no-results view stay
        // hidden until data arrives.
        binding.shimmerViewContainerListing.visibility = View.VISIBLE
        binding.rvProducts.visibility = View.GONE
        binding.llNoResultLayout.visibility = View.GONE
        binding.shimmerViewContainerListing.startShimmer()
        onclickListener()
        val view = _layoutBinding!!.root
        return view
    }

    private fun listenCouponNudgeData() {
        // Disposes any earlier subscription before subscribing again, so repeated calls keep one
        // active observer instead of stacking them. clear() leaves the container reusable, unlike
        // dispose().
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData()
            .subscribe(object : Observer<CouponNudgeResponse> {
                override fun onSubscribe(d: Disposable) {
                    // Registering the subscription here lets the next clear() cancel it.
                    disposableCoupon.add(d)
                }

                override fun onNext(response: CouponNudgeResponse) {
                    // The event payload is ignored; every event triggers a fresh coupon nudge
                    // fetch.
                    getCouponNudgeData("onNext")
                }

                override fun onError(e: Throwable) {
                    // Observers of the cart update must accept null. After onError the stream
                    // ends, so no more nudges arrive until this method subscribes again.
                    plpViewModel.getCartUpdateInformation().postValue(null)
                }

                override fun onComplete() {

                }
            })
    }


    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Tracks the latest visibility reported by the host, not whether the view exists.
        fragmentIsVisible = menuVisible
        // Each time the fragment becomes visible, old state is cleared before the product list is
        // reloaded, so stale items never mix with new ones. Hiding it triggers nothing.
        if (menuVisible) {
            clearDataAndLoadPage()
            loadProductList()
        }
    }

 
}
