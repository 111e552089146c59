/*
 * Produces DatabaseRepositoryImpl objects backed by a DbHelper. get takes a DbHelper from
 * dbHelperProvider on every call and forwards it to newInstance. The factory keeps only the
 * provider, so whether repositories share one helper is decided by the helper's provider.
 */
package com.syrizo.merchandising.home.data.repository;

import com.syrizo.global.DbHelper;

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
public final class DatabaseRepositoryImpl_Factory implements Factory<DatabaseRepositoryImpl> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseRepositoryImpl_Factory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DatabaseRepositoryImpl get() {
    return newInstance(dbHelperProvider.get());
  }

  public static DatabaseRepositoryImpl_Factory create(Provider<DbHelper> dbHelperProvider) {
    return new DatabaseRepositoryImpl_Factory(dbHelperProvider);
  }

  public static DatabaseRepositoryImpl newInstance(DbHelper dbHelper) {
    return new DatabaseRepositoryImpl(dbHelper);
  }
}
