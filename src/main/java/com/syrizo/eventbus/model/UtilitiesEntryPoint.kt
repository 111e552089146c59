/*
 * Hilt entry point on the singleton component, so code outside injection can fetch the shared
 * EventBusViewModel.
 */
package com.syrizo.eventbus.model

import com.syrizo.eventbus.viewmodel.EventBusViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface UtilitiesEntryPoint {
    var eventBusViewModel: EventBusViewModel
}
