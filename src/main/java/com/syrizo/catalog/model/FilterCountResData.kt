/*
 * Holds a nullable count and, unlike FilterCountData, is not Parcelable.
 */
package com.syrizo.catalog.model

data class FilterCountResData(var count: Int?)
