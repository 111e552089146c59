/*
 * Creates RemoveFavoriteUseCase objects for Dagger from providers of the recipe and image
 * repositories. get resolves both at call time and passes them, recipe repository first, to
 * newInstance, which runs the use case constructor.
 */
package com.syrizo.global.room.domain.usecase.recipe;

import com.syrizo.global.room.data.images.ImageDBRepository;
import com.syrizo.global.room.data.recipe.RecipeDBRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveFavoriteUseCase_Factory implements Factory<RemoveFavoriteUseCase> {
  private final Provider<RecipeDBRepository> recipeDBRepositoryProvider;

  private final Provider<ImageDBRepository> imageDBRepositoryProvider;

  public RemoveFavoriteUseCase_Factory(Provider<RecipeDBRepository> recipeDBRepositoryProvider,
      Provider<ImageDBRepository> imageDBRepositoryProvider) {
    this.recipeDBRepositoryProvider = recipeDBRepositoryProvider;
    this.imageDBRepositoryProvider = imageDBRepositoryProvider;
  }

  @Override
  public RemoveFavoriteUseCase get() {
    // Both repositories are requested on each call, so every RemoveFavoriteUseCase is new but may
    // share repository instances when the providers are scoped.
    return newInstance(recipeDBRepositoryProvider.get(), imageDBRepositoryProvider.get());
  }

  public static RemoveFavoriteUseCase_Factory create(
      Provider<RecipeDBRepository> recipeDBRepositoryProvider,
      Provider<ImageDBRepository> imageDBRepositoryProvider) {
    return new RemoveFavoriteUseCase_Factory(recipeDBRepositoryProvider, imageDBRepositoryProvider);
  }

  /**
   * Same construction path get uses, callable directly with existing repositories.
   */
  public static RemoveFavoriteUseCase newInstance(RecipeDBRepository recipeDBRepository,
      ImageDBRepository imageDBRepository) {
    return new RemoveFavoriteUseCase(recipeDBRepository, imageDBRepository);
  }
}
