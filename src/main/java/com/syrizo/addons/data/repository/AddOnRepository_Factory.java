/*
 * A Dagger Factory that assembles an AddOnRepository from a remote and a local add-on data source.
 * The factory holds only providers, so nothing is built until get is called. Each get asks both
 * providers and hands the results to newInstance. newInstance can also be used on its own when
 * both sources are already at hand.
 */
package com.syrizo.addons.data.repository;

import com.syrizo.addons.data.local.AddOnsLocalDataSource;
import com.syrizo.addons.data.remote.AddOnsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOnRepository_Factory implements Factory<AddOnRepository> {
  private final Provider<AddOnsRemoteDataSource> addOnsRemoteDataSourceProvider;

  // Supplies the AddOnsLocalDataSource, which is the second constructor argument.
  private final Provider<AddOnsLocalDataSource> localDataSourceProvider;

  public AddOnRepository_Factory(Provider<AddOnsRemoteDataSource> addOnsRemoteDataSourceProvider,
      Provider<AddOnsLocalDataSource> localDataSourceProvider) {
    this.addOnsRemoteDataSourceProvider = addOnsRemoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AddOnRepository get() {
    // The remote source comes first to match the AddOnRepository constructor's parameter order,
    // and the local source is obtained second.
    return newInstance(addOnsRemoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static AddOnRepository_Factory create(
      Provider<AddOnsRemoteDataSource> addOnsRemoteDataSourceProvider,
      Provider<AddOnsLocalDataSource> localDataSourceProvider) {
    return new AddOnRepository_Factory(addOnsRemoteDataSourceProvider, localDataSourceProvider);
  }

  public static AddOnRepository newInstance(AddOnsRemoteDataSource addOnsRemoteDataSource,
      AddOnsLocalDataSource localDataSource) {
    return new AddOnRepository(addOnsRemoteDataSource, localDataSource);
  }
}
