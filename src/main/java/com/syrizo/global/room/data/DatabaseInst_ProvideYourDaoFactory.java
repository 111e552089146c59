/*
 * Supplies CartDao, which has no import and so lives in this package, through the module method
 * provideYourDao. get() fetches the SyrizoDatabase from its provider and refuses a null DAO.
 */
package com.syrizo.global.room.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseInst_ProvideYourDaoFactory implements Factory<CartDao> {
  private final Provider<SyrizoDatabase> syrizoDatabaseProvider;

  public DatabaseInst_ProvideYourDaoFactory(Provider<SyrizoDatabase> syrizoDatabaseProvider) {
    this.syrizoDatabaseProvider = syrizoDatabaseProvider;
  }

  @Override
  public CartDao get() {
    // No caching: each call re-fetches the database and re-asks the module.
    return provideYourDao(syrizoDatabaseProvider.get());
  }

  public static DatabaseInst_ProvideYourDaoFactory create(
      Provider<SyrizoDatabase> syrizoDatabaseProvider) {
    return new DatabaseInst_ProvideYourDaoFactory(syrizoDatabaseProvider);
  }

  /**
   * Static helper for an existing database. Throws NullPointerException if provideYourDao returns
   * null.
   */
  public static CartDao provideYourDao(SyrizoDatabase syrizoDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseInst.INSTANCE.provideYourDao(syrizoDatabase));
  }
}
