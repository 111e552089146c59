/*
 * Creates LocationActivityViewModel objects for Dagger from four providers: a LocationRepository,
 * a LocationSearchedRepository, and the cart total and cart items use cases. The constructor only
 * stores the providers, so nothing is resolved until get() runs. Then each provider is asked once,
 * and the four values are handed in a fixed order to newInstance, which calls the view model
 * constructor. create() and the public constructor build the same kind of factory.
 */
package com.syrizo.location.activity;

import com.syrizo.global.room.data.location.LocationSearchedRepository;
import com.syrizo.global.room.domain.usecase.cart.GetCartItemsUseCase;
import com.syrizo.global.room.domain.usecase.cart.GetCartTotalUseCase;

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
public final class LocationActivityViewModel_Factory implements Factory<LocationActivityViewModel> {
  // LocationRepository has no import, so it resolves to a type in this same package.
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationSearchedRepository> locationSearchedRepositoryProvider;

  private final Provider<GetCartTotalUseCase> cartTotalUseCaseProvider;

  private final Provider<GetCartItemsUseCase> cartItemsUseCaseProvider;

  public LocationActivityViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationSearchedRepository> locationSearchedRepositoryProvider,
      Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> cartItemsUseCaseProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationSearchedRepositoryProvider = locationSearchedRepositoryProvider;
    this.cartTotalUseCaseProvider = cartTotalUseCaseProvider;
    this.cartItemsUseCaseProvider = cartItemsUseCaseProvider;
  }

  @Override
  public LocationActivityViewModel get() {
    // Arguments pass by position; the two use-case parameters have distinct types, so swapping
    // them would not compile.
    return newInstance(locationRepositoryProvider.get(), locationSearchedRepositoryProvider.get(), cartTotalUseCaseProvider.get(), cartItemsUseCaseProvider.get());
  }

  public static LocationActivityViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationSearchedRepository> locationSearchedRepositoryProvider,
      Provider<GetCartTotalUseCase> cartTotalUseCaseProvider,
      Provider<GetCartItemsUseCase> cartItemsUseCaseProvider) {
    return new LocationActivityViewModel_Factory(locationRepositoryProvider, locationSearchedRepositoryProvider, cartTotalUseCaseProvider, cartItemsUseCaseProvider);
  }

  // Static path for callers that already hold the four dependencies, bypassing the providers.
  public static LocationActivityViewModel newInstance(LocationRepository locationRepository,
      LocationSearchedRepository locationSearchedRepository,
      GetCartTotalUseCase cartTotalUseCase, GetCartItemsUseCase cartItemsUseCase) {
    return new LocationActivityViewModel(locationRepository, locationSearchedRepository, cartTotalUseCase, cartItemsUseCase);
  }
}
