/*
 * Builds OrderAnimationViewModel instances for the Hilt graph from four providers: order tracking
 * repository, Context, exception logger and shared prefs. The graph calls create once with those
 * providers, then calls get whenever a view model is needed. get pulls one value from each
 * provider and hands them to newInstance, which calls the constructor. The qualifier metadata
 * records Hilt's ApplicationContext qualifier, and among these dependencies only the Context
 * provider fits it.
 */
package com.syrizo.checkout.viewmodel;

import android.content.Context;

import com.syrizo.global.SharedPrefs;
import com.syrizo.logger.ExceptionLogger;
import com.syrizo.orderTracking.OrderTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderAnimationViewModel_Factory implements Factory<OrderAnimationViewModel> {
  private final Provider<OrderTrackingRepository> orderTrackingRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public OrderAnimationViewModel_Factory(
      Provider<OrderTrackingRepository> orderTrackingRepositoryProvider,
      Provider<Context> contextProvider, Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.orderTrackingRepositoryProvider = orderTrackingRepositoryProvider;
    this.contextProvider = contextProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OrderAnimationViewModel get() {
    // Each call reads the providers in constructor order, so whether instances are shared depends
    // on how those providers are scoped, not on this factory.
    return newInstance(orderTrackingRepositoryProvider.get(), contextProvider.get(), exceptionLoggerProvider.get(), prefsProvider.get());
  }

  public static OrderAnimationViewModel_Factory create(
      Provider<OrderTrackingRepository> orderTrackingRepositoryProvider,
      Provider<Context> contextProvider, Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new OrderAnimationViewModel_Factory(orderTrackingRepositoryProvider, contextProvider, exceptionLoggerProvider, prefsProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without wrapping
   * them in providers.
   */
  public static OrderAnimationViewModel newInstance(OrderTrackingRepository orderTrackingRepository,
      Context context, ExceptionLogger exceptionLogger, SharedPrefs prefs) {
    return new OrderAnimationViewModel(orderTrackingRepository, context, exceptionLogger, prefs);
  }
}
