/*
 * Supplies an APICallManager built from an FCMViewModel through
 * SyrizoModule.Companion.provideFCMApiCall. It fetches the view model from its provider on each
 * get.
 */
package com.syrizo.di;

import com.syrizo.gcm.service.FCMViewModel;
import com.syrizo.gcm.utils.APICallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyrizoModule_Companion_ProvideFCMApiCallFactory implements Factory<APICallManager> {
  /**
   * Fixed at construction; the factory has no other state.
   */
  private final Provider<FCMViewModel> fcmViewModelProvider;

  public SyrizoModule_Companion_ProvideFCMApiCallFactory(
      Provider<FCMViewModel> fcmViewModelProvider) {
    this.fcmViewModelProvider = fcmViewModelProvider;
  }

  @Override
  public APICallManager get() {
    // Each call resolves the view model and delegates, returning a fresh module result.
    return provideFCMApiCall(fcmViewModelProvider.get());
  }

  public static SyrizoModule_Companion_ProvideFCMApiCallFactory create(
      Provider<FCMViewModel> fcmViewModelProvider) {
    return new SyrizoModule_Companion_ProvideFCMApiCallFactory(fcmViewModelProvider);
  }

  public static APICallManager provideFCMApiCall(FCMViewModel fcmViewModel) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideFCMApiCall(fcmViewModel));
  }
}
