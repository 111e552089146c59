/*
 * Fills the single injected field of an existing LocationAlertBottomSheet. The constructor and
 * create only keep an AddressAnalyticsUtils provider; injectMembers asks it for an instance and
 * hands that instance to the static injectAddressAnalyticsUtils, which assigns the field directly.
 */
package com.syrizo.merchandising.home.presentation;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationAlertBottomSheet_MembersInjector implements MembersInjector<LocationAlertBottomSheet> {
  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider;

  public LocationAlertBottomSheet_MembersInjector(
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider) {
    this.addressAnalyticsUtilsProvider = addressAnalyticsUtilsProvider;
  }

  public static MembersInjector<LocationAlertBottomSheet> create(
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider) {
    return new LocationAlertBottomSheet_MembersInjector(addressAnalyticsUtilsProvider);
  }

  /**
   * The provider is queried on every call, so injecting the same bottom sheet twice replaces the
   * field with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(LocationAlertBottomSheet instance) {
    injectAddressAnalyticsUtils(instance, addressAnalyticsUtilsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.LocationAlertBottomSheet.addressAnalyticsUtils")
  public static void injectAddressAnalyticsUtils(LocationAlertBottomSheet instance,
      AddressAnalyticsUtils addressAnalyticsUtils) {
    instance.addressAnalyticsUtils = addressAnalyticsUtils;
  }
}
