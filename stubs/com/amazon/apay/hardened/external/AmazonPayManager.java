// Stand-in for the Amazon Pay SDK (com.amazon.apay.hardened.external), which no registry serves.
// It never charges: the charge intent opens ChargeActivity below, which shows no payment page
// and at once returns RESULT_CANCELED with an APayError ("Payment was not made") to the app's
// onActivityResult. Only a test's own call to answerPaidForTests(true) makes it return RESULT_OK
// with status=SUCCESS. ChargeActivity must be declared in the app's manifest.
package com.amazon.apay.hardened.external;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.apay.hardened.external.model.APayError;
import com.amazon.apay.hardened.external.model.APayRequestContext;

public final class AmazonPayManager {
    private static boolean answerPaid;

    private AmazonPayManager() {
    }

    /** Test hook: true makes the charge flow report success. */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    public static Intent getChargeIntent(APayRequestContext requestContext, String approvalUrl) {
        return new Intent(requestContext.getContext(), ChargeActivity.class).setData(Uri.parse(approvalUrl));
    }

    public static class ChargeActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (answerPaid) {
                setResult(RESULT_OK, new Intent().setData(Uri.parse("apay://charge?status=SUCCESS")));
            } else {
                setResult(RESULT_CANCELED, new Intent().putExtra(APayError.EXTRA_ERROR, "Payment was not made"));
            }
            finish();
        }
    }
}
