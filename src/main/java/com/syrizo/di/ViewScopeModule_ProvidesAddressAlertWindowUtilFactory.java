/*
 * Supplies ShowAddressAlertWindowUtil by fetching a Context from its provider and passing it to
 * ViewScopeModule's providesAddressAlertWindowUtil, rejecting a null result. The metadata records
 * activity scope and an activity-context qualifier on the Context.
 */
package com.syrizo.di;

import android.content.Context;

import com.syrizo.address.presentation.ui.dialogs.ShowAddressAlertWindowUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ViewScopeModule_ProvidesAddressAlertWindowUtilFactory implements Factory<ShowAddressAlertWindowUtil> {
  private final Provider<Context> contextProvider;

  public ViewScopeModule_ProvidesAddressAlertWindowUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowAddressAlertWindowUtil get() {
    // The Context is resolved when get is called, not when the factory is built, and nothing is
    // cached between calls.
    return providesAddressAlertWindowUtil(contextProvider.get());
  }

  public static ViewScopeModule_ProvidesAddressAlertWindowUtilFactory create(
      Provider<Context> contextProvider) {
    return new ViewScopeModule_ProvidesAddressAlertWindowUtilFactory(contextProvider);
  }

  public static ShowAddressAlertWindowUtil providesAddressAlertWindowUtil(Context context) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ViewScopeModule.INSTANCE.providesAddressAlertWindowUtil(context));
  }
}
