/*
 * After a 3.5-second suspend, hides the given flash text and shows the cart screen's static
 * message in its place.
 */
package com.syrizo.catalog.migrationtokotlin

import android.widget.TextView
import com.syrizo.global.GlobalFunctions
import kotlinx.coroutines.delay

suspend fun showStaticMessageAfterDelay(tvMsgFLash: TextView, cartActivityNew: CartActivityNew) {
    // Cancelling the coroutine during the delay leaves both views as they were.
    delay(3500) // Delay for 3.5 seconds
    GlobalFunctions.viewHidden(tvMsgFLash)
    GlobalFunctions.viewVisible(cartActivityNew.cartLayoutBinding.tvMsgStatic)
}
