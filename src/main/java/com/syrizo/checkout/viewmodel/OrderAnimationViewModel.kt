/*
 * Fetches an order's payment status on a background thread, exposes it as observable state, and
 * picks the confirmation text and animation URL for the order-placed screen. Both choices read two
 * companion fields that callers can set beforehand and that outlive any single instance. The
 * animation also depends on two boolean preferences, and onCleared empties both companion fields.
 */
package com.syrizo.checkout.viewmodel

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.R
import com.syrizo.checkout.model.PaymentStatus
import com.syrizo.global.SharedPrefs
import com.syrizo.global.model.ApiResponse
import com.syrizo.logger.ExceptionLogger
import com.syrizo.network.STATUS
import com.syrizo.orderTracking.OrderTrackingRepository
import com.syrizo.orderTracking.model.OrderDetails
import com.syrizo.utils.MutableLiveData
import com.syrizo.utils.toHtml
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
public class OrderAnimationViewModel @Inject constructor(
  private val orderTrackingRepository: OrderTrackingRepository,
  @ApplicationContext private val context: Context,
  private val exceptionLogger: ExceptionLogger,
  private val prefs: SharedPrefs,
) : ViewModel() {
  /**
   * Starts as null, so observers see null until getOrderDetails posts a status, and a failed fetch
   * never posts one.
   */
  private val _paymentStatus: MutableLiveData<PaymentStatus?> = MutableLiveData<PaymentStatus?>(null)

  public val orderStatus: LiveData<PaymentStatus?> = _paymentStatus.asLiveData()

  public val message: Spanned
    get() {
      // Precedence: a non-empty displayText rendered as HTML, then the payment-successful string
      // for CREATED_WITH_UNKNOWN, then the generic order-placed string. A null status before the
      // fetch also gets the generic string.
      if (displayText.isNotEmpty()) return displayText.toHtml()
      if (orderStatus.value == PaymentStatus.CREATED_WITH_UNKNOWN) {
        return SpannedString.valueOf(context.getString(R.string.payment_successful))
      }
      return SpannedString.valueOf(context.getString(R.string.order_is_placed_successfully))
    }

  public fun getLottieUrl(): String {
    val addedToCart = prefs.getPrefs("infiniti_added_to_cart", false)
    // The first match wins: is_infiniti_active beats infiniti_added_to_cart, which beats a
    // non-empty lottieUrl; with both preferences false and lottieUrl empty, the fixed default URL
    // is returned.
    return when {
      prefs.getPrefs("is_infiniti_active", false) -> "https://assets.shop.example/infiniti-prod/b166c813-5d30-5e56-62b9-da425a532dc2/original/1693825988299.json"
      addedToCart -> "https://assets.shop.example/infiniti-prod/db673790-843a-684b-5454-b00291f12130/original/1693825896092.json"
      lottieUrl.isNotEmpty() -> lottieUrl
      else -> "https://assets.shop.example/infiniti-prod/de4e44b9-7e1f-e317-482a-90df51c63c1c/original/1693826044481.json"
    }
  }

  override fun onCleared() {
    super.onCleared()
    // The companion fields are shared with later instances, so without this reset the next order
    // screen would reuse this order's text and URL.
    displayText = ""
    lottieUrl = ""
  }

  public fun getOrderDetails(orderId: String) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val result = orderTrackingRepository.getOrderDetails(orderId)
        // The as? casts turn a result that is not a Response, or a body that is not OrderDetails,
        // into null instead of throwing. That null then reaches PaymentStatus.get, and postValue
        // is used because this runs on Dispatchers.IO.
        val details = ApiResponse(STATUS.SUCCESS, result, null).result as? Response<*>
        val paymentStatus = details?.body() as? OrderDetails
        _paymentStatus.postValue(PaymentStatus.get(paymentStatus?.data?.paymentDetails?.paymentInfo?.pgStatus))
      } catch (ex: Throwable) {
        exceptionLogger.`catch`(ex)
      }
    }
  }

  public companion object {
    public var lottieUrl: String = ""

    public var displayText: String = ""
  }
}
