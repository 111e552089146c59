package com.syrizo.merchandising.home.presentation.giveaway

import android.util.Log

/**
 * Debug log line of the giveaway sheet, under one tag.
 */
internal fun logger(message: String) {
    Log.d("GiveawayBottomSheet", message)
}
