/*
 * A single callback for when a coach mark finishes; the variant and size models may be null, but
 * the details model must be present.
 */
package com.syrizo.productsdiscovery.domain

import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel

interface RmPdpCoachMarkListener {
    fun onCoachMarkFinish(variantProductModel : VariantProductModel?,variantSizeModel: RMSizeVariationModel?,rmDetailsModel: ProductDetailsRMModel)
}
