/*
 * Shared string keys for a deeplink url, layout and widget ids, source and position.
 */
package com.syrizo.global.util

object AppConstantsNew {

    const val DEEPLINK_URL = "url"
    const val KEY_HP_LAYOUT_ID = "hpLayoutId"
    const val HP_WIDGET_ID_KEY = "hpwidgetid"
    const val SOURCE = "source"
    const val POSITION = "pos"
}
