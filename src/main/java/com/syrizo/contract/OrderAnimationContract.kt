/*
 * Adapts a React Native map to OrderAnimationActivity's own contract and leaves Intent creation to
 * it. A missing orderId becomes an empty string, and a missing shipmentIds array becomes an empty
 * list.
 */
package com.syrizo.contract

import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.ReadableMap
import com.syrizo.checkout.activity.OrderAnimationActivity

class OrderAnimationContract : ReactNativeContract() {
    override fun createIntent(context: Context, input: ReadableMap): Intent {
        val orderAnimationContract = OrderAnimationActivity.Contract()
        return orderAnimationContract.createIntent(
            context,
            OrderAnimationActivity.Input(
                input.getString("orderId") ?: "",
                input.getArray("shipmentIds")?.toArrayList()
                    ?.mapNotNull { return@mapNotNull it as? String }
                    ?: listOf(),
            )
        )
    }
}
