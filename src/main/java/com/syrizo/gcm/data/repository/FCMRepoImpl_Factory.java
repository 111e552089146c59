/*
 * Dagger factory that builds FCMRepoImpl objects from a provider of FCMRemoteDataSource. get()
 * asks the provider for a data source on every call and passes it to newInstance, which calls the
 * constructor directly. create() wraps a provider into a new factory, and newInstance can also be
 * used on its own with a ready data source.
 */
package com.syrizo.gcm.data.repository;

import com.syrizo.gcm.data.remote.FCMRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FCMRepoImpl_Factory implements Factory<FCMRepoImpl> {
  private final Provider<FCMRemoteDataSource> fcmRemoteDataSourceProvider;

  public FCMRepoImpl_Factory(Provider<FCMRemoteDataSource> fcmRemoteDataSourceProvider) {
    this.fcmRemoteDataSourceProvider = fcmRemoteDataSourceProvider;
  }

  @Override
  public FCMRepoImpl get() {
    // A provider may hand back a new or a shared data source, so each repository's dependency
    // depends on how that provider is bound.
    return newInstance(fcmRemoteDataSourceProvider.get());
  }

  public static FCMRepoImpl_Factory create(
      Provider<FCMRemoteDataSource> fcmRemoteDataSourceProvider) {
    return new FCMRepoImpl_Factory(fcmRemoteDataSourceProvider);
  }

  public static FCMRepoImpl newInstance(FCMRemoteDataSource fcmRemoteDataSource) {
    return new FCMRepoImpl(fcmRemoteDataSource);
  }
}
