/*
 * Supplies the NPSApiService: on each get() a Retrofit is pulled from retrofitProvider and passed
 * with the held NetworkModule to provideNpsApiService, which lets the module create the service.
 */
package com.syrizo.di;

import com.syrizo.nps.data.remote.NPSApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNpsApiServiceFactory implements Factory<NPSApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNpsApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NPSApiService get() {
    // No service instance is kept between calls; each call re-reads the provider and calls the
    // module again.
    return provideNpsApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNpsApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNpsApiServiceFactory(module, retrofitProvider);
  }

  public static NPSApiService provideNpsApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, so callers can rely on a
    // non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideNpsApiService(retrofit));
  }
}
