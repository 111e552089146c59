/*
 * Holds one product's detail data in a single data class: identity, images, description, videos,
 * piece and weight figures, delivery and slot availability, prices, combo items and tag details,
 * with catalog and data-model types nested for weights and listing details.
 */
package com.syrizo.productDetails.domainModel

import com.syrizo.catalog.model.TextValueWeightData
import com.syrizo.catalog.model.WeightAndPieceDetails
import com.syrizo.productDetails.dataModel.InfinitiProductDetailsPLP
import com.syrizo.productDetails.dataModel.ProductVideos

/**
 * Every field except productVideos is nullable, and productVideos has no default, so callers must
 * always pass a list. The var fields can be reassigned after construction. If comboProductData is
 * omitted, it starts as a new empty list, though an explicit null is still accepted.
 */
data class ProductDetailsInfoDTOS(
    val prId: String?,
    val prName: String?,
    val singleImage: String?,
    val listOfImage: List<String>?,
    var productDescription: String?,
    var productHeaderTags: String?,
    var productVideos: List<ProductVideos>,
    var productNoOfPieces: String?,
    var productServes: String?,
    var productNetWt: String?,
    var productPiecesImg: String?,
    var productServesImg: String?,
    var productNetWtImg: String?,
    var isCombo: Int?,
    var nextAvailableBy: String?,
    val deliveryType: String?,
    val expressType: String?,
    val slotAvailable: Int?,
    val productBasePrice:Double?,
    val productDiscountedPrice:Double?,
    val productDiscountedPercentage:Double?,
    val weightAndPieceDetails: WeightAndPieceDetails?,
    val comboProductData: ArrayList<ComboProductDTOS>? = arrayListOf(),
    val havingAssociations:Boolean?,
    val primaryTagUrl:String?,
    val displayWeight: TextValueWeightData?,
    val detailedNetWeight: TextValueWeightData?,
    val detailedGrossWeight: TextValueWeightData?,
    val fnsGrossWtExp: String?,
    val infinitiProductDetailsPLP: InfinitiProductDetailsPLP?,
    val icon: String?
)
