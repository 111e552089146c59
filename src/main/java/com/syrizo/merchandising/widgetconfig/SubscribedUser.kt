/*
 * Parcelable record of subscription counts, savings, date strings, days left, an expiry flag and
 * message texts.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscribedUser(
    val order_count: Int,
    val total_saving: Int,
    val start_date: String,
    val end_date: String,
    val days_left: Int,
    val loyalty_program_id: Int,
    val expiry_message: String,
    val is_expired: Boolean,
    val plan_info_msg: String,
    val message: String,
    val plan_benefit_header: String,
    val plan_extend_message: String,
    var status: String,
    val subscription_inprogress_message: String
) : Parcelable
