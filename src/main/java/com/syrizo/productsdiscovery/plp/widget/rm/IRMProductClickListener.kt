/*
 * Callbacks for taps on a product list card: opening it, with an interaction label and cta, or
 * asking for its similar products.
 */
package com.syrizo.productsdiscovery.plp.widget.rm

import com.syrizo.productsdiscovery.domain.model.ProductListRMModel

interface IRMProductClickListener {
    fun onRMProductCardClick(productListRMModel: ProductListRMModel?,interaction:String, primaryPosition: Int, adapterPosition: Int,cta:String)
    fun onRMShowSimilarClicked(cardPosition: Int, productListRMModel: ProductListRMModel?,interaction: String,primaryPosition: Int,adapterPosition: Int)

}
