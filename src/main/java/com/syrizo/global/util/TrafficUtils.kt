/*
 * Converts between byte counts and short decimal-unit strings, samples total device traffic over
 * one second to report a rate, and checks whether Wi-Fi is joined to a network. Both formatters
 * share the same unit choice and rounding rules.
 */
package com.syrizo.global.util

import android.content.Context
import android.net.TrafficStats
import android.net.wifi.WifiManager
import java.util.Locale

class TrafficUtils {

    companion object {

        /**
         * Decimal multipliers, not 1024-based, which convertToBytes and both formatters rely on.
         */
        val GB = 1000000000L
        val MB = 1000000L
        val KB = 1000L

        // The value is scaled to bytes first, then truncated to a whole number of bytes
        fun convertToBytes(value: Float, unit: String): Long {
            // Units must match exactly, in uppercase with no space: 1.5f with MB gives 1500000,
            // while mb or " MB" gives 0.
            return when (unit) {
                "GB" -> (value.toDouble() * GB).toLong()
                "MB" -> (value.toDouble() * MB).toLong()
                "KB" -> (value.toDouble() * KB).toLong()
                else -> 0L
            }
        }

        fun isWifiConnected(context: Context): Boolean {
            val wm = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (wm != null && wm.isWifiEnabled) {
                val wifiInfo = wm.connectionInfo
                // A networkId of -1 means Wi-Fi is on but not associated with any network.
                return wifiInfo.networkId != -1
            }
            return false
        }

        fun getNetworkSpeed(): String {
            var value: Float = 0f
            var mobileUnit: String = "KB"

            // Blocks the caller for about one second, and the change in total received plus sent
            // bytes is the per-second rate. An interrupted sleep still measures, but over a
            // shorter span.
            var previousBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            val nextBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
            val bytesTransferred = nextBytes - previousBytes
            when {
                bytesTransferred >= GB -> {
                    value = bytesTransferred / GB.toFloat()
                    mobileUnit = " GB"
                }

                bytesTransferred >= MB -> {
                    value = bytesTransferred / MB.toFloat()
                    mobileUnit = " MB"
                }

                else -> {
                    value = bytesTransferred / KB.toFloat()
                    mobileUnit = " KB"
                }
            }
            // Only MB and GB values under 100 keep one decimal: 2500000 bytes gives 2.5 MB, and
            // 150000000 gives 150 MB. KB is always truncated, so 999 bytes gives 0 KB.
            if (mobileUnit != " KB" && value < 100) {
                return String.format(Locale.US, "%.1f", value) + mobileUnit
            }
            return "" + value.toInt() + mobileUnit
        }

        fun getMetricData(bytes: Long): String {
            var value: Float = 0f
            var mobileUnit = ""
            when {
                bytes >= GB -> {
                    value = bytes / GB.toFloat()
                    mobileUnit = " GB"
                }

                bytes >= MB -> {
                    value = bytes / MB.toFloat()
                    mobileUnit = " MB"
                }

                else -> {
                    value = bytes / KB.toFloat()
                    mobileUnit = " KB"
                }
            }
            if (mobileUnit != " KB" && value < 100) {
                return String.format(Locale.US, "%.1f", value) + mobileUnit
            }
            return "" + value.toInt() + mobileUnit
        }
    }
}
