/*
 * Hilt entry point, installed in the activity component, through which that component injects its
 * dependencies into a NotificationCenter.
 */
package com.syrizo.notification_center.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCenter.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationCenter_GeneratedInjector {
  /**
   * Fills the given instance's injectable members from bindings available in the activity
   * component.
   */
  void injectNotificationCenter(NotificationCenter notificationCenter);
}
