/*
 * Fills the two injectable fields of an AddressDetailFragment after the fragment object already
 * exists. injectMembers takes one object from each stored provider, the alert-window helper first
 * and then the analytics helper, and writes each into its field through the matching static inject
 * method. Those static methods can also be called on their own to set a single field. The fields
 * are assigned directly from this class, so they cannot be private in the fragment.
 */
package com.syrizo.address.presentation.ui.fragments;

import com.syrizo.address.domain.analytics.AddressAnalyticsUtils;
import com.syrizo.address.presentation.ui.dialogs.ShowAddressAlertWindowUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddressDetailFragment_MembersInjector implements MembersInjector<AddressDetailFragment> {
  /**
   * Both providers are fixed at construction. Each injectMembers call asks them again, so
   * injecting the same fragment twice overwrites both fields with whatever the providers return
   * then.
   */
  private final Provider<ShowAddressAlertWindowUtil> addressAlertWindowUtilProvider;

  private final Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider;

  public AddressDetailFragment_MembersInjector(
      Provider<ShowAddressAlertWindowUtil> addressAlertWindowUtilProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider) {
    this.addressAlertWindowUtilProvider = addressAlertWindowUtilProvider;
    this.addressAnalyticsUtilProvider = addressAnalyticsUtilProvider;
  }

  public static MembersInjector<AddressDetailFragment> create(
      Provider<ShowAddressAlertWindowUtil> addressAlertWindowUtilProvider,
      Provider<AddressAnalyticsUtils> addressAnalyticsUtilProvider) {
    return new AddressDetailFragment_MembersInjector(addressAlertWindowUtilProvider, addressAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(AddressDetailFragment instance) {
    // Evaluation runs top to bottom, so if the first provider throws, the analytics field is left
    // untouched.
    injectAddressAlertWindowUtil(instance, addressAlertWindowUtilProvider.get());
    injectAddressAnalyticsUtil(instance, addressAnalyticsUtilProvider.get());
  }

  @InjectedFieldSignature("com.syrizo.address.presentation.ui.fragments.AddressDetailFragment.addressAlertWindowUtil")
  public static void injectAddressAlertWindowUtil(AddressDetailFragment instance,
      ShowAddressAlertWindowUtil addressAlertWindowUtil) {
    // A plain field write with no null check, so a null argument is stored as is.
    instance.addressAlertWindowUtil = addressAlertWindowUtil;
  }

  @InjectedFieldSignature("com.syrizo.address.presentation.ui.fragments.AddressDetailFragment.addressAnalyticsUtil")
  public static void injectAddressAnalyticsUtil(AddressDetailFragment instance,
      AddressAnalyticsUtils addressAnalyticsUtil) {
    instance.addressAnalyticsUtil = addressAnalyticsUtil;
  }
}
