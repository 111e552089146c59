/*
 * Shows a referral screen. onCreate binds the views, records screen analytics along with an
 * optional touch-point extra, and, if the device is online, fetches referral details through
 * Retrofit behind a progress dialog. populateViews copies each non-empty field of the reply into a
 * text view, a field used later for sharing, or stored preferences. The WhatsApp share, invite,
 * know-more and code tiles each run only when online: they report through triggerEvent, then
 * launch a share intent, open a deep link or copy to the clipboard. The activity listens for
 * connectivity only while resumed, and on destroy it dismisses the dialog and cancels the tagged
 * request.
 */
package com.syrizo.userprofile.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.network.RetroFitApiInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.userprofile.model.ReferralDao;
import com.syrizo.userprofile.model.ReferralResponse;

import retrofit2.Call;
import retrofit2.Response;

public class ReferralActivity extends AppCompatActivity implements View.OnClickListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Used both as the analytics screen name and as the key given to CancelableCallback, at
     * request time and again at cancellation in onDestroy.
     */
    private static final String TAG = "ScreenReferFriend";
    /**
     * Created in onCreate before loadReferralData starts it. It is stopped on response, on failure
     * or on loss of connectivity, and dismissed in onDestroy.
     */
    private ProgressDialog dialog;
    private Context mContext;
    /**
     * myClipboard and myClip are assigned only when the referral code tile is tapped.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlReferralCode)
    RelativeLayout rlReferralCode;
    @BindView(R.id.tvReferralCode)
    TextView tvReferralCode;
    /**
     * These stay empty strings until populateViews receives a value that passes validateString, so
     * a share tapped before the reply arrives sends these empty values.
     */
    private String deepLink = "";
    private String referralMsg = "";
    private String referralEmailSub = "";
    private String referalWhatsappMsg = "";
    private String userType = "";
    private String totalOrders = "";
    @BindView(R.id.tvReferMessage)
    TextView tvReferMessage;
    @BindView(R.id.tvInvite)
    LinearLayout tvInvite;
    @BindView(R.id.tvReferralTerms)
    TextView tvReferralTerms;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvKnowMore)
    TextView tvKnowMore;
    @BindView(R.id.rlWhatsappShare)
    LinearLayout rlWhatsappShare;
    @BindView(R.id.ivReferralBanner)
    ImageView ivReferralBanner;
    /**
     * Stays empty unless the launching intent carries the "Referral_Banner_Touch_Point" extra, and
     * is reported to referralScreenViewed in either case.
     */
    private String click_source = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userprofile_referral);
        // Must follow setContentView, because binding looks the views up by id in the inflated
        // layout; every @BindView field is null before this call.
        ButterKnife.bind(this);
        mContext = this;
        // The dialog must exist before loadReferralData, which starts it a few lines later.
        dialog = new ProgressDialog(mContext);
        AnalyticsFireBase.fireScreenEvent(this, TAG);
        AnalyticsGACleverTap.setScreenName(TAG);
        if (getIntent().hasExtra("Referral_Banner_Touch_Point")) {
            click_source = getIntent().getExtras().getString("Referral_Banner_Touch_Point");
        }
        AnalyticsManager.Companion.referralScreenViewed(click_source);
        setSupportActionBar(toolbar);
        TextView tvToolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText((getResources().getString(R.string.activityReferral)));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        // The request is made only if the network is up at creation. Otherwise only the popup
        // shows, and the views keep their layout text.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            loadReferralData();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
        // All four views share this activity as listener, so onClick tells them apart by view id.
        tvKnowMore.setOnClickListener(this);
        tvInvite.setOnClickListener(this);
        rlReferralCode.setOnClickListener(this);
        rlWhatsappShare.setOnClickListener(this);
    }

    /**
     * Every value passes through GlobalFunctions.validateString before use. A value that fails
     * leaves the matching view or field as it was, so a partial reply updates only what it
     * contains.
     */
    private void populateViews(ReferralDao referralDao) {
        if (GlobalFunctions.validateString(referralDao.getCode())) {
            tvReferralCode.setText(referralDao.getCode());
        }
        if (GlobalFunctions.validateString(referralDao.getBody())) {
            tvReferMessage.setText(referralDao.getBody());
        }
        if (GlobalFunctions.validateString(referralDao.getTerms())) {
            // Terms get a fixed prefix, so terms of "T&C apply" display as "Note: T&C apply".
            tvReferralTerms.setText("Note: " + referralDao.getTerms());
        }
        if (GlobalFunctions.validateString(referralDao.getTitle())) {
            tvShare.setText(referralDao.getTitle());
        }
        if (GlobalFunctions.validateString(referralDao.getDeeplink_text())) {
            tvKnowMore.setText(referralDao.getDeeplink_text());
        }
        if (GlobalFunctions.validateString(referralDao.getDeeplink())) {
            deepLink = referralDao.getDeeplink();
        }
        if (GlobalFunctions.validateString(referralDao.getMessage())) {
            referralMsg = referralDao.getMessage();
        }
        if (GlobalFunctions.validateString(referralDao.getEmailSubject())) {
            referralEmailSub = referralDao.getEmailSubject();
        }
        if (GlobalFunctions.validateString(referralDao.getAmount())) {
            // The discount amount and the code go to SharedPrefsGetSet rather than a field; the
            // code is also shown in tvReferralCode above.
            SharedPrefsGetSet.setReferDiscountAmount(mContext, referralDao.getAmount());
        }
        if (GlobalFunctions.validateString(referralDao.getCode())) {
            SharedPrefsGetSet.setReferCode(mContext, referralDao.getCode());
        }
        if (GlobalFunctions.validateString(referralDao.getMessageWhatsapp())) {
            referalWhatsappMsg = referralDao.getMessageWhatsapp();
        }
        if (GlobalFunctions.validateString(referralDao.getImageMobile())) {
            // Glide fetches and decodes the image off the main thread and sets it on the banner
            // when ready.
            Glide.with(mContext)
                    .load(referralDao.getImageMobile())
                    .into(ivReferralBanner);
        }
        if (GlobalFunctions.validateString(referralDao.getUserType())) {
            userType = referralDao.getUserType();
        }
        // Set without a validateString check, unlike the fields above, so a total of 3 is stored
        // as "3".
        totalOrders = String.valueOf(referralDao.getTotalOrders());
    }

    /**
     * Shows the progress dialog, reads four identifiers from SharedPrefsGetSet, builds the API
     * interface for the fixed base URL and queues getReferralDetails asynchronously. The views are
     * filled later on the callback.
     */
    private void loadReferralData() {
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        RetroFitApiInterface apiInterface = RetrofitApiService.create("https://api.shop.example/");
        // customerKey is passed as both the first and the last argument. The argument order must
        // match getReferralDetails' parameter list.
        Call<ReferralResponse> call = apiInterface.getReferralDetails(customerKey, deviceId, macId, authToken, customerKey);
        // Tagged with TAG so that CancelableCallback.cancel(TAG) in onDestroy can reach this
        // request.
        call.enqueue(new CancelableCallback<ReferralResponse>(TAG) {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> responses) {
                // The dialog is stopped first, for every HTTP status, so a non-200 reply does not
                // leave it spinning.
                GlobalFunctions.stopProgressDialog(dialog);
                ReferralResponse responseModel = responses.body();
                // Only status 200 fills the screen; other codes change nothing. For 200, body()
                // and its getData() are dereferenced without a null check, so both must be
                // present.
                if (responses.code() == 200) {
                    if (responseModel.getData().getReferralDao() != null) {
                        ReferralDao referralDao = responseModel.getData().getReferralDao();
                        populateViews(referralDao);
                    }
                }

            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                // On a transport failure, the bad-network message shows as a snackbar anchored on
                // coordinatorLayout.
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                t.printStackTrace();

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog still showing is not left attached to a window that is going
        // away.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cancels the pending referral request by the same tag it was created with.
        CancelableCallback.cancel(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: connectivity changes reach this activity only between resume and
        // pause, and clearing the listener here stops callbacks to a backgrounded screen.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onNoInternetDialogClose() {
        GlobalFunctions.checkInternet(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled. Reconnecting triggers nothing here, so referral data
        // is not fetched again.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }



    @Override
    public void onClick(View view) {
        // Every tap needs the network, including the clipboard copy; offline, the popup shows and
        // the tap does nothing else.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            switch (view.getId()) {
                case R.id.rlWhatsappShare:
                    triggerEvent("refer_sharewhatsapp");
                    // Built from referalWhatsappMsg, which is still empty if the referral reply
                    // has not arrived.
                    String whatsappMsg = GlobalFunctions.createReferShareMessage(mContext, referalWhatsappMsg);
                    Intent whatsappIntent = new Intent();
                    try {
                        whatsappIntent.setAction(Intent.ACTION_SEND);
                        whatsappIntent.putExtra(Intent.EXTRA_TEXT, whatsappMsg);
                        whatsappIntent.setType("text/plain");
                        // The intent is restricted to the WhatsApp package. If that app is absent,
                        // startActivity throws ActivityNotFoundException, which is caught here
                        // and reported to the user with a toast.
                        whatsappIntent.setPackage("com.whatsapp");
                        startActivity(whatsappIntent);

                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        // Any other exception is caught and its string discarded, so the tap ends
                        // quietly with no message.
                        e.toString();
                    }

                    break;
                case R.id.tvInvite:
                    // Invite is the only tap that also fires a Firebase generic event.
                    AnalyticsFireBase.fireGenericEvent("ReferralInvite");
                    triggerEvent("refer_shareothers");
                    String msg = GlobalFunctions.createReferShareMessage(mContext, referralMsg);
                    // No package is set, unlike the WhatsApp case, so any app that accepts
                    // text/plain sends can receive the message, with referralEmailSub as its
                    // subject.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, msg);
                    intent.putExtra(Intent.EXTRA_SUBJECT, referralEmailSub);
                    startActivity(intent);
                    break;

                case R.id.tvKnowMore:
                    // The link opens before the analytics call, so if openDeepLink throws, no
                    // event is recorded.
                    GlobalFunctions.openDeepLink(mContext, deepLink, 0, null);
                    triggerEvent("refer_knowmore");
                    break;
                case R.id.rlReferralCode:
                    triggerEvent("refer_copycode");
                    myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copies the text currently on screen, not the stored code, so before the
                    // reply arrives the layout's default text is copied. The toast shows before
                    // the clip is set.
                    myClip = ClipData.newPlainText("text", tvReferralCode.getText().toString());
                    Toast.makeText(mContext, "Referral code copied", Toast.LENGTH_SHORT).show();
                    myClipboard.setPrimaryClip(myClip);
                    break;
            }

        } else {
            PopupDialogs.noInternetPopup(mContext);
        }

    }

    /**
     * Maps the method name to an id from 0 to 3, then dispatches. Every known name sends
     * clickReferralEvents with that name; ids 2 and 3 also send referralInitiated with channel
     * "WhatsApp" or "Other".
     */
    private void triggerEvent(String method) {
        // Any unknown name keeps -1, matches no case in the second switch, and sends nothing.
        int eventId = -1;
        try {
            switch (method) {
                case "refer_knowmore":
                    eventId = 0;
                    break;

                case "refer_copycode":
                    eventId = 1;
                    break;

                case "refer_sharewhatsapp":
                    eventId = 2;
                    break;

                case "refer_shareothers":
                    eventId = 3;
                    break;
            }
            switch (eventId) {

                // For example, "refer_copycode" maps to 1 and falls into this branch, so only
                // clickReferralEvents fires.
                case 0:
                case 1:
                    AnalyticsGACleverTap.clickReferralEvents(this, method);
                    break;

                case 2:
                    AnalyticsGACleverTap.clickReferralEvents(this, method);
                    AnalyticsManager.Companion.referralInitiated("WhatsApp");
                    break;
                case 3:
                    AnalyticsGACleverTap.clickReferralEvents(this, method);
                    AnalyticsManager.Companion.referralInitiated("Other");
                    break;
            }
        } catch (NullPointerException npe) {
            npe.toString();
        } catch (Exception e) {
            e.toString();
        }
    }
}
