/*
 * Entry point installed in the activity component. Hilt calls its one method with a
 * BenefitsActivity to fill that activity's injected members.
 */
package com.syrizo.infiniti.presentation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BenefitsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BenefitsActivity_GeneratedInjector {
  void injectBenefitsActivity(BenefitsActivity benefitsActivity);
}
