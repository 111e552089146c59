/*
 * Builds a ShipmentsViewModel from two providers, one for the shipments repository and one for
 * shipment database interactors. The graph calls create once to keep both providers. get then asks
 * the repository provider first and the interactors provider second, and newInstance passes them
 * to the constructor in that order. Neither dependency carries a qualifier, as the empty metadata
 * shows.
 */
package com.syrizo.checkout.viewmodel;

import com.syrizo.global.room.domain.ShipmentDBInteractors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShipmentsViewModel_Factory implements Factory<ShipmentsViewModel> {
  private final Provider<ShipmentsRepository> shipmentsRepositoryProvider;

  private final Provider<ShipmentDBInteractors> shipmentDBInteractorsProvider;

  public ShipmentsViewModel_Factory(Provider<ShipmentsRepository> shipmentsRepositoryProvider,
      Provider<ShipmentDBInteractors> shipmentDBInteractorsProvider) {
    this.shipmentsRepositoryProvider = shipmentsRepositoryProvider;
    this.shipmentDBInteractorsProvider = shipmentDBInteractorsProvider;
  }

  @Override
  public ShipmentsViewModel get() {
    return newInstance(shipmentsRepositoryProvider.get(), shipmentDBInteractorsProvider.get());
  }

  public static ShipmentsViewModel_Factory create(
      Provider<ShipmentsRepository> shipmentsRepositoryProvider,
      Provider<ShipmentDBInteractors> shipmentDBInteractorsProvider) {
    return new ShipmentsViewModel_Factory(shipmentsRepositoryProvider, shipmentDBInteractorsProvider);
  }

  /**
   * Argument order must match the view model constructor, with the repository first and the
   * interactors second.
   */
  public static ShipmentsViewModel newInstance(ShipmentsRepository shipmentsRepository,
      ShipmentDBInteractors shipmentDBInteractors) {
    return new ShipmentsViewModel(shipmentsRepository, shipmentDBInteractors);
  }
}
