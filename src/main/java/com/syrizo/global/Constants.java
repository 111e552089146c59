package com.syrizo.global;

import com.paytm.pgsdk.PaytmPGService;

/**
 * Values shared across the app that change at run time: Remote Config overwrites the timeouts and
 * the page size on fetch, and the Juspay flow keeps its current token and request id here. The
 * starting values are the Remote Config defaults.
 */
public class Constants {

    /**
     * Connect timeout, in seconds, of the requests marked @Timeout and of the quick-pick clients.
     */
    public static int API_RETRY_TIMEOUT = 5;

    /**
     * Connect, read and write timeout, in milliseconds, of the requests marked
     * @APITimeout("infiniti_intrusive_api_timeout").
     */
    public static int INFINITI_INTRUSIVE_API_TIMEOUT = API_RETRY_TIMEOUT * 1000;

    public static int PLP_PAGINATION_PAGESIZE = 10;

    public static String JUSPAY_CLIENT_AUTH_TOKEN = "";

    public static String JUSPAY_REQUEST_ID = "";

    /**
     * A new gateway service for each transaction.
     */
    public static PaytmPGService getPaytmService() {
        return new PaytmPGService();
    }
}
