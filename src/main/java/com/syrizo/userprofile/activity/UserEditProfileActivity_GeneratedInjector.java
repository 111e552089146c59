/*
 * Declares the Hilt entry point for UserEditProfileActivity, installed in the activity component,
 * through whose single method that component injects the activity's fields.
 */
package com.syrizo.userprofile.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserEditProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserEditProfileActivity_GeneratedInjector {
  void injectUserEditProfileActivity(UserEditProfileActivity userEditProfileActivity);
}
