/*
 * Sets the prefs field of a ProductsActivity from a Dagger Provider of SharedPrefs. The instance
 * path injectMembers fetches a value from the provider, while the static injectPrefs lets a caller
 * assign a value it already holds.
 */
package com.syrizo.productsdiscovery.plp.ui.activity;

import com.syrizo.global.SharedPrefs;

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
public final class ProductsActivity_MembersInjector implements MembersInjector<ProductsActivity> {
  // The provider itself is kept, not a resolved value, so nothing is fetched until injectMembers
  // runs.
  private final Provider<SharedPrefs> prefsProvider;

  public ProductsActivity_MembersInjector(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProductsActivity> create(Provider<SharedPrefs> prefsProvider) {
    return new ProductsActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ProductsActivity instance) {
    // Asks the provider on every call, so whether activities share one SharedPrefs depends on how
    // the provider is bound.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity.prefs")
  public static void injectPrefs(ProductsActivity instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
