/*
 * Hands out a WidgetConfigurationFactory obtained from a parameterless SyrizoModule.Companion
 * method. The factory has no fields, so one shared object from InstanceHolder answers every
 * create() call, and get() just forwards to the static provider.
 */
package com.syrizo.di;

import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyrizoModule_Companion_ProvideWidgetConfigurationFactoryFactory implements Factory<WidgetConfigurationFactory> {
  @Override
  public WidgetConfigurationFactory get() {
    return provideWidgetConfigurationFactory();
  }

  public static SyrizoModule_Companion_ProvideWidgetConfigurationFactoryFactory create() {
    // Lazy holder idiom: INSTANCE is created once, on first use of InstanceHolder, under JVM
    // class-initialisation locking.
    return InstanceHolder.INSTANCE;
  }

  public static WidgetConfigurationFactory provideWidgetConfigurationFactory() {
    // Each call asks the Companion again, and a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideWidgetConfigurationFactory());
  }

  public static final class InstanceHolder {
    private static final SyrizoModule_Companion_ProvideWidgetConfigurationFactoryFactory INSTANCE = new SyrizoModule_Companion_ProvideWidgetConfigurationFactoryFactory();

    /**
     * The private constructor keeps InstanceHolder from being instantiated, so it serves only to
     * hold INSTANCE.
     */
    private InstanceHolder() {
    }
  }
}
