/*
 * Stand-in for the device under Robolectric (the host): SoLoader loads Android's native libraries
 * (.so files), which a JVM cannot load. Named in src/test/resources/robolectric.properties, it
 * replaces SoLoader there only: the libraries asked for count as loaded and none is. React
 * Native's JavaScript engine, which lives in those libraries, therefore never runs on the host;
 * its screens stay empty.
 */
package com.syrizo.host;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
    }

    @Implementation
    protected static void init(Context context, boolean nativeExopackage) {
    }

    @Implementation
    protected static boolean loadLibrary(String shortName) {
        return true;
    }
}
