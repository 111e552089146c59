/*
 * Fills the injected fields of a ProductsTabActivity for Dagger. injectMembers takes a CartUtils
 * from the stored provider and hands it to injectCartUtils, which assigns the activity's cartUtils
 * field directly.
 */
package com.syrizo.catalog.activity;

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
public final class ProductsTabActivity_MembersInjector implements MembersInjector<ProductsTabActivity> {
  private final Provider<CartUtils> cartUtilsProvider;

  public ProductsTabActivity_MembersInjector(Provider<CartUtils> cartUtilsProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
  }

  public static MembersInjector<ProductsTabActivity> create(
      Provider<CartUtils> cartUtilsProvider) {
    return new ProductsTabActivity_MembersInjector(cartUtilsProvider);
  }

  @Override
  public void injectMembers(ProductsTabActivity instance) {
    // get() is called once per injection, so whether activities share a CartUtils depends on the
    // provider's scoping.
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.catalog.activity.ProductsTabActivity.cartUtils")
  public static void injectCartUtils(ProductsTabActivity instance, CartUtils cartUtils) {
    // Direct assignment requires cartUtils to be non-private and reachable from this package.
    instance.cartUtils = cartUtils;
  }
}
