/*
 * Gathers ten use case objects from the cart package behind a single constructor-injected holder.
 * It has no logic of its own: callers reach each cart operation through the matching property and
 * call it there, so any ordering or shared state lies within those use cases.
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

/**
 * Because this is a data class, equality, hashing and copy all work on these ten references. Two
 * interactors are equal only when every held use case is equal.
 */
data class PLPCartDBInteractor @Inject constructor(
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
