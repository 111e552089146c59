/*
 * Holds a shared default animation duration of 2500 for Compose code.
 */
package com.syrizo.compose

object ComposeConstants {
    const val DEFAULT_ANIMATION_DURATION = 2500
}
