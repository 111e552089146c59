/*
 * Builds similar-product domain models from two payload shapes: a product whose fields sit under
 * rmDetails, and a flat ProductRMApiModel. Both mappers fill the same SimilarProductModel fields
 * with the same fallbacks: empty strings, empty lists, or a default-constructed
 * AvailableDetailModel or StartPricingInfo. A missing source value therefore never leaves one of
 * these fields null. SimilarRMs wraps a titled list of products, each mapped through
 * toProductListRMSimilarModel.
 */
package com.syrizo.productsdiscovery.data.remote.mapper

import com.syrizo.productDetails.dataModel.DiscoveryProductV2
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.productsdiscovery.data.remote.model.ProductRMApiModel
import com.syrizo.productsdiscovery.data.remote.model.SimilarRMs
import com.syrizo.productsdiscovery.domain.model.AvailableDetailModel
import com.syrizo.productsdiscovery.domain.model.SimilarProductBaseModel
import com.syrizo.productsdiscovery.domain.model.SimilarProductModel
import com.syrizo.productsdiscovery.domain.model.StartPricingInfo

/*Default Similar products*/

fun SimilarRMs.toRMSimilarProducts(): SimilarProductBaseModel {
    // A missing title becomes an empty string and a missing product list becomes an empty list, so
    // the caller always gets a usable model.
    return SimilarProductBaseModel(
        this.title ?: "", this.products?.map { it.toProductListRMSimilarModel() } ?: emptyList()
    )
}

/**
 * Every field is read through rmDetails, so when rmDetails is null all fields take their fallback
 * values, for example id "" and an empty foregroundMedia list.
 */
fun DiscoveryProductV2.toProductListRMSimilarModel(): SimilarProductModel {

    return SimilarProductModel(
        id = this.rmDetails?.productId ?: "",
        merchandiseName = this.rmDetails?.merchandiseName ?: "",
        tag = this.rmDetails?.primaryTag?.url ?: "",
        tagInfoText = this.rmDetails?.primaryTag?.infoText ?: "",
        foregroundMedia = this.rmDetails?.media?.fgMedia?.map { it.toDomainModel() } ?: emptyList(),
        backgroundMedia = this.rmDetails?.media?.bgMedia ?: "",
        vernacularKeywords = this.rmDetails?.vernacularKeywords ?: emptyList(),
        availableVariations = this.rmDetails?.availableVariations?.toDomainModel()
            ?: AvailableDetailModel(),
        startPriceInfo = this.rmDetails?.pricingInfo?.toDomainModel() ?: StartPricingInfo(),
        deliveryType = this.rmDetails?.deliveryType ?: "",
        nextAvailableBy = this.rmDetails?.nextAvailableBy ?: "",
        slotAvailable = getSlotAvailable(this.rmDetails?.deliveryType ?: ""),
        archeType = this.rmDetails?.archetype ?: "",

        )
}


fun ProductRMApiModel.toProductListRMSimilarModel(): SimilarProductModel {
    // Reads the same fields directly from the flat model; a missing deliveryType gives
    // getSlotAvailable an empty string, the same value stored as deliveryType.
    return SimilarProductModel(
        id = this.productId ?: "",
        merchandiseName = this.merchandiseName ?: "",
        tag = this.primaryTag?.url ?: "",
        tagInfoText = this.primaryTag?.infoText ?: "",
        foregroundMedia = this.media?.fgMedia?.map { it.toDomainModel() } ?: emptyList(),
        backgroundMedia = this.media?.bgMedia ?: "",
        vernacularKeywords = this.vernacularKeywords ?: emptyList(),
        availableVariations = this.availableVariations?.toDomainModel() ?: AvailableDetailModel(),
        startPriceInfo = this.pricingInfo?.toDomainModel() ?: StartPricingInfo(),
        deliveryType = this.deliveryType ?: "",
        nextAvailableBy = this.nextAvailableBy ?: "",
        slotAvailable = getSlotAvailable(this.deliveryType ?: ""),
        archeType = this.archetype ?: ""
    )
}
