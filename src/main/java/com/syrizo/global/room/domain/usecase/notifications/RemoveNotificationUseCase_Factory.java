/*
 * Creates RemoveNotificationUseCase instances wired to a NotificationsDBRepository; the repository
 * provider given to the constructor or create is resolved inside get, and the result is handed to
 * newInstance, which calls the constructor.
 */
package com.syrizo.global.room.domain.usecase.notifications;

import com.syrizo.global.room.data.NotificationsDBRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveNotificationUseCase_Factory implements Factory<RemoveNotificationUseCase> {
  private final Provider<NotificationsDBRepository> notificationsDBRepositoryProvider;

  public RemoveNotificationUseCase_Factory(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    this.notificationsDBRepositoryProvider = notificationsDBRepositoryProvider;
  }

  @Override
  public RemoveNotificationUseCase get() {
    // Every call asks the provider afresh and returns a new use case, with no caching in this
    // class.
    return newInstance(notificationsDBRepositoryProvider.get());
  }

  public static RemoveNotificationUseCase_Factory create(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    return new RemoveNotificationUseCase_Factory(notificationsDBRepositoryProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static RemoveNotificationUseCase newInstance(
      NotificationsDBRepository notificationsDBRepository) {
    return new RemoveNotificationUseCase(notificationsDBRepository);
  }
}
