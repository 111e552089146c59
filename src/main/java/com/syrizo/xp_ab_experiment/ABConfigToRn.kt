/*
 * Holds one process-wide mutable Bundle, starting empty; any caller may replace it.
 */
package com.syrizo.xp_ab_experiment

import android.os.Bundle

@Deprecated("Deprecated")
object ABConfigToRn {
    var abConfigData = Bundle()
}
