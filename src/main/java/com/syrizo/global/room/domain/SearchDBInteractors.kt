/*
 * Groups ten use case instances, all from the cart use case package, into one injectable holder,
 * so a consumer can take a single dependency instead of ten constructor parameters. The injector
 * builds each use case and passes it in. The holder adds no logic of its own and only exposes them
 * as read-only properties.
 */
package com.syrizo.global.room.domain

import com.syrizo.global.room.domain.usecase.cart.AddItemToCartUseCase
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

data class SearchDBInteractors @Inject constructor(
    val addItemToCartUseCase: AddItemToCartUseCase,
    val clearCartTableUseCase: ClearCartTableUseCase,
    val deleteItemFromCartUseCase: DeleteItemFromCartUseCase,
    val getCartItemsUseCase: GetCartItemsUseCase,
    val getCartItemByIdUseCase: GetCartItemByIdUseCase,
    val getCartTotalUseCase: GetCartTotalUseCase,
    val updateAvailabilityMessageUseCase: UpdateAvailabilityMessageUseCase,
    val updateQuantityUseCase: UpdateQuantityUseCase,
    val updateCartItemUseCase: UpdateCartItemUseCase,
    val getCountUseCase: GetCountUseCase
)
