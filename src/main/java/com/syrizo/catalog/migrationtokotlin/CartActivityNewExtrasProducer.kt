/*
 * Supplies ViewModel creation extras when invoked: the given producer's result if one was passed,
 * or else the activity's default extras.
 */
package com.syrizo.catalog.migrationtokotlin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CartActivityNewExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
