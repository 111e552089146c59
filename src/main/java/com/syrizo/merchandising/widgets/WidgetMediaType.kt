/*
 * Lists the media kinds a widget can show and parses them from text.
 */
package com.syrizo.merchandising.widgets

enum class WidgetMediaType {
    LOTTIE,
    IMAGE,
    GIF;

    companion object {
        /**
         * Compares case-insensitively against constant names, so "gif" gives GIF; null or unknown
         * text returns null.
         */
        fun from(type: String?): WidgetMediaType? {
            for (widgetMediaType in entries) {
                if (widgetMediaType.name.equals(type, ignoreCase = true)) {
                    return widgetMediaType
                }
            }
            return null
        }
    }
}
