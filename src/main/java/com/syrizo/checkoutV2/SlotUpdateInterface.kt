/*
 * Receives the nullable checkout data list after a slot update succeeds.
 */
package com.syrizo.checkoutV2

import com.syrizo.checkoutV2.model.CheckoutData

import java.util.ArrayList

interface SlotUpdateInterface {
    fun onSlotUpdateSuccess(data: ArrayList<CheckoutData>?)
}
