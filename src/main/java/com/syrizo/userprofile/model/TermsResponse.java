package com.syrizo.userprofile.model;

/**
 * Gson body of the referral campaign terms call (ReferralTermsAPI); nothing reads its fields yet.
 */
public class TermsResponse {
}
