/*
 * Entry point installed in the activity component. Hilt calls its single method with an
 * InfinitiPaymentStatusActivity to fill the injected members of that activity.
 */
package com.syrizo.infiniti.presentation.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfinitiPaymentStatusActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InfinitiPaymentStatusActivity_GeneratedInjector {
  void injectInfinitiPaymentStatusActivity(InfinitiPaymentStatusActivity infinitiPaymentStatusActivity);
}
