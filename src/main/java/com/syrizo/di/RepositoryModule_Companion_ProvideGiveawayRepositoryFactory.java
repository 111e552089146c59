/*
 * Supplies the GiveawayRepository binding from a single HomeGiveawayRemoteDS. get() pulls the data
 * source from the stored provider and forwards it to
 * RepositoryModule.Companion.provideGiveawayRepository. The static create and
 * provideGiveawayRepository give the generated component a way to build the factory, or the
 * repository directly, without extra wiring.
 */
package com.syrizo.di;

import com.syrizo.merchandising.home.data.remote.data_source.HomeGiveawayRemoteDS;
import com.syrizo.merchandising.home.domain.repository.GiveawayRepository;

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
public final class RepositoryModule_Companion_ProvideGiveawayRepositoryFactory implements Factory<GiveawayRepository> {
  private final Provider<HomeGiveawayRemoteDS> giveawayRemoteDSProvider;

  public RepositoryModule_Companion_ProvideGiveawayRepositoryFactory(
      Provider<HomeGiveawayRemoteDS> giveawayRemoteDSProvider) {
    this.giveawayRemoteDSProvider = giveawayRemoteDSProvider;
  }

  @Override
  public GiveawayRepository get() {
    // Each call resolves the data source again and builds a new repository; the factory itself
    // never caches.
    return provideGiveawayRepository(giveawayRemoteDSProvider.get());
  }

  public static RepositoryModule_Companion_ProvideGiveawayRepositoryFactory create(
      Provider<HomeGiveawayRemoteDS> giveawayRemoteDSProvider) {
    return new RepositoryModule_Companion_ProvideGiveawayRepositoryFactory(giveawayRemoteDSProvider);
  }

  public static GiveawayRepository provideGiveawayRepository(
      HomeGiveawayRemoteDS giveawayRemoteDS) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideGiveawayRepository(giveawayRemoteDS));
  }
}
