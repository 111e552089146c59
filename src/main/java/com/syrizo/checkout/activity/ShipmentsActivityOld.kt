package com.syrizo.checkout.activity

import dagger.hilt.android.AndroidEntryPoint

/**
 * The shipments and slots screen under its older name, opened when the stored flag does not ask
 * for the Kotlin screen; it is that same screen (ShipmentsActivity) and takes the same extras.
 */
@AndroidEntryPoint(ShipmentsActivity::class)
class ShipmentsActivityOld : Hilt_ShipmentsActivityOld()
