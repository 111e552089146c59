/*
 * Pairs a required file string with an optional Frames value that may be null.
 */
package com.syrizo.nps.domain.model

data class Assets(
    val file: String,
    val frames: Frames?
)
