/*
 * Supplies the ProductDiscoveryApiService through a method named providePlpAPIService: get()
 * fetches a Retrofit from its provider and passes it with the held NetworkModule to that static
 * method, which delegates to the module's providePlpAPIService.
 */
package com.syrizo.di;

import com.syrizo.productsdiscovery.data.remote.ProductDiscoveryApiService;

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
public final class NetworkModule_ProvidePlpAPIServiceFactory implements Factory<ProductDiscoveryApiService> {
  private final NetworkModule module;

  /**
   * Queried on every get(); nothing is cached in the factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePlpAPIServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductDiscoveryApiService get() {
    return providePlpAPIService(module, retrofitProvider.get());
  }

  /**
   * Only records the module and provider; creation is deferred to get().
   */
  public static NetworkModule_ProvidePlpAPIServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePlpAPIServiceFactory(module, retrofitProvider);
  }

  public static ProductDiscoveryApiService providePlpAPIService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.providePlpAPIService(retrofit));
  }
}
