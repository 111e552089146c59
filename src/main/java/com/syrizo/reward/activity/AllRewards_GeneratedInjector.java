/*
 * Hilt entry point in the activity component; the component implements it so it can fill the
 * injected members of an AllRewards activity.
 */
package com.syrizo.reward.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AllRewards.class)
public interface AllRewards_GeneratedInjector {
  /**
   * Each call sets the injected members of the given activity from the component.
   */
  void injectAllRewards(AllRewards allReward);
}
