/*
 * One branding entry with titles, two image URLs, an order value, a status and a Proscon list;
 * content is typed Any.
 */
package com.syrizo.productDetails.model


import java.util.ArrayList

data class BrandingX(
    val content: Any,
    val id: Int,
    val image_url: String,
    val mobile_image_url: String,
    val order: Int,
    val proscons: ArrayList<Proscon>,
    val status: Int,
    val subtitle: String,
    val title: String
)
