/*
 * Supplies NotificationsDao for injection. The held provider yields the SyrizoDatabase,
 * DatabaseInst.INSTANCE.provideNotificationsDao turns it into the DAO, and the null check stops a
 * missing DAO from being injected silently.
 */
package com.syrizo.global.room.data;

import com.syrizo.global.room.data.notifications.NotificationsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseInst_ProvideNotificationsDaoFactory implements Factory<NotificationsDao> {
  private final Provider<SyrizoDatabase> notificationDatabaseProvider;

  public DatabaseInst_ProvideNotificationsDaoFactory(
      Provider<SyrizoDatabase> notificationDatabaseProvider) {
    this.notificationDatabaseProvider = notificationDatabaseProvider;
  }

  @Override
  public NotificationsDao get() {
    // Every call goes back to the database provider, because this factory caches neither the
    // database nor the DAO. Repeated gets return the same object only if the module or provider
    // arranges that.
    return provideNotificationsDao(notificationDatabaseProvider.get());
  }

  public static DatabaseInst_ProvideNotificationsDaoFactory create(
      Provider<SyrizoDatabase> notificationDatabaseProvider) {
    return new DatabaseInst_ProvideNotificationsDaoFactory(notificationDatabaseProvider);
  }

  /**
   * Static entry used with an existing database. Throws NullPointerException when the module gives
   * back null.
   */
  public static NotificationsDao provideNotificationsDao(
      SyrizoDatabase notificationDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseInst.INSTANCE.provideNotificationsDao(notificationDatabase));
  }
}
