/*
 * Pairs a type string with a BannerMessages value holding its message lists.
 */
package com.syrizo.reward.datamodel

data class CancellationDetails(

    val type: String,
    val messages: BannerMessages
)
