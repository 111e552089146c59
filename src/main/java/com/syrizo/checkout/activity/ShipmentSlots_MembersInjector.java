/*
 * Injects ShipmentSlots.cartUtils for Dagger. create wraps a Provider of CartUtils. Each
 * injectMembers call takes a fresh value from that provider and hands it to the static
 * injectCartUtils, which simply assigns the field.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShipmentSlots_MembersInjector implements MembersInjector<ShipmentSlots> {
  private final Provider<CartUtils> cartUtilsProvider;

  public ShipmentSlots_MembersInjector(Provider<CartUtils> cartUtilsProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
  }

  public static MembersInjector<ShipmentSlots> create(Provider<CartUtils> cartUtilsProvider) {
    return new ShipmentSlots_MembersInjector(cartUtilsProvider);
  }

  @Override
  public void injectMembers(ShipmentSlots instance) {
    // Asks the provider once per injection, so scoping of CartUtils decides whether instances are
    // shared.
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.checkout.activity.ShipmentSlots.cartUtils")
  public static void injectCartUtils(ShipmentSlots instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }
}
