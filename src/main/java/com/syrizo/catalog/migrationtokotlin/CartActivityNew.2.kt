package com.syrizo.catalog.migrationtokotlin

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.CatalogAPINew
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartActivityNew : Hilt_CartActivityNew(), View.OnClickListener,
    UpdateProductInterface, ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener,
    NoInternetInterface, PopulateUserAddressInterface, ConnectivityReceiver.ConnectivityReceiverListener, CartClearedListener,
    AlertMessageInterface, UpdateProductInterface.UpdateUI,
    LoyaltySubscribedUser.OnLoyaltySubscribedUserListener, SubscriptionPlanAdapter.PlanSelectionModalInterface,
    CouponResponseInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The root binding must be inflated and set as the content view before the child bindings
        // below are read from it.
        cartLayoutBinding = CatalogActivityCartNewBinding.inflate(layoutInflater)
        setContentView(cartLayoutBinding.root)

        toolbarBinding = cartLayoutBinding.cartToolBar
        proceedButtonBinding = cartLayoutBinding.rlProceed
        setLocationCartBinding = cartLayoutBinding.rlSetLocation
        loyaltyBannerCartPageBinding = cartLayoutBinding.loyaltyBannerCartPage
        shineMsgCartBinding = cartLayoutBinding.shineMsgCart
        loyaltyBannerJoinNowBinding = cartLayoutBinding.loyaltyBannerJoinNow

        mContext = this
        // mContext has to be assigned first, because the dialog is built from it.
        dialog = ProgressDialog(mContext)

        // The toolbar must be installed before supportActionBar is read, or that read returns null
        // and the home-as-up arrow is never shown.
        setSupportActionBar(toolbarBinding.toolbar)
        // This list lives in the companion object, so every instance of this activity shares it.
        // Each onCreate swaps in a fresh empty list, which drops entries recorded by an earlier
        // instance.
        pushImpArrayFired = ArrayList()
        pushImpArrayFired.clear()

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        observeCartItemsViewModel()
        observeCrossSellListViewModel()
        observeRemoveLoyaltyViewModel()

        toolbarBinding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        // isFromPayment becomes true only when the extra is the int 1. A missing extras bundle or
        // any other value leaves it false.
        if (intent.hasExtra("isFromPayment")) {
            val extras = intent.extras
            if (null != extras) {
                isFromPayment = extras.getInt("isFromPayment", 0) == 1
            }
        }

        GlobalFunctions.createVerticalRecyclerView(mContext!!, cartLayoutBinding!!.rvPaymentBreakDownInfo)

        toolbarBinding.tvToolbarTitle.text = resources.getString(R.string.activityCart)

        // The Clear All action and the whole cart layout start hidden. The same array variable is
        // reused further down for the loyalty banner.
        var view: Array<View> = arrayOf(toolbarBinding.tvClearAll, cartLayoutBinding.rlParentLayout)
        GlobalFunctions.viewHidden(*view)
        toolbarBinding.tvClearAll.setOnClickListener {
            clearCart()
        }
        // There are two separate Retrofit clients: catalogAPI uses the L2 base setup, and
        // catalogAPI_2_Timeout uses the cart-service setup.
        catalogAPI = GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI::class.java);
        catalogAPI_2_Timeout = GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext)
            .create(CatalogAPINew::class.java);
        // These values are read from shared preferences once, here, and held for the life of this
        // instance.
        cartId = SharedPrefsGetSet.getCartId(mContext)
        deviceId = SharedPrefsGetSet.getDeviceId(mContext)
        macId = SharedPrefsGetSet.getMacId(mContext)
        authToken = SharedPrefsGetSet.getAuthToken(mContext)
        GlobalFunctions.createVerticalRecyclerView(mContext, cartLayoutBinding.rvCartItems)
        GlobalFunctions.createVerticalRecyclerView(mContext, cartLayoutBinding.rvCartItemsOSS)
        GlobalFunctions.createHorizontalRecyclerView(mContext, cartLayoutBinding.rvCrossSellCartItems)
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
        // A new session is started only when checkCustomerKey reports false.
        if (!GlobalFunctions.checkCustomerKey(mContext)) {
            startNewSession()
        }
        // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
        // configuration changes.
        loyaltyViewModel = ViewModelProviders.of(this).get(LoyaltyViewModel::class.java)
        view = arrayOf(cartLayoutBinding.rlLoyaltyJoinNow)
        GlobalFunctions.viewHidden(*view)

        getLoyaltyDetails()

        globalViewModel = ViewModelProviders.of(this).get(GlobalViewModel::class.java)


    }

    companion object {
        /**
         * This is shared across instances and is only valid after the first onCreate has assigned
         * it.
         */
        private lateinit var pushImpArrayFired: ArrayList<String>
    }

    /**
     * This holds the activity itself.
     */
    private lateinit var mContext: Context
    lateinit var cartLayoutBinding: CatalogActivityCartNewBinding

    private var authToken: String? = null
    private var cartId: String? = null
    private var catalogAPI: CatalogAPI? = null
    private var catalogAPI_2_Timeout: CatalogAPINew? = null
    private var deviceId: String? = null
    private var macId: String? = null

    private var dialog: ProgressDialog? = null
    private var isFromPayment = false

    private lateinit var loyaltyViewModel: LoyaltyViewModel

    private var globalViewModel: GlobalViewModel? = null


}
