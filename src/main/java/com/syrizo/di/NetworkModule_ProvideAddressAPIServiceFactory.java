/*
 * Builds an AddressApiService for injection by handing a Retrofit, fetched from its Provider, to
 * the NetworkModule's address method. The module and provider are stored once. get() combines them
 * on every call, and the static provideAddressAPIService does the same for callers holding the
 * objects directly.
 */
package com.syrizo.di;

import com.syrizo.address.data.remote.AddressApiService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAddressAPIServiceFactory implements Factory<AddressApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAddressAPIServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApiService get() {
    // Retrofit is resolved here, not in the constructor, so building the factory only stores
    // references and does not force a Retrofit into existence.
    return provideAddressAPIService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAddressAPIServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAddressAPIServiceFactory(module, retrofitProvider);
  }

  public static AddressApiService provideAddressAPIService(NetworkModule instance,
      Retrofit retrofit) {
    // A null return from the module makes checkNotNullFromProvides throw instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressAPIService(retrofit));
  }
}
