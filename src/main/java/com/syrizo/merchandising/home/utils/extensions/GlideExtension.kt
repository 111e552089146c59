/*
 * Loads an image from a URL into this ImageView by enqueuing an asynchronous Coil request that
 * targets the view.
 */
package com.syrizo.merchandising.home.utils.extensions

import android.widget.ImageView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import kotlin.ReplaceWith

@Deprecated(
    message = "Use Coil instead of Glide",
    replaceWith = ReplaceWith("load(url)", "coil.load"),
)
fun ImageView.load(url: String): Disposable {
    // Returns Coil's Disposable, so callers can cancel the pending request.
    return Coil.imageLoader(this.context).enqueue(
        ImageRequest.Builder(this.context)
            .data(url)
            .target(this)
            .build()
    )
}
