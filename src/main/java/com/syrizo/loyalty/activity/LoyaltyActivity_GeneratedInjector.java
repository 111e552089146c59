/*
 * Entry point installed in the activity component, through which Hilt injects a LoyaltyActivity;
 * the component implements its single method.
 */
package com.syrizo.loyalty.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoyaltyActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface LoyaltyActivity_GeneratedInjector {
  void injectLoyaltyActivity(LoyaltyActivity loyaltyActivity);
}
