/*
 * Dagger factory that builds a SyrizoAppUpdateManager from an AppCompatActivity taken from a
 * provider. The static create() wraps a provider into a factory, and newInstance() lets callers
 * build the manager directly with an activity they already hold.
 */
package com.syrizo.app_update;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyrizoAppUpdateManager_Factory implements Factory<SyrizoAppUpdateManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public SyrizoAppUpdateManager_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SyrizoAppUpdateManager get() {
    // The scope metadata is empty, so this binding is unscoped: each get() asks the provider for
    // the activity again and returns a new manager.
    return newInstance(activityProvider.get());
  }

  public static SyrizoAppUpdateManager_Factory create(Provider<AppCompatActivity> activity) {
    return new SyrizoAppUpdateManager_Factory(activity);
  }

  public static SyrizoAppUpdateManager newInstance(AppCompatActivity activity) {
    return new SyrizoAppUpdateManager(activity);
  }
}
