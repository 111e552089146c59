/*
 * Fills the two injected fields of an AddressListActivity for Dagger. The constructor keeps one
 * Provider per dependency. injectMembers asks each provider for a value at call time and hands it
 * to a static setter that writes straight into the activity's field, analytics first, then the
 * experiment use case. The static setters can also be called on their own with a ready value,
 * without going through the providers.
 */
package com.syrizo.address.presentation.ui.activity;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  /**
   * Asked once per injectMembers call; whether it returns a shared or a fresh object depends on
   * how the binding is scoped.
   */
  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public AddressListActivity_MembersInjector(
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.addressAnalyticsUtilProvider = addressAnalyticsUtilProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, so callers can obtain the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<AddressListActivity> create(
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new AddressListActivity_MembersInjector(addressAnalyticsUtilProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    // Each get() runs right before its field is written, so if the second provider throws, the
    // analytics field has already been set.
    injectAddressAnalyticsUtil(instance, addressAnalyticsUtilProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The field must not be private because
   * this setter assigns it directly.
   */
  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.AddressListActivity.addressAnalyticsUtil")
  public static void injectAddressAnalyticsUtil(AddressListActivity instance,
      AddressAnalyticsUtils addressAnalyticsUtil) {
    instance.addressAnalyticsUtil = addressAnalyticsUtil;
  }

  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.AddressListActivity.experimentUseCase")
  public static void injectExperimentUseCase(AddressListActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
