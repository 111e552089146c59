/*
 * Builds SyrizoWalletRepositoryImpl from a remote data source provider and a local data source
 * provider. Calling get() resolves both providers, and each of them builds its own dependencies.
 * The repository therefore sits on top of network access and SharedPrefs-backed storage. Each call
 * returns a new repository unless the providers return shared objects.
 */
package com.syrizo.wallet.transactions.data.repository;

import com.syrizo.wallet.transactions.data.local.WalletLocalDataSource;
import com.syrizo.wallet.transactions.data.remote.WalletRemoteDataSource;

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
public final class SyrizoWalletRepositoryImpl_Factory implements Factory<SyrizoWalletRepositoryImpl> {
  // The remote source provider feeds the first constructor argument.
  private final Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider;

  // The local source provider feeds the second constructor argument.
  private final Provider<WalletLocalDataSource> walletLocalDataSourceProvider;

  public SyrizoWalletRepositoryImpl_Factory(
      Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider,
      Provider<WalletLocalDataSource> walletLocalDataSourceProvider) {
    this.walletRemoteDataSourceProvider = walletRemoteDataSourceProvider;
    this.walletLocalDataSourceProvider = walletLocalDataSourceProvider;
  }

  @Override
  public SyrizoWalletRepositoryImpl get() {
    // Remote is resolved before local, and a failure in the remote chain stops the local one from
    // being built.
    return newInstance(walletRemoteDataSourceProvider.get(), walletLocalDataSourceProvider.get());
  }

  public static SyrizoWalletRepositoryImpl_Factory create(
      Provider<WalletRemoteDataSource> walletRemoteDataSourceProvider,
      Provider<WalletLocalDataSource> walletLocalDataSourceProvider) {
    return new SyrizoWalletRepositoryImpl_Factory(walletRemoteDataSourceProvider, walletLocalDataSourceProvider);
  }

  public static SyrizoWalletRepositoryImpl newInstance(
      WalletRemoteDataSource walletRemoteDataSource,
      WalletLocalDataSource walletLocalDataSource) {
    return new SyrizoWalletRepositoryImpl(walletRemoteDataSource, walletLocalDataSource);
  }
}
