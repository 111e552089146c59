/*
 * Parcelable wrapper around a list of bill summary rows, so the rows can be passed between
 * components.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutBillSummaryData(
    val billSummaryData: List<BillSummaryDetails>
) : Parcelable
