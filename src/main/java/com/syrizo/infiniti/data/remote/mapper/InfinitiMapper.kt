package com.syrizo.infiniti.data.remote.mapper

import com.syrizo.infiniti.data.remote.model.IconApiModel
import com.syrizo.infiniti.data.remote.model.InfinitiBaseApiModel
import com.syrizo.infiniti.data.remote.model.InfinitiBenefitApiModel
import com.syrizo.infiniti.data.remote.model.InfinitiFaqApiModel
import com.syrizo.infiniti.data.remote.model.InfinitiProductApiModel
import com.syrizo.infiniti.data.remote.model.SavingsBreakDownApiModel
import com.syrizo.infiniti.data.remote.model.SubscriptionInfoApiModel
import com.syrizo.infiniti.domain.model.Icons
import com.syrizo.infiniti.domain.model.InfinitiBenefit
import com.syrizo.infiniti.domain.model.InfinitiData
import com.syrizo.infiniti.domain.model.InfinitiFaq
import com.syrizo.infiniti.domain.model.InfinitiProductDetails
import com.syrizo.infiniti.domain.model.SavingsBreakDown
import com.syrizo.infiniti.domain.model.SubscriptionInfo

/**
 * Each variant is reduced to its productDetails alone. A null data or variants value gives null
 * productDetails, not an empty list.
 */
fun InfinitiBaseApiModel.toDomainModel(): InfinitiData {
    return InfinitiData(
        hasSubscription = data?.hasSubscription,
        subscriptionInfo = data?.subscriptionInfo?.toDomainModel(),
        cta = data?.cta,
        productDetails = data?.variants?.map { it.productDetails.toDomainModel() }
    )
}

/**
 * The savings fields are copied one by one from the savings object. If savings is missing, all of
 * them are null while the state, dates and messages still map.
 */
private fun SubscriptionInfoApiModel.toDomainModel(): SubscriptionInfo {
    return SubscriptionInfo(
        state = state,
        endDate = endDate,
        endingOn = endingOn,
        benefitsMsg = benefitsMsg,
        icon = savings?.icon,
        savingMessage = savings?.savingMessage,
        savingsSubText = savings?.savingsSubText,
        savingAmount = savings?.savingAmount,
        savingAmountTag = savings?.savingAmountTag,
        savingsType = savings?.savingsType,
        savingsBreakdown = savings?.savingsBreakdown?.mapNotNull { it?.toDomainModel() },
        persuasionMessage = persuasionMessage,
        widgetType = widgetType,
        icons = savings?.icons?.mapNotNull { it?.toDomainModel() },
        variantName = variantName,
        experimentName = experimentName
    )
}

private fun SavingsBreakDownApiModel.toDomainModel(): SavingsBreakDown {
    return SavingsBreakDown(
        savingMessage = this.savingMessage,
        savingAmount = this.savingAmount
    )
}

private fun IconApiModel.toDomainModel(): Icons {
    return Icons(
        imageUrl = this.imageUrl,
        usage = this.usage
    )
}

/**
 * The descriptor and media sub-objects are flattened into single fields. The benefits and faq
 * lists skip null items, so a benefits list of [null, x] maps to one entry.
 */
private fun InfinitiProductApiModel.toDomainModel(): InfinitiProductDetails {
    return InfinitiProductDetails(
        id = id,
        variantId = variantId,
        basePrice = basePrice,
        discountedPrice = discountedPrice,
        description = productDescriptors?.description,
        shortDescription = productDescriptors?.shortDescription,
        productShortname = productDescriptors?.productShortname,
        persuasionBanner = media?.persuasionBanner,
        logo = media?.logo,
        benefits = benefits?.mapNotNull { it?.toDomainModel() },
        faq = faq?.mapNotNull { it?.toDomainModel() },
        tnc = tnc,
        persuasionMsg = persuasionMsg,
        autoSelect = autoSelect
    )
}

private fun InfinitiBenefitApiModel.toDomainModel(): InfinitiBenefit {
    return InfinitiBenefit(
        title = title,
        icon = icon
    )
}

private fun InfinitiFaqApiModel.toDomainModel(): InfinitiFaq {
    return InfinitiFaq(
        question = question,
        answer = answer
    )
}
