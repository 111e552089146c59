/*
 * Holds an info banner's nullable list of message lines, an Int duration and a banner-type string.
 */
package com.syrizo.merchandising.model

data class InfoBannerResponse(
        val messageLine: List<MessageLine>?,
        val duration: Int,
        val bannerType: String
)
