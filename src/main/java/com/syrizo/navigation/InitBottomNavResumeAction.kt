/*
 * On every ON_RESUME event, asks the Infiniti view model for fresh bottom-nav widget data; other
 * events are ignored.
 */
package com.syrizo.navigation

import androidx.lifecycle.Lifecycle

fun initBottomNavResume(lifecycleEvent: Lifecycle.Event, activity: NavigationActivity) {
    if (lifecycleEvent == Lifecycle.Event.ON_RESUME) activity.infinitiViewModel.getInfinitiWidgetForBottomNav()
}
