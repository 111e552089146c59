/*
 * Activity-result callback that accepts a result of Boolean type.
 */
package com.syrizo.navigation

import androidx.activity.result.ActivityResultCallback

val InfinitLandingCallback = ActivityResultCallback<Boolean> { result ->

}
