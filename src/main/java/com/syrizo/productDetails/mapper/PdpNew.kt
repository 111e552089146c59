package com.syrizo.productDetails.mapper

import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.productDetails.dataModel.BffData
import com.syrizo.productDetails.dataModel.Branding
import com.syrizo.productDetails.dataModel.BrandingDetails
import com.syrizo.productDetails.dataModel.CategoryDetails
import com.syrizo.productDetails.dataModel.DiscoveryProductV2
import com.syrizo.productDetails.dataModel.ProductDetail
import com.syrizo.productDetails.dataModel.Proscons
import com.syrizo.productDetails.dataModel.RecipeDetails
import com.syrizo.productDetails.domainModel.BrandingDTOS
import com.syrizo.productDetails.domainModel.BrandingDetailsDTOS
import com.syrizo.productDetails.domainModel.CategoryDetailsDTOS
import com.syrizo.productDetails.domainModel.ComboProductDTOS
import com.syrizo.productDetails.domainModel.ImageDetailsDTOS
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.domainModel.ProsconsDTSO
import com.syrizo.productDetails.domainModel.RecipeDTOS

fun BffData.toProductDetailDTSO(): ProductDetailDTSO {
    // Recipe and recommended lists become empty ArrayLists when missing, so callers never receive
    // null for them. A null productDetails leaves that field null, yet imageDetails is still built
    // with blank values.
    return ProductDetailDTSO(
        productDetails = productDetails?.toProductDetailsInfoDTSO(),
        recipeDetails = recipeDetails?.map { it.toRecipeDTOS() }?.let { ArrayList(it) } ?: arrayListOf(),
        brandingDetails = brandingDetails?.toBrandingDetailsDTOS(),
        imageDetails = productDetails.toImageDTOS(),
        categoryDetails = categoryDetails.toCategoryDetailsDTOS(),
        recommendedProducts = recommendedProducts
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.toProductDetails() }
            ?.let { ArrayList(it) }
            ?: arrayListOf(),
        infinitiProductDetailsPLP = infinitiDetails,
        experimentDetails = experimentDetails
    )
}

fun DiscoveryProductV2.toProductDetails(): Product_details {
    // Only the first product is mapped and any others are ignored. A null list gives all defaults,
    // but an empty list throws, because get(0) needs at least one element.
    val fetchedProduct = this.products?.get(0)

    // Fields that DiscoveryProductV2 does not supply get fixed zero, empty or false values.
    // fnsExperiment falls back to "CONTROL", whereas toProductDetailsInfoDTSO falls back to "".
    return Product_details(
        productEventName = "",
        discountPercentage = fetchedProduct?.discountPercentage ?: 0.0,
        isInAlert = 0,
        gw = fetchedProduct?.weightAndPieces?.netWeight ?: "",
        caPlusQty = 0,
        offers = emptyList(),
        name = fetchedProduct?.merchandiseName ?: "",
        pieces = fetchedProduct?.weightAndPieces?.pieces ?: "",
        serves = fetchedProduct?.weightAndPieces?.serves ?: "",
        uom = fetchedProduct?.weightAndPieces?.uom ?: "",
        deliveryDate = "",
        deliveryType = fetchedProduct?.deliveryType ?: "",
        expressType = fetchedProduct?.expressType ?: "",
        // Piece-based products show their net weight, others their piece count
        uomValue = if (fetchedProduct?.weightAndPieces?.uom == "Pieces") {
            // The comparison is exact and case-sensitive, so "pieces" takes the else branch.
            fetchedProduct?.weightAndPieces?.netWeight ?: ""
        } else {
            fetchedProduct?.weightAndPieces?.pieces ?: ""
        },
        offerPrice = fetchedProduct?.basePrice ?: 0.0,
        purity = 0,
        slotAvailable = getSlotAvailable(fetchedProduct?.deliveryType),
        variantId = fetchedProduct?.variantId ?: "",
        variantAttributeOrder = "",
        nextAvailabilityDate = fetchedProduct?.nextAvailableBy ?: "",
        hyperLocalImage = fetchedProduct?.media?.prImage ?: "",
        merchandiseProductImage = 0,
        id = 0,
        grossWeigth = fetchedProduct?.weightAndPieces?.grossWeight ?: "",
        netWeight = "",
        motherMinWt = 0.0,
        combo = fetchedProduct?.isCombo == 1,
        pdpBasePrice = fetchedProduct?.discountPercentage?.toDouble() ?: 0.0,
        motherMaxWt = 0.0,
        childProductType = fetchedProduct?.merchandiseName ?: "",
        index = 0,
        itemCount = 0.0,
        programId = 0,
        orderRef = "",
        isApiFullfillmentPriceAdOn = 0,
        userSubscriptionPlanCount = 0,
        merchandiseCount = 0,
        hsnCode = 0,
        merchandiseImage = "",
        primaryDescription = "",
        weightAndPieceDetails = TextValueWeightData(
            value = fetchedProduct?.weightAndPieces?.displayWeight?.value ?: "",
            text = fetchedProduct?.weightAndPieces?.displayWeight?.text ?: ""
        ).let {
            WeightAndPieceDetails(
                netWeight = fetchedProduct?.weightAndPieces?.netWeight ?: "",
                netWeightUnit = fetchedProduct?.weightAndPieces?.unit ?: "",
                uom = fetchedProduct?.weightAndPieces?.uom ?: "",
                displayWeight = it
            )
        },
        motherSlotCapacity = 0.0,
        freeSlotCapacity = false,
        baseDiscount = fetchedProduct?.discountPercentage?.toDouble() ?: 0.0,
        mscdPrice = fetchedProduct?.discountedPrice ?: 0.0,
        productSku = fetchedProduct?.productId ?: "",
        parentTag = fetchedProduct?.primaryTag?.url ?: "",
        effectivePrice = fetchedProduct?.infinitiProductDetails?.effectivePrice ?: 0.0,
        cashBackAmount = fetchedProduct?.infinitiProductDetails?.cashbackAmount ?: 0.0,
        fnsExperiment = fetchedProduct?.productLevelExperiment?.fnsGrossWtExp ?: "CONTROL",
        midWeekFreeItem = fetchedProduct?.icon ?: ""
    )

}

/**
 * Accepts a null receiver, so image details always exist. Strings fall back to "" while images
 * stays null when absent.
 */
private fun ProductDetail?.toImageDTOS() = ImageDetailsDTOS(
    productImage = this?.media?.prImage ?: "",
    productImageUrls = this?.media?.images,
    ivPrimaryImgUrl = this?.primaryTag?.url ?: ""
)

fun RecipeDetails.toRecipeDTOS() = RecipeDTOS(
    title = title,
    description = description,
    images = images,
    id = id
)

/**
 * A missing detailed gross or net weight produces TextValueWeightData with empty value and text,
 * never null. detailedGrossWtDisplayWeight repeats displayWeight.
 */
private fun ProductDetail.toProductDetailsInfoDTSO(): ProductDetailsInfoDTOS {
    return ProductDetailsInfoDTOS(
        variantId = variantId ?: "",
        name = merchandiseName ?: "",
        prImage = media?.prImage ?: "",
        images = media?.images,
        description = productDescriptors?.description ?: "",
        productHeaderTags = productDescriptors?.productHeaderTags ?: "",
        productVideos = media?.productVideos ?: emptyList(),
        pieces = weightAndPieces?.pieces ?: "",
        serves = weightAndPieces?.serves ?: "",
        netWeight = weightAndPieces?.netWeight ?: "",
        pdpPiecesImgUrl = media?.pdpPiecesImgUrl ?: "",
        pdpServesImgUrl = media?.pdpServesImgUrl ?: "",
        netWtImgPdp = media?.netWtImgPdp ?: "",
        isCombo = isCombo,
        nextAvailableBy = nextAvailableBy ?: "",
        deliveryType = deliveryType,
        expressType = expressType,
        slotAvailable = getSlotAvailable(deliveryType),
        basePrice = basePrice,
        discountedPrice = discountedPrice,
        discountPercentage = discountPercentage,
        weightAndPieceDetails = TextValueWeightData(
            value = weightAndPieces?.displayWeight?.value ?: "",
            text = weightAndPieces?.displayWeight?.text ?: ""
        ).let {
            // The display weight is built first and then wrapped together with net weight, unit
            // and uom. The same shape is used for combo children.
            WeightAndPieceDetails(
                netWeight = weightAndPieces?.netWeight ?: "",
                netWeightUnit = weightAndPieces?.unit ?: "",
                uom = weightAndPieces?.uom ?: "",
                displayWeight = it
            )
        },
        comboProducts = if (comboChildProduct.isNullOrEmpty()) {
            // Null and empty child lists both give a fresh empty list.
            arrayListOf()
        } else {
            // This branch runs only when comboChildProduct has elements, so the safe call never
            // yields null here.
            comboChildProduct?.map { it.toComboProductDTOS() } as ArrayList<ComboProductDTOS>
        },
        havingAssociations = havingAssociations ?: false,
        parentTag = primaryTag?.url ?: "",
        detailedGrossWtDisplayWeight = TextValueWeightData(
            value = weightAndPieces?.displayWeight?.value ?: "",
            text = weightAndPieces?.displayWeight?.text ?: ""
        ),
        detailedGrossWeightDisplayWeight = TextValueWeightData(
            value = weightAndPieces?.detailedGrossWeight?.value ?: "",
            text = weightAndPieces?.detailedGrossWeight?.text ?: ""
        ),
        detailedNetWeightDisplayWeight = TextValueWeightData(
            value = weightAndPieces?.detailedNetWeight?.value ?: "",
            text = weightAndPieces?.detailedNetWeight?.text ?: ""
        ),
        fnsGrossWtExp = productLevelExperiment?.fnsGrossWtExp ?: "",
        infinitiProductDetails = infinitiProductDetails,
        midWeekFreeItem = icon
    )
}

/**
 * Combo children carry only display fields. Price, delivery and slot data come from the parent
 * product.
 */
private fun ProductDetail.toComboProductDTOS(): ComboProductDTOS = ComboProductDTOS(
    variantId = variantId ?: "",
    name = merchandiseName ?: "",
    prImage = media?.prImage ?: "",
    description = productDescriptors?.description ?: "",
    weightAndPieceDetails = TextValueWeightData(
        value = weightAndPieces?.displayWeight?.value ?: "",
        text = weightAndPieces?.displayWeight?.text ?: ""
    ).let {
        WeightAndPieceDetails(
            netWeight = weightAndPieces?.netWeight ?: "",
            netWeightUnit = weightAndPieces?.unit ?: "",
            uom = weightAndPieces?.uom ?: "",
            displayWeight = it
        )
    },
    netWtImgPdp = media?.netWtImgPdp ?: "",
    pdpServesImgUrl = media?.pdpServesImgUrl ?: "",
    pdpPiecesImgUrl = media?.pdpPiecesImgUrl ?: "",
    serves = weightAndPieces?.serves ?: "",
    pieces = weightAndPieces?.pieces ?: "",
    netWeight = weightAndPieces?.netWeight ?: ""
)

fun BrandingDetails.toBrandingDetailsDTOS(): BrandingDetailsDTOS {
    return BrandingDetailsDTOS(
        brandingDTOS = branding?.map {
            it.toBrandingDTOS()
        } as ArrayList<BrandingDTOS>
    )
}

/**
 * A missing brandingType is passed as "", which maps to BrandingType.EMPTY. A missing order
 * becomes 0.
 */
private fun Branding.toBrandingDTOS() = BrandingDTOS(
    brandingType = getBrandingTypeNew(brandingType ?: ""),
    content = content,
    image_url = imageUrl ?: "",
    mobile_image_url = mobileImageUrl ?: "",
    order = order ?: 0,
    proscons = if (proscons.isNullOrEmpty())
        emptyList()
    else
        proscons?.map {
            // Null entries in proscons stay as null entries in the mapped list.
            it?.toProsconsDTSO()
        } as List<ProsconsDTSO>,
    status = status,
    subtitle = subtitle ?: "",
    title = title ?: ""
)

/**
 * The result is never null even though the return type allows it. Null and unknown strings map to
 * EMPTY. Matching is case-sensitive, unlike getSlotAvailable, so "nutrition" also maps to EMPTY.
 */
fun getBrandingTypeNew(brandingType: String?): BrandingType? = when (brandingType) {
    "NUTRITION" -> {
        BrandingType.NUTRITION
    }

    "INGREDIENTS" -> {
        BrandingType.INGREDIENTS
    }

    "PACKAGING" -> {
        BrandingType.PACKAGING
    }

    "SOURCING_COOKING" -> {
        BrandingType.SOURCING_COOKING
    }

    else -> {
        BrandingType.EMPTY
    }
}

/**
 * A missing type is treated as false.
 */
private fun Proscons.toProsconsDTSO() = ProsconsDTSO(
    id = id,
    key = key,
    type = type ?: false,
)

/**
 * A null category yields id 0, parentId 0 and an empty name rather than a null object.
 */
private fun CategoryDetails?.toCategoryDetailsDTOS() = CategoryDetailsDTOS(
    categoryId = this?.id ?: 0,
    parentCategoryId = this?.parentId ?: 0,
    categoryName = this?.name ?: ""
)

// Deliverable types map to 0; only full slots (2) and out of stock (1) are flagged
fun getSlotAvailable(deliveryType: String?): Int {
    // Lowercasing makes the match case-insensitive, so "EXPRESS" and "Express" both map to 0. A
    // null type goes to the else branch and also yields 0.
    return when (deliveryType?.lowercase()) {
        "express",
        "today_scheduled",
        "choose_slot",
        "future_scheduled",
        "express delivery" -> {
            0
        }
        "all_slots_full" -> {
            2
        }
        "oos" -> {
            1
        }
        else -> {
            0
        }
    }
}
