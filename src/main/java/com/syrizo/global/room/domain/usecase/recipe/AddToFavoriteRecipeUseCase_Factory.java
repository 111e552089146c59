/*
 * Builds AddToFavoriteRecipeUseCase objects for Dagger's dependency graph. The constructor or
 * create stores one Provider per dependency. Each get call asks both providers for a
 * RecipeDBRepository and an ImageDBRepository and hands them to newInstance, which runs the use
 * case constructor. newInstance can also be called on its own when both repositories are already
 * at hand.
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
public final class AddToFavoriteRecipeUseCase_Factory implements Factory<AddToFavoriteRecipeUseCase> {
  private final Provider<RecipeDBRepository> recipeDBRepositoryProvider;

  private final Provider<ImageDBRepository> imageDBRepositoryProvider;

  public AddToFavoriteRecipeUseCase_Factory(
      Provider<RecipeDBRepository> recipeDBRepositoryProvider,
      Provider<ImageDBRepository> imageDBRepositoryProvider) {
    this.recipeDBRepositoryProvider = recipeDBRepositoryProvider;
    this.imageDBRepositoryProvider = imageDBRepositoryProvider;
  }

  @Override
  public AddToFavoriteRecipeUseCase get() {
    // Both providers are queried on every call, so each result is a new use case. Whether it
    // shares repository instances with others depends on how those providers are scoped.
    return newInstance(recipeDBRepositoryProvider.get(), imageDBRepositoryProvider.get());
  }

  public static AddToFavoriteRecipeUseCase_Factory create(
      Provider<RecipeDBRepository> recipeDBRepositoryProvider,
      Provider<ImageDBRepository> imageDBRepositoryProvider) {
    return new AddToFavoriteRecipeUseCase_Factory(recipeDBRepositoryProvider, imageDBRepositoryProvider);
  }

  public static AddToFavoriteRecipeUseCase newInstance(RecipeDBRepository recipeDBRepository,
      ImageDBRepository imageDBRepository) {
    return new AddToFavoriteRecipeUseCase(recipeDBRepository, imageDBRepository);
  }
}
