/*
 * Pairs a view-type string with an untyped list item, both mutable.
 */
package com.syrizo.checkoutV2.model

data class CheckoutPageWidgets(
        var viewTypeString : String = "",
        var checkoutListItems: Any? = null

)
