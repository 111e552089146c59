/*
 * Runs the checkout step where the cart's shipments get delivery slots, a charge breakdown and an
 * optional loyalty-plan banner, and then hands off to PaymentActivity. onCreate registers LiveData
 * observers on ShipmentsViewModel for loading and updating shipments. onResume, product changes
 * and loyalty removal all call getShipmentInfo, and its observer rebuilds both shipment lists, the
 * charges and the messages. Slot picks flow through displaySlots and the selection callbacks into
 * updateShipmentInfo, whose observer refreshes the lists and rebuilds slotHashMap. The proceed
 * button checks isSlotSelected and then calls mergeShipmentInfo, whose lazily attached observer
 * calls setOrderCharge and starts PaymentActivity. The shared fields shipmentsList, cartTotal and
 * slotHashMap are written by these observers and read by analytics and the payment hand-off.
 */
package com.syrizo.checkout.activity

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.syrizo.R
import com.syrizo.catalog.CatalogAPINew
import com.syrizo.catalog.model.LoyaltyItem
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.checkout.adapter.PaymentBreakDownAdapter
import com.syrizo.checkout.adapter.ShipmentDateAdapter
import com.syrizo.checkout.adapter.ShipmentsAdapter
import com.syrizo.checkout.model.MergeShipmentResponse
import com.syrizo.checkout.model.Message
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.checkout.viewmodel.ShipmentsViewModel
import com.syrizo.databinding.GlobalToolbarLayoutBinding
import com.syrizo.databinding.LoyaltyBannerAddedShipmentBinding
import com.syrizo.databinding.ShipmentDeliveryOptionsBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AnaFire
import com.syrizo.global.AnaRocks
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.CheckoutMeasurementUtils
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.CancelableCallback
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.ShipmentLockInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.STATUS
import com.syrizo.onboarding.presentation.splash.SplashActivity
import com.simpl.android.sdk.Simpl
import com.simpl.android.sdk.SimplUser
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import retrofit2.Response

/**
 * Hilt supplies the generated base class. The interfaces listed here are how adapters, dialogs and
 * shared API helpers call back into this screen, so many methods below run from those
 * collaborators and not from code in this class.
 */
@AndroidEntryPoint(AppCompatActivity::class)
open class ShipmentsActivity :  Hilt_ShipmentsActivity(), View.OnClickListener, NoInternetInterface,
    ShipmentLockInterface, AlertMessageInterface, UpdateProductInterface, ProductApiResponseInterface,
    ShipmentsAdapter.ShipmentInterface,
    ShipmentDateAdapter.SelectedSlotAdapterIterface, UpdateProductInterface.UpdateUI {

    private lateinit var binding: ShipmentDeliveryOptionsBinding
    /**
     * Bound to the included loyalty layout rather than inflated on its own, so its views are the
     * same instances that sit inside binding.includeLoyalty.
     */
    private lateinit var loyaltyBinding: LoyaltyBannerAddedShipmentBinding
    /**
     * Holds only the first shipment. It is rebuilt on every successful load or update, never
     * reused.
     */
    private lateinit var shipmentsAdapter: ShipmentsAdapter
    /**
     * Holds the second through last shipments. It is lateinit and assigned only when the response
     * has more than one shipment, so reading it earlier throws.
     */
    private lateinit var shipmentsAdapterSplit: ShipmentsAdapter
    /**
     * One progress dialog shared by every network call. Each observer starts it on LOADING and
     * stops it on SUCCESS or ERROR.
     */
    private lateinit var dialog: ProgressDialog
    private lateinit var mContext: Context
    private lateinit var shipmentsViewModel: ShipmentsViewModel
    /**
     * Replaced only when a response carries a non-null loyaltyItem list. removeLoyalty reads index
     * 0, so it relies on the banner being shown, which populateLoyaltyBanner allows only for a
     * non-empty list.
     */
    private var loyaltyItem: ArrayList<LoyaltyItem> = ArrayList<LoyaltyItem>()
    /**
     * All shipments from the latest successful response. isSlotSelected, the analytics maps,
     * logLoyaltyEventShipment and the payment hand-off all read it.
     */
    private var shipmentsList: MutableList<ShipmentsResponse.ShipmentSummary> = ArrayList()
    /**
     * Written only by setOrderCharge, from the subtotal row plus any loyaltyitem row. It is sent
     * as finalAmount to PaymentActivity and as cart_value to analytics.
     */
    private var cartTotal = 0.0f
    private var discountAmount = 0.0f
    private var shippingCharge  = 0.0f
    /**
     * Read from the optional ShippingInfo extra in onCreate. It stays an empty string when the
     * extra is absent.
     */
    private var shippingInfo: String? = ""
    private var isLoyaltyItem = false
    /**
     * This field and the next come from the first dynamicDeliveryMessage entry. The rlMsgFlash
     * click opens ShipmentDeliveryPopup only when both are non-empty.
     */
    private var shipmentDynamicDeliveryHeader = ""
    private var shipmentDynamicDeliveryMsg = ""
    /**
     * Holds "subprogramName,price,discountedPrice" from the first loyalty item, and is sent as
     * selected_plan by logLoyaltyEventShipment.
     */
    private var selectedPlan = ""
    /**
     * Set by updateUi. setFlashMsg shows it on the next successful load and then resets it to
     * empty, so each message appears once.
     */
    private var comboMsg = ""
    private lateinit var catalogAPI: CatalogAPINew
    /**
     * A field, not a local, so its keys survive across loads. For example, shipment3_item_count
     * from an earlier three-shipment load is still present after a later two-shipment load.
     */
    private val slotPageViewedMap: HashMap<String, Any?> = HashMap()
    private var category_list = ""
    private var category_id = ""
    /**
     * This field and the next come from the loyaltyitem charge row. setOrderCharge resets both to
     * empty first, and both are passed on to PaymentActivity and the slot analytics.
     */
    private var meatopiaSelectedPlan = ""
    private var meatopiaPlanValue = ""
    /**
     * Created fresh by displaySlots. selectedDate and selectedSlot(time) forward to it with !!, so
     * they throw if displaySlots has not run first.
     */
    private var shipmentSlotsFragment: ShipmentSlots? = null
    /**
     * Maps a shipment id, as a string, to one ProductSlotSelectionMapping per product in that
     * shipment. createProductDeliverySlotMapping replaces one key at a time, and
     * observeMergeShipmentInfo flattens every value into the mappings extra.
     */
    private var slotHashMap: HashMap<String, List<ProductSlotSelectionMapping>>? = null
    private var productSlotSelectionMappingList: List<ProductSlotSelectionMapping>? = null
    /**
     * This field and the next record the slot and date as they were before a change. They are
     * filled by the selection callbacks and reported by sendSlotChange.
     */
    private var previousDeliverySlot = ""
    private var previousDeliveryDate = ""
    private val deliverySlotMessage = ""
    private lateinit var toolbarBinding: GlobalToolbarLayoutBinding
    /**
     * Built up as comma-terminated product ids, for example "p1,p2,". It is reset at the start of
     * each successful load.
     */
    private var item_id = ""
    private var deliveryMsg = ""
    /**
     * This flag and the next make sure each lazily attached observer is registered only once.
     * Without them, every click would add another observer, and each one would react to the same
     * result.
     */
    private var isRemoveLoyaltyObserved = false
    private var isMergeObserved = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShipmentDeliveryOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize the loyaltyBinding with the same base as binding but for the included layout
        loyaltyBinding =
            LoyaltyBannerAddedShipmentBinding.bind(binding.includeLoyalty.clCartLoyalty)
        // Scoped to this activity, so the same ViewModel instance and its LiveData are returned
        // across configuration changes.
        shipmentsViewModel = ViewModelProvider(this)[ShipmentsViewModel::class.java]
        mContext = this
        // mContext is assigned on the line above, so the shared progress dialog is created from
        // this activity.
        dialog = ProgressDialog(mContext)
        AnalyticsFireBase.fireScreenEvent(this, TAG)
        AnalyticsGACleverTap.setScreenName(TAG)

        toolbarBinding = GlobalToolbarLayoutBinding.bind(binding.includeToolbar.toolbar)
        toolbarBinding.tvToolbarTitle.text = resources.getString(R.string.activitySchedule)
        setSupportActionBar(toolbarBinding.toolbar)
        // The extra is optional. When it is missing, shippingInfo keeps its empty-string default.
        if (intent.hasExtra("ShippingInfo")) {
            shippingInfo = intent.extras!!.getString("ShippingInfo")
        }
        // The toolbar's up arrow behaves like the system back button.
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // The only use of this Retrofit service in the class is updateQuantity, which passes it to
        // GlobalApiCalls.deleteShipment.
        catalogAPI = GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext)
            .create(CatalogAPINew::class.java)

        // The three recycler views get vertical layouts here, before any adapter is assigned by
        // the observers.
        GlobalFunctions.createVerticalRecyclerView(mContext, binding.rvDeliveryOptions)
        GlobalFunctions.createVerticalRecyclerView(mContext, binding.rvDeliveryOptionsSplit)
        GlobalFunctions.createVerticalRecyclerView(mContext, binding.rvPaymentBreakDownInfo)
        binding.rlProceed.setOnClickListener(this)
        loyaltyBinding.ivRemoveLoyalty.setOnClickListener(this)
        binding.rlTotal.setOnClickListener(this)
        binding.rlMsgFlash.setOnClickListener(this)

        productSlotSelectionMappingList = ArrayList()
        slotHashMap = HashMap()

        // A missing customer key opens the session-expired dialog. onCreate still goes on to
        // register the observers below.
        if (!GlobalFunctions.checkCustomerKey(mContext)) {
            startNewSession()
        }
        // Both observers are registered before onResume makes its first getShipmentInfo call.
        // Because they are tied to this lifecycle, their callbacks run only while the activity is
        // started.
        observeGetShipmentInfo()
        observeUpdateShipmentInfo()
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Retries the shipment load once the no-internet dialog closes. It shows the popup again if
     * the connection is still down.
     */
    override fun onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable(this)) {
            getShipmentInfo()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    public override fun onStop() {
        super.onStop()
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            if (dialog.isShowing) dialog.dismiss()
        }
        // Passes TAG to CancelableCallback.cancel, the same key this screen uses as its analytics
        // screen name.
        CancelableCallback.cancel(TAG)
    }

    override fun onPause() {
        super.onPause()
        // While paused, the shared event-bus page state is set to the generic other-page value.
        // onResume sets it back to SLOT_PAGE.
        EventBusSingletonData.setPageName(EventBusConstants.OTHER_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    }

    override fun onResume() {
        super.onResume()
        EventBusSingletonData.setPageName(EventBusConstants.SLOT_PAGE)
        EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
        // Reloads shipments every time the activity resumes. The first load on opening the screen
        // comes from here, not from onCreate.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            getShipmentInfo()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivRemoveLoyalty -> {
                logLoyaltyEventShipment("removeplan_loyaltyslot")
                // The removal observer is attached once, before the first request. The response
                // therefore has an observer ready when the LiveData changes.
                if (!isRemoveLoyaltyObserved) {
                    isRemoveLoyaltyObserved = true
                    observeRemoveLoyalty()
                }
                removeLoyalty()
            }
            // The flash row opens the detail popup only when both the header and the body from
            // dynamicDeliveryMessage are non-empty. Otherwise the tap does nothing.
            R.id.rlMsgFlash -> if (shipmentDynamicDeliveryHeader.isNotEmpty() && shipmentDynamicDeliveryMsg.isNotEmpty()
            ) {
                val popup: ShipmentDeliveryPopup = ShipmentDeliveryPopup(
                    shipmentDynamicDeliveryHeader, shipmentDynamicDeliveryMsg
                )
                popup.show(
                    (mContext as AppCompatActivity).supportFragmentManager,
                    popup.tag
                )
            }
            R.id.rlProceed -> {
                // rlProceed stays clickable even when setPlaceOrder greys it out. This check is
                // what blocks the merge while any shipment has no selected slot, and it also
                // refreshes the button styling.
                if (isSlotSelected()) {
                    if (GlobalFunctions.isNetworkAvailable(this)) {
                        mergeShipmentInfo()
                    } else {
                        PopupDialogs.noInternetPopup(mContext)
                    }
                }
            }
            // rlTotal only scrolls the page to the bottom, where the charge breakdown is shown.
            R.id.rlTotal -> openOrderCharge()
        }
    }

    private fun openOrderCharge() {
        // Scrolls svShipment to its end so that rlOrderCharges, filled by setOrderCharge, comes
        // into view.
        binding.svShipment.fullScroll(View.FOCUS_DOWN)
    }



    /**
     * Returns the comma-terminated id string that the load observer builds. It is read back into
     * slotPageViewedMap["item_id"].
     */
    fun getItem_id(): String {
        return item_id
    }

    fun setItem_id(item_id: String) {
        this.item_id = item_id
    }
    /**
     * Registered once from onCreate. The three resets below run only at registration. After that,
     * the lambda handles every emission of the shipments LiveData and resets the same fields again
     * on each successful load.
     */
    private fun observeGetShipmentInfo() {
        category_list = ""
        category_id = ""
        item_id = ""
        // Captured by the lambda and shared by every callback. It is cleared on each successful
        // load and then filled with product names from every shipment, so its size becomes
        // item_count.
        val itemName = ArrayList<String>()
        shipmentsViewModel.observeShipmentsResponseLiveData().observe(this) { apiResponse: ApiResponse? ->
            when (apiResponse?.status) {

                STATUS.LOADING -> {
                    GlobalFunctions.startProgressDialog(dialog, "Loading your cart...")
                }

                STATUS.SUCCESS -> {
                    // A SUCCESS status means the call completed. It does not mean a 200 response,
                    // so the HTTP code is checked next.
                    val responseObserveGetShipmentInfo = apiResponse.result as Response<ShipmentsResponse>

                    if (responseObserveGetShipmentInfo.code() == 200) {
                        val shipmentsResponse = responseObserveGetShipmentInfo.body() as ShipmentsResponse
                        // The screen renders only when the status message is "success", compared
                        // without case, and there is at least one shipment. Anything else shows
                        // statusMessage in an alert.
                        if (shipmentsResponse.statusMessage.equals("success", true) &&
                            shipmentsResponse.data.shipmentSummary != null && shipmentsResponse.data.shipmentSummary.size > 0) {

                            shipmentsList = shipmentsResponse.data.shipmentSummary
                            // When the response has no loyaltyItem field, the banner and
                            // loyaltyItem are left as they were. An empty list hides the banner
                            // through populateLoyaltyBanner.
                            if (shipmentsResponse.data.loyaltyItem != null) {
                                loyaltyItem = shipmentsResponse.data.loyaltyItem
                                populateLoyaltyBanner(loyaltyItem)
                            }
                            // Called only to restyle the pay button. The boolean it returns is
                            // ignored here.
                            isSlotSelected()
                            if (shipmentsResponse.data.orderCharges != null && shipmentsResponse.data.orderCharges.size > 0) {
                                setOrderCharge(shipmentsResponse.data.orderCharges)
                            }
                            GlobalFunctions.viewVisible(binding.cvPay)
                            // A combo message stored by updateUi is shown once here, after the
                            // shipments have loaded.
                            if (GlobalFunctions.validateString(comboMsg)) { setFlashMsg() }

                            val shipmentSummaryList = ArrayList<ShipmentsResponse.ShipmentSummary>()
                            val shipmentSummaryListSplit = ArrayList<ShipmentsResponse.ShipmentSummary>()
                            var shipmentAlertMessageList: List<ShipmentsResponse.ShipmentAlertMessage> = ArrayList<ShipmentsResponse.ShipmentAlertMessage>()

                            if (shipmentsResponse.data.shipmentAlertMessage != null && shipmentsResponse.data.shipmentAlertMessage.size > 0) {
                                shipmentAlertMessageList = shipmentsResponse.data.shipmentAlertMessage
                            }

                            // Only the first dynamicDeliveryMessage entry is used. "success" shows
                            // the static row, "warning" shows the tappable flash row, and any
                            // other style hides both. The message text is parsed as HTML.
                            if (shipmentsResponse.data.dynamicDeliveryMessage != null && shipmentsResponse.data.dynamicDeliveryMessage.size > 0) {
                                when {
                                    shipmentsResponse.data.dynamicDeliveryMessage[0].style.equals("success", true) -> {
                                        GlobalFunctions.viewVisible(binding.rlMsgStatic)
                                        GlobalFunctions.viewHidden(binding.rlMsgFlash)
                                        binding.tvMsgStatic.text = Html.fromHtml(shipmentsResponse.data.dynamicDeliveryMessage[0].message)
                                    }
                                    shipmentsResponse.data.dynamicDeliveryMessage[0].style.equals("warning", true) -> {
                                        GlobalFunctions.viewVisible(binding.rlMsgFlash)
                                        GlobalFunctions.viewHidden(binding.rlMsgStatic)
                                        binding.tvMsgFlash.text = Html.fromHtml(shipmentsResponse.data.dynamicDeliveryMessage[0].message)
                                    }
                                    else -> {
                                        GlobalFunctions.viewHidden(binding.rlMsgStatic, binding.rlMsgFlash)
                                    }
                                }
                                shipmentDynamicDeliveryHeader = shipmentsResponse.data.dynamicDeliveryMessage[0].information_header
                                shipmentDynamicDeliveryMsg = shipmentsResponse.data.dynamicDeliveryMessage[0].information

                            } else { GlobalFunctions.viewHidden(binding.rlMsgFlash) }

                            // Index 0 goes to the main list and every later index goes to the
                            // split list. For example, three shipments give one card in
                            // rvDeliveryOptions and two in rvDeliveryOptionsSplit.
                            for (i in shipmentsList.indices) {
                                if (i == 0) {
                                    // Display 1st shipment
                                    shipmentSummaryList.add(shipmentsList[i])
                                } else {
                                    // Display 2nd to Last shipments
                                    shipmentSummaryListSplit.add(shipmentsList[i])
                                }
                            }

                            // Everything in this try is analytics. Any exception here, such as an
                            // empty slots list or a null getAllCartItem result, drops the rest of
                            // the events, but the adapters below are still set because they sit
                            // outside the try.
                            try {
                                val map = HashMap<String, Any>()
                                category_list = ""
                                category_id = ""
                                item_id = ""
                                itemName.clear()
                                // cartTotal still holds the value from the previous setOrderCharge
                                // call at this point, or 0 on the first load.
                                map["Cart Value"] = GlobalFunctions.getFloatAsDouble(cartTotal)
                                map["City Name"] = SharedPrefsGetSet.getCityName(mContext)
                                map["city_name"] = SharedPrefsGetSet.getCityName(mContext)
                                map["city_id"] = SharedPrefsGetSet.getCityId(mContext)
                                map["Hub ID"] = SharedPrefsGetSet.getHubId(mContext)
                                map["hub_id"] = SharedPrefsGetSet.getHubId(mContext)
                                // The default slot is taken from the type of the first slot of the
                                // first shipment, compared without case. EXPRESS records that
                                // shipment's product count as the express item count, and any
                                // other type records 0.
                                if (!shipmentsList[0].slots[0].type.equals("EXPRESS", true)) {
                                    map["Express Item Count"] = 0
                                    map["Default Slot"] = "SCHEDULED"
                                } else {
                                    map["Express Item Count"] = shipmentsList[0].products.size
                                    map["Default Slot"] = "Express"
                                }

                                if (shipmentsList.size != 1) {
                                    map["Split Slot"] = true
                                } else {
                                    map["Split Slot"] = false
                                }
                                map["No of Split"] = shipmentsList.size
                                var counter = 1
                                var slot_counter = 1
                                // Each cart item adds its CategoryId, Category_Id and productId
                                // with a trailing comma. For example, two items in categories 4
                                // and 7 give category_id "4,7,".
                                for (i in shipmentsViewModel.getAllCartItem()!!.indices) {
                                    if (shipmentsViewModel.getAllCartItem()!![i].CategoryId != null) {
                                        category_list += shipmentsViewModel.getAllCartItem()!![i].CategoryId + ","
                                    }
                                    if (shipmentsViewModel.getAllCartItem()!![i].Category_Id != null) {
                                        category_id += shipmentsViewModel.getAllCartItem()!![i].Category_Id.toString() + ","
                                    }
                                    if (shipmentsViewModel.getAllCartItem()!![i].productId != null) {
                                        setItem_id(item_id + shipmentsViewModel.getAllCartItem()!![i].productId + ",")
                                    }
                                }
                                // counter advances for every shipment, while slot_counter advances
                                // only for non-EXPRESS ones. For [EXPRESS, SCHEDULED, SCHEDULED]
                                // this gives Slot 1 to 3 item counts and the Scheduled1 and
                                // Scheduled2 keys.
                                for (item in shipmentsList) {
                                    slotPageViewedMap["shipment" + counter + "_item_count"] =
                                        item.products.size
                                    // The match is a case-sensitive substring test on the shipment
                                    // message. A message containing neither word sets no
                                    // defaultday key for that shipment.
                                    if (item.messages.message.contains("Today")) {
                                        slotPageViewedMap["shipment" + counter + "_defaultday"] =
                                            "Today"
                                    } else if (item.messages.message.contains("Tomorrow")) {
                                        slotPageViewedMap["shipment" + counter + "_defaultday"] =
                                            "Tomorrow"
                                    }
                                    map["Slot " + counter + " Item Count"] =
                                        item.products.size
                                    ++counter
                                    val itemIds: MutableList<String> = ArrayList()
                                    val itemTypes: MutableList<String> = ArrayList()
                                    val itemQuantities: MutableList<String> = ArrayList()
                                    val liveInventory: MutableList<Int> = ArrayList()
                                    val dpInventory: MutableList<Int> = ArrayList()
                                    val rmInventory: MutableList<Int> = ArrayList()
                                    for (products in item.products) {
                                        itemIds.add(products.productName)
                                        itemTypes.add(products.type)
                                        itemQuantities.add(products.quantity)
                                        liveInventory.add(products.liveStockAvail)
                                        dpInventory.add(products.dispatchedQuantityAvail)
                                        rmInventory.add(products.rmBufferAvail)
                                    }
                                    itemName.addAll(itemIds)
                                    // The express keys have no counter. If more than one shipment
                                    // is EXPRESS, the last one's lists overwrite the earlier ones.
                                    if (item.slots[0].type.equals("EXPRESS", true)) {
                                        map["Express Delivery Items"] = itemIds.toString()
                                        map["Express Item types"] = itemTypes.toString()
                                        map["Express Item Quantity"] = itemQuantities.toString()
                                        map["Express Item Live Inventory"] = liveInventory.toString()
                                        map["Express Item DP"] = dpInventory.toString()
                                        map["Express Item RM"] = rmInventory.toString()
                                        map["Category ID"] = category_id
                                        map["category_list"] = category_list
                                    } else {
                                        map["Scheduled$slot_counter delivery Items"] =
                                            itemIds.toString()
                                        map["Scheduled$slot_counter Item types"] =
                                            itemTypes.toString()
                                        map["Scheduled$slot_counter Item Quantity"] =
                                            itemQuantities.toString()
                                        map["Scheduled$slot_counter Live Inventory"] =
                                            liveInventory.toString()
                                        map["Scheduled$slot_counter Item DP"] =
                                            dpInventory.toString()
                                        map["Scheduled$slot_counter Item RM"] =
                                            rmInventory.toString()
                                        map["Category ID"] = category_id
                                        map["category_list"] = category_list
                                        ++slot_counter
                                    }
                                }
                                // The Slot Selection Load event is sent before the extra page-view
                                // fields are added. Those fields go only to
                                // sendSlotSelecttionPageViewed.
                                AnaRocks.ShipmentSlotEvent("Slot Selection Load", map)
                                slotPageViewedMap["cart_value"] = cartTotal
                                slotPageViewedMap["item_count"] = itemName.size
                                slotPageViewedMap["platform"] = "android"
                                slotPageViewedMap["item_id"] = getItem_id()
                                slotPageViewedMap["shipment_count"] = shipmentsList.size
                                AnalyticsGACleverTap.sendSlotSelecttionPageViewed(mContext, category_list, category_id, itemName.toString(), slotPageViewedMap)
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                // Analytics failures are ignored
                            } catch (e: NullPointerException) {
                            } catch (e: Exception) {
                            }

                            // Both adapters receive the full shipmentsList as their last argument,
                            // alongside their own slice and the shared alert messages.
                            shipmentsAdapter = ShipmentsAdapter(mContext, shipmentSummaryList, shipmentAlertMessageList, shipmentsList)
                            binding.rvDeliveryOptions.adapter = shipmentsAdapter
                            binding.rvDeliveryOptions.preserveFocusAfterLayout = true
                            binding.rvDeliveryOptions.isVerticalScrollBarEnabled = false
                            GlobalFunctions.viewVisible(binding.rlDeliveryOptions)

                            // With a single shipment the split section is hidden.
                            // shipmentsAdapterSplit then keeps its previous instance or stays
                            // unassigned.
                            if (shipmentSummaryListSplit.size > 0) {
                                shipmentsAdapterSplit = ShipmentsAdapter(mContext, shipmentSummaryListSplit, shipmentAlertMessageList, shipmentsList)
                                binding.rvDeliveryOptionsSplit.adapter = shipmentsAdapterSplit
                                binding.rvDeliveryOptionsSplit.preserveFocusAfterLayout = true
                                binding.rvDeliveryOptionsSplit.isVerticalScrollBarEnabled = false
                                GlobalFunctions.viewVisible(binding.rlShipmentSplit)
                                shipmentsAdapterSplit.notifyDataSetChanged()
                            } else { GlobalFunctions.viewHidden(binding.rlShipmentSplit) }

                            // Split-delivery and eggs messages are applied after the lists are
                            // bound.
                            if (shipmentsResponse.data.messages != null && shipmentsResponse.data.messages.size > 0) {
                                setShipmentMessages(shipmentsResponse.data.messages)
                            }
                            shipmentsAdapter.notifyDataSetChanged()

                        } else { PopupDialogs.alertMessage(mContext, shipmentsResponse.statusMessage) }

                        val df: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                        val calendar = Calendar.getInstance()
                        val date = df.format(calendar.time)
                        calendar.add(Calendar.DATE, 1)
                        val nextDate = df.format(calendar.time)
                        GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "EEEE")
                        GlobalFunctions.formatDateTime(nextDate, "dd-MM-yyyy", "EEEE")
                        val today = Calendar.getInstance()
                        val todayDate = df.format(today.time)
                        today.add(Calendar.DAY_OF_YEAR, 1)
                        val tomorrowDate = df.format(today.time)
                        var selectedDate = ""
                        var selectedTime = ""
                        var selectedShipmentId = ""

                        // This scan runs for every 200 response. If that response was not a
                        // success, shipmentsList still holds the previous list. Within a selected
                        // shipment, the last selected date wins, and the first selected time with
                        // status 1 on it is taken.
                        for (summary in shipmentsList) {
                            if (summary.isSelected) {
                                // Shipment Id
                                selectedShipmentId = summary.id.toString()
                                for (slot in summary.slots) {
                                    if (slot.isSelected) {
                                        selectedDate = slot.date

                                        for (time in slot.slots) {
                                            if (time.isSelected && time.status == 1) {
                                                selectedTime = time.time
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Check if shipment id is empty or not
                        if (!TextUtils.isEmpty(selectedShipmentId)) { createProductDeliverySlotMapping(shipmentsResponse, selectedShipmentId, selectedDate, selectedTime) }

                        // Reports the page view with the selection found above. The strings stay
                        // empty when nothing is selected.
                        CheckoutMeasurementUtils.sendSlotPageViewed(this@ShipmentsActivity, selectedDate, selectedTime, selectedShipmentId,
                            shipmentsResponse, slotHashMap, cartTotal.toString() + "", meatopiaSelectedPlan, shipmentsList.size, shipmentsViewModel)
                    } else if (responseObserveGetShipmentInfo.code() == 202) {
                        // For a 202 response, a null body means the cart was cleared. Otherwise a
                        // non-empty data.errorMessage is shown, and anything thrown while reading
                        // the body is swallowed.
                        try {
                            val shipmentsResponse = responseObserveGetShipmentInfo.body()
                            if (shipmentsResponse == null) {
                                PopupDialogs.alertMessage(
                                    mContext,
                                    mContext.getString(R.string.cartWasCleared)
                                )
                            } else {
                                if (shipmentsResponse.data.errorMessage != null && shipmentsResponse.data.errorMessage.isNotEmpty()) {
                                    PopupDialogs.alertMessage(mContext, shipmentsResponse.data.errorMessage)
                                }
                            }
                        } catch (e: NullPointerException) {
                        } catch (e: java.lang.Exception) {
                        }
                    } else { GlobalFunctions.handleResponseCode(responseObserveGetShipmentInfo.code(), mContext) }
                    // Runs after every SUCCESS outcome, whether the code was 200, 202 or something
                    // else.
                    GlobalFunctions.stopProgressDialog(dialog)
                }

                // ERROR stops the dialog and shows the bad-network snackbar on the coordinator
                // layout. Other statuses, including a null response, do nothing.
                STATUS.ERROR -> {
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.snackMsg(mContext, mContext.resources.getString(R.string.badNetwork), binding.coordinatorLayout)
                }

                else -> {
                }
            }
        }
    }

    /**
     * The request sends the stored customer key and auth token along with the "dynamic_delivery"
     * type. The result arrives through observeGetShipmentInfo.
     */
    private fun getShipmentInfo() {
        shipmentsViewModel.getShipmentInfo(
            SharedPrefsGetSet.getCustomerKey(mContext),
            "dynamic_delivery",
            SharedPrefsGetSet.getAuthToken(mContext)
        )
    }

    /**
     * Visibility of tvSplitDeliveryMsg ends up set by the last message in the list, because every
     * message either shows or hides it. Each "eggs" message, compared without case, opens its own
     * alert.
     */
    private fun setShipmentMessages(messagesList: List<Message>) {

        for (message in messagesList) {
            if (message.condition.equals("split_shipment", true)) {
                GlobalFunctions.viewVisible(binding.tvSplitDeliveryMsg)
                binding.tvSplitDeliveryMsg.text = message.message

            } else { GlobalFunctions.viewHidden(binding.tvSplitDeliveryMsg) }

            if (message.condition.equals("eggs", true)) {
                PopupDialogs.alertMessage(mContext, message.message)
            }
        }
    }

    /**
     * Finds the shipment whose id matches shipmentId, ignoring case, and replaces its slotHashMap
     * entry with one mapping per product. A shipment with no products loses its entry and gets
     * nothing new. A null shipmentId matches nothing.
     */
    private fun createProductDeliverySlotMapping(res: ShipmentsResponse, shipmentId: String?, date: String?, slot: String?) {
        if (res.data.shipmentSummary != null && res.data.shipmentSummary.size > 0) {
            for (summary in res.data.shipmentSummary) {
                // Shipment Id
                val shipmentId_ = summary.id.toString()
                if (shipmentId.equals(shipmentId_, true)) {
                    if (slotHashMap != null) {
                        // The old entry is removed before the products are checked. A selected
                        // shipment that now has no products therefore ends up with no mapping at
                        // all.
                        if (slotHashMap!!.containsKey(shipmentId_)) {
                            slotHashMap!!.remove(shipmentId_)
                        }
                    }
                    val products = summary.products
                    if (products != null && products.size > 0) {
                        // Today's and tomorrow's dates are computed in the same dd-MM-yyyy form as
                        // the date argument, so they can be compared as strings.
                        val df: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                        val calendar = Calendar.getInstance()
                        val cal = Calendar.getInstance()
                        val todayDate = df.format(cal.time)
                        cal.add(Calendar.DAY_OF_YEAR, 1)
                        val tomorrowDate = df.format(cal.time)
                        val today = df.format(calendar.time)
                        calendar.add(Calendar.DATE, 1)
                        val nextDay = df.format(calendar.time)
                        var dayMessage = GlobalFunctions.formatDateTime(today, "dd-MM-yyyy", "EEEE")
                        val nextDayMessage = GlobalFunctions.formatDateTime(nextDay, "dd-MM-yyyy", "EEEE")
                        val calendarMessage = GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "EEEE")
                        var calendarDate = GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "dd MMM")
                        // Date equal to today gives only the "dd MMM" text. Date equal to tomorrow
                        // gives "Tomorrow" plus that text. Any other date, including the same
                        // weekday a week later, gives the EEEE weekday text plus "dd MMM".
                        dayMessage = if (dayMessage.equals(calendarMessage, true)) {
                            if (todayDate.equals(date, true)) {
                                calendarDate
                            } else {
                                "$calendarMessage $calendarDate"
                            }
                        } else if (nextDayMessage.equals(calendarMessage, true)) {
                            if (tomorrowDate.equals(date, true)) {
                                "Tomorrow $calendarDate"
                            } else {
                                "$calendarMessage $calendarDate"
                            }
                        } else {
                            "$calendarMessage $calendarDate"
                        }
                        calendarDate = dayMessage
                        val mapping: MutableList<ProductSlotSelectionMapping> = ArrayList()
                        for (products_ in products) {
                            val productSlotSelectionMapping = ProductSlotSelectionMapping()
                            productSlotSelectionMapping.productId = products_.productId
                            // Each product's message is the day text followed by a space and the
                            // slot string passed in.
                            productSlotSelectionMapping.deliverySlotMessage = "$calendarDate $slot"
                            productSlotSelectionMapping.shipmentId = shipmentId
                            mapping.add(productSlotSelectionMapping)
                        }
                        // The key is the summary's own id string. The mapping stores the
                        // shipmentId argument, which is equal to it when compared without case.
                        slotHashMap!![shipmentId_] = mapping
                    }
                }
            }
        }
    }

    /**
     * Handles the response to a slot change. It rebuilds slotHashMap for the shipment named in
     * shared prefs, sends the change analytics, then swaps in the new shipments and rebuilds both
     * adapters. The selected shipment id in prefs is cleared after any SUCCESS.
     */
    private fun observeUpdateShipmentInfo() {

        shipmentsViewModel.observeUpdateShipmentLiveData().observe(this) { response: ApiResponse? ->
            when (response?.status) {
                STATUS.LOADING -> {
                    GlobalFunctions.startProgressDialog(dialog, "Loading your cart...")
                }

                STATUS.SUCCESS -> {
                    val res: Response<ShipmentsResponse> = response.result as Response<ShipmentsResponse>
                    // A 200 with a null body falls through to the final else and is passed to
                    // handleResponseCode.
                    if (res.code() == 200 && res.body() != null) {
                        val shipmentsResponse = res.body() as ShipmentsResponse
                        if (shipmentsResponse.statusMessage.equals("success", true) &&
                            shipmentsResponse.data.shipmentSummary != null && shipmentsResponse.data.shipmentSummary.size > 0
                        ) {
                            // The position and id come from shared prefs. The observer does not
                            // receive them from the request.
                            val selectedShipmentPosition = SharedPrefsGetSet.getSelectedShipmentPosition(mContext)
                            val selectedShipmentId = SharedPrefsGetSet.getSelectedShipmentId(mContext).toString()
                            // The mapping is rebuilt from the new response, so PaymentActivity
                            // later gets the slot text for the newly chosen date and time.
                            createProductDeliverySlotMapping(shipmentsResponse, selectedShipmentId, SharedPrefsGetSet.getScehduleDate(mContext), SharedPrefsGetSet.getScheduleTime(mContext))
                            // At this point shipmentsList still holds the previous response, so
                            // the shipment count sent here is the old one.
                            CheckoutMeasurementUtils.sendSlotChange(this@ShipmentsActivity, SharedPrefsGetSet.getScehduleDate(mContext),
                                SharedPrefsGetSet.getScheduleTime(mContext), SharedPrefsGetSet.getSelectedShipmentId(mContext).toString(),
                                shipmentsResponse, slotHashMap, previousDeliverySlot, previousDeliveryDate,
                                cartTotal.toString() + "", meatopiaSelectedPlan, shipmentsList.size, shipmentsViewModel)


                            try {
                                val map: HashMap<String, Any> = HashMap()

                                try {
                                    // Default Slot is read from the previous list, before it is
                                    // replaced two lines further on.
                                    if (shipmentsList[0].slots[0].type.equals("EXPRESS", true)) {
                                        map["Default Slot"] = "EXPRESS"
                                    } else {
                                        map["Default Slot"] = "SCHEDULED"
                                    }
                                } catch (e: Exception) {
                                    // Analytics failures are ignored
                                }
                                binding.rvDeliveryOptions.invalidate()
                                binding.rvDeliveryOptionsSplit.invalidate()
                                // The old list is cleared in place and then the field points at
                                // the new response's list.
                                shipmentsList.clear()
                                shipmentsList = shipmentsResponse.data.shipmentSummary
                                map["Split Slot"] = shipmentsList.size != 1
                                map["No of Split"] = shipmentsList.size
                                try {
                                    val shipmentId = SharedPrefsGetSet.getSelectedShipmentId(mContext)
                                    map["Shipment ID"] = shipmentId

                                    val date = SharedPrefsGetSet.getScehduleDate(mContext)
                                    map["Scheduled Date"] = date


                                    // Indexes the new list with the position saved in prefs. An
                                    // out-of-range position throws inside the inner try, so only
                                    // the Changed Slot event is skipped.
                                    val summary = shipmentsList[selectedShipmentPosition]
                                    if (summary.slots[0].type.equals("EXPRESS", true)) {
                                        val itemNames: MutableList<String> = ArrayList()
                                        for (products in summary.products) {
                                            itemNames.add(products.productName)
                                        }
                                        map["Express delivery Items"] = itemNames.toString()
                                    } else {
                                        val scheduledItemNames: MutableList<String> = ArrayList()
                                        for (products in summary.products) {
                                            scheduledItemNames.add(products.productName)
                                        }
                                        map["Scheduled Delivery Items"] = scheduledItemNames.toString()
                                    }

                                    AnaRocks.GenericEvent(
                                        "Checkout_Slot", "Changed Slot",
                                        map as HashMap<String?, Any?>, ""
                                    )
                                } catch (e: Exception) {
                                    // Analytics failures are ignored
                                }

                                // The charges are refreshed before the pay button, so cartTotal
                                // and the totals row match the new slot.
                                if (shipmentsResponse.data.orderCharges != null && shipmentsResponse.data.orderCharges.size > 0) {
                                    setOrderCharge(shipmentsResponse.data.orderCharges)
                                }
                                isSlotSelected()
                                val shipmentSummaryList: MutableList<ShipmentsResponse.ShipmentSummary> = java.util.ArrayList<ShipmentsResponse.ShipmentSummary>()
                                val shipmentSummaryListSplit: MutableList<ShipmentsResponse.ShipmentSummary> = java.util.ArrayList<ShipmentsResponse.ShipmentSummary>()
                                var shipmentAlertMessageList: List<ShipmentsResponse.ShipmentAlertMessage> = ArrayList()
                                if (shipmentsResponse.data.shipmentAlertMessage != null && shipmentsResponse.data.shipmentAlertMessage.size > 0) {
                                    shipmentAlertMessageList = shipmentsResponse.data.shipmentAlertMessage
                                }
                                if (shipmentsResponse.data.dynamicDeliveryMessage != null && shipmentsResponse.data.dynamicDeliveryMessage.size > 0) {
                                    if (shipmentsResponse.data.dynamicDeliveryMessage[0].style.equals("success", true)) {
                                        GlobalFunctions.viewVisible(binding.rlMsgStatic)
                                        GlobalFunctions.viewHidden(binding.rlMsgFlash)
                                        binding.tvMsgStatic.text = Html.fromHtml(shipmentsResponse.data.dynamicDeliveryMessage[0].message)
                                    } else if (shipmentsResponse.data.dynamicDeliveryMessage[0].style.equals("warning", true)) {
                                        GlobalFunctions.viewVisible(binding.rlMsgFlash)
                                        GlobalFunctions.viewHidden(binding.rlMsgStatic)
                                        binding.tvMsgFlash.text = Html.fromHtml(shipmentsResponse.data.dynamicDeliveryMessage[0].message)
                                    } else {
                                        GlobalFunctions.viewHidden(binding.rlMsgStatic, binding.rlMsgFlash)
                                    }
                                    shipmentDynamicDeliveryHeader = shipmentsResponse.data.dynamicDeliveryMessage[0].information_header
                                    shipmentDynamicDeliveryMsg = shipmentsResponse.data.dynamicDeliveryMessage[0].information
                                } else {
                                    GlobalFunctions.viewHidden(binding.rlMsgFlash)
                                }
                                for (i in shipmentsList.indices) {
                                    if (i == 0) {
                                        shipmentSummaryList.add(shipmentsList[i])
                                    } else {
                                        shipmentSummaryListSplit.add(shipmentsList[i])
                                    }
                                }
                                // The same first-versus-rest split as the load observer. Here the
                                // adapters are rebuilt inside the outer try, so an exception
                                // before this point leaves the old adapters showing.
                                shipmentsAdapter = ShipmentsAdapter(mContext, shipmentSummaryList, shipmentAlertMessageList, shipmentsList)
                                binding.rvDeliveryOptions.adapter = shipmentsAdapter
                                binding.rvDeliveryOptions.preserveFocusAfterLayout = true
                                binding.rvDeliveryOptions.isVerticalScrollBarEnabled = false
                                GlobalFunctions.viewVisible(binding.rlDeliveryOptions)
                                if (shipmentSummaryListSplit.size > 0) {
                                    shipmentsAdapterSplit = ShipmentsAdapter(mContext, shipmentSummaryListSplit, shipmentAlertMessageList, shipmentsList)
                                    binding.rvDeliveryOptionsSplit.adapter = shipmentsAdapterSplit
                                    binding.rvDeliveryOptionsSplit.preserveFocusAfterLayout = true
                                    binding.rvDeliveryOptionsSplit.isVerticalScrollBarEnabled = false
                                    GlobalFunctions.viewVisible(binding.rlShipmentSplit)
                                    // A position above zero is passed as-is to the split list's
                                    // scrollToPosition. Position 0 scrolls the main list below.
                                    if (selectedShipmentPosition > 0) {
                                        binding.rvDeliveryOptionsSplit.scrollToPosition(selectedShipmentPosition)
                                    }
                                    shipmentsAdapterSplit.notifyDataSetChanged()
                                } else {
                                    GlobalFunctions.viewHidden(binding.rlShipmentSplit)
                                }
                                if (selectedShipmentPosition == 0) {
                                    binding.rvDeliveryOptions.scrollToPosition(selectedShipmentPosition)
                                }
                                if (shipmentsResponse.data.messages != null && shipmentsResponse.data.messages.size > 0) {
                                    setShipmentMessages(shipmentsResponse.data.messages)
                                }
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                // Analytics and list refresh failures are ignored
                            } catch (e: NullPointerException) {
                            } catch (e: Exception) {
                            }
                        } else {
                            PopupDialogs.alertMessage(mContext, shipmentsResponse.statusMessage)
                        }
                    } else if (res.code() == 202) {
                        try {
                            val shipmentsResponse = res.body()
                            if (shipmentsResponse == null) {
                                PopupDialogs.alertMessage(mContext, mContext.getString(R.string.cartWasCleared))
                            } else {
                                if (shipmentsResponse.data.errorMessage != null && shipmentsResponse.data.errorMessage.isNotEmpty()) {
                                    PopupDialogs.alertMessage(mContext, shipmentsResponse.data.errorMessage)
                                }
                            }
                        } catch (e: NullPointerException) {
                        } catch (e: Exception) {
                        }
                    } else {
                        GlobalFunctions.handleResponseCode(res.code(), mContext)
                    }
                    // Every SUCCESS outcome stops the dialog, makes rvDeliveryOptions visible and
                    // clears the selected shipment id in prefs. A later read of that id returns
                    // the empty value.
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.viewVisible(binding.rvDeliveryOptions)
                    SharedPrefsGetSet.setSelectedShipmentId(mContext, "")
                }

                STATUS.ERROR -> {
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.snackMsg(mContext, mContext.resources.getString(R.string.badNetwork), binding.coordinatorLayout)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Sends the slot change built from prefs: shipment id, customer key, date, time and the
     * "dynamic_delivery" type. It is reached through selectionDetails, and the result goes to
     * observeUpdateShipmentInfo.
     */
    private fun updateShipmentInfo() {
        val authToken =
            SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(
            mContext
        )
        val map = HashMap<String, Any>()
        val selectedShipmentId = SharedPrefsGetSet.getSelectedShipmentId(
            mContext
        )
        // Each prefs value read here is unwrapped with !!. A null id, key, date, time or token
        // throws before any request is made.
        map["shipment_id"] = selectedShipmentId!!
        map["customer_key"] = customerKey!!
        val date =
            SharedPrefsGetSet.getScehduleDate(mContext)
        map["date"] = date!!
        val time =
            SharedPrefsGetSet.getScheduleTime(mContext)
        map["slot"] = time!!
        map["type"] =
            "dynamic_delivery"
        shipmentsViewModel.updateShipmentInfo(map, authToken!!, customerKey)
    }

    /**
     * Attached on the first proceed tap. A successful merge with charges refreshes the breakdown
     * and then starts PaymentActivity. The two field resets run only once, at attach time.
     */
    private fun observeMergeShipmentInfo() {
        category_list = ""
        category_id = ""
        shipmentsViewModel.observeMergeShipmentLiveData().observe(this) { response: ApiResponse? ->
            when (response?.status) {
                STATUS.LOADING -> {
                    GlobalFunctions.startProgressDialog(dialog, "Loading your cart...")
                }

                STATUS.SUCCESS -> {
                    val mergeResponse = response.result as Response<MergeShipmentResponse>
                    // Like the update observer, a 200 with a null body falls to the final else and
                    // goes to handleResponseCode.
                    if (mergeResponse.code() == 200 && mergeResponse.body() != null) {
                        val shipmentsResponse = mergeResponse.body() as MergeShipmentResponse
                        // Moving on to payment requires a "success" status and at least one order
                        // charge. Otherwise statusMessage is shown in an alert.
                        if (shipmentsResponse.statusMessage.equals("success", true) &&
                            shipmentsResponse.data.orderCharges != null && shipmentsResponse.data.orderCharges.size > 0) {

                            // This must run before the intent is filled. It sets cartTotal,
                            // meatopiaSelectedPlan and meatopiaPlanValue, and the extras below
                            // read all three.
                            setOrderCharge(shipmentsResponse.data.orderCharges)

                            // The same list setOrderCharge just used. The discount and
                            // liciouswallet rows have already been removed from it when it is sent
                            // as orderCharges.
                            val finalOrderCharge: ArrayList<OrderCharge> = shipmentsResponse.data.orderCharges
                            val map: HashMap<String, Any> = HashMap<String, Any>()

                            val iPaymentActivity = Intent(this@ShipmentsActivity, PaymentActivity::class.java)
                            iPaymentActivity.putExtra("finalAmount", cartTotal)
                            iPaymentActivity.putExtra("meatopiaSelectedPlan", meatopiaSelectedPlan)
                            iPaymentActivity.putExtra("meatopiaPlanValue", meatopiaPlanValue)
                            iPaymentActivity.putExtra("isLoyaltyItemAdded", isLoyaltyItem)
                            // All shipments' mappings are merged into one list in HashMap key
                            // order. The extra is left off entirely when slotHashMap is empty.
                            slotHashMap?.let {
                                if (it.keys.size > 0) {
                                    val mappings = ArrayList<ProductSlotSelectionMapping>()
                                    for (shipmentId_ in it.keys) {
                                        val productSlotSelectionMappings = it[shipmentId_]!!
                                        mappings.addAll(productSlotSelectionMappings)
                                    }
                                    iPaymentActivity.putParcelableArrayListExtra("mappings", mappings)
                                }
                            }


                            // startActivity sits at the end of this try. Any exception before it,
                            // such as an empty shipmentsList or a quantity that cannot be parsed,
                            // means the payment screen is not opened.
                            try {
                                map["Cart Value"] = GlobalFunctions.getFloatAsDouble(cartTotal)
                                map["City Name"] = SharedPrefsGetSet.getCityName(mContext)
                                map["city_name"] = SharedPrefsGetSet.getCityName(mContext)
                                map["city_id"] = SharedPrefsGetSet.getCityId(mContext)
                                map["Hub ID"] = SharedPrefsGetSet.getHubId(mContext)
                                map["hub_id"] = SharedPrefsGetSet.getHubId(mContext)
                                if (shipmentsList.size > 1) {
                                    map["Is Split order"] = true
                                } else { map["Is Split order"] = false }
                                map["No of Split"] = shipmentsList.size
                                if (shipmentsList[0].slots[0].type.equals("EXPRESS", true)) {
                                    map["Default Slot"] = "EXPRESS"
                                } else { map["Default Slot"] = "SCHEDULED" }

                                val itemId = ArrayList<String>()
                                val itemName = ArrayList<String>()
                                val itemQty = ArrayList<String>()
                                val fireItems = ArrayList<EventBusAddToProduct>()

                                // Collects id, name and quantity for every product in every
                                // shipment, in shipment order. These feed both the checkout event
                                // and the joined Product fields.
                                for (item in shipmentsList) {
                                    for (products in item.products) {
                                        itemId.add(products.productId)
                                        itemName.add(products.productName)
                                        itemQty.add(products.quantity)

                                        // products.quantity is a string parsed with toInt. A value
                                        // such as "1.5" throws NumberFormatException, which is
                                        // caught below.
                                        fireItems.add(EventBusAddToProduct(
                                            products.productId,
                                            products.productName,
                                            products.categoryName,
                                            products.basePrice,
                                            products.quantity.toInt()
                                        ))
                                    }
                                }

                                AnaFire.checkoutProgress(fireItems, "old_checkout")
                                map["Product ID"] = GlobalFunctions.joined(itemId)
                                map["Product Name"] = GlobalFunctions.joined(itemName)
                                map["Quantity"] = GlobalFunctions.joined(itemQty)
                                category_list = ""
                                category_id = ""

                                // Rebuilds the comma-terminated category strings from the cart
                                // items, as the load observer does, but without product ids.
                                for (i in shipmentsViewModel.getAllCartItem()!!.indices) {
                                    if (shipmentsViewModel.getAllCartItem()!![i].CategoryId != null) {
                                        category_list += shipmentsViewModel.getAllCartItem()!![i].CategoryId + ","
                                    }
                                    if (shipmentsViewModel.getAllCartItem()!![i].Category_Id != null) {
                                        category_id += shipmentsViewModel.getAllCartItem()!![i].Category_Id.toString() + ","
                                    }
                                }
                                map["Category ID"] = category_id
                                map["category_list"] = category_list
                                map["platform"] = "android"


                                // The product name and id extras are the joined strings stored in
                                // map just above.
                                val extras = Bundle()
                                extras.putString("message", shipmentsResponse.data.messages.message)
                                extras.putParcelableArrayList("orderCharges", finalOrderCharge)
                                extras.putString("product_name", map["Product Name"].toString())
                                extras.putString("product_id", map["Product ID"].toString())
                                extras.putInt("shipment_count", shipmentsList.size)
                                extras.putString("category_list", category_list)
                                extras.putString("category_id", category_id)
                                iPaymentActivity.putExtras(extras)

                                AnaRocks.GenericEvent("Checkout_Slot", "Payment Initiated", map as HashMap<String?, Any?>, "")
                                startActivity(iPaymentActivity)
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                // Analytics and navigation failures are ignored
                            } catch (e: NullPointerException) {
                            } catch (e: Exception) {
                            }
                        } else { PopupDialogs.alertMessage(mContext, shipmentsResponse.statusMessage) }

                    } else if (mergeResponse.code() == 202) {
                        // A 202 with a null body or null data counts as a cleared cart. Otherwise
                        // a non-empty errorMessage is shown.
                        try {
                            val shipmentsResponse = mergeResponse.body() as MergeShipmentResponse?
                            if (shipmentsResponse == null || shipmentsResponse.data == null) {
                                PopupDialogs.alertMessage(mContext, mContext.getString(R.string.cartWasCleared))
                            } else {
                                if (shipmentsResponse!!.data.errorMessage != null && shipmentsResponse.data.errorMessage.isNotEmpty()) {
                                    PopupDialogs.alertMessage(mContext, shipmentsResponse.data.errorMessage)
                                }
                            }
                        } catch (e: NullPointerException) {
                        } catch (e: java.lang.Exception) {
                        }
                    } else { GlobalFunctions.handleResponseCode(mergeResponse.code(), mContext) }
                    // As in the update observer, every SUCCESS outcome clears the selected
                    // shipment id in prefs.
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.viewVisible(binding.rvDeliveryOptions)
                    SharedPrefsGetSet.setSelectedShipmentId(mContext, "")
                }

                STATUS.ERROR -> {
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.snackMsg(mContext, mContext.resources.getString(R.string.badNetwork), binding.coordinatorLayout)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Asks the server to merge the cart's shipments for checkout, then attaches the result
     * observer the first time. LiveData hands its latest value to a newly attached observer, so the result still
     * reaches it.
     */
    private fun mergeShipmentInfo() {
        val authToken = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        // Stays 0 when the package lookup fails, so the server then receives "BuildCode - 0".
        var versionCode = 0
        try {
            val packageInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
        }
        val buildCode = "BuildCode - $versionCode"

        shipmentsViewModel.mergeShipmentInfo(customerKey!!, authToken!!, buildCode)
        // The observer is attached after the first request is issued. The method's comment
        // explains why the result still reaches it.
        if (!isMergeObserved) {
            isMergeObserved = true
            observeMergeShipmentInfo()
        }
    }

    /**
     * Walks the charge rows once, pulling totals into fields and removing some rows, then shows
     * the remaining rows in PaymentBreakDownAdapter. Any exception leaves the previous breakdown
     * in place.
     */
    private fun setOrderCharge(orderCharges: ArrayList<OrderCharge>) {
        try {
            meatopiaSelectedPlan = ""
            meatopiaPlanValue = ""
            // An explicit iterator is used because rows are removed during the walk. Removing them
            // through the list itself would throw ConcurrentModificationException.
            val iterator: MutableIterator<OrderCharge> = orderCharges.iterator()
            while (iterator.hasNext()) {
                val currentCharges: OrderCharge = iterator.next()
                // The total row sets the totals text as attribute, rupee sign and value, and sends
                // value times 100 to the Simpl check. A total of 249.5 becomes 24950.0.
                if (currentCharges.key.equals("total", true)) {
                    binding.tvTotalPrice.text = currentCharges.attribute + ": " + mContext.getString(R.string.rs) + currentCharges.value
                    setUserApprovalSimpl(100 * currentCharges.value.toString().toDouble())
                }
                // cartTotal depends on row order. The subtotal row sets it, and a later
                // loyaltyitem row adds to it. For example, subtotal 500 then loyaltyitem 99 gives
                // 599.
                if (currentCharges.key.equals("subtotal", true)) {
                    cartTotal = currentCharges.value
                }
                if (currentCharges.key.equals("loyaltyitem", true)) {
                    cartTotal += currentCharges.value
                }
                // The discount row's amount is kept in discountAmount and the row is taken off the
                // breakdown. Its value is made negative before removal.
                if (currentCharges.key.equals("discount", true)) {
                    discountAmount = currentCharges.value
                    if (discountAmount > 0) {
                        currentCharges.value = discountAmount * -1
                    }
                    iterator.remove()
                }
                if (currentCharges.key.equals("loyaltyitem", true)) {
                    meatopiaSelectedPlan = currentCharges.attribute
                    meatopiaPlanValue = currentCharges.value.toString()
                }
                // The delivery row's message, or an empty string, is handed to the adapter as
                // deliveryMsg.
                if (currentCharges.key.equals("deliverycharge", true)) {
                    shippingCharge = currentCharges.value
                    deliveryMsg = if (currentCharges.message != null) {
                        currentCharges.message
                    } else ""
                }
                // The liciouswallet row is dropped from the breakdown list and not shown.
                if (currentCharges.key.equals("liciouswallet", true)) {
                    iterator.remove()
                }
            }
            binding.rvPaymentBreakDownInfo.invalidate()
            // The list passed here is the filtered one, without the discount and liciouswallet
            // rows.
            val adapter = PaymentBreakDownAdapter(
                mContext,
                orderCharges,
                true,
                deliveryMsg,
                PaymentBreakDownAdapter.pageType.PAGE_TYPE_OTHER,
                false
            )
            binding.rvPaymentBreakDownInfo.adapter = adapter
            binding.rvPaymentBreakDownInfo.isNestedScrollingEnabled = false
            ViewCompat.setNestedScrollingEnabled(binding.rvPaymentBreakDownInfo, false)
            GlobalFunctions.viewVisible(binding.rlOrderCharges)
        } catch (e: NullPointerException) {
            // Order charge rendering failures are ignored
        } catch (e: Exception) {
        }
    }

    override fun ShipmentLockedSuccess() {
    }

    override fun dismissMsg() {
    }

    override fun displayMessage(s: String) {
    }

    /**
     * Failures reported as OSS lock failures show an alert, while plain lock failures show a
     * snackbar.
     */
    override fun ShipmentOSSLockedFailed(message: String) {
        PopupDialogs.alertMessage(mContext, message)
    }

    override fun ShipmentLockedFailed(message: String) {
        GlobalFunctions.snackMsg(mContext, message, binding.coordinatorLayout)
    }

    override fun notifyOutOfStock(s: String) {
    }

    override fun updateClusterMessage(s: String) {
    }

    /**
     * Clears the task and opens NavigationActivity without animation, so back does not return to
     * this screen.
     */
    override fun onAgreed() {
        val iLogin = Intent(mContext, NavigationActivity::class.java)
        iLogin.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        iLogin.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(iLogin)
        finish()
    }

    /**
     * Only productId and shipmentId are used. The helper receives the shared progress dialog and
     * catalogAPI.
     */
    override fun updateQuantity(productId: String, quantity: Int, type: String, shipmentId: String, pos: Int) {
        GlobalApiCalls.deleteShipment(mContext, catalogAPI, dialog, productId, shipmentId)
    }

    override fun removeProduct(productId: String, quantity: Int) {
    }

    override fun refreshView() {
    }

    /**
     * Shows the removal message and reloads shipments so that the split and the charges reflect
     * the change.
     */
    override fun productRemoved(s: String, variantId: String) {
        GlobalFunctions.snackMsg(mContext, s, binding.coordinatorLayout)
        if (GlobalFunctions.isNetworkAvailable(this)) {
            getShipmentInfo()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    /**
     * Same reload path as productRemoved, without the snackbar.
     */
    override fun productAdded(s: String, variantId: String) {
        if (GlobalFunctions.isNetworkAvailable(this)) {
            getShipmentInfo()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    /**
     * Each call replaces shipmentSlotsFragment with a new instance, so later date and slot
     * callbacks go to the latest dialog.
     */
    override fun displaySlots(title: String, shipmentId: Int, slots: ArrayList<ShipmentsResponse.Slot>, slotOutMessage: String) {
        shipmentSlotsFragment = ShipmentSlots()
        shipmentSlotsFragment!!.setTitle(title, shipmentId, slots, slotOutMessage)
        shipmentSlotsFragment!!.show(supportFragmentManager, shipmentSlotsFragment!!.tag)
    }

    /**
     * The date is formatted by CheckoutMeasurementUtils and stored as the previous date before the
     * fragment applies the new one.
     */
    override fun selectedDate(date: String, isDateSelected: Boolean) {
        previousDeliveryDate = CheckoutMeasurementUtils.getFormattedDateTime(date)
        shipmentSlotsFragment!!.selectedDate(date, isDateSelected)
    }

    override fun selectedSlot(time: String) {
        shipmentSlotsFragment!!.selectedSlot(time)
    }

    /**
     * Only the first argument is kept, as the slot reported in sendSlotChange. updatedslot is not
     * used.
     */
    override fun selectedSlot(deliveryslot: String, updatedslot: String) {
        previousDeliverySlot = deliveryslot
    }

    /**
     * The slot dialog's confirmation triggers the update request, which reads the choice from
     * prefs.
     */
    override fun selectionDetails() {
        updateShipmentInfo()
    }

    /**
     * True enables llPayNow and rlTotal and uses the white and red styling. False disables them
     * and greys the card. rlProceed is restyled but its click listener stays active in both cases.
     */
    private fun setPlaceOrder(placeOrder: Boolean) {
        if (placeOrder) {
            binding.llPayNow.isEnabled = true
            binding.rlTotal.isEnabled = true
            binding.cvPay.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            binding.tvTotalPrice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorBlack
                )
            )
            ThemeUtils.setViewDrawable(
                mContext,
                binding.rlProceed,
                R.drawable.bg_rounded_corners_red,
                R.drawable.t1_bg_rounded_corners_red
            )
            binding.rlTotal.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            GlobalFunctions.viewHidden(binding.spPay)
            GlobalFunctions.viewVisible(binding.ivInfo)
        } else {
            binding.llPayNow.isEnabled = false
            binding.rlTotal.isEnabled = false
            binding.cvPay.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.grey_light
                )
            )
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.rlProceed.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.grey_light
                )
            )
            binding.rlTotal.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_light))
            GlobalFunctions.viewHidden(binding.spPay, binding.ivInfo)
        }
    }

    /**
     * Returns true only when every shipment is selected, and updates the pay styling to match. An
     * empty shipmentsList returns true, and a list with one unselected shipment out of three
     * returns false.
     */
    private fun isSlotSelected(): Boolean {
        var isSelected = true
        for (s in shipmentsList) {
            if (!s.isSelected) {
                isSelected = false
            }
        }
        setPlaceOrder(isSelected)
        return isSelected
    }

    /**
     * Starts and stops the shared progress dialog around the call. The Simpl request is only sent
     * here, and its result callback is empty.
     */
    private fun setUserApprovalSimpl(amtfinalPaise: Double) {
        GlobalFunctions.startProgressDialog(dialog, "")
        val user_location =
            SharedPrefsGetSet.getLatitude(mContext).toString() + "," + SharedPrefsGetSet.getLongitude(mContext)
        Simpl.getInstance()
            .isUserApproved(SimplUser(GlobalFunctions.getEmailId(mContext), SharedPrefsGetSet.getMobile(mContext)))
            .addParam("user_location", user_location)
            .addParam("transaction_amount_in_paise", amtfinalPaise.toString()).execute { }
        GlobalFunctions.stopProgressDialog(dialog)
    }

    /**
     * Builds the session-expired dialog from the generic alert layout. It cannot be cancelled and
     * its No button is hidden, so OK is the way out. Note that this dialog is a local that shadows
     * the progress-dialog field.
     */
    private fun startNewSession() {
        val dialog = Dialog(mContext)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_message_generic)
        dialog.window!!.attributes.windowAnimations =
            R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvOk = dialog.findViewById<TextView>(R.id.tvOK)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        GlobalFunctions.viewHidden(tvCancel)
        tvOk.text = "Yes"
        tvCancel.text = "No"
        ThemeUtils.setViewDrawable(
            mContext,
            tvOk,
            R.drawable.btn_rounded_red_selector,
            R.drawable.t1_btn_red_selector
        )
        val tvMsg = dialog.findViewById<TextView>(R.id.tvMsg)
        tvMsg.text = mContext.getString(R.string.sessionExpired)
        tvCancel.setOnClickListener { dialog.dismiss() }
        // Logout and the Session Expired event happen as soon as the dialog is built, before the
        // user taps anything.
        GlobalFunctions.logout(mContext)
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["View"] = "Shipments"
        AnaRocks.GenericEvent("Session Expired", "Session Expired", map,"")
        // OK restarts the app at SplashActivity in a cleared task and finishes this screen.
        tvOk.setOnClickListener {
            dialog.dismiss()
            val splashIntent = Intent(mContext, SplashActivity::class.java)
            splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(splashIntent)
            finish()
        }
        try {
            dialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first loyalty item is shown. Null or empty sets isLoyaltyItem false and hides the
     * banner. The struck-through base price is hidden when it equals the offer price.
     */
    private fun populateLoyaltyBanner(loyaltyItem: ArrayList<LoyaltyItem>?) {
        // Runs on each load that carries a loyaltyItem list.
        if (loyaltyItem != null && loyaltyItem.size > 0) {
            isLoyaltyItem = true
            GlobalFunctions.viewVisible(binding.rlLoyaltyShipmentBanner)
            if (loyaltyItem[0].price == loyaltyItem[0].discountedPrice) {
                GlobalFunctions.viewHidden(loyaltyBinding.tvLoyaltyBasePrice)
            }
        } else {
            isLoyaltyItem = false
            GlobalFunctions.viewHidden(binding.rlLoyaltyShipmentBanner)
            return
        }
        // The base price always gets the strike-through flag, even when the line above has hidden
        // it.
        loyaltyBinding.tvLoyaltyBasePrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = "${resources.getString(R.string.rs)}${loyaltyItem[0].price}"
        }

        loyaltyBinding.tvLoyaltyOfferPrice.text = "${resources.getString(R.string.rs)}${loyaltyItem[0].discountedPrice}"
        loyaltyBinding.tvLoyaltyPlanName.text = loyaltyItem[0].subprogramName
        // Stored for logLoyaltyEventShipment. For a plan named Gold with price 199 and
        // discountedPrice 99, this gives "Gold,199,99".
        selectedPlan = "${loyaltyItem[0].subprogramName},${loyaltyItem[0].price},${loyaltyItem[0].discountedPrice}"
    }

    /**
     * Attached on the first remove tap. Only a 200 response with a body counts as success. A null
     * body and the ERROR status are ignored without any message.
     */
    private fun observeRemoveLoyalty() {
        shipmentsViewModel.observeLoyaltytLiveData().observe(this) { response: ApiResponse? ->
            when (response?.status) {
                STATUS.SUCCESS -> {
                    val res = response.result as Response<*>
                    if (res.body() != null) {
                        if (res.code() == 200 && res.body() != null) {
                            GlobalFunctions.viewHidden(binding.rlLoyaltyShipmentBanner)
                            // Clears both AppData plan flags before reloading. The reload then
                            // redraws the banner from the server's new loyaltyItem list.
                            if (AppData.getInstance().isMeatopiaAutoRenewal) {
                                AppData.getInstance().isMeatopiaAutoRenewal = false
                            }
                            if (AppData.getInstance().isCardAuthentication) {
                                AppData.getInstance().isCardAuthentication = false
                            }
                            getShipmentInfo()
                        } else {
                            GlobalFunctions.handleResponseCode(res.code(), mContext)
                        }
                    }
                }
                STATUS.ERROR -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * The removal request sends the customer key, the fixed program id and the first loyalty
     * item's subprogram id. The key and token are unwrapped with !!.
     */
    private fun removeLoyalty() {
        val map: HashMap<String, String> = HashMap()
        val authToken = SharedPrefsGetSet.getAuthToken(mContext)
        val customerKey = SharedPrefsGetSet.getCustomerKey(mContext)
        map["customer_key"] = customerKey!!
        map["program_id"] = "1"
        map["subprogram_id"] = loyaltyItem[0].subprogramId.toString()
        shipmentsViewModel.removeLoyalty(map, authToken!!, customerKey)
    }

    /**
     * Sends a Bundle of plan and cart details to AnaFire under the given event name. Any exception
     * is swallowed.
     */
    private fun logLoyaltyEventShipment(event: String) {
        try {
            val params = Bundle()
            params.putString("source", "loyalty")
            params.putString("list", "Slot Page")
            params.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            params.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
            params.putString("user_type", SharedPrefsGetSet.getUserType(mContext))
            params.putString("selected_plan", selectedPlan)
            params.putString("deliverycharge", shippingCharge.toString())
            params.putString("cart_value", cartTotal.toString())
            // total_item carries the number of shipments, not the number of products.
            params.putString("total_item", shipmentsList.size.toString())
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                params.putString("logged_in", "false")
            } else {
                params.putString("logged_in", "true")
            }
            params.putString("member_status", "non-member")
            params.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext))
            params.putString("addition_type", SharedPrefsGetSet.additionType(mContext))
            if (AppData.getInstance().isMeatopiaAutoRenewal) {
                params.putString("auto_renewal", "Yes")
            } else {
                params.putString("auto_renewal", "No")
            }
            AnaFire.logAllEventTypes(event, params)
        } catch (e: NullPointerException) {
            // Analytics failures are ignored
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Only the message is kept. It is shown on the next successful shipment load.
     */
    override fun updateUi(productListSize: Int, msg: String) {
        comboMsg = msg
    }

    /**
     * Shows the combo message, schedules it to hide, and clears comboMsg so the same text is not
     * shown again.
     */
    private fun setFlashMsg() {
        GlobalFunctions.viewVisible(binding.rlComboMsgFlash)
        binding.tvComboMsgFlash.text = comboMsg
        setTimerMessaging()
        comboMsg = ""
    }

    private fun setTimerMessaging() {
        // Handler() with no arguments binds to the current thread's Looper, which is the main
        // thread here, and hides the row after 4000 ms.
        Handler().postDelayed({ GlobalFunctions.viewHidden(binding.rlComboMsgFlash) }, 4000)
    }

    companion object {

        /**
         * Used as the analytics screen name and as the key passed to CancelableCallback.cancel in
         * onDestroy.
         */
        private const val TAG = "ScreenDeliveryOptions"
    }
}
