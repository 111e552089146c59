/*
 * Parcelable response that wraps a VerifyAddressNudge payload with a status code, a status string
 * and a message.
 */
package com.syrizo.address.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyAddressNudgeResponse(
    val statusCode: Int,
    val status: String,
    val message: String,
    val data: VerifyAddressNudge
) : Parcelable
