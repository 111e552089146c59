/*
 * Supplies OverrideUseCase objects to Dagger from five providers: the config, override, experiment
 * and remote-config repositories plus an exception logger. get() asks each provider once, in the
 * order the fields are declared, and hands the results to newInstance. newInstance calls the
 * OverrideUseCase constructor with the same argument order. Nothing is cached in this class, so
 * repeated get() calls build separate use cases; the singleton scope on the class is only recorded
 * as metadata here.
 */
package com.syrizo.bootstrap.domain.usecase;

import com.syrizo.bootstrap.domain.repo.ConfigRepo;
import com.syrizo.bootstrap.domain.repo.ExperimentRepo;
import com.syrizo.bootstrap.domain.repo.OverrideRepo;
import com.syrizo.bootstrap.domain.repo.RemoteConfigRepo;
import com.syrizo.logger.ExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OverrideUseCase_Factory implements Factory<OverrideUseCase> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when get() is called
   * rather than when the factory is built.
   */
  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<OverrideRepo> overrideRepoProvider;

  private final Provider<ExperimentRepo> experimentRepoProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public OverrideUseCase_Factory(Provider<ConfigRepo> configRepoProvider,
      Provider<OverrideRepo> overrideRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.configRepoProvider = configRepoProvider;
    this.overrideRepoProvider = overrideRepoProvider;
    this.experimentRepoProvider = experimentRepoProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public OverrideUseCase get() {
    // The argument order follows newInstance's parameters, with the remote-config repo last. If
    // one provider throws, the providers after it are never consulted.
    return newInstance(configRepoProvider.get(), overrideRepoProvider.get(), experimentRepoProvider.get(), exceptionLoggerProvider.get(), remoteConfigRepoProvider.get());
  }

  public static OverrideUseCase_Factory create(Provider<ConfigRepo> configRepoProvider,
      Provider<OverrideRepo> overrideRepoProvider,
      Provider<ExperimentRepo> experimentRepoProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new OverrideUseCase_Factory(configRepoProvider, overrideRepoProvider, experimentRepoProvider, exceptionLoggerProvider, remoteConfigRepoProvider);
  }

  /**
   * This path is for callers that already hold all five dependencies; it bypasses the providers.
   */
  public static OverrideUseCase newInstance(ConfigRepo configRepo, OverrideRepo overrideRepo,
      ExperimentRepo experimentRepo, ExceptionLogger exceptionLogger,
      RemoteConfigRepo remoteConfigRepo) {
    return new OverrideUseCase(configRepo, overrideRepo, experimentRepo, exceptionLogger, remoteConfigRepo);
  }
}
