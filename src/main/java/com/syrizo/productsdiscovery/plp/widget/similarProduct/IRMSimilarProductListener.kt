/*
 * Callbacks raised by the similar-products strip: a card tap with its item, positions and labels,
 * and closing the strip.
 */
package com.syrizo.productsdiscovery.plp.widget.similarProduct

import com.syrizo.productsdiscovery.domain.model.SimilarProductModel

interface IRMSimilarProductListener {
    fun onRMSimilarProductCardClick(position: Int,productListRMModel: SimilarProductModel?,interaction:String,primaryPosition: Int,adapterPosition: Int,cta:String)
    fun onRMSimilarProductCardCancel(position: Int, productListRMModel: SimilarProductModel?)
}
