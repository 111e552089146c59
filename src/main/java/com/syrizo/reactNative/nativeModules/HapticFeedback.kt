/*
 * Each constant is a one-shot vibration pattern, and trigger plays it on the given Vibrator: with
 * per-step strength on API 26 and newer, and with timings alone before that.
 */
package com.syrizo.reactNative.nativeModules

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * The haptic patterns JavaScript asks UtilModule for: vibration timings in milliseconds (off, on,
 * off, on...) and the strength of each step (0-255).
 */
enum class HapticFeedback(private val timings: LongArray, private val amplitudes: IntArray) {
    IMPACT_LIGHT(longArrayOf(0, 10), intArrayOf(0, 60)),
    IMPACT_MEDIUM(longArrayOf(0, 20), intArrayOf(0, 120)),
    IMPACT_HEAVY(longArrayOf(0, 30), intArrayOf(0, 255)),
    IMPACT_SOFT(longArrayOf(0, 15), intArrayOf(0, 40)),
    SELECTION(longArrayOf(0, 5), intArrayOf(0, 80)),
    SUCCESS(longArrayOf(0, 20, 60, 30), intArrayOf(0, 120, 0, 200)),
    WARNING(longArrayOf(0, 30, 80, 30), intArrayOf(0, 200, 0, 120)),
    ERROR(longArrayOf(0, 30, 50, 30, 50, 40), intArrayOf(0, 200, 0, 200, 0, 255));

    fun trigger(vibrator: Vibrator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A repeat index of -1 means no looping, so the waveform plays once.
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
        } else {
            // Before API 26 only the timings are sent, so each on step vibrates at the device's
            // default strength.
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, -1)
        }
    }
}
