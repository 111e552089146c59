/*
 * Lets code outside Hilt injection fetch the singleton WidgetConfigurationFactory from the
 * application component through EntryPointAccessors.
 */
package com.syrizo.di

import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface EntryPointInterface {
    val widgetConfigurationFactory: WidgetConfigurationFactory
}
