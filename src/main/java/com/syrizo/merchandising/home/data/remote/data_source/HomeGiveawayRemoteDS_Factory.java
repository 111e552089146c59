/*
 * Builds HomeGiveawayRemoteDS objects, handing each one a HostSelectionInterceptor. The
 * interceptor comes from hostInterceptorProvider at the moment get runs, not when the factory is
 * created. Nothing here is cached, so each get call produces a new remote data source. Any sharing
 * of one interceptor between instances is decided by that provider's scope.
 */
package com.syrizo.merchandising.home.data.remote.data_source;

import com.syrizo.network.interceptor.HostSelectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeGiveawayRemoteDS_Factory implements Factory<HomeGiveawayRemoteDS> {
  private final Provider<HostSelectionInterceptor> hostInterceptorProvider;

  public HomeGiveawayRemoteDS_Factory(Provider<HostSelectionInterceptor> hostInterceptorProvider) {
    this.hostInterceptorProvider = hostInterceptorProvider;
  }

  @Override
  public HomeGiveawayRemoteDS get() {
    // The provider lookup happens inside get, so a failure in it surfaces at injection time.
    return newInstance(hostInterceptorProvider.get());
  }

  public static HomeGiveawayRemoteDS_Factory create(
      Provider<HostSelectionInterceptor> hostInterceptorProvider) {
    return new HomeGiveawayRemoteDS_Factory(hostInterceptorProvider);
  }

  public static HomeGiveawayRemoteDS newInstance(HostSelectionInterceptor hostInterceptor) {
    return new HomeGiveawayRemoteDS(hostInterceptor);
  }
}
