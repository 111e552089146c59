/*
 * Fills the prefs field of a ProductBasicInfoViewHolder from a SharedPrefs Provider stored at
 * construction. injectMembers reads the provider once per call and passes the value to the static
 * injectPrefs, which assigns the field.
 */
package com.syrizo.productDetails.viewholder;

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
public final class ProductBasicInfoViewHolder_MembersInjector implements MembersInjector<ProductBasicInfoViewHolder> {
  private final Provider<SharedPrefs> prefsProvider;

  public ProductBasicInfoViewHolder_MembersInjector(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProductBasicInfoViewHolder> create(
      Provider<SharedPrefs> prefsProvider) {
    return new ProductBasicInfoViewHolder_MembersInjector(prefsProvider);}

  @Override
  public void injectMembers(ProductBasicInfoViewHolder instance) {
    // Each call asks the provider again, so injecting the same holder twice overwrites prefs with
    // the second result.
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.productDetails.viewholder.ProductBasicInfoViewHolder.prefs")
  public static void injectPrefs(ProductBasicInfoViewHolder instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
