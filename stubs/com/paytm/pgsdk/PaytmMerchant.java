// Stand-in for the Paytm SDK's merchant description (com.paytm.pgsdk, not served by any
// registry): the checksum generation and verification URLs, which the stand-in never calls.
package com.paytm.pgsdk;

public class PaytmMerchant {
    public PaytmMerchant(String checksumGenerationUrl, String checksumVerificationUrl) {
    }
}
