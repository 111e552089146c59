/*
 * Converts the product-detail response models into the domain DTOs and widget model that the
 * product page reads. BffData.toProductDetailDTSO is the entry point: it hands each section of the
 * response to a private mapper for product info, recipes, branding, images, category and
 * recommended products. Recommended products go through DiscoveryProductV2.toProductDetails
 * instead, and the result is a Product_details widget model. Nullable inputs mostly become "", 0,
 * 0.0, false or empty lists. Both product mappers use getSlotAvailable to turn the delivery type
 * into a slot flag, and no mapper keeps state, so they can be called in any order.
 */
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

/**
 * A missing productDetails leaves the info DTO null, but the image and category DTOs are still
 * built from the null receiver with default values. A null or empty recommended list gives a new
 * empty ArrayList. Recipe and recommended lists are copied into ArrayLists, and infinitiDetails
 * and experimentDetails pass through unchanged.
 */
fun BffData.toProductDetailDTSO(): ProductDetailDTSO {
    return ProductDetailDTSO(
        productDetails?.toProductDetailsInfoDTSO(),
        recipeDetails?.map { it.toRecipeDTOS() }?.let { ArrayList(it) } ?: arrayListOf(),
        brandingDetails?.toBrandingDetailsDTOS(),
        productDetails.toImageDTOS(),
        categoryDetails.toCategoryDetailsDTOS(),
        recommendedProducts
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.toProductDetails() }
            ?.let { ArrayList(it) }
            ?: arrayListOf(),
        infinitiDetails,
        experimentDetails
    )
}

fun DiscoveryProductV2.toProductDetails(): Product_details {
    // Only the first product is mapped and any others are ignored. A null list gives all defaults,
    // and an empty list does the same.
    val fetchedProduct = this.products?.firstOrNull()

    // The constructor takes its arguments by position with no names, so each value must stay in
    // its slot. Many slots are filled with fixed "", 0, 0.0 or false rather than with product
    // data.
    return Product_details(
        "",
        fetchedProduct?.discountPercentage ?: 0.0,
        0,
        fetchedProduct?.weightAndPieces?.netWeight ?: "",
        0,
        emptyList(),
        fetchedProduct?.merchandiseName ?: "",
        fetchedProduct?.weightAndPieces?.pieces ?: "",
        fetchedProduct?.weightAndPieces?.serves ?: "",
        fetchedProduct?.weightAndPieces?.uom ?: "",
        "",
        fetchedProduct?.deliveryType ?: "",
        fetchedProduct?.expressType ?: "",
        // Piece-based products show their net weight, others their piece count
        if (fetchedProduct?.weightAndPieces?.uom == "Pieces") {
            // The check is exact and case-sensitive. uom "Pieces" with netWeight "500g" gives
            // "500g", while uom "pieces" falls to the else branch and gives the piece count.
            fetchedProduct?.weightAndPieces?.netWeight ?: ""
        } else {
            fetchedProduct?.weightAndPieces?.pieces ?: ""
        },
        fetchedProduct?.basePrice ?: 0.0,
        0,
        getSlotAvailable(fetchedProduct?.deliveryType),
        fetchedProduct?.variantId ?: "",
        "",
        fetchedProduct?.nextAvailableBy ?: "",
        fetchedProduct?.media?.prImage ?: "",
        0,
        0,
        fetchedProduct?.weightAndPieces?.grossWeight ?: "",
        "",
        0.0,
        fetchedProduct?.isCombo == 1,
        fetchedProduct?.discountPercentage?.toDouble() ?: 0.0,
        0.0,
        fetchedProduct?.merchandiseName ?: "",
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
        TextValueWeightData(
            value = fetchedProduct?.weightAndPieces?.displayWeight?.value ?: "",
            text = fetchedProduct?.weightAndPieces?.displayWeight?.text ?: ""
        ).let {
            // Combines net weight, unit and uom with the display weight pair, and each part
            // defaults to "" when missing. The same pattern appears in both ProductDetail mappers
            // below.
            WeightAndPieceDetails(
                fetchedProduct?.weightAndPieces?.netWeight ?: "",
                fetchedProduct?.weightAndPieces?.unit ?: "",
                fetchedProduct?.weightAndPieces?.uom ?: "",
                it
            )
        },
        0.0,
        false,
        fetchedProduct?.discountPercentage?.toDouble() ?: 0.0,
        fetchedProduct?.discountedPrice ?: 0.0,
        fetchedProduct?.productId ?: "",
        fetchedProduct?.primaryTag?.url ?: "",
        fetchedProduct?.infinitiProductDetails?.effectivePrice ?: 0.0,
        fetchedProduct?.infinitiProductDetails?.cashbackAmount ?: 0.0,
        fetchedProduct?.productLevelExperiment?.fnsGrossWtExp ?: "CONTROL",
        fetchedProduct?.icon ?: ""
    )

}

/**
 * Accepts a null receiver, so the caller needs no safe call. productImageUrls stays null when
 * media or images is null, while the other two fields fall back to "".
 */
private fun ProductDetail?.toImageDTOS() = ImageDetailsDTOS(
    productImage = this?.media?.prImage ?: "",
    productImageUrls = this?.media?.images,
    ivPrimaryImgUrl = this?.primaryTag?.url ?: ""
)

/**
 * Copies the fields as they are, with no defaults applied.
 */
fun RecipeDetails.toRecipeDTOS() = RecipeDTOS(
    title = title,
    description = description,
    images = images,
    id = id
)

/**
 * Runs only when productDetails is non-null. isCombo, deliveryType, expressType, the three price
 * fields, infinitiProductDetails and icon are passed through without defaults. The gross-weight
 * experiment falls back to "" here, whereas toProductDetails falls back to "CONTROL". The display
 * weight is sent twice: once inside WeightAndPieceDetails and once as its own TextValueWeightData.
 */
private fun ProductDetail.toProductDetailsInfoDTSO(): ProductDetailsInfoDTOS {
    return ProductDetailsInfoDTOS(
        variantId ?: "",
        merchandiseName ?: "",
        media?.prImage ?: "",
        media?.images,
        productDescriptors?.description ?: "",
        productDescriptors?.productHeaderTags ?: "",
        media?.productVideos ?: emptyList(),
        weightAndPieces?.pieces ?: "",
        weightAndPieces?.serves ?: "",
        weightAndPieces?.netWeight ?: "",
        media?.pdpPiecesImgUrl ?: "",
        media?.pdpServesImgUrl ?: "",
        media?.netWtImgPdp ?: "",
        isCombo,
        nextAvailableBy ?: "",
        deliveryType,
        expressType,
        getSlotAvailable(deliveryType),
        basePrice,
        discountedPrice,
        discountPercentage,
        TextValueWeightData(
            value = weightAndPieces?.displayWeight?.value ?: "",
            text = weightAndPieces?.displayWeight?.text ?: ""
        ).let {
            WeightAndPieceDetails(
                weightAndPieces?.netWeight ?: "",
                weightAndPieces?.unit ?: "",
                weightAndPieces?.uom ?: "",
                it
            )
        },
        if (comboChildProduct.isNullOrEmpty()) {
            // A null or empty child list becomes an empty ArrayList, so combos without children
            // never get null.
            arrayListOf()
        } else {
            // Each child is a full ProductDetail, and toComboProductDTOS reduces it to name,
            // image, description and weight fields.
            comboChildProduct?.map { it.toComboProductDTOS() } as ArrayList<ComboProductDTOS>
        },
        havingAssociations ?: false,
        primaryTag?.url ?: "",
        TextValueWeightData(
            value = weightAndPieces?.displayWeight?.value ?: "",
            text = weightAndPieces?.displayWeight?.text ?: ""
        ),
        TextValueWeightData(
            value = weightAndPieces?.detailedGrossWeight?.value ?: "",
            text = weightAndPieces?.detailedGrossWeight?.text ?: ""
        ),
        TextValueWeightData(
            value = weightAndPieces?.detailedNetWeight?.value ?: "",
            text = weightAndPieces?.detailedNetWeight?.text ?: ""
        ),
        productLevelExperiment?.fnsGrossWtExp ?: "",
        infinitiProductDetails,
        icon
    )
}

/**
 * Uses the same "" defaults as the parent mapper, so a child with no weightAndPieces still yields
 * blank weight text instead of failing.
 */
private fun ProductDetail.toComboProductDTOS(): ComboProductDTOS = ComboProductDTOS(
    variantId ?: "",
    merchandiseName ?: "",
    media?.prImage ?: "",
    productDescriptors?.description ?: "",
    TextValueWeightData(
        value = weightAndPieces?.displayWeight?.value ?: "",
        text = weightAndPieces?.displayWeight?.text ?: ""
    ).let {
        WeightAndPieceDetails(
            weightAndPieces?.netWeight ?: "",
            weightAndPieces?.unit ?: "",
            weightAndPieces?.uom ?: "",
            it
        )
    },
    media?.netWtImgPdp ?: "",
    media?.pdpServesImgUrl ?: "",
    media?.pdpPiecesImgUrl ?: "",
    weightAndPieces?.serves ?: "",
    weightAndPieces?.pieces ?: "",
    weightAndPieces?.netWeight ?: ""
)

/**
 * A null branding list gives an empty ArrayList. Entries keep their incoming order, and nothing
 * here sorts them by their order field.
 */
fun BrandingDetails.toBrandingDetailsDTOS(): BrandingDetailsDTOS {
    return BrandingDetailsDTOS(
        branding?.map {
            it.toBrandingDTOS()
        }?.let { ArrayList(it) } ?: arrayListOf()
    )
}

/**
 * A null brandingType is passed as "", which getBrandingTypeNew maps to EMPTY. A missing order
 * becomes 0, while content and status are copied unchanged.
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
            // Each non-null entry is mapped to ProsconsDTSO, and a null entry stays null in the
            // resulting list.
            it?.toProsconsDTSO()
        } as List<ProsconsDTSO>,
    status = status,
    subtitle = subtitle ?: "",
    title = title ?: ""
)

/**
 * Matching is exact and case-sensitive, unlike getSlotAvailable. For example, "nutrition", "" or
 * null all give EMPTY. The return type is nullable, but every branch returns a value.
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
 * id and key are copied as they are, and a missing type becomes false.
 */
private fun Proscons.toProsconsDTSO() = ProsconsDTSO(
    id = id,
    key = key,
    type = type ?: false,
)

/**
 * A null receiver or null fields give categoryId 0, parentCategoryId 0 and an empty name.
 */
private fun CategoryDetails?.toCategoryDetailsDTOS() = CategoryDetailsDTOS(
    categoryId = this?.id ?: 0,
    parentCategoryId = this?.parentId ?: 0,
    categoryName = this?.name ?: ""
)

// Deliverable types map to 0; only full slots (2) and out of stock (1) are flagged
fun getSlotAvailable(deliveryType: String?): Int {
    // The input is lowercased first, so "OOS" gives 1 and "Express Delivery" gives 0. A null input
    // skips lowercase and reaches else, which also gives 0, as does any unknown value.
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
