/*
 * Supplies TabLayoutConfiguration objects for Dagger from a single Context provider. create stores
 * the provider, and get fetches a Context from it and passes it to newInstance, which runs the
 * constructor.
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
public final class TabLayoutConfiguration_Factory implements Factory<TabLayoutConfiguration> {
  private final Provider<Context> contextProvider;

  public TabLayoutConfiguration_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TabLayoutConfiguration get() {
    // The Context is fetched again on each call, and each call builds a separate
    // TabLayoutConfiguration, because the factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static TabLayoutConfiguration_Factory create(Provider<Context> contextProvider) {
    return new TabLayoutConfiguration_Factory(contextProvider);
  }

  public static TabLayoutConfiguration newInstance(Context context) {
    return new TabLayoutConfiguration(context);
  }
}
