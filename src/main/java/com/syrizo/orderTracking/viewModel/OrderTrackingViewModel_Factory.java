/*
 * Creates OrderTrackingViewModel instances by combining constructor injection of the repository
 * with field injection of shared preferences. The prefs field is set through the static setter of
 * OrderTrackingViewModel_MembersInjector rather than through a separate injector object.
 */
package com.syrizo.orderTracking.viewModel;

import com.syrizo.global.SharedPrefs;
import com.syrizo.orderTracking.OrderTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  private final Provider<OrderTrackingRepository> orderTrackingRepositoryProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public OrderTrackingViewModel_Factory(
      Provider<OrderTrackingRepository> orderTrackingRepositoryProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.orderTrackingRepositoryProvider = orderTrackingRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OrderTrackingViewModel get() {
    // Only the repository goes to the constructor, and prefs is assigned afterwards. That means
    // the view model's constructor runs before prefs is injected and cannot rely on it.
    OrderTrackingViewModel instance = newInstance(orderTrackingRepositoryProvider.get());
    OrderTrackingViewModel_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static OrderTrackingViewModel_Factory create(
      Provider<OrderTrackingRepository> orderTrackingRepositoryProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new OrderTrackingViewModel_Factory(orderTrackingRepositoryProvider, prefsProvider);
  }

  /**
   * This builds the view model without the prefs field, so a caller using it directly must inject
   * prefs itself.
   */
  public static OrderTrackingViewModel newInstance(
      OrderTrackingRepository orderTrackingRepository) {
    return new OrderTrackingViewModel(orderTrackingRepository);
  }
}
