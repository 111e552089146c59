package com.syrizo.wallet.model;

/**
 * A wallet offered by the payment gateway; the add-money screen keeps a list of them.
 */
public class RazorpayWallet {
}
