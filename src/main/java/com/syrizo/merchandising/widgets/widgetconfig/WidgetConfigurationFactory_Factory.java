/*
 * Hands Dagger WidgetConfigurationFactory objects through the Factory interface. The type needs no
 * dependencies, so create() returns one shared factory kept in InstanceHolder, and get() builds a
 * new object on each call.
 */
package com.syrizo.merchandising.widgets.widgetconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetConfigurationFactory_Factory implements Factory<WidgetConfigurationFactory> {
  @Override
  public WidgetConfigurationFactory get() {
    return newInstance();
  }

  public static WidgetConfigurationFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetConfigurationFactory newInstance() {
    return new WidgetConfigurationFactory();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this on the first access to InstanceHolder.
     */
    private static final WidgetConfigurationFactory_Factory INSTANCE = new WidgetConfigurationFactory_Factory();

    private InstanceHolder() {
    }
  }
}
