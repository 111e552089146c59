/*
 * Holds a mutable view-type string and an untyped data payload.
 */
package com.syrizo.productDetails.model

data class ProductDetailsPageWidgets(var viewTypeString: String = "", var widgetDataType: Any? = null)
