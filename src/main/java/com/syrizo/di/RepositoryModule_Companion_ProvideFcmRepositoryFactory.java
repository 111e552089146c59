/*
 * Supplies the FCMRepository binding by taking an FCMRemoteDataSource from its provider and
 * passing it to RepositoryModule.Companion.provideFcmRepository. The component can go through
 * create and get(), or call the static provideFcmRepository when it already holds the data source.
 */
package com.syrizo.di;

import com.syrizo.gcm.data.remote.FCMRemoteDataSource;
import com.syrizo.gcm.domain.FCMRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_Companion_ProvideFcmRepositoryFactory implements Factory<FCMRepository> {
  // Kept for the factory's lifetime and read only in get(), so the remote source is looked up at
  // each request rather than when the factory is created.
  private final Provider<FCMRemoteDataSource> fcmRemoteDataSourceProvider;

  public RepositoryModule_Companion_ProvideFcmRepositoryFactory(
      Provider<FCMRemoteDataSource> fcmRemoteDataSourceProvider) {
    this.fcmRemoteDataSourceProvider = fcmRemoteDataSourceProvider;
  }

  @Override
  public FCMRepository get() {
    // One provider lookup and one module call per request; no result is kept for the next call.
    return provideFcmRepository(fcmRemoteDataSourceProvider.get());
  }

  public static RepositoryModule_Companion_ProvideFcmRepositoryFactory create(
      Provider<FCMRemoteDataSource> fcmRemoteDataSourceProvider) {
    return new RepositoryModule_Companion_ProvideFcmRepositoryFactory(fcmRemoteDataSourceProvider);
  }

  public static FCMRepository provideFcmRepository(FCMRemoteDataSource fcmRemoteDataSource) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideFcmRepository(fcmRemoteDataSource));
  }
}
