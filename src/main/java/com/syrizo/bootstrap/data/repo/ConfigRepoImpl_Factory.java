/*
 * Creates ConfigRepoImpl from three dependencies, a ConfigDatabase, a RemoteConfigRepo and a
 * BootstrapService, each reached through its own Provider. Control runs from the constructor or
 * create, which store the providers, to get(), which resolves them, to newInstance, which calls
 * the ConfigRepoImpl constructor. The ScopeMetadata annotation names javax.inject.Singleton and
 * records that scope for the component. get() itself does not cache, so it constructs a new
 * repository on every call.
 */
package com.syrizo.bootstrap.data.repo;

import com.syrizo.bootstrap.data.db.ConfigDatabase;
import com.syrizo.bootstrap.data.service.BootstrapService;
import com.syrizo.bootstrap.domain.repo.RemoteConfigRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigRepoImpl_Factory implements Factory<ConfigRepoImpl> {
  private final Provider<ConfigDatabase> configDatabaseProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<BootstrapService> bootstrapServiceProvider;

  public ConfigRepoImpl_Factory(Provider<ConfigDatabase> configDatabaseProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<BootstrapService> bootstrapServiceProvider) {
    this.configDatabaseProvider = configDatabaseProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.bootstrapServiceProvider = bootstrapServiceProvider;
  }

  // The providers are asked in the order database, remote config repo, then bootstrap service,
  // matching the parameter order of newInstance and of the ConfigRepoImpl constructor.
  @Override
  public ConfigRepoImpl get() {
    return newInstance(configDatabaseProvider.get(), remoteConfigRepoProvider.get(), bootstrapServiceProvider.get());
  }

  public static ConfigRepoImpl_Factory create(Provider<ConfigDatabase> configDatabaseProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<BootstrapService> bootstrapServiceProvider) {
    return new ConfigRepoImpl_Factory(configDatabaseProvider, remoteConfigRepoProvider, bootstrapServiceProvider);
  }

  public static ConfigRepoImpl newInstance(ConfigDatabase configDatabase,
      RemoteConfigRepo remoteConfigRepo, BootstrapService bootstrapService) {
    return new ConfigRepoImpl(configDatabase, remoteConfigRepo, bootstrapService);
  }
}
