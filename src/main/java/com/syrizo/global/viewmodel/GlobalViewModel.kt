/*
 * Gives the UI access to cart, customer, OTP, review, referral, spin-wheel, coupon-nudge and
 * KML-id network calls, each backed by GlobalRepository. Ten methods return a fresh LiveData built
 * on Dispatchers.IO. Each of these emits LOADING, then either SUCCESS wrapping the repository
 * result or whatever NetworkUtil.resolveError builds from the caught exception.
 * getCouponNudgeResponse and getRefreshedKMLId instead post into long-lived fields, so observers
 * subscribe once and receive every later refresh. Customer key, hub id and referral code mostly
 * come from shared preferences through the application instance.
 */
package com.syrizo.global.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrizo.R
import com.syrizo.catalog.model.CartUpdateRequest
import com.syrizo.catalog.model.CartUpdateRequestDelete
import com.syrizo.catalog.model.HubResponse
import com.syrizo.checkoutV2.viewHolder.NudgeState
import com.syrizo.global.AppConstants
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.repository.GlobalRepository
import com.syrizo.global.util.RxBus
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class GlobalViewModel @Inject constructor(private val globalRepository: GlobalRepository) : ViewModel() {
    /**
     * Written only by getCouponNudgeResponse. It is a public var, so observers attached to an
     * earlier instance would not see values posted after it is reassigned.
     */
    var couponNudgeResponse: MutableLiveData<ApiResponse> = MutableLiveData()
    /**
     * Written only by getRefreshedKMLId; callers observe the read-only kmlIDRefresh view below.
     */
    private val _kmlIDRefresh = MutableLiveData<ApiResponse>()
    val kmlIDRefresh: LiveData<ApiResponse> = _kmlIDRefresh.asLiveData()

    /**
     * Every call builds a new LiveData, so each observer triggers its own request. The customer
     * key is read through the supplied context rather than the application instance.
     */
    fun syncCart(context: Context): LiveData<ApiResponse> = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(ApiResponse(STATUS.SUCCESS, globalRepository.getCart(SharedPrefsGetSet.getCustomerKey(context)), null))
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * The map, null included, is forwarded to the repository without inspection.
     */
    fun sendCustomerDetails(map: HashMap<String, Any>?)
            : LiveData<ApiResponse> = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(ApiResponse(STATUS.SUCCESS, globalRepository.sendCustomerDetails(map), null))
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * Both branches use the same customer key; the flag only selects which repository endpoint is
     * called.
     */
    fun getCustomerReview(isVersion2: Boolean): LiveData<ApiResponse> = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.Companion.getInstance())
            if (isVersion2) {
                emit(ApiResponse(STATUS.SUCCESS, globalRepository.getCustomerReviewV2(customerKey), null))
            } else {
                emit(ApiResponse(STATUS.SUCCESS, globalRepository.getCustomerReview(customerKey), null))
            }
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * Takes no arguments: the customer key always comes from preferences via the application
     * instance.
     */
    fun clearCart(): LiveData<ApiResponse> = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.Companion.getInstance())
            emit(
                ApiResponse(
                    STATUS.SUCCESS,
                    globalRepository.clearCart(customerKey),
                    null
                )
            )
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * The request is passed through unchanged, even when null; the outcome then depends on the
     * repository.
     */
    fun updateQuantity(cartUpdateRequest: CartUpdateRequest?): LiveData<ApiResponse> = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(
                ApiResponse(
                    STATUS.SUCCESS,
                    globalRepository.updateQuantity( cartUpdateRequest),
                    null
                )
            )
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * Same LOADING/SUCCESS/error shape as updateQuantity, but takes the delete request type.
     */
    fun removeProduct(cartUpdateRequest: CartUpdateRequestDelete?): LiveData<ApiResponse> = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(
                ApiResponse(
                    STATUS.SUCCESS,
                    globalRepository.removeProduct( cartUpdateRequest),
                    null
                )
            )
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * The map's entries are forwarded unchanged.
     */
    fun getOtp(map: HashMap<String, String>): LiveData<ApiResponse>  = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(
                ApiResponse(
                    STATUS.SUCCESS,
                    globalRepository.getOtp(map),
                    null
                )
            )
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * Mirrors getOtp; it keeps no state linking the two, so the caller supplies whatever
     * verification needs in the map.
     */
    fun verifyOtp(map: HashMap<String, String>): LiveData<ApiResponse>  = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(
                ApiResponse(
                    STATUS.SUCCESS,
                    globalRepository.verifyOtp(map),
                    null
                )
            )
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * Runs only when the stored experience value equals "nudge_new". For any other value nothing
     * is launched and couponNudgeResponse keeps whatever it last held.
     */
    fun getCouponNudgeResponse(page: String) {
        if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(SyrizoApplication.Companion.getInstance()) == "nudge_new") {
            viewModelScope.launch {
                // postValue is used, so this works whichever thread the coroutine runs on.
                couponNudgeResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
                try {
                    val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.Companion.getInstance())
                    val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.Companion.getInstance())
                    val referralCouponCode = SharedPrefsGetSet.getReferralCouponCode(SyrizoApplication.Companion.getInstance())

                    // The platform argument is fixed to "android"; the page argument is passed
                    // straight through.
                    val response: CouponNudgeResponse? = globalRepository.getCouponNudgeDetails(
                        customerKey,
                        hubId,
                        "android",
                        page,
                        referralCouponCode
                    )
                    // Decoration happens before storing and publishing, so prefs, RxBus
                    // subscribers and LiveData observers all receive the coloured, typed object.
                    // When response or data is null, stored nudge data is cleared and nothing
                    // further is posted, so the last value observers hold stays LOADING.
                    if (response != null && response.data != null) {
                        addStyleSpecification(response)
                        setTriggerAnimationLogic(response, page)
                        SharedPrefsGetSet.setCouponNudgeData(SyrizoApplication.Companion.getInstance(), response)
                        RxBus.getInstance().publishCouponNudgeData(response)
                        couponNudgeResponse.postValue(ApiResponse(STATUS.SUCCESS,response,null))
                    } else {
                        SharedPrefsGetSet.setCouponNudgeData(SyrizoApplication.Companion.getInstance(), null)
                    }
                } catch (e: Exception) {
                    // Any exception reports the bad-network message. The stored nudge data is
                    // left as it was.
                    couponNudgeResponse.postValue(ApiResponse(STATUS.ERROR,null,SyrizoApplication.Companion.getInstance()?.getString(R.string.badNetwork)))
                }
            }
        }
    }

    /**
     * Mutates the response in place, with no copy. Each of plp, pdp and others gets a background
     * colour from its own nudge state. For the cart, a non-blank productSavingMessage wins over
     * applicability. Example: message "  " and isCouponApplicable true gives
     * COUPON_VIEW_TYPE_APPLICABLE; message "Save 20" gives PRODUCT_OFFER whatever the flag.
     */
    private fun addStyleSpecification(couponNudgeResponse: CouponNudgeResponse) {
        couponNudgeResponse.data?.plp?.let { plp -> plp.backgroundColor = getNudgeColor(plp.nudgeState) }
        couponNudgeResponse.data?.pdp?.let { pdp -> pdp.backgroundColor = getNudgeColor(pdp.nudgeState) }
        couponNudgeResponse.data?.others?.let { others -> others.backgroundColor = getNudgeColor(others.nudgeState) }
        couponNudgeResponse.data?.cart?.let { cartNudgeDetails ->
            val productSavingMessage = cartNudgeDetails.productSavingMessage
            if (!productSavingMessage.isNullOrBlank()) {
                cartNudgeDetails.couponViewTypeOnCartPage = AppConstants.COUPON_VIEW_TYPE_PRODUCT_OFFER
            } else if (cartNudgeDetails.isCouponApplicable) {
                cartNudgeDetails.couponViewTypeOnCartPage = AppConstants.COUPON_VIEW_TYPE_APPLICABLE
            } else {
                cartNudgeDetails.couponViewTypeOnCartPage = AppConstants.COUPON_VIEW_TYPE_NOT_APPLICABLE
            }
        }
    }

    /**
     * Compares the raw string against each NudgeState's toString(), so a state differing only in
     * case or spacing falls to the else branch. Null or unknown states yield an empty string,
     * which is what gets stored as the background colour.
     */
    private fun getNudgeColor(nudgeState: String?): String {
        return when {
            nudgeState == NudgeState.COUPON_APPLICABLE.toString() -> AppConstants.COLOUR_GREEN
            nudgeState == NudgeState.COUPON_NOT_APPLICABLE.toString() -> AppConstants.COLOUR_YELLOW
            nudgeState == NudgeState.LOYALTY.toString() -> AppConstants.COLOUR_INFINITI_GRADIENT
            else -> ""
        }
    }

    /**
     * Only ever sets the trigger-animation flag to true; nothing here resets it. It fires when
     * plp.isCouponApplicable is explicitly false and the page is not the cart checkout page.
     */
    private fun setTriggerAnimationLogic(
        couponNudgeResponse: CouponNudgeResponse,
        page: String
    ) {
        couponNudgeResponse.data?.let { data ->
            // A missing PLP nudge sets nothing
            if (data.plp?.isCouponApplicable == false && page != AppConstants.CART_CHECKOUT_PAGE) {
                SharedPrefsGetSet.setTriggerAnimation(SyrizoApplication.Companion.getInstance(), true)
            }
        }
    }

    /**
     * Unlike the cart calls, the customer key is supplied by the caller instead of read from
     * preferences.
     */
    fun getReferralDetails(customer_key: String): LiveData<ApiResponse> = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(
                ApiResponse(
                    STATUS.SUCCESS,
                    globalRepository.getReferralDetails(customer_key),
                    null
                )
            )
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * All five arguments are forwarded in the same order to the repository; none are read from
     * preferences here.
     */
    fun getSpinWheelData(
        milestoneEvent: String,
        literal: String,
        token: String,
        hubid: String,
        customer_key: String
    ): LiveData<ApiResponse> = liveData(context = Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            emit(
                ApiResponse(
                    STATUS.SUCCESS,
                    globalRepository.getSpinWheelData(
                        milestoneEvent,
                        literal,
                        token,
                        hubid,
                        customer_key
                    ),
                    null
                )
            )
        } catch (e: Exception) {
            emit(NetworkUtil.resolveError(e, null, viewModelScope))
        }
    }

    /**
     * Posts LOADING first, then SUCCESS only when both hubId and kml_id are non-empty. A null
     * response or an empty id posts nothing more, leaving LOADING as the latest value. Coordinates
     * are widened from Float to Double, so 12.34f arrives as about 12.3400002, not exactly 12.34.
     */
    fun getRefreshedKMLId(lat: Float, lng: Float) {
        // The coroutine runs on the IO dispatcher, off the main thread, so every update must use
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            _kmlIDRefresh.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                val response: HubResponse? = globalRepository.getKMLId(lat.toDouble(), lng.toDouble())
                // Only publish when both the hub id and the KML id are present
                if (response?.hubId?.isNotEmpty() == true && response.kml_id?.isNotEmpty() == true) {
                    _kmlIDRefresh.postValue(
                        ApiResponse(STATUS.SUCCESS, response, null)
                    )
                }
            } catch (e: Exception) {
                // Any exception, network or otherwise, is reported with the bad-network string.
                // This is unlike the builder methods, which defer to NetworkUtil.resolveError.
                _kmlIDRefresh.postValue(
                    ApiResponse(STATUS.ERROR, null, SyrizoApplication.Companion.getInstance()?.getString(R.string.badNetwork))
                )
            }
        }
    }
}
