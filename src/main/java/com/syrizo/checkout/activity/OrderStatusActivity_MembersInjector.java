/*
 * Sets the cartUtils field of an OrderStatusActivity from a provider given at construction.
 * injectMembers fetches one value per call and passes it to the static injectCartUtils, which
 * writes the field directly.
 */
package com.syrizo.checkout.activity;

import com.syrizo.catalog.migrationtokotlin.CartUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderStatusActivity_MembersInjector implements MembersInjector<OrderStatusActivity> {
  private final Provider<CartUtils> cartUtilsProvider;

  public OrderStatusActivity_MembersInjector(Provider<CartUtils> cartUtilsProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
  }

  public static MembersInjector<OrderStatusActivity> create(
      Provider<CartUtils> cartUtilsProvider) {
    return new OrderStatusActivity_MembersInjector(cartUtilsProvider);
  }

  @Override
  public void injectMembers(OrderStatusActivity instance) {
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.OrderStatusActivity.cartUtils")
  public static void injectCartUtils(OrderStatusActivity instance, CartUtils cartUtils) {
    // Direct assignment, so the activity's cartUtils field must be non-private and reachable from
    // this package.
    instance.cartUtils = cartUtils;
  }
}
