/*
 * After a four-second suspend, hides one message layout on the cart screen: the cross-sell flash
 * layout or the regular one, chosen by isCrossSell.
 */
package com.syrizo.catalog.migrationtokotlin

import com.syrizo.global.GlobalFunctions
import kotlinx.coroutines.delay

suspend fun hideCartMessageAfterDelay(isCrossSell: Boolean, cartActivityNew: CartActivityNew) {
    // If the calling coroutine is cancelled during this delay, the hide is skipped.
    delay(4000) // Delay for 4 seconds
    with(cartActivityNew.cartLayoutBinding) {
        if(isCrossSell) {
            GlobalFunctions.viewHidden(rlMsgFlash)
        } else {
            GlobalFunctions.viewHidden(rlMsg)
        }
    }
}
