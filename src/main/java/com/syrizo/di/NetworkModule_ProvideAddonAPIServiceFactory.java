/*
 * Supplies an AddOnsApiService to the injection graph by asking a NetworkModule instance to build
 * it from a Retrofit supplied by a Provider. The module and the provider are fixed at
 * construction. get() pulls the Retrofit only when it is called, while the static
 * provideAddonAPIService does the same work for callers that already hold both objects.
 */
package com.syrizo.di;

import com.syrizo.addons.data.remote.AddOnsApiService;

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
public final class NetworkModule_ProvideAddonAPIServiceFactory implements Factory<AddOnsApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAddonAPIServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddOnsApiService get() {
    // Nothing is cached here: every call fetches a Retrofit again and invokes the module method
    // afresh.
    return provideAddonAPIService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAddonAPIServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAddonAPIServiceFactory(module, retrofitProvider);
  }

  public static AddOnsApiService provideAddonAPIService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddonAPIService(retrofit));
  }
}
