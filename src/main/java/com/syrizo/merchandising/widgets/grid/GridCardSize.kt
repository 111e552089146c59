/*
 * Names the three card sizes, matched by their cardSize strings.
 */
package com.syrizo.merchandising.widgets.grid

enum class GridCardSize(val cardSize : String) {
    SMALL("SMALL"),
    MEDIUM("MEDIUM"),
    LARGE("LARGE")
}
