package com.syrizo;

/**
 * Build values of the app. The Android build writes this class per build type; this build has
 * one, a debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
