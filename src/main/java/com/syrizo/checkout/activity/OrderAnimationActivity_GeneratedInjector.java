/*
 * Hilt entry point, installed in the activity component, through which the component fills the
 * injected fields of an OrderAnimationActivity.
 */
package com.syrizo.checkout.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderAnimationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderAnimationActivity_GeneratedInjector {
  void injectOrderAnimationActivity(OrderAnimationActivity orderAnimationActivity);
}
