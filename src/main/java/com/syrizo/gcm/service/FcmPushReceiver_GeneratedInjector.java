/*
 * Hilt entry point installed in the service component. The generated base class casts its
 * component to this interface and calls injectFcmPushReceiver to set the receiver's injected
 * fields.
 */
package com.syrizo.gcm.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FcmPushReceiver.class
)
public interface FcmPushReceiver_GeneratedInjector {
  void injectFcmPushReceiver(FcmPushReceiver fcmPushReceiver);
}
