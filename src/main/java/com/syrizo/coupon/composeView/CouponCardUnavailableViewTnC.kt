/*
 * Click action that expands an unavailable card's long terms: it reports a "View" event with
 * false, marks the item opened, then flips the shared expanded state.
 */
package com.syrizo.coupon.composeView

import android.content.Context
import androidx.compose.runtime.MutableState
import com.syrizo.coupon.model.CouponItem

internal class CouponCardUnavailableViewTnC(private val context: Context, private val data: CouponItem, private val expandedTnC: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        longTnCEvent(context, "View", data.coupon!!,false)
        // The item flag is set to true, but expandedTnC is flipped, so both match only when the
        // terms were collapsed before this click.
        data.is_long_tnc_opened = true
        // Toggle the expanded state of the long terms and conditions
        expandedTnC.value = !expandedTnC.value
    }

}
