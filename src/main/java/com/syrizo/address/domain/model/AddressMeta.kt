/*
 * Optional residence detail and point-of-interest id and name for an address, all defaulting to
 * null.
 */
package com.syrizo.address.domain.model

data class AddressMeta(
    val residenceDetail: ResidenceDetail ?= null,
    val poiId: String ?= null,
    val poiName:String?=null
)
