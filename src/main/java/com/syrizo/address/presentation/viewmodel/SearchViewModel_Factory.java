/*
 * Supplies SearchViewModel objects. get() resolves one AddressRepositoryV2 from the stored
 * provider and gives it to newInstance, so every call yields a new view model. create() builds a
 * new factory around the given provider.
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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AddressRepositoryV2> addressRepositoryV2Provider;

  public SearchViewModel_Factory(Provider<AddressRepositoryV2> addressRepositoryV2Provider) {
    this.addressRepositoryV2Provider = addressRepositoryV2Provider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(addressRepositoryV2Provider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<AddressRepositoryV2> addressRepositoryV2Provider) {
    return new SearchViewModel_Factory(addressRepositoryV2Provider);
  }

  /**
   * Builds the view model from a repository the caller already holds, with no provider lookup.
   */
  public static SearchViewModel newInstance(AddressRepositoryV2 addressRepositoryV2) {
    return new SearchViewModel(addressRepositoryV2);
  }
}
