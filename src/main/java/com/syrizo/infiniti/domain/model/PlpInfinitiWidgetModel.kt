/*
 * Gathers a widget's plan, savings, product and display data; showWidget defaults to false and
 * benefits to an empty mutable list rather than null.
 */
package com.syrizo.infiniti.domain.model

data class PlpInfinitiWidgetModel(
    val showWidget: Boolean? = false,
    val experimentDetails: ExperimentDetails? = null,
    val benefits: ArrayList<Benefits> = ArrayList(),
    val savings: Savings? = null,
    val plan: PlanDetails? = null,
    val displayData: DisplayData? = null,
    val variantId: String? = null,
    val productInfo: ProductInfo? = null
)
