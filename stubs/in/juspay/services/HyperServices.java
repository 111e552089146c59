// Stand-in for Juspay's HyperServices payment SDK, which no registry serves. It opens no payment
// page and never pays: process() answers through the callback given to initiate() with a
// "process_result" event whose status is AUTHORIZATION_FAILED. Only a test's own call to
// answerPaidForTests(true) makes it answer CHARGED.
package in.juspay.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {
    private static boolean answerPaid;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HyperPaymentsCallbackAdapter callback;

    public HyperServices(Context context) {
    }

    /** Test hook: true makes process() report the payment as charged. */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    /** Nothing to download ahead: the stand-in has no payment pages. */
    public static void preFetch(Context context, JSONObject payload) {
    }

    public void initiate(FragmentActivity activity, JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.callback = callback;
    }

    public boolean isInitialised() {
        return callback != null;
    }

    /** Answers the request on the main thread, echoing its requestId and action. */
    public void process(FragmentActivity activity, JSONObject payload) {
        final HyperPaymentsCallbackAdapter target = callback;
        if (target == null) {
            return;
        }
        JSONObject request = payload.optJSONObject("payload");
        final JSONObject result = new JSONObject();
        try {
            result.put("event", "process_result");
            result.put("requestId", payload.optString("requestId"));
            result.put("error", !answerPaid);
            result.put("errorCode", answerPaid ? "" : "AUTHORIZATION_FAILED");
            result.put("errorMessage", answerPaid ? "" : "Payment was not made");
            result.put("payload", new JSONObject()
                    .put("action", request == null ? "" : request.optString("action"))
                    .put("status", answerPaid ? "CHARGED" : "AUTHORIZATION_FAILED"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> target.onEvent(result, new JuspayResponseHandler() {
        }));
    }

    /** No SDK screen is ever open, so there is nothing to go back from. */
    public boolean onBackPressed() {
        return false;
    }

    public void resetActivity(FragmentActivity activity) {
    }

    public void terminate() {
        callback = null;
    }
}
