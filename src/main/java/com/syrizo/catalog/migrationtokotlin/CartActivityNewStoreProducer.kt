/*
 * A function object that reads the activity's ViewModelStore only when invoked.
 */
package com.syrizo.catalog.migrationtokotlin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CartActivityNewStoreProducer(val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
