/*
 * Nullable card and widget fields, all defaulting to empty except widgettype, which defaults to a
 * single space.
 */
package com.syrizo.eventbus.model

data class ContextObject(
    val cardid: String? = "",
    val cardname: String? = "",
    val landingurl: String? = "",
    val layouttype: String? = "",
    val widgetlayout: String? = "",
    val widgettype: String? = " "
)
