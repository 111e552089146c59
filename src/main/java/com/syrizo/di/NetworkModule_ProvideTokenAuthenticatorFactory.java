/*
 * Supplies the TokenAuthenticator taken by the OkHttp client factory: get() forwards to the static
 * provideTokenAuthenticator, which calls the held NetworkModule's no-argument method.
 */
package com.syrizo.di;

import com.syrizo.network.TokenAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final NetworkModule module;

  public NetworkModule_ProvideTokenAuthenticatorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TokenAuthenticator get() {
    return provideTokenAuthenticator(module);
  }

  public static NetworkModule_ProvideTokenAuthenticatorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTokenAuthenticatorFactory(module);
  }

  public static TokenAuthenticator provideTokenAuthenticator(NetworkModule instance) {
    // A null return becomes a NullPointerException, so the client factory never receives a null
    // authenticator from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenAuthenticator());
  }
}
