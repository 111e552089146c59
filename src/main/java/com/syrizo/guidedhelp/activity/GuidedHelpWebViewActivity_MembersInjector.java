/*
 * Fills the prefs field of a GuidedHelpWebViewActivity with a SharedPrefs value drawn from the
 * provider given at construction.
 */
package com.syrizo.guidedhelp.activity;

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
public final class GuidedHelpWebViewActivity_MembersInjector implements MembersInjector<GuidedHelpWebViewActivity> {
  private final Provider<SharedPrefs> prefsProvider;

  public GuidedHelpWebViewActivity_MembersInjector(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<GuidedHelpWebViewActivity> create(
      Provider<SharedPrefs> prefsProvider) {
    return new GuidedHelpWebViewActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(GuidedHelpWebViewActivity instance) {
    // The provider is asked for a value on each injection, and the static helper then assigns it.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity.prefs")
  public static void injectPrefs(GuidedHelpWebViewActivity instance, SharedPrefs prefs) {
    // The field is written directly, so the field has to be reachable from this package, meaning
    // it cannot be private. This helper can also be called on its own with a value the caller
    // chooses.
    instance.prefs = prefs;
  }
}
