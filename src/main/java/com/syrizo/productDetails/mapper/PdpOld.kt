/*
 * Converts the product page's source models (stored PDP data, pricing, recipes, branding, category
 * and recommended products) into the domain DTOs and the Product_details widget model.
 * PDPCombineData.toProductDetailDTSO is the main path: it hands each source to a private mapper
 * and gathers the results into one ProductDetailDTSO. Two pricing helpers are shared by several
 * mappers: getDiscountedPercentage picks a percentage, and getDiscountedPrice applies it to the
 * base price with rounding. Most missing values become empty strings, zeros or empty lists, while
 * a few are passed on as null. The functions are stateless and can be called in any order.
 */
package com.syrizo.productDetails.mapper

import com.syrizo.catalog.model.ProductPricingResponse
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.catalog.model.ProductVideo
import com.syrizo.catalog.model.SingleCategoryResponse
import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.pdp.model.PdpDao
import com.syrizo.pdp.model.PdpDataDao
import com.syrizo.pdp.model.PdpRecipesData
import com.syrizo.productDetails.dataModel.ProductVideos
import com.syrizo.productDetails.domainModel.BrandingDTOS
import com.syrizo.productDetails.domainModel.BrandingDetailsDTOS
import com.syrizo.productDetails.domainModel.CategoryDetailsDTOS
import com.syrizo.productDetails.domainModel.ComboProductDTOS
import com.syrizo.productDetails.domainModel.ImageDetailsDTOS
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.domainModel.ProsconsDTSO
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.model.BrandingResponse
import com.syrizo.productDetails.model.BrandingX
import com.syrizo.productDetails.model.Proscon
import com.syrizo.productsdiscovery.domain.model.VariantProductModel

/**
 * Absent or empty recipe and recommendation lists give empty, non-null lists, while absent PDP,
 * branding or category data is passed to the DTO as null.
 */
fun PDPCombineData.toProductDetailDTSO(): ProductDetailDTSO {
    val recipeDTOS = ArrayList<RecipeDTOS>()
    // A null or empty recipe list leaves recipeDTOS empty, and items keep their source order.
    pdpRecipesData?.recipesDatum?.takeIf { it.isNotEmpty() }?.let { items ->
        recipeDTOS.addAll(items.map { it.toRecipeDTOS() })
    }
    // Each recommended ProductResponse becomes a Product_details through toProduct_Details, so
    // recommendations use the same pricing rules as the main product.
    val relatedProducts = ArrayList<Product_details>()
    pdpProductRecommendedResponse?.productResponseList
        ?.takeIf { it.isNotEmpty() }?.let { products ->
            relatedProducts.addAll(products.map { it.toProduct_Details() })
        }
    // Arguments are positional, so their order must match the ProductDetailDTSO constructor. The
    // last two are always null here.
    return ProductDetailDTSO(
        pdpDao?.toProductDetailsInfoDTOS(),
        recipeDTOS,
        brandingResponse?.toBrandingDetailsDTOS(),
        pdpDao?.toImageDTOS(),
        singleCategoryDetails?.toCategoryDetailsDTOS(),
        relatedProducts,
        null,
        null
    )
}

/**
 * Flattens the master, merchant, pricing and inventory parts of one ProductResponse into a
 * Product_details. Missing strings become "" and missing numbers become 0 or 0.0.
 */
private fun ProductResponse.toProduct_Details(): Product_details
{
    val prMasterResp = this.prMasterResp
    val prMerchantResp = this.prMerchantResp
    val prPricingResp = this.prPricingResp
    val prInventoryResp = this.prInventoryResp

    val weightDetails = prMasterResp?.weightAndPieceDetails

    val weightValue = weightDetails?.value ?: ""
    val weightUnit = weightDetails?.unit ?: ""
    val weightUOM = weightDetails?.uom ?: ""

    // Here prMerchantResp and prPricingResp are dereferenced without a safe call, so this mapper
    // relies on both being present in the response.
    val productDescription = prMerchantResp.productUsp ?: ""
    // productDiscountedPercentage and discountPercentage both come from baseDiscount alone, while
    // discountedPercentage further down can fall back to the city discount.
    val productDiscountedPercentage = prPricingResp.baseDiscount.toDouble()
    val productNetWt = prMasterResp?.net ?: ""
    val prName = prMasterResp?.prName ?: ""
    val productNoOfPieces = prMerchantResp?.no_of_pcs ?: ""
    val productServes = prMerchantResp?.serves ?: ""
    val productUnitOfMeasurement = prMasterResp?.uom ?: ""
    val slotTime = prInventoryResp?.slotCustomMessage ?: ""
    val deliveryType = prMerchantResp?.productDeliveryType ?: ""
    val productBasePrice = prPricingResp?.basePrice?.toDouble() ?: 0.0
    val cityDiscount = prPricingResp?.cityDiscount?.toInt() ?: 0
    val slotAvailable = prInventoryResp?.slotAvailable ?: 0
    val prId = prMasterResp?.prId ?: ""
    val slug = prMasterResp?.slug ?: ""
    val nextAvailableBy = prInventoryResp?.nextAvailableBy ?: ""
    val singleImage = prMerchantResp?.prImage ?: ""
    val grossWeight = prMasterResp?.gross ?: ""
    val hubDiscount = prPricingResp?.hubDiscount?.toDouble() ?: 0.0
    // Only an is_combo value of exactly 1 counts as a combo; null or any other value gives false.
    val combo = prMerchantResp?.is_combo == 1
    val discountPercentage = prPricingResp?.baseDiscount?.toDouble() ?: 0.0
    val productTitle = prName
    val stockUnits = prInventoryResp?.stockUnits ?: 0
    // The click-and-collect price is the undiscounted base price, not the list price.
    val clickAndCollectPrice = prPricingResp?.basePrice?.toDouble() ?: 0.0
    val wtMsg = prMerchantResp?.wtMsg ?: ""

     // Mirrors stockUnits, so both stock slots in Product_details always hold the same number.
     val availableStockUnits = stockUnits

    // Missing weight fields become "", and the text/value sub-data is always empty here.
    val weightAndPieceDetails = WeightAndPieceDetails(
        weightValue,
        weightUnit ,
        weightUOM  ,
        TextValueWeightData("", "")
    )
    val appDiscount = prPricingResp?.appDiscount?.toDouble() ?: 0.0
    // The list price is the base price reduced by the percentage getDiscountedPercentage picks, so
    // it can reflect a city discount even when baseDiscount is 0.
    val productListPrice = getDiscountedPrice(prPricingResp,getDiscountedPercentage(prPricingResp).toFloat())
    val discountedPercentage = getDiscountedPercentage(prPricingResp)
    // Arguments are positional and must follow the Product_details constructor order.
    // productNoOfPieces fills two slots.
    return Product_details(
        productDescription,
        productDiscountedPercentage,
        0,
        productNetWt,
        0,
        emptyList(),
        prName,
        productNoOfPieces,
        productServes,
        productUnitOfMeasurement,
        slotTime,
        deliveryType,
        "",
        productNoOfPieces,
        productBasePrice,
        cityDiscount,
        slotAvailable,
        prId,
        slug,
        nextAvailableBy,
        singleImage,
        0,
        0,
        grossWeight,
        "",
        hubDiscount,
        combo,
        discountPercentage,
        0.0,
        productTitle,
        stockUnits,
        clickAndCollectPrice,
        0,
        wtMsg,
        0,
        availableStockUnits,
        0,
        0,
        "",
        "",
        weightAndPieceDetails,
        appDiscount,
        false,
        discountedPercentage,
        productListPrice,
        null,
        "",
        0.0,
        0.0,
        "CONTROL",
        ""
    )
}

/**
 * A null data block gives category id 0, parent id 0 and an empty name.
 */
private fun SingleCategoryResponse.toCategoryDetailsDTOS(): CategoryDetailsDTOS {
    return CategoryDetailsDTOS(
        categoryId = data?.id ?: 0,
        parentCategoryId = data?.parentId ?: 0,
        categoryName = data?.catName ?: "",
    )
}

/**
 * The main image falls back to "", but the image list is passed on unchanged and can be null.
 */
private fun PdpDao.toImageDTOS(): ImageDetailsDTOS {
    val prImage = pdpDataDao?.prMerchantResp?.prImage ?: ""
    val prImageList = pdpDataDao?.prMerchantResp?.prImageList
    return ImageDetailsDTOS(
        prImage,
        prImageList,
        ""
    )
}

/**
 * Every null field becomes an empty value, so RecipeDTOS never carries nulls from the recipe
 * source.
 */
fun PdpRecipesData.RecipesDatum.toRecipeDTOS(): RecipeDTOS {
    return RecipeDTOS(
        title = title.orEmpty(),
        description = description.orEmpty(),
        images = images.orEmpty(),
        id = id.orEmpty()
    )
}



/**
 * A null data or branding list gives an empty list; otherwise each entry is mapped in source
 * order.
 */
private fun BrandingResponse.toBrandingDetailsDTOS(): BrandingDetailsDTOS {
    return BrandingDetailsDTOS(
        ArrayList<BrandingDTOS>(data?.branding?.map {
            it.toBrandingDTOS()
        }.orEmpty())
    )
}

/**
 * The branding type is derived from the numeric id through getBrandingType, and null or empty
 * proscons give an empty list.
 */
private fun BrandingX.toBrandingDTOS(): BrandingDTOS{
    return BrandingDTOS(
        brandingType = getBrandingType(this.id),
        content = this.content,
        image_url = this.image_url.orEmpty(),
        mobile_image_url = this.mobile_image_url.orEmpty(),
        order = this.order,
        proscons = if (this.proscons.isNullOrEmpty()) emptyList() else this.proscons?.map {
            it?.toProsconsDTSO()
        } as List<ProsconsDTSO>,
        status = this.status,
        subtitle = this.subtitle.orEmpty(),
        title = this.title.orEmpty()
    )
}

/**
 * Ids 1 to 4 map to fixed types; any other id, such as 0 or 5, gives EMPTY.
 */
fun getBrandingType(id: Int): BrandingType {
    return when (id) {
        1 -> BrandingType.PACKAGING
        2 -> BrandingType.SOURCING_COOKING
        3 -> BrandingType.INGREDIENTS
        4 -> BrandingType.NUTRITION
        else -> BrandingType.EMPTY
    }
}

private fun Proscon.toProsconsDTSO(): ProsconsDTSO {
    return ProsconsDTSO(
        id = id,
        key = key,
        type = type
    )
}
/**
 * Builds the main info DTO from stored PDP data. Absent videos or combo children become empty
 * lists, while id, images, combo flag, slot and base price can stay null.
 */
fun PdpDao.toProductDetailsInfoDTOS(): ProductDetailsInfoDTOS {
    return ProductDetailsInfoDTOS(
        pdpDataDao?.prMasterResp?.prId,
        pdpDataDao?.prMasterResp?.prName.orEmpty(),
        pdpDataDao?.prMerchantResp?.prImage,
        pdpDataDao?.prMerchantResp?.prImageList,
        pdpDataDao?.prMerchantResp?.description.orEmpty(),
        pdpDataDao?.prMerchantResp?.prHeaderTags.orEmpty(),
        if(pdpDataDao?.prVideosResp.isNullOrEmpty()) emptyList() else pdpDataDao?.prVideosResp?.map { it?.toProductVideos() } as List<ProductVideos>,
        pdpDataDao?.prMerchantResp?.prNoOfPiceces.orEmpty(),
        pdpDataDao?.prMerchantResp?.prServes.orEmpty(),
        pdpDataDao?.prMerchantResp?.pdpNetWt.orEmpty(),
        pdpDataDao?.prMerchantResp?.prNoOfPicecesImg.orEmpty(),
        pdpDataDao?.prMerchantResp?.prServesImg.orEmpty(),
        pdpDataDao?.prMerchantResp?.pdpNetWtImg.orEmpty(),
        pdpDataDao?.prMerchantResp?.isCombo,
        pdpDataDao?.prInventoryResp?.nextAvailableBy.orEmpty(),
        pdpDataDao?.prMerchantResp?.productDeliveryType.orEmpty(),
        "",
        pdpDataDao?.prInventoryResp?.slotAvailable,
        pdpDataDao?.prPricingResp?.basePrice?.toDouble(),
        getDiscountedPrice(pdpDataDao?.prPricingResp, getDiscountedPercentage(pdpDataDao.prPricingResp).toFloat()),
        getDiscountedPercentage(pdpDataDao.prPricingResp),
        pdpDataDao?.prMasterResp?.weightAndPieceDetails,
        if(pdpDataDao?.comboChildProduct.isNullOrEmpty()) ArrayList() else pdpDataDao?.comboChildProduct?.map { it.toComboProductDTOS() } as ArrayList<ComboProductDTOS>,
        false,
        "",
        null,
        null,
        null,
        null,
        null,
        ""
    )
}

/**
 * Null video fields become "".
 */
private fun ProductVideo.toProductVideos(): ProductVideos {
    return ProductVideos(
        videoType = this.videoType.orEmpty(),
        videoLink = this.videoLink.orEmpty(),
        videoName = this.videoName.orEmpty()
    )
}

/**
 * A missing weightAndPieceDetails is replaced by one whose fields are all empty strings, so each
 * combo child always carries weight data.
 */
private fun PdpDataDao.toComboProductDTOS(): ComboProductDTOS {
    return ComboProductDTOS(
        this.prMasterResp?.prId.orEmpty(),
        this.prMasterResp?.prName.orEmpty(),
        this.prMerchantResp?.prImage.orEmpty(),
        this.prMerchantResp?.description.orEmpty(),
        this.prMasterResp
            ?.weightAndPieceDetails ?: WeightAndPieceDetails("", "", "", TextValueWeightData("", "")),
        this.prMerchantResp?.pdpNetWtImg.orEmpty(),
        this.prMerchantResp?.prServesImg.orEmpty(),
        this.prMerchantResp?.prNoOfPicecesImg.orEmpty(),
        this.prMerchantResp?.prServes.orEmpty(),
        this.prMerchantResp?.prNoOfPiceces.orEmpty(),
        this.prMerchantResp?.pdpNetWt.orEmpty()
    )
}

/**
 * With null pricing the result is 0.0. Otherwise the base price is reduced by the percentage and
 * rounded to a whole number, for example base 199 and 15 give 199 - 29.85 = 169.15, which becomes
 * 169.0.
 */
private fun getDiscountedPrice(productPricing: ProductPricingResponse?, discountPercentage: Float): Double {
    if (productPricing != null) {
        val discountAmount = discountPercentage * productPricing.basePrice / 100
        return Math.round(productPricing.basePrice - discountAmount).toDouble()
    } else {
        return 0.0
    }
}

// Uses the base discount when positive, otherwise the city discount.
private fun getDiscountedPercentage(productPricing: ProductPricingResponse): Double {
    // For example, baseDiscount 0 and cityDiscount 12 give 12.0, and both at 0 give 0.0. A
    // negative value is never chosen.
    return if (productPricing.baseDiscount > 0) {
        productPricing.baseDiscount.toDouble()
    } else if (productPricing.baseDiscount > 0) {
        productPricing.baseDiscount.toDouble()
    } else if (productPricing.cityDiscount > 0) {
        productPricing.cityDiscount.toDouble()
    } else {
        0.0
    }
}

/**
 * Maps an info DTO back into a Product_details. weightAndPieceDetails must be non-null, because
 * the non-null assertion throws on null. The net weight fills both the net and gross slots. The
 * list price comes from getDiscountedPriceFromBase, not from pricing data.
 */
fun ProductDetailsInfoDTOS.toProductDetails() : Product_details{
    return  Product_details(
        this.productDescription.orEmpty(),
        this.productDiscountedPercentage ?: 0.0,
        0,
        this.productNetWt.orEmpty(),
        0,
        emptyList(),
        this.prName.orEmpty(),
        this.productNoOfPieces.orEmpty(),
        this.productServes.orEmpty(),
        this.weightAndPieceDetails?.uom.orEmpty(),
        "",
        this.deliveryType.orEmpty(),
        this.expressType.orEmpty(),
        this.productNoOfPieces.orEmpty(),
        this.productBasePrice ?: 0.0,
        0,
        getSlotAvailable(this.deliveryType.orEmpty()),
        this.prId.orEmpty(),
        "",
        this.nextAvailableBy.orEmpty(),
        this.singleImage.orEmpty(),
        0,
        0,
        this.productNetWt.orEmpty(),
        "",
        0.0,
        this.isCombo == 1,
        this.productDiscountedPercentage ?: 0.0,
        0.0,
        this.prName.orEmpty(),
        0,
        0.0,
        0,
        "",
        0,
        0,
        0,
        0,
        "",
        "",
        this.weightAndPieceDetails!!,
        0.0,
        false,
        this.productDiscountedPercentage ?: 0.0,
        getDiscountedPriceFromBase(this.productDiscountedPercentage ?: 0.0, this.productBasePrice ?: 0.0),
        null,
        "",
        0.0,
        0.0,
        "CONTROL",
        this.icon.orEmpty()
    )
}

/**
 * Rounds to the nearest whole number, with halves rounded up. For example, 20 and 500 give 400.0,
 * and 10 and 99.5 give 99.5 - 9.95 = 89.55, which becomes 90.0.
 */
fun getDiscountedPriceFromBase(productDiscountedPercentage: Double, productBasePrice: Double): Double {
    val discountAmount: Double = productDiscountedPercentage * productBasePrice / 100
    return Math.round(productBasePrice - discountAmount).toDouble()
}

/**
 * discountPercentage, baseDiscount and discountedPrice are copied from the variant rather than
 * recomputed. Pieces become "" when null or empty. The image is the first entry of media.images
 * when that list is non-empty, otherwise media.prImage, otherwise "".
 */
fun VariantProductModel.toProductDetails(): Product_details {
    return Product_details(
        productDescriptors?.uspDescription.orEmpty(),
        discountPercentage,
        0,
        weightAndPieces?.netWeight.orEmpty(),
        0,
        emptyList(),
        merchandiseName.orEmpty(),
        weightAndPieces?.pieces.takeIf { value ->
            !value.isNullOrEmpty()
        } ?: "",
        weightAndPieces?.serves.orEmpty(),
        weightAndPieces?.uom.orEmpty(),
        "",
        deliveryType.orEmpty(),
        "",
        weightAndPieces?.pieces.takeIf { value ->
            !value.isNullOrEmpty()
        } ?: "",
        basePrice,
        0,
        getSlotAvailable(deliveryType.orEmpty()),
        this.variantId.orEmpty(),
        "",
        nextAvailableBy.orEmpty(),
        if(!media.images.isNullOrEmpty()) media?.images?.get(0).orEmpty() else if(!media.images.isNullOrEmpty()) "" else if(media.prImage.isNullOrEmpty()) "" else media?.prImage.orEmpty(),
        0,
        0,
        weightAndPieces?.grossWeight.orEmpty(),
        "",
        0.0,
        this.isCombo == 1,
        baseDiscount,
        0.0,
        merchandiseName.orEmpty(),
        0,
        0.0,
        0,
        "",
        0,
        0,
        0,
        0,
        "",
        "",
        WeightAndPieceDetails(
            weightAndPieces?.netWeight.orEmpty(),
            weightAndPieces?.unit.orEmpty(),
            weightAndPieces?.uom.orEmpty(),
            TextValueWeightData("", "")
        ),
        0.0,
        false,
        discountPercentage,
        discountedPrice,
        null,
        "",
        0.0,
        0.0,
        "CONTROL",
        ""
    )
}
