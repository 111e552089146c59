/*
 * Builds an AddressRepositoryV2 for the Dagger graph. It takes a remote address source, a local
 * address source and a recent-location use case from their providers and passes them to
 * RepositoryModule.Companion.provideAddressRepository. The generated component can either hold an
 * instance made by create and call get(), or call the static provideAddressRepository itself when
 * it already has the three dependencies. The factory stores only the three providers, so every
 * get() asks each of them again and builds a fresh repository.
 */
package com.syrizo.di;

import com.syrizo.address.data.local.AddressLocalDataSource;
import com.syrizo.address.data.remote.AddressRemoteDataSource;
import com.syrizo.address.domain.repository.AddressRepositoryV2;
import com.syrizo.global.room.domain.usecase.location.GetRecentLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_Companion_ProvideAddressRepositoryFactory implements Factory<AddressRepositoryV2> {
  // The three provider fields are set once in the constructor and read only inside get(), so no
  // dependency is resolved until a repository is requested.
  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  private final Provider<AddressLocalDataSource> addressLocalDataSourceProvider;

  private final Provider<GetRecentLocationUseCase> recentLocationUseCaseProvider;

  public RepositoryModule_Companion_ProvideAddressRepositoryFactory(
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressLocalDataSource> addressLocalDataSourceProvider,
      Provider<GetRecentLocationUseCase> recentLocationUseCaseProvider) {
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    this.addressLocalDataSourceProvider = addressLocalDataSourceProvider;
    this.recentLocationUseCaseProvider = recentLocationUseCaseProvider;
  }

  @Override
  public AddressRepositoryV2 get() {
    // Java evaluates arguments left to right, so the providers run in order: remote, then local,
    // then the use case. If any of them throws, the module method is never reached.
    return provideAddressRepository(addressRemoteDataSourceProvider.get(), addressLocalDataSourceProvider.get(), recentLocationUseCaseProvider.get());
  }

  public static RepositoryModule_Companion_ProvideAddressRepositoryFactory create(
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressLocalDataSource> addressLocalDataSourceProvider,
      Provider<GetRecentLocationUseCase> recentLocationUseCaseProvider) {
    return new RepositoryModule_Companion_ProvideAddressRepositoryFactory(addressRemoteDataSourceProvider, addressLocalDataSourceProvider, recentLocationUseCaseProvider);
  }

  public static AddressRepositoryV2 provideAddressRepository(
      AddressRemoteDataSource addressRemoteDataSource, AddressLocalDataSource addressLocalDataSource,
      GetRecentLocationUseCase recentLocationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never gets into the object graph.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideAddressRepository(addressRemoteDataSource, addressLocalDataSource, recentLocationUseCase));
  }
}
