/*
 * Supplies the OkHttp Cache: get() pulls the application Context from its provider on every call
 * and hands it, with the held NetworkModule, to the static provideCache, which calls the module's
 * provideCache.
 */
package com.syrizo.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * The recorded qualifier marks the Context input as the application Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, appContextProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, appContextProvider);
  }

  public static Cache provideCache(NetworkModule instance, Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Cache never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCache(appContext));
  }
}
