/*
 * Callback for an image tap, given its URL, which may be null, and its position.
 */
package com.syrizo.productDetails.viewholder

interface OnImageTouchListener{
    fun onImageClick(url:String?,position: Int)
}
