/*
 * Shared mutable location that starts as an empty Location, not null.
 */
package com.syrizo.global.util

import android.location.Location
import kotlin.jvm.JvmField

object LocationValue {

    @JvmField
    var currentLocation: Location? = Location("currentLocation")
}
