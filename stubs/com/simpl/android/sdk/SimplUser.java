// Stand-in for Simpl's user (com.simpl.android.sdk, not served by any registry). Only Simpl's
// servers read it, which the stand-in does not reach.
package com.simpl.android.sdk;

public class SimplUser {
    public SimplUser(String email, String phoneNumber) {
    }
}
