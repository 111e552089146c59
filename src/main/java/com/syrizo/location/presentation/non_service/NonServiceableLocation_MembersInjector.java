/*
 * Fills the three injected fields of a NonServiceableLocation from providers stored at
 * construction. injectMembers asks each provider for a value in a fixed order (sharedPrefs,
 * addressAnalyticsUtils, then prefs) and passes it to a static setter that assigns the field
 * directly. Because of that direct assignment, those fields cannot be private. The static setters
 * can also be called on their own with a value already in hand.
 */
package com.syrizo.location.presentation.non_service;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NonServiceableLocation_MembersInjector implements MembersInjector<NonServiceableLocation> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider;

  // A second SharedPrefs provider, kept apart from sharedPrefsProvider because two fields of the
  // same type each get their own provider; whether they return the same object depends on the
  // binding's scope.
  private final Provider<SharedPrefs> prefsProvider;

  public NonServiceableLocation_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.addressAnalyticsUtilsProvider = addressAnalyticsUtilsProvider;
    this.prefsProvider = prefsProvider;
  }

  // Static builder for the component; it only wraps the three providers.
  public static MembersInjector<NonServiceableLocation> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new NonServiceableLocation_MembersInjector(sharedPrefsProvider, addressAnalyticsUtilsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(NonServiceableLocation instance) {
    // Each get() runs at injection time, not when this injector is built, so values are fetched
    // for every injected instance.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAddressAnalyticsUtils(instance, addressAnalyticsUtilsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.location.presentation.non_service.NonServiceableLocation.sharedPrefs")
  public static void injectSharedPrefs(NonServiceableLocation instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  @InjectedFieldSignature("com.syrizo.location.presentation.non_service.NonServiceableLocation.addressAnalyticsUtils")
  public static void injectAddressAnalyticsUtils(NonServiceableLocation instance,
      AddressAnalyticsUtils addressAnalyticsUtils) {
    instance.addressAnalyticsUtils = addressAnalyticsUtils;
  }

  @InjectedFieldSignature("com.syrizo.location.presentation.non_service.NonServiceableLocation.prefs")
  public static void injectPrefs(NonServiceableLocation instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
