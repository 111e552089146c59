/*
 * Declares clicks on a product tab, a size variant tab and a disabled add-to-cart control, each
 * passing a position and the details model.
 */
package com.syrizo.productsdiscovery.domain

import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel

interface RMPdpCardListener {
    fun onRMPdpProductTabClicked(position: Int, variantProductModel: VariantProductModel, variantSizeModel: RMSizeVariationModel, rmDetailsModel: ProductDetailsRMModel)
    /**
     * Unlike the product tab click, this takes no VariantProductModel, and the disabled
     * add-to-cart callback has the same parameters.
     */
    fun onRMPdpSizeVariantTabClicked(position: Int, rmSizeVariationModel: RMSizeVariationModel, rmDetailsModel: ProductDetailsRMModel)
    fun disabledAddToClicked(position: Int, rmSizeVariationModel: RMSizeVariationModel, rmDetailsModel: ProductDetailsRMModel)
}
