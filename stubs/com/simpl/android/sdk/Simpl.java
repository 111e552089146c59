// Stand-in for the Simpl pay-later SDK (com.simpl.android.sdk), which no registry serves. It
// approves no user and authorizes no transaction: isUserApproved answers onSuccess(false, ...)
// and authorizeTransaction answers onError through the app's listener. Only a test's own call to
// answerPaidForTests(true) makes it approve the user and authorize with a token.
package com.simpl.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class Simpl {
    private static final Simpl INSTANCE = new Simpl();
    private static boolean answerPaid;

    private boolean approved;

    public static Simpl getInstance() {
        return INSTANCE;
    }

    /** Test hook: true makes the user approved and transactions authorized. */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    /** The answer of the last approval request. */
    public boolean isSimplApproved() {
        return approved;
    }

    public ApprovalRequest isUserApproved(SimplUser user) {
        return new ApprovalRequest();
    }

    public AuthorizationRequest authorizeTransaction(Context context, int amountInPaise) {
        return new AuthorizationRequest();
    }

    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }

    public class ApprovalRequest {
        /** The parameters only matter to Simpl's servers, which the stand-in does not reach. */
        public ApprovalRequest addParam(String key, String value) {
            return this;
        }

        public void execute(SimplUserApprovalListenerV2 listener) {
            approved = answerPaid;
            mainThread().post(() -> listener.onSuccess(approved, "", false));
        }

        /** For callers that only want the answer: true when the user is approved. */
        public void execute(Consumer<Boolean> onApproval) {
            approved = answerPaid;
            mainThread().post(() -> onApproval.accept(approved));
        }
    }

    public class AuthorizationRequest {
        public void execute(SimplAuthorizeTransactionListener listener) {
            mainThread().post(() -> {
                if (answerPaid) {
                    listener.onSuccess(new SimplTransactionAuthorization("simpl_test_" + System.currentTimeMillis()));
                } else {
                    listener.onError(new IllegalStateException("Transaction was not authorized"));
                }
            });
        }
    }
}
