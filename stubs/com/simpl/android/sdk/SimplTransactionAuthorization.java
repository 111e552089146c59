// Stand-in for Simpl's transaction authorization (com.simpl.android.sdk, not served by any
// registry): the token of an authorized transaction.
package com.simpl.android.sdk;

public class SimplTransactionAuthorization {
    private final String transactionToken;

    SimplTransactionAuthorization(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public String getTransactionToken() {
        return transactionToken;
    }
}
