/*
 * Dagger factory that builds NotificationViewModel from providers of CategoryListRepository and
 * NotificationsDBInteractors. create wraps the two providers in a factory; get asks each provider
 * for a value on every call and passes both to newInstance. Because there is no caching here, each
 * get call builds a new view model, and whether the dependencies are shared depends only on what
 * the providers return. newInstance is also usable directly when both dependencies are already at
 * hand.
 */
package com.syrizo.notification_center.viewmodel;

import com.syrizo.catalog.util.categoryListUtils.CategoryListRepository;
import com.syrizo.global.room.domain.usecase.notifications.NotificationsDBInteractors;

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
    "rawtypes"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  // Queried each time get runs, never at construction, so the dependency is only resolved when a
  // view model is requested.
  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<NotificationsDBInteractors> notificationsDBInteractorsProvider;

  public NotificationViewModel_Factory(
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<NotificationsDBInteractors> notificationsDBInteractorsProvider) {
    this.categoryListRepositoryProvider = categoryListRepositoryProvider;
    this.notificationsDBInteractorsProvider = notificationsDBInteractorsProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Provider results are passed in constructor order: repository first, then the database
    // interactors.
    return newInstance(categoryListRepositoryProvider.get(), notificationsDBInteractorsProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<NotificationsDBInteractors> notificationsDBInteractorsProvider) {
    return new NotificationViewModel_Factory(categoryListRepositoryProvider, notificationsDBInteractorsProvider);
  }

  public static NotificationViewModel newInstance(
      CategoryListRepository categoryListRepository,
      NotificationsDBInteractors notificationsDBInteractors) {
    // Argument order must match NotificationViewModel's constructor.
    return new NotificationViewModel(categoryListRepository, notificationsDBInteractors);
  }
}
