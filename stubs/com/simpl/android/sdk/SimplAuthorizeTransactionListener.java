// Stand-in for Simpl's transaction listener (com.simpl.android.sdk, not served by any registry).
package com.simpl.android.sdk;

public interface SimplAuthorizeTransactionListener {
    void onSuccess(SimplTransactionAuthorization simplTransactionAuthorization);

    void onError(Throwable throwable);
}
