/*
 * Loads a coupon's details on request and exposes them as observable state: each getCouponDetails
 * call runs the repository lookup on the IO dispatcher and writes the success value into a flow.
 */
package com.syrizo.merchandising.widgets.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CouponDetailsViewModel @Inject constructor(
    private val couponRepository: CouponRepository
) : ViewModel() {

    private val _couponDetails: MutableStateFlow<CouponDetails?> = MutableStateFlow(null)
    /**
     * Read-only view; null until a lookup succeeds, and again after one fails.
     */
    val couponDetails: StateFlow<CouponDetails?> = _couponDetails.asStateFlow()

    fun getCouponDetails(couponCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = couponRepository.getCouponDetails(couponCode)
            // A failed lookup clears the details
            _couponDetails.value = result.getOrNull()
        }
    }
}
