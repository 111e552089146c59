/*
 * Holds an entity's required type plus optional name, description and attributes.
 */
package com.syrizo.address.domain.model

data class Properties(
    val entityType: String,
    val entityName: String? = null,
    val entityDesc: String? = null,
    val attributes: Attributes? = null
)
