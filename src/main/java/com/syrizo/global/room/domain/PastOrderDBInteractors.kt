/*
 * Groups ten cart-table use cases into one holder that a dependency-injection framework builds
 * through its annotated constructor, so a consumer asks for one object instead of ten. Callers
 * reach each operation, such as adding, deleting, totalling or counting items, through the
 * matching property.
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
 * As a data class, its equality, hash code, toString and copy come from all ten properties, so two
 * holders are equal only when each pair of use cases compares equal.
 */
data class PastOrderDBInteractors @Inject constructor(
  val addItemToCartUseCase: AddItemToCartUseCase,
  val clearCartTableUseCase: ClearCartTableUseCase,
  val deleteItemFromCartUseCase: DeleteItemFromCartUseCase,
  val getCartItemsUseCase: GetCartItemsUseCase,
  val getCartItemByIdUseCase: GetCartItemByIdUseCase,
  val getCartTotalUseCase: GetCartTotalUseCase,
  val updateAvailabilityMessageUseCase: UpdateAvailabilityMessageUseCase,
  val updateQuantityUseCase: UpdateQuantityUseCase,
  val updateCartItemUseCase: UpdateCartItemUseCase,
  val getCountUseCase: GetCountUseCase,
)
