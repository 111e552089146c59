/*
 * Supplies APICallManager instances for Dagger. Each get() pulls a fresh FCMViewModel from the
 * held provider and passes it to the constructor. The static create and newInstance let callers
 * build the factory, or an instance, without going through get().
 */
package com.syrizo.gcm.utils;

import com.syrizo.gcm.service.FCMViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APICallManager_Factory implements Factory<APICallManager> {
  private final Provider<FCMViewModel> fcmViewModelProvider;

  public APICallManager_Factory(Provider<FCMViewModel> fcmViewModelProvider) {
    this.fcmViewModelProvider = fcmViewModelProvider;
  }

  @Override
  public APICallManager get() {
    // The provider is asked again on every call, so whether the FCMViewModel is shared depends on
    // how that provider is scoped.
    return newInstance(fcmViewModelProvider.get());
  }

  public static APICallManager_Factory create(
      Provider<FCMViewModel> fcmViewModelProvider) {
    return new APICallManager_Factory(fcmViewModelProvider);
  }

  public static APICallManager newInstance(FCMViewModel fcmViewModel) {
    return new APICallManager(fcmViewModel);
  }
}
