/*
 * Groups city, product, order, rating, pricing, delivery, coupon, wallet and payment details into
 * one mutable data class for a page-viewed event.
 */
package com.syrizo.rating.model

/**
 * Every property has a default, so an instance can be built with no arguments. categoryId,
 * contactless, coupon and walletUsed default to null; feedback and total_amount cannot hold null.
 * equals, hashCode and copy cover every property.
 */
data class PageViewedEventModel(
    var cityId : Int? = -1,
    var hubId : Int? = -1,
    var cityName : String? = "",
    var productId : String? = "",
    var productName : String? = "",
    var categoryId : String? = null,
    var categoryName : String? = "",
    var orderId : String? = "",
    var ratingType : String? = "",
    var rating : Int? = 0,
    var price : Float? = 0f,
    var discountedPrice : Float? = 0f,
    var total : Float? = 0f,
    var quantity : Int? = 0,
    var deliverySlot : String? = "",
    var deliveryDate : String? = "",
    var contactless : Boolean? = null,
    var coupon : Boolean? = null,
    var couponCode : String? = "",
    var walletUsed : Boolean? = null,
    var paymentMethod : String? = "",
    var feedback : String = "",
    var billed_amount : Float? = 0f,
    var total_amount : Float = 0f,
)
