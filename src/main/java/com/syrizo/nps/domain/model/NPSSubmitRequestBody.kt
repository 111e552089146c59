/*
 * Holds a single nullable ActionMetaData, so an instance may carry no metadata at all.
 */
package com.syrizo.nps.domain.model

data class NPSSubmitRequestBody (
    val actionMetaData: ActionMetaData?
)
