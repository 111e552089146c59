/*
 * Declares the entry point, installed in Hilt's ActivityComponent, through which that component
 * performs member injection on a GuidedHelpWebViewActivity.
 */
package com.syrizo.guidedhelp.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuidedHelpWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuidedHelpWebViewActivity_GeneratedInjector {
  void injectGuidedHelpWebViewActivity(GuidedHelpWebViewActivity guidedHelpWebViewActivity);
}
