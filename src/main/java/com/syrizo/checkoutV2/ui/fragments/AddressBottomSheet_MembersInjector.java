/*
 * Fills the four injected fields of an AddressBottomSheet from Dagger providers. The component
 * builds one injector through create, holding one provider per dependency. injectMembers then asks
 * each provider for a value and hands it to a static setter, which writes the field directly. Each
 * static setter can also be called on its own to set a single field, for example with a test
 * double.
 */
package com.syrizo.checkoutV2.ui.fragments;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.checkoutV2.analytics.CheckoutAnalyticsUtil;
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
public final class AddressBottomSheet_MembersInjector implements MembersInjector<AddressBottomSheet> {
  // Each provider is queried on every injectMembers call, so whether two sheets share an instance
  // depends on that binding's scope, not on this class.
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public AddressBottomSheet_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.checkoutAnalyticsUtilProvider = checkoutAnalyticsUtilProvider;
    this.addressAnalyticsUtilProvider = addressAnalyticsUtilProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  // Static form of the constructor. Its argument order, prefs first and experiment use case last,
  // must match the constructor's order.
  public static MembersInjector<AddressBottomSheet> create(Provider<SharedPrefs> prefsProvider,
      Provider<CheckoutAnalyticsUtil> checkoutAnalyticsUtilProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new AddressBottomSheet_MembersInjector(prefsProvider, checkoutAnalyticsUtilProvider, addressAnalyticsUtilProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(AddressBottomSheet instance) {
    // Fields are set in this fixed order. If a provider throws, the fields after it stay
    // unassigned on the instance.
    injectPrefs(instance, prefsProvider.get());
    injectCheckoutAnalyticsUtil(instance, checkoutAnalyticsUtilProvider.get());
    injectAddressAnalyticsUtil(instance, addressAnalyticsUtilProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  // Writes the field without reflection, so the target field cannot be private. The annotation
  // records which field this setter owns.
  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.AddressBottomSheet.prefs")
  public static void injectPrefs(AddressBottomSheet instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.AddressBottomSheet.checkoutAnalyticsUtil")
  public static void injectCheckoutAnalyticsUtil(AddressBottomSheet instance,
      CheckoutAnalyticsUtil checkoutAnalyticsUtil) {
    instance.checkoutAnalyticsUtil = checkoutAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.AddressBottomSheet.addressAnalyticsUtil")
  public static void injectAddressAnalyticsUtil(AddressBottomSheet instance,
      AddressAnalyticsUtils addressAnalyticsUtil) {
    instance.addressAnalyticsUtil = addressAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.checkoutV2.ui.fragments.AddressBottomSheet.experimentUseCase")
  public static void injectExperimentUseCase(AddressBottomSheet instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
