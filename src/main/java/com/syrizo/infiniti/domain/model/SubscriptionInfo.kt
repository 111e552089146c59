/*
 * Groups subscription state, end dates, benefit and savings text, a list of savings breakdown
 * entries, icons and experiment labels.
 */
package com.syrizo.infiniti.domain.model

/**
 * Every field defaults to null, so readers must handle any value being absent.
 */
data class SubscriptionInfo(
    val state: String? = null,
    val endDate: String? = null,
    val endingOn: String? = null,
    val benefitsMsg: String? = null,
    val icon: String? = null,
    val savingMessage: String? = null,
    val savingsSubText: String? = null,
    val savingAmount: String? = null,
    val savingAmountTag: String? = null,
    val savingsType: String? = null,
    val savingsBreakdown: List<SavingsBreakDown>? = null,
    val persuasionMessage: String? = null,
    val widgetType: String? = null,
    val icons: List<Icons>? = null,
    val variantName: String? = null,
    val experimentName: String? = null,
)
