package com.syrizo.productDetails.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrizo.R
import com.syrizo.addons.viewmodels.AddOnViewmodel
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.databinding.ProductDetailsFragmentBinding
import com.syrizo.global.AppData
import com.syrizo.global.DbHelper
import com.syrizo.global.SharedPrefs
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.infiniti.InfinitiAnalyticsTool
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.pdp.viewmodel.ProductDetailViewModel
import com.syrizo.productDetails.adapter.ProductDetailsAdapter
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productDetails.viewmodel.PdpViewModel
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailsFragment : Fragment(), WidgetClickListener, View.OnClickListener,
    CartWidgetView.ICartToastViewClickListener, ProductDetailsItemClickListeners,
    ProductApiResponseInterface, CouponResponseInterface, ProductsAdapterInterfaceListing,
    OnBottomSheetCloseListener, OnImageTouchListener, InfinitiPlanSectorListener {
    private var layoutBinding: ProductDetailsFragmentBinding? = null
    private lateinit var productDetailsAdapter: ProductDetailsAdapter
    private var mContext: Context? = null
    private var widgetsItemList: ArrayList<ProductDetailsPageWidgets> = ArrayList()

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var productDetailsInfoDTOS: ProductDetailsInfoDTOS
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

    var skipGetCartOnResume = false
    private val KEY_TYPE: String = "type"
    private val KEY_URL: String = "url"

    private var isNotifyClicked = false

    companion object {
        @JvmStatic
        private val KEY_HIDE_TOOLBAR = "hideToolbar"

        @JvmStatic
        private val KEY_HIDE_CART = "hideCart"
    }

    /**
     * These start empty but stay nullable, so reads must handle both null and empty.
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
    private val mapAnalytics: HashMap<String, Any?> = HashMap()

    /**
     * Only pdpViewModel is scoped to this fragment. The others are shared with the activity, so
     * their state outlives this fragment and is seen by its sibling fragments.
     */
    private val pdpViewModel: PdpViewModel by viewModels()
    private val plpViewModel: PlpViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by activityViewModels()
    private val catalogViewModel: CatalogViewModel by activityViewModels()
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()
    private val addOnViewmodel: AddOnViewmodel by activityViewModels()
    private lateinit var dbHelper: DbHelper

    var isProductAddedFromPdp: Boolean = false
    var isProductAddedFromPdpFbt: Boolean = false
    private var isFbtVisibleInView: Boolean = false
    var catIdForEvent: Int = 0
    /**
     * Separate composites let each group of subscriptions be cleared without touching the others.
     */
    private var disposableCoupon: CompositeDisposable = CompositeDisposable()
    private var isCombo: Int? = null
    private var cartId: String = ""
    private var clickedSource: String = ""
    var showTheAddOn = false
    private var itemPositionAdded = 0

    /**
     * Same rule as above: it must be assigned before any read.
     */
    private lateinit var addOnsBasicData: AddOnsBasicData

    private var associationWidgetCount = 0;
    private var associationcount = 0
    var qtyAdded: Int = 1
    private val disposable = CompositeDisposable()

    private val disposableFBT = CompositeDisposable()
    var widgetDetailList: MutableList<WidgetDetail> = ArrayList()
    var widgetDataList: ArrayList<WidgetData> = ArrayList()

    private var cartData: CartData = CartData()

    /**
     * Gives every instance a non-null arguments Bundle, so callers can put keys without a null
     * check. A later setArguments call replaces this Bundle.
     */
    init {
        arguments = Bundle()
    }

    var catNameForEvent = ""

    var isInfinitiAddedToCart = false
    private var infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null
    private var infinitiVariant: PLPInfinitiVariant? = null
    private var infinitiWidgetModel: PlpInfinitiWidgetModel? = null
    private var infinitidetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null
    private var plpInfinitiBottomSheetFragment: PlpInfinitiBottomSheetFragment? = null

    private var ingressName: String = ""
    /**
     * Defaults to a no-op, so calling it before a real callback is set does nothing.
     */
    private var dismiss: () -> Unit = {}

    /**
     * Throws NullPointerException whenever layoutBinding is null, so it may only be read while the
     * view binding is set.
     */
    private val _layoutBinding: ProductDetailsFragmentBinding
        get() = layoutBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Changes the whole activity window's status bar, not just this fragment's area. Nothing
        // here restores it.
        activity?.getWindow()?.setStatusBarColor(requireActivity().getColor(R.color.white))
        // A snapshot taken at creation. Later changes in AppData are not picked up by this field.
        isInfinitiAddedToCart = AppData.getInstance().isInfinitiPriceEligible
        // These observer setups run in onCreate, so they happen once per fragment instance, not
        // again each time the view is recreated.
        observeProductDetailsLiveDataDTSO()
        observeProductDetailsErrorResponse()
        observeCartToastListener()
        observeFBTProductsData()
        initAddToCartObserver()
        initAddToCartObserverFBT()
        observeCartChanges()
        observeKMLIDRefresh()
        // Built from mContext, which starts null, so it depends on mContext having been set before
        // onCreate runs.
        dbHelper = DbHelper(mContext)
        // Overrides the field's initial false on every new instance. onCreate always runs before
        // onResume, so the flag is true by the first resume.
        skipGetCartOnResume = true
    }

}
