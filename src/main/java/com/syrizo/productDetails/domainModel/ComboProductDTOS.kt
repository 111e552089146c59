/*
 * Describes one product inside a combo: id, name, image, description and weight-and-piece details,
 * plus net weight, serves and piece count as strings, each with an image field.
 */
package com.syrizo.productDetails.domainModel

import com.syrizo.catalog.model.WeightAndPieceDetails

data class ComboProductDTOS(
    val productId: String,
    val prName: String,
    val prImage: String,
    val description: String,
    val weightAndPieceDetails: WeightAndPieceDetails,
    val prNetWtImg: String,
    val prServesImg: String,
    val prPiecesImg: String,
    val prServes: String,
    val prNoOfPieces: String,
    val prNetWt: String
)
