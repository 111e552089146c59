// Stand-in for the Paytm payment gateway SDK (com.paytm.pgsdk), which no registry serves. It
// opens no Paytm screen and never pays: startPaymentTransaction() answers onTransactionCancel
// with STATUS TXN_FAILURE through the app's callback. Only a test's own call to
// answerPaidForTests(true) makes it answer onTransactionResponse with STATUS TXN_SUCCESS.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {
    private static boolean answerPaid;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PaytmOrder order;

    /** Test hook: true makes startPaymentTransaction() report the money as added. */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    public void initialize(PaytmOrder order, Object clientCertificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        PaytmPaymentTransactionCallback callback) {
        final Bundle response = new Bundle();
        String orderId = order == null ? "" : order.params.get("ORDER_ID");
        response.putString("ORDERID", orderId);
        response.putString("GATEWAYNAME", "WALLET");
        if (answerPaid) {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("TXNID", "TXN" + orderId);
            response.putString("RESPMSG", "Txn Success");
            mainHandler.post(() -> callback.onTransactionResponse(response));
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "Transaction cancelled");
            mainHandler.post(() -> callback.onTransactionCancel("Transaction cancelled", response));
        }
    }
}
