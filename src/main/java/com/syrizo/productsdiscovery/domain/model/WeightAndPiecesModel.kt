/*
 * Mutable holder for a product's weight, pieces, serves and unit text; every field is nullable and
 * defaults to empty.
 */
package com.syrizo.productsdiscovery.domain.model

data class WeightAndPiecesModel(
    var grossWeight: String? = "",
    var netWeight: String? = "",
    var pieces: String? = "",
    var serves: String? = "",
    var unit: String? = "",
    var uom: String? = "",
)
