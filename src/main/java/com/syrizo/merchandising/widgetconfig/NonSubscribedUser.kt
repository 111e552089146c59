/*
 * Parcelable holder for a title, description, message and a list of Benefit entries.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NonSubscribedUser(
    var title: String,
    var description: String,
    var benefits: List<Benefit>,
    var message: String
) : Parcelable
