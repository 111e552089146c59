/*
 * Holds a single display flag whose constructor default is false.
 */
package com.syrizo.onboarding.data.remote.model

data class Configuration (
        val display:Boolean = false
    )
