/*
 * Holds one subscription plan's state, prices and display messages as an immutable value that can
 * be passed between Android components as a Parcelable or written with Java serialization.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so Benefit must be a type
 * Parcelize can write, and Java serialization also needs Benefit to be Serializable.
 */
@Parcelize
data class Subscribed(
    val actualPrice: Int,
    val benefits: List<Benefit>,
    val daysLeft: Int,
    val endDate: String,
    val isExpired: Boolean,
    val expiryMessage: String,
    val loyaltyProgramId: Int,
    val message: String,
    val orderCount: Int,
    val orderId: String,
    val pageHeader: String,
    val planBenefitHeader: String,
    val planExtendMessage: String,
    val planInfoMsg: String,
    val planName: String,
    val renewMessage: String,
    val renewable: Boolean,
    val startDate: String,
    val status: String,
    val strikePrice: Int,
    val subProgramId: String,
    val subscriptionInProgressPopupHeaderMessage: String,
    val subscriptionInProgressTotalbillSubMessage: String,
    val subscriptionInprogessDetailMessage: String,
    val subscriptionInprogessMessage: String,
    val subscriptionInprogressEnjoyMessage: String,
    val totalDays: String,
    val totalSaving: Double,
    val meatopiaSubscriptionStatus: String
) : Parcelable,Serializable
