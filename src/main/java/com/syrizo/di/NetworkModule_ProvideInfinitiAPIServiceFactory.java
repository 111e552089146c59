/*
 * Supplies the InfinitiApiService: get() takes a Retrofit from its provider and, together with the
 * held NetworkModule, hands it to the static provideInfinitiAPIService, which has the module build
 * the service.
 */
package com.syrizo.di;

import com.syrizo.infiniti.data.remote.InfinitiApiService;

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
public final class NetworkModule_ProvideInfinitiAPIServiceFactory implements Factory<InfinitiApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInfinitiAPIServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfinitiApiService get() {
    return provideInfinitiAPIService(module, retrofitProvider.get());
  }

  /**
   * Used in place of the constructor; it only stores the two arguments, so neither the module nor
   * the provider is touched until get() runs.
   */
  public static NetworkModule_ProvideInfinitiAPIServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInfinitiAPIServiceFactory(module, retrofitProvider);
  }

  public static InfinitiApiService provideInfinitiAPIService(NetworkModule instance,
      Retrofit retrofit) {
    // Rejects a null service with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInfinitiAPIService(retrofit));
  }
}
