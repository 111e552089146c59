/*
 * Supplies an RMPdpLocalDataSource from SharedPrefs through
 * DataSourceModule.INSTANCE.provideRMLocalDatasource. It follows the same single-provider path as
 * the PLP local data source factory.
 */
package com.syrizo.di;

import com.syrizo.global.SharedPrefs;
import com.syrizo.productsdiscovery.data.local.RMPdpLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideRMLocalDatasourceFactory implements Factory<RMPdpLocalDataSource> {
  /**
   * SharedPrefs are not resolved when the factory is built, only when get runs.
   */
  private final Provider<SharedPrefs> prefsProvider;

  public DataSourceModule_ProvideRMLocalDatasourceFactory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RMPdpLocalDataSource get() {
    return provideRMLocalDatasource(prefsProvider.get());
  }

  public static DataSourceModule_ProvideRMLocalDatasourceFactory create(
      Provider<SharedPrefs> prefsProvider) {
    // Builds a new factory on every call. There is no shared instance here, unlike the no-argument
    // factories that use InstanceHolder.
    return new DataSourceModule_ProvideRMLocalDatasourceFactory(prefsProvider);
  }

  public static RMPdpLocalDataSource provideRMLocalDatasource(SharedPrefs prefs) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRMLocalDatasource(prefs));
  }
}
