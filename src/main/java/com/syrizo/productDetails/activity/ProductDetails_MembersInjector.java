/*
 * Dagger-generated injector that sets ProductDetails' experimentUseCase field. injectMembers takes
 * a value from the provider on each call and hands it to the static injectExperimentUseCase, which
 * assigns the field directly. The field therefore cannot be private, and it stays unset until
 * injection runs.
 */
package com.syrizo.productDetails.activity;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetails_MembersInjector implements MembersInjector<ProductDetails> {
  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public ProductDetails_MembersInjector(Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  public static MembersInjector<ProductDetails> create(
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new ProductDetails_MembersInjector(experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(ProductDetails instance) {
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productDetails.activity.ProductDetails.experimentUseCase")
  public static void injectExperimentUseCase(ProductDetails instance,
      ExperimentUseCase experimentUseCase) {
    // Plain assignment: any earlier value is replaced, and a null argument is stored as is.
    instance.experimentUseCase = experimentUseCase;
  }
}
