/*
 * Builds ShowAddressAlertWindowUtil objects for Dagger. get() pulls a Context from the stored
 * provider and passes it to newInstance, so every call constructs a new helper.
 */
package com.syrizo.address.presentation.ui.dialogs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowAddressAlertWindowUtil_Factory implements Factory<ShowAddressAlertWindowUtil> {
  /**
   * The provider is asked for a Context on each get() call, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ShowAddressAlertWindowUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowAddressAlertWindowUtil get() {
    return newInstance(contextProvider.get());
  }

  public static ShowAddressAlertWindowUtil_Factory create(Provider<Context> contextProvider) {
    return new ShowAddressAlertWindowUtil_Factory(contextProvider);
  }

  /**
   * Constructs the helper directly for callers that already hold a Context, without going through
   * any provider.
   */
  public static ShowAddressAlertWindowUtil newInstance(Context context) {
    return new ShowAddressAlertWindowUtil(context);
  }
}
