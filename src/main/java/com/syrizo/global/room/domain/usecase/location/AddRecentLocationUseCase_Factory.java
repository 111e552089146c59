/*
 * Turns a LocationSearchedRepository provider into AddRecentLocationUseCase instances: create or
 * the constructor stores the provider, get resolves it, and newInstance makes the plain
 * constructor call, so get and newInstance yield the same kind of object by different routes.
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
public final class AddRecentLocationUseCase_Factory implements Factory<AddRecentLocationUseCase> {
  /**
   * Held unchanged for the factory's life and read once per get call.
   */
  private final Provider<LocationSearchedRepository> locationSearchedRepositoryProvider;

  public AddRecentLocationUseCase_Factory(
      Provider<LocationSearchedRepository> locationSearchedRepositoryProvider) {
    this.locationSearchedRepositoryProvider = locationSearchedRepositoryProvider;
  }

  @Override
  public AddRecentLocationUseCase get() {
    return newInstance(locationSearchedRepositoryProvider.get());
  }

  public static AddRecentLocationUseCase_Factory create(
      Provider<LocationSearchedRepository> locationSearchedRepositoryProvider) {
    return new AddRecentLocationUseCase_Factory(locationSearchedRepositoryProvider);
  }

  /**
   * The one place here that calls the use case constructor, so a change to that constructor's
   * parameters lands here.
   */
  public static AddRecentLocationUseCase newInstance(
      LocationSearchedRepository locationSearchedRepository) {
    return new AddRecentLocationUseCase(locationSearchedRepository);
  }
}
