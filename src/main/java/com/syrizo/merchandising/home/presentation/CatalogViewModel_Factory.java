/*
 * Supplies CatalogViewModel instances through constructor injection: get() pulls one
 * ICatalogRepository and one IDatabaseRepository from the stored providers and hands both to
 * newInstance. create and the public constructor only store the providers, so no dependency is
 * resolved until get() runs.
 */
package com.syrizo.merchandising.home.presentation;

import com.syrizo.merchandising.home.domain.repository.ICatalogRepository;
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<ICatalogRepository> catalogRepositoryProvider;

  private final Provider<IDatabaseRepository> iDatabaseRepositoryProvider;

  public CatalogViewModel_Factory(Provider<ICatalogRepository> catalogRepositoryProvider,
      Provider<IDatabaseRepository> iDatabaseRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.iDatabaseRepositoryProvider = iDatabaseRepositoryProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Java evaluates arguments left to right, so the catalog repository is obtained before the
    // database repository. A provider that throws here stops construction before any view model
    // exists.
    return newInstance(catalogRepositoryProvider.get(), iDatabaseRepositoryProvider.get());
  }

  public static CatalogViewModel_Factory create(
      Provider<ICatalogRepository> catalogRepositoryProvider,
      Provider<IDatabaseRepository> iDatabaseRepositoryProvider) {
    return new CatalogViewModel_Factory(catalogRepositoryProvider, iDatabaseRepositoryProvider);
  }

  public static CatalogViewModel newInstance(ICatalogRepository catalogRepository,
      IDatabaseRepository iDatabaseRepository) {
    return new CatalogViewModel(catalogRepository, iDatabaseRepository);
  }
}
