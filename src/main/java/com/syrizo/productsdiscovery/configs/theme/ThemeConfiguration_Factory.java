/*
 * Supplies ThemeConfiguration objects for Dagger from a single Context provider. create stores the
 * provider, and get fetches a Context and passes it to newInstance, which runs the constructor.
 */
package com.syrizo.productsdiscovery.configs.theme;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeConfiguration_Factory implements Factory<ThemeConfiguration> {
  private final Provider<Context> contextProvider;

  public ThemeConfiguration_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeConfiguration get() {
    // The provider is consulted again on every call, and every call returns a new
    // ThemeConfiguration, because the factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static ThemeConfiguration_Factory create(Provider<Context> contextProvider) {
    return new ThemeConfiguration_Factory(contextProvider);
  }

  public static ThemeConfiguration newInstance(Context context) {
    return new ThemeConfiguration(context);
  }
}
