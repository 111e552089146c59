/*
 * Builds CategoryListViewModel for Dagger from two providers, one for the category repository and
 * one for the cart database interactor. create wraps the providers in a new factory. get pulls one
 * value from each provider and passes both to newInstance. newInstance is the single place the
 * constructor is called, so callers holding ready instances can skip the providers.
 */
package com.syrizo.catalog.util.categoryListUtils;

import com.syrizo.global.room.domain.PLPCartDBInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<PLPCartDBInteractor> plpCartDBInteractorProvider;

  public CategoryListViewModel_Factory(
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<PLPCartDBInteractor> plpCartDBInteractorProvider) {
    this.categoryListRepositoryProvider = categoryListRepositoryProvider;
    this.plpCartDBInteractorProvider = plpCartDBInteractorProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // Both providers are asked on every call, so whether two view models share a repository or
    // interactor depends on how those types are bound elsewhere, not on this factory.
    return newInstance(categoryListRepositoryProvider.get(), plpCartDBInteractorProvider.get());
  }

  public static CategoryListViewModel_Factory create(
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<PLPCartDBInteractor> plpCartDBInteractorProvider) {
    return new CategoryListViewModel_Factory(categoryListRepositoryProvider, plpCartDBInteractorProvider);
  }

  public static CategoryListViewModel newInstance(CategoryListRepository categoryListRepository,
      PLPCartDBInteractor plpCartDBInteractor) {
    return new CategoryListViewModel(categoryListRepository, plpCartDBInteractor);
  }
}
