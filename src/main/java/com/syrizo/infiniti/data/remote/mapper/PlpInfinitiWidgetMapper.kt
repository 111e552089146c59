/*
 * Converts one Widgets API object into a PlpInfinitiWidgetModel. The public extension passes the
 * nullable value, or the whole Widgets, to a private helper for each section, and each helper
 * builds and returns a domain object. Missing product, plan and savings text becomes "", while
 * experiment, display and benefit fields stay nullable.
 */
package com.syrizo.infiniti.data.remote.mapper

import com.syrizo.infiniti.data.remote.model.ExperimentDetailsData
import com.syrizo.infiniti.data.remote.model.Value
import com.syrizo.infiniti.data.remote.model.Widgets
import com.syrizo.infiniti.domain.model.Benefits
import com.syrizo.infiniti.domain.model.DisplayData
import com.syrizo.infiniti.domain.model.ExperimentDetails
import com.syrizo.infiniti.domain.model.PlanDetails
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.domain.model.ProductInfo
import com.syrizo.infiniti.domain.model.Savings

/**
 * showWidget and variantId are copied as they are, and every other section is built by its own
 * helper.
 */
fun Widgets.toDomainModel(): PlpInfinitiWidgetModel {
    return PlpInfinitiWidgetModel(
        showWidget = showWidget,
        experimentDetails = toExperimentDetails(value?.experimentDetails),
        benefits = toBenefits(this),
        savings = toSaving(value),
        plan = toPlanDetails(value),
        displayData = toDisplayData(this),
        variantId = value?.variantId,
        productInfo = toProductInfo(value)
    )
}

/**
 * A null details yields an ExperimentDetails whose fields are all null; experimentType feeds type
 * and experimentName feeds name.
 */
private fun toExperimentDetails(details: ExperimentDetailsData?): ExperimentDetails {
    return ExperimentDetails(
        variant = details?.variant,
        type = details?.experimentType,
        name = details?.experimentName
    )
}
private fun toProductInfo(value: Value?): ProductInfo {
    return ProductInfo(
        displayText = value?.displayText?:"",
        displaySubText = value?.displaySubText?:"",
        infinitiIcon = value?.icon
    )
}

/**
 * basePrice keeps its null, but a missing name or discountedPrice becomes "".
 */
private fun toPlanDetails(value: Value?): PlanDetails {
    return PlanDetails(
        name = value?.plan?.name?:"",
        basePrice = value?.plan?.basePrice,
        discountedPrice = value?.plan?.discountedPrice?:""
    )
}

private fun toSaving(value: Value?): Savings {
    return Savings(
        savingMessage = value?.savings?.savingMessage?:"",
        savingSubText = value?.savings?.savingSubText?:""
    )
}

/**
 * Builds a new list on each call; a null value or benefits gives an empty list, never null.
 */
private fun toBenefits(widgets: Widgets): ArrayList<Benefits> {
    val benefitsDomain = arrayListOf<Benefits>()
    widgets.value?.benefits?.let {
        // Keeps the API order, so displayOrder is copied but not used for sorting.
        benefitsDomain.addAll(it.map { benefit -> benefit.toBenefitsDomain() })
    }
    return benefitsDomain
}

/**
 * The model Benefits is named in full because the imported domain Benefits has the same simple
 * name; id is not carried over.
 */
private fun com.syrizo.infiniti.data.remote.model.Benefits.toBenefitsDomain(): Benefits {
    return Benefits(
        title = this.title,
        subTitle = this.subTitle,
        displayOrder = this.displayOrder,
        icon = this.icon,
        iconType = this.iconType
    )
}

/**
 * Each field reads widgets.value again, and a null value leaves all six fields null.
 */
private fun toDisplayData(widgets: Widgets): DisplayData {
    return DisplayData(
        displayText = widgets.value?.displayText,
        displaySubText = widgets.value?.displaySubText,
        ctaText = widgets.value?.ctaText,
        icon = widgets.value?.icon,
        logo = widgets.value?.logo,
        tag = widgets.value?.tag
    )
}
