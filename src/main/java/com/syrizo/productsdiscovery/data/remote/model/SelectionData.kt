/*
 * Holds a single true-or-false selection flag.
 */
package com.syrizo.productsdiscovery.data.remote.model

/**
 * The flag has no default and must always be supplied.
 */
data class SelectionData(
    val selection: Boolean
)
