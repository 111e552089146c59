/*
 * Holds a start and an end Int as two required values.
 */
package com.syrizo.nps.domain.model

data class Frame(
    val start: Int,
    val end: Int
)
