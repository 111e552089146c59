/*
 * Holds two lists of message strings, named generic and banner.
 */
package com.syrizo.reward.datamodel

data class BannerMessages(

    val generic: List<String>,
    val banner: List<String>
)
