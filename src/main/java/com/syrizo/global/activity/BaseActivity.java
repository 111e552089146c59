/*
 * Builds a navigation-drawer layer shared by the activities that extend it. setContentView(int)
 * inflates a drawer layout, puts the subclass layout into its content frame, finds every drawer
 * row and sends all their clicks to one shared listener, and then passes the same layout id to the
 * superclass. On every onResume, addMenuItemInNavMenuDrawer asks the loyalty service over Retrofit
 * for the user's status and switches which loyalty banners in the drawer are visible. openDrawer
 * restores the badges and the expanded or collapsed sub-menus from shared preferences. The click
 * listener logs analytics, starts the matching screen and saves the expansion state that
 * openDrawer reads back. Notification counts combine the CleverTap inbox with locally stored
 * notifications.
 */
package com.syrizo.global.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.navigation.NavigationView;
import com.syrizo.R;
import com.syrizo.address.presentation.ui.activity.UserAddressActivity;
import com.syrizo.analytics.AnalyticsParamConstants;
import com.syrizo.catalog.activity.ProductsTabActivity;
import com.syrizo.catalog.activity.WebViewActivity;
import com.syrizo.catalog.activity.home.ViewAllProductsActivity;
import com.syrizo.catalog.util.Res;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.onboarding.presentation.location.LocationActivityNew;
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.navigation.NavigationActivity;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.notification_center.activity.NotificationCentreActivity;
import com.syrizo.notifications.activity.NotificationsActivity;
import com.syrizo.notifications.model.NotificationData;
import com.syrizo.productDetails.activity.ProductDetails;
import com.syrizo.reactNative.ReactNative;
import com.syrizo.recipe.activity.RecipeTabsActivity;
import com.syrizo.reward.activity.Rewards;
import com.syrizo.userprofile.activity.ReferralActivity;
import com.syrizo.wallet.activity.SyrizoWalletActivity;
import com.syrizo.wallet.analytics.SyrizoWalletAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Root of the inflated base layout, assigned in setContentView. The blog, terms, privacy and
     * FAQ rows close it at the START edge before they open their web page.
     */
    public DrawerLayout drawer;
    /**
     * Loyalty banner containers. addMenuItemInNavMenuDrawer shows or hides them from the server
     * response, and it attaches their click listener only when it shows a banner.
     */
    public RelativeLayout rlRenewBannerNav, rlLoyaltyAddedToCartNav, rlMeatopiaInprogresNav, rlLoyaltySubscribedUserNav, rlLoyaltyJoinNowNav;
    /**
     * Texts filled from the loyalty response. In the active-subscription case tvLoyaltyOrdersNav
     * receives the days-left text, not an order count.
     */
    public TextView tvLoyalAddedHomeNav, tvLoyalAddedHomeMsgNav, tvDaysLeftMsgNav, tvInProgressMsg,
            tvLoyaltyOrdersNav, tvLoyaltySavingsNav, tvDaysLeftMsgRenewNav, tvLoyaltyOrdersRenewNav, tvLoyaltySavingsRenewNav;
    /**
     * Hidden when a user who has not subscribed comes back with an empty benefits list.
     */
    public LinearLayout llLoyaltyBenefits;
    public TextView tvLoyaltyBenefit_1, tvLoyaltyBenefit_2;
    public View viewLine1;
    public TextView tvAppVersion;
    /**
     * openDrawer sets this to GONE in both of its reward-tag branches.
     */
    private ImageView ivNew;
    /**
     * Badge beside the account row. It is hidden while the account sub-menu is expanded and shown
     * again when the sub-menu collapses.
     */
    public TextView tvCount;
    /**
     * openDrawer shows this dot when the stored reward tag is anything other than "new".
     */
    public TextView tvDot;
    /**
     * openDrawer shows one or the other, depending on login, guest key and profile-completion
     * preferences.
     */
    public TextView tvDotProfile, ivUpdateIcon;
    /**
     * Divider that appears and disappears together with the zone sub-menu.
     */
    public View ViewLine2;
    private NavigationView navigationView;
    private ImageView ivBack, ivLogo, ivExpand, ivExpandZone;
    private LinearLayout rlHome;
    private LinearLayout rlAccount, rlLiciouszone, rlOrders, rlWallet, rlNotification, rlContactUs, rlRefer, rlRecipes, rlBlog, rlTnC, rlPrivacyPolicy, rlShare, rlFAQ, llsubview;
    /**
     * Sub-menu rows under the account row and the zone row. Their expansion state is saved in
     * shared preferences.
     */
    private LinearLayout llsubviewzone, llprofile, llorders, lladdress, llnotification, llwallet, llrewards;
    private String name, versionName = "";
    /**
     * Stays 1, and versionName stays "", if the package lookup in setContentView fails.
     */
    private int versionCode = 1;
    // The activity itself, also for subclasses that set a View as content (onResume reads it).
    private Context mContext = this;
    private Res res;
    private RelativeLayout rlPayPalNav;
    private ImageView ivPayPal;
    private TextView tvPayPal;
    private TextView tvPayPalOffer;
    private TextView tvPayPalLinkState;
    private String strPayPal;
    private String strPayPalOffer;
    private boolean strPayPalLinkState;
    private ProgressDialog dialog;
    /**
     * Created in setContentView and tied to this activity. The loyalty callback writes its
     * isEligible, isExpired, isLoyaltyAddedToCart and isSubscribed flags and then branches on
     * them.
     */
    private LoyaltyViewModel loyaltyViewModel;
    public boolean isPurchased = false;
    /**
     * Handed to Integer.parseInt by openPlanSlectionModal, so it must hold a decimal integer
     * string by then. The renew branch sets it just before it wires the renew banner's click.
     */
    private String subProgramId = "";
    /**
     * Created in setContentView. The wallet sub-row uses it to log its click.
     */
    public SyrizoWalletAnalytics syrizoWalletAnalytics;



    /**
     * getNotificationCount passes this list to GlobalFunctions.getUnreadLocalNotificationCount to
     * count unread local items. The list starts empty.
     */
    public List<NotificationData> notifications = new ArrayList<>();

    /**
     * Unread count from the CleverTap inbox. getNotificationCount overwrites it only when that
     * count is above zero.
     */
    public int notificationCount = 0;

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public int getUnreadLocalNotificationCount() {
        return unreadLocalNotificationCount;
    }

    public void setUnreadLocalNotificationCount(int unreadLocalNotificationCount) {
        this.unreadLocalNotificationCount = unreadLocalNotificationCount;
    }

    public int getTotalNotificationCount() {
        return totalNotificationCount;
    }

    public void setTotalNotificationCount(int totalNotificationCount) {
        this.totalNotificationCount = totalNotificationCount;
    }

    /**
     * Unread local notifications, recomputed on every getNotificationCount call.
     */
    public int unreadLocalNotificationCount = 0;
    /**
     * Inbox unread plus local unread, for example 3 + 2 = 5. It is recomputed only when the inbox
     * count is above zero, so with no inbox unread it keeps its previous value, 0 at first.
     */
    public int totalNotificationCount = 0;
    /**
     * Assigned in setContentView. CleverTapAPI.getDefaultInstance can return null, so
     * getNotificationCount checks for null first.
     */
    private CleverTapAPI cleverTapDefaultInstance;

    /**
     * Only defers to the superclass. All drawer setup lives in setContentView(int), which a
     * subclass must call; the View overloads skip that setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Overrides the layout-id overload only. It builds the drawer tree around the subclass layout,
     * binds all drawer views and listeners, reads the version label and notification counts, and
     * then passes the same id on.
     */
    @Override
    public void setContentView(int layoutResID) {
        // The cast requires the root of global_activity_base to be a DrawerLayout, or a
        // ClassCastException is thrown here.
        drawer = (DrawerLayout) getLayoutInflater().inflate(R.layout.global_activity_base, null);
        FrameLayout container = drawer.findViewById(R.id.activity_content);
        // Attaches the subclass layout into the drawer's activity_content frame, so the lookups
        // below search the subclass views as well.
        getLayoutInflater().inflate(layoutResID, container, true);
        navigationView = drawer.findViewById(R.id.nav_view);

        // dialog, loyaltyViewModel and the drawer view fields are assigned only in this method. They
        // stay null until a subclass calls setContentView(int), and openDrawer and the click
        // handler depend on them.
        mContext = this;
        // ProgressDialog needs an activity context, which mContext is here.
        dialog = new ProgressDialog(mContext);
        syrizoWalletAnalytics = new SyrizoWalletAnalytics();

        // Loyalty banner lookups. Only the in-progress banner gets its click listener in this
        // method; the others get it in the loyalty callback when they are shown.
        rlLoyaltyJoinNowNav = drawer.findViewById(R.id.rlLoyaltyJoinNowNav);
        llLoyaltyBenefits = drawer.findViewById(R.id.llLoyaltyBenefits);
        tvLoyaltyBenefit_1 = drawer.findViewById(R.id.tvLoyaltyBenefit_1);
        tvLoyaltyBenefit_2 = drawer.findViewById(R.id.tvLoyaltyBenefit_2);

        rlLoyaltySubscribedUserNav = drawer.findViewById(R.id.rlLoyaltySubscribedUserNav);
        tvDaysLeftMsgNav = drawer.findViewById(R.id.tvDaysLeftMsgNav);
        tvLoyaltyOrdersNav = drawer.findViewById(R.id.tvLoyaltyOrdersNav);
        tvLoyaltySavingsNav = drawer.findViewById(R.id.tvLoyaltySavingsNav);

        rlRenewBannerNav = drawer.findViewById(R.id.rlRenewBannerNav);
        tvLoyaltyOrdersRenewNav = drawer.findViewById(R.id.tvLoyaltyOrdersRenewNav);
        tvLoyaltySavingsRenewNav = drawer.findViewById(R.id.tvLoyaltySavingsRenewNav);
        tvDaysLeftMsgRenewNav = drawer.findViewById(R.id.tvDaysLeftMsgRenewNav);

        rlLoyaltyAddedToCartNav = drawer.findViewById(R.id.rlLoyaltyAddedToCartNav);
        tvLoyalAddedHomeNav = drawer.findViewById(R.id.tvLoyalAddedHomeNav);
        tvLoyalAddedHomeMsgNav = drawer.findViewById(R.id.tvLoyalAddedHomeMsgNav);
        tvInProgressMsg = drawer.findViewById(R.id.tvInProgressMsgNav);
        rlMeatopiaInprogresNav = drawer.findViewById(R.id.rlMeatopiaInprogresNav);

        // Each id must exist in the drawer tree, or the setOnClickListener calls below throw a
        // NullPointerException on a null view.
        ivBack = drawer.findViewById(R.id.ivBack);
        ivLogo = drawer.findViewById(R.id.ivLogo);
        rlHome = drawer.findViewById(R.id.rlHome);
        rlAccount = drawer.findViewById(R.id.rlAccount);
        rlLiciouszone = drawer.findViewById(R.id.rlLiciouszone);
        llsubviewzone = drawer.findViewById(R.id.llsubviewzone);
        ViewLine2 = drawer.findViewById(R.id.viewline2);
        viewLine1 = drawer.findViewById(R.id.viewline1);
        tvCount = drawer.findViewById(R.id.tvCount);
        tvDot = drawer.findViewById(R.id.tvDot);
        rlAccount = drawer.findViewById(R.id.rlAccount);
        ivExpand = drawer.findViewById(R.id.ivExpand);
        ivExpandZone = drawer.findViewById(R.id.ivExpandZone);
        rlOrders = drawer.findViewById(R.id.rlOrders);
        rlWallet = drawer.findViewById(R.id.rlWallet);
        rlNotification = drawer.findViewById(R.id.rlNotificationNav);
        rlContactUs = drawer.findViewById(R.id.rlContactUs);
        rlRefer = drawer.findViewById(R.id.rlRefer);
        rlRecipes = drawer.findViewById(R.id.rlRecipes);
        rlBlog = drawer.findViewById(R.id.rlBlog);
        rlTnC = drawer.findViewById(R.id.rlTnC);
        rlPrivacyPolicy = drawer.findViewById(R.id.rlPrivacyPolicy);
        rlShare = drawer.findViewById(R.id.rlShare);
        rlFAQ = drawer.findViewById(R.id.rlFAQ);
        llsubview = drawer.findViewById(R.id.llsubview);
        llprofile = drawer.findViewById(R.id.llprofile);
        llrewards = drawer.findViewById(R.id.llrewards);
        llorders = drawer.findViewById(R.id.llorders);
        lladdress = drawer.findViewById(R.id.lladdress);
        llwallet = drawer.findViewById(R.id.llwallet);
        llnotification = drawer.findViewById(R.id.llnotification);
        ivNew = drawer.findViewById(R.id.ivNew);
        tvAppVersion = drawer.findViewById(R.id.tvAppVersion);

        // Every row shares onClickListener, which switches on the view id, so a new row needs a
        // matching case there or its click does nothing.
        ivLogo.setOnClickListener(onClickListener);
        ivBack.setOnClickListener(onClickListener);
        llprofile.setOnClickListener(onClickListener);
        llrewards.setOnClickListener(onClickListener);
        llnotification.setOnClickListener(onClickListener);
        llwallet.setOnClickListener(onClickListener);
        llorders.setOnClickListener(onClickListener);
        lladdress.setOnClickListener(onClickListener);
        rlHome.setOnClickListener(onClickListener);
        rlAccount.setOnClickListener(onClickListener);
        rlLiciouszone.setOnClickListener(onClickListener);
        rlOrders.setOnClickListener(onClickListener);
        rlWallet.setOnClickListener(onClickListener);
        rlNotification.setOnClickListener(onClickListener);
        rlContactUs.setOnClickListener(onClickListener);
        rlRefer.setOnClickListener(onClickListener);
        rlRecipes.setOnClickListener(onClickListener);
        rlBlog.setOnClickListener(onClickListener);
        rlTnC.setOnClickListener(onClickListener);
        rlPrivacyPolicy.setOnClickListener(onClickListener);
        rlShare.setOnClickListener(onClickListener);
        rlFAQ.setOnClickListener(onClickListener);
        rlMeatopiaInprogresNav.setOnClickListener(onClickListener);
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // comes back after a configuration change.
        loyaltyViewModel = ViewModelProviders.of(this).get(LoyaltyViewModel.class);

        View.inflate(mContext, R.layout.global_navigation_drawer_footer, null);

        name = SharedPrefsGetSet.getFirstName(mContext);

        //code for getting the app version name
        try {
            // With flags 0 the lookup returns basic package info. For example, versionName "4.2"
            // and versionCode 57 produce the label "Ver 4.2(57)"; if the lookup fails the label
            // reads "Ver (1)".
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //end : code for getting the version name

        tvAppVersion.setText("Ver " + versionName + "(" + String.valueOf(versionCode) + ")");

        // The cast holds because mContext is this and the class implements the listener interface;
        // it would fail if mContext pointed to another context.
        navigationView.setNavigationItemSelectedListener((NavigationView.OnNavigationItemSelectedListener) mContext);
        tvDotProfile = drawer.findViewById(R.id.tvDotProfile);
        ivUpdateIcon = drawer.findViewById(R.id.ivUpdateIcon);

        // Each badge gets one of two red-circle drawables, and ThemeUtils decides which one
        // applies.
        ThemeUtils.setViewDrawable(this, tvDotProfile, R.drawable.bg_circle_red, R.drawable.t1_bg_circle_red);
        ThemeUtils.setViewDrawable(this, tvDot, R.drawable.bg_circle_red, R.drawable.t1_bg_circle_red);
        ThemeUtils.setViewDrawable(this, tvCount, R.drawable.bg_circle_red, R.drawable.t1_bg_circle_red);

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        // Counts are taken once here, before the superclass sets the content, and later only when
        // something calls getNotificationCount again.
        getNotificationCount();
        // AppCompatActivity receives the original layout id, not the drawer view built above, and
        // inflates that id as the window content.
        super.setContentView(layoutResID);


    }

    private void applyFontToMenuItem(MenuItem mi) {
        Typeface font = Typeface.createFromAsset(getAssets(), "lato-regular.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new LatoRegularTextView(mContext), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Public so that subclasses can attach it to their own views. Ids that match no case are
     * ignored. Rows gated on login status do nothing for a logged-out user apart from their
     * analytics.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The logo works like the home row: it logs analytics and leaves the current
                // screen through goToHome.
                case R.id.ivLogo:
                    clickTriggersAnalytics("ShopLogo");
                    goToHome();
                    closeDrawer();
                    break;

                case R.id.ivBack:
                    closeDrawer();
                    break;

                // Opens NavigationActivity with no login check, unlike most rows.
                case R.id.llprofile:
                    Intent activityProfile = new Intent(mContext, NavigationActivity.class);
                    mContext.startActivity(activityProfile);
                    closeDrawer();
                    break;
                // Resets the "MyAccount" preference and sends the rewards event before checking
                // login. Rewards opens only for logged-in users and slides in from the bottom.
                case R.id.llrewards:
                    GlobalFunctions.setSharedPrefs(mContext, "MyAccount", false);
                    AnalyticsGACleverTap.sendMyrewardsClickedMenuEvent(mContext);
                    if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                        Intent intent = new Intent(mContext, Rewards.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                    }
                    closeDrawer();
                    break;

                // Both order rows open the React Native "OrderHistory" screen through
                // ReactNative.Builder, only when logged in.
                case R.id.llorders:
                case R.id.rlOrders:
                    clickTriggersAnalytics("My Orders");
                    if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                        final Intent orderIntent = new ReactNative.Builder("OrderHistory")
                                .intent(BaseActivity.this.mContext);
                        mContext.startActivity(orderIntent);
                    }
                    closeDrawer();
                    break;


                // Opens the address screen in profile mode through the isProfileViewActive extra,
                // only when logged in.
                case R.id.lladdress:
                    if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                        Intent orderIntent = new Intent(mContext, UserAddressActivity.class);
                        orderIntent.putExtra("isProfileViewActive", true);
                        mContext.startActivity(orderIntent);
                    }
                    break;
                case R.id.llnotification:
                    // Sends totalNotificationCount as of the last getNotificationCount call.
                    AnalyticsGACleverTap.clickNotificationCentreEvents(mContext, totalNotificationCount);
                    Intent notificationCenter = new Intent(mContext, NotificationCentreActivity.class);
                    startActivity(notificationCenter);
                    closeDrawer();
                    break;
                case R.id.llwallet:
                    // This sub-row logs the wallet analytics event as well as the side-menu event;
                    // rlWallet below logs only the side-menu event.
                    syrizoWalletAnalytics.logWalletClicked(BaseActivity.this);
                    clickTriggersAnalytics("Shop Wallet");
                    if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                        Intent orderIntent = new Intent(mContext, SyrizoWalletActivity.class);
                        mContext.startActivity(orderIntent);
                    }
                    closeDrawer();
                    break;

                case R.id.rlHome:
                    clickTriggersAnalytics("Home");
                    goToHome();
                    closeDrawer();

                    break;


                // Toggles the account sub-menu. The arrow is reset to 0 and then animated to +90
                // when expanding or -90 when collapsing, so it ends at 90 or -90 whatever its
                // earlier angle.
                case R.id.rlAccount:
                    clickTriggersAnalytics("My Account");
                    GlobalFunctions.setSharedPrefs(mContext, "MyAccount", false);
                    if (llsubview.getVisibility() != View.VISIBLE) {
                        ivExpand.setRotation(0);
                        float arrow = ivExpand.getRotation() + 90;
                        ivExpand.animate().rotation(arrow).setInterpolator(new AccelerateDecelerateInterpolator());
                        GlobalFunctions.viewHidden(tvCount);
                        llsubview.setVisibility(View.VISIBLE);
                        viewLine1.setVisibility(View.VISIBLE);
                    } else {
                        llsubview.setVisibility(View.GONE);
                        viewLine1.setVisibility(View.GONE);
                        ivExpand.setRotation(0);
                        float arrowBack = ivExpand.getRotation() - 90;
                        ivExpand.animate().rotation(arrowBack).setInterpolator(new AccelerateDecelerateInterpolator());
                        GlobalFunctions.viewVisible(tvCount);
                    }

                    // Saves View.VISIBLE or View.GONE under "Subview"; openDrawer reads it back to
                    // restore the sub-menu.
                    GlobalFunctions.setSharedPrefs(mContext, "Subview", llsubview.getVisibility());
                    break;

                // Same toggle as the account row, with the state saved under "llSubViewZone", but
                // with no analytics and no badge change.
                case R.id.rlLiciouszone:
                    if (llsubviewzone.getVisibility() != View.VISIBLE) {
                        ivExpandZone.setRotation(0);
                        float arrow = ivExpandZone.getRotation() + 90;
                        ivExpandZone.animate().rotation(arrow).setInterpolator(new AccelerateDecelerateInterpolator());
                        llsubviewzone.setVisibility(View.VISIBLE);
                        ViewLine2.setVisibility(View.VISIBLE);
                    } else {
                        llsubviewzone.setVisibility(View.GONE);
                        ViewLine2.setVisibility(View.GONE);
                        ivExpandZone.setRotation(0);
                        float arrowBack = ivExpandZone.getRotation() - 90;
                        ivExpandZone.animate().rotation(arrowBack).setInterpolator(new AccelerateDecelerateInterpolator());
                    }

                    GlobalFunctions.setSharedPrefs(mContext, "llSubViewZone", llsubviewzone.getVisibility());
                    break;
                case R.id.rlWallet:
                    clickTriggersAnalytics("Shop Wallet");
                    if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                        Intent orderIntent = new Intent(mContext, SyrizoWalletActivity.class);
                        mContext.startActivity(orderIntent);
                    }
                    closeDrawer();
                    break;

                case R.id.rlContactUs:
                    clickTriggersAnalytics("Contact Us");
                    Intent intent = new Intent(mContext, ContactActivity.class);
                    mContext.startActivity(intent);
                    closeDrawer();
                    break;

                case R.id.rlNotificationNav:
                    clickTriggersAnalytics("Notifications");
                    Intent intent1 = new Intent(mContext, NotificationsActivity.class);
                    mContext.startActivity(intent1);
                    closeDrawer();
                    break;

                case R.id.rlRecipes:
                    clickTriggersAnalytics("Recipes");
                    Intent intent2 = new Intent(mContext, RecipeTabsActivity.class);
                    mContext.startActivity(intent2);
                    closeDrawer();
                    break;

                // The web rows pass a title and a fixed page URL to WebViewActivity through the
                // "title" and "url" extras.
                case R.id.rlBlog:
                    clickTriggersAnalytics("Blog");
                    Intent intent4 = new Intent(mContext, WebViewActivity.class);
                    intent4.putExtra("title", mContext.getResources().getString(R.string.activityBlog));
                    intent4.putExtra("url", "https://www.shop.example/blog");
                    drawer.closeDrawer(GravityCompat.START);
                    mContext.startActivity(intent4);
                    closeDrawer();
                    break;

                case R.id.rlTnC:
                    clickTriggersAnalytics("Terms and Conditions");
                    AnalyticsFireBase.fireGenericEvent("TermsAndCondition");
                    Intent intent5 = new Intent(mContext, WebViewActivity.class);
                    intent5.putExtra("title", mContext.getResources().getString(R.string.termsAndConditions));
                    intent5.putExtra("url", "https://www.shop.example/terms");
                    drawer.closeDrawer(GravityCompat.START);
                    mContext.startActivity(intent5);
                    closeDrawer();
                    break;

                case R.id.rlPrivacyPolicy:
                    clickTriggersAnalytics("Privacy Policy");
                    AnalyticsFireBase.fireGenericEvent("PrivacyPolicy");
                    Intent intent6 = new Intent(mContext, WebViewActivity.class);
                    intent6.putExtra("title", mContext.getResources().getString(R.string.privacyPolicy));
                    intent6.putExtra("url", "https://www.shop.example/privacy-policy");
                    drawer.closeDrawer(GravityCompat.START);
                    mContext.startActivity(intent6);
                    closeDrawer();
                    break;

                // Shares the text from GlobalFunctions.createShareMessage as text/plain through
                // ACTION_SEND without a chooser. The cast of mContext to Activity holds because
                // mContext is this activity.
                case R.id.rlShare:
                    clickTriggersAnalytics("Share Our Love");
                    AnalyticsFireBase.fireScreenEvent((Activity) mContext, "ScreenShareOurLove");
                    final String appPackageName = GlobalFunctions.createShareMessage(mContext);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, appPackageName);
                    sendIntent.setType("text/plain");
                    mContext.startActivity(sendIntent);
                    closeDrawer();

                    break;

                case R.id.rlFAQ:
                    clickTriggersAnalytics("FAQ's");
                    Intent intent8 = new Intent(mContext, WebViewActivity.class);
                    intent8.putExtra("title", mContext.getResources().getString(R.string.faq));
                    intent8.putExtra("url", "https://www.shop.example/faq");
                    drawer.closeDrawer(GravityCompat.START);
                    mContext.startActivity(intent8);
                    closeDrawer();
                    break;

                case R.id.rlRefer:
                    clickTriggersAnalytics("Refer a Friend");
                    if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                        Intent orderIntent = new Intent(mContext, ReferralActivity.class);
                        mContext.startActivity(orderIntent);
                    }
                    closeDrawer();
                    break;

                // The join-now, subscribed and in-progress banners all open the loyalty landing
                // screen. The first two receive this listener only in the loyalty callback.
                case R.id.rlLoyaltyJoinNowNav:
                    GlobalFunctions.goLoyaltyLanding(mContext);
                    closeDrawer();
                    break;

                case R.id.rlLoyaltySubscribedUserNav:
                    GlobalFunctions.goLoyaltyLanding(mContext);
                    closeDrawer();
                    break;

                case R.id.rlMeatopiaInprogresNav:
                    GlobalFunctions.goLoyaltyLanding(mContext);
                    closeDrawer();
                    break;

                // Opens the plan selector for the subProgramId stored when the renew banner was
                // shown.
                case R.id.rlRenewBannerNav:
                    openPlanSlectionModal();
                    closeDrawer();
                    break;

            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Reads the customer key and auth token from preferences and requests the user's loyalty
     * details, passing the customer key twice and null as the third argument. Each call builds a
     * new service for the loyalty base URL. The response picks at most one banner flow: nothing
     * when the user is not eligible, the added-to-cart banner when loyalty is in the cart, renew
     * when the subscription has expired, in-progress or subscribed when it is active, and join-now
     * otherwise.
     */
    public void addMenuItemInNavMenuDrawer() {
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);

        RetrofitApiService.create("https://prod-loyalty-service.shop.example/loyalty-service/").getUserDetails(customerKey, authToken, null, customerKey)
                .enqueue(new CancelableCallback<LoyaltyResponse>() {
                    @Override
                    public void onResponse(Call<LoyaltyResponse> call, Response<LoyaltyResponse> loyaltyResponse) {

                        // Any null body, data or nested object throws inside this block. Flags
                        // already written to loyaltyViewModel before the throw stay written.
                        try {
                            loyaltyViewModel.isEligible = loyaltyResponse.body().getData().getIsEligible();
                            // isExpired is updated only when a subscribed user is present;
                            // otherwise it keeps its previous value.
                            if (loyaltyResponse.body().getData().getSubscribedUser() != null)
                                loyaltyViewModel.isExpired = loyaltyResponse.body().getData().getSubscribedUser().getExpired();

                            // A non-null cart loyalty is the only test for "added to cart".
                            if (loyaltyResponse.body().getData().getCartLoyalty() != null) {
                                loyaltyViewModel.isLoyaltyAddedToCart = true;
                            } else {
                                loyaltyViewModel.isLoyaltyAddedToCart = false;
                            }
                            loyaltyViewModel.isSubscribed = loyaltyResponse.body().getData().isSubscribed();
                            // When the user is not eligible, no banner visibility changes at all.
                            if (loyaltyViewModel.isEligible) {
                                // User is eligible for loyalty
                                if (loyaltyViewModel.isSubscribed) {
                                    //if user has already subscribed loyalty
                                    if (loyaltyViewModel.isLoyaltyAddedToCart) {
                                        // if loyalty is added to cart
                                        GlobalFunctions.viewHidden(rlLoyaltyJoinNowNav, rlLoyaltySubscribedUserNav, rlRenewBannerNav);
                                        // Subscribed user with a plan in the cart: shows the
                                        // added-to-cart banner with the cart loyalty's title and
                                        // subtitle.
                                        GlobalFunctions.viewVisible(rlLoyaltyAddedToCartNav);
                                        rlLoyaltyAddedToCartNav.setOnClickListener(onClickListener);
                                        String loyaltyTitle = loyaltyResponse.body().getData().getCartLoyalty().getLoyaltyTitle();
                                        tvLoyalAddedHomeNav.setText(loyaltyTitle);
                                        tvLoyalAddedHomeMsgNav.setText(loyaltyResponse.body().getData().getCartLoyalty().getLoyaltySubtitle());
                                    } else {
                                        if (loyaltyViewModel.isExpired) {
                                            // is loyalty is expired for consumer
                                            if (loyaltyResponse.body().getData().getSubscribedUser() != null) {
                                                GlobalFunctions.viewVisible(rlRenewBannerNav);
                                                GlobalFunctions.viewHidden(rlLoyaltyAddedToCartNav, rlLoyaltyJoinNowNav, rlLoyaltySubscribedUserNav);
                                                rlRenewBannerNav.setOnClickListener(onClickListener);
                                                // Renew banner texts. For example, orderCount 4 and
                                                // totalSaving 120 give "4 Orders Placed" and a
                                                // savings line ending in "120 total savings".
                                                tvDaysLeftMsgRenewNav.setText(loyaltyResponse.body().getData().getSubscribedUser().getPlanInfoMsg());
                                                int noOfOrders = loyaltyResponse.body().getData().getSubscribedUser().getOrderCount();
                                                int totalSavings = loyaltyResponse.body().getData().getSubscribedUser().getTotalSaving();
                                                tvLoyaltyOrdersRenewNav.setText(noOfOrders + " Orders Placed");
                                                tvLoyaltySavingsRenewNav.setText("\u20B9" + totalSavings + " total savings");
                                                subProgramId = loyaltyResponse.body().getData().getSubscribedUser().getSubProgramId();
                                            }
                                            //renew banner

                                        } else {
                                            //user has subscribed loyalty.
                                            if (loyaltyResponse.body().getData().getSubscribedUser().getStatus() != null
                                                    && loyaltyResponse.body().getData().getSubscribedUser().getStatus().equalsIgnoreCase("INPROGRESS")
                                                    && loyaltyResponse.body()
                                                    .getData()
                                                    .getSubscribedUser()
                                                    .getSubscriptionInprogressMessage() != null) {
                                                GlobalFunctions.viewVisible(rlMeatopiaInprogresNav);
                                                tvInProgressMsg.setText(loyaltyResponse.body()
                                                        .getData()
                                                        .getSubscribedUser()
                                                        .getSubscriptionInprogressMessage());
                                                GlobalFunctions.viewHidden(rlLoyaltyAddedToCartNav, rlLoyaltyJoinNowNav, rlLoyaltySubscribedUserNav, rlRenewBannerNav);
                                            } else {
                                                // Active subscription: the subscribed banner shows
                                                // the page header, and daysLeft 12 becomes "12 days
                                                // left " in the orders text view.
                                                subProgramId = loyaltyResponse.body().getData().getSubscribedUser().getSubProgramId();
                                                GlobalFunctions.viewVisible(rlLoyaltySubscribedUserNav);
                                                GlobalFunctions.viewHidden(rlLoyaltyAddedToCartNav, rlLoyaltyJoinNowNav, rlRenewBannerNav, rlMeatopiaInprogresNav);
                                                rlLoyaltySubscribedUserNav.setOnClickListener(onClickListener);
                                                tvDaysLeftMsgNav.setText(loyaltyResponse.body().getData().getSubscribedUser().getPageHeader());
                                                tvLoyaltyOrdersNav.setText(loyaltyResponse.body().getData().getSubscribedUser().getDaysLeft() + " days left ");
                                            }

                                        }
                                    }
                                } else {
                                    // if loyalty is not subscribed.
                                    if (loyaltyViewModel.isLoyaltyAddedToCart) {
                                        // Same added-to-cart handling as the subscribed case, for
                                        // a user who has not subscribed.
                                        GlobalFunctions.viewHidden(rlLoyaltyJoinNowNav, rlLoyaltySubscribedUserNav, rlRenewBannerNav);
                                        GlobalFunctions.viewVisible(rlLoyaltyAddedToCartNav);
                                        rlLoyaltyAddedToCartNav.setOnClickListener(onClickListener);
                                        String loyaltyTitle = loyaltyResponse.body().getData().getCartLoyalty().getLoyaltyTitle();
                                        tvLoyalAddedHomeNav.setText(loyaltyTitle);
                                        tvLoyalAddedHomeMsgNav.setText(loyaltyResponse.body().getData().getCartLoyalty().getLoyaltySubtitle());
                                    } else {
                                        // Join-now banner. An empty benefits list hides the
                                        // benefit block. One benefit fills only the first line and
                                        // leaves the second with its existing text. Two or more
                                        // fill the first two lines.
                                        GlobalFunctions.viewVisible(rlLoyaltyJoinNowNav);
                                        GlobalFunctions.viewHidden(rlLoyaltyAddedToCartNav, rlLoyaltySubscribedUserNav, rlRenewBannerNav);
                                        rlLoyaltyJoinNowNav.setOnClickListener(onClickListener);
                                        if (loyaltyResponse.body().getData().getNonSubscribedUser().getBenefits().size() > 0) {
                                            String benefit01 = loyaltyResponse.body().getData().getNonSubscribedUser().getBenefits().get(0).getName();
                                            tvLoyaltyBenefit_1.setText(benefit01);
                                            if (loyaltyResponse.body().getData().getNonSubscribedUser().getBenefits().size() > 1) {
                                                String benefit02 = loyaltyResponse.body().getData().getNonSubscribedUser().getBenefits().get(1).getName();
                                                tvLoyaltyBenefit_2.setText(benefit02);
                                            }
                                        } else {
                                            GlobalFunctions.viewHidden(llLoyaltyBenefits);
                                        }

                                    }
                                }
                            }
                        } catch (Exception e) {
                            // incomplete response: the drawer keeps its current loyalty views
                        }
                    }

                    // A network failure leaves the drawer and the view model flags unchanged.
                    @Override
                    public void onFailure(Call<LoyaltyResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Refreshes the loyalty banners every time the activity resumes. If setContentView(int) never
     * ran, the callback meets a null view model and the try block swallows the resulting
     * exception.
     */
    @Override
    public void onResume() {
        super.onResume();
        addMenuItemInNavMenuDrawer();
    }

    /**
     * Refreshes the drawer's badges and sub-menu expansion from shared preferences and logs the
     * hamburger-menu event; it does not itself open the DrawerLayout.
     */
    public void openDrawer() {
        // A logged-in user with a passing guest-key check sees the profile dot when the
        // completed-profile preference is "1", and the update icon otherwise. Everyone else sees
        // the dot.
        if (SharedPrefsGetSet.getLoginStatus(mContext) && GlobalFunctions.checkGuestKey(this)) {
            if (SharedPrefsGetSet.getCompletedProfile(mContext).equalsIgnoreCase("1")) {
                GlobalFunctions.viewVisible(tvDotProfile);
                GlobalFunctions.viewHidden(ivUpdateIcon);
            } else {
                GlobalFunctions.viewHidden(tvDotProfile);
                GlobalFunctions.viewVisible(ivUpdateIcon);
            }
        } else {
            GlobalFunctions.viewVisible(tvDotProfile);
        }
        // A reward tag of "new", compared ignoring case, shows the count badge; any other value
        // shows the plain dot.
        if (SharedPrefsGetSet.getRewardTag(mContext).equalsIgnoreCase("new")) {
            ivNew.setVisibility(View.GONE);
            GlobalFunctions.viewVisible(tvCount);
        } else {
            ivNew.setVisibility(View.GONE);
            GlobalFunctions.viewVisible(tvDot);
        }

        // The current visibility is the default, so with nothing stored the sub-menu keeps its
        // state. A stored 0 (View.VISIBLE) expands the sub-menu and rotates the arrow to 90.
        int isOpen = GlobalFunctions.getSharedPrefs(mContext, "Subview", llsubview.getVisibility());
        if (isOpen != View.VISIBLE) {
            llsubview.setVisibility(View.GONE);
            GlobalFunctions.viewVisible(tvCount);
        } else {
            llsubview.setVisibility(View.VISIBLE);
            ivExpand.setRotation(0);
            float arrow = ivExpand.getRotation() + 90;
            ivExpand.animate().rotation(arrow).setInterpolator(new AccelerateDecelerateInterpolator());
            GlobalFunctions.viewHidden(tvCount);
        }

        // Same restore for the zone sub-menu, from the "llSubViewZone" key, without touching any
        // badge.
        int isOpenZone = GlobalFunctions.getSharedPrefs(mContext, "llSubViewZone", llsubviewzone.getVisibility());
        if (isOpenZone != View.VISIBLE) {
            llsubviewzone.setVisibility(View.GONE);
        } else {
            llsubviewzone.setVisibility(View.VISIBLE);
            ivExpandZone.setRotation(0);
            float arrow = ivExpandZone.getRotation() + 90;
            ivExpandZone.animate().rotation(arrow).setInterpolator(new AccelerateDecelerateInterpolator());
        }

        // Logged on every call, whatever state was restored above.
        AnalyticsGACleverTap.hamburgermenuClicked(mContext);


    }

    private void closeDrawer() {
    }

    @Override
    public void onBackPressed() {

        closeDrawer();
        super.onBackPressed();
    }

    /**
     * Throws if the item title is null, and the cast throws if the title is not a String. It
     * closes the view with id drawer_layout found in the activity's content. Returning false
     * leaves the item not shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Objects.requireNonNull((String) item.getTitle());


        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return false;
    }

    private void goToHome() {
        // On LocationActivityNew, or any activity not listed below, this does nothing. ProductDetails
        // uses finishAffinity, which also finishes the activities below it in the task with the
        // same affinity. The other two finish only themselves before NavigationActivity starts.
        if (!(mContext instanceof LocationActivityNew)) {
            // Records the hamburger as the previous page source, with empty source info, in the
            // AppData singleton before it leaves the screen.
            if (mContext instanceof ProductsTabActivity) {
                AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_HAMBURGER());
                AppData.getInstance().setPreviousPageSourceInfo(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_EMPTY());
                AppData.getInstance().setFilterValuePTA(false);
                ((ProductsTabActivity) mContext).finish();
                // finish only schedules the teardown, so starting NavigationActivity from mContext
                // afterwards still works.
                Intent intent = new Intent(mContext, NavigationActivity.class);
                mContext.startActivity(intent);
            } else if (mContext instanceof ProductDetails) {
                AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_HAMBURGER());
                AppData.getInstance().setPreviousPageSourceInfo(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_EMPTY());
                AppData.getInstance().setFilterValuePTA(false);
                ((ProductDetails) mContext).finishAffinity();
                Intent intent = new Intent(mContext, NavigationActivity.class);
                mContext.startActivity(intent);
            } else if (mContext instanceof ViewAllProductsActivity) {
                // ViewAllProductsActivity only clears the filter flag and leaves the previous page
                // source as it was.
                AppData.getInstance().setFilterValuePTA(false);
                ((ViewAllProductsActivity) mContext).finish();
                Intent intent = new Intent(mContext, NavigationActivity.class);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Every side-menu click goes under category "ScreenHome - SideMenu" with action "Click", and
     * the label is the menu name.
     */
    private void clickTriggersAnalytics(String menuName) {
        AnalyticsGACleverTap.setGAEvent("ScreenHome - SideMenu", "Click", menuName);
    }

    /**
     * The label combines category and position, for example "Chicken" and 3 give "Chicken -
     * Pos:3".
     */
    private void clickTriggersAnalytics(int itemPosition, String catName) {
        AnalyticsGACleverTap.setGAEvent("ScreenHome - SideMenu", "Click", catName + " - Pos:" + itemPosition);
    }


    private void openPlanSlectionModal() {
        // Integer.parseInt throws NumberFormatException if subProgramId is still "" or not
        // numeric. The cast to AppCompatActivity holds because mContext is this activity.
        LoyaltyPlanSelectorPopup loyaltyPlanSelectorPopup = new LoyaltyPlanSelectorPopup("CART", Integer.parseInt(subProgramId), true, false, "sidebar");
        // A new dialog fragment has no tag before it is shown, so the tag passed here is null.
        loyaltyPlanSelectorPopup.show(((AppCompatActivity) mContext).getSupportFragmentManager(), loyaltyPlanSelectorPopup.getTag());

    }

    /**
     * Initializes the CleverTap inbox, then recomputes the local unread count and, only when the
     * inbox reports unread messages, the inbox and total counts. Nothing changes when the
     * CleverTap instance is null.
     */
    public void getNotificationCount() {
        if (cleverTapDefaultInstance != null) {
            cleverTapDefaultInstance.initializeInbox();
            unreadLocalNotificationCount = GlobalFunctions.getUnreadLocalNotificationCount(notifications, this);
            if (cleverTapDefaultInstance.getInboxMessageUnreadCount() > 0) {
                notificationCount = cleverTapDefaultInstance.getInboxMessageUnreadCount();
                totalNotificationCount = notificationCount + unreadLocalNotificationCount;
            }
        }
    }

    /**
     * Opens the same screen as the profile row but slides it in from the bottom.
     * overridePendingTransition must follow startActivity to apply to that transition.
     */
    public void launchProfileActivity() {
        Intent activityProfile = new Intent(mContext, NavigationActivity.class);
        mContext.startActivity(activityProfile);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }
}
