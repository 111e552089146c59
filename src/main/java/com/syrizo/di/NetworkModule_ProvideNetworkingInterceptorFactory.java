/*
 * Supplies the NetworkingInterceptor: get() forwards to the static provideNetworkingInterceptor,
 * which calls the held NetworkModule's no-argument method and throws a NullPointerException if it
 * returns null.
 */
package com.syrizo.di;

import com.syrizo.network.interceptor.NetworkingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkingInterceptorFactory implements Factory<NetworkingInterceptor> {
  /**
   * The only state; since no providers are involved, each get() result depends only on what this
   * module instance returns on that call.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkingInterceptor get() {
    return provideNetworkingInterceptor(module);
  }

  public static NetworkModule_ProvideNetworkingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkingInterceptorFactory(module);
  }

  public static NetworkingInterceptor provideNetworkingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkingInterceptor());
  }
}
