/*
 * Groups a product variant's two integer prices, descriptions, image strings, benefit and FAQ
 * lists, terms text and an auto-select flag in one immutable value.
 */
package com.syrizo.infiniti.domain.model

/**
 * All properties are nullable and default to null, so an instance can be built with no arguments
 * and readers must handle absent values.
 */
data class InfinitiProductDetails(
    val id: String? = null,
    val variantId: String? = null,
    val basePrice: Int? = null,
    val discountedPrice: Int? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val productShortname: String? = null,
    val icon: String? = null,
    val persuasionBanner: String? = null,
    val logo: String? = null,
    val benefits: List<InfinitiBenefit>? = null,
    val faq: List<InfinitiFaq>? = null,
    val tnc: String? = null,
    val persuasionMsg: String? = null,
    val autoSelect: Boolean? = null
)
