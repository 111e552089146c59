/*
 * Builds RemoteConfigRepoImpl from three inputs: the Firebase Remote Config client,
 * RemoteConfigUtils and an ExceptionLogger. Like the other repository factories here, it carries
 * Singleton scope metadata but creates a new object on each get() call. The providers are stored
 * by the constructor, or by create, which only calls that constructor. They are read only when
 * get() runs.
 */
package com.syrizo.bootstrap.data.repo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syrizo.firebaseRemoteConfig.RemoteConfigUtils;
import com.syrizo.logger.ExceptionLogger;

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
public final class RemoteConfigRepoImpl_Factory implements Factory<RemoteConfigRepoImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<RemoteConfigUtils> remoteConfigUtilsProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public RemoteConfigRepoImpl_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<RemoteConfigUtils> remoteConfigUtilsProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.remoteConfigUtilsProvider = remoteConfigUtilsProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  // The providers are resolved in the order remote config client, utils, then logger. An exception
  // from any of them propagates out of get(), and no repository is created.
  @Override
  public RemoteConfigRepoImpl get() {
    return newInstance(remoteConfigProvider.get(), remoteConfigUtilsProvider.get(), exceptionLoggerProvider.get());
  }

  // Returns a new factory each time it is called. A caller that needs one shared factory has to
  // keep the result itself.
  public static RemoteConfigRepoImpl_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<RemoteConfigUtils> remoteConfigUtilsProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new RemoteConfigRepoImpl_Factory(remoteConfigProvider, remoteConfigUtilsProvider, exceptionLoggerProvider);
  }

  public static RemoteConfigRepoImpl newInstance(FirebaseRemoteConfig remoteConfig,
      RemoteConfigUtils remoteConfigUtils, ExceptionLogger exceptionLogger) {
    return new RemoteConfigRepoImpl(remoteConfig, remoteConfigUtils, exceptionLogger);
  }
}
