/*
 * Copies six dependencies from Dagger providers into fields of a TransactionStateActivity. The
 * constructor or create stores one Provider per dependency. injectMembers then calls get on each
 * provider in a fixed order and passes the result to the matching static inject method, which does
 * a plain field assignment. The static methods can also be called alone to set a single field.
 * Because they write the fields directly, those activity fields cannot be private.
 */
package com.syrizo.checkout.activity;

import com.syrizo.bootstrap.domain.repo.ConfigRepo;
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.checkout.util.JuspayConfig;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransactionStateActivity_MembersInjector implements MembersInjector<TransactionStateActivity> {
  /**
   * Each provider is held for the injector's lifetime and get is called again on every
   * injectMembers call. Whether the activity receives a shared or a new instance therefore depends
   * on how each binding is scoped.
   */
  private final Provider<JuspayConfig> juspayConfigProvider;

  private final Provider<CartUtils> cartUtilsProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<EventBusViewModel> eventBusViewModelProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public TransactionStateActivity_MembersInjector(Provider<JuspayConfig> juspayConfigProvider,
      Provider<CartUtils> cartUtilsProvider, Provider<SharedPrefs> prefsProvider,
      Provider<EventBusViewModel> eventBusViewModelProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.juspayConfigProvider = juspayConfigProvider;
    this.cartUtilsProvider = cartUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.eventBusViewModelProvider = eventBusViewModelProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
    this.configRepoProvider = configRepoProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it adds no
   * checks or caching.
   */
  public static MembersInjector<TransactionStateActivity> create(
      Provider<JuspayConfig> juspayConfigProvider, Provider<CartUtils> cartUtilsProvider,
      Provider<SharedPrefs> prefsProvider, Provider<EventBusViewModel> eventBusViewModelProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider,
      Provider<ConfigRepo> configRepoProvider) {
    return new TransactionStateActivity_MembersInjector(juspayConfigProvider, cartUtilsProvider, prefsProvider, eventBusViewModelProvider, experimentUseCaseProvider, configRepoProvider);
  }

  @Override
  public void injectMembers(TransactionStateActivity instance) {
    injectJuspayConfig(instance, juspayConfigProvider.get());
    injectCartUtils(instance, cartUtilsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectEventBusViewModel(instance, eventBusViewModelProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
    injectConfigRepo(instance, configRepoProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, so renaming or moving
   * that field means changing the signature string and the assignment together.
   */
  @InjectedFieldSignature("com.syrizo.checkout.activity.TransactionStateActivity.juspayConfig")
  public static void injectJuspayConfig(TransactionStateActivity instance,
      JuspayConfig juspayConfig) {
    instance.juspayConfig = juspayConfig;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.TransactionStateActivity.cartUtils")
  public static void injectCartUtils(TransactionStateActivity instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.TransactionStateActivity.prefs")
  public static void injectPrefs(TransactionStateActivity instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.TransactionStateActivity.eventBusViewModel")
  public static void injectEventBusViewModel(TransactionStateActivity instance,
      EventBusViewModel eventBusViewModel) {
    instance.eventBusViewModel = eventBusViewModel;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.TransactionStateActivity.experimentUseCase")
  public static void injectExperimentUseCase(TransactionStateActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.TransactionStateActivity.configRepo")
  public static void injectConfigRepo(TransactionStateActivity instance, ConfigRepo configRepo) {
    instance.configRepo = configRepo;
  }
}
