/*
 * Holds eleven required Frame values with the backticked names 0 through 10, read as properties
 * rather than by index.
 */
package com.syrizo.nps.domain.model

data class Frames(
    val `0`: Frame,
    val `1`: Frame,
    val `10`: Frame,
    val `2`: Frame,
    val `3`: Frame,
    val `4`: Frame,
    val `5`: Frame,
    val `6`: Frame,
    val `7`: Frame,
    val `8`: Frame,
    val `9`: Frame
)
