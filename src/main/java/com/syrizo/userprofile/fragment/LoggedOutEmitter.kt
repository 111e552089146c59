/*
 * Marks an outgoing React Native event map as logged out by setting its is_logged_in flag to
 * false.
 */
package com.syrizo.userprofile.fragment

import com.facebook.react.bridge.WritableMap

internal object LoggedOutEmitter : (WritableMap) -> Unit {
    override fun invoke(params: WritableMap) {
        params.putBoolean("is_logged_in", false)

    }
}
