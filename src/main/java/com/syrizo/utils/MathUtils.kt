/*
 * Converts between a value in min..max and its 0-to-1 fraction.
 */
package com.syrizo.utils

fun Float.interpolate(min: Int = 0, max: Int) = when (min) {
    0 -> this * max
    else -> this * (max - min) + min
}

fun Int.normalize(min: Int = 0, max: Int) = when (min) {
    0 -> this / max.toFloat()
    else -> (this - min) / (max - min).toFloat()
}

/**
 * Counts down from max: 3 in 0..10 gives 0.7.
 */
fun Int.invertedNormalize(min: Int = 0, max: Int) = when (min) {
    0 -> (max - this) / max.toFloat()
    else -> (max - this) / (max - min).toFloat()
}
