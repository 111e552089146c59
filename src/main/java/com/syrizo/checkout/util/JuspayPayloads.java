/*
 * Builds the org.json request objects for payment operations of the Juspay HyperServices SDK. Each
 * generate method creates a fresh inner object holding an action name plus the fields that action
 * uses. getPaymentsPayload wraps any such object with a request id and the hyperapi service name.
 * The class holds no fields, and only generateInitiatePayload reads outside state, the stored
 * customer key. Each method catches its own exceptions, prints the trace and still returns the
 * object, so a failed put yields a partly filled payload rather than an exception.
 */
package com.syrizo.checkout.util;

import android.content.Context;
import android.text.TextUtils;

import com.syrizo.global.SharedPrefsGetSet;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless, so one instance can be shared or a new one made per call.
 */
public class JuspayPayloads {

    /**
     * Wraps the given payload in a standard hyperapi request.
     *
     * @param payload the inner payload
     * @return JSONObject
     */
    public JSONObject getPaymentsPayload(String requestId, JSONObject payload) {
        // The inner payload is stored as a nested object, not a string. A null requestId makes
        // JSONObject.put remove the key rather than store null.
        JSONObject standardPayload = new JSONObject();
        try {
            standardPayload.put("requestId", requestId);
            standardPayload.put("service", "in.juspay.hyperapi");
            standardPayload.put("payload", payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return standardPayload;
    }

    /**
     * This method is used to request for initiate operation.
     *
     * @return JSONObject
     */
    public JSONObject generateInitiatePayload(Context mContext) {
        // The customer key is read from shared preferences on every call. If it is null, put
        // removes customerId, so the payload then carries only action, merchantId, clientId and
        // environment.
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        final String merchantId = "MERCHANT_ID";
        final String clientId = "CLIENT_ID";
        final String environment = "prod";

        final JSONObject innerPayload = new JSONObject();
        try {
            innerPayload.put("action", "initiate");
            innerPayload.put("merchantId", merchantId);
            innerPayload.put("clientId", clientId);
            innerPayload.put("customerId", customerKey);
            innerPayload.put("environment", environment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }

    /**
     * Builds a card-transaction payload in which cardSecurityCode and clientAuthToken are always
     * set. The saved-card flag chooses between sending only cardToken with the loader shown, or
     * the raw number, expiry month, expiry year and saveToLocker for a new card. For example, when
     * isSodexoSavedCardPayment is false, the cardToken argument never reaches the payload.
     */
    public JSONObject generateSodexoProcessPayload(
            boolean isSodexoSavedCardPayment,
            Context context,
            String cardToken,
            String paymentMethod,
            String cardNumber,
            String cardExpMonth,
            String cardExpYear,
            String cvv,
            boolean saveToLocker,
            String clientAuthToken) {
        final JSONObject innerPayload = new JSONObject();
        try {
            // Two regular-expression patterns; the doubled backslashes in the Java source become
            // single backslashes in the string. The same list is rebuilt in three other builders,
            // so a change here must be repeated there.
            final ArrayList<String> endUrls =
                    new ArrayList<>(
                            Arrays.asList(
                                    "https:\\/\\/www\\.shop\\.example\\/juspayappredirect.*",
                                    ".*sandbox.juspay.in\\/end.*"));
            final JSONArray jsonArray = new JSONArray(endUrls);
            innerPayload.put("action", "cardTxn");
            innerPayload.put("endUrls", jsonArray);
            innerPayload.put("cardSecurityCode", cvv);
            innerPayload.put("clientAuthToken", clientAuthToken);
            if (isSodexoSavedCardPayment) {
                innerPayload.put("cardToken", cardToken);
                innerPayload.put("showLoader", true);
            } else {
                innerPayload.put("cardNumber", cardNumber);
                innerPayload.put("cardExpMonth", cardExpMonth);
                innerPayload.put("cardExpYear", cardExpYear);
                innerPayload.put("saveToLocker", saveToLocker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }

    /**
     * Wallet payload with a fixed payment method. The token passed as cardToken is sent as
     * directWalletToken, and the loader is always requested.
     */
    public JSONObject generateLazypayProcessPayload(String cardToken, String clientAuthToken) {

        final JSONObject innerPayload = new JSONObject();
        try {
            final ArrayList<String> endUrls =
                    new ArrayList<>(
                            Arrays.asList(
                                    "https:\\/\\/www\\.shop\\.example\\/juspayappredirect.*",
                                    ".*sandbox.juspay.in\\/end.*"));
            final JSONArray jsonArray = new JSONArray(endUrls);
            innerPayload.put("action", "walletTxn");
            innerPayload.put("endUrls", jsonArray);
            innerPayload.put("paymentMethod", "LAZYPAY");
            innerPayload.put("directWalletToken", cardToken);
            innerPayload.put("clientAuthToken", clientAuthToken);
            innerPayload.put("showLoader", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }

    /**
     * Net-banking payload in which paymentMethodType is sent unchanged as paymentMethod. Unlike
     * the wallet and UPI builders, no loader flag is set.
     */
    public JSONObject generateNetbankingProcessPayload(String clientAuthToken, String paymentMethodType) {
        final JSONObject innerPayload = new JSONObject();
        try {
            final ArrayList<String> endUrls =
                    new ArrayList<>(
                            Arrays.asList(
                                    "https:\\/\\/www\\.shop\\.example\\/juspayappredirect.*",
                                    ".*sandbox.juspay.in\\/end.*"));
            final JSONArray jsonArray = new JSONArray(endUrls);
            innerPayload.put("action", "nbTxn");
            innerPayload.put("paymentMethod", paymentMethodType);
            innerPayload.put("endUrls", jsonArray);
            innerPayload.put("clientAuthToken", clientAuthToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }

    /**
     * UPI intent payload. payWithApp is added only when clickedApp is neither null nor
     * zero-length, because TextUtils.isEmpty treats both as empty; otherwise the key is absent.
     * displayNote and showLoader are fixed values.
     */
    public JSONObject generateUPIProcessPayload(String clientAuthToken, String clickedApp) {
        final JSONObject innerPayload = new JSONObject();
        try {
            final ArrayList<String> endUrls =
                    new ArrayList<>(
                            Arrays.asList(
                                    "https:\\/\\/www\\.shop\\.example\\/juspayappredirect.*",
                                    ".*sandbox.juspay.in\\/end.*"));
            final JSONArray jsonArray = new JSONArray(endUrls);
            innerPayload.put("action", "upiTxn");
            innerPayload.put("upiSdkPresent", true);
            if (!TextUtils.isEmpty(clickedApp)) {
                // Present in intent
                innerPayload.put("payWithApp", clickedApp);
            }
            innerPayload.put("displayNote", "UPI Intent");
            innerPayload.put("clientAuthToken", clientAuthToken);
            innerPayload.put("showLoader", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }

    /**
     * Differs from the UPI payment payload by setting getAvailableApps to true, sending no
     * clientAuthToken and setting showLoader to false.
     */
    public JSONObject generateGetInstalledAppsPayload() {
        final JSONObject innerPayload = new JSONObject();
        try {
            innerPayload.put("action", "upiTxn");
            innerPayload.put("upiSdkPresent", true);
            innerPayload.put("getAvailableApps", true);
            innerPayload.put("showLoader", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }

    /**
     * Eligibility payload nested as data.apps, a one-element array whose object holds checkType
     * (itself a one-element array) and the mobile number. data.cards and data.wallets are sent as
     * empty arrays, and amount is sent as the given string.
     */
    public JSONObject generateCREDEligibilityPayload(String checkOEligibilityFor, String fPhoneNumber, String amount, String clientAuthToken) {

        final JSONObject innerPayload = new JSONObject();
        try {
            final JSONArray checkTypes = new JSONArray();
            checkTypes.put("cred");
            final JSONObject apps = new JSONObject();
            apps.put("checkType", checkTypes);
            apps.put("mobile", fPhoneNumber);

            final JSONArray appsArray = new JSONArray();
            appsArray.put(apps);
            final JSONArray cardsArray = new JSONArray(); // Blank for CRED
            final JSONArray walletsArray = new JSONArray(); // Blank for CRED

            final JSONObject data = new JSONObject();
            data.put("apps", appsArray);
            data.put("cards", cardsArray);
            data.put("wallets", walletsArray);

            innerPayload.put("action", "eligibility");
            innerPayload.put("amount", amount);
            innerPayload.put("clientAuthToken", clientAuthToken);
            innerPayload.put("data", data);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }

    /**
     * App-pay payload that puts the same value in paymentMethod and application. The mobile number
     * goes in walletMobileNumber, and no endUrls are included.
     */
    public JSONObject generateCREDProcessPayload(String clientAuthToken, String mobileNumber) {
        final JSONObject innerPayload = new JSONObject();
        try {
            innerPayload.put("action", "appPayTxn");
            innerPayload.put("paymentMethod", "CRED");
            innerPayload.put("clientAuthToken", clientAuthToken);
            innerPayload.put("application", "CRED");
            innerPayload.put("walletMobileNumber", mobileNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }

    /**
     * Reward-transaction payload. As in the wallet builder, cardToken is sent as
     * directWalletToken, but no endUrls or loader flag are added.
     */
    public JSONObject generateTwidPayProcessPayload(String cardToken, String clientAuthToken) {
        final JSONObject innerPayload = new JSONObject();
        try {
            innerPayload.put("action", "rewardTxn");
            innerPayload.put("paymentMethod", "TWID");
            innerPayload.put("directWalletToken", cardToken);
            innerPayload.put("clientAuthToken", clientAuthToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return innerPayload;
    }
}
