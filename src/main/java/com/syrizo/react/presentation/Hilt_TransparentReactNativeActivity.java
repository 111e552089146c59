/*
 * Adds Hilt field injection to TransparentReactNativeActivity. The constructor registers a
 * listener that calls inject when the activity's context becomes available. inject then casts this
 * to the component holder, fetches its component and calls the matching injector method.
 */
package com.syrizo.react.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransparentReactNativeActivity extends ReactNativeActivity {
  /**
   * Guards against injecting twice, because inject is public and overrides the parent's, so it can
   * be reached more than once.
   */
  private boolean injected = false;

  public Hilt_TransparentReactNativeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before the component call, so a re-entrant call during injection returns at
    // once.
    injected = true;
    ((TransparentReactNativeActivity_GeneratedInjector)((GeneratedComponentManagerHolder)this).generatedComponent()).injectTransparentReactNativeActivity(UnsafeCasts.<TransparentReactNativeActivity>unsafeCast(this));
  }
}
