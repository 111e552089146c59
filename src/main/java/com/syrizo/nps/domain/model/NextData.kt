/*
 * Groups four nullable strings with an optional NextQuestion; any of these fields may be null.
 */
package com.syrizo.nps.domain.model

data class NextData(
    val message: String?,
    val action: String?,
    val asset: String?,
    val subAsset: String?,
    val question: NextQuestion?
)
