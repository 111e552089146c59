/*
 * Serves the checkout screen's data through two channels: network calls that each emit one
 * ApiResult on Dispatchers.IO, and key-value state kept in SharedPrefs. Most cart, slot and
 * shipment calls choose among API variants, checking the V3 experiment first and then
 * isSlice2Enabled. Wallet and coupon calls choose only between V3 and the base call. Every
 * property reads or writes SharedPrefs on each access, with nothing cached here, so values written
 * elsewhere show up on the next read. JSON snapshots stored in prefs are decoded with Gson into
 * model objects, and a default instance is used when nothing is stored.
 */
package com.syrizo.checkoutV2.data.repository

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.domain.CheckoutRepository
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CheckoutModel
import com.syrizo.checkoutV2.model.CheckoutModelMergeShipment
import com.syrizo.checkoutV2.model.FloatingNudgeInfo
import com.syrizo.checkoutV2.model.InfinitiAddedToCart
import com.syrizo.checkoutV2.model.InfinitiIntrusiveApiModel
import com.syrizo.checkoutV2.model.MultiShipmentInfoData
import com.syrizo.checkoutV2.model.Policies
import com.syrizo.checkoutV2.model.SlotUpdateRequest
import com.syrizo.global.SharedPrefs
import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.loyalty.model.AddLoyaltyToCart
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.ApiResult
import com.syrizo.network.BaseApiResponse
import com.syrizo.network.RetrofitApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class CheckoutRepositoryImpl @Inject constructor(
    private val prefs: SharedPrefs,
    private val experimentUseCase: ExperimentUseCase
) : BaseApiResponse(), CheckoutRepository {

    /**
     * Each flow is cold, so every collection checks the experiment again and sends a new request.
     * Because of flowOn, both the check and the call run on the IO dispatcher, not on the
     * collector's thread.
     */
    override fun getCheckoutPage(isReload: Boolean): Flow<ApiResult<CheckoutModel>> = flow {
        emit(
            when {
                // V3 is checked before isSlice2Enabled. When both are true, the V3 request is
                // sent.
                experimentUseCase.isCheckoutV3Enabled() -> safeApiCall(CheckoutPageV3Request(this@CheckoutRepositoryImpl, isReload))
                isSlice2Enabled -> safeApiCall(CheckoutPageV2Request(this@CheckoutRepositoryImpl, isReload))
                else -> safeApiCall(CheckoutPageRequest(this@CheckoutRepositoryImpl))
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Routing follows getCheckoutPage: V3 maps to the V4 merge call, and slice 2 maps to the V3
     * merge call, so the helper suffixes are one step ahead of the flag names.
     */
    override fun callMergeShipment(): Flow<ApiResult<CheckoutModelMergeShipment>> = flow {
        emit(
            when {
                experimentUseCase.isCheckoutV3Enabled() -> safeApiCall { callMergeShipmentV4Call(this@CheckoutRepositoryImpl) }
                isSlice2Enabled -> safeApiCall { callMergeShipmentV3Call(this@CheckoutRepositoryImpl) }
                else -> safeApiCall { callMergeShipmentCall(this@CheckoutRepositoryImpl) }
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * A missing or null stored value becomes an empty string. Callers therefore never get null,
     * but they may get an empty key.
     */
    override val customerKey: String
        get() = prefs.getPrefs("customerKey", "").orEmpty()

    override val infinitiIntrusiveFeatureFlag: Boolean
        get() = prefs.getPrefs("flag_feature_infiniti_intrusive_bottom_sheet", false)

    override var hubId: String
        get() = prefs.getPrefs("hubId", "").orEmpty()
        set(hubId) = prefs.setPrefsData( "hubId" to hubId)

    /**
     * The address id is stored as a string. The getter parses it to an Int, so "42" gives 42,
     * while "", "abc" or a missing entry falls through to 0.
     */
    override var addressId: Int
        get() {
            prefs.getPrefs("selectedAddressId", "")?.let {
                it.toIntOrNull()?.let { return it }
            }
            return prefs.getPrefs("selectedAddressId", "")?.toIntOrNull() ?: 0
        }
        set(addressId) = prefs.setPrefsData( "selectedAddressId" to addressId.toString())

    /**
     * A snapshot is built on every read. A stored JSON string is decoded into Policies, and an
     * empty value gives Policies with an empty list. Gson throws on malformed JSON. The item gets
     * the largest possible Int rank.
     */
    override val policiesWidget: CheckoutData
        get() {
            val json = prefs.getPrefs("policies", "").orEmpty()
            val policies: Policies = if (json.isNotEmpty()) {
                GsonBuilder().create().fromJson(json, object : TypeToken<Policies>() {}.type)
            } else {
                Policies(ArrayList())
            }
            return CheckoutData(value = policies, id = "policies", rank = Int.MAX_VALUE)
        }

    override fun updateCartItem(updateCartRequest: HashMap<String, Any>): Flow<ApiResult<CheckoutModel>> = flow {
        emit(
            when {
                experimentUseCase.isCheckoutV3Enabled() -> safeApiCall { updateCartItemV3Call(updateCartRequest) }
                isSlice2Enabled -> safeApiCall { updateCartItemV2Call(updateCartRequest) }
                else -> safeApiCall { updateCartItemCall(updateCartRequest) }
            }
        )
    }.flowOn(Dispatchers.IO)

    override fun removeCartItem(deleteCartRequest: HashMap<String, Any>): Flow<ApiResult<CheckoutModel>> = flow {
        emit(
            when {
                experimentUseCase.isCheckoutV3Enabled() -> safeApiCall(RemoveCartItemV3Request(this@CheckoutRepositoryImpl, deleteCartRequest))
                isSlice2Enabled -> safeApiCall(RemoveCartItemV2Request(this@CheckoutRepositoryImpl, deleteCartRequest))
                else -> safeApiCall(RemoveCartItemRequest(this@CheckoutRepositoryImpl, deleteCartRequest))
            }
        )
    }.flowOn(Dispatchers.IO)

    override fun updateSlot(updateSlotRequest: SlotUpdateRequest): Flow<ApiResult<CheckoutModel>> = flow {
        emit(
            when {
                experimentUseCase.isCheckoutV3Enabled() -> safeApiCall { updateSlotV3Call(updateSlotRequest) }
                // addressId and customerKey are read from prefs at the moment the call runs, so a
                // change made just before collection takes effect.
                isSlice2Enabled -> safeApiCall { RetrofitApiService.create("https://checkout-service.shop.example/").updateShipmentSlotCheckoutV2(addressId, customerKey, updateSlotRequest) }
                else -> safeApiCall { RetrofitApiService.create("https://checkout-service.shop.example/").updateShipmentSlotCheckout(addressId, customerKey, updateSlotRequest) }
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Stores the total as a string under "cart_total" without parsing or checking it.
     */
    override fun setCartTotalPrefs(total: String) {
        prefs.setPrefsData( "cart_total" to total)
    }

    override fun removeInfinitiCart(
        removeInfinitiRequest: HashMap<String, String>
    ): Flow<ApiResult<RemoveLoyaltyFromCart>> = flow {
        emit(safeApiCall { removeInfinitiCartCall(removeInfinitiRequest) })
    }.flowOn(Dispatchers.IO)

    override fun addInfinitiCart(
        addInfinitiRequest: HashMap<String, Any>
    ): Flow<ApiResult<AddLoyaltyToCart>> = flow {
        emit(safeApiCall { addInfinitiForCartCall(addInfinitiRequest) })
    }.flowOn(Dispatchers.IO)

    /**
     * The customerKey parameter is used here, not the customerKey property read from prefs.
     */
    override fun getInfinitiIntrusiveDetails(
        type: String,
        customerKey: String
    ): Flow<ApiResult<InfinitiIntrusiveApiModel>> = flow {
        emit(safeApiCall(InfinitiIntrusiveDetailsRequest(type, customerKey)))
    }.flowOn(Dispatchers.IO)

    override fun setInfinitiATCPrefs(value: Boolean) {
        prefs.setPrefsData( "infiniti_added_to_cart" to value)
    }

    override fun setInfinitiActiveStatusPref(value: Boolean) {
        prefs.setPrefsData( "is_infiniti_active" to value)
    }

    /**
     * Only two variants exist here. The slice 2 flag has no effect on wallet calls.
     */
    override fun applyWallet(): Flow<ApiResult<CheckoutModel>> = flow {
        emit(
            if (experimentUseCase.isCheckoutV3Enabled()) {
                safeApiCall { applyWalletV2Call(this@CheckoutRepositoryImpl) }
            } else {
                safeApiCall { applyWalletCall(this@CheckoutRepositoryImpl) }
            }
        )
    }.flowOn(Dispatchers.IO)

    override fun removeWallet(): Flow<ApiResult<CheckoutModel>> = flow {
        emit(
            if (experimentUseCase.isCheckoutV3Enabled()) {
                safeApiCall { removeWalletV2Call() }
            } else {
                safeApiCall { removeWalletCall() }
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The caller supplies customerKey, and the call receives it before the coupon code.
     */
    override fun applyCoupon(couponCode: String, customerKey: String): Flow<ApiResult<CheckoutModel>> = flow {
        emit(
            if (experimentUseCase.isCheckoutV3Enabled()) {
                safeApiCall { applyCouponV2Call(customerKey, couponCode) }
            } else {
                safeApiCall { applyCouponCall(customerKey, couponCode) }
            }
        )
    }.flowOn(Dispatchers.IO)

    override fun removeCoupon(couponCode: String, customerKey: String): Flow<ApiResult<CheckoutModel>> = flow {
        emit(
            if (experimentUseCase.isCheckoutV3Enabled()) {
                safeApiCall { removeCouponV2Call(customerKey) }
            } else {
                safeApiCall { removeCouponCall(customerKey) }
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * A missing value reads as an empty string. Assigning stores the code as given.
     */
    override var referralCouponCode: String
        get() = prefs.getPrefs(
            "referral_coupon_code", ""
        ).orEmpty()
        set(code) {
            prefs.setPrefsData( "referral_coupon_code" to code)
        }

    /**
     * Decoded from JSON on each read, in the same way as policiesWidget. An empty value gives a
     * default FloatingNudgeInfo instead of null.
     */
    override val floatingNudgeInfo: FloatingNudgeInfo
        get() {
            val json = prefs.getPrefs(
                "checkout_floating_nudge_info", ""
            ).orEmpty()
            return if (json.isNotEmpty()) {
                GsonBuilder().create()
                    .fromJson(
                        json, object : TypeToken<FloatingNudgeInfo>() {}.type
                    )
            } else {
                FloatingNudgeInfo()
            }
        }

    /**
     * Defaults to false until something stores the flag.
     */
    override var isFloatingNudgeCountUpdationAllowed: Boolean
        get() = prefs.getPrefs(
            "update_floating_nudge_count", false
        )
        set(update) {
            prefs.setPrefsData( "update_floating_nudge_count" to update)
        }

    override val floatingNudgeCount: Int
        get() = prefs.getPrefs("floating_nudge_count", 0)

    /**
     * The stored count is not read here. The stored value is the argument plus one, so passing 3
     * stores 4. Passing Int.MAX_VALUE wraps to Int.MIN_VALUE under Kotlin Int arithmetic.
     */
    override fun increaseFloatingNudgeCount(count: Int) {
        prefs.setPrefsData( "floating_nudge_count" to (count + 1))
    }

    /**
     * Unset reads as an empty string, the same as hubId.
     */
    override var cartId: String
        get() = prefs.getPrefs("cartId", "").orEmpty()
        set(cartId) = prefs.setPrefsData( "cartId" to cartId)

    override val isSuperExpressFeatureFlagEnabled: Boolean
        get() = prefs.getPrefs(
            "checkout_super_express", false
        )

    /**
     * The same id is written under two keys, so readers of either key see the same value.
     */
    override fun setKMLId(kmlId: String) {
        prefs.setPrefsData("kml_id" to kmlId)
        prefs.setPrefsData("kml_id_for_payment" to kmlId)
    }

    /**
     * Unset coordinates read as 0f for both latitude and longitude.
     */
    override var latitude: Float
        get() = prefs.getPrefs("latitude", 0f)
        set(lat) = prefs.setPrefsData("latitude" to lat)

    override var longitude: Float
        get() = prefs.getPrefs("longitude", 0f)
        set(long) = prefs.setPrefsData("longitude" to long)

    /**
     * Not experiment-routed. It always issues the single add-to-cart call for this item type.
     */
    override fun addInfinitiToCart(
        updateCartRequest: HashMap<String, Any>
    ): Flow<ApiResult<InfinitiAddedToCart>> = flow {
        emit(safeApiCall { addInfinitiToCartCall(updateCartRequest) })
    }.flowOn(Dispatchers.IO)

    override val isGrossWeightExpEnabled: Boolean
        get() = prefs.getPrefs(
            "gross_weight_experiment_enable",
            false
        )

    /**
     * Passes the map unchanged into the request object, so the keys must be whatever that request
     * expects.
     */
    override fun notifyMe(
        map: HashMap<String, String>
    ): Flow<ApiResult<MessageAndStatusResponse>> = flow {
        emit(safeApiCall(NotifyMeRequest(map)))
    }.flowOn(Dispatchers.IO)

    /**
     * An empty value gives a default MultiShipmentInfoData. A stored value is decoded by Gson on
     * each access.
     */
    override val multiShipmentData: MultiShipmentInfoData
        get() {
            val json = prefs.getPrefs("multi_shipment_info", "").orEmpty()
            return if (json.isNotEmpty()) {
                GsonBuilder().create().fromJson(json, object : TypeToken<MultiShipmentInfoData>() {}.type)
            } else {
                MultiShipmentInfoData()
            }
        }

    /**
     * A fixed true. Together with the V3 check, it decides which variant each routed call uses
     * whenever V3 is off.
     */
    override val isSlice2Enabled: Boolean
        get() = true
}
