/*
 * Supplies the OkHttpClient, the type the Retrofit factory in this package takes as input: get()
 * pulls one value from each of seven providers (application Context, logging interceptor, Cache,
 * header interceptor, token authenticator, networking interceptor, host selection interceptor) and
 * passes them with the held NetworkModule to the static provideOkhttpClient, which has the module
 * assemble the client. The Cache, header interceptor, networking interceptor and token
 * authenticator inputs are the same types the other NetworkModule factories here supply.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.network.TokenAuthenticator;
import com.syrizo.network.interceptor.HeaderInterceptor;
import com.syrizo.network.interceptor.HostSelectionInterceptor;
import com.syrizo.network.interceptor.NetworkingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The ApplicationContext qualifier recorded here belongs to the Context input, so contextProvider
 * is expected to yield the application Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<NetworkingInterceptor> networkInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public NetworkModule_ProvideOkhttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<NetworkingInterceptor> networkInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order Context,
    // logging, cache, header, token authenticator, networking, host selection; a provider that
    // throws stops the later ones from being called and no client is built.
    return provideOkhttpClient(module, contextProvider.get(), httpLoggingInterceptorProvider.get(), cacheProvider.get(), headerInterceptorProvider.get(), tokenAuthenticatorProvider.get(), networkInterceptorProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Cache> cacheProvider, Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<NetworkingInterceptor> networkInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    // Only stores the eight references; no provider is invoked until get().
    return new NetworkModule_ProvideOkhttpClientFactory(module, contextProvider, httpLoggingInterceptorProvider, cacheProvider, headerInterceptorProvider, tokenAuthenticatorProvider, networkInterceptorProvider, hostSelectionInterceptorProvider);
  }

  public static OkHttpClient provideOkhttpClient(NetworkModule instance, Context context,
      HttpLoggingInterceptor httpLoggingInterceptor, Cache cache,
      HeaderInterceptor headerInterceptor, TokenAuthenticator tokenAuthenticator,
      NetworkingInterceptor networkInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // The module receives the seven values in the same order they were fetched, and its result is
    // null-checked, throwing a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient(context, httpLoggingInterceptor, cache, headerInterceptor, tokenAuthenticator, networkInterceptor, hostSelectionInterceptor));
  }
}
