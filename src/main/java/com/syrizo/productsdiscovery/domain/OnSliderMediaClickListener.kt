/*
 * Reports a tapped slider media item: its URL, position and the full list.
 */
package com.syrizo.productsdiscovery.domain

interface OnSliderMediaClickListener {
    fun onSliderMediaClick(
        url: String,
        position: Int,
        mediaList: List<String>
    )
}
