/*
 * Supplies the HeaderInterceptor from the held NetworkModule; having no other inputs, get() simply
 * forwards to the static provideHeaderInterceptor, which calls the module's no-argument method.
 */
package com.syrizo.di;

import com.syrizo.network.interceptor.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor(module);
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module);
  }

  public static HeaderInterceptor provideHeaderInterceptor(NetworkModule instance) {
    // A null result from the module is turned into a NullPointerException here rather than being
    // handed on to whatever injects the interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor());
  }
}
