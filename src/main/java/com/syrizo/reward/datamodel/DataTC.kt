/*
 * Wraps a single web_link string in a Serializable object.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class DataTC(
    val web_link: String
) : Serializable
