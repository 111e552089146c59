package com.syrizo.catalog.migrationtokotlin

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.catalog.model.LoyaltyItem
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.checkout.model.OrderCharge
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel
import com.syrizo.network.ApiResult
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Cart screen. It renders the cart from cartViewModel's cart-details stream and fires the
 * cart-page-viewed analytics event. It also implements the listener interfaces for item updates,
 * coupons, connectivity and loyalty plan selection.
 */
@AndroidEntryPoint
class CartActivityNew : BaseActivity(), View.OnClickListener, UpdateProductInterface,
    ProductApiResponseInterface, SwipeRefreshLayout.OnRefreshListener,
    NoInternetInterface, PopulateUserAddressInterface, ConnectivityReceiver.ConnectivityReceiverListener,
    CartClearedListener, AlertMessageInterface, UpdateProductInterface.UpdateUI,
    LoyaltySubscribedUser.OnLoyaltySubscribedUserListener, SubscriptionPlanAdapter.PlanSelectionModalInterface, CouponResponseInterface {

    private lateinit var mContext: Context
    /**
     * Assigned only when the cart response carries a loyalty item. The format is
     * "name,discountedPrice,price", for example "Gold,199,299".
     */
    private lateinit var selectedPlan: String

    private var shippingCharge = 0f
    private var subProgramId = -1
    private var addition_type: String? = null
    /**
     * Cart subtotal plus the first loyalty item's price. It is updated only when the response has
     * regular products.
     */
    var cartTotal = 0f
    private lateinit var savedValue: String
    var disableOrderNow = false
    private var dialog: ProgressDialog? = null

    /**
     * Only its size is reported here, as cart_item_count_crosssell.
     */
    private var cartCrossSellItems: ArrayList<CrossSellProductData.CrossSellDatum> = ArrayList()

    lateinit var cartLayoutBinding: CatalogActivityCartNewBinding

    var crossSellMsg: String? = null

    private var inprogressPopupTitle: String? = null
    private var inprogressPopupSubtitle: String? = null

    private val categoryList = ArrayList<String>()
    private val categoryIdList = ArrayList<String>()
    private val itemList = ArrayList<String>()
    private val itemIDList = ArrayList<String>()
    private val cartPageViewedMap = HashMap<String, Any>()

    var loyaltyItems: ArrayList<LoyaltyItem> = ArrayList()

    private var orderCharges: ArrayList<OrderCharge> = ArrayList()

    var cartItems: ArrayList<CartData> = ArrayList()
    private var cartOSS: ArrayList<CartData> = ArrayList()

    companion object {
        // Shared across all instances. It is set only when products is non-empty, so an emptied
        // cart leaves the previous count in place.
        var cartItemCount: Int = 0
        var hasUserChangedAddress = false
        val TAG = CartActivityNew::class.java.simpleName
        var pushImpArrayFired: ArrayList<String> = ArrayList()
    }

    private lateinit var loyaltyViewModel: LoyaltyViewModel
    /**
     * Subscribes to cart details for this activity's lifecycle. Each Success rebuilds the cart
     * lists, toggles the sections, stores cart ids, charges and loyalty state in prefs, then
     * pushes analytics.
     */
    private fun observeCartItemsViewModel() {
        SharedPrefsGetSet.getCustomerKey(mContext)
        val result = cartViewModel.observeCartDetails()

        result.observe(this) { it ->
            when (it) {
                is ApiResult.Success -> {
                    val cartDataBase = it.data
                    Log.i("response_cart ", cartDataBase.toString())

                    // Fresh lists on every Success, so a re-emitted result never appends to the
                    // previous cart. A non-200 response therefore leaves them empty.
                    cartItems = ArrayList()
                    cartOSS = ArrayList()
                    loyaltyItems = ArrayList()
                    orderCharges = ArrayList()

                    it.data?.let { res ->
                        if (res.statusCode == "200") {
                            //set cartId
                            if (!TextUtils.isEmpty(res.getData().cart_id)) {
                                SharedPrefsGetSet.setCartId(mContext, res.getData().cart_id)
                            }

                            if (!TextUtils.isEmpty(res.getData().kml_id)) {
                                SharedPrefsGetSet.setKMLIdForPayment(mContext, res.getData().kml_id)
                            }

                            val comboHashmap: ArrayList<CartData> = res.getData().combo

                            // The OSS section is shown only for a non-empty ossProducts list and
                            // hidden otherwise.
                            if (res.getData().ossProducts != null && res.getData().ossProducts.size > 0) {
                                val ossDataBase = res.getData().ossProducts
                                cartOSS = ossDataBase;
                                GlobalFunctions.viewVisible(cartLayoutBinding.rvCartItemsOSS, cartLayoutBinding.tvcartOSS)
                            }
                            else
                                GlobalFunctions.viewHidden(cartLayoutBinding.rvCartItemsOSS, cartLayoutBinding.tvcartOSS)

                            // Under the "nudge_new" coupon experience, the coupon nudge replaces
                            // the generic message strip.
                            if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new") {
                                updateCouponAndCartNudge()
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlMessages)
                            }

                            if (res.getData().products != null && res.getData().products.size > 0) {
                                if (cartItems != null) {
                                    val productsDataBase = res.getData().products
                                    cartItems.addAll(productsDataBase)
                                    cartItemCount = res.getData().products.size

                                }


                                // Only the first loyalty item counts. With a subtotal of 500 and a
                                // loyalty price of 99, cartTotal is 599.
                                if (res.data.loyaltyItem != null && res.data.loyaltyItem.size > 0) {
                                    cartTotal =
                                        res.data.cartSubtotal + res.data.loyaltyItem[0].price
                                } else {
                                    cartTotal = res.data.cartSubtotal
                                }
                                // Hub comes from the first product. If exotic items are also
                                // present, the exotic block below runs later and overwrites it.
                                val hubId = res.getData().products[0].hubId;
                                HubLiveDataObserver.getInstance().setHubId(this,hubId)

                                GlobalFunctions.viewVisible(cartLayoutBinding.cvCartItems)

                                // The analytics lists are emptied before refilling, so repeated
                                // emissions don't accumulate. All four are filled together, so
                                // their sizes stay equal.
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

                                    // Items with a null message, or one without the case-sensitive
                                    // word "Today", count as not same-day.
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
                                        cartPageViewedMap["cart_value"] =
                                            it.cartTotal

                                        cartPageViewedMap["cart_finalvalue"] =
                                            it.cartSubtotal

                                        // Reads the shippingCharge field, not this response's
                                        // shipping value.
                                        cartPageViewedMap["persuasion_isfreedelivery"] =
                                            shippingCharge <= 0


                                        cartPageViewedMap["cart_item_count_crosssell"] =
                                            cartCrossSellItems.size
                                        if (loyaltyViewModel.isLoyaltyAddedToCart && it.getLoyaltyItem().size > 0) {

                                            cartPageViewedMap["meatopia_cart"] = true
                                            // Sent as "name,₹price" from the first loyalty item.
                                            cartPageViewedMap["meatopia_plan"] =
                                                it.getLoyaltyItem()[0].subprogramName + "," + mContext.getString(
                                                    R.string.rupee_symbol
                                                ) +
                                                    it.getLoyaltyItem()[0].price
                                        } else {
                                            cartPageViewedMap["meatopia_cart"] = false
                                        }
                                        cartPageViewedMap["item_count_sameday"] =
                                            sameDay

                                        cartPageViewedMap["item_count_scheduled_notsameday"] =
                                            nonSameDay;

                                        // Counts regular products only, because exotic items are
                                        // added to cartItems afterwards.
                                        cartPageViewedMap["item_count"] = itemList.size
                                    }
                                }
                            }

                            if (res.getData().exotic != null && res.getData().exotic.size > 0) {
                                if (cartItems != null) {
                                    val ExoticHashMaprt = res.getData().exotic
                                    cartItems.addAll(ExoticHashMaprt)

                                }

                                // Overwrites any hub set from regular products with the first
                                // exotic item's hub.
                                val hubId = res.getData().exotic[0].hubId;
                                HubLiveDataObserver.getInstance().setHubId(this,hubId)

                                GlobalFunctions.viewVisible(cartLayoutBinding.cvCartItems)
                            }


                            if (res.getData().getOrderCharge() != null && res.getData().getOrderCharge().size > 0) {
                                orderCharges = res.getData().orderCharge
                                setOrderCharges(orderCharges)
                            }
                            SharedPrefsGetSet.setShippingCharge(mContext, res.getData().shipping)

                            // Runs after cartItems holds both products and exotic items. Combo
                            // items are passed separately, and failure paths pass null.
                            checkAndUpdateCartItemsStock(comboHashmap);

                            if (res.getData().messages != null && res.getData().messages.size > 0) {
                                val messages = res.getData().messages
                                setMessagingConditions(messages)
                            } else {
                                // No blocking messages, so the order button is re-enabled and any
                                // previous message text is cleared.
                                disableOrderNow = false
                                setPlaceOrder()
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlMsg)
                                cartLayoutBinding.tvMsg.setText("")
                            }


                            if (res.getData().loyaltyItem != null && res.getData().loyaltyItem.size > 0) {
                                // Keeps the app-wide flag and the view model flag in step with the
                                // cart's loyalty item.
                                AppData.getInstance().isLoyaltyAddToCart =  true
                                loyaltyViewModel.isLoyaltyAddedToCart =  true
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlRenewBanner)
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlLoyaltyJoinNow)

                                loyaltyItems = res.getData().loyaltyItem
                                subProgramId = res.getData().loyaltyItem[0].subprogramId
                                GlobalFunctions.viewVisible(cartLayoutBinding.rlLoyaltyChangePlan)
                                // The struck-through original price is shown only when it differs
                                // from the discounted price.
                                if (loyaltyItems[0].getPrice() == loyaltyItems[0].discountedPrice) {
                                    GlobalFunctions.viewHidden(loyaltyBannerCartPageBinding.tvPrice)
                                }else{
                                    GlobalFunctions.viewVisible(loyaltyBannerCartPageBinding.tvPrice)
                                }

                                loyaltyBannerCartPageBinding.tvPrice.text =
                                    "₹" + loyaltyItems[0].price.toString()
                                // The strike-through flag is OR-ed in, so existing paint flags are
                                // kept.
                                loyaltyBannerCartPageBinding.tvPrice.setPaintFlags(loyaltyBannerCartPageBinding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

                                loyaltyBannerCartPageBinding.tvChoosedPlan.text =
                                    loyaltyItems[0].subprogramName
                                loyaltyBannerCartPageBinding.tvDiscountedPrice.text =
                                    "₹" + loyaltyItems[0].discountedPrice.toString()

                                selectedPlan =
                                    loyaltyItems[0].subprogramName + "," + loyaltyItems[0].discountedPrice + "," + loyaltyItems[0].price

                                // A null additionType keeps the previous value, and that previous
                                // value is still written to prefs.
                                if (loyaltyItems[0].additionType != null) {
                                    addition_type = loyaltyItems[0].additionType
                                }
                                SharedPrefsGetSet.setAdditionType(mContext, addition_type)
                            }
                            else {
                                loyaltyViewModel.isLoyaltyAddedToCart =  false
                                GlobalFunctions.viewHidden(cartLayoutBinding.rlLoyaltyChangePlan)
                            }

                            if (GlobalFunctions.validateString(crossSellMsg)) {
                                setFlashMsg()
                            }

                            Log.i(TAG, " cart Size " + cartItems.size)

                            // To check If Over Due Exists
                            if (res.getData().overDue != null) {
                                val message = res.getData().overDue.message
                                // An empty message hides the overdue text. A non-empty message
                                // with status false or amount 0 leaves its visibility as it was.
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
                                // Only a non-null, empty sub-message centres the total and hides
                                // the line below it. The else branch also runs when the
                                // sub-message is null.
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
                                    // A subject of 0 removes the CENTER_VERTICAL rule set by the
                                    // other branch.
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

                            // If savedValue was never assigned, reading it throws, and the catch
                            // below absorbs that. The analytics event then goes out without
                            // saving_value.
                            try {
                                if (savedValue.isNotEmpty()) {
                                    val pattern =
                                        Pattern.compile("-?\\d+")
                                    val m: Matcher = pattern.matcher(savedValue)
                                    // Each match overwrites the previous one, so the last integer
                                    // wins. "Saved ₹40 on 3 items" stores "3".
                                    while (m.find()) {
                                        cartPageViewedMap["saving_value"] = m.group()
                                            ?.toString() ?: ""
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Fired after every map key is set. The map is never cleared, so keys
                            // from an earlier emission stay when this response does not set them.
                            AnalyticsGACleverTap.pushCartPageViewed(
                                mContext,
                                categoryList,
                                categoryIdList,
                                itemList,
                                cartPageViewedMap, itemIDList
                            )

                            GlobalFunctions.viewVisible(cartLayoutBinding.rlParentLayout)

                        } else {
                            // The stock check runs with null so the item views still update on a
                            // non-200 status.
                            checkAndUpdateCartItemsStock(null);

                            GlobalFunctions.viewVisible(cartLayoutBinding.rlParentLayout)

                            GlobalFunctions.viewHidden(cartLayoutBinding.rlMessages)

                            val errorCode = res.statusCode.toInt()
                            GlobalFunctions.handleResponseCode(errorCode, mContext)

                        }
                        // Stops the dialog for both status branches, but only when the Success
                        // payload is non-null.
                        GlobalFunctions.stopProgressDialog(dialog)
                    }
                }
                is ApiResult.Error -> {
                    Log.e(
                        TAG,
                        "Not A SocketExp " + it.message?.errorMsg.toString()
                    )
                    // The Error path is treated like a non-200 response: stock check with null,
                    // empty state shown.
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

}
