/*
 * Sets the three injected fields of a NewLocationActivity. Providers for prefs, locationAnalytics
 * and addressAnalyticsUtils are held from construction. injectMembers takes one value from each
 * provider and passes it to the matching static setter, which writes the activity field directly.
 */
package com.syrizo.newlocation.presentation.activity;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.global.SharedPrefs;
import com.syrizo.location.activity.LocationAnalytics;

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
public final class NewLocationActivity_MembersInjector implements MembersInjector<NewLocationActivity> {
  // Held unresolved; get() is invoked only during injectMembers.
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<LocationAnalytics> locationAnalyticsProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider;

  public NewLocationActivity_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider) {
    this.prefsProvider = prefsProvider;
    this.locationAnalyticsProvider = locationAnalyticsProvider;
    this.addressAnalyticsUtilsProvider = addressAnalyticsUtilsProvider;
  }

  // Static equivalent of the constructor; it calls no provider.
  public static MembersInjector<NewLocationActivity> create(Provider<SharedPrefs> prefsProvider,
      Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider) {
    return new NewLocationActivity_MembersInjector(prefsProvider, locationAnalyticsProvider, addressAnalyticsUtilsProvider);
  }

  // Each call asks every provider again, so re-injecting the same activity overwrites all three
  // fields.
  @Override
  public void injectMembers(NewLocationActivity instance) {
    // The order is prefs, then locationAnalytics, then addressAnalyticsUtils; a provider that
    // throws leaves the later fields unassigned.
    injectPrefs(instance, prefsProvider.get());
    injectLocationAnalytics(instance, locationAnalyticsProvider.get());
    injectAddressAnalyticsUtils(instance, addressAnalyticsUtilsProvider.get());
  }

  // Writes the field with no null check; the annotation names the field it targets.
  @InjectedFieldSignature("com.syrizo.newlocation.presentation.activity.NewLocationActivity.prefs")
  public static void injectPrefs(NewLocationActivity instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  // Uses the same direct assignment as injectPrefs.
  @InjectedFieldSignature("com.syrizo.newlocation.presentation.activity.NewLocationActivity.locationAnalytics")
  public static void injectLocationAnalytics(NewLocationActivity instance,
      LocationAnalytics locationAnalytics) {
    instance.locationAnalytics = locationAnalytics;
  }

  @InjectedFieldSignature("com.syrizo.newlocation.presentation.activity.NewLocationActivity.addressAnalyticsUtils")
  public static void injectAddressAnalyticsUtils(NewLocationActivity instance,
      AddressAnalyticsUtils addressAnalyticsUtils) {
    instance.addressAnalyticsUtils = addressAnalyticsUtils;
  }
}
