/*
 * Shows the page named by the "url" intent extra in a full-screen WebView, with a progress dialog
 * while each page loads. The page can talk back through a JavaScript bridge named "app". Its
 * callback acts only when the page now loading uses https on the same host as the starting URL.
 * For that check, currentUrl is set before the first load and again from onPageStarted. A JSON
 * event can close the screen or open an in-app deep link and then close. Losing connectivity hides
 * the progress dialog and shows a no-internet popup, and closing that popup reloads the start URL
 * if the network is back.
 */
package com.syrizo.catalog.util.customerglu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.catalog.activity.WebViewActivity;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.NoInternetInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewCG extends AppCompatActivity implements NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {


    private static final String TAG = WebViewActivity.class.getSimpleName();

    private String title;

    @BindView(R.id.wvCG)
    WebView wvCG;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.close_button)
    Button close_button;

    private ProgressDialog dialog;
    private Context mContext;
    private String cgUrl;
    /**
     * Written on the UI thread by onPageStarted but read by the bridge callback, which WebView
     * runs on a separate thread, so volatile keeps the newest URL visible there.
     */
    private volatile String currentUrl;

    /**
     * Returns false if either URL is null. Otherwise both URLs must have the scheme "https",
     * ignoring case, and the same non-null host, ignoring case. Path, port and query are not
     * compared. A page served over http, or over https from another host, gives false.
     */
    private boolean isTrustedPage() {
        String page = currentUrl;
        if (page == null || cgUrl == null) return false;
        Uri p = Uri.parse(page);
        Uri o = Uri.parse(cgUrl);
        return "https".equalsIgnoreCase(p.getScheme()) && "https".equalsIgnoreCase(o.getScheme())
                && p.getHost() != null && p.getHost().equalsIgnoreCase(o.getHost());
    }


    @Override
    public void onCreate(Bundle savedIntanceState) {
        super.onCreate(savedIntanceState);

        setContentView(R.layout.customer_glu_web_view);
        ButterKnife.bind(this);
        mContext = this;
        dialog = new ProgressDialog(mContext);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        close_button.setOnClickListener(view -> onBackPressed());

        // Without the extra, cgUrl stays null, and every bridge call is then refused by
        // isTrustedPage.
        if (getIntent().hasExtra("url")) {
            cgUrl = getIntent().getStringExtra("url");
        }

        wvCG.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records each navigation, redirects included, so the bridge check reflects the
                // page that is actually loading.
                currentUrl = url;
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (dialog != null) {
                    GlobalFunctions.stopProgressDialog(dialog);
                }
            }
        });
        initWebViewSettings();
        // Seeds currentUrl before the first onPageStarted fires, so the check has a value from the
        // start.
        currentUrl = cgUrl;
        wvCG.loadUrl(cgUrl);

        // Page scripts reach this object as window.app and call window.app.callback with a JSON
        // string; only methods marked @JavascriptInterface are exposed.
        wvCG.addJavascriptInterface(new WebViewJavaScriptInterface(this), "app");



    }

    public class WebViewJavaScriptInterface{

        private Context context;

        /*
         * The context is used to open deep links
         */
        public WebViewJavaScriptInterface(Context context){
            this.context = context;
        }

        /*
         * Called from the page's JavaScript with a JSON event message.
         */
        @JavascriptInterface
        public void callback(String eventStr){
            // Ignores the event unless the current page passes the https and same-host check.
            if (!isTrustedPage()) return;
            try {
                JSONObject eventObj = new JSONObject(eventStr);
                // getString throws JSONException when "eventName" is missing, and that lands in
                // the catch below. Event names other than the two handled are ignored.
                String event = eventObj.getString("eventName");

                if (event.equals("CLOSE")){
                    finish();
                } else if (event.equals("OPEN_DEEPLINK")) {
                    // A missing "data" object or "deepLink" string throws JSONException before
                    // anything opens, so the screen stays open.
                    JSONObject dataObj = eventObj.getJSONObject("data");
                    GlobalFunctions.openDeepLink(context, dataObj.getString("deepLink"), 0, null);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void initWebViewSettings() {
        //For Enabling On the display of images
        wvCG.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript must be on for the page to run the bridge calls and the callback events
        // above.
        wvCG.getSettings().setJavaScriptEnabled(true);
        wvCG.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Local file URLs cannot be loaded in this WebView.
        wvCG.getSettings().setAllowFileAccess(false);
        wvCG.getSettings().setDomStorageEnabled(true);
        wvCG.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
        // The slide-down exit animation is applied only up to API level 33 (TIRAMISU); newer
        // releases skip it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the destroyed
        // activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled; regaining it does nothing until the popup is closed.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onNoInternetDialogClose() {
        // The cast assumes mContext is this activity, which onCreate sets.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            wvCG.loadUrl(cgUrl);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }
}
