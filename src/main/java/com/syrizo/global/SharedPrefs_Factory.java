/*
 * Dagger factory that builds a SharedPrefs from a Context it gets from a provider. The singleton
 * scope metadata means the component, not this factory, is what keeps a single instance.
 */
package com.syrizo.global;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefs_Factory implements Factory<SharedPrefs> {
  private final Provider<Context> contextProvider;

  public SharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefs get() {
    // Each call asks the provider for a Context and creates a new SharedPrefs; nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static SharedPrefs_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefs_Factory(contextProvider);
  }

  // Static entry for callers that already hold a Context.
  public static SharedPrefs newInstance(Context context) {
    return new SharedPrefs(context);
  }
}
