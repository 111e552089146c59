// Stand-in for the Truecaller sign-in SDK (truecaller-sdk), which no registry serves. It never
// signs anyone in: isOAuthFlowUsable() is false (there is no Truecaller app to hand over to), and
// getAuthorizationCode() answers onFailure through the app's TcOAuthCallback.
package com.truecaller.android.sdk.oAuth;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class TcSdk {
    private static TcSdk instance;

    private final TcOAuthCallback callback;

    private TcSdk(TcSdkOptions options) {
        callback = options.callback;
    }

    public static void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static TcSdk getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TcSdk.init was not called");
        }
        return instance;
    }

    public static void clear() {
        instance = null;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setOAuthState(String state) {
    }

    public void setOAuthScopes(String[] scopes) {
    }

    public void setCodeChallenge(String codeChallenge) {
    }

    public void getAuthorizationCode(FragmentActivity activity) {
        callback.onFailure(new TcOAuthError("Truecaller sign-in is not available"));
    }

    public void onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
    }
}
