/*
 * Names three payment widget kinds as string constants on a singleton.
 */
package com.syrizo.orderTracking.model

object PaymentWidgetType {
    val retryPayment = "retryPayment"
    val goToCart = "goToCart"
    val payLater = "payLater"
}
