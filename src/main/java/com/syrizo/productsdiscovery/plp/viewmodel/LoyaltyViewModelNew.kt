/*
 * Hilt view model that loads the customer's loyalty details through the repository and exposes the
 * response as LiveData. Each request reads the customer key and auth token from shared preferences
 * and runs in viewModelScope. This class never sets the status flags itself. clearCartTable runs
 * the cart-clearing use case directly on the caller's thread.
 */
package com.syrizo.productsdiscovery.plp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.productsdiscovery.domain.repository.ILoyaltyRepository
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoyaltyViewModelNew @Inject constructor(private val loyaltyRepository: ILoyaltyRepository, private val clearCartTableUseCase: ClearCartTableUseCase) :
    ViewModel() {
    private var loyaltyMutableLiveData = MutableLiveData<LoyaltyResponse>()
    var isSubscribed = false
    var isEligible = false
    var isExpired = false
    var isLoyaltyAddedToCart = false
    fun clearCartTable(){
        clearCartTableUseCase.invoke()
    }

    /**
     * Returns the backing MutableLiveData itself, so observers can also post to it.
     */
    val loyaltyLiveData: MutableLiveData<LoyaltyResponse>
        get() = loyaltyMutableLiveData
    enum class LoyaltyState {
        IS_ELIGIBLE,
        SUBSCRIBED,
        NON_SUBSCRIBED,
        EXPIRED,
        ADDED_TO_CART,
        REMOVE_FROM_CART
    }
    /**
     * Get loyalty details from server
     */
    fun getLoyaltyDetails() {
        viewModelScope.launch  {
            // Null is posted before the request and again on any exception, so observers see null
            // both while loading and after a failure.
            loyaltyMutableLiveData.postValue(null)
            val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
            val token = SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance)
            try {
                // customerKey is passed as both the first and the last argument, with null in the
                // third.
                val response= loyaltyRepository.getLoyaltyDetails(customerKey, token, null, customerKey)
                loyaltyMutableLiveData.postValue(response)


            } catch (ex: java.lang.Exception) {
                "Exception...$ex"
                loyaltyMutableLiveData.postValue(null)
            }
        }
    }
    companion object {
        private const val TAG = "LoyaltyViewModel"
    }
}
