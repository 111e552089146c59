/*
 * Builds RecipeViewModel instances for Dagger from two injected providers, one for recipe database
 * interactors and one for the image lookup use case. get pulls a fresh value from each provider
 * and passes both to newInstance, which calls the RecipeViewModel constructor. create and
 * newInstance are static shortcuts for wiring the factory or building a view model from objects
 * already in hand.
 */
package com.syrizo.recipe.viewmodel;

import com.syrizo.global.room.domain.usecase.images.GetRecipeImageByIdUseCase;
import com.syrizo.global.room.domain.usecase.recipe.RecipeDBInteractors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipeViewModel_Factory implements Factory<RecipeViewModel> {
  private final Provider<RecipeDBInteractors> recipeDBInteractorsProvider;

  private final Provider<GetRecipeImageByIdUseCase> getRecipeImageByIdUseCaseProvider;

  public RecipeViewModel_Factory(Provider<RecipeDBInteractors> recipeDBInteractorsProvider,
      Provider<GetRecipeImageByIdUseCase> getRecipeImageByIdUseCaseProvider) {
    this.recipeDBInteractorsProvider = recipeDBInteractorsProvider;
    this.getRecipeImageByIdUseCaseProvider = getRecipeImageByIdUseCaseProvider;
  }

  @Override
  public RecipeViewModel get() {
    return newInstance(recipeDBInteractorsProvider.get(), getRecipeImageByIdUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; kept as a static entry point for the component code that wires
   * this factory.
   */
  public static RecipeViewModel_Factory create(
      Provider<RecipeDBInteractors> recipeDBInteractorsProvider,
      Provider<GetRecipeImageByIdUseCase> getRecipeImageByIdUseCaseProvider) {
    return new RecipeViewModel_Factory(recipeDBInteractorsProvider, getRecipeImageByIdUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved; argument
   * order matches the RecipeViewModel constructor.
   */
  public static RecipeViewModel newInstance(RecipeDBInteractors recipeDBInteractors,
      GetRecipeImageByIdUseCase getRecipeImageByIdUseCase) {
    return new RecipeViewModel(recipeDBInteractors, getRecipeImageByIdUseCase);
  }
}
