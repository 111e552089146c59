/*
 * Holds one bill summary row, passed between Android components as a Parcelable; details nests
 * more rows of the same type, so rows form a tree.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillSummaryDetails(var attribute: String?,
                              var value: Int?,
                              var key: String?,
                              var waivedValue: Int?,
                              var message: String?,
                              var iconUrl: String?,
                              var infoIconUrl: String?,
                              var iconAction: String?,
                              var theme: String?,
                              var details: List<BillSummaryDetails>?) : Parcelable {

    fun showWelcomeRewardsTheme(): Boolean {
        // Works on a null theme too, giving false, and the match is case-sensitive, so "welcome"
        // gives false.
        return theme.equals("WELCOME")
    }
}
