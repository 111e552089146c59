/*
 * Declares the Hilt entry point, installed in the activity component, whose
 * injectVerifyAddressActivity method triggers field injection for a VerifyAddressActivity.
 */
package com.syrizo.address.presentation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyAddressActivity_GeneratedInjector {
  void injectVerifyAddressActivity(VerifyAddressActivity verifyAddressActivity);
}
