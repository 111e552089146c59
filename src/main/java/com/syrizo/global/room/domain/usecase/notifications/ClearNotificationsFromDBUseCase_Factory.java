/*
 * Produces ClearNotificationsFromDBUseCase instances: a NotificationsDBRepository provider is kept
 * in the only field, each get resolves it and forwards the repository to newInstance, and
 * newInstance invokes the use case constructor.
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
public final class ClearNotificationsFromDBUseCase_Factory implements Factory<ClearNotificationsFromDBUseCase> {
  /**
   * Final and set once in the constructor; which repository instance it returns, shared or new, is
   * decided by its binding, not here.
   */
  private final Provider<NotificationsDBRepository> notificationsDBRepositoryProvider;

  public ClearNotificationsFromDBUseCase_Factory(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    this.notificationsDBRepositoryProvider = notificationsDBRepositoryProvider;
  }

  @Override
  public ClearNotificationsFromDBUseCase get() {
    return newInstance(notificationsDBRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static ClearNotificationsFromDBUseCase_Factory create(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    return new ClearNotificationsFromDBUseCase_Factory(notificationsDBRepositoryProvider);
  }

  public static ClearNotificationsFromDBUseCase newInstance(
      NotificationsDBRepository notificationsDBRepository) {
    return new ClearNotificationsFromDBUseCase(notificationsDBRepository);
  }
}
