/*
 * Mutable product and category record; every field defaults to zero or empty.
 */
package com.syrizo.global.model

class NotifyMeItemDTO {
    var categoryId: Int = 0
    var categoryName: String = ""
    var productId: String =""
    var productName: String =""
    var productPrice: Float =0f
    var discount: Float =0f
}
