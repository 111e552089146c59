/*
 * Turns a syrizo deep link into the screen it names. onCreate builds one link from the intent: its
 * data, else the query of a branch link placed after the fixed prefix, else the bare prefix. It
 * passes that link to performDeepLinkEvent. That method is public and static, so callers can reuse
 * it with their own activity, source and finish flag. It reports push clicks, records the source
 * page, picks the target from the type parameter, starts it and, if asked, finishes the calling
 * activity.
 */
package com.syrizo.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase;
import com.syrizo.catalog.activity.WebViewActivity;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.gcm.utils.APICallManager;
import com.syrizo.global.AppData;
import com.syrizo.global.SharedPrefs;
import com.syrizo.infiniti.presentation.ui.activity.InfinitiLandingActivity;
import com.syrizo.loyalty.activity.LoyaltyActivity;
import com.syrizo.merchandising.home.presentation.pagebuilder.PageBuilderActivity;
import com.syrizo.navigation.NavigationActivity;
import com.syrizo.notification_center.activity.NotificationCenter;
import com.syrizo.orderTracking.activity.OrderTrackingActivity;
import com.syrizo.productDetails.activity.ProductDetails;
import com.syrizo.rating.activity.RatingActivity;
import com.syrizo.reactNative.ReactNative;
import com.syrizo.reward.activity.AllLockedRewards;
import com.syrizo.reward.activity.AllRewards;
import com.syrizo.reward.activity.Rewards;
import com.syrizo.userprofile.activity.ReferralActivity;
import com.syrizo.wallet.activity.SyrizoWalletActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Opens the screen that a syrizo://applicious/goto?type=...&... link names, then closes. Links
 * arrive as the intent data (push notifications, in-app links) or as a "branch" extra (a link
 * caught in a web view), whose own query names the screen.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class DeepLinkHandler extends Hilt_DeepLinkHandler {

    /**
     * Every link built in onCreate starts with this, so only the query differs. The trailing '?'
     * lets an appended query parse as parameters.
     */
    private static final String DEEP_LINK_PREFIX = "syrizo://applicious/goto?";

    @Inject
    APICallManager apiCallManager;
    @Inject
    SharedPrefs prefs;
    @Inject
    CartUtils cartUtils;
    @Inject
    ExperimentUseCase experimentUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String branchLink = getIntent().getStringExtra("branch");
        // The intent data wins, and the branch extra is read only when there is no data. Only its
        // encoded query is kept, so a branch link whose query is type=p&id=5 becomes this prefix
        // followed by type=p&id=5.
        if (uri == null && branchLink != null) {
            uri = Uri.parse(DEEP_LINK_PREFIX + Uri.parse(branchLink).getEncodedQuery());
        }
        // With no link at all, the bare prefix has no type, so the method below falls through to
        // the home screen instead of failing on a null Uri.
        if (uri == null) {
            uri = Uri.parse(DEEP_LINK_PREFIX);
        }
        // The empty source records no previous page, and true makes this handler close once the
        // target is started.
        performDeepLinkEvent(this, uri, apiCallManager, prefs, experimentUseCase, 0, "", true, cartUtils);
    }

    /**
     * Unknown or missing types open the home screen. A link from a push notification first reports
     * the click. A non-empty source becomes the previous page of the screen that opens.
     */
    public static void performDeepLinkEvent(Activity activity, Uri uri, APICallManager apiCallManager, SharedPrefs prefs,
                                            ExperimentUseCase experimentUseCase, int position, String source,
                                            boolean finishActivity, CartUtils cartUtils) {
        String messageId = uri.getQueryParameter("syrizo_pn_message_id");
        // The click is reported only when the link says it came from a push, carries a message id,
        // and the feature flag is on (false when never written).
        if ("true".equals(uri.getQueryParameter("syrizo_pn")) && !TextUtils.isEmpty(messageId)
                && prefs.getPrefs("flag_feature_notification_callback_api", false)) {
            apiCallManager.getNotificationCallback(messageId, "CLICKED");
        }
        // A null or empty source is skipped, so a source recorded earlier stays in place.
        if (!TextUtils.isEmpty(source)) {
            AppData.getInstance().setPreviousPageSource(source);
        }
        String type = uri.getQueryParameter("type");
        String id = uri.getQueryParameter("id");
        Intent intent = null;
        // A string switch throws on null, so a missing type becomes the empty string and reaches
        // the default case. Example: type=pdp&id=42 opens ProductDetails with productId 42.
        switch (type == null ? "" : type) {
            case "p":
            case "pdp":
                intent = new Intent(activity, ProductDetails.class);
                intent.putExtra("productId", id);
                break;
            case "pagebuilder":
                intent = new Intent(activity, PageBuilderActivity.class);
                intent.putExtra("url", uri.getQueryParameter("url"));
                intent.putExtra("WidgetScreenTitle", uri.getQueryParameter("pageTitle"));
                break;
            case "web":
            case "weblink":
                intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", uri.getQueryParameter("url"));
                intent.putExtra("title", uri.getQueryParameter("title"));
                break;
            case "cart":
                // CartUtils starts the cart screen itself and intent stays null, so nothing more
                // is started below.
                cartUtils.startCartActivity(activity);
                break;
            case "order":
            case "order_status":
                String parentOrderId = uri.getQueryParameter("parent_order_id");
                String shipmentId = uri.getQueryParameter("shipment_id");
                intent = new Intent(activity, OrderTrackingActivity.class);
                // parent_order_id comes first, and id is the fallback. Example: type=order&id=7
                // gives parentOrderId 7 and, with no shipment_id, isFromPayment 1.
                intent.putExtra("parentOrderId", parentOrderId != null ? parentOrderId : id);
                // A shipment id marks the push-notification path. Without one, the screen is
                // opened with the after-payment flag.
                if (shipmentId != null) {
                    intent.putExtra("shipmentId", shipmentId);
                    intent.putExtra("isFromPN", 1);
                } else {
                    intent.putExtra("isFromPayment", 1);
                }
                break;
            case "order_rating":
                intent = new Intent(activity, RatingActivity.class);
                intent.putExtra("shipmentOrderId", uri.getQueryParameter("shipment_id"));
                intent.putExtra("orderId", uri.getQueryParameter("parent_order_id"));
                break;
            case "pastorders":
                // The builder returns the intent that opens the OrderHistory screen.
                intent = new ReactNative.Builder("OrderHistory").intent(activity);
                break;
            case "referral":
                intent = new Intent(activity, ReferralActivity.class);
                break;
            case "wallet":
                intent = new Intent(activity, SyrizoWalletActivity.class);
                break;
            case "meatopia":
                intent = new Intent(activity, LoyaltyActivity.class);
                break;
            case "infiniti":
                intent = new Intent(activity, InfinitiLandingActivity.class);
                // The source may be the empty string here when the link came through onCreate.
                intent.putExtra("sourcePageName", source);
                break;
            case "myrewards":
            case "expired":
                intent = new Intent(activity, Rewards.class);
                break;
            case "all-rewards-won":
                intent = new Intent(activity, AllRewards.class);
                break;
            case "all-locked-rewards-won":
                intent = new Intent(activity, AllLockedRewards.class);
                break;
            case "notification_centre":
                intent = new Intent(activity, NotificationCenter.class);
                break;
            default:
                intent = new Intent(activity, NavigationActivity.class);
                break;
        }
        // Null only in the cart case, which has already started its own screen.
        if (intent != null) {
            activity.startActivity(intent);
        }
        // This runs in every branch, the cart case included, so the caller closes whenever it
        // asked to.
        if (finishActivity) {
            activity.finish();
        }
    }
}
