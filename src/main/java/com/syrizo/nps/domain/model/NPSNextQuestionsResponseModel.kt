/*
 * Wraps a single NextData value, which may be null.
 */
package com.syrizo.nps.domain.model

data class NPSNextQuestionsResponseModel(
    val data: NextData?
)
