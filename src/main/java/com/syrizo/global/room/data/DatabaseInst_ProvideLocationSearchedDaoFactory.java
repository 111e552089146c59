/*
 * Supplies LocationSearchedDao. get() takes a SyrizoDatabase from the held provider, hands it to
 * DatabaseInst.INSTANCE.provideLocationSearchedDao, and checks that the returned DAO is not null
 * before it is injected.
 */
package com.syrizo.global.room.data;

import com.syrizo.global.room.data.location.LocationSearchedDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseInst_ProvideLocationSearchedDaoFactory implements Factory<LocationSearchedDao> {
  private final Provider<SyrizoDatabase> locationSearchedDatabaseProvider;

  public DatabaseInst_ProvideLocationSearchedDaoFactory(
      Provider<SyrizoDatabase> locationSearchedDatabaseProvider) {
    this.locationSearchedDatabaseProvider = locationSearchedDatabaseProvider;
  }

  @Override
  public LocationSearchedDao get() {
    // Nothing is stored between calls: each get() asks the database provider again and then asks
    // the module for the DAO, so any sharing must come from that provider's scope or from the
    // module.
    return provideLocationSearchedDao(locationSearchedDatabaseProvider.get());
  }

  public static DatabaseInst_ProvideLocationSearchedDaoFactory create(
      Provider<SyrizoDatabase> locationSearchedDatabaseProvider) {
    return new DatabaseInst_ProvideLocationSearchedDaoFactory(locationSearchedDatabaseProvider);
  }

  /**
   * Callable without a factory instance when a database is already at hand. A null returned by the
   * module surfaces here as a NullPointerException.
   */
  public static LocationSearchedDao provideLocationSearchedDao(
      SyrizoDatabase locationSearchedDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseInst.INSTANCE.provideLocationSearchedDao(locationSearchedDatabase));
  }
}
