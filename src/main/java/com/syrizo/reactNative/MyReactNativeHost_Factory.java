/*
 * Dagger factory that constructs MyReactNativeHost from eleven dependencies, among them the
 * Application, shared preferences, an API call manager, experiment and override use cases, cart
 * and address data sources and an exception logger. Each dependency arrives as a Provider kept in
 * a field. get resolves all eleven providers at the moment it is called and passes the results to
 * newInstance in the order of MyReactNativeHost's constructor. The empty scope metadata declares
 * no scope, so each get builds a new host unless the wrapping component caches it.
 */
package com.syrizo.reactNative;

import android.app.Application;

import com.syrizo.address.domain.repository.AddressRepositoryV2;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.bootstrap.domain.usecase.OverrideUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.gcm.utils.APICallManager;
import com.syrizo.global.SharedPrefs;
import com.syrizo.global.room.domain.CartDBInteractors;
import com.syrizo.logger.ExceptionLogger;
import com.syrizo.nps.data.usecase.NpsSubmitUseCase;
import com.syrizo.truecaller.TruecallerRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyReactNativeHost_Factory implements Factory<MyReactNativeHost> {
  // These eleven fields follow the same order as the parameters of the constructor, create and
  // newInstance. Adding or removing a dependency means changing all four in step, together with
  // the host's constructor.
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<APICallManager> apiCallManagerProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<NpsSubmitUseCase> npsSubmitUseCaseProvider;

  private final Provider<TruecallerRepository> truecallerRepositoryProvider;

  private final Provider<OverrideUseCase> overrideUseCaseProvider;

  private final Provider<CartDBInteractors> cartDBInteractorsProvider;

  private final Provider<AddressRepositoryV2> addressRepositoryV2Provider;

  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  // Only stores the providers; no dependency is resolved until get runs.
  public MyReactNativeHost_Factory(Provider<Application> applicationProvider,
      Provider<SharedPrefs> prefsProvider, Provider<APICallManager> apiCallManagerProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<NpsSubmitUseCase> npsSubmitUseCaseProvider,
      Provider<TruecallerRepository> truecallerRepositoryProvider,
      Provider<OverrideUseCase> overrideUseCaseProvider,
      Provider<CartDBInteractors> cartDBInteractorsProvider,
      Provider<AddressRepositoryV2> addressRepositoryV2Provider,
      Provider<CartUtils> cartUtilsProvider, Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.apiCallManagerProvider = apiCallManagerProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.npsSubmitUseCaseProvider = npsSubmitUseCaseProvider;
    this.truecallerRepositoryProvider = truecallerRepositoryProvider;
    this.overrideUseCaseProvider = overrideUseCaseProvider;
    this.cartDBInteractorsProvider = cartDBInteractorsProvider;
    this.addressRepositoryV2Provider = addressRepositoryV2Provider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public MyReactNativeHost get() {
    // All eleven providers are resolved before the host constructor runs. If any of them throws,
    // for example the fifth, construction stops and no host is built.
    return newInstance(applicationProvider.get(), prefsProvider.get(), apiCallManagerProvider.get(), experimentUseCaseProvider.get(), npsSubmitUseCaseProvider.get(), truecallerRepositoryProvider.get(), overrideUseCaseProvider.get(), cartDBInteractorsProvider.get(), addressRepositoryV2Provider.get(), cartUtilsProvider.get(), exceptionLoggerProvider.get());
  }

  // Static entry point equivalent to the constructor, so callers can build the factory without
  // naming it with new.
  public static MyReactNativeHost_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPrefs> prefsProvider, Provider<APICallManager> apiCallManagerProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<NpsSubmitUseCase> npsSubmitUseCaseProvider,
      Provider<TruecallerRepository> truecallerRepositoryProvider,
      Provider<OverrideUseCase> overrideUseCaseProvider,
      Provider<CartDBInteractors> cartDBInteractorsProvider,
      Provider<AddressRepositoryV2> addressRepositoryV2Provider,
      Provider<CartUtils> cartUtilsProvider, Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new MyReactNativeHost_Factory(applicationProvider, prefsProvider, apiCallManagerProvider, experimentUseCaseProvider, npsSubmitUseCaseProvider, truecallerRepositoryProvider, overrideUseCaseProvider, cartDBInteractorsProvider, addressRepositoryV2Provider, cartUtilsProvider, exceptionLoggerProvider);
  }

  // Builds the host directly from ready values, bypassing the providers, for a caller that already
  // holds each dependency.
  public static MyReactNativeHost newInstance(Application application, SharedPrefs prefs,
      APICallManager apiCallManager, ExperimentUseCase experimentUseCase,
      NpsSubmitUseCase npsSubmitUseCase, TruecallerRepository truecallerRepository,
      OverrideUseCase overrideUseCase, CartDBInteractors cartDBInteractors,
      AddressRepositoryV2 addressRepositoryV2, CartUtils cartUtils,
      ExceptionLogger exceptionLogger) {
    return new MyReactNativeHost(application, prefs, apiCallManager, experimentUseCase, npsSubmitUseCase, truecallerRepository, overrideUseCase, cartDBInteractors, addressRepositoryV2, cartUtils, exceptionLogger);
  }
}
