/*
 * One titled amount line together with the colour code it is drawn in.
 */
package com.syrizo.orderTracking.model

data class AmountBreakDowns(
    val title:String,
    val amount:String,
    val colorCode :String
)
