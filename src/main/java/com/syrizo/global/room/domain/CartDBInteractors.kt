/*
 * Groups the cart use cases into one holder, so a consumer can take a single dependency instead of
 * twelve. It has no logic of its own. Each call goes straight to the use case exposed by the
 * matching property.
 */
package com.syrizo.global.room.domain

import com.syrizo.global.room.domain.usecase.cart.AddItemToCartSycUseCase
import com.syrizo.global.room.domain.usecase.cart.AddItemToCartUseCase
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableSyncUseCase
import com.syrizo.global.room.domain.usecase.cart.ClearCartTableUseCase
import com.syrizo.global.room.domain.usecase.cart.DeleteItemFromCartUseCase
import com.syrizo.global.room.domain.usecase.cart.GetCartItemByIdUseCase
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase
import com.syrizo.global.room.domain.usecase.cart.GetCountUseCase
import com.syrizo.global.room.domain.usecase.cart.UpdateAvailabilityMessageUseCase
import com.syrizo.global.room.domain.usecase.cart.UpdateCartItemUseCase
import com.syrizo.global.room.domain.usecase.cart.UpdateQuantityUseCase
import javax.inject.Inject

data class CartDBInteractors @Inject constructor(
    val addItemToCartUseCase: AddItemToCartUseCase,
    val addItemToCartSycUseCase: AddItemToCartSycUseCase,
    val clearCartTableUseCase: ClearCartTableUseCase,
    val clearCartTableSyncUseCase: ClearCartTableSyncUseCase,
    val deleteItemFromCartUseCase: DeleteItemFromCartUseCase,
    val getCartItemsUseCase: GetCartItemsUseCase,
    val getCartItemByIdUseCase: GetCartItemByIdUseCase,
    val getCartTotalUseCase: GetCartTotalUseCase,
    val updateAvailabilityMessageUseCase: UpdateAvailabilityMessageUseCase,
    val updateQuantityUseCase: UpdateQuantityUseCase,
    val updateCartItemUseCase: UpdateCartItemUseCase,
    val getCountUseCase: GetCountUseCase
)
