/*
 * Callback fired when an item at an adapter position becomes visible, with an untyped info object.
 */
package com.syrizo.merchandising.widgets

interface WidgetListener {
    fun onItemVisible(infoObject: Any?, position: Int)
}
