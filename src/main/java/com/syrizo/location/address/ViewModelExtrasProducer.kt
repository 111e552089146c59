/*
 * Supplies CreationExtras for building view models. It uses the given producer's result when the
 * producer exists and returns non-null, and otherwise falls back to the activity's default extras.
 */
package com.syrizo.location.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer( private val extrasProducer: (Function0<CreationExtras?>)?, private val activity: ComponentActivity ) : Function0<CreationExtras>{
	override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
