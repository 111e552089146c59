/*
 * Stand-in for the device under Robolectric (the host): React Native's WritableNativeMap keeps its
 * entries in native code (libreactnativejni), which a JVM cannot load (see ShadowSoLoader). Screens
 * hand the JavaScript side such maps (PreviousPageModule's referrer info); on the host the entries
 * are kept in a plain Java map instead, since no JavaScript engine runs to read them.
 */
package com.syrizo.host;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.WritableNativeMap;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WritableNativeMap.class)
public class ShadowWritableNativeMap {

    private final Map<String, Object> entries = new LinkedHashMap<>();

    @Implementation
    protected static HybridData initHybrid() {
        return null;
    }

    @Implementation
    protected void putString(String key, String value) {
        entries.put(key, value);
    }
}
