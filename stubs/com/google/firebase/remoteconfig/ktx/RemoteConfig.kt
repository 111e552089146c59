// Stand-in for the firebase-config-ktx extension (not served by any registry):
// Firebase.remoteConfig is the one FirebaseRemoteConfig of the app.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
