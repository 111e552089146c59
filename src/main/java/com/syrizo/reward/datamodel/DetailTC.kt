/*
 * Holds just a success flag, numeric code and title, with no Serializable interface.
 */
package com.syrizo.reward.datamodel

data class DetailTC(val success: Boolean, val code: Int, val title: String)
