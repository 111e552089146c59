/*
 * Two widget modes: showing no savings, or all of them.
 */
package com.syrizo.infiniti.utils

enum class SavingWidgetType {
    NO_SAVINGS,
    ALL_SAVINGS
}
