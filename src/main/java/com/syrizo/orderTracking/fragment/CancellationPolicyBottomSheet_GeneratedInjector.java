/*
 * Declares the entry point that the fragment component implements in Hilt, so a
 * CancellationPolicyBottomSheet can have its fields injected by passing itself to
 * injectCancellationPolicyBottomSheet.
 */
package com.syrizo.orderTracking.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CancellationPolicyBottomSheet.class
)
public interface CancellationPolicyBottomSheet_GeneratedInjector {
  void injectCancellationPolicyBottomSheet(CancellationPolicyBottomSheet cancellationPolicyBottomSheet);
}
