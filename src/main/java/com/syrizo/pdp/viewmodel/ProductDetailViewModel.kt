/*
 * Requests FBT products through the repository's shared instance and publishes the result on
 * pdpFBTProductsLiveData as LOADING, then SUCCESS or ERROR. Each subscription's Disposable goes
 * into compositeDisposable, and onCleared empties it, so requests still in flight are disposed
 * together with the ViewModel.
 */
package com.syrizo.pdp.viewmodel

import androidx.lifecycle.ViewModel
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.room.domain.CartDBInteractors
import com.syrizo.global.room.domain.PDPCartDBInteractor
import com.syrizo.network.STATUS
import com.syrizo.pdp.repository.ProductDetailRepository
import com.syrizo.productDetails.dataModel.FBTNewResponse
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class ProductDetailViewModel @Inject constructor(val cartDBInteractors: CartDBInteractors,val pdpCartDBInteractor: PDPCartDBInteractor): ViewModel() {
    var compositeDisposable = CompositeDisposable()
    private val locationHubLiveData = MutableLiveData<ApiResponse>()
    private val pdpFBTProductsLiveData = MutableLiveData<ApiResponse>()
    /**
     * clear disposes every held subscription but keeps the container usable.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Hands out the mutable stream itself, which callers observe directly.
     */
    fun observelpdpFBTProductsLiveData(): MutableLiveData<ApiResponse> {
        return pdpFBTProductsLiveData
    }

    fun getFBTProducts(
        productId: String,
        hubId: String,source: String,fbtAbVariant: String
    ) {
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers results on the
        // main thread. If the repository returns null, no request is made and nothing is posted.
        ProductDetailRepository.getInstance().getFBTProducts(
            productId, hubId,source,fbtAbVariant
        )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnSubscribe(Consumer<Disposable> { disposable: Disposable ->
                compositeDisposable.add(
                    disposable
                )
                // Runs at subscription, before the request starts, so LOADING is posted first.
                pdpFBTProductsLiveData.postValue(ApiResponse(STATUS.LOADING, null, null))
            })
            ?.subscribe(
                Consumer<Response<FBTNewResponse>> { productResponse: Response<FBTNewResponse> ->
                    pdpFBTProductsLiveData.postValue(
                        ApiResponse(
                            STATUS.SUCCESS,
                            productResponse,
                            null
                        )
                    )
                },
                Consumer<Throwable> { throwable: Throwable ->
                    pdpFBTProductsLiveData.postValue(
                        ApiResponse(
                            STATUS.ERROR,
                            null,
                            throwable.localizedMessage
                        )
                    )
                })
    }

}
