/*
 * Enable flag plus a list of UspDataItem image and link pairs.
 */
package com.syrizo.productDetails.model

data class UspItem(
    val isEnable: Boolean, val uspItem: ArrayList<UspDataItem>
)
