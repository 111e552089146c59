package com.syrizo.merchandising.widgets.widgetconfig

import android.graphics.Color
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject

/**
 * Widget Common configuration design exposes
 *   - Margin specification
 *   - Background specification
 *   - Dimension calculation
 */
interface WidgetConfigurationImpl {
    // Left Margin of widget
    val leftMargin: Int get() {
        // Both margins default to 16 and the background to white unless overridden; only
        // calculateDimensions has no default and must be implemented.
        return 16
    }
    // Right Margin of widget
    val rightMargin: Int get() {
        return 16
    }
    // Background color of widget
    fun getBackgroundColor(): Int {
        return Color.WHITE
    }
    // Width and height calculation of widget
    fun calculateDimensions(): WidgetConfigurationObject
}
