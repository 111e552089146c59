/*
 * Builds AddImageUseCase objects on demand for Dagger: get pulls an ImageDBRepository from the
 * stored provider and hands it to newInstance, which calls the constructor.
 */
package com.syrizo.global.room.domain.usecase.images;

import com.syrizo.global.room.data.images.ImageDBRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddImageUseCase_Factory implements Factory<AddImageUseCase> {
  private final Provider<ImageDBRepository> imageDBRepositoryProvider;

  public AddImageUseCase_Factory(Provider<ImageDBRepository> imageDBRepositoryProvider) {
    this.imageDBRepositoryProvider = imageDBRepositoryProvider;
  }

  @Override
  public AddImageUseCase get() {
    // The provider is asked again on every call, so each get returns a new use case; nothing is
    // cached here.
    return newInstance(imageDBRepositoryProvider.get());
  }

  public static AddImageUseCase_Factory create(
      Provider<ImageDBRepository> imageDBRepositoryProvider) {
    return new AddImageUseCase_Factory(imageDBRepositoryProvider);
  }

  /**
   * Skips the provider and wraps a repository the caller already holds.
   */
  public static AddImageUseCase newInstance(ImageDBRepository imageDBRepository) {
    return new AddImageUseCase(imageDBRepository);
  }
}
