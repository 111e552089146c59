/*
 * Supplies MapActivity's single injected field, the CartUtils reference. The constructor stores a
 * Provider, and each injectMembers call pulls one value from it and writes it into the activity
 * through the static injectCartUtils setter.
 */
package com.syrizo.address.presentation.ui.activity;

import com.syrizo.catalog.migrationtokotlin.CartUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<CartUtils> cartUtilsProvider;

  public MapActivity_MembersInjector(Provider<CartUtils> cartUtilsProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<CartUtils> cartUtilsProvider) {
    return new MapActivity_MembersInjector(cartUtilsProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  /**
   * Writes the field directly, so cartUtils in MapActivity must stay non-private; the annotation
   * names that field.
   */
  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.MapActivity.cartUtils")
  public static void injectCartUtils(MapActivity instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }
}
