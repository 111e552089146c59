/*
 * Builds ServiceViewModel around a RetrofitService taken from the provider. create() wraps a
 * provider, and newInstance() takes a service that is already resolved. No scope is recorded, so
 * every get() asks the provider again and returns a new view model.
 */
package com.syrizo.reward.viewmodel;

import com.syrizo.reward.common.RetrofitService;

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
    "rawtypes"
})
public final class ServiceViewModel_Factory implements Factory<ServiceViewModel> {
  // Kept unresolved so that whatever scope the component gives RetrofitService decides whether
  // calls share one service.
  private final Provider<RetrofitService> mServiceProvider;

  public ServiceViewModel_Factory(Provider<RetrofitService> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public ServiceViewModel get() {
    return newInstance(mServiceProvider.get());
  }

  public static ServiceViewModel_Factory create(Provider<RetrofitService> mServiceProvider) {
    return new ServiceViewModel_Factory(mServiceProvider);
  }

  public static ServiceViewModel newInstance(RetrofitService mService) {
    return new ServiceViewModel(mService);
  }
}
