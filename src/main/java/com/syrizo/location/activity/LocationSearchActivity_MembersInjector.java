/*
 * Fills four injected fields of LocationSearchActivity: a LocationAnalytics, a SharedPrefs, and
 * two AddressAnalyticsUtils fields named addressAnalyticsUtil and addressAnalyticsUtils. Each
 * field has its own provider, stored at construction. injectMembers reads every provider once and
 * writes each result through a static setter for that field, in a fixed order. The public static
 * setters can also be called on their own; each one touches only its field.
 */
package com.syrizo.location.activity;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LocationSearchActivity_MembersInjector implements MembersInjector<LocationSearchActivity> {
  private final Provider<LocationAnalytics> mLocationAnalyticsProvider;

  /**
   * This provider is separate from addressAnalyticsUtilsProvider although both supply
   * AddressAnalyticsUtils. Whether the two fields get the same object depends on those bindings.
   */
  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider;

  public LocationSearchActivity_MembersInjector(
      Provider<LocationAnalytics> mLocationAnalyticsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider) {
    this.mLocationAnalyticsProvider = mLocationAnalyticsProvider;
    this.addressAnalyticsUtilProvider = addressAnalyticsUtilProvider;
    this.prefsProvider = prefsProvider;
    this.addressAnalyticsUtilsProvider = addressAnalyticsUtilsProvider;
  }

  public static MembersInjector<LocationSearchActivity> create(
      Provider<LocationAnalytics> mLocationAnalyticsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider) {
    // The argument order must match the constructor. Two parameters share a type, so swapping them
    // would still compile but would send each provider to the other field.
    return new LocationSearchActivity_MembersInjector(mLocationAnalyticsProvider, addressAnalyticsUtilProvider, prefsProvider, addressAnalyticsUtilsProvider);
  }

  @Override
  public void injectMembers(LocationSearchActivity instance) {
    // Fields are set in this order, so if a provider throws part way, the earlier fields stay set
    // and the later ones are left untouched.
    injectMLocationAnalytics(instance, mLocationAnalyticsProvider.get());
    injectAddressAnalyticsUtil(instance, addressAnalyticsUtilProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAddressAnalyticsUtils(instance, addressAnalyticsUtilsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.location.activity.LocationSearchActivity.mLocationAnalytics")
  public static void injectMLocationAnalytics(LocationSearchActivity instance,
      LocationAnalytics mLocationAnalytics) {
    instance.mLocationAnalytics = mLocationAnalytics;
  }

  @InjectedFieldSignature("com.syrizo.location.activity.LocationSearchActivity.addressAnalyticsUtil")
  public static void injectAddressAnalyticsUtil(LocationSearchActivity instance,
      AddressAnalyticsUtils addressAnalyticsUtil) {
    instance.addressAnalyticsUtil = addressAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.location.activity.LocationSearchActivity.prefs")
  public static void injectPrefs(LocationSearchActivity instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.location.activity.LocationSearchActivity.addressAnalyticsUtils")
  public static void injectAddressAnalyticsUtils(LocationSearchActivity instance,
      AddressAnalyticsUtils addressAnalyticsUtils) {
    // Like the other setters, this is a plain assignment from outside the class, so the field must
    // be visible within the package.
    instance.addressAnalyticsUtils = addressAnalyticsUtils;
  }
}
