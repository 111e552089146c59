/*
 * Flattens the payment-status response by copying each field out of its data wrapper. When data is
 * null, every field of the result is null, including displayCtaWaitTime.
 */
package com.syrizo.infiniti.data.remote.mapper

import com.syrizo.infiniti.data.remote.model.InfinitiPayStatusBaseApiModel
import com.syrizo.infiniti.domain.model.InfinitiPaymentStatusData

fun InfinitiPayStatusBaseApiModel.toDomainModel(): InfinitiPaymentStatusData {
    return InfinitiPaymentStatusData(
        paymentStatus = data?.paymentStatus,
        displayHeader = data?.displayHeader,
        displaySubHeader = data?.displaySubHeader,
        displayCta = data?.displayCta,
        displayIcon = data?.displayIcon,
        displayCtaWaitTime = data?.displayCtaWaitTime
    )
}
