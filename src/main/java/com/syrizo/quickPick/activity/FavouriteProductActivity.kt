/*
 * Shows the customer's favourite or order-again products in a two-column grid with a filter row,
 * and under it a quick-checkout panel that sums up the cart's shipment, bill, delivery slot and
 * address. onResume drives the main path: it fetches products for the "all" filter and, when the
 * local cart holds items, asks for the user address and the shipment info, whose response fills
 * the panel, chooses between slot picking, the shipment screen and payment, and builds the date
 * and time pickers. Date and time callbacks store the choice in shared preferences and send it to
 * the server. The proceed button then opens the shipment screen or starts a merge-shipment call
 * whose mergeShipment callback opens payment. The flags openPopup, gotoShipment, gotoPayment and
 * isCollapsePopup are shared state: the shipment response sets them and the click handlers read
 * them, so proceed only does something useful after that response has arrived.
 */
package com.syrizo.quickPick.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.UserAddressActivity
import com.syrizo.catalog.CatalogAPI
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.checkout.activity.PaymentActivity
import com.syrizo.checkout.activity.ShipmentsActivity
import com.syrizo.checkout.activity.ShipmentsActivityOld
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter
import com.syrizo.checkout.adapter.ShipmentDateAdapter
import com.syrizo.checkout.model.MergeShipmentResponse
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.checkout.util.MergeShipmentInterface
import com.syrizo.databinding.ActivityFavouriteItemBinding
import com.syrizo.databinding.GlobalToolbarLayoutBinding
import com.syrizo.databinding.LoyaltyBannerAddedShipmentBinding
import com.syrizo.databinding.QuickCheckoutShipmentDetailsBinding
import com.syrizo.databinding.QuickOrderAddressShipmentMsgBinding
import com.syrizo.databinding.QuickOrderPayButtonBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnaRocks
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.DbHelper
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.util.CancelableCallback
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.RetrofitApiService
import com.syrizo.quickPick.adapter.FavProductFilterAdapter
import com.syrizo.quickPick.adapter.FavouriteProductAdapter
import com.syrizo.quickPick.adapter.PastOrderAdapter
import com.syrizo.quickPick.adapter.QuickCheckoutShipmentProductAdapter
import com.syrizo.quickPick.adapter.SlotDateAdapter
import com.syrizo.quickPick.adapter.SlotTimeAdapter
import com.syrizo.quickPick.model.FavProductResponse
import com.syrizo.quickPick.model.UpadteCartResponse
import com.syrizo.quickPick.repository.ProductRepositoryProvider
import com.syrizo.quickPick.repository.UpdateCartRepoProvider
import com.syrizo.userprofile.model.AddressResponse

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the callback interfaces of the product, filter, cart, shipment, slot and connectivity
 * adapters and helpers, so each of them reports back into this activity and drives the refreshes
 * below.
 */
class FavouriteProductActivity : AppCompatActivity(), PopulateUserAddressInterface, ProductApiResponseInterface, ProductsAdapter.ProductsAdapterInterface, View.OnClickListener,
    FavProductFilterAdapter.FilterAdapterInterface, NoInternetInterface, CartSeamlessListener, MergeShipmentInterface, UpdateProductInterface, FavouriteProductAdapter.UpdateCartInterface,
    ShipmentDateAdapter.SelectedSlotAdapterIterface {

    private lateinit var binding: ActivityFavouriteItemBinding
    /**
     * Assigned from the shipment fetch and from updateShipmentInfo. Code that reads it has to run
     * after one of those; goToShipmentSlots checks isInitialized before it uses it.
     */
    lateinit var shipmentDetails: ShipmentsResponse.Data
    private lateinit var toolbarBinding: GlobalToolbarLayoutBinding
    /**
     * These nested bindings are bound in onCreate onto views inside the root layout, so they are
     * usable only after onCreate has inflated that layout.
     */
    private lateinit var quickAddressBinding: QuickOrderAddressShipmentMsgBinding
    private lateinit var quickCheckoutShipmentDetailsBinding: QuickCheckoutShipmentDetailsBinding
    private lateinit var quickOrderPayButtonBinding: QuickOrderPayButtonBinding
    private lateinit var  loyaltyBinding: LoyaltyBannerAddedShipmentBinding

    /**
     * One progress dialog shared by the product fetch, the quantity and remove calls and the cart
     * sync. getShipmentInfo uses its own dialog.
     */
    private var dialog: ProgressDialog? = null
    private var catalogAPI: CatalogAPI? = null
    private var dbHelper: DbHelper? = null
    private var snackBar: Snackbar? = null

    /**
     * True when proceed should expand the checkout panel instead of leaving the screen.
     * displayShipmentInfo sets it to true for a single shipment and to false for several.
     */
    private var openPopup = false
    /**
     * True when the shipment summary has more than one shipment. Proceed then opens a shipment
     * screen instead of paying directly.
     */
    private var gotoShipment = false
    /**
     * Set when a time slot is picked or an express slot is chosen automatically, and cleared when
     * a new date is picked. It lets proceed start the merge-shipment call.
     */
    private var gotoPayment = false
    /**
     * True while the checkout panel is in its expanded state. openPopup collapses the panel when
     * this is true and expands it when it is false. onResume and displayShipmentInfo use it to
     * bring back the expanded state after a refresh.
     */
    private var isCollapsePopup = false
    private var isOrderAgainPage = false
    /**
     * True while the grid shows only the first 8 products behind a "View All" label. A click flips
     * it, and expandProductList then rebuilds the adapter with the full count.
     */
    private var isProductListExpanded = false
    /**
     * The last successful product response, kept so expandProductList can rebuild the adapter
     * without fetching again.
     */
    private var favProduct: FavProductResponse? = null
    private var favProductAdapter: FavouriteProductAdapter? = null
    /**
     * Maps each date string from the shipment slots to that date's time slots. getShipmentSlots
     * rebuilds it and selectedDate reads it.
     */
    private var slotsHashMap: HashMap<String, List<ShipmentsResponse.SlotTime>>? = null
    private var mContext: Context = this
    private var isAddressSelected = false
    /**
     * Taken from the order charge keyed "total". It is shown rounded on the pay button and passed
     * to payment and the checkout analytics.
     */
    private var finalAmount = 0f
    private var deliveryAddress = ""
    private var isDateViewOpen = false
    private var success = false
    private var orderCharges: ArrayList<OrderCharge> = ArrayList()
    private var shipmentMessage: String = ""
    /**
     * The chosen delivery date and time, copied into the shared preference schedule date and time
     * that updateShipmentInfo sends to the server.
     */
    private var selectedDate: String = ""
    private var selectedTime: String = ""
    private var incoming_source: String = ""
    private val TAG = "FavouriteItemActivity"

    private var pageTitle: String? = ""

    /**
     * Shared by every instance of this screen. sentEventsIdMap is cleared on create and on each
     * filter change. selectedTabFilterType keeps the last chosen filter and is passed to the
     * adapters rebuilt in expandProductList.
     */
    companion object {
        val sentEventsIdMap = HashMap<String, String>()
        var selectedTabFilterType = "all"
    }

    /**
     * Inflates the root layout before binding the nested layouts, because each nested binding is
     * attached to a view that the root inflation creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavouriteItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarBinding = GlobalToolbarLayoutBinding.bind(binding.includeToolbar.toolbar)
        quickCheckoutShipmentDetailsBinding = QuickCheckoutShipmentDetailsBinding.bind(binding.includeQCShipmentDetails.lytShipmentView)
        quickOrderPayButtonBinding = QuickOrderPayButtonBinding.bind(binding.lytProceedPayment.llOrderNow)
        quickAddressBinding = QuickOrderAddressShipmentMsgBinding.bind(quickCheckoutShipmentDetailsBinding.lytShipmentInfo.rlPopupDetails)
        loyaltyBinding = LoyaltyBannerAddedShipmentBinding.bind(quickCheckoutShipmentDetailsBinding.includeLoyalty.clCartLoyalty)

        mContext = this

        // mContext is reassigned above before the dialog and the database helper are built from
        // it.
        dialog = ProgressDialog(mContext)
        dbHelper = DbHelper(mContext)

        setSupportActionBar(toolbarBinding.toolbar)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        try {
            sentEventsIdMap.clear()
        } catch (e: Exception) {

        }

        binding.tvViewAll.setText("View All")

        // A "pageTitle" extra marks the order-again mode. In that mode the title comes from the
        // extra instead of the server, and the cart analytics use the "plp" source.
        if (intent.hasExtra("pageTitle")) {
            pageTitle = intent.getStringExtra("pageTitle")
            isOrderAgainPage = true
        }

        // Catalog API built from the shared retrofit setup. The quantity calls below build their
        // own instance instead of using this one.
        catalogAPI = GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI::class.java)

        quickAddressBinding.tvViewMore.setOnClickListener(this)
        quickAddressBinding.tvViewLess.setOnClickListener(this)
        quickCheckoutShipmentDetailsBinding.rlDeliveryInfo.setOnClickListener(this)
        quickAddressBinding.tvChangeAddress.setOnClickListener(this)
        quickOrderPayButtonBinding.rlProceed.setOnClickListener(this)
        quickOrderPayButtonBinding.ivInfoIcon.setOnClickListener(this)
        binding.rlViewAll.setOnClickListener(this)

        // Read before logEventFavorite so the visit event carries the source. When the extra is
        // present it must hold a non-null string, because the !! would throw otherwise.
        if (intent.hasExtra("incoming_source")) {
            incoming_source =
                intent.extras!!.getString("incoming_source")!!
        }
        logEventFavorite()

        try {
            sentEventsIdMap.clear()
        } catch (e: Exception) {

        }
        // Applies the theme-dependent border drawable to the View All toggle.
        ThemeUtils.setViewDrawable(mContext, binding.rlViewAll, R.drawable.bg_red_border, R.drawable.t1_bg_red_border)
    }


    /**
     * Logs the composite shopper event each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        AnaFire.logCompositeShopperA2C(mContext)
    }

    /**
     * Reloads products, address and shipment on every resume, so cart, address or slot changes
     * made on other screens show up here. Offline, only the no-internet popup is shown.
     */
    override fun onResume() {
        super.onResume()
        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            uiUpdate()

        } else PopupDialogs.noInternetPopup(mContext)

        // Clears the flag first so that openPopup takes its expand branch, which puts back the
        // expanded panel that was open before the screen was left.
        if (isCollapsePopup) {
            isCollapsePopup = false
            openPopup()
        }
    }

    /**
     * Dismisses the shared dialog and clears the stored schedule date and time, so a slot chosen
     * here is not kept once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) if (dialog!!.isShowing) dialog!!.dismiss()
        SharedPrefsGetSet.setScheduleDate(mContext, "")
        SharedPrefsGetSet.setScheduleTime(mContext, "")
    }

    /**
     * Clicks do nothing at all while offline: no message is shown and no state changes.
     */
    override fun onClick(v: View?) {
        if (GlobalFunctions.isNetworkAvailable(this)){
            when (v!!.id) {
                // The view-more, view-less and info icon views share one toggle.
                R.id.tvViewMore, R.id.tvViewLess, R.id.ivInfoIcon -> openPopup()

                R.id.rlProceed -> goToShipmentSlots()

                R.id.tvChangeAddress -> gotoUserAddress()

                R.id.rlViewAll -> {
                    // The flag is flipped before expandProductList runs, because that method reads
                    // the new value to choose between 8 items and all of them.
                    isProductListExpanded = !isProductListExpanded
                    expandProductList()
                }

                R.id.rlDeliveryInfo -> openShipmentDateTime()
            }
        }

    }

    /**
     * Always fetches with the "all" filter, whichever filter tab was last chosen, and then
     * refreshes the checkout panel.
     */
    private fun uiUpdate() {
        getFavouriteProduct("all")
        displayProceedPayment()
    }

    /**
     * Shows or hides the date picker row on each tap of the delivery info row.
     */
    private fun openShipmentDateTime() {
        if (isDateViewOpen) {
            isDateViewOpen = false
            GlobalFunctions.viewHidden(quickCheckoutShipmentDetailsBinding.rlDate)
        } else {
            isDateViewOpen = true
            GlobalFunctions.viewVisible(quickCheckoutShipmentDetailsBinding.rlDate)
        }
    }

    /**
     * With items in the local cart and a connection, it requests the address, whose answer arrives
     * in populateAddress, fetches the shipment, and shows the collapsed panel. With an empty cart
     * it hides the panel. Offline with items, only the popup appears and the panel is left as it
     * was.
     */
    private fun displayProceedPayment() {
        if (dbHelper!!.cartItemsCount > 0) {
            if (GlobalFunctions.isNetworkAvailable(mContext)) {
                GlobalApiCalls.loadUserAddress(mContext)
                getShipmentInfo()

                if (favProductAdapter != null) favProductAdapter!!.notifyDataSetChanged()
                closePopup(false)
            } else PopupDialogs.noInternetPopup(mContext)
        } else {
            if (favProductAdapter != null) favProductAdapter!!.notifyDataSetChanged()
            closePopup(true)
        }
    }

    /**
     * Has three outcomes. In panel mode it either collapses the panel to wrap its content or
     * expands it to the screen height minus 280 pixels, so a 2340 px tall screen gives 2060.
     * Otherwise, with several shipments, it opens a shipment screen. With neither flag set it does
     * nothing.
     */
    private fun openPopup() {
        if (openPopup) {
            if (this.isCollapsePopup) {
                this.isCollapsePopup = false
                GlobalFunctions.viewHidden(quickAddressBinding.tvViewLess, quickCheckoutShipmentDetailsBinding.rlShipmentDetails, quickCheckoutShipmentDetailsBinding.nsShipmentDetails)
                GlobalFunctions.viewVisible(quickAddressBinding.tvViewMore)
                quickAddressBinding.rlPopupDetailsView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white)
                val lytParams = quickCheckoutShipmentDetailsBinding.lytShipmentView.layoutParams
                lytParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                quickCheckoutShipmentDetailsBinding.lytShipmentView.layoutParams = lytParams
            } else {
                this.isCollapsePopup = true
                GlobalFunctions.viewVisible(quickAddressBinding.tvViewLess, quickCheckoutShipmentDetailsBinding.rlShipmentDetails, quickCheckoutShipmentDetailsBinding.nsShipmentDetails, binding.cvAddress)
                GlobalFunctions.viewHidden(quickAddressBinding.tvViewMore)
                quickAddressBinding.rlPopupDetailsView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_grey_radius_half_rounded_)
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height: Int = displayMetrics.heightPixels

                val lytParams: ViewGroup.LayoutParams = quickCheckoutShipmentDetailsBinding.lytShipmentView.layoutParams
                lytParams.height = height - 280
            }
        } else if (gotoShipment) {
            // A stored preference chooses which of the two shipment screens opens.
            if (SharedPrefsGetSet.getShipmentToKotlin(mContext))
                startActivity(Intent(mContext, ShipmentsActivity::class.java))
            else
                startActivity(Intent(mContext, ShipmentsActivityOld::class.java))

        }
    }

    /**
     * true hides the whole panel, as for an empty cart or an empty shipment summary. false shows
     * it collapsed on the white rounded background. Both paths reset the height to wrap content,
     * which undoes the expanded height.
     */
    private fun closePopup(toClose: Boolean) {
        if (toClose) {
            GlobalFunctions.viewHidden(quickCheckoutShipmentDetailsBinding.lytShipmentView, quickAddressBinding.tvViewLess, quickCheckoutShipmentDetailsBinding.rlShipmentDetails, quickCheckoutShipmentDetailsBinding.nsShipmentDetails,binding.cvAddress)
            GlobalFunctions.viewVisible(quickAddressBinding.tvViewMore)
        } else {
            GlobalFunctions.viewHidden(quickAddressBinding.tvViewLess)
            GlobalFunctions.viewVisible(quickCheckoutShipmentDetailsBinding.lytShipmentView, quickAddressBinding.tvViewMore, binding.cvAddress)
            quickAddressBinding.rlPopupDetailsView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white)
        }
        val lytParams = quickCheckoutShipmentDetailsBinding.lytShipmentView.layoutParams
        lytParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        quickCheckoutShipmentDetailsBinding.lytShipmentView.layoutParams = lytParams
    }

    /**
     * Goes straight on when a date and a stored time are both set, when shipment data has not
     * loaded, when the summary is null, or when the summary does not hold exactly one shipment.
     * Otherwise it expands the panel so a slot can be picked. Example: one shipment and no stored
     * time means the panel expands and no checkout event is logged. The date is read from the
     * field while the time is read from preferences.
     */
    private fun goToShipmentSlots() {
        val selectedTime = SharedPrefsGetSet.getScheduleTime(mContext)
        if ((GlobalFunctions.validateString(selectedDate) && GlobalFunctions.validateString(selectedTime)) || !::shipmentDetails.isInitialized || shipmentDetails.shipmentSummary == null || shipmentDetails.shipmentSummary.size != 1) {
            // Uses the first shipment's products when at least one shipment is loaded.
            beginCheckOutEvent(if (::shipmentDetails.isInitialized) shipmentDetails.shipmentSummary?.firstOrNull()?.products else null)
            // Several shipments lead to a shipment screen. A single shipment with payment enabled
            // starts the merge call, whose result arrives in mergeShipment. With neither flag set,
            // only the checkout event is sent.
            if (gotoShipment) {
                if (SharedPrefsGetSet.getShipmentToKotlin(mContext))
                    startActivity(Intent(mContext, ShipmentsActivity::class.java))
                else
                    startActivity(Intent(mContext, ShipmentsActivityOld::class.java))

            } else if (gotoPayment) {
                GlobalApiCalls.mergeShipmentInfo(mContext)
            }
        } else {
            openPopup = true
            openPopup()
        }
    }

    /**
     * The extra tells the address screen it was opened from quick checkout. The chosen address
     * shows up through the reload in onResume.
     */
    private fun gotoUserAddress() {
        val shipmentIntent = Intent(mContext, UserAddressActivity::class.java)
        shipmentIntent.putExtra("isQuickCheckout", true)
        startActivity(shipmentIntent)
    }

    /**
     * Builds a new adapter on each toggle instead of changing the limit of the old one, using the
     * stored response and the filter kept in the companion object. Nothing changes until a product
     * response has been stored.
     */
    private fun expandProductList() {

        if (isProductListExpanded) {
            binding.tvViewAll.setText("View All")
            if (favProduct != null) {
                favProductAdapter = FavouriteProductAdapter(mContext as FavouriteProductActivity, favProduct!!,8, pageTitle, selectedTabFilterType)
                favProductAdapter!!.notifyDataSetChanged()
                binding.rvProductList.setHasFixedSize(true)
                binding.rvProductList.layoutManager = GridLayoutManager(mContext, 2)
                binding.rvProductList.adapter = favProductAdapter
            }
        } else {
            binding.tvViewAll.setText("View Less")
            if (favProduct != null) {

                favProductAdapter = FavouriteProductAdapter(mContext as FavouriteProductActivity, favProduct!!, favProduct!!.data!!.products!!.size, pageTitle, selectedTabFilterType )
                favProductAdapter!!.notifyDataSetChanged()
                binding.rvProductList.setHasFixedSize(true)
                binding.rvProductList.layoutManager = GridLayoutManager(mContext, 2)
                binding.rvProductList.adapter = favProductAdapter
            }
        }
    }

    /**
     * Loads products for one filter and sets up the title, badge, filter grid and product grid. A
     * 200 with a body fills the screen, and any exception raised while filling it is swallowed,
     * with the dialog stopped in finally. Other codes go to the shared response handler. A network
     * failure shows the bad-network snackbar.
     */
    private fun getFavouriteProduct(filterType: String) {
        GlobalFunctions.startProgressDialog(dialog, "")
        // Assigned from the body before any read inside the try, so a missing body cannot reach
        // the lateinit reads.
        lateinit var favProductResponse : FavProductResponse
        ProductRepositoryProvider.provideProductRepository(mContext as FavouriteProductActivity).fetchFavoriteProduct(filterType).enqueue(
            object : CancelableCallback<FavProductResponse?>() {
                override fun onResponse(call: Call<FavProductResponse?>, response: Response<FavProductResponse?>) {
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            GlobalFunctions.viewVisible(binding.rlViewAll, binding.rlHeader)
                            favProductResponse = response.body()!!

                            // The page title extra takes priority over the server title and
                            // message, and pageTitle is refreshed so the adapters and analytics
                            // below use the same value.
                            if (intent.hasExtra("pageTitle")) {
                                toolbarBinding.tvToolbarTitle?.text = intent.getStringExtra("pageTitle")
                                binding.tvPageTitle?.text = intent.getStringExtra("pageTitle")
                                pageTitle = intent.getStringExtra("pageTitle")
                            } else {
                                toolbarBinding.tvToolbarTitle?.setText(favProductResponse.data!!.title)
                                binding.tvPageTitle?.setText(favProductResponse.data!!.info_message)
                                pageTitle = favProductResponse.data!!.title
                            }

                            // The badge is wrapped in parentheses, so a badge of 12 shows as "(
                            // 12)".
                            binding.tvItemCount?.setText("( "+favProductResponse.data!!.info_badge+")")
                            // The filter grid calls onFilterChange, which fetches again with the
                            // chosen filter.
                            val filterTypeAdapter = FavProductFilterAdapter(mContext as FavouriteProductActivity, favProductResponse.data!!.filters)
                            binding.rvFilterType.setHasFixedSize(true)
                            binding.rvFilterType.layoutManager = GridLayoutManager(mContext, 2)
                            binding.rvFilterType.adapter = filterTypeAdapter


                            // Stored for expandProductList, which rebuilds the grid from this
                            // response later.
                            favProduct =  response.body()
                            // Long lists start with only the first 8 items and a "View All" toggle
                            if (favProductResponse.data!!.products!!.size > 8) {
                                favProductAdapter = FavouriteProductAdapter(mContext as FavouriteProductActivity, favProductResponse, 8, pageTitle, filterType)
                                binding.rvProductList.setHasFixedSize(true)
                                binding.rvProductList.layoutManager = GridLayoutManager(mContext, 2)
                                binding.rvProductList.adapter = favProductAdapter
                                favProductAdapter!!.notifyDataSetChanged()
                                GlobalFunctions.viewVisible(binding.rlViewAll)
                                binding.tvViewAll.setText("View All")
                                // Marks the truncated state, so the first View All click flips it
                                // to false and the full list appears. For example, 20 products
                                // show 8 first, then 20.
                                isProductListExpanded = true
                            }else{
                                // Lists of 8 or fewer are shown in full and the View All toggle is
                                // hidden, because there is nothing more to show.
                                favProductAdapter = FavouriteProductAdapter(mContext as FavouriteProductActivity, favProductResponse,  favProductResponse.data!!.products!!.size, pageTitle, filterType)
                                binding.rvProductList.setHasFixedSize(true)
                                binding.rvProductList.layoutManager = GridLayoutManager(mContext, 2)
                                binding.rvProductList.adapter = favProductAdapter
                                favProductAdapter!!.notifyDataSetChanged()
                                GlobalFunctions.viewHidden(binding.rlViewAll)
                            }
                            // Sends the list-view analytics with the page title and the product
                            // count of this response.
                            AnaFire.logProductListEventForWidget(mContext, pageTitle, favProductResponse.data!!.products!!.size, favProductResponse.data!!.products!!)

                        } catch (e: java.lang.Exception) {
                        }finally {
                            GlobalFunctions.stopProgressDialog(dialog)
                        }
                    } else {
                        GlobalFunctions.stopProgressDialog(dialog)
                        GlobalFunctions.handleResponseCode(response.code(), mContext)
                    }
                }

                override fun onFailure(call: Call<FavProductResponse?>, t: Throwable) {
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.snackMsg(mContext, (mContext as FavouriteProductActivity).resources.getString(R.string.badNetwork), binding.coordinatorLayout)

                }
            },
        )
    }

    /**
     * Uses its own progress dialog, so it can run while the product fetch holds the shared one. A
     * NullPointerException, for example from a response without data, stops the dialog and keeps
     * the previous shipmentDetails.
     */
    private fun getShipmentInfo() {
        val shipmentDialog = ProgressDialog(mContext)
        GlobalFunctions.startProgressDialog(shipmentDialog, "Please wait")
        ProductRepositoryProvider.provideProductRepositoryTimeout(mContext).fetchGetShipment("dynamic_delivery","reorder").enqueue(
            object : CancelableCallback<ShipmentsResponse?>() {
                override fun onResponse(call: Call<ShipmentsResponse?>, response: Response<ShipmentsResponse?>) {
                    if (response.code() == 200 && response.body() != null) {
                        try {
                            // The field is set before display, so later handlers such as proceed,
                            // slot callbacks and mergeShipment see this response.
                            shipmentDetails = response.body()!!.data!!
                            displayShipmentInfo(shipmentDetails, true)
                            GlobalFunctions.stopProgressDialog(shipmentDialog)
                        } catch (e: NullPointerException) {
                            GlobalFunctions.stopProgressDialog(shipmentDialog)
                        }
                    } else {
                        GlobalFunctions.stopProgressDialog(shipmentDialog)
                    }
                }

                override fun onFailure(call: Call<ShipmentsResponse?>, t: Throwable) {
                    GlobalFunctions.stopProgressDialog(shipmentDialog)
                }
            },
        )
    }

    /**
     * Fills the checkout panel from one shipment response: product list, loyalty banner, item
     * count, bill with delivery charge and total, dynamic delivery message, slot state and date
     * picker. When isGetShipmentInfo is true it also sets the panel state and the flags that
     * decide where proceed goes.
     */
    private fun displayShipmentInfo(shipmentDetails: ShipmentsResponse.Data, isGetShipmentInfo: Boolean) {
        // An empty summary hides the panel. Only the first shipment's products are listed.
        if (shipmentDetails.shipmentSummary.isNullOrEmpty()) return closePopup(true)
        val adapter = QuickCheckoutShipmentProductAdapter(this.mContext, shipmentDetails.shipmentSummary[0].products, shipmentDetails.shipmentSummary[0].id, null)
        quickCheckoutShipmentDetailsBinding.rvShipmentProducts.setHasFixedSize(true)
        quickCheckoutShipmentDetailsBinding.rvShipmentProducts.layoutManager = LinearLayoutManager(this.mContext)
        quickCheckoutShipmentDetailsBinding.rvShipmentProducts.adapter = adapter



        // The banner appears only when there is a loyalty item, and only the first item is shown.
        // When its price equals its discounted price, the struck-through base price is hidden.
        if(shipmentDetails.loyaltyItem != null &&  shipmentDetails.loyaltyItem!!.size > 0){
            GlobalFunctions.viewVisible(quickCheckoutShipmentDetailsBinding.rlLoyaltyShipmentBanner)
            if(shipmentDetails.loyaltyItem!![0].price == shipmentDetails.loyaltyItem!![0].discountedPrice){
                GlobalFunctions.viewHidden(loyaltyBinding.tvLoyaltyBasePrice)
            }
            loyaltyBinding.tvLoyaltyBasePrice.paintFlags = loyaltyBinding.tvLoyaltyBasePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            loyaltyBinding.tvLoyaltyBasePrice.text = this.mContext.resources.getString(R.string.rs) + shipmentDetails.loyaltyItem!![0].price.toString()
            loyaltyBinding.tvLoyaltyOfferPrice.text = this.mContext.resources.getString(R.string.rs) + shipmentDetails.loyaltyItem!![0].discountedPrice.toString()
            loyaltyBinding.tvLoyaltyPlanName.text = shipmentDetails.loyaltyItem!![0].subprogramName
            // The click removes the first loyalty item's sub-program. A successful removal
            // refetches the shipment so the bill is recomputed.
            loyaltyBinding.ivRemoveLoyalty.setOnClickListener(View.OnClickListener {
                removeLoyalty(shipmentDetails.loyaltyItem!![0].subprogramId)
            })
        }

        // The count comes from the local cart database, not from the shipment response.
        quickAddressBinding.tvCountOfItem.text = dbHelper!!.cartItemsCount.toString() + " Item Selected"
        var message = ""
        // An iterator is used so charges can be removed during the loop. Removal happens before
        // the bill adapter is built, so the removed charge is left out of the bill list.
        val orderChargeIterator = shipmentDetails.orderCharges!!.iterator()

        while (orderChargeIterator.hasNext()) {
            val orderCharge = orderChargeIterator.next();
            // A charge with this key is dropped from the bill. Its other key checks below do not
            // match, so it does not affect the total or the delivery line.
            if (orderCharge!!.key.equals("liciouswallet", ignoreCase = true)) {
                orderChargeIterator.remove();
            }
            if (orderCharge.key.equals("total", ignoreCase = true)) {
                // The server's total becomes the pay amount. For example, 499.6 is shown as TOTAL
                // : ₹500 through Math.round.
                finalAmount = orderCharge.value
            }

            if (orderCharge.key.equals("deliverycharge", ignoreCase = true)) {
                // The label is the charge's attribute plus the rounded value, so 29.4 shows ₹29. A
                // value of zero or less is replaced by green "Free Delivery". The charge's message
                // is passed on to the bill adapter.
                quickAddressBinding.tvDeliveryCharge.text = orderCharge.attribute + ": \u20B9" + Math.round(orderCharge.value)
                if (orderCharge.message != null)
                    message = orderCharge.message
                else
                    message = ""
                if (orderCharge.value > 0.0f) {
                    quickAddressBinding.tvDeliveryCharge.setTextColor(ContextCompat.getColor(mContext as FavouriteProductActivity, R.color.colorOrange))
                    GlobalFunctions.viewVisible(quickAddressBinding.tvDeliveryCharge)
                } else {
                    GlobalFunctions.viewVisible(quickAddressBinding.tvDeliveryCharge)
                    quickAddressBinding.tvDeliveryCharge.text = "Free Delivery"
                    quickAddressBinding.tvDeliveryCharge.setTextColor(ContextCompat.getColor(mContext as FavouriteProductActivity, R.color.colorGreen))
                }
            }
        }

        // The bill adapter gets the filtered charge list and the delivery charge message found
        // above.
        val paymentBreakDownAdapter = PaymentBreakDownAdapter(this.mContext, shipmentDetails.orderCharges!!, true, message, PaymentBreakDownAdapter.pageType.PAGE_TYPE_OTHER, true)
        quickCheckoutShipmentDetailsBinding.rvBillDetail.setHasFixedSize(true)
        quickCheckoutShipmentDetailsBinding.rvBillDetail.layoutManager = LinearLayoutManager(this.mContext)
        quickCheckoutShipmentDetailsBinding.rvBillDetail.adapter = paymentBreakDownAdapter

        // An empty message list hides the line. A non-empty list whose first message is empty
        // leaves the line's visibility unchanged.
        if (shipmentDetails.dynamicDeliveryMessage.size > 0) {
            if (shipmentDetails.dynamicDeliveryMessage[0].message.isNotEmpty()) {
                GlobalFunctions.viewVisible(quickCheckoutShipmentDetailsBinding.tvDeliveryDDCMsg)
                quickCheckoutShipmentDetailsBinding.tvDeliveryDDCMsg?.text = shipmentDetails.dynamicDeliveryMessage[0].message
            }
        } else {
            GlobalFunctions.viewHidden(quickCheckoutShipmentDetailsBinding.tvDeliveryDDCMsg)
        }

        quickOrderPayButtonBinding.tvTotalPrice!!.text = "TOTAL : " + "\u20B9" + Math.round(finalAmount)
        // A single shipment whose first date is express gets its first date and first time picked
        // automatically, stored, and payment enabled. Anything else clears the choice and asks for
        // a slot. This path needs the first date and its time list to be non-empty.
        if (shipmentDetails.shipmentSummary.size == 1 && shipmentDetails.shipmentSummary[0].slots[0].isExpress()) {
            selectedDate = shipmentDetails.shipmentSummary[0].slots[0].getDate()
            selectedTime = shipmentDetails.shipmentSummary[0].slots[0].slots[0].getTime()
            SharedPrefsGetSet.setScheduleTime(mContext, selectedTime)
            SharedPrefsGetSet.setScheduleDate(mContext, selectedDate)
            quickAddressBinding.tvDeliveryTime.text = "(" + shipmentDetails.shipmentSummary[0].slots[0].slots[0].getTime() + ")"
            quickCheckoutShipmentDetailsBinding.tvDeliveryInfo.text = shipmentDetails.shipmentSummary[0].slots[0].slots[0].getTime()
            quickOrderPayButtonBinding.tvCheckoutMsg.text = "SELECT PAYMENT OPTION".uppercase(Locale.getDefault())
            gotoPayment = true
        } else {
            // Set here for every non-express case. When isGetShipmentInfo is true, the
            // shipment-count check below sets it again.
            openPopup = true
            gotoPayment = false
            selectedDate = ""
            selectedTime = ""
            quickAddressBinding.tvDeliveryTime.text = "(Select delivery slot)"
            quickOrderPayButtonBinding.tvCheckoutMsg.text = "SELECT DELIVERY SLOT".uppercase(Locale.getDefault())
        }

        // The first shipment's id is stored for updateShipmentInfo, which sends it with the chosen
        // slot.
        SharedPrefsGetSet.setSelectedShipmentId(mContext, shipmentDetails.shipmentSummary[0].id.toString())
        getShipmentSlots(shipmentDetails.shipmentSummary[0].slots)

        if (isGetShipmentInfo) {
            if (shipmentDetails.shipmentSummary.isNullOrEmpty() || shipmentDetails.shipmentSummary.size < 1) closePopup(true)
            else {
                // Brings back an expanded panel after a refresh, otherwise shows it collapsed.
                if (isCollapsePopup) {
                    isCollapsePopup = false
                    openPopup()
                } else closePopup(false)
            }

            // Exactly one shipment keeps proceed on the panel. More than one sends proceed to a
            // shipment screen and hides the delivery charge line.
            if (shipmentDetails.shipmentSummary.size == 1) {
                gotoShipment = false
                openPopup = true
            } else {
                openPopup = false
                gotoShipment = true
                GlobalFunctions.viewHidden(quickAddressBinding.tvDeliveryCharge)
            }
        }
    }

    /**
     * Rebuilds the date-to-times map and the horizontal date picker. The local selectedTime holds
     * the list of dates and the local selectedDate holds an index; both hide the fields of the
     * same names. Example: dates [A with no open slot, B open, C open] with none marked gives
     * index 1. If no date has an open slot, index 0 is used. If several dates are marked, the last
     * one wins.
     */
    private fun getShipmentSlots(slots: ArrayList<ShipmentsResponse.Slot>?) {
        slotsHashMap = HashMap()
        val selectedTime = ArrayList<ShipmentsResponse.Slot>()
        var selectedDate = 0
        slots?.let {
            // A preselected date stays selected only while one of its slots is open
            var isAvailable = false
            for (slot in slots) {
                if (slot.isSelected) {
                    isAvailable = false
                    for (slotTime in slot.slots) {
                        // A slot status of 1 counts as open. Dates whose times all have another
                        // status are unmarked here.
                        if (slotTime.getStatus() == 1) {
                            isAvailable = true
                            break
                        }
                    }
                    if (!isAvailable) slot.isSelected = false
                }
            }

            var isSelectedDateSet = false
            slots.forEachIndexed { index, lstSlot ->
                slotsHashMap!![lstSlot.getDate()] = lstSlot.slots
                selectedTime.add(lstSlot)
                if (lstSlot.isSelected) {
                    selectedDate = index
                    isSelectedDateSet = true
                }
            }
            // Without a selected date, start at the first date that has an open slot
            var selected = selectedDate
            if (!isSelectedDateSet) {
                outer@ for (n in slots.indices) {
                    for (sel in slots[n].slots) {
                        if (sel.getStatus() == 1) {
                            selected = n
                            break@outer
                        }
                    }
                }
            }
            // The adapter gets this activity as its callback target, so a tap reaches selectedDate
            // here. It also gets the picker view and the starting index.
            val adapterDate = SlotDateAdapter(this, mContext, selectedTime, quickCheckoutShipmentDetailsBinding.rvDate, selected)
            quickCheckoutShipmentDetailsBinding.rvDate.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            quickCheckoutShipmentDetailsBinding.rvDate.adapter = adapterDate
            adapterDate.notifyDataSetChanged()
        }
    }

    /**
     * If the product is already in the local cart, only its quantity changes. Otherwise cartData
     * is inserted first and then its quantity is set. cartData must be non-null on both paths,
     * because the !! would throw otherwise. An empty cart skips the lookup by id.
     */
    override fun updateCart(quantity: Int, productId: String?, cartData: CartData?) {
        if (dbHelper!!.cartItemsCount != 0 && dbHelper!!.getCartItemById(productId) != null) {
                    cartData!!.quantity = quantity
                    dbHelper!!.updateQuantity("" + quantity, "" + productId)
        } else {
            cartData!!.quantity = quantity
            dbHelper!!.addtoCart(cartData)
            dbHelper!!.updateQuantity("" + quantity, "" + productId)
        }

    }

    /**
     * Removes the product from the local cart database only. No server call is made here.
     */
    override fun removeItemFromLocalCart(productId: String?) {
        dbHelper!!.deleteItemFromCart(productId)
    }

    /**
     * Runs only when a customer key is stored. Each call builds a fresh catalog service and passes
     * the shared dialog and this activity as the listener.
     */
    override fun updateQuantity(cartId: String?, productId: String?, changedQuantity: Int, type: String?, itemPosition: Int) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateQuantity(mContext, this, GlobalFunctions.initRetrofit_L2_API(
                mContext).create(CatalogAPI::class.java),
                dialog, productId, changedQuantity, type, "", null, null
            )
        }
    }

    /**
     * Same guard and service setup as the quantity update, for removing a product through the
     * shared API helper.
     */
    override fun removeProduct(productId: String?, quantity: Int, cartId: String?, type: String?) {
        if (GlobalFunctions.checkCustomerKey(mContext))
            GlobalApiCalls.removeProduct(mContext, this, GlobalFunctions.initRetrofit_L2_API(
                mContext).create(CatalogAPI::class.java), dialog, productId, quantity, type)
    }


    override fun defaultAddress(defaultAddressList: MutableList<String?>?) = TODO("not implemented")

    /**
     * Shows the default address, which is the first id in the default list matched
     * case-insensitively against each address id. Its line1, landmark, line2 and city are appended
     * in that order, each only if validateString accepts it. Proceed is enabled only when a
     * default address matched. With addresses but no default, the user is asked to choose one.
     * With no addresses, proceed keeps its previous state. A non-200 code or a non-success status
     * falls through to the reset at the end.
     */
    override fun populateAddress(response: Response<AddressResponse?>) {
        val addressResponse = response.body()
        if (response.code() == 200)
            if (addressResponse!!.statusMessage.equals("success", ignoreCase = true)) {
                if (addressResponse.data!!.address != null && addressResponse.data!!.address!!.size > 0 && addressResponse.data!!.getDefaultAddress() != null && addressResponse.data!!.getDefaultAddress()!!.size > 0) {
                    var addressTitle: String
                    val addressList = addressResponse.data!!.address
                    val addressIds = addressResponse.data!!.getDefaultAddress()

                    var defaultAddress: String? = null
                    for (str in addressIds!!) {
                        defaultAddress = str
                        break
                    }
                    isAddressSelected = false
                    for (address in addressList!!) {
                        addressTitle = ""
                        if (defaultAddress.equals(address!!.addressId.toString(), ignoreCase = true)) {
                            if (GlobalFunctions.validateString(address.line1)) addressTitle += address.line1
                            if (GlobalFunctions.validateString(address.landmark)) addressTitle += address.landmark
                            if (GlobalFunctions.validateString(address.line2)) addressTitle += address.line2
                            if (GlobalFunctions.validateString(address.city)) addressTitle += address.city

                            quickAddressBinding.tvAddress.text = addressTitle
                            isAddressSelected = true
                            SharedPrefsGetSet.setSelectedAddressId(mContext, address.addressId.toString())
                            // The label type picks the icon: "Home" and "Work" get their own icons
                            // and any other type gets the generic one. An empty label or label
                            // type shows "Other".
                            if (!TextUtils.isEmpty(address.labelType) && !TextUtils.isEmpty(address.label)) {
                                if (address.labelType.equals("Home", ignoreCase = true)) {
                                    quickAddressBinding.tvDeliveryAddress.text = address.label
                                    quickAddressBinding.ivMapIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_homeaddress_label))
                                } else if (address.labelType.equals("Work", ignoreCase = true)) {
                                    quickAddressBinding.tvDeliveryAddress.text = address.label
                                    quickAddressBinding.ivMapIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_location_work_new))
                                } else {
                                    quickAddressBinding.tvDeliveryAddress.text = address.label
                                    quickAddressBinding.ivMapIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_location_other_new))
                                }
                            } else {
                                quickAddressBinding.tvDeliveryAddress.text = "Other"
                                quickAddressBinding.ivMapIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_location_other_new))
                            }
                        }
                    }
                    if (isAddressSelected) {
                        quickAddressBinding.tvChangeAddress.text = "Change"
                        ThemeUtils.setViewDrawable(mContext, quickOrderPayButtonBinding.rlProceed, R.drawable.bg_rounded_corners_red, R.drawable.t1_bg_rounded_corners_red)
                        quickOrderPayButtonBinding.rlProceed.isEnabled = true
                    } else {
                        quickAddressBinding.tvChangeAddress.text = "ADD ADDRESS"
                        quickOrderPayButtonBinding.rlProceed.setBackgroundResource(R.drawable.bg_grey_rounded)
                        quickOrderPayButtonBinding.rlProceed.isEnabled = false
                        quickAddressBinding.ivMapIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_location_other_new))
                    }
                } else if (addressResponse.data!!.address != null && addressResponse.data!!.address!!.size > 0) {
                    quickAddressBinding.tvChangeAddress.text = "Choose address"
                    quickAddressBinding.tvDeliveryAddress.text = "Delivery Address"
                    isAddressSelected = false
                    quickOrderPayButtonBinding.rlProceed.setBackgroundResource(R.drawable.bg_grey_rounded)
                    quickOrderPayButtonBinding.rlProceed.isEnabled = false
                    quickAddressBinding.ivMapIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_location_other_new))
                } else {
                    quickAddressBinding.tvDeliveryAddress.text = "Delivery Address"
                    quickAddressBinding.tvChangeAddress.text = "Add new address"
                    isAddressSelected = false
                    quickAddressBinding.ivMapIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_location_other_new))
                }
                return
            }
        // Reached for a non-200 code or a non-success status. It clears the address and disables
        // proceed.
        isAddressSelected = false
        quickAddressBinding.tvDeliveryAddress.text = "Delivery Address"
        quickAddressBinding.tvAddress.text = ""
        quickAddressBinding.tvChangeAddress.text = "ADD ADDRESS"
        quickOrderPayButtonBinding.rlProceed.setBackgroundResource(R.drawable.bg_grey_rounded)
        quickOrderPayButtonBinding.rlProceed.isEnabled = false
        quickAddressBinding.ivMapIcon?.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_location_other_new))
    }

    /**
     * On success it stores the charges and message and opens payment only when the message is
     * non-empty. The category ids and names of every shipment's products are sent as comma-ended
     * lists, so categories 3 and 7 give "3,7,". The clear-top flag is set on the payment intent.
     * An "error" status refetches the shipment. Any other status is ignored. response must be
     * non-null.
     */
    override fun mergeShipment(response: MergeShipmentResponse?) {
        var categoryListName = ""
        var categoryListId = ""
        if (response!!.statusMessage.equals("success", ignoreCase = true)) {
            success = true
            orderCharges = response.data.getOrderCharges()
            shipmentMessage = response.data.messages.getMessage()

            if (shipmentMessage.isNotEmpty() && success) {
                val intent = Intent(this.mContext, PaymentActivity::class.java)
                val bundle = Bundle()

                bundle.putParcelableArrayList("orderCharges", orderCharges)
                intent.putExtras(bundle)
                intent.putExtra("finalAmount", finalAmount)
                intent.putExtra("message", shipmentMessage)
                intent.putExtra("isFromReorder",1)
                // Declared outside the try, so the ids gathered before an exception are still
                // sent.
                val id = java.lang.StringBuilder("")
                try {
                    if (shipmentDetails == null) {
                        categoryListId = ""
                    } else {
                        categoryListName = ""
                        val shipmentSummary = shipmentDetails.getShipmentSummary()
                        if (shipmentSummary == null || shipmentSummary.isEmpty()) {
                            categoryListName = ""
                            categoryListId = ""
                        } else {
                            for (shipmentSummary1 in shipmentDetails.getShipmentSummary()) {
                                val products = shipmentSummary1.getProducts()
                                if (products != null && !products.isEmpty()) {
                                    for (product in shipmentSummary1.getProducts()) {
                                        id.append(product.getCategoryId()).append(",")
                                        categoryListName += product.getCategoryName().toString() + ","
                                    }
                                }
                            }
                            categoryListId = id.toString()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    categoryListId = id.toString()
                }

                intent.putExtra("category_list", categoryListName)
                intent.putExtra("category_id", categoryListId)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
        } else if (response.statusMessage.equals("error", ignoreCase = true)) {
            try {
                getShipmentInfo()
            } catch (e: NullPointerException) {
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows the message, then syncs the cart with the server and reloads the screen when online.
     */
    override fun productRemoved(msg: String?, variantId: String) {
        GlobalFunctions.snackMsg(mContext, msg, binding.coordinatorLayout)
        if (GlobalFunctions.isNetworkAvailable(this)) {
            GlobalApiCalls.syncCart(mContext, this, dialog)
            uiUpdate()
        } else PopupDialogs.noInternetPopup(mContext)

        if (snackBar != null && snackBar!!.isShown) snackBar!!.dismiss()
    }

    /**
     * Refreshes only the checkout panel, not the product list. An empty message dismisses any open
     * snackbar.
     */
    override fun productAdded(msg: String, variantId: String) {
        displayProceedPayment()
        if (msg.isEmpty()) {
            if (snackBar != null && snackBar!!.isShown) snackBar!!.dismiss()
        } else GlobalFunctions.snackMsg(mContext, msg, binding.coordinatorLayout)
    }

    /**
     * Reloads both products and panel after a quantity change reported through this overload.
     */
    override fun updateQuantity(productId: String?, quantity: Int, type: String?, shipmentId: String?, pos: Int) {
        uiUpdate()
    }

    override fun updateClusterMessage(msg: String?) = TODO("Not yet implemented")

    override fun displayMessage(msg: String?) {
    }

    override fun notifyOutOfStock(msg: String?) {
    }

    override fun removeProduct(productId: String?, quantity: Int) {
    }

    /**
     * Clears the sent-event map so events for the new list can be sent again. The filter is kept
     * in the companion so adapters rebuilt later use it, and the products are fetched again.
     */
    override fun onFilterChange(filterType: String) {
        sentEventsIdMap.clear()
        FavouriteProductActivity.selectedTabFilterType = filterType
        getFavouriteProduct(filterType)
    }

    /**
     * Retries the full reload once the no-internet dialog closes, or shows the dialog again while
     * still offline.
     */
    override fun onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            uiUpdate()

        } else PopupDialogs.noInternetPopup(mContext)
    }

    override fun updateCartSeamlessView() = TODO("Not yet implemented")

    /**
     * Sends the products as a reorder cart update. Each product goes through a Gson round trip
     * into a JsonObject, so the request carries the field names Gson produces. On a 200 with a
     * body, the panel is refreshed. If the response lists products, cartData is filled from the
     * first one and an add-to-cart analytics event is sent. Any exception stops the shared dialog.
     */
    override fun updateCartV4(productsList: List<PastOrderAdapter.Products>, quantity: Int, cartData: CartData?) {
        val parentObject: MutableList<JsonObject>  = ArrayList()
        for (products in productsList) {
            val gson = Gson()
            parentObject.add(gson.fromJson(gson.toJson(products), JsonElement::class.java).asJsonObject)
        }

        val product_param = HashMap<String, Any>()
        product_param["customer_key"] = SharedPrefsGetSet.getCustomerKey(mContext)
        product_param["hub_id"] = SharedPrefsGetSet.getHubId(mContext)
        product_param["source"] = "android"
        // The body also carries the customer key, hub id, an android source and a flow key of 1.
        product_param["flow_key"] = 1
        product_param["products"] = parentObject

        UpdateCartRepoProvider.updateCartRepository(mContext).updateCart("reorder", product_param).enqueue(object : CancelableCallback<UpadteCartResponse?>() {
            override fun onResponse(call: Call<UpadteCartResponse?>, response: Response<UpadteCartResponse?>) {
                try {
                    if (response.code() == 200 && response.body() != null) {
                        displayProceedPayment()
                        val updateCartResponse = response.body()
                        if (updateCartResponse != null) {
                            if (!updateCartResponse.product.isNullOrEmpty()) {
                                if (cartData != null) {
                                    cartData.quantity = quantity
                                }
                                if (cartData != null) {
                                    cartData.stock = 0
                                }
                                if (cartData != null) {
                                    cartData.isCombo = 0
                                }
                                if (cartData != null) {
                                    cartData.categoryId = updateCartResponse.product[0].category_id.toString()
                                }
                                if (cartData != null) {
                                    cartData.categoryName = updateCartResponse.product[0].category_name
                                }
                                if (cartData != null) {
                                    cartData.availabilityMessage = updateCartResponse.product[0].next_available_by
                                }
                                val context = mContext
                                // Uses the local cart total unless it parses to zero, in which
                                // case cartData's base price is used. For example, a total of "0"
                                // and a base price of 250 give 250. The zero case needs cartData
                                // to be non-null.
                                val basePrice = (if (java.lang.Float.valueOf(dbHelper!!.cartTotal) == 0F) cartData?.basePrice!! else java.lang.Float.valueOf(dbHelper?.cartTotal!!)).toFloat()
                                val cartPrice: String? = dbHelper?.cartTotal
                                val cartQuantity = cartData?.quantity ?: 1
                                // The order-again page reports "plp" with the page title plus a
                                // space as the category. The favourites page reports "favitem"
                                // with no category.
                                val sourceToUse = if (isOrderAgainPage) "plp" else "favitem"
                                var categoryNameAna = getIntent().getStringExtra("pageTitle") + " "

                                AnalyticsGACleverTap.sendProductAddedToCartevent(context, basePrice, cartPrice, cartData, cartQuantity, sourceToUse, "main", false , if (isOrderAgainPage) categoryNameAna else "", 0)
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    GlobalFunctions.stopProgressDialog(dialog)
                }
            }

            override fun onFailure(call: Call<UpadteCartResponse?>, t: Throwable) {
                GlobalFunctions.stopProgressDialog(dialog)
            }
        })
    }

    override fun selectedSlot(deliveryslot: String?, updatedslot: String?) {

    }



    /**
     * A non-null time is stored with the current date and enables payment. A null time only
     * recomputes the label. Both today and deliveryDate are today's date as dd-MM-yyyy. When the
     * stored date's weekday matches today's and the first date is not express, the label is
     * "Select delivery Slot", the time alone when today is the first slot date, or the time plus a
     * "dd MMM" date. Otherwise it is the time and the date joined by a comma.
     */
    override fun selectedSlot(time: String?) {
        if (time != null) {
            selectedTime = time
            SharedPrefsGetSet.setScheduleTime(this.mContext, time)
            SharedPrefsGetSet.setScheduleDate(this.mContext, selectedDate)
            gotoPayment = true
            quickOrderPayButtonBinding.tvCheckoutMsg.text = "SELECT PAYMENT OPTION".uppercase(Locale.getDefault())
        }
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        val todayDate: String = dateFormat.format(Calendar.getInstance().time)
        val deliveryDate: String = dateFormat.format(Calendar.getInstance().time)
        var day: String = GlobalFunctions.formatDateTime(todayDate.toString(), "dd-MM-yyyy", "EEEE")
        val selectedDay: String = GlobalFunctions.formatDateTime(SharedPrefsGetSet.getScehduleDate(mContext), "dd-MM-yyyy", "EEEE")

        if ((day == selectedDay) && !(shipmentDetails.shipmentSummary[0].slots[0].isExpress())) {
            day = if (selectedTime.isEmpty()) "Select delivery Slot" else if (deliveryDate == shipmentDetails.shipmentSummary[0].slots[0].getDate()) selectedTime else {
                val newDate: String = GlobalFunctions.formatDateTime(SharedPrefsGetSet.getScehduleDate(mContext), "dd-MM-yyyy", "dd MMM")
                if (selectedTime.isEmpty()) selectedTime else "$selectedTime $newDate"
            }
            quickCheckoutShipmentDetailsBinding.tvDeliveryInfo.text = day
            quickAddressBinding.tvDeliveryTime.text = day
        } else {
            val newDate = GlobalFunctions.formatDateTime(SharedPrefsGetSet.getScehduleDate(mContext), "dd-MM-yyyy", "dd MMM")
            val time = if (selectedTime.isEmpty())  "$selectedTime $newDate" else "$selectedTime, $newDate"
            quickCheckoutShipmentDetailsBinding.tvDeliveryInfo.text = time
            quickAddressBinding.tvDeliveryTime.text = time
        }
    }

    /**
     * A new date clears the stored date and time and disables payment, so a time has to be picked
     * again. It then fills a three-column grid with that date's times. A date missing from the map
     * gives an empty grid.
     */
    override fun selectedDate(date: String, isDateSelected: Boolean) {
        gotoPayment = false
        selectedDate = date
        SharedPrefsGetSet.setScheduleDate(mContext, "")
        SharedPrefsGetSet.setScheduleTime(mContext, "")

        val selectedTime = mutableListOf<ShipmentsResponse.SlotTime>()
        val timeSlots = slotsHashMap!![selectedDate]
        if (timeSlots != null) selectedTime.addAll(timeSlots)
        quickCheckoutShipmentDetailsBinding.rvSlots.layoutManager = androidx.recyclerview.widget.GridLayoutManager(mContext, 3)
        val adapter = SlotTimeAdapter(this, mContext, selectedTime, isDateSelected)
        quickCheckoutShipmentDetailsBinding.rvSlots.adapter = adapter
    }

    /**
     * Dismisses the snackbar field if it is showing.
     */
    override fun dismissMsg() {
        if (snackBar != null && snackBar!!.isShown) snackBar!!.dismiss()
    }

    /**
     * Restyles the delivery row to its picked look, then sends the stored slot to the server.
     */
    override fun selectionDetails() {
        quickCheckoutShipmentDetailsBinding.ivSlots.background = ContextCompat.getDrawable(mContext, R.drawable.ic_down_arrow_black)
        quickCheckoutShipmentDetailsBinding.rlDeliveryInfo.background = ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white_with_border)
        quickCheckoutShipmentDetailsBinding.tvDeliveryInfo.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayFav))

        updateShipmentInfo()
    }

    /**
     * Sends the stored shipment id, customer key, date and time with the dynamic delivery type. A
     * 200 response replaces shipmentDetails without redrawing the panel. A response without data
     * keeps the old value, and failures are ignored.
     */
    private fun updateShipmentInfo() {
        val repo = ProductRepositoryProvider.provideProductRepositoryTimeout(mContext)
        val shipmentData = HashMap<String, String>()
        shipmentData["shipment_id"] = SharedPrefsGetSet.getSelectedShipmentId(mContext)
        shipmentData["customer_key"] = SharedPrefsGetSet.getCustomerKey(mContext)
        shipmentData["date"] = SharedPrefsGetSet.getScehduleDate(mContext)
        shipmentData["slot"] = SharedPrefsGetSet.getScheduleTime(mContext)
        shipmentData["type"] = "dynamic_delivery"
        repo!!.updateShipment(shipmentData).enqueue(object : CancelableCallback<ShipmentsResponse?>() {
            override fun onResponse(call: Call<ShipmentsResponse?>, response: Response<ShipmentsResponse?>) {
                if (response.code() == 200 && response.body() != null) {
                    try {
                        shipmentDetails = response.body()!!.data!!
                    } catch (e: NullPointerException) {
                    }
                }
            }

            override fun onFailure(call: Call<ShipmentsResponse?>, t: Throwable) {
            }
        })
    }

    /**
     * Builds the product id, name and category lists and the event objects from the given shipment
     * products. It logs the checkout to AnaFire, then sends a second "Checkout Started" event with
     * the cart value, city, hub and joined product lists, where city and hub appear under two key
     * spellings each. Any exception while building or sending is swallowed.
     */
    private fun beginCheckOutEvent(products: ArrayList<ShipmentsResponse.ShipmentProducts>?) {
        try {
            val productId = java.util.ArrayList<String>()
            val productName = java.util.ArrayList<String>()
            val productCategory = java.util.ArrayList<String>()
            val productEventList = java.util.ArrayList<EventBusAddToProduct>()
            if (products != null) {
                for (mShipProducts in products) {
                    productId.add(mShipProducts.getProductId())
                    productName.add(mShipProducts.getProductName())
                    productCategory.add(mShipProducts.getCategoryName().toString())
                    productEventList.add(
                        EventBusAddToProduct(
                            mShipProducts.getProductId(),
                            mShipProducts.getProductName(),
                            mShipProducts.getCategoryName(),
                            mShipProducts.getBasePrice(),
                            mShipProducts.getQuantity().toInt(),
                        ),
                    )
                }
            }

            AnaFire.beginCheckout(productEventList, "quick_checkout")

            val params = HashMap<String, Any>()
            params["Cart Value"] = GlobalFunctions.getFloatAsDouble(finalAmount)
            params["City Name"] = SharedPrefsGetSet.getCityName(mContext)
            params["city_name"] = SharedPrefsGetSet.getCityName(mContext)
            params["city_id"] = SharedPrefsGetSet.getCityId(mContext)
            params["Hub ID"] = SharedPrefsGetSet.getHubId(mContext)
            params["hub_id"] = SharedPrefsGetSet.getHubId(mContext)
            params["Product ID"] = GlobalFunctions.joined(productId)
            params["Product Name"] = GlobalFunctions.joined(productName)
            params["Quantity"] = products!!.size
            params["category_list"] = GlobalFunctions.joined(productCategory)

            AnaRocks.CheckoutProceedEvent("Checkout Started", params, "quick_checkout")
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the visit with its incoming source, hub, user type and city. Any exception is
     * swallowed.
     */
    private fun logEventFavorite() {
        try {
            val bundle = Bundle()
            bundle.putString("incoming_source", incoming_source)
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext))
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            AnaFire.logAllEventTypes("favorite_items_visited", bundle)
        } catch (e: Exception) {

        }
    }
    /**
     * Asks the server to remove one loyalty sub-program, with the program id fixed at "1". The
     * auth token and customer key are passed with the call. A 200 with a body hides the banner and
     * refetches the shipment so the bill is recomputed. Other codes with a body go to the shared
     * response handler, and a null body does nothing.
     */
    private fun removeLoyalty(subProgramId: Int) {
        val bodyParams = java.util.HashMap<String, String>()
        val authToken = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        bodyParams["customer_key"] = customerKey
        bodyParams["program_id"] = "1"
        bodyParams["subprogram_id"] = subProgramId.toString()
        val call = RetrofitApiService.create("https://l3.api.example/").
        removeLoyalty(bodyParams,authToken,authToken, customerKey)
        call?.enqueue(object : Callback<RemoveLoyaltyFromCart?> {
            override fun onResponse(
                call: Call<RemoveLoyaltyFromCart?>,
                response: Response<RemoveLoyaltyFromCart?>
            ) {
                if (response.body() != null) {
                    if (response.code() == 200 && response.body() != null) {
                        GlobalFunctions.viewHidden(quickCheckoutShipmentDetailsBinding.rlLoyaltyShipmentBanner)
                        getShipmentInfo()
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(),mContext)
                    }
                }
            }

            override fun onFailure(call: Call<RemoveLoyaltyFromCart?>, t: Throwable) {
                t.toString()
            }
        })
    }
}
