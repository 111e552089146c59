/*
 * Fixed attribute values for onboarding-video analytics events: the skip action, entry source
 * names, and the event-bus page name and click type.
 */
package com.syrizo.onboarding.analytics

object LoginEventAttrsValue {


    const val VIDEO_ACTION_SKIP = "Skip"
    const val SOURCE_ONBOARDING_DEFAULT = "Onboarding"
    const val SOURCE_ONBOARDING_HOMEPAGE = "Homepage"

    const val EVENTBUS_ONBOARD_PAGE_NAME = "onboardingVideo"
    const val EVENTBUS_ONBOARD_CLICK_TYPE = "button"


}
