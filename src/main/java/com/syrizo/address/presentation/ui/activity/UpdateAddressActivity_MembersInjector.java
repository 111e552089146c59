/*
 * Injects four dependencies into an UpdateAddressActivity: shared preferences, the experiment use
 * case, address analytics and cart utilities. Each has its own Provider kept from construction.
 * injectMembers fetches them one at a time and writes each through a matching static setter, in
 * the order preferences, experiments, analytics, cart. The setters assign fields directly, so a
 * caller can also set any one field with a value it already holds.
 */
package com.syrizo.address.presentation.ui.activity;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpdateAddressActivity_MembersInjector implements MembersInjector<UpdateAddressActivity> {
  /**
   * One provider per injected field; the constructor and create take them in the same order
   * injectMembers uses.
   */
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider;

  private final Provider<CartUtils> cartUtilsProvider;

  public UpdateAddressActivity_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider,
      Provider<CartUtils> cartUtilsProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.addressAnalyticsUtilsProvider = addressAnalyticsUtilsProvider;
    this.cartUtilsProvider = cartUtilsProvider;
  }

  /**
   * The four providers have distinct types, so passing them in the wrong order fails to compile
   * rather than wiring a field to the wrong dependency.
   */
  public static MembersInjector<UpdateAddressActivity> create(Provider<SharedPrefs> prefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider,
      Provider<CartUtils> cartUtilsProvider) {
    return new UpdateAddressActivity_MembersInjector(prefsProvider, experimentUseCaseProvider, addressAnalyticsUtilsProvider, cartUtilsProvider);
  }

  @Override
  public void injectMembers(UpdateAddressActivity instance) {
    // Each provider is queried exactly once per call. If one throws, fields assigned earlier stay
    // set and the later ones are left untouched.
    injectPrefs(instance, prefsProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectAddressAnalyticsUtils(instance, addressAnalyticsUtilsProvider.get());
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  /**
   * The annotation records the target field name. These fields are assigned from this package, so
   * they cannot be private.
   */
  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.UpdateAddressActivity.prefs")
  public static void injectPrefs(UpdateAddressActivity instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.UpdateAddressActivity.experimentUseCase")
  public static void injectExperimentUseCase(UpdateAddressActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.UpdateAddressActivity.addressAnalyticsUtils")
  public static void injectAddressAnalyticsUtils(UpdateAddressActivity instance,
      AddressAnalyticsUtils addressAnalyticsUtils) {
    instance.addressAnalyticsUtils = addressAnalyticsUtils;
  }

  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.UpdateAddressActivity.cartUtils")
  public static void injectCartUtils(UpdateAddressActivity instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }
}
