/*
 * Maps the payment status API model to PaymentStatusData, replacing absent payment info or widget
 * values with empty strings.
 */
package com.syrizo.orderTracking.model

fun PaymentStatusAPIModel.toDomainModel(): PaymentStatusData {
    // Widgets match by name ignoring case; find keeps the first match, and a missing widget leaves
    // both its message and CTA label empty.
    val retryPaymentWidget =
        data.widgetInfo.find { it.name.equals("retryPayment", ignoreCase = true) }
    val goToCartWidget =
        data.widgetInfo.find { it.name.equals("goToCart", ignoreCase = true) }

    return PaymentStatusData(
        message,
        data.paymentInfo?.paymentStatus.orEmpty(),
        data.paymentInfo?.paymentLabel.orEmpty(),
        data.paymentInfo?.iconUrl.orEmpty(),
        data.paymentInfo?.iconUrl.orEmpty(),
        data.paymentInfo?.message.orEmpty(),
        goToCartWidget?.message.orEmpty(),
        goToCartWidget?.ctaLabel.orEmpty(),
        retryPaymentWidget?.message.orEmpty(),
        retryPaymentWidget?.ctaLabel.orEmpty()
    )
}
