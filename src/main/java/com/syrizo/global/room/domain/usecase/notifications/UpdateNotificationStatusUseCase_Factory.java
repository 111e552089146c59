/*
 * Produces UpdateNotificationStatusUseCase objects backed by a NotificationsDBRepository obtained
 * through a provider when get is called; get delegates to newInstance, so both routes create the
 * use case through the same constructor call.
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
public final class UpdateNotificationStatusUseCase_Factory implements Factory<UpdateNotificationStatusUseCase> {
  /**
   * Holds the provider, not the repository, so the repository is resolved per use case request.
   */
  private final Provider<NotificationsDBRepository> notificationsDBRepositoryProvider;

  public UpdateNotificationStatusUseCase_Factory(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    this.notificationsDBRepositoryProvider = notificationsDBRepositoryProvider;
  }

  @Override
  public UpdateNotificationStatusUseCase get() {
    // A failure inside the provider propagates to the caller of get.
    return newInstance(notificationsDBRepositoryProvider.get());
  }

  public static UpdateNotificationStatusUseCase_Factory create(
      Provider<NotificationsDBRepository> notificationsDBRepositoryProvider) {
    return new UpdateNotificationStatusUseCase_Factory(notificationsDBRepositoryProvider);
  }

  public static UpdateNotificationStatusUseCase newInstance(
      NotificationsDBRepository notificationsDBRepository) {
    return new UpdateNotificationStatusUseCase(notificationsDBRepository);
  }
}
