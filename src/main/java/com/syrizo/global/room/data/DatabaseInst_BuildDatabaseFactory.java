/*
 * Supplies the SyrizoDatabase to the injector. get() pulls an application Context from the held
 * provider and passes it to DatabaseInst.INSTANCE.buildDatabase, rejecting a null result.
 */
package com.syrizo.global.room.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseInst_BuildDatabaseFactory implements Factory<SyrizoDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseInst_BuildDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyrizoDatabase get() {
    // A new database is requested on every call, because nothing is cached here. Reusing a single
    // instance depends on whatever wraps this factory.
    return buildDatabase(contextProvider.get());
  }

  public static DatabaseInst_BuildDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseInst_BuildDatabaseFactory(contextProvider);
  }

  /**
   * Static, so a caller that already has a Context can build the database without a factory
   * object. A null from the module becomes a NullPointerException rather than an injected null.
   */
  public static SyrizoDatabase buildDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseInst.INSTANCE.buildDatabase(context));
  }
}
