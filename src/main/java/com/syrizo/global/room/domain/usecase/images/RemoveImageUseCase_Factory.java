/*
 * Creates RemoveImageUseCase objects, wiring in an ImageDBRepository that is looked up through a
 * provider only when get is called rather than when the factory is made.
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
public final class RemoveImageUseCase_Factory implements Factory<RemoveImageUseCase> {
  private final Provider<ImageDBRepository> imageDBRepositoryProvider;

  public RemoveImageUseCase_Factory(Provider<ImageDBRepository> imageDBRepositoryProvider) {
    this.imageDBRepositoryProvider = imageDBRepositoryProvider;
  }

  @Override
  public RemoveImageUseCase get() {
    // Returns a fresh use case each time; whether the repository behind it is shared depends on
    // how the provider was bound.
    return newInstance(imageDBRepositoryProvider.get());
  }

  public static RemoveImageUseCase_Factory create(
      Provider<ImageDBRepository> imageDBRepositoryProvider) {
    return new RemoveImageUseCase_Factory(imageDBRepositoryProvider);
  }

  public static RemoveImageUseCase newInstance(ImageDBRepository imageDBRepository) {
    return new RemoveImageUseCase(imageDBRepository);
  }
}
