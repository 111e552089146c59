/*
 * Pairs an Assets value with a Scale value; neither may be null or has a default.
 */
package com.syrizo.nps.domain.model

data class Options(
    val assets: Assets,
    val scale: Scale
)
