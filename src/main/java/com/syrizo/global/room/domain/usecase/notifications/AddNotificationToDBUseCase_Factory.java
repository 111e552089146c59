/*
 * Builds AddNotificationToDBUseCase objects around a NotificationsDBRepository; the factory stores
 * a provider rather than a repository, so the repository is resolved at the moment a use case is
 * requested, through get and then newInstance.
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
public final class AddNotificationToDBUseCase_Factory implements Factory<AddNotificationToDBUseCase> {
  private final Provider<NotificationsDBRepository> notificationsDBRepositoryProvider;

  public AddNotificationToDBUseCase_Factory(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    this.notificationsDBRepositoryProvider = notificationsDBRepositoryProvider;
  }

  @Override
  public AddNotificationToDBUseCase get() {
    // Any exception thrown by the provider passes straight out of get and no use case is built.
    return newInstance(notificationsDBRepositoryProvider.get());
  }

  public static AddNotificationToDBUseCase_Factory create(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    return new AddNotificationToDBUseCase_Factory(notificationsDBRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, without going through a
   * provider.
   */
  public static AddNotificationToDBUseCase newInstance(
      NotificationsDBRepository notificationsDBRepository) {
    return new AddNotificationToDBUseCase(notificationsDBRepository);
  }
}
