/*
 * Injects the SharedPrefs dependency into a DeleteAccountActivity. The constructor, or create,
 * stores a provider. Each injectMembers call asks that provider for an instance and passes it to
 * injectPrefs, which writes it straight into the activity's prefs field.
 */
package com.syrizo.userprofile.activity;

import com.syrizo.global.SharedPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<SharedPrefs> prefsProvider;

  public DeleteAccountActivity_MembersInjector(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<SharedPrefs> prefsProvider) {
    return new DeleteAccountActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.userprofile.activity.DeleteAccountActivity.prefs")
  public static void injectPrefs(DeleteAccountActivity instance, SharedPrefs prefs) {
    // Plain assignment, so prefs cannot be private in the activity, and the activity sees null
    // until this has run.
    instance.prefs = prefs;
  }
}
