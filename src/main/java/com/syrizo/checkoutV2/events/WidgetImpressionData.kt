/*
 * Carries the fields of one widget impression event; most are mutable and defaulted, so callers
 * pass only source, source info and slot visibility plus whatever applies.
 */
package com.syrizo.checkoutV2.events

import com.syrizo.checkoutV2.model.BillSummaryDetails

data class WidgetImpressionData(
    var impressionSource: String,
    var impressionSourceInfo: String,
    var impressionPosition: Int? = 0,
    var isSlotShown: Boolean?,
    var productId: String = "",
    var productName: String = "",
    var price: String = "",
    var discountedPrice: String = "",
    var cardName: String = "",
    var secondaryPosition: Int? = 0,
    var savingsText: String = "",
    var savingsSubtext: String = "",
    var experimentName: String = "",
    var variantName: String = "",
    val cName: String = "",
    val billSummeryList: List<BillSummaryDetails>? = null,
) {
    /**
     * Builds the bill-summary impression: the section name goes to cName and the list to
     * billSummeryList, while product, price, savings and experiment fields stay empty strings and
     * secondaryPosition stays 0.
     */
    constructor(
        cartPage: String,
        widgetBillSummary: String,
        impressionPosition: Int,
        isSlotShown: Boolean,
        billsummarysection: String,
        billSummary: List<BillSummaryDetails>
    ) :
            this(
                impressionSource = cartPage,
                impressionSourceInfo = widgetBillSummary,
                impressionPosition = impressionPosition,
                isSlotShown = isSlotShown,
                cName = billsummarysection,
                billSummeryList = billSummary
            )
}
