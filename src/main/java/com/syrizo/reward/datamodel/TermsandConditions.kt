/*
 * Serializable pair of a required DetailTC and an optional DataTC.
 */
package com.syrizo.reward.datamodel

import java.io.Serializable

data class TermsandConditions(
    val detail: DetailTC,
    val data: DataTC?
) : Serializable
