/*
 * Supplies AddressDetailViewModel objects. get() resolves an AddressRepositoryV2 from the stored
 * provider and hands it to newInstance, which constructs a new view model on every call. create()
 * only wraps a provider in a new factory, and nothing here caches the result.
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
public final class AddressDetailViewModel_Factory implements Factory<AddressDetailViewModel> {
  private final Provider<AddressRepositoryV2> addressRepositoryV2Provider;

  public AddressDetailViewModel_Factory(Provider<AddressRepositoryV2> addressRepositoryV2Provider) {
    this.addressRepositoryV2Provider = addressRepositoryV2Provider;
  }

  @Override
  public AddressDetailViewModel get() {
    return newInstance(addressRepositoryV2Provider.get());
  }

  public static AddressDetailViewModel_Factory create(
      Provider<AddressRepositoryV2> addressRepositoryV2Provider) {
    return new AddressDetailViewModel_Factory(addressRepositoryV2Provider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds, without going
   * through the provider.
   */
  public static AddressDetailViewModel newInstance(AddressRepositoryV2 addressRepositoryV2) {
    return new AddressDetailViewModel(addressRepositoryV2);
  }
}
