/*
 * Hilt entry point installed in the activity component. The component implements it, so
 * injectAddressDetailActivity fills the injected fields of an AddressDetailActivity.
 */
package com.syrizo.address.presentation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddressDetailActivity_GeneratedInjector {
  void injectAddressDetailActivity(AddressDetailActivity addressDetailActivity);
}
