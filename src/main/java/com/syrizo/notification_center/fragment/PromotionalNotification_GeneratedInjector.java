/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the fields of
 * a PromotionalNotification fragment.
 */
package com.syrizo.notification_center.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionalNotification.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotionalNotification_GeneratedInjector {
  void injectPromotionalNotification(PromotionalNotification promotionalNotification);
}
