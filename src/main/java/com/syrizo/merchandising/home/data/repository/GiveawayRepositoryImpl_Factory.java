/*
 * Builds GiveawayRepositoryImpl objects from a HomeGiveawayRemoteDS and a CoroutineDispatcher. get
 * resolves both providers when it runs, remote data source first, and newInstance passes them to
 * the repository constructor in that same order. create is a static wrapper around the
 * constructor. The factory caches nothing, so each get yields a new repository.
 */
package com.syrizo.merchandising.home.data.repository;

import com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiveawayRepositoryImpl_Factory implements Factory<GiveawayRepositoryImpl> {
  private final Provider<HomeGiveawayRemoteDS> homeGiveawayRemoteDSProvider;

  // The dispatcher arrives through a provider, so whichever dispatcher the graph binds is the one
  // the repository receives.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GiveawayRepositoryImpl_Factory(
      Provider<HomeGiveawayRemoteDS> homeGiveawayRemoteDSProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeGiveawayRemoteDSProvider = homeGiveawayRemoteDSProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GiveawayRepositoryImpl get() {
    // Resolving the remote data source may itself trigger HomeGiveawayRemoteDS_Factory, which
    // fetches a HostSelectionInterceptor first.
    return newInstance(homeGiveawayRemoteDSProvider.get(), dispatcherProvider.get());
  }

  public static GiveawayRepositoryImpl_Factory create(
      Provider<HomeGiveawayRemoteDS> homeGiveawayRemoteDSProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GiveawayRepositoryImpl_Factory(homeGiveawayRemoteDSProvider, dispatcherProvider);
  }

  public static GiveawayRepositoryImpl newInstance(HomeGiveawayRemoteDS homeGiveawayRemoteDS,
      CoroutineDispatcher dispatcher) {
    return new GiveawayRepositoryImpl(homeGiveawayRemoteDS, dispatcher);
  }
}
