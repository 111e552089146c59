/*
 * Sets the injected CartUtils field on MapActivity objects. Each injectMembers call reads the
 * stored provider once and assigns the value through the static injectCartUtils.
 */
package com.syrizo.location.activity;

import com.syrizo.catalog.migrationtokotlin.CartUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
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

  @InjectedFieldSignature("com.syrizo.location.activity.MapActivity.cartUtils")
  public static void injectCartUtils(MapActivity instance, CartUtils cartUtils) {
    // This is a direct assignment from another class, so the cartUtils field must not be private.
    // The static method also lets a caller set the field without a provider.
    instance.cartUtils = cartUtils;
  }
}
