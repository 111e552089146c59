/*
 * A name plus flags saying whether blocks, towers, floors and company apply.
 */
package com.syrizo.address.domain.model

data class Attributes(
    val blocks: Boolean,
    val towers: Boolean,
    val floors: Boolean,
    val company: Boolean,
    val name: String
)
