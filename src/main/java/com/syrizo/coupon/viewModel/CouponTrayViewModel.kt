/*
 * Drives the coupon tray: it applies a coupon code to the current cart, loads the cart's coupon
 * list, and fetches the coupon name and details for a retried order. Each network call goes
 * through CategoryListRepository on the IO dispatcher. Progress is reported in the single apiState
 * flow as LOADING, then SUCCESS, UNSUCCESS or FAILURE, and results are also posted to LiveData
 * holders. retryFlowCouponName calls retryFlowCouponDetails when the billing details carry a
 * coupon, so both calls write to the same apiState and the later write wins.
 */
package com.syrizo.coupon.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.util.categoryListUtils.CategoryListRepository
import com.syrizo.checkout.model.CouponResponse
import com.syrizo.checkout.model.RetryFlowCouponDetails
import com.syrizo.checkout.model.RetryFlowCouponName
import com.syrizo.coupon.model.CouponTrayDao
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CouponTrayViewModel @Inject constructor(
    private val categoryListRepository: CategoryListRepository,
) : ViewModel() {

    companion object {
        /**
         * Kept in the companion object, so every instance of this ViewModel shares it, and it
         * outlives any single instance.
         */
        private val applyCouponData: MutableLiveData<CouponResponse> = MutableLiveData()
    }

    /**
     * Returns the shared mutable holder itself, so any caller can observe it or post to it.
     */
    fun observeApplyCouponData(): MutableLiveData<CouponResponse> {
        return applyCouponData
    }

    // Retry flow coupon
    private val couponNameData = MutableLiveData<RetryFlowCouponName>()
    fun observeRetryFlowCouponName() = couponNameData

    private val couponDetailsData = MutableLiveData<RetryFlowCouponDetails>()
    fun observeRetryFlowCouponDetails() = couponDetailsData

    /**
     * Shared by applyCoupon, retryFlowCouponName and retryFlowCouponDetails, so overlapping calls
     * overwrite each other's state.
     */
    val apiState: MutableStateFlow<State> = MutableStateFlow(State.START)

    private val _isManualError = MutableStateFlow(false)
    val isManualError: StateFlow<Boolean> = _isManualError

    private val _isAutoError = MutableStateFlow(false)
    val isAutoError: StateFlow<Boolean> = _isAutoError

    /**
     * The only outside way to change the manual flag; applyCoupon can set it to true but never
     * back to false.
     */
    fun setManualError(isManual: Boolean) {
        _isManualError.value = isManual
    }

    /**
     * The prefs values are read before launching, so a missing cart id, customer key or device id
     * makes the !! throw on the caller's thread, outside the try, and apiState is not set to
     * FAILURE.
     */
    fun applyCoupon(code: String, mContext: Context, isManualApply: Boolean) {
        val variables: HashMap<String, Any> = HashMap()

        val cartId = SharedPrefsGetSet.getCartId(SyrizoApplication.instance)
        variables["cart_id"] = cartId!!

        val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
        variables["customer_key"] = customerKey!!

        variables["Source"] = "android"

        val uid = SharedPrefsGetSet.getDeviceId(SyrizoApplication.instance)
        variables["uid"] = uid!!

        viewModelScope.launch {
            apiState.value = State.LOADING
            try {
                val couponResponse = withContext(Dispatchers.IO) {
                    categoryListRepository.applyCoupon(code, variables)
                }

                // A null response makes this !! throw inside the try, which ends in FAILURE.
                couponResponse!!.apply {
                    // Analytics are logged for every non-null response, before its status is
                    // checked.
                    AnalyticsManager.couponApplied(
                        mContext,
                        this,
                        code,
                        "",
                        false,
                        true,
                        isManualApply
                    )
                    // Only the exact string "error" counts as a failure; any other status is
                    // treated as success.
                    if (status.equals("error")) {
                        apiState.value = State.UNSUCCESS(this.message)

                        // A manual failure sets the manual flag and clears the auto flag, while an
                        // automatic failure sets only the auto flag and leaves the manual flag as
                        // it was.
                        if (isManualApply) {
                            _isManualError.value = true
                            _isAutoError.value = false
                        } else {
                            _isAutoError.value = true
                        }

                        AnalyticsManager.couponAppliedFailed(
                            mContext, this, code,
                            false, true
                        )
                        // Leaves the coroutine, so a failed apply neither sets SUCCESS nor posts
                        // to applyCouponData.
                        return@launch
                    }
                    apiState.value = State.SUCCESS(this)
                    // postValue delivers to observers later on the main thread, not immediately.
                    applyCouponData.postValue(this)
                }
            } catch (e: Exception) {
                apiState.value = State.FAILURE(e.message.toString())
            }
        }
    }

    /**
     * The getter builds a new liveData each time it is read, so every read starts a new request;
     * emits LOADING, then SUCCESS or the error from NetworkUtil.
     */
    val couponList: LiveData<ApiResponse?>
        get() = liveData(Dispatchers.IO) {
            // A missing cart id throws at the !! inside the try and is passed to resolveError like
            // a network error.
            val cartId = SharedPrefsGetSet.getCartId(SyrizoApplication.instance)
            emit(ApiResponse(STATUS.LOADING, null, null))
            try {
                emit(
                    ApiResponse(
                        STATUS.SUCCESS,
                        categoryListRepository.getCouponData(cartId!!, "android"),
                        null
                    )
                )
            } catch (exception: Exception) {
                emit(NetworkUtil.resolveError(exception, CouponTrayDao(), viewModelScope))
            }
        }

    sealed class State {
        data class FAILURE(val message: String) : State()

        object LOADING : State()

        object START : State()

        data class SUCCESS(val data: Any) : State()

        data class UNSUCCESS(val message: String) : State()
    }

    fun retryFlowCouponName(parentOrderId: String) {
        viewModelScope.launch {
            apiState.value = State.LOADING
            try {

                val retryFlowCouponName = withContext(Dispatchers.IO) {
                    categoryListRepository.retryFlowCouponName(parentOrderId)
                }

                // A null response sets no state, so apiState stays LOADING.
                retryFlowCouponName?.let {
                    apiState.value = State.SUCCESS(it)
                    couponNameData.postValue(it)
                }

                val coupon = retryFlowCouponName?.billingDetails?.coupon
                if (!coupon.isNullOrEmpty()) {
                    // This starts a separate coroutine, which sets apiState back to LOADING after
                    // the SUCCESS above.
                    retryFlowCouponDetails(coupon)
                }

            } catch (e: Exception) {
                apiState.value = State.FAILURE(e.message.toString())
            }
        }
    }

    fun retryFlowCouponDetails(couponCode: String) {
        // Read before launching, but the !! runs inside the try, so a missing hub id ends in
        // FAILURE.
        val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
        viewModelScope.launch {
            apiState.value = State.LOADING

            try {
                val retryFlowCouponDetails = withContext(Dispatchers.IO) {
                    categoryListRepository.retryFlowCouponDetails(hubId!!, couponCode)
                }

                retryFlowCouponDetails?.let {
                    apiState.value = State.SUCCESS(it)
                    couponDetailsData.postValue(it)
                }

            } catch (e: Exception) {
                apiState.value = State.FAILURE(e.message.toString())
            }
        }
    }
}
