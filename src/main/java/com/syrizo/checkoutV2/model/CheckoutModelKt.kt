/*
 * Reports InfinitiBenifitsWidgetData as empty exactly when its infinitiInfo is null.
 */
@file:JvmName("CheckoutModelKt")

package com.syrizo.checkoutV2.model

fun InfinitiBenifitsWidgetData.isEmpty(): Boolean {
    return infinitiInfo == null
}
