/*
 * Declares callbacks for variant selection, quantity changes, add-to-cart clicks, image position
 * and a price breakdown popup, each passing the models it acts on.
 */
package com.syrizo.productsdiscovery.domain

import com.syrizo.productsdiscovery.domain.model.PriceBreakUpRMModel
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel

interface IRMSKUinteraction {

    fun setVariantSKUData(position: Int , variantProductModel: VariantProductModel?, variantPos: RMSizeVariationModel?, productDetailsRMModel: ProductDetailsRMModel?)
    fun increaseQty(productData: VariantProductModel)
    fun decreaseQty(productData: VariantProductModel)
    fun addToCartClicked(productData: VariantProductModel)
    fun setSelectedImagePosition(position : Int)
    fun initialiseATCView(productData: VariantProductModel)
    /**
     * Only productDetailsRMModel is non-null here, so a caller must already hold the details model
     * before requesting the popup.
     */
    fun showPriceBreakdownPopup(priceBreakUpRMModel: PriceBreakUpRMModel?, variantProductModel: VariantProductModel?, variantPos: RMSizeVariationModel?, productDetailsRMModel: ProductDetailsRMModel)
}
