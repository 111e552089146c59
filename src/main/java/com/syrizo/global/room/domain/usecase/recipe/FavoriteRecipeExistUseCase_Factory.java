/*
 * Supplies FavoriteRecipeExistUseCase objects to Dagger from a single RecipeDBRepository provider;
 * get resolves the repository and passes it to newInstance, so every call returns a new use case.
 */
package com.syrizo.global.room.domain.usecase.recipe;

import com.syrizo.global.room.data.recipe.RecipeDBRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRecipeExistUseCase_Factory implements Factory<FavoriteRecipeExistUseCase> {
  private final Provider<RecipeDBRepository> recipeDBRepositoryProvider;

  public FavoriteRecipeExistUseCase_Factory(Provider<RecipeDBRepository> recipeDBRepositoryProvider) {
    this.recipeDBRepositoryProvider = recipeDBRepositoryProvider;
  }

  @Override
  public FavoriteRecipeExistUseCase get() {
    // The repository is fetched only here, not in the constructor, so the provider is not
    // consulted until an instance is actually requested.
    return newInstance(recipeDBRepositoryProvider.get());
  }

  public static FavoriteRecipeExistUseCase_Factory create(
      Provider<RecipeDBRepository> recipeDBRepositoryProvider) {
    return new FavoriteRecipeExistUseCase_Factory(recipeDBRepositoryProvider);
  }

  public static FavoriteRecipeExistUseCase newInstance(RecipeDBRepository recipeDBRepository) {
    return new FavoriteRecipeExistUseCase(recipeDBRepository);
  }
}
