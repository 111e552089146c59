/*
 * Fills the injectable field of a CartActivityNew instance. injectMembers pulls an
 * ExperimentUseCase from the provider and passes it to the static injectExperimentUseCase, which
 * writes the field directly, so that field cannot be private.
 */
package com.syrizo.catalog.migrationtokotlin;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;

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
public final class CartActivityNew_MembersInjector implements MembersInjector<CartActivityNew> {
  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public CartActivityNew_MembersInjector(Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  public static MembersInjector<CartActivityNew> create(
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new CartActivityNew_MembersInjector(experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(CartActivityNew instance) {
    // The provider is asked again on every injection, so each activity gets whatever the provider
    // hands out at that moment, shared or fresh depending on that provider.
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.catalog.migrationtokotlin.CartActivityNew.experimentUseCase")
  public static void injectExperimentUseCase(CartActivityNew instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
