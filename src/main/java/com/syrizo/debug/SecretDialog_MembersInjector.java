/*
 * Fills the overrideRepo field of a SecretDialog that already exists. injectMembers takes one
 * OverrideRepo from the provider and passes it to injectOverrideRepo, which writes the field
 * directly. Injection has to run before the dialog reads overrideRepo, because the field is
 * assigned only here.
 */
package com.syrizo.debug;

import com.syrizo.bootstrap.domain.repo.OverrideRepo;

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
public final class SecretDialog_MembersInjector implements MembersInjector<SecretDialog> {
  private final Provider<OverrideRepo> overrideRepoProvider;

  public SecretDialog_MembersInjector(Provider<OverrideRepo> overrideRepoProvider) {
    this.overrideRepoProvider = overrideRepoProvider;
  }

  public static MembersInjector<SecretDialog> create(
      Provider<OverrideRepo> overrideRepoProvider) {
    return new SecretDialog_MembersInjector(overrideRepoProvider);
  }

  @Override
  public void injectMembers(SecretDialog instance) {
    // Asks the provider on every call, so injecting twice may store a different OverrideRepo,
    // depending on the provider.
    injectOverrideRepo(instance, overrideRepoProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.debug.SecretDialog.overrideRepo")
  public static void injectOverrideRepo(SecretDialog instance, OverrideRepo overrideRepo) {
    // This class writes the field directly, so overrideRepo must not be private in SecretDialog.
    instance.overrideRepo = overrideRepo;
  }
}
