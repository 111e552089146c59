/*
 * Backs the checkout shipment screen by fronting the local cart database through
 * ShipmentDBInteractors use cases and running four shipment and loyalty requests through
 * ShipmentsRepository. Most cart operations call their use case directly on the caller's thread;
 * only delete and add launch in viewModelScope. Each network method subscribes to a repository
 * Observable and records the subscription in compositeDisposable. It then posts LOADING, followed
 * by either SUCCESS with the Response or ERROR with the message, into its own LiveData, which the
 * UI reads through the matching observe method. onCleared clears every recorded subscription.
 */
package com.syrizo.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.MergeShipmentResponse
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.ShipmentDBInteractors
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart
import com.syrizo.network.STATUS
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class ShipmentsViewModel @Inject constructor(
    private val shipmentsRepository: ShipmentsRepository,
    private val shipmentDBInteractors: ShipmentDBInteractors
) : ViewModel() {

    /**
     * Every network subscription is added here from doOnSubscribe, so clearing it in onCleared
     * disposes in-flight requests and stops their callbacks after the ViewModel is gone.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val shipmentsResponseLiveData = MutableLiveData<ApiResponse>()
    private val updateShipmentLiveData = MutableLiveData<ApiResponse>()
    private val mergeShipmentLiveData = MutableLiveData<ApiResponse>()
    private val removeLoyaltytLiveData = MutableLiveData<ApiResponse>()

    /**
     * Only true is ever posted, so observers learn that some deletion finished, not which product
     * was removed.
     */
    private val _isCartItemDeleteDone = MutableLiveData<Boolean>()
    val isCartItemDeleteDone: LiveData<Boolean> = _isCartItemDeleteDone.asLiveData()

    fun getCartItemsCount(): Int {
        return shipmentDBInteractors.getCountUseCase.invoke()
    }

    fun getCartItemById(id: String): CartEntity? {
       return shipmentDBInteractors.getCartItemByIdUseCase.invoke(id)
    }

    fun updateQuantity(productId: String, productQuantity: Int) {
        shipmentDBInteractors.updateQuantityUseCase.invoke(productId, productQuantity)
    }

    /**
     * The flag is posted only after the delete use case returns; if the use case throws, nothing
     * is posted.
     */
    fun deleteItemFromCart(productId: String) {
        viewModelScope.launch {
           shipmentDBInteractors.deleteItemFromCartUseCase.invoke(productId)
            _isCartItemDeleteDone.postValue(true)
        }
    }

    fun clearCartTable() {
        shipmentDBInteractors.clearCartTableUseCase.invoke()
    }

    fun getCartTotal() :Int {
        return  shipmentDBInteractors.getCartTotalUseCase.invoke()
    }

    fun updateAvailabilityMessage(productId: String, message: String) {
        shipmentDBInteractors.updateAvailabilityMessageUseCase.invoke(productId, message)
    }


    /**
     * Any exception from the read is printed and turned into an empty list, so callers cannot tell
     * an empty cart from a failed read.
     */
    fun getAllCartItem() : List<CartEntity>{
      return try {
            shipmentDBInteractors.getCartItemsUseCase.invoke()
        } catch (ex: Exception) {
            ex.printStackTrace()
            emptyList()
        }
    }

    fun updateCartItem(cartEntity: CartEntity) {
        shipmentDBInteractors.updateCartItemUseCase.invoke(cartEntity)
    }

    fun addToCart(cartData: CartData) {
        // The base price is stored as its string form, CategoryId receives the category name, and
        // Category_Id receives the category id.
        val entity = CartEntity(
            productId = cartData.getProductId(),
            productName = cartData.getProductName(),
            productImage = cartData.getImage(),
            productBasePrice = cartData.getBasePrice().toString(),
            productQuantity = cartData.getQuantity(),
            productStock = cartData.getStock(),
            productHubId = cartData.getHubId(),
            CategoryId = cartData.getCategoryName(),
            availabilityMessage = cartData.getAvailabilityMessage(),
            Category_Id = cartData.getCategoryId(),
            is_combo = cartData.getIsCombo()
        )
        entity.toString()
        // The insert is not awaited, so addToCart gives callers no result and no signal when the
        // row has been written.
        viewModelScope.launch {
            shipmentDBInteractors.addItemToCartUseCase.invoke(entity)
        }
    }


    /**
     * This hands out the mutable LiveData itself, so any holder can also post to it.
     */
    fun observeShipmentsResponseLiveData(): MutableLiveData<ApiResponse> {
        return shipmentsResponseLiveData
    }

    fun observeUpdateShipmentLiveData(): MutableLiveData<ApiResponse> {
        return updateShipmentLiveData
    }

    fun observeMergeShipmentLiveData(): MutableLiveData<ApiResponse> {
        return mergeShipmentLiveData
    }
    fun observeLoyaltytLiveData(): MutableLiveData<ApiResponse> {
        return removeLoyaltytLiveData
    }

    override fun onCleared() {
        compositeDisposable?.clear()
        super.onCleared()
    }

    /**
     * If the repository returns null, the safe calls skip everything and no LOADING state is
     * posted. Otherwise the request runs on the io scheduler and results are delivered on the main
     * thread. Because the stream carries a Retrofit Response, a non-2xx reply still arrives as
     * SUCCESS with an unsuccessful Response. Only a thrown error, such as a network failure,
     * reaches ERROR with its localizedMessage.
     */
    fun getShipmentInfo(customerKey: String, type: String, authToken: String) {
        val shipmentInfoObservable: Observable<Response<ShipmentsResponse>>? =
            shipmentsRepository.getShipmentInfo(customerKey, type, authToken)
        shipmentInfoObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe { d -> compositeDisposable.add(d); shipmentsResponseLiveData.postValue(ApiResponse(STATUS.LOADING, null, null)) }
            ?.subscribe(
                { value ->
                    shipmentsResponseLiveData.postValue(ApiResponse(STATUS.SUCCESS, value, null))
                },
                { error ->
                    shipmentsResponseLiveData.postValue(ApiResponse(STATUS.ERROR, null, error.localizedMessage))
                }
            )

    }

    /**
     * Follows the same LOADING, SUCCESS or ERROR sequence as getShipmentInfo, but sends hashMap as
     * the update payload and reports through updateShipmentLiveData.
     */
    fun updateShipmentInfo(hashMap: HashMap<String, Any>, authToken: String, customer_key: String) {
        val updateShipmentInfoObservable: Observable<Response<ShipmentsResponse>>? =
            shipmentsRepository.updateShipmentInfo(hashMap, authToken, customer_key)
        updateShipmentInfoObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe { d -> compositeDisposable.add(d); updateShipmentLiveData.postValue(ApiResponse(STATUS.LOADING, null, null)) }
            ?.subscribe(
                { value ->
                    updateShipmentLiveData.postValue(ApiResponse(STATUS.SUCCESS, value, null))
                },
                { error ->
                    updateShipmentLiveData.postValue(ApiResponse(STATUS.ERROR, null, error.localizedMessage))
                }
            )
    }

    /**
     * Follows the same subscription pattern, passing appVersionCode along with the customer key,
     * and reports a MergeShipmentResponse through mergeShipmentLiveData.
     */
    fun mergeShipmentInfo(customer_key: String, authToken: String, appVersionCode: String) {
        val mergeShipmentObservable: Observable<Response<MergeShipmentResponse>>? =
            shipmentsRepository.mergeShipmentInfo(customer_key, authToken, appVersionCode)
        mergeShipmentObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe { d -> compositeDisposable.add(d); mergeShipmentLiveData.postValue(ApiResponse(STATUS.LOADING, null, null)) }
            ?.subscribe(
                { value ->
                    mergeShipmentLiveData.postValue(ApiResponse(STATUS.SUCCESS, value, null))
                },
                { error ->
                    mergeShipmentLiveData.postValue(ApiResponse(STATUS.ERROR, null, error.localizedMessage))
                }
            )
    }

    /**
     * Follows the same subscription pattern with a string-valued map and reports a
     * RemoveLoyaltyFromCart result through removeLoyaltytLiveData, which observeLoyaltytLiveData
     * exposes.
     */
    fun removeLoyalty(hashMap: HashMap<String, String>, authToken: String, customer_key: String) {
        val removeLoyaltytObservable: Observable<Response<RemoveLoyaltyFromCart>>? =
            shipmentsRepository.removeLoyalty(hashMap, authToken, customer_key)
        removeLoyaltytObservable
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe { d -> compositeDisposable.add(d); removeLoyaltytLiveData.postValue(ApiResponse(STATUS.LOADING, null, null)) }
            ?.subscribe(
                { value ->
                    removeLoyaltytLiveData.postValue(ApiResponse(STATUS.SUCCESS, value, null))
                },
                { error ->
                    removeLoyaltytLiveData.postValue(ApiResponse(STATUS.ERROR, null, error.localizedMessage))
                }
            )
    }
}
