/*
 * Hilt entry point, installed in the fragment component, through which that component injects its
 * dependencies into a TransactionalFragment.
 */
package com.syrizo.notification_center.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionalFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable members from bindings available in the fragment
   * component.
   */
  void injectTransactionalFragment(TransactionalFragment transactionalFragment);
}
