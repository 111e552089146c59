/*
 * Declares the member-injection method that Hilt's activity component implements to fill a
 * CheckoutActivity's injected fields.
 */
package com.syrizo.checkoutV2.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CheckoutActivity.class
)
public interface CheckoutActivity_GeneratedInjector {
  /**
   * The component calls this once per activity instance.
   */
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
