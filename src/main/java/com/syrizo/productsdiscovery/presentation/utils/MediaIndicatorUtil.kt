/*
 * Picks the indicator drawable for one media item: GIF or still-image art, chosen from its URL, in
 * a default or a selected variant.
 */
package com.syrizo.productsdiscovery.presentation.utils

import android.widget.ImageView
import com.syrizo.R

object MediaIndicatorUtil {

    const val MEDIA_TYPE_GIF: String = ".gif"
    fun setDefaultIndicator(imageUrl: String, imageView: ImageView) {
        // The match is a case-insensitive substring anywhere in the URL, so "a.GIF?w=2" counts as
        // a GIF.
        if (imageUrl.contains(MEDIA_TYPE_GIF, true))
            imageView.setImageResource(R.drawable.indicator_gif_default)
        else
            imageView.setImageResource(R.drawable.indicator_image_default)
    }

    fun setSelectedItemIndicator(imageUrl: String, imageView: ImageView) {
        if (imageUrl.contains(MEDIA_TYPE_GIF, true))
            imageView.setImageResource(R.drawable.indicator_gif_selected)
        else
            imageView.setImageResource(R.drawable.indicator_image_selected)
    }
}
