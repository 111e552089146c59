/*
 * Fills four fields of an UpdateAddressActivity (prefs, addressAnalyticsUtils, experimentUseCase
 * and cartUtils) from providers stored at construction. injectMembers asks each provider for a
 * value and hands it to the matching static setter, in a fixed order. Each static setter can also
 * be called alone to set a single field. These fields must be visible within the package, because
 * the setters assign them directly.
 */
package com.syrizo.location.address;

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
   * Held as providers so that each injectMembers call resolves its values at call time rather than
   * at construction.
   */
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<CartUtils> cartUtilsProvider;

  public UpdateAddressActivity_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<CartUtils> cartUtilsProvider) {
    this.prefsProvider = prefsProvider;
    this.addressAnalyticsUtilsProvider = addressAnalyticsUtilsProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.cartUtilsProvider = cartUtilsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<UpdateAddressActivity> create(Provider<SharedPrefs> prefsProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<CartUtils> cartUtilsProvider) {
    return new UpdateAddressActivity_MembersInjector(prefsProvider, addressAnalyticsUtilsProvider, experimentUseCaseProvider, cartUtilsProvider);
  }

  @Override
  public void injectMembers(UpdateAddressActivity instance) {
    // Fields are set one after another. If a provider throws, the fields after it stay unset while
    // the earlier ones keep their new values.
    injectPrefs(instance, prefsProvider.get());
    injectAddressAnalyticsUtils(instance, addressAnalyticsUtilsProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, which ties the setter to that field.
   */
  @InjectedFieldSignature("com.syrizo.location.address.UpdateAddressActivity.prefs")
  public static void injectPrefs(UpdateAddressActivity instance, SharedPrefs prefs) {
    // A plain assignment with no null check, so a null from the provider is stored as is.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.location.address.UpdateAddressActivity.addressAnalyticsUtils")
  public static void injectAddressAnalyticsUtils(UpdateAddressActivity instance,
      AddressAnalyticsUtils addressAnalyticsUtils) {
    instance.addressAnalyticsUtils = addressAnalyticsUtils;
  }

  @InjectedFieldSignature("com.syrizo.location.address.UpdateAddressActivity.experimentUseCase")
  public static void injectExperimentUseCase(UpdateAddressActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.location.address.UpdateAddressActivity.cartUtils")
  public static void injectCartUtils(UpdateAddressActivity instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }
}
