/*
 * Hilt entry point in the activity component; the component implements it so it can fill the
 * injected members of a Rewards activity.
 */
package com.syrizo.reward.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = Rewards.class)
public interface Rewards_GeneratedInjector {
  /**
   * Each call sets the injected members of the given Rewards activity.
   */
  void injectRewards(Rewards rewards);
}
