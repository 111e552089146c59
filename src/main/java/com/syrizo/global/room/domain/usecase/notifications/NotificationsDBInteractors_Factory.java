/*
 * Assembles a NotificationsDBInteractors object from five notification use cases: add, get, clear,
 * update status and remove. Each use case arrives through its own provider, stored by the
 * constructor or create; get resolves all five and passes them positionally to newInstance, which
 * calls the NotificationsDBInteractors constructor. The parameter order is the same in the
 * constructor, create, get and newInstance, and because the five types differ, an argument put in
 * the wrong slot fails to compile.
 */
package com.syrizo.global.room.domain.usecase.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsDBInteractors_Factory implements Factory<NotificationsDBInteractors> {
  /**
   * One provider field per use case; none of them is resolved until get runs.
   */
  private final Provider<AddNotificationToDBUseCase> addNotificationToDBUseCaseProvider;

  private final Provider<GetNotificationsFromDBUseCase> getNotificationsFromDBUseCaseProvider;

  private final Provider<ClearNotificationsFromDBUseCase> clearNotificationsFromDBUseCaseProvider;

  private final Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider;

  private final Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider;

  public NotificationsDBInteractors_Factory(
      Provider<AddNotificationToDBUseCase> addNotificationToDBUseCaseProvider,
      Provider<GetNotificationsFromDBUseCase> getNotificationsFromDBUseCaseProvider,
      Provider<ClearNotificationsFromDBUseCase> clearNotificationsFromDBUseCaseProvider,
      Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider,
      Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider) {
    this.addNotificationToDBUseCaseProvider = addNotificationToDBUseCaseProvider;
    this.getNotificationsFromDBUseCaseProvider = getNotificationsFromDBUseCaseProvider;
    this.clearNotificationsFromDBUseCaseProvider = clearNotificationsFromDBUseCaseProvider;
    this.updateNotificationStatusUseCaseProvider = updateNotificationStatusUseCaseProvider;
    this.removeNotificationUseCaseProvider = removeNotificationUseCaseProvider;
  }

  @Override
  public NotificationsDBInteractors get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order; if
    // one throws, the use cases already obtained are dropped and no interactors object is
    // returned. Each successful call builds a new NotificationsDBInteractors.
    return newInstance(addNotificationToDBUseCaseProvider.get(), getNotificationsFromDBUseCaseProvider.get(), clearNotificationsFromDBUseCaseProvider.get(), updateNotificationStatusUseCaseProvider.get(), removeNotificationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static NotificationsDBInteractors_Factory create(
      Provider<AddNotificationToDBUseCase> addNotificationToDBUseCaseProvider,
      Provider<GetNotificationsFromDBUseCase> getNotificationsFromDBUseCaseProvider,
      Provider<ClearNotificationsFromDBUseCase> clearNotificationsFromDBUseCaseProvider,
      Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider,
      Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider) {
    return new NotificationsDBInteractors_Factory(addNotificationToDBUseCaseProvider, getNotificationsFromDBUseCaseProvider, clearNotificationsFromDBUseCaseProvider, updateNotificationStatusUseCaseProvider, removeNotificationUseCaseProvider);
  }

  /**
   * Builds the bundle straight from five ready use cases, bypassing the providers.
   */
  public static NotificationsDBInteractors newInstance(
      AddNotificationToDBUseCase addNotificationToDBUseCase,
      GetNotificationsFromDBUseCase getNotificationsFromDBUseCase,
      ClearNotificationsFromDBUseCase clearNotificationsFromDBUseCase,
      UpdateNotificationStatusUseCase updateNotificationStatusUseCase,
      RemoveNotificationUseCase removeNotificationUseCase) {
    return new NotificationsDBInteractors(addNotificationToDBUseCase, getNotificationsFromDBUseCase, clearNotificationsFromDBUseCase, updateNotificationStatusUseCase, removeNotificationUseCase);
  }
}
