/*
 * Mutable status code, message and list of LabelDataInfo entries.
 */
package com.syrizo.address.domain.model

data class LabelData(
    var statusCode: String,
    var message: String,
    var data: ArrayList<LabelDataInfo>
)
