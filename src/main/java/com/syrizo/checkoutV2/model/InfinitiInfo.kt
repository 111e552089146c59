/*
 * Parcelable model of a title, icons and bill summary details.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The strings default to empty, but details has no default and must be supplied non-null.
 */
@Parcelize
data class InfinitiInfo(val title : String? ="" , val checkIcon : String? = "",
                        val infintiLogo :String? = "", val details :  List<BillSummaryDetails>): Parcelable
