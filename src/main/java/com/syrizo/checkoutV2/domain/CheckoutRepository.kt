/*
 * Declares the checkout page's data operations as one contract. Every server call returns a Flow
 * of ApiResult, which the caller collects to get the outcome. The var members can be read and
 * written, and the val members can only be read. The set... and increase... methods write values
 * without returning anything. Whatever implements the interface decides when each call actually
 * runs.
 */
package com.syrizo.checkoutV2.domain

import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.checkoutV2.model.FloatingNudgeInfo
import com.syrizo.checkoutV2.model.InfinitiAddedToCart
import com.syrizo.checkoutV2.model.InfinitiIntrusiveApiModel
import com.syrizo.checkoutV2.model.MultiShipmentInfoData
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The checkout page's data: the page and its cart, shipment and slot, coupon, wallet and
 * membership calls, and the checkout values kept on the device.
 */
interface CheckoutRepository {

    /**
     * isReload is passed through unchanged, and the result type is the same CheckoutModel as the
     * cart, slot, wallet and coupon calls, so the page can be redrawn from any of them.
     */
    fun getCheckoutPage(isReload: Boolean): Flow<ApiResult<CheckoutModel>>

    fun callMergeShipment(): Flow<ApiResult<CheckoutModelMergeShipment>>

    val customerKey: String

    val infinitiIntrusiveFeatureFlag: Boolean

    var hubId: String

    var addressId: Int

    val policiesWidget: CheckoutData

    /**
     * The request is an untyped map, so callers must build the keys and value types the
     * implementation reads; a wrong key shows up only at run time.
     */
    fun updateCartItem(updateCartRequest: HashMap<String, Any>): Flow<ApiResult<CheckoutModel>>

    fun removeCartItem(deleteCartRequest: HashMap<String, Any>): Flow<ApiResult<CheckoutModel>>

    fun updateSlot(updateSlotRequest: SlotUpdateRequest): Flow<ApiResult<CheckoutModel>>

    fun setCartTotalPrefs(total: String)

    /**
     * Removal takes a map of strings only, while both add calls take String-to-Any maps.
     */
    fun removeInfinitiCart(removeInfinitiRequest: HashMap<String, String>): Flow<ApiResult<RemoveLoyaltyFromCart>>

    fun addInfinitiCart(addInfinitiRequest: HashMap<String, Any>): Flow<ApiResult<AddLoyaltyToCart>>

    /**
     * customerKey is passed in explicitly even though a customerKey property is also exposed, so a
     * caller may pass either that value or another.
     */
    fun getInfinitiIntrusiveDetails(type: String, customerKey: String): Flow<ApiResult<InfinitiIntrusiveApiModel>>

    fun setInfinitiATCPrefs(value: Boolean)

    fun setInfinitiActiveStatusPref(value: Boolean)

    fun applyWallet(): Flow<ApiResult<CheckoutModel>>

    fun removeWallet(): Flow<ApiResult<CheckoutModel>>

    /**
     * applyCoupon and removeCoupon take both the code and the customer key, and answer with the
     * full checkout model.
     */
    fun applyCoupon(couponCode: String, customerKey: String): Flow<ApiResult<CheckoutModel>>

    fun removeCoupon(couponCode: String, customerKey: String): Flow<ApiResult<CheckoutModel>>

    var referralCouponCode: String

    val floatingNudgeInfo: FloatingNudgeInfo

    var isFloatingNudgeCountUpdationAllowed: Boolean

    val floatingNudgeCount: Int

    /**
     * The count is paired with floatingNudgeCount and the isFloatingNudgeCountUpdationAllowed
     * flag. The shown contract does not say whether the flag is checked here.
     */
    fun increaseFloatingNudgeCount(count: Int)

    var cartId: String

    val isSuperExpressFeatureFlagEnabled: Boolean

    fun setKMLId(kmlId: String)

    var latitude: Float

    var longitude: Float

    /**
     * This is separate from addInfinitiCart: it takes the cart-update map shape and returns
     * InfinitiAddedToCart rather than AddLoyaltyToCart.
     */
    fun addInfinitiToCart(updateCartRequest: HashMap<String, Any>): Flow<ApiResult<InfinitiAddedToCart>>

    val isGrossWeightExpEnabled: Boolean

    fun notifyMe(map: HashMap<String, String>): Flow<ApiResult<MessageAndStatusResponse>>

    val multiShipmentData: MultiShipmentInfoData

    val isSlice2Enabled: Boolean
}
