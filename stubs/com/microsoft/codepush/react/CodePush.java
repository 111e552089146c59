// Stand-in for CodePush's React Native module (react-native-code-push, npm only). No update
// server is reached, so the bundle is always the one packed in the app's assets.
package com.microsoft.codepush.react;

public final class CodePush {
    private CodePush() {
    }

    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }
}
