/*
 * Fills the exceptionLogger, experimentUseCase and lifecycleEventEmitter fields of a
 * ReactNativeActivity from Dagger providers. The constructor or create stores one provider per
 * field. injectMembers asks each provider for a value and passes it to the matching static setter
 * in a fixed order: logger, experiment use case, emitter. The static setters write the fields
 * directly, so those fields must be visible from this package, and the setters can also be called
 * on their own with a ready value.
 */
package com.syrizo.react.presentation;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.logger.ExceptionLogger;
import com.syrizo.reactNative.LifecycleEventEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactNativeActivity_MembersInjector implements MembersInjector<ReactNativeActivity> {
  // Each provider is asked again on every injectMembers call, so whether instances are shared
  // depends on the provider's scope, not on this class.
  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<LifecycleEventEmitter> lifecycleEventEmitterProvider;

  public ReactNativeActivity_MembersInjector(Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<LifecycleEventEmitter> lifecycleEventEmitterProvider) {
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.lifecycleEventEmitterProvider = lifecycleEventEmitterProvider;
  }

  public static MembersInjector<ReactNativeActivity> create(
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<LifecycleEventEmitter> lifecycleEventEmitterProvider) {
    // Simply wraps the three providers. Nothing is fetched until injectMembers runs.
    return new ReactNativeActivity_MembersInjector(exceptionLoggerProvider, experimentUseCaseProvider, lifecycleEventEmitterProvider);
  }

  @Override
  public void injectMembers(ReactNativeActivity instance) {
    // If a provider throws partway, the fields set before it stay assigned and the later ones stay
    // unset.
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectLifecycleEventEmitter(instance, lifecycleEventEmitterProvider.get());
  }

  // The annotation string records the full name of the field this setter writes, and the value is
  // stored as given, null included.
  @InjectedFieldSignature("com.syrizo.react.presentation.ReactNativeActivity.exceptionLogger")
  public static void injectExceptionLogger(ReactNativeActivity instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  @InjectedFieldSignature("com.syrizo.react.presentation.ReactNativeActivity.experimentUseCase")
  public static void injectExperimentUseCase(ReactNativeActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.react.presentation.ReactNativeActivity.lifecycleEventEmitter")
  public static void injectLifecycleEventEmitter(ReactNativeActivity instance,
      LifecycleEventEmitter lifecycleEventEmitter) {
    instance.lifecycleEventEmitter = lifecycleEventEmitter;
  }
}
