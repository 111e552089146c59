/*
 * Sets the prefs field of an OrderTrackingViewModel from a SharedPrefs provider. injectMembers
 * fetches a value and hands it to the static injectPrefs. OrderTrackingViewModel_Factory also
 * calls injectPrefs directly right after constructing the view model, so both paths write the
 * field the same way.
 */
package com.syrizo.orderTracking.viewModel;

import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingViewModel_MembersInjector implements MembersInjector<OrderTrackingViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  public OrderTrackingViewModel_MembersInjector(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<OrderTrackingViewModel> create(
      Provider<SharedPrefs> prefsProvider) {
    return new OrderTrackingViewModel_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(OrderTrackingViewModel instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.orderTracking.viewModel.OrderTrackingViewModel.prefs")
  public static void injectPrefs(OrderTrackingViewModel instance, SharedPrefs prefs) {
    // A repeated call simply overwrites the earlier value.
    instance.prefs = prefs;
  }
}
