/*
 * Connects a screen to two sources: local cart storage through searchDBInteractors, and the
 * category, active-order and config endpoints through categoryRepository. Cart methods hand off
 * directly to the use cases. Only add and delete run inside viewModelScope; the rest run on the
 * caller's thread. Each network method returns a liveData block on Dispatchers.IO. It emits
 * LOADING, then either SUCCESS with the repository result or the value from
 * NetworkUtil.resolveError. The last two methods change CategoryDatum trees in place.
 */
package com.syrizo.catalog.activity.home

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syrizo.catalog.model.ActiveOrderResponse
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.CategoryResponse
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.ConfigResponse
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.room.domain.SearchDBInteractors
import com.syrizo.network.NetworkUtil
import com.syrizo.network.STATUS
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    val searchDBInteractors: SearchDBInteractors
) : ViewModel() {

    val TAG = "CategoryActivity"
    val LEVEL_L2_CATEGORY = 2

    /**
     * Not cached: every read calls the count use case again, so two reads can differ if the cart
     * changed in between.
     */
    val cartItemsCount: Int
        get() = searchDBInteractors.getCountUseCase.invoke()

    fun getCartItemById(id: String): CartEntity? {
        return searchDBInteractors.getCartItemByIdUseCase.invoke(id)
    }

    /**
     * Runs on the calling thread with no coroutine, as do the other direct use-case calls except
     * add and delete.
     */
    fun updateQuantity(productId: String, productQuantity: Int) {
        searchDBInteractors.updateQuantityUseCase.invoke(productId, productQuantity)
    }

    private val _isCartItemDeleteDone = MutableLiveData<Boolean?>()

    fun deleteItemFromCart(productId: String) {
        viewModelScope.launch {
            searchDBInteractors.deleteItemFromCartUseCase.invoke(productId)
            // postValue is used because the value is set from inside a coroutine, and it is
            // delivered to observers later on the main thread.
            _isCartItemDeleteDone.postValue(true)
        }
    }


    fun clearCartTable() {
        searchDBInteractors.clearCartTableUseCase.invoke()
    }

    fun getCartTotal(): Int {
        return searchDBInteractors.getCartTotalUseCase.invoke()
    }

    fun updateAvailabilityMessage(productId: String, message: String) {
        searchDBInteractors.updateAvailabilityMessageUseCase.invoke(productId, message)
    }

    fun getAllCartItem(): List<CartEntity> {
        return searchDBInteractors.getCartItemsUseCase.invoke()
    }

    fun updateCartItem(cartEntity: CartEntity) {
        searchDBInteractors.updateCartItemUseCase.invoke(cartEntity)
    }

    fun addToCart(cartData: CartData) {
        // The first constructor argument is always null, and basePrice is stored as its string
        // form.
        val cartEntity = CartEntity(
            null,
            cartData.productId,
            cartData.productName,
            cartData.image,
            cartData.basePrice.toString(),
            cartData.quantity,
            cartData.stock,
            cartData.hubId,
            cartData.categoryName,
            cartData.availabilityMessage,
            cartData.categoryId,
            cartData.isCombo
        )
        cartEntity.toString()
        // The insert is asynchronous, so a cartItemsCount read right after addToCart returns may
        // not include the new item yet.
        viewModelScope.launch {
            searchDBInteractors.addItemToCartUseCase.invoke(cartEntity)
        }

    }

    fun getCategory(): LiveData<ApiResponse?> = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
            // LOADING has already been emitted, so with an empty hub id observers stay on LOADING
            // and never get SUCCESS or an error.
            if (TextUtils.isEmpty(hubId)) return@liveData

            val response = ApiResponse(
                STATUS.SUCCESS,
                categoryRepository.getCategory(hubId),
                null
            )
            emit(response)

        } catch (e: Exception) {
            // An empty CategoryResponse is passed as the error template, and whatever resolveError
            // returns is emitted as the final value.
            val error = NetworkUtil.resolveError(
                e,
                CategoryResponse(),
                viewModelScope
            )
            emit(error)
        }
    }


    /**
     * Same sequence as getCategory, including stopping after LOADING when the hub id is empty, but
     * it calls getAllCategory.
     */
    fun getAllCategory(): LiveData<ApiResponse?> = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val hubId = SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
            if (TextUtils.isEmpty(hubId)) return@liveData

            val response = ApiResponse(
                STATUS.SUCCESS,
                categoryRepository.getAllCategory(hubId),
                null
            )
            emit(response)

        } catch (e: Exception) {
            val error = NetworkUtil.resolveError(e, CategoryResponse(), viewModelScope)
            emit(error)
        }
    }

    fun getActiveOrders(): LiveData<ApiResponse?> = liveData(Dispatchers.IO) {
        val isLoggedIn = SharedPrefsGetSet.getLoginStatus(
            SyrizoApplication.instance
        )
        // Nothing is emitted for guests
        if (!isLoggedIn) {
            return@liveData
        }

        // Unlike getCategory, the login check comes before LOADING, so observers can tell "not
        // requested" apart from "in progress".
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            val response = ApiResponse(
                STATUS.SUCCESS,
                categoryRepository.getActiveOrders(SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)),
                null
            )
            emit(response)
        } catch (e: Exception) {
            val error = NetworkUtil.resolveError(
                e,
                ActiveOrderResponse(),
                viewModelScope
            )

            emit(error)
        }
    }

    fun getConfig(): LiveData<ApiResponse?> = liveData(Dispatchers.IO) {
        emit(ApiResponse(STATUS.LOADING, null, null))
        try {
            // There is no hub or login check here: the stored customer key is sent whatever its
            // value.
            val response = ApiResponse(
                STATUS.SUCCESS,
                categoryRepository.getConfig(SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)),
                null
            )
            emit(response)
        } catch (e: Exception) {
            val error = NetworkUtil.resolveError(
                e, ConfigResponse(null, null),
                viewModelScope
            )
            emit(error)
        }
    }

    // Puts an "All" entry first in the sub-category list unless one is already there
    fun add_All_Category(categoryItem: CategoryDatum?) {
        // The "All" entry copies the parent's id, name and filterId and uses catImg2 as its image,
        // so choosing it points back to the parent category.
        val all = CategoryDatum()
        all.id = categoryItem?.id
        all.catName = categoryItem?.catName
        all.subTitle = "All"
        all.catImg = categoryItem?.catImg2
        all.filterId = categoryItem?.filterId
        // If categoryItem is null, this branch is taken but both safe calls do nothing, so the
        // whole method is a no-op.
        if (categoryItem?.subCategoriesList == null) {
            categoryItem?.subCategoriesList = ArrayList()
            categoryItem?.subCategoriesList?.add(all)
        } else {
            // Only the first element is checked, case-insensitively. An "ALL" at index 0 stops the
            // insert, but an "All" further down does not.
            if (categoryItem.subCategoriesList.size > 0 && categoryItem.subCategoriesList
                    .get(0).subTitle.equals("all", ignoreCase = true)
            ) {
                return
            }
            categoryItem.subCategoriesList.add(0, all)
        }
    }

    /**
     * Tags categories in place. A top-level category with children gets 1. A child with its own
     * children gets LEVEL_L2_CATEGORY (2), and a child without children gets 1. For A→B→C, A
     * becomes 1 and B becomes 2. A top-level category with no children keeps its previous value.
     */
    fun add_category_level_in_category_list(categories: List<CategoryDatum>?) {
        if (categories != null) {
            for (category in categories) {
                if (category.subCategoriesList != null && category.subCategoriesList.size > 0) {
                    for (l2Category in category.subCategoriesList) {
                        category.containingLevel = 1
                        if (l2Category.subCategoriesList != null && l2Category.subCategoriesList.size > 0) {
                            for (l3Category in l2Category.subCategoriesList) {
                                l2Category.containingLevel = LEVEL_L2_CATEGORY
                            }
                        } else {
                            l2Category.containingLevel = 1
                        }
                    }
                }
            }
        }
    }
}
