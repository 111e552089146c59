/*
 * Supplies AddressViewModel objects. get() asks the stored provider for an AddressRepositoryV2 and
 * passes it to newInstance, which constructs a new view model each time. create() only wraps a
 * provider, so nothing here caches instances.
 */
package com.syrizo.address.presentation.viewmodel;

import com.syrizo.address.domain.repository.AddressRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressRepositoryV2> addressRepositoryV2Provider;

  public AddressViewModel_Factory(Provider<AddressRepositoryV2> addressRepositoryV2Provider) {
    this.addressRepositoryV2Provider = addressRepositoryV2Provider;
  }

  @Override
  public AddressViewModel get() {
    return newInstance(addressRepositoryV2Provider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<AddressRepositoryV2> addressRepositoryV2Provider) {
    return new AddressViewModel_Factory(addressRepositoryV2Provider);
  }

  /**
   * Direct construction for callers that already have a repository, bypassing the provider
   * entirely.
   */
  public static AddressViewModel newInstance(AddressRepositoryV2 addressRepositoryV2) {
    return new AddressViewModel(addressRepositoryV2);
  }
}
