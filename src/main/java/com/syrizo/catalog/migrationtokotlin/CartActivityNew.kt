package com.syrizo.catalog.migrationtokotlin

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.CatalogAPINew
import com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.catalog.model.LoyaltyItem
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.databinding.GlobalCartToolbarLayoutBinding
import com.syrizo.databinding.LoyaltyBannerCartPageBinding
import com.syrizo.databinding.LoyaltyBannerJoinNowBinding
import com.syrizo.databinding.ProceedButtonBinding
import com.syrizo.databinding.SetLocationCartPopupBinding
import com.syrizo.databinding.ShineMsgCartBinding
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class CartActivityNew : Hilt_CartActivityNew(),
    View.OnClickListener, UpdateProductInterface, ProductApiResponseInterface,
    SwipeRefreshLayout.OnRefreshListener,
    NoInternetInterface, PopulateUserAddressInterface,
    ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener, AlertMessageInterface,
    UpdateProductInterface.UpdateUI, LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {


    private lateinit var mContext: Context
    private lateinit var savedValue: String
    private var authToken: String? = null
    private var macId: String? = null
    private var deviceId: String? = null
    private lateinit var snackbar: Snackbar
    private var catalogAPI: CatalogAPI? = null
    private var cartId: String? = null
    private var cartAdapter: CartAdapterNew? = null
    private var cartAdapterOSS: CartAdapterOSSNew? = null
    private var isInProgress = false
    private var orderCount = 0
    private var shippingCharge = 0F
    private var discountAmount = 0F
    private var cartTotal = 0F
    private var finalAmount = 0F
    private var disableOrderNow = false
    private var addressCount = 0
    private var catalogAPI_2_Timeout: CatalogAPINew? = null
    private var dialog: ProgressDialog? = null
    private var totalSavings = 0
    private var isFromPayment = false
    private var isAddressListEmpty = false
    private var isAddressSelected = false
    /**
     * Each lateinit binding must be assigned before its first read. Otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cartLayoutBinding: CatalogActivityCartNewBinding
    lateinit var toolbarBinding: GlobalCartToolbarLayoutBinding
    lateinit var proceedButtonBinding: ProceedButtonBinding
    lateinit var setLocationCartBinding: SetLocationCartPopupBinding
    lateinit var loyaltyBannerCartPageBinding: LoyaltyBannerCartPageBinding
    lateinit var shineMsgCartBinding: ShineMsgCartBinding
    lateinit var loyaltyBannerJoinNowBinding: LoyaltyBannerJoinNowBinding
    private lateinit var  loyaltyViewModel : LoyaltyViewModel
    private var globalViewModel: GlobalViewModel? = null
    private var subProgramId = -1
    private var banner_type = ""
    private var memberStatus = ""
    private var loyaltyResponseCart: LoyaltyResponse? = null
    /**
     * The ViewModel is created lazily on first access and survives configuration changes. The
     * plain fields of this class do not; they go back to their initial values when the activity is
     * recreated.
     */
    private val cartViewModel: CartViewModel by viewModels()
    private var loyaltyItems = ArrayList<LoyaltyItem>()
    private var orderCharges = ArrayList<OrderCharge>()
    private var cartItems = ArrayList<CartData>()
    private var cartOSS = ArrayList<CartData>()
    private var cartCrossSellAdapter: CartAdapterCrossSellNew? = null
    private var cartCrossSellItems = ArrayList<CrossSellProductData.CrossSellDatum>()
    var deliveryMsg: String = ""
    private var crossSellMsg: String? = ""
    private var selectedPlan: String = ""
    private var loyaltyJoinMessage: String = ""
    private var addition_type: String? = ""
    private var inprogressPopupTitle: String? = ""
    private var inprogressPopupSubtitle: String? = ""
    private val categoryList = ArrayList<String>()
    private val categoryIdList = ArrayList<String>()
    private val itemList = ArrayList<String>()
    private val itemIDList = ArrayList<String>()
    private val cartPageViewedMap: HashMap<String, Any> = HashMap()
    private var clickSourceInfo: String = ""
    /**
     * After dispose() this container disposes anything added to it at once. To reuse it for later
     * coupon calls, clear() has to be called instead.
     */
    private val disposableCoupon: CompositeDisposable = CompositeDisposable()
    private var category_list: String=""
    private var category_id: String=""

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    /**
     * Companion members are shared by every instance of this activity and live as long as the
     * process. They keep their values across activity recreation and are not reset when the
     * activity finishes.
     */
    companion object {
        val TAG: String = CartActivityNew::class.java.simpleName
        var hasUserChangedAddress = false
        var cartItemCount:Int=0
        var pushImpArrayFired: ArrayList<String> = ArrayList<String>()
    }
}
