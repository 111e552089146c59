package com.syrizo.location.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Turns an optional extras producer into a supplier that always returns non-null CreationExtras.
 */
class CreationExtrasProducer constructor(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // fall back to the activity's default extras when no producer or no result
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
