/*
 * Returns the activity's view model store, read from the activity each time it is invoked.
 */
package com.syrizo.location.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer( private val activity: ComponentActivity ): Function0<ViewModelStore>{
	override fun invoke(): ViewModelStore = activity.viewModelStore
}
