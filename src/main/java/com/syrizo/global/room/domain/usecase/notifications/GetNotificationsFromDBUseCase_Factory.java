/*
 * Supplies GetNotificationsFromDBUseCase objects for injection, looking up the
 * NotificationsDBRepository through a stored provider on each get and passing it to newInstance,
 * which performs the actual construction.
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
public final class GetNotificationsFromDBUseCase_Factory implements Factory<GetNotificationsFromDBUseCase> {
  private final Provider<NotificationsDBRepository> notificationsDBRepositoryProvider;

  public GetNotificationsFromDBUseCase_Factory(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    this.notificationsDBRepositoryProvider = notificationsDBRepositoryProvider;
  }

  @Override
  public GetNotificationsFromDBUseCase get() {
    // Resolving the provider here instead of in the constructor defers getting the repository
    // until a use case is needed.
    return newInstance(notificationsDBRepositoryProvider.get());
  }

  public static GetNotificationsFromDBUseCase_Factory create(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    return new GetNotificationsFromDBUseCase_Factory(notificationsDBRepositoryProvider);
  }

  /**
   * Also callable without a provider when a repository is already at hand.
   */
  public static GetNotificationsFromDBUseCase newInstance(
      NotificationsDBRepository notificationsDBRepository) {
    return new GetNotificationsFromDBUseCase(notificationsDBRepository);
  }
}
