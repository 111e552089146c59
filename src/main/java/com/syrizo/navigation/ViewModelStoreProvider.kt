/*
 * Extension function value that yields the activity's own ViewModelStore.
 */
package com.syrizo.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

val ViewModelStoreProvider: ComponentActivity.() -> ViewModelStore = { viewModelStore }
