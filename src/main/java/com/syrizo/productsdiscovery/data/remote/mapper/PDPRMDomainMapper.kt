/*
 * Turns a nullable product-details API response into an ordered list of page widgets, plus private
 * mappers that turn the nested API models into domain models. toRMDomain checks the response
 * sections in a fixed order: RM details, similar RMs, all RM products, recommended products, then
 * recipes. Each section that is present adds one widget, so the widget order follows that
 * sequence. Both product sections wrap each mapped product in a WidgetDetail carrying a
 * placeholder loyalty config, then put those details inside one WidgetData under the "PRODUCT"
 * view type. Null API fields become empty strings, zeros, false, empty lists or
 * default-constructed models.
 */
package com.syrizo.productsdiscovery.data.remote.mapper

import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.widgetconfig.AutoRenewal
import com.syrizo.merchandising.widgetconfig.CartLoyalty
import com.syrizo.merchandising.widgetconfig.DynamicWidgetData
import com.syrizo.merchandising.widgetconfig.MeatopiaData
import com.syrizo.merchandising.widgetconfig.NonSubscribedUser
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.SubscribedUser
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.productDetails.mapper.toProductDetails
import com.syrizo.productDetails.mapper.toRecipeDTOS
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productsdiscovery.data.remote.model.PdpBaseApiModel
import com.syrizo.productsdiscovery.data.remote.model.ProductDescriptorsApiModel
import com.syrizo.productsdiscovery.data.remote.model.ProductMediaApiModel
import com.syrizo.productsdiscovery.data.remote.model.ProductRMApiModel
import com.syrizo.productsdiscovery.data.remote.model.SizeVariation
import com.syrizo.productsdiscovery.data.remote.model.VariantProductApiModel
import com.syrizo.productsdiscovery.data.remote.model.WeightAndPiecesApiModel
import com.syrizo.productsdiscovery.domain.model.AvailableDetailModel
import com.syrizo.productsdiscovery.domain.model.FgMediaModel
import com.syrizo.productsdiscovery.domain.model.ProductDescriptorsModel
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.ProductMediaModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.StartPricingInfo
import com.syrizo.productsdiscovery.domain.model.TotalAmountRMModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel
import com.syrizo.productsdiscovery.domain.model.WeightAndPiecesModel
import com.syrizo.productsdiscovery.utils.ListingConstants

/**
 * A null receiver, or a null data, gives back an empty list rather than null. The result holds at
 * most five widgets, one per section found.
 */
fun PdpBaseApiModel?.toRMDomain(): MutableList<ProductDetailsPageWidgets> {
    val listOfWidgets: MutableList<ProductDetailsPageWidgets> = mutableListOf()
    // This is the first check, so when rmDetails is present its "rm_details" widget is at index 0
    // of the result.
    this?.data?.rmDetails?.let {
        listOfWidgets.add(
            ProductDetailsPageWidgets(
                viewTypeString = "rm_details",
                widgetDataType = it.toProductDetailsRMModel()
            )
        )
    }
    // The similar-RM data is converted by toRMSimilarProducts and stored as this widget's data
    // without further wrapping.
    this?.data?.similarRMs?.let {
        listOfWidgets.add(
            ProductDetailsPageWidgets(
                viewTypeString = ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT,
                widgetDataType = it.toRMSimilarProducts()
            )
        )
    }
    // This list is filled only when allRMProducts is non-null and non-empty, and it is used only
    // inside this block.
    val allRmProducts = mutableListOf<Product_details>()
    this?.data?.allRMProducts?.let { apiList ->
        val rmDetails = mutableListOf<WidgetDetail>()
        // An empty product list adds no widget. The recipes section below has no such check.
        if (apiList.isNotEmpty()) {
            allRmProducts.addAll(apiList.map {
                it.toProductDetails()
            })
            // allRmProducts[index] is the same object as product_details, so either reference
            // gives the current card.
            allRmProducts.forEachIndexed { index, product_details ->
                // Placeholder loyalty config attached to every product card
                val noUserLoyalty = NonSubscribedUser("", "", mutableListOf(), "")
                // The subscribed-user fields are all zero, empty or false, and the same
                // placeholder values are built again for every product.
                val userLoyalty = SubscribedUser(0, 0, "", "", 0, 0, "", false, "", "", "", "", "", "")
                val loyalty = CartLoyalty("", "")
                val autoRenewal = AutoRenewal(false, false)
                val meatopiaDataV2 =
                    MeatopiaData(userLoyalty, noUserLoyalty, false, false, loyalty, "", "", autoRenewal)

                // The card takes the product's id, and its title is built from the RM's
                // merchandiseName. For example, a name of "Chicken" gives "All Chicken Products".
                val widgetDetails = WidgetDetail(
                    allRmProducts[index].id, "",
                    "All ${this?.data?.rmDetails?.merchandiseName} Products",
                    7, "", "",
                    "", "",
                    null, CategoryDatum(), allRmProducts[index],
                    7, meatopiaDataV2, null
                )
                rmDetails.add(widgetDetails)
            }
            // One WidgetData holds every card of this section. Its title matches the card titles,
            // its subtitle is "Recommended", and rmDetails goes in as the detail list.
            val productWidgetData = WidgetData(
                "",
                7,
                "All ${this?.data?.rmDetails?.merchandiseName} Products",
                "Recommended",
                "",
                true,
                "",
                "",
                "",
                "",
                0,
                "",
                0,
                rmDetails,
                mutableListOf(),
                7,
                LoyaltyResponse(),
                0,
                0,
                "",
                DynamicWidgetData("")
            )
            // widgetDataType is a one-element list, so the section renders as a single product
            // widget under "PRODUCT".
            val widgets = ProductDetailsPageWidgets(
                viewTypeString = "PRODUCT",
                widgetDataType = mutableListOf(productWidgetData)
            )
            listOfWidgets.add(widgets)
        }
    }
    val recommendedProducts = mutableListOf<Product_details>()
    // This mirrors the all-products block, but every card and the header use the fixed title "You
    // may also like".
    this?.data?.recommendedProducts?.let { apiList ->
        val rmList = mutableListOf<WidgetDetail>()
        // An empty recommended list adds no widget.
        if(apiList.isNotEmpty()){
            recommendedProducts.addAll(apiList.map {
                it.toProductDetails()
            })
            recommendedProducts.forEachIndexed { index, product_details ->
                val noUserLoyalty = NonSubscribedUser("", "", mutableListOf(), "")
                val userLoyalty = SubscribedUser(0, 0, "", "", 0, 0, "", false, "", "", "", "", "", "")
                val loyalty = CartLoyalty("", "")
                val autoRenewal = AutoRenewal(false, false)
                val meatopiaDataV2 =
                    MeatopiaData(userLoyalty, noUserLoyalty, false, false, loyalty, "", "", autoRenewal)

                // Unlike the block above, the id comes from product_details.id, which is the same
                // object as recommendedProducts[index].
                val widgetDetails = WidgetDetail(
                    product_details.id, "",
                    "You may also like",
                    7, "", "",
                    "", "",
                    null, CategoryDatum(), recommendedProducts[index],
                    7, meatopiaDataV2, null
                )
                rmList.add(widgetDetails)
            }

            val listData = WidgetData(
                "",
                7,
                "You may also like",
                "Recommended",
                "",
                true,
                "",
                "",
                "",
                "",
                0,
                "",
                0,
                rmList,
                mutableListOf(),
                7,
                LoyaltyResponse(),
                0,
                0,
                "",
                DynamicWidgetData("")
            )
            val widgets = ProductDetailsPageWidgets(
                viewTypeString = "PRODUCT",
                widgetDataType = mutableListOf(listData)
            )
            listOfWidgets.add(widgets)
        }
    }
    // No emptiness check is made here, so an empty recipe list still adds a "RECIPES" widget whose
    // data is an empty list.
    this?.data?.recipeDetails?.let { apiList ->
        val recipeList =  apiList.map {
                it.toRecipeDTOS()
            }
        val widgets = ProductDetailsPageWidgets(
            viewTypeString = "RECIPES",
            widgetDataType = recipeList
        )
        listOfWidgets.add(widgets)
    }
    return listOfWidgets
}

/**
 * The second constructor argument is always an empty string. isRepeatUser is true only when
 * selectedVariant is non-null and non-empty.
 */
private fun ProductRMApiModel.toProductDetailsRMModel(): ProductDetailsRMModel {
    return ProductDetailsRMModel(
        this.productId.orEmpty(),
        "",
        this.archetype.orEmpty(),
        this.merchandiseName.orEmpty(),
        this.vernacularKeywords ?: emptyList(),
        this.shortDescription ?: "",
        this.primaryTag?.infoText ?: "",
        this.secondaryTag?.infoText ?: "",
        this.variations?.map { it.toDomainModel() } ?: emptyList(),
        this.media?.fgMedia?.map { it.toDomainModel() } ?: emptyList(),
        this.availableVariations?.toDomainModel() ?: AvailableDetailModel(),
        isRepeatUser = this.selectedVariant.isNullOrEmpty().not(),
        // Missing user type is treated as a new user
        rmUserType = (this.rmUserType ?: "NEW").lowercase().plus("_FNS")
    )
}

/**
 * A variation counts as available unless getSlotAvailable returns 1 (out of stock). A missing delivery
 * type is passed in as an empty string.
 */
private fun SizeVariation.toDomainModel(): RMSizeVariationModel {
    // getSlotAvailable is called twice with the same argument: once for the isAvailable flag and
    // once for slotAvailable. Null entries in the media list become a default FgMediaModel, so the
    // media list keeps the API list's length. The price break-up is mapped without a safe call.
    // The total amount uses one, and falls back to a default TotalAmountRMModel when
    // priceBreakdown or its totalAmount is null.
    return RMSizeVariationModel(
        isAvailable = getSlotAvailable(this.deliveryType ?: "") != 1,
        name = this.name ?: "",
        value = this.value ?: "",
        bgColor = this.bgColor ?: "",
        media = this.media?.map { it?.toDomainModel() ?: FgMediaModel() } ?: emptyList(),
        piecesPerGrossWeight = this.piecesPerGrossWeight ?: "",
        startPriceInfo = this.pricingInfo?.toDomainModel() ?: StartPricingInfo(),
        serves = this.serves ?: "",
        weightSubtext = this.weightSubtext.orEmpty(),
        products = this.products?.map { it.toVariantProductModel() } ?: emptyList(),
        availableVariations = this.availableVariations?.toDomainModel() ?: AvailableDetailModel(),
        deliveryType = this.deliveryType ?: "",
        slotAvailable = getSlotAvailable(this.deliveryType ?: ""),
        priceBreakUpRMModel = this.priceBreakdown.toDomainModel(),
        totalAmountPriceModel = this.priceBreakdown?.toDomainModel()?.totalAmount ?: TotalAmountRMModel()
    )
}

/**
 * Missing numbers default to 0.0, and isCombo defaults to 0. Nested media, descriptors and weight
 * data fall back to default-constructed models.
 */
private fun VariantProductApiModel.toVariantProductModel(): VariantProductModel {
    return VariantProductModel(
        baseDiscount = this.baseDiscount ?: 0.0,
        basePrice = this.basePrice ?: 0.0,
        deliveryType = this.deliveryType ?: "",
        discountPercentage = this.discountPercentage ?: 0.0,
        discountedPrice = this.discountedPrice ?: 0.0,
        hasAddOns = this.hasAddOns ?: false,
        isCombo = this.isCombo ?: 0,
        media = this.media?.toDomain() ?: ProductMediaModel(),
        merchandiseName = this.merchandiseName ?: "",
        nextAvailableBy = this.nextAvailableBy ?: "",
        productDescriptors = this.productDescriptors?.toDomainProductDescriptorsModel()
            ?: ProductDescriptorsModel(),
        slug = this.slug ?: "",
        variantId = this.variantId ?: "",
        weightAndPieces = this.weightAndPieces?.toDomainWeightAndPiecesModel()
            ?: WeightAndPiecesModel(),
        slotAvailable = getSlotAvailable(this.deliveryType)

    )
}

// Falls back to the primary image when no image list is present
private fun ProductMediaApiModel.toDomain(): ProductMediaModel{
    // A non-empty images list is used as it is. Otherwise a non-empty prImage becomes a
    // one-element list. For example, images null and prImage "a.jpg" gives ["a.jpg"], and if both
    // are null or empty the result is an empty list.
    val images = if(!this.images.isNullOrEmpty()) this.images ?: emptyList() else if(this.prImage.isNullOrEmpty().not()) listOf(this.prImage ?: "") else emptyList()
    return ProductMediaModel(
        images = images,
        prImage = this.prImage ?: ""
    )
}

private fun ProductDescriptorsApiModel.toDomainProductDescriptorsModel():ProductDescriptorsModel{
    // Each null descriptor field becomes an empty string.
    return ProductDescriptorsModel(
        description = this.description?:"",
        productShortname = this.productShortname?:"",
        uspDescription = this.uspDescription?:""
    )
}

private fun WeightAndPiecesApiModel.toDomainWeightAndPiecesModel(): WeightAndPiecesModel{
    // All six fields are strings, and each null one becomes an empty string. No number conversion
    // is done.
    return WeightAndPiecesModel(
        grossWeight = this.grossWeight?:"",
        netWeight = this.netWeight?:"",
        pieces = this.pieces?:"",
        serves = this.serves?:"",
        unit = this.unit?:"",
        uom = this.uom?:"",
    )
}
