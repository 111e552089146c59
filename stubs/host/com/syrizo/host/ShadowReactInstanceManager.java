/*
 * Stand-in for React Native's JavaScript engine under Robolectric (the host): the engine and the
 * bridge live in Android native libraries that a JVM cannot load (see ShadowSoLoader). Named in
 * src/test/resources/robolectric.properties, it keeps the instance manager from starting them:
 * the React context is never created, so pages open empty and JavaScript calls never arrive; the
 * activities, fragments and native modules of the app stay the real ones.
 */
package com.syrizo.host;

import com.facebook.react.ReactInstanceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ReactInstanceManager.class)
public class ShadowReactInstanceManager {

    @Implementation
    protected void createReactContextInBackground() {
    }

    @Implementation
    protected void recreateReactContextInBackground() {
    }
}
