/*
 * Hilt entry point in the activity component; the component implements this interface so it can
 * fill the injected members of an AllLockedRewards activity.
 */
package com.syrizo.reward.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AllLockedRewards.class)
public interface AllLockedRewards_GeneratedInjector {
  /**
   * The component calls this with the live activity so the activity's injected members are set.
   */
  void injectAllLockedRewards(AllLockedRewards allLockedRewards);
}
