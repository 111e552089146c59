/*
 * Pairs a State with a ReferralDao that may be null.
 */
package com.syrizo.userprofile.model

data class Result(val state: State, val referralDao: ReferralDao?)
