/*
 * Flattens the nested API response into InfinitiWidgetData by reading each field from
 * data?.widget, so a missing data or widget makes every field null rather than throwing.
 */
package com.syrizo.infiniti.data.remote.mapper

import com.syrizo.infiniti.data.remote.model.InfinitiWidgetBaseApiModel
import com.syrizo.infiniti.domain.model.InfinitiWidgetData

fun InfinitiWidgetBaseApiModel.toDomainModel() = InfinitiWidgetData(
    logo = data?.widget?.logo,
    displayText = data?.widget?.displayText,
    displaySubText = data?.widget?.displaySubText,
    hasSubscription = data?.widget?.hasSubscription,
    state = data?.widget?.state,
    ctaText = data?.widget?.ctaText,
    showInfiniti = data?.widget?.showInfiniti
)
