/*
 * Supplies the WalletApiService: each get() pulls a Retrofit from retrofitProvider and gives it
 * with the held NetworkModule to provideWalletAPIService, which asks the module to create the
 * service.
 */
package com.syrizo.di;

import com.syrizo.wallet.transactions.data.remote.WalletApiService;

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
public final class NetworkModule_ProvideWalletAPIServiceFactory implements Factory<WalletApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWalletAPIServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApiService get() {
    // The provider read and module call repeat on every call; this class holds no service
    // instance.
    return provideWalletAPIService(module, retrofitProvider.get());
  }

  /**
   * Stores the arguments only; nothing is built until get().
   */
  public static NetworkModule_ProvideWalletAPIServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWalletAPIServiceFactory(module, retrofitProvider);
  }

  public static WalletApiService provideWalletAPIService(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletAPIService(retrofit));
  }
}
