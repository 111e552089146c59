/*
 * get() resolves the remote and local wallet data sources from their providers and hands them, in
 * that order, to RepositoryModule.Companion.provideSyrizoWalletRepository, which does the
 * construction. The component can also skip the factory instance and call the static
 * provideSyrizoWalletRepository with sources it already holds.
 */
package com.syrizo.di;

import com.syrizo.wallet.transactions.data.local.WalletLocalDataSource;
import com.syrizo.wallet.transactions.data.remote.WalletRemoteDataSource;
import com.syrizo.wallet.transactions.domain.repository.SyrizoWalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies SyrizoWalletRepository from remote and local wallet sources. The singleton scope
 * listed here is enforced by the component. The factory keeps no built repository between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_Companion_ProvideSyrizoWalletRepositoryFactory implements Factory<SyrizoWalletRepository> {
  // Read only inside get(), so the remote wallet source is not created until a repository is asked
  // for.
  private final Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider;

  // Resolved after the remote source within each get().
  private final Provider<WalletLocalDataSource> walletLocalDataSourceProvider;

  // Stores the providers unresolved; the order matches create and the module method.
  public RepositoryModule_Companion_ProvideSyrizoWalletRepositoryFactory(
      Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider,
      Provider<WalletLocalDataSource> walletLocalDataSourceProvider) {
    this.walletRemoteDataSourceProvider = walletRemoteDataSourceProvider;
    this.walletLocalDataSourceProvider = walletLocalDataSourceProvider;
  }

  @Override
  public SyrizoWalletRepository get() {
    // Java's left-to-right argument evaluation fixes the order: remote first, then local. If
    // either provider throws, the module method is not called.
    return provideSyrizoWalletRepository(walletRemoteDataSourceProvider.get(), walletLocalDataSourceProvider.get());
  }

  public static RepositoryModule_Companion_ProvideSyrizoWalletRepositoryFactory create(
      Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider,
      Provider<WalletLocalDataSource> walletLocalDataSourceProvider) {
    // Builds a factory around the providers without touching them.
    return new RepositoryModule_Companion_ProvideSyrizoWalletRepositoryFactory(walletRemoteDataSourceProvider, walletLocalDataSourceProvider);
  }

  public static SyrizoWalletRepository provideSyrizoWalletRepository(
      WalletRemoteDataSource walletRemoteDataSource,
      WalletLocalDataSource walletLocalDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideSyrizoWalletRepository(walletRemoteDataSource, walletLocalDataSource));
  }
}
