/*
 * Integer in-app update modes whose values match Play Core's AppUpdateType constants.
 */
package com.syrizo.app_update

object InAppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}
