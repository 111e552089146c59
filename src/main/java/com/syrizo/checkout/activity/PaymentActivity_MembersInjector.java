/*
 * Populates four injected fields of a PaymentActivity: experimentUseCase, configRepo, cartUtils
 * and juspayConfig. The providers are fixed when the injector is built, through either the
 * constructor or the create factory, which take them in the same order. injectMembers pulls a
 * value from every provider and passes it to a matching static setter that assigns the field
 * directly. The fields are therefore set one after another in that listed order.
 */
package com.syrizo.checkout.activity;

import com.syrizo.bootstrap.domain.repo.ConfigRepo;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.checkout.util.JuspayConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<JuspayConfig> juspayConfigProvider;

  public PaymentActivity_MembersInjector(Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<JuspayConfig> juspayConfigProvider) {
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.configRepoProvider = configRepoProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.juspayConfigProvider = juspayConfigProvider;
  }

  // Factory with the same argument order as the constructor. Each position has a distinct provider
  // type, so two providers cannot be swapped without a compile error.
  public static MembersInjector<PaymentActivity> create(
      Provider<ExperimentUseCase> experimentUseCaseProvider, Provider<ConfigRepo> configRepoProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<JuspayConfig> juspayConfigProvider) {
    return new PaymentActivity_MembersInjector(experimentUseCaseProvider, configRepoProvider, cartUtilsProvider, juspayConfigProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // Nothing here catches a failure, so if a provider throws, the fields after it stay unset. For
    // example, a failing ConfigRepo provider leaves cartUtils and juspayConfig at null, while
    // experimentUseCase is already assigned.
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
    injectCartUtils(instance, cartUtilsProvider.get());
    injectJuspayConfig(instance, juspayConfigProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.PaymentActivity.experimentUseCase")
  public static void injectExperimentUseCase(PaymentActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.PaymentActivity.configRepo")
  public static void injectConfigRepo(PaymentActivity instance, ConfigRepo configRepo) {
    instance.configRepo = configRepo;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.PaymentActivity.cartUtils")
  public static void injectCartUtils(PaymentActivity instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.PaymentActivity.juspayConfig")
  public static void injectJuspayConfig(PaymentActivity instance, JuspayConfig juspayConfig) {
    // Like the other setters, this is a direct field write that needs juspayConfig to be visible
    // from this package.
    instance.juspayConfig = juspayConfig;
  }
}
