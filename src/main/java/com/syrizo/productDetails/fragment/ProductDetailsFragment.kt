package com.syrizo.productDetails.fragment

/**
 * Private to this file, so no other file can use it.
 */
private const val TAG = "ProductDetailsFragment"
