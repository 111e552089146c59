/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * RMPDPFragment receives its injected fields.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RMPDPFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RMPDPFragment_GeneratedInjector {
  void injectRMPDPFragment(RMPDPFragment rmpdpFragment);
}
