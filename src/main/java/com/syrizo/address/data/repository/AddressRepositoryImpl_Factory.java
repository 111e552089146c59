/*
 * Dagger factory that builds an AddressRepositoryImpl from three dependencies: the remote address
 * data source, the local address data source and the recent-location use case. The component hands
 * the three providers to create or to the constructor. Each call to get then pulls one instance
 * from every provider and passes them, in that order, to newInstance, which calls the repository
 * constructor.
 */
package com.syrizo.address.data.repository;

import com.syrizo.address.data.local.AddressLocalDataSource;
import com.syrizo.address.data.remote.AddressRemoteDataSource;
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase;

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
    "rawtypes"
})
public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  private final Provider<AddressLocalDataSource> addressLocalDataSourceProvider;

  private final Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider;

  public AddressRepositoryImpl_Factory(
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressLocalDataSource> addressLocalDataSourceProvider,
      Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider) {
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    this.addressLocalDataSourceProvider = addressLocalDataSourceProvider;
    this.getRecentLocationUseCaseProvider = getRecentLocationUseCaseProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // Every get asks each provider again. Whether the repository receives shared or fresh
    // dependencies depends on how those providers are scoped, not on this factory.
    return newInstance(addressRemoteDataSourceProvider.get(), addressLocalDataSourceProvider.get(), getRecentLocationUseCaseProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressLocalDataSource> addressLocalDataSourceProvider,
      Provider<GetRecentLocationUseCase> getRecentLocationUseCaseProvider) {
    return new AddressRepositoryImpl_Factory(addressRemoteDataSourceProvider, addressLocalDataSourceProvider, getRecentLocationUseCaseProvider);
  }

  // Static, so a repository can be built from ready-made objects without any providers. The
  // argument order must match the repository constructor.
  public static AddressRepositoryImpl newInstance(AddressRemoteDataSource addressRemoteDataSource,
      AddressLocalDataSource addressLocalDataSource,
      GetRecentLocationUseCase getRecentLocationUseCase) {
    return new AddressRepositoryImpl(addressRemoteDataSource, addressLocalDataSource, getRecentLocationUseCase);
  }
}
