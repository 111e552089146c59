/*
 * Supplies IngressBannerManager instances to the Dagger graph, each built from one SharedPrefs
 * value. create wraps the provider once. get then reads the provider and passes the result to
 * newInstance, which only forwards it to the constructor.
 */
package com.syrizo.merchandising.ingress;

import com.syrizo.global.SharedPrefs;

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
public final class IngressBannerManager_Factory implements Factory<IngressBannerManager> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public IngressBannerManager_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public IngressBannerManager get() {
    // No instance is kept here, so every get call constructs a new manager.
    return newInstance(sharedPrefsProvider.get());
  }

  public static IngressBannerManager_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new IngressBannerManager_Factory(sharedPrefsProvider);
  }

  public static IngressBannerManager newInstance(SharedPrefs sharedPrefs) {
    return new IngressBannerManager(sharedPrefs);
  }
}
