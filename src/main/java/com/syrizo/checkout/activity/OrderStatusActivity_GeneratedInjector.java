/*
 * Hilt entry point, installed in the activity component, through which the component injects the
 * fields of an OrderStatusActivity.
 */
package com.syrizo.checkout.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderStatusActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderStatusActivity_GeneratedInjector {
  void injectOrderStatusActivity(OrderStatusActivity orderStatusActivity);
}
