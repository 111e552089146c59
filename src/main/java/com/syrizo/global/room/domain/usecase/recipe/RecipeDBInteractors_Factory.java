/*
 * Assembles RecipeDBInteractors, which takes the five favourite-recipe use cases, for Dagger's
 * graph. The constructor or create stores one Provider per use case. get then resolves all five in
 * constructor order (add, exist check, complete list, count, remove) and passes them to
 * newInstance. Each of those five use case types has its own factory in this package. Those
 * factories take repository providers, so resolving the chain can reach down to the database
 * repositories.
 */
package com.syrizo.global.room.domain.usecase.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeDBInteractors_Factory implements Factory<RecipeDBInteractors> {
  private final Provider<AddToFavoriteRecipeUseCase> addToFavoriteRecipeUseCaseProvider;

  private final Provider<FavoriteRecipeExistUseCase> favoriteRecipeExistUseCaseProvider;

  private final Provider<GetCompleteFavoriteUseCase> getCompleteFavoriteUseCaseProvider;

  private final Provider<GetRecipeCountUseCase> getRecipeCountUseCaseProvider;

  private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  public RecipeDBInteractors_Factory(
      Provider<AddToFavoriteRecipeUseCase> addToFavoriteRecipeUseCaseProvider,
      Provider<FavoriteRecipeExistUseCase> favoriteRecipeExistUseCaseProvider,
      Provider<GetCompleteFavoriteUseCase> getCompleteFavoriteUseCaseProvider,
      Provider<GetRecipeCountUseCase> getRecipeCountUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    this.addToFavoriteRecipeUseCaseProvider = addToFavoriteRecipeUseCaseProvider;
    this.favoriteRecipeExistUseCaseProvider = favoriteRecipeExistUseCaseProvider;
    this.getCompleteFavoriteUseCaseProvider = getCompleteFavoriteUseCaseProvider;
    this.getRecipeCountUseCaseProvider = getRecipeCountUseCaseProvider;
    this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
  }

  @Override
  public RecipeDBInteractors get() {
    // All five providers are resolved on every call, in the same order as the constructor
    // parameters. Each RecipeDBInteractors gets whatever instances those providers return at that
    // moment, and nothing is cached here.
    return newInstance(addToFavoriteRecipeUseCaseProvider.get(), favoriteRecipeExistUseCaseProvider.get(), getCompleteFavoriteUseCaseProvider.get(), getRecipeCountUseCaseProvider.get(), removeFavoriteUseCaseProvider.get());
  }

  public static RecipeDBInteractors_Factory create(
      Provider<AddToFavoriteRecipeUseCase> addToFavoriteRecipeUseCaseProvider,
      Provider<FavoriteRecipeExistUseCase> favoriteRecipeExistUseCaseProvider,
      Provider<GetCompleteFavoriteUseCase> getCompleteFavoriteUseCaseProvider,
      Provider<GetRecipeCountUseCase> getRecipeCountUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    return new RecipeDBInteractors_Factory(addToFavoriteRecipeUseCaseProvider, favoriteRecipeExistUseCaseProvider, getCompleteFavoriteUseCaseProvider, getRecipeCountUseCaseProvider, removeFavoriteUseCaseProvider);
  }

  /**
   * Builds the interactor from ready use cases without any Provider; get delegates here, so the
   * argument order must stay in step with the RecipeDBInteractors constructor.
   */
  public static RecipeDBInteractors newInstance(AddToFavoriteRecipeUseCase addToFavoriteRecipeUseCase,
      FavoriteRecipeExistUseCase favoriteRecipeExistUseCase,
      GetCompleteFavoriteUseCase getCompleteFavoriteUseCase,
      GetRecipeCountUseCase getRecipeCountUseCase, RemoveFavoriteUseCase removeFavoriteUseCase) {
    return new RecipeDBInteractors(addToFavoriteRecipeUseCase, favoriteRecipeExistUseCase, getCompleteFavoriteUseCase, getRecipeCountUseCase, removeFavoriteUseCase);
  }
}
