/*
 * Holds a package name and an app name, both defaulting empty.
 */
package com.syrizo.orderTracking.model

data class UPIModel(
    var packageName: String? = "",
    var appName: String? = "",
)
