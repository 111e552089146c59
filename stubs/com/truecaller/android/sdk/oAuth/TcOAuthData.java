// Stand-in for Truecaller's OAuth result (truecaller-sdk, not served by any registry). The
// stand-in SDK never signs in, so it never makes one.
package com.truecaller.android.sdk.oAuth;

public class TcOAuthData {
    private final String authorizationCode;

    TcOAuthData(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
