/*
 * Fills two injected fields of an OrderAnimationActivity, prefs and experimentUseCase, from
 * providers fixed at construction. injectMembers asks each provider for a value and hands it to a
 * static setter that writes the field directly. The setters can also be called on their own with a
 * ready value.
 */
package com.syrizo.checkout.activity;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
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
    "rawtypes"
})
public final class OrderAnimationActivity_MembersInjector implements MembersInjector<OrderAnimationActivity> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public OrderAnimationActivity_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  public static MembersInjector<OrderAnimationActivity> create(Provider<SharedPrefs> prefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new OrderAnimationActivity_MembersInjector(prefsProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderAnimationActivity instance) {
    // The providers are asked again on every call, and prefs is always assigned before
    // experimentUseCase.
    injectPrefs(instance, prefsProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.OrderAnimationActivity.prefs")
  public static void injectPrefs(OrderAnimationActivity instance, SharedPrefs prefs) {
    // Plain field write, which needs the activity's prefs field to be non-private and visible from
    // this package.
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.OrderAnimationActivity.experimentUseCase")
  public static void injectExperimentUseCase(OrderAnimationActivity instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
