/*
 * Dagger members injector that fills SyrizoWalletAddMoney.configRepo from a provider:
 * injectMembers asks the provider for a value and passes it to the static injectConfigRepo.
 */
package com.syrizo.wallet.activity;

import com.syrizo.bootstrap.domain.repo.ConfigRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets SyrizoWalletAddMoney.configRepo by direct field assignment, so that field must stay
 * non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class SyrizoWalletAddMoney_MembersInjector implements MembersInjector<SyrizoWalletAddMoney> {
  /**
   * get() is called on every injectMembers call, so whether instances are shared depends on how
   * the provider is bound.
   */
  private final Provider<ConfigRepo> configRepoProvider;

  public SyrizoWalletAddMoney_MembersInjector(Provider<ConfigRepo> configRepoProvider) {
    this.configRepoProvider = configRepoProvider;
  }

  public static MembersInjector<SyrizoWalletAddMoney> create(
      Provider<ConfigRepo> configRepoProvider) {
    return new SyrizoWalletAddMoney_MembersInjector(configRepoProvider);
  }

  @Override
  public void injectMembers(SyrizoWalletAddMoney instance) {
    injectConfigRepo(instance, configRepoProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.wallet.activity.SyrizoWalletAddMoney.configRepo")
  public static void injectConfigRepo(SyrizoWalletAddMoney instance, ConfigRepo configRepo) {
    // Overwrites any existing value; injecting the same instance twice replaces it.
    instance.configRepo = configRepo;
  }
}
