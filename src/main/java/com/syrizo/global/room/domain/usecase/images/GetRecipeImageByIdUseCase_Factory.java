/*
 * Supplies GetRecipeImageByIdUseCase instances: the provider field is set once by the constructor
 * or create, and each get call resolves an ImageDBRepository from it before delegating to
 * newInstance.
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
public final class GetRecipeImageByIdUseCase_Factory implements Factory<GetRecipeImageByIdUseCase> {
  private final Provider<ImageDBRepository> imageDBRepositoryProvider;

  public GetRecipeImageByIdUseCase_Factory(Provider<ImageDBRepository> imageDBRepositoryProvider) {
    this.imageDBRepositoryProvider = imageDBRepositoryProvider;
  }

  @Override
  public GetRecipeImageByIdUseCase get() {
    // A null provider passed in at construction only surfaces here, as a NullPointerException when
    // get dereferences the field.
    return newInstance(imageDBRepositoryProvider.get());
  }

  public static GetRecipeImageByIdUseCase_Factory create(
      Provider<ImageDBRepository> imageDBRepositoryProvider) {
    return new GetRecipeImageByIdUseCase_Factory(imageDBRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already have, without any provider.
   */
  public static GetRecipeImageByIdUseCase newInstance(ImageDBRepository imageDBRepository) {
    return new GetRecipeImageByIdUseCase(imageDBRepository);
  }
}
