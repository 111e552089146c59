/*
 * Produces ExperimentRepoImpl objects from a BootstrapService and an ExperimentDatabase, each held
 * as a Provider until get() is called. The Singleton name in ScopeMetadata is scope metadata for
 * the component, while get() builds a fresh repository every time. The service comes before the
 * database here, both in the providers and in newInstance, which is the reverse of the
 * database-first order in ConfigRepoImpl_Factory.
 */
package com.syrizo.bootstrap.data.repo;

import com.syrizo.bootstrap.data.db.ExperimentDatabase;
import com.syrizo.bootstrap.data.service.BootstrapService;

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
public final class ExperimentRepoImpl_Factory implements Factory<ExperimentRepoImpl> {
  private final Provider<BootstrapService> bootstrapServiceProvider;

  private final Provider<ExperimentDatabase> experimentDatabaseProvider;

  public ExperimentRepoImpl_Factory(Provider<BootstrapService> bootstrapServiceProvider,
      Provider<ExperimentDatabase> experimentDatabaseProvider) {
    this.bootstrapServiceProvider = bootstrapServiceProvider;
    this.experimentDatabaseProvider = experimentDatabaseProvider;
  }

  // Each call pulls a value from both providers, service first, then database. Whether those
  // values are shared between repositories depends on the providers passed in.
  @Override
  public ExperimentRepoImpl get() {
    return newInstance(bootstrapServiceProvider.get(), experimentDatabaseProvider.get());
  }

  public static ExperimentRepoImpl_Factory create(
      Provider<BootstrapService> bootstrapServiceProvider,
      Provider<ExperimentDatabase> experimentDatabaseProvider) {
    return new ExperimentRepoImpl_Factory(bootstrapServiceProvider, experimentDatabaseProvider);
  }

  public static ExperimentRepoImpl newInstance(BootstrapService bootstrapService,
      ExperimentDatabase experimentDatabase) {
    return new ExperimentRepoImpl(bootstrapService, experimentDatabase);
  }
}
