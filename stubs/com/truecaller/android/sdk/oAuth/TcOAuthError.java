// Stand-in for Truecaller's OAuth error (truecaller-sdk, not served by any registry).
package com.truecaller.android.sdk.oAuth;

public class TcOAuthError {
    private final String errorMessage;

    TcOAuthError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
