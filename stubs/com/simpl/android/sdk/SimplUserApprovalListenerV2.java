// Stand-in for Simpl's approval listener (com.simpl.android.sdk, not served by any registry).
package com.simpl.android.sdk;

public interface SimplUserApprovalListenerV2 {
    void onSuccess(boolean status, String buttonText, boolean showSimplIntroduction);

    void onError(Throwable throwable);
}
