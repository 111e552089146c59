/*
 * Lists the kinds of call-to-action clicks that callers can tell apart.
 */
package com.syrizo.checkoutV2.utils

enum class InfinitiCTAClickType(){
    ADD_INFINITI,
    REMOVE_INFINITI,
    PROCEED_TO_PAYMENT,
    DISMISS
}
