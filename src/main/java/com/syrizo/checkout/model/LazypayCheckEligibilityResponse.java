package com.syrizo.checkout.model;

/**
 * Answer of the pay-later eligibility check (payment/v6/checkEligibility); nothing reads its fields.
 */
public class LazypayCheckEligibilityResponse {
}
