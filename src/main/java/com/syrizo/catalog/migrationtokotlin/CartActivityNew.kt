/*
 * Shows the cart screen: orderable and out-of-stock lines, a cross-sell strip, the charge
 * breakdown, the delivery address, loyalty plan banners and cart messages, and leads on to
 * checkout. Data arrives through CartViewModel LiveData observed from onCreate. onResume requests
 * cross-sell suggestions, and that observer calls refreshViews, so the cart is fetched only after
 * the suggestion request has answered. The cart observer fills the list and charge fields and
 * hands them to checkAndUpdateCartItemsStock, which rebuilds adapters and visibility. Ordering
 * depends on isAddressSelected from populateAddress and disableOrderNow from cart messages, and
 * both paths call setPlaceOrder.
 */
package com.syrizo.catalog.migrationtokotlin

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.AddressListActivity
import com.syrizo.address.presentation.ui.activity.UpdateAddressActivity
import com.syrizo.address.presentation.ui.activity.VerifyAddressActivity
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.room.AppDb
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
import com.syrizo.checkout.activity.ShipmentsActivity
import com.syrizo.checkout.activity.ShipmentsActivityOld
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter
import com.syrizo.checkout.model.Message
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.databinding.GlobalCartToolbarLayoutBinding
import com.syrizo.databinding.LoyaltyBannerCartPageBinding
import com.syrizo.databinding.LoyaltyBannerJoinNowBinding
import com.syrizo.databinding.ProceedButtonBinding
import com.syrizo.databinding.SetLocationCartPopupBinding
import com.syrizo.databinding.ShineMsgCartBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AnaFire
import com.syrizo.global.AnaFire.getABVariantDetails
import com.syrizo.global.AnaRocks
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppConstants
import com.syrizo.global.AppData
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctions.handleResponseCode
import com.syrizo.global.GlobalFunctions.isNetworkAvailable
import com.syrizo.global.GlobalFunctions.stopProgressDialog
import com.syrizo.global.GlobalFunctions.viewHidden
import com.syrizo.global.GlobalFunctions.viewVisible
import com.syrizo.global.PopupDialogs
import com.syrizo.global.PopupDialogs.noInternetPopup
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.SharedPrefsGetSet.getCityName
import com.syrizo.global.SharedPrefsGetSet.getCustomerKey
import com.syrizo.global.SharedPrefsGetSet.getFirstName
import com.syrizo.global.SharedPrefsGetSet.getHubId
import com.syrizo.global.SharedPrefsGetSet.getLoginStatus
import com.syrizo.global.SharedPrefsGetSet.getMemberStatus
import com.syrizo.global.SharedPrefsGetSet.getUserType
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.CancelableCallback
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.util.RxBus
import com.syrizo.global.util.ThemeUtils
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.onboarding.presentation.location.LocationActivityNew
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.ApiResult
import com.syrizo.onboarding.presentation.splash.SplashActivity
import com.syrizo.userprofile.model.AddressResponse
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response

@AndroidEntryPoint(AppCompatActivity::class)
class CartActivityNew : Hilt_CartActivityNew(),
    View.OnClickListener, UpdateProductInterface, ProductApiResponseInterface,
    SwipeRefreshLayout.OnRefreshListener,
    NoInternetInterface, PopulateUserAddressInterface,
    ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener, AlertMessageInterface,
    UpdateProductInterface.UpdateUI, LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {
    private lateinit var mContext: Context
    /**
     * Text of the last cart message handled by setMessagingConditions; it stays empty until a cart
     * response carries messages. The cart observer pulls digits out of it for saving_value, and
     * the loyalty and checkout analytics send it unchanged.
     */
    private var savedValue: String = ""
    private var authToken: String? = null
    private var macId: String? = null
    private var deviceId: String? = null
    private lateinit var snackbar: Snackbar
    private var catalogAPI: CatalogAPI? = null
    private var cartId: String? = null
    private var cartAdapter: CartAdapterNew? = null
    private var cartAdapterOSS: CartAdapterOSSNew? = null
    /**
     * Set from the loyalty details when the subscribed user's status is INPROGRESS; no code here
     * sets it back to false. When true, and the cart response supplied both popup texts, the
     * proceed button opens meatopiaInactivePopup before checkout.
     */
    private var isInProgress = false
    /**
     * Order count of a subscribed user, copied from the loyalty response and sent only in loyalty
     * analytics events.
     */
    private var orderCount = 0
    /**
     * Delivery charge from the last setOrderCharges call; it also feeds the free-delivery flag,
     * which treats any value of 0 or less as free.
     */
    private var shippingCharge = 0F
    /**
     * Discount amount from the order charges; setOrderCharges reads it before the discount row is
     * dropped from the breakdown.
     */
    private var discountAmount = 0F
    /**
     * Items subtotal plus any loyalty plan price. The cart observer sets it from the response, but
     * updateTotalPriceAndItems then recomputes it from the subtotal and loyaltyitem order charges,
     * so that second value is the one the analytics coroutine sends.
     */
    private var cartTotal = 0F
    /**
     * Value of the total order charge, the amount shown in tvTotalPrice; analytics sends it as
     * Cart Value and cart_value.
     */
    private var finalAmount = 0F
    /**
     * True while a cart message with the eggs condition is present; it blocks the proceed flow
     * and, through setPlaceOrder, disables the proceed views.
     */
    private var disableOrderNow = false
    /**
     * Number of saved addresses, passed to the address screens as addressCount; it is 0 when the
     * list is empty.
     */
    private var addressCount = 0
    /**
     * Retrofit service built from the cart-service client and used only by updateQuantity;
     * catalogAPI above is the one removeProduct uses.
     */
    private var catalogAPI_2_Timeout: CatalogAPINew? = null
    /**
     * One progress dialog shared by every load in this screen: getCart and getCrossSellList start
     * it, the observers and loss of connectivity stop it, and onDestroy dismisses it if it is
     * still showing.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Total savings of a subscribed user, truncated to a whole number by toInt and sent only in
     * loyalty events.
     */
    private var totalSavings = 0
    /**
     * True when the launching intent carried isFromPayment = 1; back navigation then restarts at
     * LocationActivityNew in a cleared task instead of just finishing.
     */
    private var isFromPayment = false
    /**
     * Set when the address response has no addresses or fails; the add-address click then opens
     * the new-address flow rather than the address list.
     */
    private var isAddressListEmpty = false
    /**
     * True only when one of the returned addresses matches the first default address id;
     * setPlaceOrder needs it, together with disableOrderNow being false, to enable ordering.
     */
    private var isAddressSelected = false
    internal lateinit var cartLayoutBinding: CatalogActivityCartNewBinding
    lateinit var toolbarBinding: GlobalCartToolbarLayoutBinding
    lateinit var proceedButtonBinding: ProceedButtonBinding
    lateinit var setLocationCartBinding: SetLocationCartPopupBinding
    lateinit var loyaltyBannerCartPageBinding: LoyaltyBannerCartPageBinding
    lateinit var shineMsgCartBinding: ShineMsgCartBinding
    lateinit var loyaltyBannerJoinNowBinding: LoyaltyBannerJoinNowBinding
    private lateinit var  loyaltyViewModel : LoyaltyViewModel
    private var globalViewModel: GlobalViewModel? = null
    /**
     * Sub-program of the loyalty plan in the cart, or of an expired plan being renewed; -1 means
     * none. It preselects the plan popup, is sent when loyalty is removed, and goes back to -1
     * after a successful removal.
     */
    private var subProgramId = -1
    /**
     * banner_type and memberStatus record which loyalty banner was chosen and are read only by
     * logLoyaltyEvent; both stay empty until a loyalty response or a removal sets them.
     */
    private var banner_type = ""
    private var memberStatus = ""
    /**
     * Last loyalty details response that had showBanner set; the remove-loyalty handler reuses its
     * subscribed-user figures when it switches to the renew banner.
     */
    private var loyaltyResponseCart: LoyaltyResponse? = null
    /**
     * Activity-scoped view model; its LiveData is observed from onCreate, and every getCart,
     * getCrossSellList and removeLoyalty call reports back through those observers.
     */
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * loyaltyItems, orderCharges, cartItems and cartOSS are replaced by new lists at the start of
     * each successful cart response, so adapters built earlier keep the old lists until
     * checkAndUpdateCartItemsStock creates new adapters.
     */
    private var loyaltyItems = ArrayList<LoyaltyItem>()
    private var orderCharges = ArrayList<OrderCharge>()
    /**
     * Orderable lines: regular products followed by exotic products from the cart response.
     * cartOSS holds the out-of-stock lines, which are shown in a separate list.
     */
    private var cartItems = ArrayList<CartData>()
    private var cartOSS = ArrayList<CartData>()
    private var cartCrossSellAdapter: CartAdapterCrossSellNew? = null
    /**
     * Cross-sell suggestions. onResume empties the list before each fetch and productRemoved
     * filters it. Once cart items exist, its size decides whether the cross-sell card is shown.
     */
    private var cartCrossSellItems = ArrayList<CrossSellProductData.CrossSellDatum>()
    var deliveryMsg: String = ""
    /**
     * Message pushed by updateUi from the cross-sell adapter; the next successful cart load shows
     * it as a flash message and then clears it.
     */
    private var crossSellMsg: String? = ""
    /**
     * Name, discounted price and full price of the loyalty plan in the cart, joined with commas in
     * that order; it is sent only with the removeplan_loyaltycart event.
     */
    private var selectedPlan: String = ""
    private var loyaltyJoinMessage: String = ""
    /**
     * Addition type of the loyalty item in the cart, saved to shared preferences and sent with
     * loyalty events; it keeps its previous value when the item has none.
     */
    private var addition_type: String? = ""
    /**
     * Popup texts taken from the isLoyaltyCustomer block of the cart response; the proceed button
     * shows the in-progress popup only when both texts are non-empty.
     */
    private var inprogressPopupTitle: String? = ""
    private var inprogressPopupSubtitle: String? = ""
    /**
     * categoryList, categoryIdList, itemList and itemIDList are parallel lists with one entry per
     * product of the latest response, rebuilt for the cart-page-viewed analytics call.
     */
    private val categoryList = ArrayList<String>()
    private val categoryIdList = ArrayList<String>()
    private val itemList = ArrayList<String>()
    private val itemIDList = ArrayList<String>()
    /**
     * Property map for that analytics call. It is a field and is never cleared, so each load
     * overwrites the keys it sets and keeps any key it does not set.
     */
    private val cartPageViewedMap: HashMap<String, Any> = HashMap()
    /**
     * Sent to the address list as clicksourceinfo. It becomes changeaddress when a default address
     * was matched and chooseaddress when addresses exist but none is default; otherwise it keeps
     * its last value.
     */
    private var clickSourceInfo: String = ""
    /**
     * Holds the coupon-nudge bus subscription; it is cleared in onStop and before each new
     * subscription, so only one subscription is active.
     */
    private val disposableCoupon: CompositeDisposable = CompositeDisposable()
    /**
     * Comma-terminated id strings built in gotoCheckout from the local cart table and sent with
     * the checkout-started event; both are reset at the start of each call.
     */
    private var category_list: String=""
    private var category_id: String=""
    /**
     * Experiment switch read when the user adds a first address; it chooses between
     * VerifyAddressActivity and UpdateAddressActivity.
     */
    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    companion object {
        /**
         * Log tag, also the key passed to CancelableCallback.cancel in onDestroy.
         */
        val TAG: String = CartActivityNew::class.java.simpleName
        /**
         * Shared by all instances. When true, back press clears it and opens the home tab of
         * NavigationActivity in a fresh task.
         */
        var hasUserChangedAddress = false
        /**
         * Number of regular product lines, exotic ones not included, from the last successful cart
         * load.
         */
        var cartItemCount:Int=0
        /**
         * Replaced by a new empty list in every onCreate.
         */
        var pushImpArrayFired: ArrayList<String> = ArrayList<String>()
    }

    /**
     * Order matters here: the binding must be inflated before any view is touched, and the three
     * view-model observers are attached once, before onResume starts the first loads, so each
     * result of those loads reaches them. Hilt injection has already happened inside
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cartLayoutBinding = CatalogActivityCartNewBinding.inflate(layoutInflater)
        setContentView(cartLayoutBinding.root)

        toolbarBinding = cartLayoutBinding.cartToolBar
        proceedButtonBinding = cartLayoutBinding.rlProceed
        setLocationCartBinding = cartLayoutBinding.rlSetLocation
        loyaltyBannerCartPageBinding = cartLayoutBinding.loyaltyBannerCartPage
        shineMsgCartBinding = cartLayoutBinding.shineMsgCart
        loyaltyBannerJoinNowBinding = cartLayoutBinding.loyaltyBannerJoinNow

        mContext = this
        dialog = ProgressDialog(mContext)

        setSupportActionBar(toolbarBinding.toolbar)
        pushImpArrayFired = ArrayList()
        pushImpArrayFired.clear()

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        observeCartItemsViewModel()
        observeCrossSellListViewModel()
        observeRemoveLoyaltyViewModel()

        // The toolbar's up arrow goes through onBackPressed, so it follows the same three exits as
        // the system back button.
        toolbarBinding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        // isFromPayment is read only when the extra exists; any int other than 1 leaves it false.
        if (intent.hasExtra("isFromPayment")) {
            val extras = intent.extras
            if (null != extras) {
                isFromPayment = extras.getInt("isFromPayment", 0) == 1
            }
        }

        GlobalFunctions.createVerticalRecyclerView(mContext!!, cartLayoutBinding!!.rvPaymentBreakDownInfo)

        toolbarBinding.tvToolbarTitle.text = resources.getString(R.string.activityCart)

        // The cart observer shows rlParentLayout again once a response arrives; onResume hides it
        // again on each return to the screen.
        var view: Array<View> = arrayOf(toolbarBinding.tvClearAll, cartLayoutBinding.rlParentLayout)
        GlobalFunctions.viewHidden(*view)
        toolbarBinding.tvClearAll.setOnClickListener {
            clearCart()
        }
        // Two Retrofit clients: catalogAPI serves product removal, and catalogAPI_2_Timeout serves
        // quantity updates.
        catalogAPI = GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI::class.java);
        catalogAPI_2_Timeout = GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext)
            .create(CatalogAPINew::class.java);
        // Identity values are read once here. authToken, deviceId and macId go out with every
        // cross-sell and cart request, and a null value is sent as an empty string.
        cartId = SharedPrefsGetSet.getCartId(mContext)
        deviceId = SharedPrefsGetSet.getDeviceId(mContext)
        macId = SharedPrefsGetSet.getMacId(mContext)
        authToken = SharedPrefsGetSet.getAuthToken(mContext)
        GlobalFunctions.createVerticalRecyclerView(mContext, cartLayoutBinding.rvCartItems)
        GlobalFunctions.createVerticalRecyclerView(mContext, cartLayoutBinding.rvCartItemsOSS)
        GlobalFunctions.createHorizontalRecyclerView(mContext, cartLayoutBinding.rvCrossSellCartItems)
        // Every listener set below routes into onClick, which dispatches on the view id.
        cartLayoutBinding.llOrderNow.setOnClickListener(this);
        cartLayoutBinding.rlLoyaltyJoinNow.setOnClickListener(this)
        cartLayoutBinding.rlRenewBanner.setOnClickListener(this)
        cartLayoutBinding.tvTotalPrice.setOnClickListener(this)
        proceedButtonBinding.rlProceed.setOnClickListener(this)
        proceedButtonBinding.tvSchedule.setOnClickListener(this)
        proceedButtonBinding.ivProceedArrow.setOnClickListener(this)
        cartLayoutBinding.ivInfo.setOnClickListener(this)
        setLocationCartBinding.rlSetLocation.setOnClickListener(this)
        cartLayoutBinding.srlSwipeRefresh.setOnRefreshListener(this)
        cartLayoutBinding.srlSwipeRefresh.setColorSchemeColors(
            ThemeUtils.getPrimaryColor(mContext)
        )
        ThemeUtils.setViewDrawable(
            mContext,
            cartLayoutBinding.rlContinueShopping,
            R.drawable.btn_red_selector,
            R.drawable.t1_btn_red_selector
        )
        ThemeUtils.setViewDrawable(
            mContext,
            cartLayoutBinding.tvAddAddress,
            R.drawable.bg_rounded_corners_red,
            R.drawable.t1_bg_rounded_corners_red
        )
        cartLayoutBinding.rlContinueShopping.setOnClickListener(this)
        cartLayoutBinding.tvAddAddress.setOnClickListener(this)
        cartLayoutBinding.tvAddressChange.setOnClickListener(this)
        cartLayoutBinding.rlDeliveryAddress.setOnClickListener(this)
        cartLayoutBinding.rlAddAddress.setOnClickListener(this)
        loyaltyBannerCartPageBinding.rlRemoveLoyalty.setOnClickListener(this)
        loyaltyBannerCartPageBinding.tvChoosedPlan.setOnClickListener(this)
        // Without a customer key the user is asked to log in again; the rest of onCreate still
        // runs behind that dialog.
        if (!GlobalFunctions.checkCustomerKey(mContext)) {
            startNewSession()
        }
        // loyaltyViewModel holds the loyalty flags (eligible, subscribed, expired, in cart) that
        // the loyalty observer, the cart observer and the remove handler share. The join banner
        // starts hidden until loyalty data says otherwise.
        loyaltyViewModel = ViewModelProviders.of(this).get(LoyaltyViewModel::class.java)
        view = arrayOf(cartLayoutBinding.rlLoyaltyJoinNow)
        GlobalFunctions.viewHidden(*view)

        // getLoyaltyDetails only attaches an observer. onResume calls it again, and each call
        // replaces the earlier observer.
        getLoyaltyDetails()

        globalViewModel = ViewModelProviders.of(this).get(GlobalViewModel::class.java)

    }

    /**
     * Handles the result of removeLoyalty. On a 200 it forgets the plan id, reloads the cart and
     * switches the loyalty area: an expired member with a cached loyalty response gets the renew
     * banner and that member's counts, and anyone else gets the join banner. Any other status code
     * goes to handleResponseCode, and error and loading results are ignored.
     */
    private fun observeRemoveLoyaltyViewModel() {
        cartViewModel.observeRemoveLoyalty().observe(this) { result ->
            when (result) {
                is ApiResult.Success<RemoveLoyaltyFromCart> -> {
                    result.data?.let { data ->
                        if (data.statusCode == "200") {
                            subProgramId = -1
                            getCart()
                            viewHidden(cartLayoutBinding.rlLoyaltyChangePlan)
                            if (loyaltyViewModel.isExpired) {
                                if (loyaltyResponseCart != null && loyaltyResponseCart!!.data != null) {
                                    banner_type = "loyalty_renew"
                                    memberStatus =
                                        AnaFire.LOYALTY_MEMBER_STATUS.expired.toString()
                                    viewVisible(cartLayoutBinding.rlRenewBanner)
                                    if (loyaltyResponseCart!!.data.subscribedUser != null) {
                                        orderCount =
                                            loyaltyResponseCart!!.data.subscribedUser.orderCount
                                        totalSavings =
                                            loyaltyResponseCart!!.data.subscribedUser.totalSaving.toInt()
                                    }
                                    // The auto-renewal flag is cleared so later loyalty events
                                    // report auto_renewal as No; the card authentication flag is
                                    // cleared as well.
                                    if (AppData.getInstance().isMeatopiaAutoRenewal) {
                                        AppData.getInstance().isMeatopiaAutoRenewal = false
                                    }
                                    if (AppData.getInstance().isCardAuthentication) {
                                        AppData.getInstance().isCardAuthentication = false
                                    }
                                }
                            } else {
                                viewVisible(cartLayoutBinding.rlLoyaltyJoinNow)
                                viewHidden(loyaltyBannerJoinNowBinding.llLoyaltyBenefits)
                                banner_type = "loyalty_nonmember"
                                memberStatus =
                                    AnaFire.LOYALTY_MEMBER_STATUS.non_member.toString()
                                viewHidden(loyaltyBannerJoinNowBinding.llLoyaltyBenefits)
                            }
                        } else {
                            // A non-200 code is passed to the shared handler as a number.
                            data.statusCode?.let {
                                handleResponseCode(
                                    data.statusCode.toInt(), mContext
                                )
                            }
                        }
                    }
                }

                is ApiResult.Error -> {

                }

                is ApiResult.Loading -> {

                }
            }
        }
    }
    /**
     * Handles cross-sell results. A success with status success and at least one item fills
     * cartCrossSellItems, reuses the adapter when one exists and logs XSell_WidgetLoad; any other
     * success hides the card. Success and error both end by calling refreshViews when online, and
     * that call starts the cart fetch after each cross-sell request.
     */
    private fun observeCrossSellListViewModel() {
        getCustomerKey(mContext)
        cartViewModel.observeCrossSellProductData().observe(this) { result ->
            when (result) {
                is ApiResult.Success<CrossSellProductData> -> {
                    result.data?.let { data ->
                        if (data.status.equals(
                                "success",
                                ignoreCase = true
                            ) && data.data != null && data.data.size > 0
                        ) {
                            // The list is used by reference, and the adapter's productList points
                            // at the same object, so productRemoved can filter it in place and
                            // only needs to notify.
                            cartCrossSellItems =
                                data.data as ArrayList<CrossSellProductData.CrossSellDatum>
                            cartLayoutBinding.tvCrossSellTitle.text =
                                Html.fromHtml(data.crossSellTitle)
                            // Existing rows are dropped from the RecyclerView before the new data
                            // is bound.
                            cartLayoutBinding.rvCrossSellCartItems.removeAllViewsInLayout()
                            if (cartCrossSellAdapter != null) {
                                cartCrossSellAdapter?.productList = cartCrossSellItems
                                cartCrossSellAdapter?.notifyDataSetChanged()
                            } else {
                                cartCrossSellAdapter = CartAdapterCrossSellNew(
                                    mContext,
                                    cartCrossSellItems,
                                    cartLayoutBinding.tvTotalPrice,
                                    cartLayoutBinding.coordinatorLayout,
                                    data.freeDeliveryMessage,
                                    cartViewModel
                                )
                                cartLayoutBinding.rvCrossSellCartItems.adapter =
                                    cartCrossSellAdapter
                                cartLayoutBinding.rvCrossSellCartItems.isVerticalScrollBarEnabled =
                                    false
                            }
                            // Impression properties for the widget load: item_count is the number
                            // of suggestions, and algo_fallback_count comes from the response.
                            val crossSellImpressionParams = Bundle()
                            crossSellImpressionParams.putString(
                                "CT Source ",
                                getFirstName(mContext)
                            )
                            crossSellImpressionParams.putString(
                                "platform",
                                "android"
                            )
                            crossSellImpressionParams.putString(
                                "OS Version",
                                Build.VERSION.RELEASE
                            )
                            crossSellImpressionParams.putString(
                                "logged_in",
                                "" + getLoginStatus(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "user_type",
                                getUserType(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "meatopia_status",
                                getMemberStatus(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "city_name",
                                getCityName(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "hub_id",
                                getHubId(mContext)
                            )

                            crossSellImpressionParams.putString(
                                "source_internal_pagename",
                                "Cart"
                            )

                            crossSellImpressionParams.putInt(
                                "item_count",
                                data.data.size
                            )

                            crossSellImpressionParams.putString(
                                "ab_variant_id",
                                getABVariantDetails(mContext)
                            )

                            crossSellImpressionParams.putInt(
                                "algo_fallback_count",
                                data.fallbackCount
                            )

                            AnaFire.logAllEventTypes(
                                "XSell_WidgetLoad",
                                crossSellImpressionParams
                            )

                            // Impression Event

                        } else {
                            viewHidden(
                                cartLayoutBinding.cvCrossSellCartItems,
                                cartLayoutBinding.tvCrossSellTitle
                            )
                        }
                    }
                    // The dialog started by getCrossSellList is stopped here, and refreshViews
                    // starts it again for the cart request.
                    stopProgressDialog(dialog)
                    if (isNetworkAvailable(this)) {
                        refreshViews()
                    } else {
                        noInternetPopup(mContext)
                    }
                }

                is ApiResult.Error<*> -> {
                    // A failure still loads the cart, but it hides the cross-sell card and passes
                    // any status code to handleResponseCode.
                    if (isNetworkAvailable(this)) {
                        refreshViews()
                    } else {
                        noInternetPopup(mContext)
                    }
                    stopProgressDialog(dialog)
                    viewHidden(
                        cartLayoutBinding.cvCrossSellCartItems,
                        cartLayoutBinding.tvCrossSellTitle
                    )
                    result.message?.statusCode?.let {
                        handleResponseCode(result.message.statusCode, mContext)
                    }
                }

                is ApiResult.Loading -> {

                }
            }

        }
    }
    /**
     * Main cart handler. A 200 response stores the cart and kml ids, sorts products, exotic and
     * out-of-stock lines into the lists, fills the order charges, messages, loyalty and overdue
     * views, fires cart-page analytics and shows the content. A non-200 response or an error
     * rebuilds the view through checkAndUpdateCartItemsStock with no combo data. Both 200 and
     * non-200 responses stop the progress dialog.
     */
    private fun observeCartItemsViewModel() {
        SharedPrefsGetSet.getCustomerKey(mContext)
        val result = cartViewModel.observeCartDetails()

        result.observe(this) { it ->
            when (it) {
                is ApiResult.Success -> {
                    val cartDataBase = it.data
                    Log.i("response_cart ", cartDataBase.toString())

                    // Fresh lists on every successful response, so items from an earlier load
                    // never carry over.
                    cartItems = ArrayList()
                    cartOSS = ArrayList()
                    loyaltyItems = ArrayList()
                    orderCharges = ArrayList()

                    it.data?.let { res ->
                        if (res.statusCode == "200") {
                            //set cartId
                            if (!TextUtils.isEmpty(res.getData().cart_id)) {
                                // The cart id is saved only when the response has one; an empty
                                // value keeps the stored id.
                                SharedPrefsGetSet.setCartId(mContext, res.getData().cart_id)
                            }

                            if (!TextUtils.isEmpty(res.getData().kml_id)) {
                                SharedPrefsGetSet.setKMLIdForPayment(mContext, res.getData().kml_id)
                            }

                            // Combo lines are not shown from here; they are passed to
                            // GlobalFunctions.updateCompleteCart together with cartItems inside
                            // checkAndUpdateCartItemsStock.
                            val comboHashmap: ArrayList<CartData> = res.getData().combo

                            if (res.getData().ossProducts != null && res.getData().ossProducts.size > 0) {
                                cartOSS = res.getData().ossProducts;
                                GlobalFunctions.viewVisible(cartLayoutBinding.rvCartItemsOSS, cartLayoutBinding.tvcartOSS)
                            }
                            else
                                GlobalFunctions.viewHidden(cartLayoutBinding.rvCartItemsOSS, cartLayoutBinding.tvcartOSS)

                            // In the nudge_new experiment the coupon nudge takes the place of the
                            // message area, so rlMessages is hidden.
                            if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new") {
                                updateCouponAndCartNudge()
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlMessages)
                            }

                            if (res.getData().products != null && res.getData().products.size > 0) {
                                if (cartItems != null) {
                                    cartItems.addAll(res.getData().products)
                                    cartItemCount = res.getData().products.size

                                }

                                // Example: a subtotal of 450 and a loyalty item at 99 give 549,
                                // and without a loyalty item it is 450.
                                // checkAndUpdateCartItemsStock later recomputes this field from
                                // the order charges.
                                if (res.data.loyaltyItem != null && res.data.loyaltyItem.size > 0) {
                                    cartTotal =
                                        res.data.cartSubtotal + res.data.loyaltyItem[0].price
                                } else {
                                    cartTotal = res.data.cartSubtotal
                                }
                                // The hub id of the first product is published to
                                // HubLiveDataObserver; when exotic items exist, the hub id of the
                                // first exotic item is published after it.
                                val hubId = res.getData().products[0].hubId;
                                HubLiveDataObserver.getInstance().setHubId(this,hubId)

                                GlobalFunctions.viewVisible(cartLayoutBinding.cvCartItems)

                                // Clearing is skipped when all three checked lists are empty;
                                // itemIDList is cleared only together with them.
                                if ((itemList.size > 0) || (categoryIdList.size > 0) || (categoryList.size > 0)) {
                                    itemList.clear()
                                    categoryIdList.clear()
                                    categoryList.clear()
                                    itemIDList.clear()
                                }

                                res.getData()?.let {
                                    SharedPrefsGetSet.setCartTotal(
                                        mContext,
                                        "${it.cartTotal}"
                                    )

                                    var sameDay = 0;
                                    var nonSameDay = 0;

                                    it.products?.let { products ->
                                        // Add Items to a Temp Array so that Analytics Can Be Fired
                                        for (i in products.indices) {
                                            itemList.add(
                                                products[i].productName
                                            )
                                            categoryList.add(
                                                products[i].categoryName
                                            )
                                            categoryIdList.add(
                                                products[i].categoryId
                                            )
                                            itemIDList.add(
                                                products[i].productId
                                            )
                                            // Items whose availability message mentions today are same-day items
                                            if (products[i].availabilityMessage != null &&
                                                products[i].availabilityMessage.contains("Today")
                                            ) {
                                                sameDay++;
                                            } else {
                                                nonSameDay++;
                                            }
                                        }
                                        // cart_value takes the response total and cart_finalvalue
                                        // the subtotal.
                                        cartPageViewedMap["cart_value"] =
                                            it.cartTotal

                                        cartPageViewedMap["cart_finalvalue"] =
                                            it.cartSubtotal

                                        // shippingCharge is updated only by setOrderCharges
                                        // further down this handler, so this reads the previous
                                        // load's value, which is 0 on the first load.
                                        cartPageViewedMap["persuasion_isfreedelivery"] =
                                            shippingCharge <= 0

                                        // Cross-sell items are fetched before the cart, so this
                                        // count reflects the current suggestions.
                                        cartPageViewedMap["cart_item_count_crosssell"] =
                                            cartCrossSellItems.size
                                        // The view model's in-cart flag still holds its value from
                                        // before this response; this handler updates it further
                                        // down from the loyalty item list.
                                        if (loyaltyViewModel.isLoyaltyAddedToCart && it.getLoyaltyItem().size > 0) {

                                            cartPageViewedMap["meatopia_cart"] = true
                                            cartPageViewedMap["meatopia_plan"] =
                                                it.getLoyaltyItem()[0].subprogramName + "," + mContext.getString(
                                                    R.string.rupee_symbol
                                                ) +
                                                    it.getLoyaltyItem()[0].price
                                        } else {
                                            cartPageViewedMap["meatopia_cart"] = false
                                        }
                                        // Example: three products, one with Today in its
                                        // availability message, give item_count_sameday 1,
                                        // item_count_scheduled_notsameday 2 and item_count 3.
                                        cartPageViewedMap["item_count_sameday"] =
                                            sameDay

                                        cartPageViewedMap["item_count_scheduled_notsameday"] =
                                            nonSameDay;

                                        cartPageViewedMap["item_count"] = itemList.size
                                    }
                                }
                            }

                            // Exotic products are appended after the regular products, in the same
                            // list and adapter.
                            if (res.getData().exotic != null && res.getData().exotic.size > 0) {
                                if (cartItems != null) {
                                    cartItems.addAll(res.getData().exotic)

                                }

                                val hubId = res.getData().exotic[0].hubId;
                                HubLiveDataObserver.getInstance().setHubId(this,hubId)

                                GlobalFunctions.viewVisible(cartLayoutBinding.cvCartItems)
                            }

                            // setOrderCharges both fills the breakdown and removes the discount
                            // and wallet rows from this same list object.
                            if (res.getData().getOrderCharge() != null && res.getData().getOrderCharge().size > 0) {
                                orderCharges = res.getData().orderCharge
                                setOrderCharges(orderCharges)
                            }
                            SharedPrefsGetSet.setShippingCharge(mContext, res.getData().shipping)

                            // Runs after orderCharges is set, because updateTotalPriceAndItems
                            // inside it derives cartTotal from those charges.
                            checkAndUpdateCartItemsStock(comboHashmap);

                            if (res.getData().messages != null && res.getData().messages.size > 0) {
                                val messages = res.getData().messages
                                setMessagingConditions(messages)
                            } else {
                                // With no messages, ordering is unblocked and the message row is
                                // cleared; setPlaceOrder still needs a selected address.
                                disableOrderNow = false
                                setPlaceOrder()
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlMsg)
                                cartLayoutBinding.tvMsg.setText("")
                            }

                            // A loyalty item in the cart overrides the banner logic: the renew and
                            // join banners are hidden, and the change-plan row shows the plan
                            // name, the discounted price and, when it differs, the struck-through
                            // full price.
                            if (res.getData().loyaltyItem != null && res.getData().loyaltyItem.size > 0) {
                                AppData.getInstance().isLoyaltyAddToCart =  true
                                loyaltyViewModel.isLoyaltyAddedToCart =  true
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlRenewBanner)
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlLoyaltyJoinNow)

                                loyaltyItems = res.getData().loyaltyItem
                                subProgramId = res.getData().loyaltyItem[0].subprogramId
                                GlobalFunctions.viewVisible(cartLayoutBinding.rlLoyaltyChangePlan)
                                // Equal prices mean there is no discount, so the struck-through
                                // price is hidden.
                                if (loyaltyItems[0].getPrice() == loyaltyItems[0].discountedPrice) {
                                    GlobalFunctions.viewHidden(loyaltyBannerCartPageBinding.tvPrice)
                                }else{
                                    GlobalFunctions.viewVisible(loyaltyBannerCartPageBinding.tvPrice)
                                }

                                loyaltyBannerCartPageBinding.tvPrice.text =
                                    "₹" + loyaltyItems[0].price.toString()
                                loyaltyBannerCartPageBinding.tvPrice.setPaintFlags(loyaltyBannerCartPageBinding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

                                loyaltyBannerCartPageBinding.tvChoosedPlan.text =
                                    loyaltyItems[0].subprogramName
                                loyaltyBannerCartPageBinding.tvDiscountedPrice.text =
                                    "₹" + loyaltyItems[0].discountedPrice.toString()

                                selectedPlan =
                                    loyaltyItems[0].subprogramName + "," + loyaltyItems[0].discountedPrice + "," + loyaltyItems[0].price

                                if (loyaltyItems[0].additionType != null) {
                                    addition_type = loyaltyItems[0].additionType
                                }
                                SharedPrefsGetSet.setAdditionType(mContext, addition_type)
                            }
                            else {
                                loyaltyViewModel.isLoyaltyAddedToCart =  false
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlLoyaltyChangePlan)
                            }

                            // A pending cross-sell message is flashed once, and setFlashMsg clears
                            // it.
                            if (GlobalFunctions.validateString(crossSellMsg)) {
                                setFlashMsg()
                            }

                            Log.i(TAG, " cart Size " + cartItems.size)

                            // To check If Over Due Exists
                            if (res.getData().overDue != null) {
                                // The overdue message is shown only when it is non-empty, the
                                // status is true and the amount is above 0, and it hides itself
                                // after four seconds. A non-empty message that fails those checks
                                // leaves the view as it was.
                                val message = res.getData().overDue.message
                                if (message.isNotEmpty()) {
                                    if (res.getData().overDue.status &&
                                        res.getData().overDue.amount > 0
                                    ) {
                                        cartLayoutBinding.tvMsgforOverdue.text =
                                            res.getData().overDue.message
                                        GlobalFunctions.viewHidden(cartLayoutBinding.tvMsgStatic)
                                        GlobalFunctions.viewVisible(cartLayoutBinding.tvMsgforOverdue)
                                        setTimerOverDueMessage(cartLayoutBinding.tvMsgforOverdue)
                                    }

                                } else {
                                    GlobalFunctions.viewHidden(cartLayoutBinding.tvMsgforOverdue)
                                }
                            } else {
                                GlobalFunctions.viewHidden(cartLayoutBinding.tvMsgforOverdue)
                            }

                            if (res.getData().isLoyaltyCustomer != null) {
                                if (res.getData().isLoyaltyCustomer.subscriptionInprogressPopupHeaderMessage != null) {
                                    inprogressPopupTitle =
                                        res.getData().isLoyaltyCustomer.subscriptionInprogressPopupHeaderMessage
                                }
                                if (res.getData().isLoyaltyCustomer.subscriptionInprogressDetailMessage != null) {
                                    inprogressPopupSubtitle =
                                        res.getData().isLoyaltyCustomer.subscriptionInprogressDetailMessage
                                }
                                // An empty sub-message centres the total and the info icon
                                // vertically and hides the line below them. A null or non-empty
                                // one removes the centring and shows its text under the total.
                                if (res.getData().isLoyaltyCustomer.subscriptionInprogressTotalBillSubMessage != null && res.getData().isLoyaltyCustomer.subscriptionInprogressTotalBillSubMessage.isEmpty()) {
                                    var layoutParams: RelativeLayout.LayoutParams =
                                        cartLayoutBinding.tvTotalPrice.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                                    cartLayoutBinding.tvTotalPrice.layoutParams = layoutParams

                                    layoutParams = cartLayoutBinding.ivInfo.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                                    cartLayoutBinding.ivInfo.layoutParams = layoutParams

                                    GlobalFunctions.viewHidden(cartLayoutBinding.tvMeatopiaToatlBelowMsg)
                                } else {

                                    var layoutParams: RelativeLayout.LayoutParams =
                                        cartLayoutBinding.tvTotalPrice.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                                    cartLayoutBinding.tvTotalPrice.layoutParams = layoutParams

                                    layoutParams = cartLayoutBinding.ivInfo.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                                    cartLayoutBinding.ivInfo.layoutParams = layoutParams

                                    GlobalFunctions.viewVisible(cartLayoutBinding.tvMeatopiaToatlBelowMsg)

                                    cartLayoutBinding.tvMeatopiaToatlBelowMsg.text =
                                        (res.getData().isLoyaltyCustomer.subscriptionInprogressTotalBillSubMessage)
                                }

                            }

                            // If savedValue was never assigned it is empty, and the analytics
                            // event then goes out without saving_value.
                            try {
                                // The loop keeps the last integer it finds. Example: a message
                                // reading Add 120 more to save 40 matches 120 and then 40, so
                                // saving_value is 40.
                                if (savedValue.isNotEmpty()) {
                                    val pattern =
                                        Pattern.compile("-?\\d+")
                                    val m: Matcher = pattern.matcher(savedValue)
                                    while (m.find()) {
                                        cartPageViewedMap["saving_value"] = m.group()
                                            ?.toString() ?: ""
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Sends the parallel lists built above together with the property map.
                            AnalyticsGACleverTap.pushCartPageViewed(
                                mContext,
                                categoryList,
                                categoryIdList,
                                itemList,
                                cartPageViewedMap, itemIDList
                            )

                            GlobalFunctions.viewVisible(cartLayoutBinding.rlParentLayout)

                        } else {
                            // The lists were emptied at the top of this handler, so a non-200
                            // status rebuilds the view as an empty cart before the status code is
                            // handled.
                            checkAndUpdateCartItemsStock(null);

                            GlobalFunctions.viewVisible(cartLayoutBinding.rlParentLayout)

                            GlobalFunctions.viewHidden(cartLayoutBinding.rlMessages)

                            val errorCode = res.statusCode.toInt()
                            GlobalFunctions.handleResponseCode(errorCode, mContext)

                        }
                        GlobalFunctions.stopProgressDialog(dialog)
                    }
                }
                is ApiResult.Error -> {
                    // An error shows the empty view and a bad-network snackbar.
                    // checkAndUpdateCartItemsStock still runs, with whatever the lists held from
                    // the previous load.
                    Log.e(
                        TAG,
                        "Not A SocketExp " + it.message?.errorMsg.toString()
                    )
                    checkAndUpdateCartItemsStock(null)

                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.viewVisible(cartLayoutBinding.rlEmpty)

                    GlobalFunctions.snackMsg(
                        mContext, mContext.resources.getString(
                            R.string.badNetwork
                        ), cartLayoutBinding.coordinatorLayout
                    )

                }
                is ApiResult.Loading -> {
                }
            }
        }

    }
  /**
   * Start listening for events
   */
  public override fun onStart() {
    // Registration lasts until onStop, so onEvent is delivered only while the screen is started.
    super.onStart()
    EventBus.getDefault().register(this)
  }
  public override fun onBackPressed() {
    // Three exits. After an address change it opens the home tab in a fresh task. When the screen
    // was opened from payment it opens the location screen in a fresh task without animation.
    // Otherwise it records cart as the impression source and just finishes.
    if (hasUserChangedAddress) {
      hasUserChangedAddress = false
      val intent = Intent(mContext, NavigationActivity::class.java)
      intent.putExtra("fragmenttype", NavigationActivity.FragmentTypes.FRAGMENT_TYPE_HOME)
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
    } else if (isFromPayment) {
      val intent = Intent(mContext, LocationActivityNew::class.java)
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
      startActivity(intent)
      finish()
    } else {
      AppData.getInstance().setImpressionSource(AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_CART)
      AppData.getInstance().setImpressionSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
      finish()
    }
  }
  /**
   * Each return to the screen hides the content and reloads everything: the cross-sell list first
   * (its observer then loads the cart), then the user's addresses and loyalty details. The page
   * name set here in EventBusSingletonData is replaced again in onPause.
   */
  override fun onResume() {
    super.onResume()
    EventBusSingletonData.setPageName(EventBusConstants.CART_PAGE)
    EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    GlobalFunctions.viewHidden(cartLayoutBinding.rlParentLayout)
    AnalyticsFireBase.fireScreenEvent(this, "ScreenCart")
    AnalyticsGACleverTap.setScreenName("ScreenCart")
    SyrizoApplication.getInstance()?.setConnectivityListener(this)
    if (GlobalFunctions.isNetworkAvailable(this)) {
      // Cleared before the fetch so that a failed or empty response leaves no old suggestions
      // behind.
      cartCrossSellItems = ArrayList()
      getCrossSellList()
      GlobalFunctions.viewHidden(setLocationCartBinding.rlSetLocation)
      GlobalFunctions.viewVisible(
          cartLayoutBinding.rlAddAddress,
          cartLayoutBinding.rlDeliveryAddress,
          proceedButtonBinding.rlProceed
      )
      GlobalApiCalls.loadUserAddress(mContext)
      //loyalty
      getLoyaltyDetails()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
    // A saved cash-on-delivery choice is dropped whenever the cart is shown.
    if (SharedPrefsGetSet.getCashOnDeliveryState(mContext)) {
      SharedPrefsGetSet.setCashOnDeliveryState(mContext, false)
    }

    // The coupon bus is subscribed only in the nudge_new experiment, and onStop removes the
    // subscription.
    if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new") {
      listenCouponNudgeData()
    }
  }
  /**
   * The bundle is emptied after super has written to it, so a recreated activity starts blank and
   * rebuilds its state from the network.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    try {
      outState.clear()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
  /**
   * Stop listen for event and unregister
   */
  public override fun onStop() {
    super.onStop()
    // Unregistering pairs with the register call in onStart; clearing disposableCoupon drops the
    // coupon bus subscription made in onResume.
    EventBus.getDefault().unregister(this)
    disposableCoupon.clear()
  }
  public override fun onDestroy() {
    super.onDestroy()
    // A dialog still attached when the activity is destroyed would leak its window, so it is
    // dismissed here.
    val progressDialog = dialog
    if (progressDialog != null && progressDialog.isShowing) {
      progressDialog.dismiss()
    }
    CancelableCallback.cancel(TAG)
  }
  /**
   * Called when a product is removed from the cart
   *
   * @param productId ProdID to be removed
   * @param variantId Removed variant id
   */
  override fun productRemoved(productId: String?, variantId: String) { //remove cross-sell items of the product and update cart layout
    // Suggestions whose parent product id matches the removed product, ignoring case, are dropped
    // in place. The adapter shares this list, so notifying it is enough. The list is then fetched
    // again, and that fetch's observer also reloads the cart.
    val it: MutableIterator<*> = cartCrossSellItems.iterator()
    while (it.hasNext()) {
      val crossSellDatum = it.next() as CrossSellProductData.CrossSellDatum
      if (crossSellDatum.crosssell.parentProductId.equals(productId, ignoreCase = true)) {
        it.remove()
      }
    }
    if (cartCrossSellItems.size <= 0) {
      GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)
    }
    cartCrossSellAdapter?.notifyDataSetChanged()
    if (GlobalFunctions.isNetworkAvailable(this)) {
      getCrossSellList()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
  }
  override fun displayMessage(msg: String) {
    // Callback messages appear in a modal alert that has one dismiss button.
    createAndShowAlertDialog(msg)
  }
  override fun dismissMsg() {
    // snackbar is lateinit and only snackCustomMsg assigns it, so this must not run before that
    // method has built a snackbar.
    if (snackbar.isShown) {
      snackbar.dismiss()
    }
  }
  /**
   * On successfully adding a product reload the cross-sell list
   *
   * @param msg Message of the add call
   * @param variantId Added variant id
   */
  override fun productAdded(msg: String?, variantId: String) {
    // Adding a product fetches the suggestions again, and through the cross-sell observer the cart
    // as well.
    if (GlobalFunctions.isNetworkAvailable(this)) {
      getCrossSellList()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
  }
  /**
   * On slide down the cart refresh the view
   */
  override fun onRefresh() {
    // The swipe spinner stops at once, and the shared progress dialog shows the loading instead.
    cartLayoutBinding.srlSwipeRefresh.isRefreshing = false
    if (GlobalFunctions.isNetworkAvailable(this)) {
      // Marks this refresh as coming from the cart page for the impression analytics.
      AppData.getInstance().setCartSource(AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_CART)
      AppData.getInstance().setCartSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
      refreshViews()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
  }
  /**
   * On closing the NoInternet dialog refresh the view
   */
  override fun onNoInternetDialogClose() {
    // Keeps prompting while the device is still offline, checking the connection again each time
    // the popup closes.
    if (GlobalFunctions.isNetworkAvailable(this)) {
      refreshViews()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
  }
  /**
   * On network connection change stop progress bar
   *
   * @param isConnected boolean for connectivity change
   */
  override fun onNetworkConnectionChanged(isConnected: Boolean) {
    // Going offline stops any running spinner and prompts the user. Coming back online does
    // nothing here, so the user refreshes through the popup or by swiping.
    if (!isConnected) {
      GlobalFunctions.stopProgressDialog(dialog)
      PopupDialogs.noInternetPopup(mContext)
    }
  }
  /**
   * If cart cleared refresh the cart
   */
  override fun onServerCartCleared() {
    // Same as a swipe refresh, including its online check.
    onRefresh()
  }
  /**
   * Refresh the product catalog page after click Ok in pop up
   */
  override fun onAgreed() {
    // The flag is stored in shared preferences; nothing in this screen reads it.
    SharedPrefsGetSet.setRefreshProductCatalog(mContext, 1)
  }
  /**
   * Display a snack bar displaying a custom message
   *
   * @param c context
   * @param msg Msg to be displayed
   * @param coordinatorLayout layout
   */
  fun snackCustomMsg(c: Context?, msg: String?, coordinatorLayout: CoordinatorLayout?) {
    // Builds an indefinite snackbar whose default text is hidden and replaced by an inflated
    // layout holding an info image and an HTML message on an orange background. The snackbar is
    // stored in the field that dismissMsg uses. Any exception, including a null layout or context,
    // is swallowed and nothing is shown.
    try {
      snackbar = Snackbar.make(coordinatorLayout!!, "", Snackbar.LENGTH_INDEFINITE)
      val snackbarView = snackbar.view as Snackbar.SnackbarLayout
      val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
      textView.visibility = View.INVISIBLE
      snackbarView.setPadding(0, 0, 0, 0)
      snackbarView.setBackgroundColor(ContextCompat.getColor(c!!, R.color.colorOrange))
      val snackView = LayoutInflater.from(c).inflate(R.layout.global_snackbar_image, null)
      snackView.setBackgroundColor(ContextCompat.getColor(c, R.color.colorOrange))
      val imageView = snackView.findViewById<View>(R.id.ivInfo) as ImageView
      val mTextView = snackView.findViewById<View>(R.id.tvSnackMsg) as TextView
      mTextView.text = Html.fromHtml(msg)
      mTextView.setTextColor(-1)
      snackbarView.addView(snackView, 0)
      snackbar.show()
      // The pre-draw listener removes itself first, so it runs only once, on the snackbar's first
      // draw, when its layout params already exist.
      snackbar.view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          snackbar.view.viewTreeObserver.removeOnPreDrawListener(this)
          // drop the swipe-to-dismiss behavior of the snackbar
          val lp = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
          lp.behavior = null
          return true
        }
      })
    } catch (ignored: Exception) {
    }
  }
  /**
   * Update the ui, hide the cross-sell items if the size is 0
   *
   * @param productListSize
   * @param msg Message to be displayed
   */
  override fun updateUi(productListSize: Int, msg: String) {
    // Only an empty list hides the card; a non-zero size leaves visibility to
    // updateTotalPriceAndItems. The message waits in crossSellMsg until the next successful cart
    // load flashes it.
    if (productListSize == 0) {
      GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)
    }
    this.crossSellMsg = msg
  }

    /**
     * Handles the address list response. When addresses and a default id exist, the address that
     * matches the first default id fills the delivery row and sets isAddressSelected; if none
     * matches, the add-address row is shown instead. Addresses without a default switch the button
     * to choose, and no addresses switch it to add new. A non-200 code or a non-success status is
     * treated like an empty list, and a null body changes nothing.
     */
    override fun populateAddress(response: Response<AddressResponse>) {
        val addressModel = response.body()
        if (addressModel != null) {
            val responseCode = response.code()
            if (responseCode == 200 && addressModel.getStatusMessage()
                    .equals("success", ignoreCase = true)
            ) {
                if (addressModel.getData()
                        .getAddress() != null && addressModel.getData().getAddress().size > 0 && addressModel.getData()
                        .getDefaultAddress() != null && addressModel.getData()
                        .getDefaultAddress().size > 0
                ) {
                    addressCount = addressModel.getData().getAddress().size
                    val address = addressModel.getData().getAddress()
                    val defaultAddress = addressModel.getData()
                        .getDefaultAddress()
                    // Only the first entry of the default list is used.
                    var defaultAddressId = ""
                    for (s in defaultAddress) {
                        defaultAddressId = s
                        break
                    }
                    var selectedAddressId : String
                    var addressType = ""

                    StringBuilder().append("address ").append(address.size)
                    isAddressSelected = false
                    // The loop does not stop at a match, so every address is compared with the
                    // default id.
                    for (data in address) {
                        addressType = data.getAddressId().toString()
                        selectedAddressId = addressType
                        if (defaultAddressId.equals(addressType, ignoreCase = true)) {
                            var deliveryAddress = ""
                            if (!TextUtils.isEmpty(data.kml_id)) {
                                SharedPrefsGetSet.setKMLIdForPayment(
                                    mContext,
                                    data.kml_id
                                )
                            }
                            if (GlobalFunctions.validateString(data.getLine1())) {
                                cartLayoutBinding.tvDelivery.text = "Delivery Address"
                            }
                            // Example: line1 12 Main St, landmark Near Park, line2 Block B and
                            // city Pune give "12 Main St,Near Park Block B Pune ", with a trailing
                            // space. A line1 that already contains a comma gets no extra comma.
                            if (GlobalFunctions.validateString(data.getLine1())) {
                                deliveryAddress = if (!data.getLine1().contains(",")) {
                                    deliveryAddress + data.getLine1() + ","
                                } else {
                                    deliveryAddress + data.getLine1()
                                }
                            }
                            if (GlobalFunctions.validateString(data.getLandmark())) {
                                deliveryAddress = deliveryAddress+data.getLandmark() + " "
                            }
                            if (GlobalFunctions.validateString(data.getLine2())) {
                                deliveryAddress = deliveryAddress+data.getLine2() + " "
                            }
                            if (GlobalFunctions.validateString(data.getCity())) {
                                deliveryAddress = deliveryAddress+data.getCity() + " "
                            }
                            cartLayoutBinding.tvDeliveryAddress.text = deliveryAddress
                            isAddressSelected = true
                            SharedPrefsGetSet.setSelectedAddressId(
                                mContext,
                                selectedAddressId
                            )
                            // Header and icon: a missing label type or label shows the city, or
                            // Delivery Address, with the generic icon. Home and Work, compared
                            // ignoring case, get their own icons, and any other type shows the
                            // label with the generic icon.
                            if (TextUtils.isEmpty(data.getLabelType()) || TextUtils.isEmpty(
                                    data.getLabel()
                                )
                            ) {
                                if (GlobalFunctions.validateString(data.getCity())) {
                                    cartLayoutBinding.tvDelivery.text = data.getCity()
                                } else {
                                    cartLayoutBinding.tvDelivery.text = "Delivery Address"
                                }
                                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.ic_location_other_new
                                    )
                                )
                            } else if (data.getLabelType().equals("Home", ignoreCase = true)) {
                                cartLayoutBinding.tvDelivery.text = data.getLabel()
                                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.ic_homeaddress_label
                                    )
                                )
                            } else if (data.getLabelType().equals("Work", ignoreCase = true)) {
                                cartLayoutBinding.tvDelivery.text = data.getLabel()
                                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.ic_location_work_new
                                    )
                                )
                            } else {
                                cartLayoutBinding.tvDelivery.text = data.getLabel()
                                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.ic_location_other_new
                                    )
                                )
                            }
                        }
                    }
                    // Called after the scan, so the proceed state reflects whether a default
                    // address was matched.
                    setPlaceOrder()
                    if (isAddressSelected) {
                        proceedButtonBinding.tvCheckoutMsg.text =
                            "SELECT DELIVERY SLOT"
                        GlobalFunctions.viewVisible(
                            cartLayoutBinding.rlDeliveryAddress
                        )
                        GlobalFunctions.viewHidden(cartLayoutBinding.rlAddAddress)
                        clickSourceInfo = "changeaddress"
                    } else {
                        GlobalFunctions.viewVisible(cartLayoutBinding.rlAddAddress)
                        GlobalFunctions.viewHidden(
                            cartLayoutBinding.rlDeliveryAddress
                        )
                    }
                } else {
                    // No default address: with saved addresses the user is asked to choose one.
                    // With none, the add-address flow is offered, and isAddressListEmpty routes
                    // the click there.
                    if (addressModel.getData()
                            .getAddress() != null && addressModel.getData().getAddress().size > 0
                    ) {
                        cartLayoutBinding.tvAddAddress.text = "Choose Address"
                        proceedButtonBinding.tvCheckoutMsg.text = "Choose address"
                        isAddressListEmpty = false
                        isAddressSelected = false
                        clickSourceInfo = "chooseaddress"
                        addressCount = addressModel.getData().getAddress().size
                    } else {
                        cartLayoutBinding.tvAddAddress.text = "+Add Address"
                        proceedButtonBinding.tvCheckoutMsg.text = "Add new address"
                        isAddressListEmpty = true
                        addressCount = 0
                        isAddressSelected = false
                        val locationName =
                            SharedPrefsGetSet.getLocationName(mContext)
                        val cityName = SharedPrefsGetSet.getCityName(mContext)
                        StringBuilder().append("Location Name ").append(locationName).append(" City name ")
                            .append(cityName)
                    }
                    GlobalFunctions.viewVisible(cartLayoutBinding.rlAddAddress)
                    GlobalFunctions.viewHidden(
                        cartLayoutBinding.rlDeliveryAddress
                    )
                    cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_location_other_new
                        )
                    )
                    setPlaceOrder()
                }
            } else {
                // A failed or non-success response counts as having no addresses, so ordering is
                // disabled. isAddressSelected was just cleared, so the else branch below always
                // runs and shows the add-address row.
                isAddressSelected = false
                isAddressListEmpty = true
                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_location_other_new
                    )
                )
                setPlaceOrder()
                if (isAddressSelected) {
                    GlobalFunctions.viewVisible(
                        cartLayoutBinding.rlDeliveryAddress
                    )
                    GlobalFunctions.viewHidden(cartLayoutBinding.rlAddAddress)
                } else {
                    GlobalFunctions.viewVisible(cartLayoutBinding.rlAddAddress)
                    GlobalFunctions.viewHidden(
                        cartLayoutBinding.rlDeliveryAddress
                    )
                }
            }
        }
    }
    /**
     * Reuses the clear-cart layout as a one-button alert: cancel is hidden, OK dismisses it, and
     * back or an outside touch cannot cancel it. Failures while building or showing it are only
     * printed.
     */
    private  fun createAndShowAlertDialog(msg: String) {

        try {
            val dialog = Dialog(mContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.checkout_activity_clear_cart)
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
            val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
            val tvOk = dialog.findViewById<TextView>(R.id.tvOk)

            tvTitle.text = "Alert [Change Product availability]"
            tvOk.text = "View Cart"
            ThemeUtils.setViewDrawable(
                mContext,
                tvOk,
                R.drawable.btn_rounded_red_selector,
                R.drawable.t1_btn_red_selector
            )
            tvMessage.text = msg
            GlobalFunctions.viewHidden(tvCancel)
            tvOk.setOnClickListener { dialog.dismiss() }
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the shared progress dialog and asks the view model for suggestions. The customer key
     * fills two argument positions, and both variant values come from shared preferences. The
     * answer arrives in observeCrossSellListViewModel, which then calls refreshViews.
     */
    private fun getCrossSellList() {

        GlobalFunctions.startProgressDialog(dialog, "Loading your cart...")
        val customerId = SharedPrefsGetSet.getCustomerKey(mContext)

        cartViewModel.getCrossSellProductData(
            customerId,
            deviceId ?: "",
            macId ?: "",
            authToken ?: "",
            customerId,
            SharedPrefsGetSet.getCrossSellVariant(mContext),
            SharedPrefsGetSet.getCrossSellHeaderVariant(mContext)
        )
    }
    /**
     * Both item lists are replaced with empty ones before the request, and the cart observer fills
     * them again.
     */
    private fun refreshViews() {
        if (GlobalFunctions.isNetworkAvailable(this@CartActivityNew)) {
            cartItems = ArrayList()
            cartOSS = ArrayList()
            getCart()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }
    /**
     * The auth token fills two argument positions and the customer key two others; the result goes
     * to observeCartItemsViewModel. The loyalty removal handler and the LoyaltyAddedToCart event
     * also call it directly, without the online check that refreshViews makes.
     */
    private fun getCart() {
        GlobalFunctions.startProgressDialog(dialog, "Loading your cart...")
        val customerId = SharedPrefsGetSet.getCustomerKey(mContext)
        cartViewModel.getCartDetails(
            customerId,
            authToken ?: "",
            authToken ?: "",
            customerId
        )
    }
    /**
     * Asks the global view model for a fresh nudge for the cart checkout page, then renders the
     * nudge already stored in preferences; listenCouponNudgeData renders again whenever the bus
     * emits.
     */
    override fun updateCouponAndCartNudge() {
        if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new") {
            globalViewModel?.getCouponNudgeResponse(AppConstants.CART_CHECKOUT_PAGE)
            getCouponNudgeData("updateCouponAndCartNudge")
        }
    }
    /**
     * Shows crossSellMsg in the flash row, schedules the row to hide after four seconds, and
     * clears the message so it appears only once.
     */
    private fun setFlashMsg() {
        GlobalFunctions.viewVisible(cartLayoutBinding.rlMsgFlash)
        cartLayoutBinding.tvMsgFlash.text = crossSellMsg
        setTimerMessaging(true)
        crossSellMsg = ""

    }

    /**
     * Hides the given view after 4000 ms on the main thread.
     */
    private fun setTimerOverDueMessage(tvMessage: TextView) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(4000)
            GlobalFunctions.viewHidden(tvMessage)
        }
    }
    /**
     * Hides the referral banner message after 4000 ms.
     */
    private fun setTimerMessaging() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(4000)
            GlobalFunctions.viewHidden(cartLayoutBinding.rlReferalBannerMsg)
        }
    }
    /**
     * With true, only the flash row hides after 4000 ms; with false, both the message row and the
     * flash row hide.
     */
    private fun setTimerMessaging(isCrossSellFlash: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(4000)
            if (isCrossSellFlash) {
                GlobalFunctions.viewHidden(cartLayoutBinding.rlMsgFlash)
            } else {
                GlobalFunctions.viewHidden(
                    cartLayoutBinding.rlMsg,
                    cartLayoutBinding.rlMsgFlash
                )
            }
        }
    }
    /**
     * Walks the cart messages in order. The style picks where and how a message shows: success in
     * green and info in grey in rlMsg, warning in orange in the flash row, and a later message
     * overwrites an earlier one in the same row. Flash-type messages hide after four seconds. An
     * eggs condition disables ordering and ends the loop; otherwise ordering is enabled again on
     * each pass.
     */
    private fun setMessagingConditions(messagingConditions: ArrayList<Message>) {
        GlobalFunctions.viewHidden(
            cartLayoutBinding.rlMsg,
            cartLayoutBinding.rlMsgStatic
        )
        for (message in messagingConditions) {
            // Overwritten on every pass, so "Saved Value" below carries the current message's
            // text.
            savedValue = message.message
            if ("success".equals(
                    message.style,
                    ignoreCase = true
                )
            ) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rlMsg)
                cartLayoutBinding.tvMsg.text = message.message
                cartLayoutBinding.rlMsg.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_white_with_green_border
                )
                cartLayoutBinding.tvMsg.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorGreen
                    )
                )
            } else if ("info".equals(
                    message.style,
                    ignoreCase = true
                )
            ) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rlMsg)
                cartLayoutBinding.tvMsg.text = message.message
                cartLayoutBinding.rlMsg.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_white_with_grey_border
                )
                cartLayoutBinding.tvMsg.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_light
                    )
                )
            } else if (MESSAGE_STYLE_WARNING.equals(
                    message.style,
                    ignoreCase = true
                )
            ) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rlMsgFlash)
                cartLayoutBinding.tvMsgFlash.text = message.message
                cartLayoutBinding.rlMsgFlash.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_white_with_orange_border
                )
                cartLayoutBinding.tvMsgFlash.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorOrange
                    )
                )
            }
            if ("flash".equals(message.type, ignoreCase = true)) {
                setTimerMessaging(false)
            } else if (MESSAGE_TYPE_STATIC.equals(message.type, ignoreCase = true)) {
            }
            // Example: messages [info, eggs, success_block] show the info text, disable ordering
            // and never reach the third message.
            if (MESSAGE_CONDITION_EGGS.equals(message.condition, ignoreCase = true)) {
                disableOrderNow = true
                setPlaceOrder()
                break
            } else {
                disableOrderNow = false
                setPlaceOrder()
            }
            // Reached only when the message's condition is not eggs; the message then goes to the
            // static row and may fire a free-delivery event.
            if ("success_block".equals(message.style, ignoreCase = true)) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rlMsgStatic)
                cartLayoutBinding.tvMsgStatic.text = message.message
                try {
                    // Product ids, names and quantities of the current lines are joined for the
                    // event. whichEvent picks the event: above_limit sends Cart_FreeDel_Apply,
                    // below_limit sends Cart_FreeDel_Remove, and any other value sends nothing.
                    val product_ids = ArrayList<String>()
                    val product_names = ArrayList<String>()
                    val quantity = ArrayList<Any>()
                    for (data in cartItems) {
                        product_ids.add(data.productId)
                        product_names.add(data.productName)
                        quantity.add(data.quantity)
                    }
                    val properties = HashMap<String, Any>()
                    properties["Cart Value"] = finalAmount
                    properties["City Name"] =
                        SharedPrefsGetSet.getCityName(mContext)
                    properties["city_name"] =
                        SharedPrefsGetSet.getCityName(mContext)
                    properties["city_id"] =
                        SharedPrefsGetSet.getCityId(mContext)
                    properties["Hub ID"] =
                        SharedPrefsGetSet.getHubId(mContext)
                    properties["hub_id"] =
                        SharedPrefsGetSet.getHubId(mContext)
                    properties["Product ID"] = GlobalFunctions.joined(product_ids)
                    properties["Product Name"] = GlobalFunctions.joined(product_names)
                    properties["Quantity"] = quantity.toString()
                    properties["Saved Value"] = savedValue
                    if (message.whichEvent != null) {
                        if (message.whichEvent.equals(
                                WHICH_EVENT_ABOVE_LIMIT,
                                ignoreCase = true
                            )
                        ) {
                            AnaRocks.GenericEvent(
                                "CartView",
                                "Cart_FreeDel_Apply",
                                properties,
                                ""
                            )
                        } else if (message.whichEvent.equals(
                                WHICH_EVENT_BELOW_LIMIT,
                                ignoreCase = true
                            )
                        ) {
                            AnaRocks.GenericEvent(
                                "CartView",
                                "Cart_FreeDel_Remove",
                                properties,
                                ""
                            )
                        }
                    }
                } catch (e: Exception) {
                    StringBuilder().append(e)
                }
            }
        }
    }
    /**
     * Enables the order and proceed views only when an address is selected and no eggs message
     * blocks ordering; otherwise it disables the proceed views and greys the button. Example: an
     * address is selected but disableOrderNow is true, so proceed stays disabled. The disabled
     * path does not touch llOrderNow, tvTotalPrice or ivInfo, so those keep their last state.
     */
    private fun setPlaceOrder() {
        if (isAddressSelected && !disableOrderNow) {
            this.cartLayoutBinding.tvItemsQuantity.isEnabled = true
            this.cartLayoutBinding.llOrderNow.isEnabled = true
            this.cartLayoutBinding.tvTotalPrice.isEnabled = true
            this.cartLayoutBinding.ivInfo.isEnabled = true
            this.proceedButtonBinding.rlProceed.isEnabled = true
            this.proceedButtonBinding.ivProceedArrow.isEnabled = true
            this.proceedButtonBinding.tvSchedule.isEnabled = true
            ThemeUtils.setViewDrawable(
                this.mContext,
                this.proceedButtonBinding.rlProceed,
                R.drawable.bg_rounded_corners_red,
                R.drawable.t1_bg_rounded_corners_red
            )
            this.cartLayoutBinding.vSep.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.grey_light))
            return
        }
        this.cartLayoutBinding.tvItemsQuantity.isEnabled = false
        this.proceedButtonBinding.rlProceed.isEnabled = false
        this.proceedButtonBinding.ivProceedArrow.isEnabled = false
        this.proceedButtonBinding.tvSchedule.isEnabled = false
        this.proceedButtonBinding.rlProceed.background = ContextCompat.getDrawable(
            this.mContext,
            R.drawable.bg_grey_rounded
        )
        this.cartLayoutBinding.vSep.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.white))
    }
    /**
     * Copies the server's charges into fields and builds the breakdown list. Example: subtotal
     * 500, discount 50, deliverycharge 30 and total 480 give finalAmount 480, discountAmount 50,
     * shippingCharge 30, a total label built from the row's attribute and value, and a breakdown
     * of subtotal, deliverycharge and total. The list passed in is changed in place. Any exception
     * ends the update before the charges are shown.
     */
    private fun setOrderCharges(orderCharges: ArrayList<OrderCharge>) {
        try {
            val iterator = orderCharges.iterator()
            while (iterator.hasNext()) {
                val orderCharge = iterator.next()
                if (orderCharge.key.equals("total", ignoreCase = true)) {
                    this.finalAmount = orderCharge.getValue()
                    this.cartLayoutBinding.tvTotalPrice.text =
                        orderCharge.getAttribute() + ": " + this.mContext.getString(R.string.rs) + orderCharge.getValue()
                }
                // Discount and wallet entries are left out of the breakdown list
                if (orderCharge.key.equals("discount", ignoreCase = true)) {
                    this.discountAmount = orderCharge.getValue()
                    if (this.discountAmount > 0.0f) {
                        orderCharge.value = -this.discountAmount
                    }
                    iterator.remove()
                }
                if (orderCharge.key.equals("deliverycharge", ignoreCase = true)) {
                    this.shippingCharge = orderCharge.getValue()
                    this.deliveryMsg = if (orderCharge.getMessage() != null) orderCharge.getMessage() else ""
                }
                if (orderCharge.key.equals("liciouswallet", ignoreCase = true)) {
                    iterator.remove()
                }
            }
            this.cartLayoutBinding.rvPaymentBreakDownInfo.invalidate()
            // A new adapter is built each time and receives isInProgress at its current value.
            val paymentBreakDownAdapter = PaymentBreakDownAdapter(
                this.mContext,
                orderCharges,
                true,
                this.deliveryMsg,
                PaymentBreakDownAdapter.pageType.PAGE_TYPE_OTHER,
                this.isInProgress
            )
            this.cartLayoutBinding.rvPaymentBreakDownInfo.adapter = paymentBreakDownAdapter
            this.cartLayoutBinding.rvPaymentBreakDownInfo.isNestedScrollingEnabled = false
            ViewCompat.setNestedScrollingEnabled(this.cartLayoutBinding.rvPaymentBreakDownInfo, false)
            GlobalFunctions.viewVisible(
                this.cartLayoutBinding.rlOrderCharges
            )
        } catch (e: NullPointerException) {
            "" + e
        } catch (e: Exception) {
            "" + e
        }
    }
    /**
     * Rebuilds the in-stock and out-of-stock cart lists, refreshes their adapters
     * and sends the cart page analytics.
     */
    fun checkAndUpdateCartItemsStock(cartCombo: List<CartData?>?) {
        // cartCombo may be null, as it is in the error paths. The steps run in this order: combo
        // data goes to updateCompleteCart, cartTotal and the empty or filled layout are
        // recomputed, new adapters are built, and analytics then runs on a background thread.
        try {
            cartLayoutBinding.rvCartItems.removeAllViewsInLayout()
            cartLayoutBinding.rvCartItemsOSS.removeAllViewsInLayout()
            GlobalFunctions.updateCompleteCart(cartItems, cartCombo)
            updateTotalPriceAndItems()
            // An empty orderable list hides ordering, the address, loyalty and charges, and offers
            // continue shopping, even when out-of-stock lines remain.
            if (cartItems != null && cartItems.size <= 0) {
                GlobalFunctions.viewHidden(
                    cartLayoutBinding.llOrderNow, cartLayoutBinding.cvCrossSellCartItems,
                    cartLayoutBinding.cvCartItems, cartLayoutBinding.cvAddress,
                    cartLayoutBinding.rlLoyaltyChangePlan, cartLayoutBinding.rlLoyaltyJoinNow,
                    cartLayoutBinding.rlRenewBanner, cartLayoutBinding.rlOrderCharges
                )
                GlobalFunctions.viewVisible(cartLayoutBinding.rlContinueShopping)
            }
            cartAdapter = CartAdapterNew(
                mContext, cartItems, cartLayoutBinding.tvTotalPrice, cartLayoutBinding.tvItemsQuantity,
                cartLayoutBinding.coordinatorLayout, cartViewModel
            )
            cartLayoutBinding.rvCartItems.adapter = cartAdapter
            cartLayoutBinding.rvCartItems.isVerticalScrollBarEnabled = false
            cartAdapter?.notifyDataSetChanged()
            if (cartOSS != null && cartOSS.size > 0) {
                GlobalFunctions.viewVisible(cartLayoutBinding.rvCartItemsOSS, cartLayoutBinding.tvcartOSS)
                // Every out-of-stock line is reported in its own CartOutOfStock event on each
                // rebuild.
                for (cd in cartOSS) {
                    AnalyticsFireBase.fireCartEvent(
                        "CartOutOfStock",
                        cd,
                        0
                    )
                }
            } else {
                GlobalFunctions.viewHidden(cartLayoutBinding.rvCartItemsOSS, cartLayoutBinding.tvcartOSS)
            }
            cartAdapterOSS = CartAdapterOSSNew(
                mContext,
                cartOSS,
                cartLayoutBinding.coordinatorLayout,
                cartViewModel
            )
            cartLayoutBinding.rvCartItemsOSS.adapter = cartAdapterOSS
            cartLayoutBinding.rvCartItemsOSS.isVerticalScrollBarEnabled = false
            cartAdapterOSS?.notifyDataSetChanged()
            // Copies are taken on the main thread, so the background analytics reads the lists as
            // they are now, even if a later load replaces or clears them.
            val cartItemsSnapshot = ArrayList(cartItems)
            val cartOSSSnapshot = ArrayList(cartOSS)
            // Queries the stored product source info on the IO dispatcher. It then makes one
            // cartPageViewed call for each non-empty list, tagged available or unavailable, or a
            // single emptycart call when both lists are empty.
            CoroutineScope(Dispatchers.IO).launch {
                val allProductSourceInfo =
                    AppDb
                        .getInstance(
                            SyrizoApplication.instance!!
                        ).productSourceClickInfoDao().getAllProductSourceInfo()
                if (cartItemsSnapshot.size > 0) {
                    AnalyticsManager.cartPageViewed(
                        mContext,
                        cartItemsSnapshot,
                        cartTotal,
                        allProductSourceInfo,
                        loyaltyViewModel.isLoyaltyAddedToCart,
                        "available",
                        null
                    )
                }
                if (cartOSSSnapshot.size > 0) {
                    AnalyticsManager.cartPageViewed(
                        mContext,
                        null,
                        cartTotal,
                        allProductSourceInfo,
                        loyaltyViewModel.isLoyaltyAddedToCart,
                        "unavailable",
                        cartOSSSnapshot
                    )
                }
                if (cartItemsSnapshot.size == 0 &&
                    cartOSSSnapshot.size == 0
                ) {
                    AnalyticsManager.cartPageViewed(
                        mContext,
                        null,
                        cartTotal,
                        allProductSourceInfo,
                        loyaltyViewModel.isLoyaltyAddedToCart,
                        "emptycart",
                        null
                    )
                }
            }
        } catch (e: NullPointerException) {
            // On failure the out-of-stock section is hidden.
            GlobalFunctions.viewHidden(cartLayoutBinding.tvcartOSS, cartLayoutBinding.rvCartItemsOSS)
            StringBuilder().append(e)
        } catch (e: Exception) {
            GlobalFunctions.viewHidden(cartLayoutBinding.tvcartOSS, cartLayoutBinding.rvCartItemsOSS)
            StringBuilder().append(e)
        }
    }

    // Recomputes the cart total from the order charges and toggles the cart views
    private fun updateTotalPriceAndItems() {
        var totalCartCount = 0
        cartTotal = 0f
        if (cartItems.size > 0) {
            for (cartData in cartItems) {
                totalCartCount = cartData.quantity
            }
        }
        // Example: subtotal 500 and loyaltyitem 99 give a cartTotal of 599; with neither row it
        // stays 0. orderCharges here is the list after setOrderCharges removed the discount and
        // wallet rows.
        for (charge in orderCharges) {
            if (charge.key.equals("subtotal", ignoreCase = true)) {
                cartTotal = charge.value
            }
            if (charge.key.equals("loyaltyitem", ignoreCase = true)) {
                cartTotal += charge.value
            }
        }

        // When both lists are empty, the empty state shows and ordering, cross-sell, loyalty and
        // charges are hidden. Otherwise continue shopping becomes invisible but keeps its space,
        // and the cross-sell card shows only when there are both orderable items and suggestions.
        if (cartItems.size <= 0 && cartOSS.size <= 0) {
            GlobalFunctions.viewVisible(cartLayoutBinding.rlEmpty)
            GlobalFunctions.viewVisible(cartLayoutBinding.rlContinueShopping)
            GlobalFunctions.viewHidden(
                cartLayoutBinding.llOrderNow,
                cartLayoutBinding.cvCartItems,
                cartLayoutBinding.rvCartItemsOSS,
                cartLayoutBinding.tvcartOSS,
                cartLayoutBinding.cvCrossSellCartItems,
                cartLayoutBinding.rlLoyaltyChangePlan,
                cartLayoutBinding.rlLoyaltyJoinNow,
                cartLayoutBinding.rlRenewBanner,
                cartLayoutBinding.rlOrderCharges
            )
        } else {
            GlobalFunctions.viewHidden(cartLayoutBinding.rlEmpty)
            GlobalFunctions.viewInvisible(cartLayoutBinding.rlContinueShopping)
            GlobalFunctions.viewVisible(cartLayoutBinding.llOrderNow)
            if (cartItems.size > 0) {
                if (cartCrossSellItems.size > 0)
                    GlobalFunctions.viewVisible(cartLayoutBinding.cvCrossSellCartItems)
                else
                    GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)

            } else {
                GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)
            }
        }
    }
    /**
     * Session-expired dialog with a single Yes button, since No is hidden, and it cannot be
     * cancelled. Yes logs out and restarts at SplashActivity in a cleared task. A Session Expired
     * event is logged as soon as the dialog is built.
     */
    private fun startNewSession() {
        try {
            val dialog = Dialog(mContext)
            dialog.setCancelable(false)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_message_generic)
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val btnOK = dialog.findViewById<View>(R.id.tvOK) as TextView
            val btnCancel = dialog.findViewById<View>(R.id.tvCancel) as TextView
            GlobalFunctions.viewHidden(btnCancel)
            btnOK.text = "Yes"
            btnCancel.text = "No"
            ThemeUtils.setViewDrawable(mContext, btnOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector)
            val message = dialog.findViewById<View>(R.id.tvMsg) as TextView
            message.text = mContext.getString(R.string.sessionExpired)
            btnCancel.setOnClickListener { dialog.dismiss() }
            val eventProp = HashMap<String, Any>()
            eventProp["View"] = "Cart"
            AnaRocks.GenericEvent("Session Expired", "Session Expired", eventProp, "")
            btnOK.setOnClickListener {
                dialog.dismiss()
                GlobalFunctions.logout(mContext)
                val intent = Intent(mContext, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

/**
 *   observes the loyalty user details and updates the loyalty banners of the cart
 */

    private fun getLoyaltyDetails() {
        // Fires on every update while this activity is started; an earlier observer from this
        // activity is removed first. Only a 200 response with
        // showBanner set changes any state here; any other response leaves the previous banners
        // and fields as they were.
        loyaltyViewModel.loyaltyUserDetails.removeObservers(this)
        // Banner rules for a 200 response with showBanner: if not eligible, no banner changes. If
        // subscribed with the plan in the cart, renew and join are hidden. If subscribed but not
        // in the cart, an expired plan with showRenewBtn shows renew and loads the renew counts
        // and plan id, and any other subscriber counts as active, or in progress when the status
        // is INPROGRESS. If not subscribed, join is shown.
        loyaltyViewModel.loyaltyUserDetails.observe(this, androidx.lifecycle.Observer {
            if (it != null && it.getStatusCode() == 200) {
                if(it.getData().showBanner) {
                    loyaltyResponseCart = it
                    // Logged before banner_type and memberStatus are updated below, so the event
                    // carries their previous values.
                    logLoyaltyEvent("view_loyaltycart")
                    if (it.getData().getSubscribedUser() != null)
                        loyaltyViewModel.isExpired = it.getData().getSubscribedUser().getExpired()
                    loyaltyViewModel.isSubscribed = it.getData().getIsSubscribed()

                    if (it.getData().getNonSubscribedUser() != null) {
                        loyaltyJoinMessage = it.getData().getNonSubscribedUser().getMessage()
                        cartLayoutBinding.tvLoyaltyLabel.setText(loyaltyJoinMessage);
                    }
                    // The in-cart state here comes from getCartLoyalty; the cart observer also
                    // sets the same flag from its loyalty items, and whichever runs later wins.
                    loyaltyViewModel.isLoyaltyAddedToCart = it.getData().getCartLoyalty() != null
                    loyaltyViewModel.isEligible = false
                    loyaltyViewModel.isEligible = it.getData().getIsEligible()

                    if (loyaltyViewModel.isEligible) {
                        if (loyaltyViewModel.isSubscribed) {
                            if (loyaltyViewModel.isLoyaltyAddedToCart) {
                                GlobalFunctions.viewHidden(
                                    cartLayoutBinding.rlRenewBanner,
                                    cartLayoutBinding.rlLoyaltyJoinNow
                                )
                            } else {
                                if (loyaltyViewModel.isExpired && it.getData().showRenewBtn) {
                                    // for renew
                                    banner_type = "loyalty_renew"
                                    memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.expired.toString()
                                    GlobalFunctions.viewVisible(
                                        cartLayoutBinding.rlRenewBanner
                                    )
                                    GlobalFunctions.viewHidden(
                                        cartLayoutBinding.rlLoyaltyChangePlan
                                    )
                                    val daysLeft = it.getData().getSubscribedUser().getDaysLeft()
                                    orderCount = it.getData().getSubscribedUser().getOrderCount()
                                    totalSavings =
                                        it.getData().getSubscribedUser().getTotalSaving().toInt()
                                    // subProgramId is set to the expired plan so the renew popup
                                    // can preselect it.
                                    subProgramId =
                                        it.getData().getSubscribedUser().getSubProgramId().toInt()
                                } else {
                                    //for active user
                                    banner_type = "loyalty_active"
                                    memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.active.toString()
                                    if (it.getData().getSubscribedUser() != null
                                        && it.getData().getSubscribedUser().getStatus() != null
                                        && it.getData().getSubscribedUser()
                                            .getStatus().equals("INPROGRESS", ignoreCase = true)
                                    ){
                                        // isInProgress becomes true only in this branch, and
                                        // memberStatus is switched to in progress for analytics.
                                        isInProgress = it.getData().getSubscribedUser()
                                            .getStatus().equals("INPROGRESS", ignoreCase = true)
                                        memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.inProgress.toString()
                                    }

                                }
                            }
                        } else {
                            banner_type = "loyalty_nonmember"
                            memberStatus = AnaFire.LOYALTY_MEMBER_STATUS.non_member.toString()
                            GlobalFunctions.viewVisible(
                                cartLayoutBinding.rlLoyaltyJoinNow
                            )
                            GlobalFunctions.viewHidden(
                                loyaltyBannerJoinNowBinding.llLoyaltyBenefits
                            )
                            GlobalFunctions.viewHidden(
                                cartLayoutBinding.rlLoyaltyChangePlan
                            )
                        }
                    }
                }
            }
        })
    }
/**
 *  use to log loyalty fireAnalytics event
 */
    private fun logLoyaltyEvent(cartEventName: String) {
        // Builds one bundle of loyalty and cart fields from the current state and logs it under
        // one of four event names; removeplan_loyaltycart also carries selectedPlan. Any other
        // name logs nothing. Values are whatever the fields hold at call time, so finalAmount is
        // still 0 before the first cart load.
        try {
            val eventCart = Bundle()
            eventCart.putString("platform", "android")
            eventCart.putString("source", "loyalty")
            eventCart.putString("name", "Syrizo Meatopia")
            eventCart.putString("list", "Cart")
            eventCart.putString("banner_type", banner_type)
            eventCart.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            eventCart.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
            eventCart.putString("user_type", SharedPrefsGetSet.getUserType(mContext))
            eventCart.putString("deliverycharge", shippingCharge.toString())
            eventCart.putString("cart_value", finalAmount.toString())
            val isLoogedIN = SharedPrefsGetSet.getLoginStatus(mContext)
            if (!isLoogedIN) {
                eventCart.putString("logged_in", "false")

            } else {
                eventCart.putString("logged_in", "true")
            }
            eventCart.putString("member_status", memberStatus)
            eventCart.putString("saved_amount", savedValue)
            eventCart.putString("total_item", cartItems.size.toString())
            eventCart.putString("pr_totalsavedvalue", totalSavings.toString())
            eventCart.putString("pr_totalorders", orderCount.toString())
            eventCart.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext))

            eventCart.putString("addition_type", addition_type)
            /***  put auto renewal key  ***/
            if (AppData.getInstance().isMeatopiaAutoRenewal) {
                eventCart.putString("auto_renewal", "Yes");
            } else {
                eventCart.putString("auto_renewal", "No");
            }

            when (cartEventName) {
                "cartbanner" -> {
                    AnaFire.logAllEventTypes(cartEventName, eventCart)
                }
                "removeplan_loyaltycart" -> {
                    eventCart.putString("selected_plan", selectedPlan)
                    AnaFire.logAllEventTypes(cartEventName, eventCart)
                }
                "view_loyaltycart" -> {
                    AnaFire.logAllEventTypes(cartEventName, eventCart)
                }
                "changeplan_loyaltycart" -> {
                    AnaFire.logAllEventTypes(cartEventName, eventCart)
                }
            }
        } catch (e: NullPointerException) {
            // a failed analytics event must not break the cart
        } catch (e: Exception) {
            // a failed analytics event must not break the cart
        }

    }
   /**
    *  Asks for confirmation and then clears the cart
    */

    private fun clearCart() {
        // Confirmation dialog with Yes and No. Yes logs CartCleared, empties the local cart table,
        // asks the server to clear the cart, empties the in-memory lists, notifies the adapters
        // and sets the total text to 0. It does not reload the cart itself.
        val alertDialog = Dialog(mContext)
        alertDialog.setCancelable(false)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.alert_message_generic)
        if (alertDialog.window != null) {
            alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val btnOK = alertDialog.findViewById<View>(R.id.tvOK) as TextView
        val btnCancel = alertDialog.findViewById<View>(R.id.tvCancel) as TextView
        GlobalFunctions.viewVisible(btnCancel) // Enabling cancel
        btnOK.setText("Yes")
        btnCancel.setText("No")
        ThemeUtils.setViewDrawable(
            mContext,
            btnOK,
            R.drawable.btn_rounded_red_selector,
            R.drawable.t1_btn_red_selector
        )
        val tvCartClearText = alertDialog.findViewById<View>(R.id.tvMsg) as TextView
        tvCartClearText.text = "Do you really want to clear the cart?"
        btnCancel.setOnClickListener { alertDialog.dismiss() }

        btnOK.setOnClickListener {
            // For cart clear analytics event logging
            AnalyticsFireBase.fireGenericEvent("CartCleared")
            cartViewModel.clearCartTable()
            GlobalApiCalls.clearCart(mContext)
            //Reset the arrayList
            cartItems.clear()
            cartOSS.clear()
            cartCrossSellItems.clear()
            GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)
            cartAdapter?.notifyDataSetChanged()
            cartAdapterOSS?.notifyDataSetChanged()
            cartCrossSellAdapter?.notifyDataSetChanged()
            cartLayoutBinding.tvTotalPrice.setText("Total: " + mContext.resources.getString(R.string.rs) + " 0")
            alertDialog.dismiss()
        }
        try {
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * used to listen coupon nudge information from global class
     */
    fun listenCouponNudgeData() {
        // Clears any earlier subscription before subscribing. The value of each emitted response
        // is not used; getCouponNudgeData rereads the stored nudge from preferences. An error on
        // the bus hides the nudge view.
        disposableCoupon.clear()
        RxBus.getInstance().listenCouponNudgeData().subscribe(object : Observer<CouponNudgeResponse> {
            override fun onSubscribe(d: Disposable) {
                disposableCoupon.add(d)
            }
            override fun onNext(response: CouponNudgeResponse) {
                getCouponNudgeData("onNext")
            }
            override fun onError(e: Throwable) {
                cartLayoutBinding.couponNudgeView.visibility = View.GONE
            }
            override fun onComplete() {}
        })
    }
    /**
     * Renders the nudge stored in preferences. On status success it passes the cart-page view
     * types to couponNudgeView, hides the message area and shows the nudge, even when there are no
     * view types. A missing response or any other status leaves everything unchanged, and
     * exceptions are swallowed. from is passed through as the caller's label.
     */
    fun getCouponNudgeData(from: String) {
        try {
            val couponNudgeResponse = SharedPrefsGetSet.getCouponNudgeData(mContext)
            if (couponNudgeResponse != null) {
                if (couponNudgeResponse.status == "success") {
                    couponNudgeResponse.data?.let { couponNudgeData ->
                        couponNudgeData.cart?.couponViewTypeOnCartPage?.let { couponViewTypeList ->
                            cartLayoutBinding.couponNudgeView.setCouponViewData(
                                couponViewTypeList,
                                couponNudgeResponse,
                                from
                            )
                        }
                    }
                    if (cartLayoutBinding.rlMessages.isVisible) {
                        cartLayoutBinding.rlMessages.isGone = true
                    }
                    cartLayoutBinding.couponNudgeView.isVisible = true
                }
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Every click needs a connection; without one the no-internet popup shows. Charge views scroll
     * to the breakdown. Add or choose address opens a new-address screen when the list is empty
     * and the address list otherwise, while the address row always opens the list. Proceed goes
     * through the in-progress popup or straight to checkout. Loyalty views open the plan popup or
     * remove the plan. Exceptions are printed and never rethrown.
     */
    override fun onClick(v: View?) {
        try {
            if (GlobalFunctions.isNetworkAvailable(this)) {
                var intent: Intent
                when (v!!.id) {
                    R.id.ivInfo,
                    R.id.llOrderNow,
                    R.id.tvTotalPrice,
                    R.id.tvMsgforOverdue -> openOrderCharge(orderCharges)

                    R.id.rlAddAddress,
                    R.id.tvAddAddress -> {
                        if (isAddressListEmpty) {
                            // The experiment decides which new-address screen opens; both receive
                            // cartpage as the click source and an address count of 0.
                            if (experimentUseCase.isNewAddressPoiEnabled()) {
                                VerifyAddressActivity.openAddNewAddressActivity(
                                    this,
                                    0,
                                    null,
                                    false,
                                    "cartpage",
                                    0,
                                    "cartpage",
                                    null,
                                    null,
                                    false
                                )
                            } else {
                                intent = Intent(this, UpdateAddressActivity::class.java)
                                intent.putExtra(
                                    "clicksource",
                                    "cartpage"
                                )
                                intent.putExtra("addressCount", 0)
                                startActivity(intent)
                            }
                            AnaRocks.CartAddressEvent("Cart - Add address")
                            AnalyticsManager.addressSelectClick(mContext, "ADD_ADDRESS")
                        } else {
                            intent = Intent(mContext, AddressListActivity::class.java)
                            intent.putExtra("addressCount", addressCount)
                            intent.putExtra(
                                "clicksource",
                                "cartpage"
                            )
                            intent.putExtra("clicksourceinfo", clickSourceInfo)
                            intent.putExtra("isCheckoutViewActive", true)
                            startActivity(intent)
                            AnaRocks.CartAddressEvent("Cart - Choose address")
                            AnalyticsManager.addressSelectClick(mContext, "CHOOSE")
                        }
                    }

                    R.id.rlDeliveryAddress,
                    R.id.tvAddressChange -> {
                        AnalyticsManager.addressSelectClick(mContext, "CHANGE")
                        AnaRocks.CartAddressEvent("Cart - Change address")
                        intent = Intent(mContext, AddressListActivity::class.java)
                        intent.putExtra("addressCount", addressCount)
                        intent.putExtra(
                            "clicksource",
                            "cartpage"
                        )
                        intent.putExtra("clicksourceinfo", clickSourceInfo)
                        intent.putExtra("isCheckoutViewActive", true)
                        startActivity(intent)
                    }

                    R.id.rlContinueShopping -> onBackPressed()
                    R.id.ivProceedArrow,
                    R.id.tvSchedule,
                    R.id.rlProceed -> {
                        val cartItemCount = cartItems.size.toString()
                        // In-progress members see the popup first, but only if the cart response
                        // supplied both texts. Otherwise an eggs block ends the click silently,
                        // and an empty cart only shows a snackbar.
                        if (isInProgress && inprogressPopupTitle!!.isNotEmpty() && inprogressPopupSubtitle!!.isNotEmpty()) {
                            meatopiaInactivePopup()
                        } else {
                            if (!disableOrderNow) {
                                if (cartItems.size > 0) {
                                    gotoCheckout()
                                } else {
                                    GlobalFunctions.snackMsg(
                                        mContext,
                                        resources.getString(R.string.emptyCart),
                                        cartLayoutBinding.coordinatorLayout
                                    )
                                }
                            }
                        }
                    }

                    R.id.tvChoosedPlan, R.id.ivChangeArrow -> {
                        openPlanSelectionModal(false)
                        logLoyaltyEvent("changeplan_loyaltycart")
                    }

                    R.id.rlRenewBanner -> openPlanSelectionModal(false)
                    R.id.rlLoyaltyJoinNow -> {
                        openPlanSelectionModal(false)
                        logLoyaltyEvent("cartbanner")
                    }

                    R.id.rlRemoveLoyalty -> {
                        removeLoyalty()
                        logLoyaltyEvent("removeplan_loyaltycart")
                    }
                }
            } else {
                PopupDialogs.noInternetPopup(mContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun openOrderCharge(
        orderCharge: ArrayList<OrderCharge>
    ) {
        // Scrolls the whole page to its bottom.
        cartLayoutBinding.svScrollView.fullScroll(View.FOCUS_DOWN)
    }
    /**
     * Sends the current subProgramId, which is -1 when no plan is known, with the customer key and
     * a fixed program id; the auth token fills two argument positions. The result arrives in
     * observeRemoveLoyaltyViewModel.
     */
    private fun removeLoyalty() {
        val params = HashMap<String, String>()
        val authorization = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        params["customer_key"] = customerKey
        params["program_id"] = "1"
        params["subprogram_id"] = subProgramId.toString()
        cartViewModel.removeLoyalty(params, authorization, authorization, customerKey)
    }
    /**
     * Delivered only between onStart and onStop. A LoyaltyAddedToCart message, compared ignoring
     * case, reloads the cart so the new plan appears.
     */
    @Subscribe
    fun onEvent(msg: LoyaltyPlanSelectorPopup.MessageEventInCart) {
        if (msg.message.equals("LoyaltyAddedToCart", true)) getCart()
    }

    /**
     * Opens the plan popup in the cart flow with the current plan id preselected; every caller
     * here passes false for the renew flag. mContext is this activity, so the cast holds.
     */
    private fun openPlanSelectionModal(isFlowTypeRenewBanner: Boolean) {
        val planSelectionBottomSheet = LoyaltyPlanSelectorPopup(
            "CART_FLOW",
            subProgramId,
            isFlowTypeRenewBanner,
            false,
            "cart"
        )
        planSelectionBottomSheet.show(
            (mContext as AppCompatActivity).supportFragmentManager,
            planSelectionBottomSheet.tag
        )
    }
    /**
     * Bottom-aligned, full-width dialog showing the in-progress title and HTML subtitle. Its
     * proceed button repeats the main proceed checks: an eggs block does nothing, an empty cart
     * shows a snackbar, and otherwise the dialog closes and checkout opens.
     */
    private fun meatopiaInactivePopup() {
        try {
            val dialogInactivePopup = Dialog(mContext, R.style.DialogCancelOrder)
            dialogInactivePopup.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogInactivePopup.setContentView(R.layout.dialog_meatopia_inactive)
            val window = dialogInactivePopup.window
            window!!.setGravity(Gravity.BOTTOM)
            dialogInactivePopup.window!!.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dialogInactivePopup.window!!.attributes.windowAnimations =
                R.style.DialogAnimation
            val tvTitleMsg = dialogInactivePopup.findViewById<TextView>(R.id.tvTitleMsg)
            val tvSubtitleMsg = dialogInactivePopup.findViewById<TextView>(R.id.tvSubtitleMsg)
            tvTitleMsg.text = inprogressPopupTitle
            tvSubtitleMsg.text = Html.fromHtml(inprogressPopupSubtitle)
            val rlProceedMeatopia =
                dialogInactivePopup.findViewById<RelativeLayout>(R.id.rlProceedMeatopia)

            ThemeUtils.setViewDrawable(
                mContext,
                rlProceedMeatopia,
                R.drawable.bg_rounded_corners_red,
                R.drawable.t1_bg_rounded_corners_red
            )

            rlProceedMeatopia.setOnClickListener {
                if (!disableOrderNow) {
                    if (cartItems.size > 0) {
                        dialogInactivePopup.dismiss()
                        gotoCheckout()
                    } else {
                        GlobalFunctions.snackMsg(
                            mContext,
                            resources.getString(R.string.emptyCart),
                            cartLayoutBinding.coordinatorLayout
                        )
                    }
                }
            }
            dialogInactivePopup.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Fires the begin-checkout and checkout-started analytics, then opens the shipments screen.
     * Analytics failures are swallowed so navigation always happens, and a shared-preference flag
     * picks which shipments activity opens.
     */
    private fun gotoCheckout() {
        category_list = ""
        category_id = ""
        try {
            val idsList = ArrayList<String>()
            val namesList = ArrayList<String>()
            val eventBusAddToProductArrayList = ArrayList<EventBusAddToProduct>()
            for (singleCartCoupon in cartItems) {
                idsList.add(singleCartCoupon.productId)
                namesList.add(singleCartCoupon.productName)
                eventBusAddToProductArrayList.add(
                    EventBusAddToProduct(
                        singleCartCoupon.productId,
                        singleCartCoupon.productName,
                        singleCartCoupon.categoryName,
                        singleCartCoupon.basePrice,
                        singleCartCoupon.quantity
                    )
                )
            }
            AnaFire.beginCheckout(eventBusAddToProductArrayList, "old_checkout")
            val attributeParams = HashMap<String, Any>()
            attributeParams["Cart Value"] = finalAmount
            attributeParams["City Name"] = SharedPrefsGetSet.getCityName(mContext)
            attributeParams["city_name"] = SharedPrefsGetSet.getCityName(mContext)
            attributeParams["city_id"] = SharedPrefsGetSet.getCityId(mContext)
            attributeParams["Hub ID"] = SharedPrefsGetSet.getHubId(mContext)
            attributeParams["hub_id"] = SharedPrefsGetSet.getHubId(mContext)
            attributeParams["Product ID"] = GlobalFunctions.joined(idsList)
            attributeParams["Product Name"] = GlobalFunctions.joined(namesList)
            // Quantity here is the number of lines, not units: two lines of 3 and 1 units give 2.
            attributeParams["Quantity"] = cartItems.size
            // savedValue stays empty if no cart message has set it.
            attributeParams["Saved Value"] = savedValue
            // Category strings come from the local cart table, not from cartItems, and each
            // non-null id is followed by a comma. Example: CategoryId values 3 and 7 give a
            // category_list of 3,7, with a trailing comma.
            val cartEntities: List<CartEntity> = cartViewModel.getAllCartItem()
            var cartEntity: CartEntity
            run {
                var i = 0
                val cartEntitiesSize = cartEntities.size
                while (i < cartEntitiesSize) {
                    cartEntity = cartEntities[i]
                    if (cartEntity.CategoryId != null) {
                        category_list = category_list + cartEntity.CategoryId + ","
                    }
                    if (cartEntity.Category_Id != null) {
                        category_id = category_id + cartEntity.Category_Id + ","
                    }
                    i++
                }
            }
            attributeParams["category_list"] = category_list
            attributeParams["Category ID"] = category_id
            AnaRocks.CheckoutProceedEvent(
                "Checkout Started",
                attributeParams,
                "old_checkout"
            )
        } catch (e: Exception) {
            // Analytics failures must not keep the user from reaching checkout
        }
        if (SharedPrefsGetSet.getShipmentToKotlin(mContext))
            startActivity(Intent(this, ShipmentsActivity::class.java))
        else
            startActivity(Intent(this, ShipmentsActivityOld::class.java))
    }
    /**
     * Quantity changes go through GlobalApiCalls with this activity as the callback target and the
     * shared dialog; a missing customer key shows the session-expired dialog instead.
     */
    override fun updateQuantity(productId: String?, quantity: Int, type: String?, crossSellId: String?, pos: Int) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateCartQuantity(
                mContext,
                this,
                catalogAPI_2_Timeout,
                dialog,
                productId,
                quantity,
                type,
                crossSellId,
                null,
                null,
                pos
            );
        } else {
            startNewSession()
        }
    }
    /**
     * Removal works the same way but uses catalogAPI and an empty trailing argument; a missing
     * customer key again leads to the session dialog.
     */
    override fun removeProduct(productId: String?, quantity: Int) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.removeProduct(mContext, this, catalogAPI, dialog, productId, quantity, "");
        } else {
            startNewSession()
        }
    }
    override fun onPause() {
        // Stops connectivity callbacks and marks the page as other until onResume sets it back to
        // the cart page.
        super.onPause()
        SyrizoApplication.getInstance()?.setConnectivityListener(null)
        EventBusSingletonData.setPageName(EventBusConstants.OTHER_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    }
    /**
     * Interface methods this screen does not act on.
     */
    override fun defaultAddress(defaultAddressList: List<String>?) {}
    override fun displayPlans(title: String?, shipmentId: Int) {}
    override fun notifyOutOfStock(s: String?) {}
    override fun openPlanSelectorFromSubscribed() {}
    override fun refreshView() {}
    override fun updateClusterMessage(message: String?) {}
}

/**
 * Compared, ignoring case, with the whichEvent, style, type and condition fields of cart messages
 * in setMessagingConditions.
 */
const val WHICH_EVENT_BELOW_LIMIT: String = "below_limit"
const val WHICH_EVENT_ABOVE_LIMIT: String = "above_limit"
const val MESSAGE_STYLE_WARNING: String = "warning"
const val MESSAGE_TYPE_STATIC: String = "static"
const val MESSAGE_CONDITION_EGGS: String = "eggs"
