/*
 * Builds NewLocationActivityViewModel instances for Dagger. Providers for SharedPrefs,
 * AddressRepositoryV2 and LocationRepository are stored at construction. Each get() call resolves
 * all three and passes them to newInstance, which calls the view model constructor with the
 * arguments in that order.
 */
package com.syrizo.newlocation.presentation.viewmodel;

import com.syrizo.address.domain.repository.AddressRepositoryV2;
import com.syrizo.global.SharedPrefs;
import com.syrizo.location.activity.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewLocationActivityViewModel_Factory implements Factory<NewLocationActivityViewModel> {
  /**
   * Resolved once per get() call, not when the factory is built.
   */
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AddressRepositoryV2> addressRepositoryV2Provider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public NewLocationActivityViewModel_Factory(Provider<SharedPrefs> prefsProvider,
      Provider<AddressRepositoryV2> addressRepositoryV2Provider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.addressRepositoryV2Provider = addressRepositoryV2Provider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Returns a new view model on every call. The factory caches nothing, so any reuse must come
   * from the caller.
   */
  @Override
  public NewLocationActivityViewModel get() {
    return newInstance(prefsProvider.get(), addressRepositoryV2Provider.get(), locationRepositoryProvider.get());
  }

  public static NewLocationActivityViewModel_Factory create(Provider<SharedPrefs> prefsProvider,
      Provider<AddressRepositoryV2> addressRepositoryV2Provider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new NewLocationActivityViewModel_Factory(prefsProvider, addressRepositoryV2Provider, locationRepositoryProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static NewLocationActivityViewModel newInstance(SharedPrefs prefs,
      AddressRepositoryV2 addressRepositoryV2, LocationRepository locationRepository) {
    return new NewLocationActivityViewModel(prefs, addressRepositoryV2, locationRepository);
  }
}
