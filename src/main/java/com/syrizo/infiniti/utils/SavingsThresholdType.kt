/*
 * Marks whether savings fall above or below a threshold.
 */
package com.syrizo.infiniti.utils

enum class SavingsThresholdType {
    ABOVE_THRESHOLD,
    BELOW_THRESHOLD
}
