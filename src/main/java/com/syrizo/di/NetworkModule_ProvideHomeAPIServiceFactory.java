/*
 * Supplies the HomeAPIService: each get() fetches a Retrofit from retrofitProvider and passes it
 * with the held NetworkModule to provideHomeAPIService, which delegates service creation to the
 * module.
 */
package com.syrizo.di;

import com.syrizo.merchandising.home.data.remote.HomeAPIService;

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
public final class NetworkModule_ProvideHomeAPIServiceFactory implements Factory<HomeAPIService> {
  private final NetworkModule module;

  /**
   * Read on every get() and never stored as a Retrofit, so the factory uses whatever instance the
   * provider returns at call time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHomeAPIServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeAPIService get() {
    return provideHomeAPIService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideHomeAPIServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHomeAPIServiceFactory(module, retrofitProvider);
  }

  public static HomeAPIService provideHomeAPIService(NetworkModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeAPIService(retrofit));
  }
}
