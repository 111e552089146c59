/*
 * Sets the injected LocationAnalytics field on LocationActivity objects. injectMembers pulls one
 * value from the stored provider and writes it through the static injectMLocationAnalytics.
 */
package com.syrizo.location.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<LocationAnalytics> mLocationAnalyticsProvider;

  public LocationActivity_MembersInjector(
      Provider<LocationAnalytics> mLocationAnalyticsProvider) {
    this.mLocationAnalyticsProvider = mLocationAnalyticsProvider;
  }

  public static MembersInjector<LocationActivity> create(
      Provider<LocationAnalytics> mLocationAnalyticsProvider) {
    return new LocationActivity_MembersInjector(mLocationAnalyticsProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // The provider is asked again on each injection, so injecting the same activity twice
    // reassigns the field.
    injectMLocationAnalytics(instance, mLocationAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.location.activity.LocationActivity.mLocationAnalytics")
  public static void injectMLocationAnalytics(LocationActivity instance,
      LocationAnalytics mLocationAnalytics) {
    // This assignment is made from another class in the same package, so the field must not be
    // private.
    instance.mLocationAnalytics = mLocationAnalytics;
  }
}
