/*
 * Bundles one click's name, type, page, question, index and experiment fields into a single
 * Parcelable value.
 */
package com.syrizo.infiniti.domain.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every string property defaults to empty, but each one can still be set to null.
 */
@Parcelize
data class InfinitiFaqClick(
    var clickName: String? = "",
    var clickType: String? = "",
    var cName: String? = "",
    var pageName: String? = "",
    var question: String? = "",
    var index: Int = 0,
    var variantName: String? = "",
    var experimentName: String? = "",
    ) : Parcelable
