/*
 * Wraps a label check reply: status code, message and LabelDataInfo payload.
 */
package com.syrizo.address.domain.model

data class ValidateLabelData(
    var statusCode: String,
    var message: String,
    var data: LabelDataInfo
)
