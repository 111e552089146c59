/*
 * Dagger members injector for DeepLinkHandler that assigns four fields from providers it holds:
 * the API call manager, shared preferences, cart utilities and the experiment use case.
 * injectMembers reads each provider once and passes each value to its own public static setter.
 * The component can also call a setter on its own for a single field. Each setter writes straight
 * to a package-visible field, so those fields cannot be private.
 */
package com.syrizo.global.activity;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.gcm.utils.APICallManager;
import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeepLinkHandler_MembersInjector implements MembersInjector<DeepLinkHandler> {
  // The providers are kept unresolved, so the dependencies are only built when injectMembers runs.
  private final Provider<APICallManager> apiCallManagerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public DeepLinkHandler_MembersInjector(Provider<APICallManager> apiCallManagerProvider,
      Provider<SharedPrefs> prefsProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.apiCallManagerProvider = apiCallManagerProvider;
    this.prefsProvider = prefsProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  // Static factory that returns the same injector as the constructor, typed as the MembersInjector
  // interface.
  public static MembersInjector<DeepLinkHandler> create(
      Provider<APICallManager> apiCallManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<CartUtils> cartUtilsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new DeepLinkHandler_MembersInjector(apiCallManagerProvider, prefsProvider, cartUtilsProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandler instance) {
    // The fields are set in order: API manager, prefs, cart utilities, experiment use case. If a
    // provider throws, the fields after it stay unassigned.
    injectApiCallManager(instance, apiCallManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectCartUtils(instance, cartUtilsProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  // The annotation records the full name of the DeepLinkHandler field that this setter assigns.
  @InjectedFieldSignature("com.syrizo.global.activity.DeepLinkHandler.apiCallManager")
  public static void injectApiCallManager(DeepLinkHandler instance,
      APICallManager apiCallManager) {
    instance.apiCallManager = apiCallManager;
  }

  @InjectedFieldSignature("com.syrizo.global.activity.DeepLinkHandler.prefs")
  public static void injectPrefs(DeepLinkHandler instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.global.activity.DeepLinkHandler.cartUtils")
  public static void injectCartUtils(DeepLinkHandler instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.global.activity.DeepLinkHandler.experimentUseCase")
  public static void injectExperimentUseCase(DeepLinkHandler instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
