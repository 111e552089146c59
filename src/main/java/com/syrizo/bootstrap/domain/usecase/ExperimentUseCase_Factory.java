/*
 * Builds ExperimentUseCase objects for Dagger. get() takes one OverrideUseCase and one
 * ExceptionLogger from the stored providers and passes them to newInstance, which calls the
 * constructor. The factory caches nothing, so each get() call makes a new object even though the
 * class carries singleton scope metadata.
 */
package com.syrizo.bootstrap.domain.usecase;

import com.syrizo.logger.ExceptionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExperimentUseCase_Factory implements Factory<ExperimentUseCase> {
  private final Provider<OverrideUseCase> overrideUseCaseProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public ExperimentUseCase_Factory(Provider<OverrideUseCase> overrideUseCaseProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.overrideUseCaseProvider = overrideUseCaseProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public ExperimentUseCase get() {
    // The providers are resolved in constructor-argument order, override use case first. If either
    // get() throws, the exception propagates and no use case is built.
    return newInstance(overrideUseCaseProvider.get(), exceptionLoggerProvider.get());
  }

  /**
   * create only wraps the providers; no dependency is resolved until get() runs.
   */
  public static ExperimentUseCase_Factory create(Provider<OverrideUseCase> overrideUseCaseProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new ExperimentUseCase_Factory(overrideUseCaseProvider, exceptionLoggerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly and skip the providers.
   */
  public static ExperimentUseCase newInstance(OverrideUseCase overrideUseCase,
      ExceptionLogger exceptionLogger) {
    return new ExperimentUseCase(overrideUseCase, exceptionLogger);
  }
}
