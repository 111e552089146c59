/*
 * Fills the exceptionLogger and lifecycleEventEmitter fields of a ReactNativeFragment from Dagger
 * providers. It has the activity injector's layout but no experiment use case. injectMembers pulls
 * one value from each stored provider and hands it to the static setter for that field, logger
 * first.
 */
package com.syrizo.react.presentation;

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
public final class ReactNativeFragment_MembersInjector implements MembersInjector<ReactNativeFragment> {
  // Providers are kept rather than values, so each injectMembers call may get a new instance or a
  // shared one depending on the binding's scope.
  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<LifecycleEventEmitter> lifecycleEventEmitterProvider;

  public ReactNativeFragment_MembersInjector(Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<LifecycleEventEmitter> lifecycleEventEmitterProvider) {
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.lifecycleEventEmitterProvider = lifecycleEventEmitterProvider;
  }

  public static MembersInjector<ReactNativeFragment> create(
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<LifecycleEventEmitter> lifecycleEventEmitterProvider) {
    return new ReactNativeFragment_MembersInjector(exceptionLoggerProvider, lifecycleEventEmitterProvider);
  }

  // Calling this twice on the same fragment fetches fresh values and overwrites both fields.
  @Override
  public void injectMembers(ReactNativeFragment instance) {
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectLifecycleEventEmitter(instance, lifecycleEventEmitterProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.react.presentation.ReactNativeFragment.exceptionLogger")
  public static void injectExceptionLogger(ReactNativeFragment instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  // Writes the field directly, so a caller holding an emitter can set it without going through a
  // provider.
  @InjectedFieldSignature("com.syrizo.react.presentation.ReactNativeFragment.lifecycleEventEmitter")
  public static void injectLifecycleEventEmitter(ReactNativeFragment instance,
      LifecycleEventEmitter lifecycleEventEmitter) {
    instance.lifecycleEventEmitter = lifecycleEventEmitter;
  }
}
