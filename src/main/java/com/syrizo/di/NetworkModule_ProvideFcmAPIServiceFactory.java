/*
 * Supplies the FCMApiService: get() obtains a Retrofit from its provider and passes it with the
 * held NetworkModule to the static provideFcmAPIService, which asks the module to build the
 * service from that Retrofit.
 */
package com.syrizo.di;

import com.syrizo.gcm.data.remote.FCMApiService;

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
public final class NetworkModule_ProvideFcmAPIServiceFactory implements Factory<FCMApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFcmAPIServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FCMApiService get() {
    return provideFcmAPIService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFcmAPIServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFcmAPIServiceFactory(module, retrofitProvider);
  }

  public static FCMApiService provideFcmAPIService(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null; being static, it can also be
    // called by code that already holds a Retrofit, without a factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmAPIService(retrofit));
  }
}
