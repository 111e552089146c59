/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the fields of
 * a TransactionalNotification fragment when the fragment is built.
 */
package com.syrizo.notification_center.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionalNotification.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionalNotification_GeneratedInjector {
  void injectTransactionalNotification(TransactionalNotification transactionalNotification);
}
