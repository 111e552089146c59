/*
 * Creates GetCompleteFavoriteUseCase objects for Dagger: create or the constructor keeps a
 * RecipeDBRepository provider, and get resolves it and passes the result to newInstance.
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
public final class GetCompleteFavoriteUseCase_Factory implements Factory<GetCompleteFavoriteUseCase> {
  private final Provider<RecipeDBRepository> recipeDBRepositoryProvider;

  public GetCompleteFavoriteUseCase_Factory(
      Provider<RecipeDBRepository> recipeDBRepositoryProvider) {
    this.recipeDBRepositoryProvider = recipeDBRepositoryProvider;
  }

  @Override
  public GetCompleteFavoriteUseCase get() {
    return newInstance(recipeDBRepositoryProvider.get());
  }

  public static GetCompleteFavoriteUseCase_Factory create(
      Provider<RecipeDBRepository> recipeDBRepositoryProvider) {
    return new GetCompleteFavoriteUseCase_Factory(recipeDBRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository without any Provider; get delegates here, so
   * both paths construct it the same way.
   */
  public static GetCompleteFavoriteUseCase newInstance(RecipeDBRepository recipeDBRepository) {
    return new GetCompleteFavoriteUseCase(recipeDBRepository);
  }
}
