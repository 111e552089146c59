/*
 * Injects the one CartUtils field of a UserAddressActivity. The stored Provider is queried each
 * time injectMembers runs. The value goes into the activity through injectCartUtils, a static
 * setter that other code may also call directly with a value it holds.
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
public final class UserAddressActivity_MembersInjector implements MembersInjector<UserAddressActivity> {
  private final Provider<CartUtils> cartUtilsProvider;

  public UserAddressActivity_MembersInjector(Provider<CartUtils> cartUtilsProvider) {
    this.cartUtilsProvider = cartUtilsProvider;
  }

  public static MembersInjector<UserAddressActivity> create(
      Provider<CartUtils> cartUtilsProvider) {
    return new UserAddressActivity_MembersInjector(cartUtilsProvider);
  }

  @Override
  public void injectMembers(UserAddressActivity instance) {
    injectCartUtils(instance, cartUtilsProvider.get());
  }

  /**
   * Assigns the field without checks, so a null argument simply leaves the field null.
   */
  @InjectedFieldSignature("com.syrizo.address.presentation.ui.activity.UserAddressActivity.cartUtils")
  public static void injectCartUtils(UserAddressActivity instance, CartUtils cartUtils) {
    instance.cartUtils = cartUtils;
  }
}
