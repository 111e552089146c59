/*
 * Generated base of FcmPushReceiver that creates its Hilt service component on demand and injects
 * the subclass's fields when the service starts. componentManager builds the manager only once,
 * using double-checked locking on a volatile field. inject runs at most once per instance, guarded
 * by injected. onCreate calls inject before FirebaseMessagingService's own onCreate.
 */
package com.syrizo.gcm.service;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FcmPushReceiver extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that sees a non-null value also sees the fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FcmPushReceiver() {
  }

  @Override
  @Nullable
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second call, even from inside the injection, does
      // nothing.
      injected = true;
      ((FcmPushReceiver_GeneratedInjector) this.generatedComponent()).injectFcmPushReceiver(UnsafeCasts.<FcmPushReceiver>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
