/*
 * Groups a request ID, a variant and a Configuration, all nullable.
 */
package com.syrizo.onboarding.data.remote.model

data class Data (
        val requestID: String?,
        val variant: String?,
        val configuration: Configuration?
    )
