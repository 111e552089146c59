/*
 * Holds only a nullable foregroundTheme string, kept as raw text.
 */
package com.syrizo.merchandising.model

data class Format (
    val foregroundTheme: String?
        )
