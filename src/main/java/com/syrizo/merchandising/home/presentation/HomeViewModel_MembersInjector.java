/*
 * Sets HomeViewModel's prefs field from a SharedPrefs provider. injectMembers resolves the
 * provider and delegates to the public static injectPrefs, which HomeViewModel_Factory also calls
 * right after constructing the view model.
 */
package com.syrizo.merchandising.home.presentation;

import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  public HomeViewModel_MembersInjector(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<SharedPrefs> prefsProvider) {
    return new HomeViewModel_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The body is a plain assignment: calling it again overwrites prefs, and passing null leaves the
   * field null.
   */
  @InjectedFieldSignature("com.syrizo.merchandising.home.presentation.HomeViewModel.prefs")
  public static void injectPrefs(HomeViewModel instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
