/*
 * Builds GuidedHelpViewModel instances. Each get() pulls a SharedPrefs from the stored provider
 * and passes it to the view model's constructor.
 */
package com.syrizo.guidedhelp.data.viewmodel;

import com.syrizo.global.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuidedHelpViewModel_Factory implements Factory<GuidedHelpViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  public GuidedHelpViewModel_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GuidedHelpViewModel get() {
    // A provider value is requested on every call, so whether calls share one SharedPrefs depends
    // on how that provider is bound.
    return newInstance(prefsProvider.get());
  }

  public static GuidedHelpViewModel_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new GuidedHelpViewModel_Factory(prefsProvider);
  }

  // Lets a caller construct the view model directly with a SharedPrefs it already holds, without
  // going through any provider.
  public static GuidedHelpViewModel newInstance(SharedPrefs prefs) {
    return new GuidedHelpViewModel(prefs);
  }
}
