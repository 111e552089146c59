/*
 * Returns the activity's default ViewModelProvider factory, read from the activity each time it is
 * invoked.
 */
package com.syrizo.location.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer( private val activity: ComponentActivity ): Function0<ViewModelProvider.Factory>{
	override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
