/*
 * Declares one callback that reports a catalogue's product count along with its category and
 * filter ids.
 */
package com.syrizo.productsdiscovery.plp.ui.fragments

interface ISendCatalogueInfo {
    /**
     * productCount is passed as a String, while all three ids are Ints.
     */
    fun sendProductData(
        productCount: String,
        catId: Int,
        parentCategoryId: Int,
        filterID: Int
    )
}
