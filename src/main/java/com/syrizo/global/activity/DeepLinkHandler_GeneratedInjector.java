/*
 * Hilt entry point in the activity component, through which that component injects the fields of a
 * DeepLinkHandler activity.
 */
package com.syrizo.global.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DeepLinkHandler.class)
public interface DeepLinkHandler_GeneratedInjector {
  void injectDeepLinkHandler(DeepLinkHandler deepLinkHandler);
}
