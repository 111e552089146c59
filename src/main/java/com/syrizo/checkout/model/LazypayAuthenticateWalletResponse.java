package com.syrizo.checkout.model;

/**
 * Answer of the pay-later wallet look-up (payment/v6/getWallet); nothing reads its fields.
 */
public class LazypayAuthenticateWalletResponse {
}
