package com.syrizo.productsdiscovery.configs.theme

import android.content.Context
import com.syrizo.productsdiscovery.configs.ConfigConstants
import javax.inject.Inject

/**
 * Hands out the theme configurations by their ConfigConstants index. Each call builds a fresh
 * one, so a screen that changes its copy's colours leaves the other screens' copies alone.
 */
class ThemeConfiguration @Inject constructor(var context: Context) {

    fun getThemeConfiguration(index: Int): Any? = when (index) {
        ConfigConstants.TABLAYOUT_CONFIGURATION -> TabLayoutConfiguration(context)
        else -> null
    }
}
