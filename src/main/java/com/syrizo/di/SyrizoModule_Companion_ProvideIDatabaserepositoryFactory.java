/*
 * Yields an IDatabaseRepository by giving a DbHelper, resolved through its Provider, to
 * SyrizoModule.Companion. The helper provider is the only state. get() resolves it on demand and
 * delegates to the static provideIDatabaserepository, which can also be called directly with a
 * DbHelper in hand.
 */
package com.syrizo.di;

import com.syrizo.global.DbHelper;
import com.syrizo.merchandising.home.domain.repository.IDatabaseRepository;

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
public final class SyrizoModule_Companion_ProvideIDatabaserepositoryFactory implements Factory<IDatabaseRepository> {
  private final Provider<DbHelper> dbHelperProvider;

  public SyrizoModule_Companion_ProvideIDatabaserepositoryFactory(
      Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public IDatabaseRepository get() {
    // The DbHelper is looked up at each get(), so constructing the factory only stores the
    // provider.
    return provideIDatabaserepository(dbHelperProvider.get());
  }

  public static SyrizoModule_Companion_ProvideIDatabaserepositoryFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new SyrizoModule_Companion_ProvideIDatabaserepositoryFactory(dbHelperProvider);
  }

  public static IDatabaseRepository provideIDatabaserepository(DbHelper dbHelper) {
    // A null from the Companion method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SyrizoModule.Companion.provideIDatabaserepository(dbHelper));
  }
}
