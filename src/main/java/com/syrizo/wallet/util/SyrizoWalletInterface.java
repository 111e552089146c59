package com.syrizo.wallet.util;

/**
 * Result of adding money to the wallet (GlobalApiCalls.addMoneySyrizoWallet), with the server's
 * message.
 */
public interface SyrizoWalletInterface {
    void onSuccess(String message);

    void onFailure(String message);
}
