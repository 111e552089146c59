package com.syrizo.productsdiscovery.data.remote.mapper

import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.productDetails.dataModel.DiscoveryProductV2
import com.syrizo.productDetails.dataModel.ProductsV2
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.productsdiscovery.data.remote.model.AvailableVariations
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.data.remote.model.FgMedia
import com.syrizo.productsdiscovery.data.remote.model.PriceBreakDown
import com.syrizo.productsdiscovery.data.remote.model.PricingInfo
import com.syrizo.productsdiscovery.data.remote.model.SizeVariation
import com.syrizo.productsdiscovery.domain.model.AvailableDetailModel
import com.syrizo.productsdiscovery.domain.model.BFFFilterModel
import com.syrizo.productsdiscovery.domain.model.BasePriceRMModel
import com.syrizo.productsdiscovery.domain.model.FgMediaModel
import com.syrizo.productsdiscovery.domain.model.GrossWeightRMModel
import com.syrizo.productsdiscovery.domain.model.PriceBreakUpRMModel
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.domain.model.ProductSizeVariation
import com.syrizo.productsdiscovery.domain.model.StartPricingInfo
import com.syrizo.productsdiscovery.domain.model.TotalAmountRMModel

/**
 * Layout and category background pass straight through, and the third argument is always null. The
 * product list is null only when data.products is null; if products exist but hold no entries, it
 * is an empty list. The total count defaults to 0.
 */
fun BFFFIlterModel2.toBffFilterModelNew(): BFFFilterModel {
    return BFFFilterModel(
        this.data?.layout, this.data?.categoryBgDetails,
        null,

        this.data?.products?.let {
            // Typed as Any because it mixes FilteredProductData, DataFns and ProductListRMModel
            // items, kept in response order.
            val list = arrayListOf<Any>()
            if (it.data.isNullOrEmpty().not()) {
                for (data in it.data!!) {
                    // A null entry or a null type skips the entry through continue. Type strings
                    // other than the three constants match no branch and are dropped.
                    when (data?.type ?: continue) {
                        // Variant entries with no products are skipped. If every product is null,
                        // toVariantProductData returns null and continue skips the add.
                        PRODUCT_TYPE_VARIANT -> if (data.products.isNullOrEmpty().not()) list.add(
                            data.toVariantProductData() ?: continue
                        )

                        // Null products are dropped by mapNotNullTo, so [p1, null, p2] yields two
                        // items. A group whose products are all null is still added, with an empty
                        // product list.
                        PRODUCT_TYPE_GROUP -> if (data.products.isNullOrEmpty().not()) {
                            list.add(
                                DataFns(
                                    data.groupImg ?: "", // Group image
                                    null,
                                    data.merchandiseName ?: "", // Merchandise name
                                    data.products?.mapNotNullTo(arrayListOf<FilteredProductData>()) { product ->
                                        product?.toFilteredProduct()
                                    } ?: arrayListOf(),
                                    null,
                                    "",
                                    data.uspDescription ?: "", // USP description
                                    "group",
                                    data.id ?: ""

                                )
                            )
                        }

                        // Added with no check on rmDetails; a missing rmDetails still adds a model
                        // made of default values.
                        PRODUCT_TYPE_RM -> list.add(data.toProductListRMModel())
                    }
                }
            }
            list
        },
        this.data?.products?.totalCount?:0,
        this.data?.infinitiDetails,
        this.data?.experimentDetails
        )
    }

/**
 * Arguments are positional, and many slots are fixed at 0, 0F, "" or empty lists instead of being
 * read from the product. The stock flag is 1 unless deliveryType equals "oos" ignoring case. "OOS"
 * gives 0, while null or "express" gives 1. merchandiseName and discountedPrice each fill two
 * slots.
 */
private fun ProductsV2.toFilteredProduct(): FilteredProductData {
    return FilteredProductData(
        0,
        0F,
        this.basePrice?.toFloat() ?: 0F,
        0F,
        emptyList(),
        0,
        "",
        this.weightAndPieces?.grossWeight ?: "",
        this.hubDiscount?.toFloat() ?: 0F,
        0F,
        this.isCombo ?: 0,
        0,
        this.merchandiseName ?: "",
        this.weightAndPieces?.netWeight ?: "",
        this.nextAvailableBy ?: "",
        this.weightAndPieces?.pieces?.takeIf { it != "" } ?: "",
        this.variantId ?: "",
        this.media?.prImage ?: "",
        this.merchandiseName ?: "",
        emptyList(),
        this.discountedPrice ?: 0.0,
        0,
        this.slug ?: "",
        if (!this.deliveryType.equals("oos", true)) 1 else 0,
        this.productDescriptors?.uspDescription ?: "",
        "",
        false,
        arrayListOf(),
        getSlotAvailable(this.deliveryType ?: ""),
        "",
        this.weightAndPieces?.pieces ?: "",
        this.weightAndPieces?.serves ?: "",
        this.media?.images?.takeIf { it.isNotEmpty() } ?: emptyList(),
        this.deliveryType ?:"",
        this.expressType ?:"",
        WeightAndPieceDetails(this.weightAndPieces?.netWeight ?: "",
            this.weightAndPieces?.unit ?: "",
            this.weightAndPieces?.uom ?: "",
            displayWeight = TextValueWeightData( this.weightAndPieces?.displayWeight?.value ?: "",   this.weightAndPieces?.displayWeight?.text ?: "")),
        this.hasAddOns ?: false,
        this.discountPercentage ?: 0.0,
        this.discountedPrice ?: 0.0,
        this.productId ?: "",
        this.primaryTag?.url ?: "",
        this.infinitiProductDetails?.effectivePrice ?: 0.0,
        this.infinitiProductDetails?.cashbackAmount ?: 0.0,
        this.weightAndPieces?.displayWeight?.value ?: "",
        this.weightAndPieces?.displayWeight?.text ?: "",
        this.productLevelExperiment?.fnsGrossWtExp ?: "",
        this.icon ?: ""

    )
}


// Maps every non-null product and keeps the last one.
fun DiscoveryProductV2.toVariantProductData(): FilteredProductData? {
    // Gives null when products is null or holds only nulls. For [a, null, b], the result is b's
    // mapping.
    return this.products?.mapNotNull { product ->
        product?.toFilteredProduct()
    }?.lastOrNull()
}


/**
 * Every field is read from rmDetails, so a null rmDetails produces a model of empty strings, empty
 * lists and default-constructed AvailableDetailModel and StartPricingInfo. similarRMs has no
 * fallback and stays null in that case.
 */
private fun DiscoveryProductV2.toProductListRMModel(): ProductListRMModel {
    return ProductListRMModel(
        rmId = this.rmDetails?.productId ?: "",
        backgroundMedia = this.rmDetails?.media?.bgMedia ?: "",
        foregroundMedia = this.rmDetails?.media?.fgMedia?.map { it.toDomainModel() } ?: emptyList(),
        rmTag = this.rmDetails?.primaryTag?.url ?: "",
        merchandiseName = this.rmDetails?.merchandiseName ?: "",
        vernacularKeywords = this.rmDetails?.vernacularKeywords ?: emptyList(),
        uspDescription = this.rmDetails?.shortDescription ?: "",
        productSizeVariations = this.rmDetails?.variations?.map { it.toDomainModel() } ?: emptyList(),
        availableVariations = this.rmDetails?.availableVariations?.toDomainModel()?: AvailableDetailModel(),
        sourceRMInfoText = this.rmDetails?.secondaryTag?.infoText ?: "",
        startPriceInfo = this.rmDetails?.pricingInfo?.toDomainModel() ?: StartPricingInfo(),
        deliveryType = this.rmDetails?.deliveryType ?: "",
        nextAvailableBy = this.rmDetails?.nextAvailableBy ?: "",
        slotAvailable = getSlotAvailable(this.rmDetails?.deliveryType ?: ""),
        similarRMs =  this.rmDetails?.similarRMs?.toRMSimilarProducts(),
        rmTagInfoText =  this.rmDetails?.primaryTag?.infoText ?: "",
        archeType = this.rmDetails?.archetype ?:""
    )

}


fun FgMedia.toDomainModel(): FgMediaModel {
    return FgMediaModel(
        this.type ?: "",
        this.url ?: ""
    )
}

/**
 * Missing flags and strings default to false and "". getSlotAvailable receives deliveryType as is,
 * without the empty-string fallback used by the other callers in this file.
 */
private fun SizeVariation.toDomainModel(): ProductSizeVariation {
    return ProductSizeVariation(
        this.isAvailable ?: false,
        this.name ?: "",
        this.value ?: "",
        this.bgColor ?: "",
        this.deliveryType ?: "", getSlotAvailable(this.deliveryType)
    )
}

/**
 * infoText and options are copied unchanged, nulls included.
 */
fun AvailableVariations.toDomainModel(): AvailableDetailModel {
    return AvailableDetailModel(
        infoText = this.infoText,
        options = this.options
    )
}


/**
 * The gross weight price is always 0.0 and the total amount unit is always "", whatever the
 * response holds. The fourth argument is always null.
 */
fun PriceBreakDown.toDomainModel(): PriceBreakUpRMModel {
    return PriceBreakUpRMModel(
        BasePriceRMModel(
            infoText = this.basePrice?.infoText ?: "",
            price = this.basePrice?.price ?: 0.0,
            unit = this.basePrice?.unit ?: ""
        ),
        GrossWeightRMModel(
            infoText = this.grossWeight?.infoText ?: "",
            price = 0.0,
            unit = this.grossWeight?.unit ?: ""
        ),
        TotalAmountRMModel(
            infoText = this.totalAmount?.infoText ?: "",
            price = this.totalAmount?.price ?: 0.0,
            unit = ""
        ),
        null
    )
}

/**
 * A missing price becomes -1, not 0, so a real zero price can be told apart from an absent one.
 */
fun PricingInfo.toDomainModel(): StartPricingInfo {
    return StartPricingInfo(
        this.infoText ?: "",
        this.price ?: -1,
        this.unit ?: ""
    )
}


/**
 * The first three arguments are always null. Each mapping with productDetails is turned into a
 * FilteredProductData, and mappings without it are skipped. The count is the size of
 * widgetMappings, skipped entries included. For example, 5 mappings with 2 missing details give 3
 * items and a count of 5.
 */
fun WidgetResponse.nigthsWatchModelToBffFilterModel(): BFFFilterModel {

    return BFFFilterModel(
        null,
        null,
        null,
        this.data?.widgetMappings?.let { changes ->
            val list = arrayListOf<Any>()
            if (changes.isNotEmpty()) {
                for (data in changes) {
                    val productDetails = data?.productDetails
                    if (productDetails != null) {
                        list.add(
                            productDetails.toFilteredProduct())
                    }
                }
            }
            list
        } ,
        this.data?.widgetMappings?.size ?:0,
        this.data?.infinitiDetailsplp,
        this.data?.experimentDetails,


        )

}

/**
 * Type strings are matched exactly and with case, so "Variant" would match none of these.
 */
private const val PRODUCT_TYPE_VARIANT = "variant"
private const val PRODUCT_TYPE_GROUP = "group"
private const val PRODUCT_TYPE_RM = "rm"
