/*
 * Converts widget-list API data into bottom-navigation display data. A null showWidget becomes
 * false, and null URLs become empty strings. Only the first Lottie entry's URL is used, and the
 * state comes from matching the widget's display text.
 */
package com.syrizo.infiniti.data.remote.mapper

import com.syrizo.infiniti.data.remote.model.InfinitiBottomNavData
import com.syrizo.infiniti.data.remote.model.InfinitiState
import com.syrizo.infiniti.data.remote.model.InfinitiWidgetListData
import com.syrizo.infiniti.data.remote.model.Widget

fun InfinitiWidgetListData.toDomainModel(): InfinitiBottomNavData = InfinitiBottomNavData(
    showWidget = showWidget ?: false,
    iconUrl = widget?.icon ?: "",
    lottieUrl = widget?.lottieList?.firstOrNull()?.url ?: "",
    state = widget.getInfinitiState()
)

/**
 * The cases are checked in order and compared case-insensitively. A null widget or null text
 * matches none of them, because null.equals(text) is false, so the result is Default. For example,
 * "renew now" gives Expired, carrying the text and sub-text with nulls turned into empty strings.
 */
private fun Widget?.getInfinitiState(): InfinitiState {
    return when {
        this?.displayText.equals("Active", ignoreCase = true) -> InfinitiState.Active(this?.displayText?:"",this?.displaySubText?:"")
        this?.displayText.equals("Expiring", ignoreCase = true) -> InfinitiState.Expiring(this?.displayText?:"",this?.displaySubText?:"")
        this?.displayText.equals("Renew now", ignoreCase = true) -> InfinitiState.Expired(this?.displayText?:"",this?.displaySubText?:"")
        this?.displayText.equals("Save more", ignoreCase = true) -> InfinitiState.BuyNow(this?.displayText?:"",this?.displaySubText?:"")

        else -> InfinitiState.Default
    }
}
