package com.syrizo.checkoutV2.ui.fragments

/**
 * Argument key, private to this file, so only code declared here can use it.
 */
private const val ARG_POSITION = "position"
