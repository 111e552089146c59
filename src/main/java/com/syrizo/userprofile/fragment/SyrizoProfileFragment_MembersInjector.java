/*
 * Sets the two injected fields of a SyrizoProfileFragment: prefs and experimentUseCase. create
 * stores one Provider for each field. Each injectMembers call then asks both providers for a value
 * and writes each value straight into the fragment, prefs first. The static inject methods let a
 * caller set a single field with a value it already holds, with no provider involved.
 */
package com.syrizo.userprofile.fragment;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SyrizoProfileFragment_MembersInjector implements MembersInjector<SyrizoProfileFragment> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ExperimentUseCase> experimentUseCaseProvider;

  public SyrizoProfileFragment_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentUseCaseProvider = experimentUseCaseProvider;
  }

  public static MembersInjector<SyrizoProfileFragment> create(
      Provider<SharedPrefs> prefsProvider,
      Provider<ExperimentUseCase> experimentUseCaseProvider) {
    return new SyrizoProfileFragment_MembersInjector(prefsProvider, experimentUseCaseProvider);
  }

  @Override
  public void injectMembers(SyrizoProfileFragment instance) {
    // Provider.get runs on every injection, so whether the fragment receives a shared or a fresh
    // instance depends on the provider's scope, not on this class.
    injectPrefs(instance, prefsProvider.get());
    injectExperimentUseCase(instance, experimentUseCaseProvider.get());
  }

  /**
   * Assigns the fragment field directly, so the field must be visible from this package; the
   * annotation string names the exact field this method writes.
   */
  @InjectedFieldSignature("com.syrizo.userprofile.fragment.SyrizoProfileFragment.prefs")
  public static void injectPrefs(SyrizoProfileFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.syrizo.userprofile.fragment.SyrizoProfileFragment.experimentUseCase")
  public static void injectExperimentUseCase(SyrizoProfileFragment instance,
      ExperimentUseCase experimentUseCase) {
    instance.experimentUseCase = experimentUseCase;
  }
}
