package com.syrizo.checkout.model;

/**
 * Answer of unlinking the pay-later wallet (payment/v6/delinkWallet); the callback only learns
 * that it succeeded.
 */
public class LazypayDelinkWalletResponse {
}
