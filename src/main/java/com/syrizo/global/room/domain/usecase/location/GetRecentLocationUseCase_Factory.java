/*
 * Supplies GetRecentLocationUseCase instances backed by a LocationSearchedRepository; the
 * repository is fetched through the provider on each get, then passed to newInstance, which builds
 * the use case.
 */
package com.syrizo.global.room.domain.usecase.location;

import com.syrizo.global.room.data.location.LocationSearchedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecentLocationUseCase_Factory implements Factory<GetRecentLocationUseCase> {
  private final Provider<LocationSearchedRepository> locationSearchedRepositoryProvider;

  public GetRecentLocationUseCase_Factory(
      Provider<LocationSearchedRepository> locationSearchedRepositoryProvider) {
    this.locationSearchedRepositoryProvider = locationSearchedRepositoryProvider;
  }

  @Override
  public GetRecentLocationUseCase get() {
    // No instance is kept, so two get calls give two distinct use case objects.
    return newInstance(locationSearchedRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; both store the same provider and behave the same.
   */
  public static GetRecentLocationUseCase_Factory create(
      Provider<LocationSearchedRepository> locationSearchedRepositoryProvider) {
    return new GetRecentLocationUseCase_Factory(locationSearchedRepositoryProvider);
  }

  public static GetRecentLocationUseCase newInstance(
      LocationSearchedRepository locationSearchedRepository) {
    return new GetRecentLocationUseCase(locationSearchedRepository);
  }
}
