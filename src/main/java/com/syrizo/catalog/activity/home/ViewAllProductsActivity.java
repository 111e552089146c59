/*
 * Hosts a product listing screen: it reads the listing type, titles and rule or collection ids
 * from the launching intent and places a ViewAllProductsFragment built from them in the filter
 * container, while handleViews hides the category tabs and pager until createTabs shows them
 * again. Hub and category lookups go through CategoryListViewModel LiveData observed by the
 * activity itself, so each result reaches onChanged and processResponse sends it by result type to
 * the hub, category or loyalty handler. Cart callbacks from the fragments update the local cart in
 * the view model, call the shared cart APIs and refresh the bottom cart bar, which uses the stored
 * coupon nudge when the "nudge_new" experience is on. Listeners come in lifecycle pairs: EventBus
 * in onStart and onStop, connectivity in onResume and onPause, and the coupon subscription in
 * onResume and onStop.
 */
package com.syrizo.catalog.activity.home;

import androidx.appcompat.app.AppCompatActivity;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.syrizo.global.activity.BaseActivity;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.AnalyticsParamConstants;
import com.syrizo.analytics.SchemaNameConstants;
import com.syrizo.catalog.CatalogAPI;
import com.syrizo.catalog.adapter.FBTProductAdapter;
import com.syrizo.catalog.fragments.IPageTitles;
import com.syrizo.catalog.fragments.ProductsFragment;
import com.syrizo.catalog.fragments.ViewAllProductsFragment;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CartUpdateResponse;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.CategoryResponse;
import com.syrizo.catalog.model.HubResponse;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.catalog.util.CartClearedListener;
import com.syrizo.catalog.util.CartSeamlessListener;
import com.syrizo.catalog.util.CouponResponseInterface;
import com.syrizo.catalog.util.EmptyCartDialogListener;
import com.syrizo.catalog.util.ProductApiResponseInterface;
import com.syrizo.catalog.util.ToggleStateListener;
import com.syrizo.catalog.util.categoryListUtils.CategoryListAnalyticsHelper;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppConstants;
import com.syrizo.global.AppData;
import com.syrizo.global.AppManager;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.model.ApiResponse;
import com.syrizo.global.model.CouponNudgeResponse;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.RxBus;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.global.viewmodel.GlobalViewModel;
import com.syrizo.location.activity.HubLiveDataObserver;
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.network.STATUS;
import com.syrizo.network.exception.AuthException;
import com.syrizo.network.exception.BaseException;
import com.syrizo.network.exception.NetworkException;
import com.syrizo.network.exception.NoInternetException;
import com.syrizo.notifications.model.NotificationData;
import com.syrizo.quickPick.adapter.ISendProductResponse;
import com.syrizo.reactNative.ReactNative;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint(BaseActivity.class)
public class ViewAllProductsActivity extends Hilt_ViewAllProductsActivity implements View.OnClickListener, EmptyCartDialogListener, CartClearedListener, ProductApiResponseInterface, TabLayout.OnTabSelectedListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, CartSeamlessListener, FBTProductAdapter.ProductsAdapterInterfaceFBT, CompoundButton.OnCheckedChangeListener, ToggleStateListener, ISendProductResponse, Observer<ApiResponse>, IPageTitles, CouponResponseInterface {

    /**
     * Request code passed to startActivityForResult for the location search page; onActivityResult
     * acts only on results carrying this code and RESULT_OK.
     */
    public final static int PLACE_AUTOCOMPLETE_REQUEST_CODE = 10101;
    private static final String TAG = "ScreenProductCatalog";

    public static String categoryName = ""; //string used for firebase and ga analytics
    /**
     * Static, so the coordinates are shared by every instance of this screen; onActivityResult and
     * onResume overwrite them, and onStart and the hub lookups read them.
     */
    public static float latitude;
    public static float longitude;
    public static String authToken;
    public static String deviceId;//used for ga and firebase analytics
    public static String macId;//used for ga and firebase analytics
    @BindView(R.id.toolbar_new)
    Toolbar toolbarNew;
    @Inject
    public CartUtils cartUtils;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.categoryViewPager)
    public ViewPager categoryViewPager;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ivListingArrow)
    ImageView ivListingArrow;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tvCartQty)
    TextView tvCartQty;
    @BindView(R.id.tvCartValue)
    TextView tvCartValue;
    @BindView(R.id.tvItemCount)
    TextView tvItemCount;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.llCartView)
    LinearLayout llCartView;
    @BindView(R.id.ImgDelivery)
    ImageView ImgDelivery;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.NScroller)
    NestedScrollView NScroller;
    @BindView(R.id.toolbarText)
    TextView toolbarText;
    @BindView(R.id.toggleExpress)
    ToggleButton toggleExpress;
    @BindView(R.id.tvExpress)
    TextView tvExpress;
    @BindView(R.id.rlGoToCart)
    RelativeLayout rlGoToCart;
    @BindView(R.id.rllytCart)
    RelativeLayout rllytCart;
    @BindView(R.id.rlexpress_tog)
    RelativeLayout rlexpress_tog;
    @BindView(R.id.rltooltip)
    RelativeLayout rltooltip;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.rlBlockHeader)
    RelativeLayout rlBlockHeader;
    @BindView(R.id.urlFilterContainer)
    FrameLayout urlFilterContainer;
    @BindView(R.id.couponNudgeView)
    LinearLayout couponView;
    @BindView(R.id.couponAnimationView)
    LottieAnimationView couponAnimationView;
    private ProgressDialog dialog;
    public AnimatorSet animatorSet;
    public ImageView iv;
    public TextView tv;

    private CategoryListViewModel categoryListViewModel;
    private GlobalViewModel globalViewModel;
    /**
     * Not read or written anywhere else in this class.
     */
    private int exoticStatus = 0;
    public String lastLocationName = "";
    public String locationName;
    public List<CategoryDatum> catalog = new ArrayList<>();
    public List<ProductResponse> products = new ArrayList<>();
    private List<ProductResponse> searchedProduct = new ArrayList<>();
    private final String CONST_EXPRESS = "Express";
    public String filters = "";
    private LoyaltyViewModel loyaltyViewModel;
    public int notificationCount = 0;
    public int unreadLocalNotificationCount = 0;
    public int totalNotificationCount = 0;
    public List<NotificationData> notifications = new ArrayList<>();
    private CleverTapAPI cleverTapDefaultInstance;
    private TextView tvLocationName;
    private TextView tvLocationCity;
    private boolean isFromPN = false;
    private Context mContext;
    private Snackbar snackbar;
    /**
     * Defaults to the tabs view; onCreate replaces it only when the PRODUCTVIEWTYPE extra matches
     * an enum name, and onStart fetches the hub only while it stays PRODUCT_TABS_VIEW.
     */
    private PRODUCTVIEWTYPE productviewtype = PRODUCTVIEWTYPE.PRODUCT_TABS_VIEW;
    /**
     * Raw PRODUCTVIEWTYPE extra as sent; it can hold values that are not enum constants, such as
     * "YOU_RECENTLY_EXPLORED", and is passed unchanged into the fragment arguments.
     */
    private String productviewtypeData = "";
    private String blockId = "";
    private int ruleId;
    private String url = "";
    private String mappingType = "";
    private String ruleDeeplink = "";
    private String blockTitle = "";
    /**
     * Index of the selected category tab; setupTabIcons restores it, and onStart only loads the
     * hub while it is still 0 and the catalog is empty.
     */
    private int position;
    /**
     * Mirrors the express toggle state so a tap on the toggle row can flip it; onCheckedChanged
     * keeps it in step when the button itself changes.
     */
    private boolean showhidetooltip;
    /**
     * Holds the RxBus coupon nudge subscription; listenCouponNudgeData clears it before
     * subscribing, and onStop clears it when the screen is no longer visible.
     */
    private CompositeDisposable disposableCoupon = new CompositeDisposable();
    private int productCollectionId;
    public String sectionTitle;
    public String hpWidgetId = "";
    public String currentKmlId = "";
    public String catId;
    public String previouspagesource;
    public String ppagesourceinfo;
    /**
     * The listing fragment currently in the filter container; setUpProductsFragment replaces it,
     * and togglechange and loaddata reload products through it when it is not null.
     */
    public ViewAllProductsFragment productsFragment;
    /*Click handling for the cart view and the search icon*/
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.llCartView) {
                if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                    GlobalFunctions.openLoginPopup(ViewAllProductsActivity.this, "cart", "", "");
                } else {
                    cartUtils.startCartActivity(mContext);
                    CategoryListAnalyticsHelper.logCheckoutEvent(mContext, "bestseller");
                }
            } else if (id == R.id.searchIcon) {
                AnaFire.searchClicked("bestseller", ViewAllProductsActivity.this);
                AnalyticsManager.Companion.sendGenericEventsForClickSourceAndInfo(ViewAllProductsActivity.this,
                        SchemaNameConstants.Companion.getSEARCH_CLICKED(), "bestseller", "top");
                ReactNative.Builder builder = new ReactNative.Builder("Search");
                builder.setPreviousPageSource("bestseller");
                builder.setPreviousPageSourceInfo(SchemaNameConstants.Companion.getSEARCH_CLICKED());
                Intent intent = builder.intent(ViewAllProductsActivity.this);
                startActivity(intent);
            }
        }
    };
    /**
     * Created on the main thread, so the tooltip runnable posted through it runs on the UI thread.
     */
    private Handler handler = new Handler();

    public String getHpWidgetId() {
        return hpWidgetId;
    }

    public String getCurrentKmlId() { return currentKmlId; }

    public void setHpWidgetId(String hpWidgetId) {
        this.hpWidgetId = hpWidgetId;
    }

    public String getPreviouspagesource() {
        return previouspagesource;
    }

    public void setPreviouspagesource(String previouspagesource) {
        this.previouspagesource = previouspagesource;
    }

    public String getPpagesourceinfo() {
        return ppagesourceinfo;
    }

    public void setPpagesourceinfo(String ppagesourceinfo) {
        this.ppagesourceinfo = ppagesourceinfo;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, since the bound views only exist once the
        // layout is inflated; every later use of the @BindView fields depends on that order.
        super.onCreate(savedInstanceState);
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        setContentView(R.layout.bs_catalog_activity_prod_tabs);
        ButterKnife.bind(this);
        mContext = this;
        // One ProgressDialog is reused for all loading states; the GlobalFunctions start and stop
        // helpers, the cart API calls and onDestroy all work on this same instance.
        dialog = new ProgressDialog(mContext);
        AppManager.getAppManager().addActivity(this);
        // Resets the location refresh flag on each launch; onServerCartCleared only relaunches the
        // location search when the flag has been set back to 1.
        SharedPrefsGetSet.setRefreshLocation(mContext, 0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // Each extra is read only when present, so missing ones keep the field defaults ("" for
        // strings, 0 for ints); the -1 fallbacks apply only when the key exists with a different
        // type.
        if(getIntent().hasExtra("productCollectionId")) {
            this.productCollectionId = getIntent().getIntExtra("productCollectionId", -1);
        }
        if (getIntent().hasExtra("sectionTitle")) {
            sectionTitle = getIntent().getStringExtra("sectionTitle");
        }
        if (getIntent().hasExtra("mappingType")) {
            mappingType = getIntent().getStringExtra("mappingType");
        }
        if (getIntent().hasExtra("ruleId")) {
            ruleId = getIntent().getIntExtra("ruleId", -1);
        }
        if (getIntent().hasExtra("ruleDeeplink")) {
            ruleDeeplink = getIntent().getStringExtra("ruleDeeplink");
        }

        // Unlike the reads above, these go through getExtras() without a presence check, so the
        // screen expects to be launched with at least one extra.
        previouspagesource = getIntent().getExtras().getString("previouspagesource", "others");
        ppagesourceinfo = getIntent().getExtras().getString("ppagesourceinfo", "");

        deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        macId = SharedPrefsGetSet.getMacId(mContext);
        authToken = SharedPrefsGetSet.getAuthToken(mContext);
        // Both view models are scoped to this activity, so the hub LiveData observed in onStart,
        // onResume and onActivityResult comes from the same CategoryListViewModel instance.
        categoryListViewModel = new ViewModelProvider(this).get(CategoryListViewModel.class);
        globalViewModel = new ViewModelProvider(this).get(GlobalViewModel.class);

        Bundle extras = getIntent().getExtras();
        try {
            // The matching loop compares case-insensitively, so "product_blocks_view" selects
            // PRODUCT_BLOCKS_VIEW; a value that matches no constant leaves the default tabs view
            // in place.
            productviewtypeData = extras.getString("PRODUCTVIEWTYPE");
            // The listing type that onStart and the tabs check is the one the extra names; only the tabs view
            // looks up the hub and its categories.
            for (PRODUCTVIEWTYPE type : PRODUCTVIEWTYPE.values()) {
                if (type.name().equalsIgnoreCase(productviewtypeData)) productviewtype = type;
            }
            blockTitle = extras.getString("title");
        } catch (NullPointerException ignored) {
        }
        // Must run after productviewtypeData and blockTitle are read above, because it copies them
        // into the fragment's arguments.
        setUpProductsFragment();
        hpWidgetId = getIntent().getExtras().getString(AnalyticsParamConstants.Companion.getHP_WIDGET_ID_KEY(),  "");
        currentKmlId = getIntent().getExtras().getString("kmlId",  "");

        GlobalFunctions.checkInternet(this);

        GlobalFunctions.viewVisible(toolbarText);
        // The title depends on the raw extra: the two continue or recently explored types show the
        // block title, the widget view-all type shows the section title, and every other value
        // shows "Best Sellers".
        if (productviewtypeData.equalsIgnoreCase("CONTINUE_SHOPPING_VIEW")
                || (productviewtypeData.equalsIgnoreCase("YOU_RECENTLY_EXPLORED"))
        ) {
            toolbarText.setText(blockTitle);
        } else if ("PRODUCT_WIDGET_VIEW_ALL".equalsIgnoreCase(productviewtypeData)) {
            toolbarText.setText(sectionTitle);
        } else {
            toolbarText.setText("Best Sellers");
        }
        toolbarNew.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Changing the toggle calls onCheckedChanged, and a tap on the row calls onClick, which
        // flips showhidetooltip and sets the toggle, ending in the same onCheckedChanged path.
        toggleExpress.setOnCheckedChangeListener(this);
        rlexpress_tog.setOnClickListener(this);

        llCartView.setOnClickListener(onClickListener);
        searchIcon.setOnClickListener(onClickListener);

        // Loyalty state lives in this view model; handleLoyaltyResponse writes the user details
        // and flags into it for other components to read.
        loyaltyViewModel = ViewModelProviders.of(this).get(LoyaltyViewModel.class);
    }

    @Override
    public void onNoInternetDialogClose() {
        // Rebuilds the listing fragment only once the network is back; otherwise the no-internet
        // popup is shown again, so closing it offline loops back to the same popup.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            setUpProductsFragment();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    private void showTootlTip() {
        // Runs 500 ms later; the stored flag is set to true before the tooltip appears, so it is
        // shown at most once across launches while that preference is kept.
        handler.postDelayed(new Runnable() {
            public void run() {
                Boolean flag = SharedPrefsGetSet.getTooltipVisible(mContext);
                if (!flag) {

                    SharedPrefsGetSet.setTooltipVisible(mContext, true);
                    rltooltip.setVisibility(View.VISIBLE);
                    rltooltip.bringToFront();
                    startAnimation();
                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rltooltip.setVisibility(View.GONE);
                        }
                    });
                }

            }
        }, 500);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        showhidetooltip = isChecked;
        togglechange(isChecked, categoryViewPager.getCurrentItem());

    }

    /**
     * Only the pager page that is currently displayed may show the express toggle: a fragment
     * passes its own page index, and calls from off-screen pages that the pager created in advance
     * do nothing. The font and alpha follow the toggle state, as in togglechange.
     */
    public synchronized void showToggleView(int position) {
        if (categoryViewPager != null && categoryViewPager.getCurrentItem() == position) { //position passed by viewpager. refer setUpViewpager method
            rlexpress_tog.setVisibility(View.VISIBLE);
            if (toggleExpress.isChecked()) {
                tvExpress.setAlpha(1.0f);
                if (mContext != null) {
                    Typeface face = Typeface.createFromAsset(mContext.getAssets(),
                            "lato-bold.ttf");
                    tvExpress.setTypeface(face);
                }
            } else {
                if (mContext != null) {
                    Typeface face = Typeface.createFromAsset(mContext.getAssets(),
                            "lato-regular.ttf");
                    tvExpress.setTypeface(face);
                }
                tvExpress.setAlpha(0.8f);
            }
            showTootlTip();
        }
    }

    /**
     * Unconditional variant that skips the page check, for callers that decide visibility
     * themselves.
     */
    public void showToggleView(boolean flag) {
        if (flag) {
            rlexpress_tog.setVisibility(View.VISIBLE);
            rlexpress_tog.bringToFront();
        } else rlexpress_tog.setVisibility(View.GONE);

    }


    /*Method for showing animated progress dialog - Starts*/
    public void showProgress() {
        // Skipped while the activity is closing, since showing a dialog on a finishing or
        // destroyed window is not allowed.
        if (isFinishing() || isDestroyed())
            return;
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
    }

    public void hideProgress() {
        if (isFinishing() || isDestroyed())
            return;
        GlobalFunctions.stopProgressDialog(dialog);
    }
    /*Method for showing animated progress dialog - Ends*/

    public void hideToggleView(int position) {
        // Same page check as showToggleView(int): only the displayed page can hide the toggle and
        // its tooltip.
        if (categoryViewPager != null && categoryViewPager.getCurrentItem() == position) { //position passed by viewpager. refer setUpViewpager method
            rlexpress_tog.setVisibility(View.GONE);
            rltooltip.setVisibility(View.GONE);
        }
    }

    public void hidetooltip() {
        rltooltip.setVisibility(View.GONE);
    }

    /**
     * With network, checking the toggle bolds the label, switches to the express icon and reloads
     * products filtered by "Express"; unchecking restores the regular look and reloads with an
     * empty filter. Offline, only the popup is shown and the label stays as it was, even though
     * the button is already checked or unchecked.
     */
    public void togglechange(Boolean isChecked, int position) {
        if (isChecked) {
            if (GlobalFunctions.isNetworkAvailable(this)) {
                tvExpress.setAlpha(1);
                Typeface face = Typeface.createFromAsset(getAssets(),
                        "lato-bold.ttf");
                tvExpress.setTypeface(face);
                ThemeUtils.setImageResource(mContext, ImgDelivery, R.drawable.ic_express_delivery, R.drawable.t1_ic_express_filter);
                if (productsFragment != null) {
                    productsFragment.loadProducts(CONST_EXPRESS, "clicked", isChecked, true);
                }
            } else {
                PopupDialogs.noInternetPopup(this);
            }
        } else {
            if (GlobalFunctions.isNetworkAvailable(this)) {
                Typeface face = Typeface.createFromAsset(getAssets(),
                        "lato-regular.ttf");
                tvExpress.setTypeface(face);
                tvExpress.setAlpha(0.8f);
                ThemeUtils.setImageResource(mContext, ImgDelivery, R.drawable.ic_express, R.drawable.t1_ic_express_delivery);
                if (productsFragment != null) {
                    productsFragment.loadProducts("", "clicked", isChecked, true);
                }
            } else {
                PopupDialogs.noInternetPopup(this.mContext);
            }
        }
    }

    /**
     * Reloads products with no express filter and both flags false, unlike the toggle path, which
     * passes true as the last argument.
     */
    public void loaddata() {
        if (productsFragment != null) {
            productsFragment.loadProducts("", "clicked", false, false);
        }
    }

    /**
     * One pass is a fade in, two up-and-down bounces of 20 px each way and a fade out: 300 + 4 ×
     * 1250 + 300 = 5600 ms, the same delay the runnable below waits before cancelling and hiding
     * the tooltip.
     */
    private void startAnimation() {
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(rltooltip, "alpha", .1f, 1f);
        fadeAnimation.setDuration(300);

        ObjectAnimator slideUpAnimation = ObjectAnimator.ofFloat(rltooltip, "translationY", -10f, 10f);
        slideUpAnimation.setDuration(1250);
        final AccelerateDecelerateInterpolator accelerator = new AccelerateDecelerateInterpolator();
        slideUpAnimation.setInterpolator(accelerator);

        ObjectAnimator slideDownAnimation = ObjectAnimator.ofFloat(rltooltip, "translationY", 10f, -10f);
        slideDownAnimation.setDuration(1250);
        final AccelerateDecelerateInterpolator deccelerator = new AccelerateDecelerateInterpolator();
        slideDownAnimation.setInterpolator(deccelerator);

        ObjectAnimator slideUpAnimation1 = ObjectAnimator.ofFloat(rltooltip, "translationY", -10f, 10f);
        slideUpAnimation1.setDuration(1250);
        final AccelerateDecelerateInterpolator accelerator1 = new AccelerateDecelerateInterpolator();
        slideUpAnimation1.setInterpolator(accelerator1);

        ObjectAnimator slideDownAnimation1 = ObjectAnimator.ofFloat(rltooltip, "translationY", 10f, -10f);
        slideDownAnimation1.setDuration(1250);
        final AccelerateDecelerateInterpolator deccelerator1 = new AccelerateDecelerateInterpolator();
        slideDownAnimation1.setInterpolator(deccelerator1);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(rltooltip, "alpha", 1f, .1f);
        fadeOut.setDuration(300);

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fadeAnimation, slideUpAnimation, slideDownAnimation, slideUpAnimation1, slideDownAnimation1, fadeOut);
        // Starts the set again each time it ends, so the bounce repeats until the cancel posted
        // below.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.start();
            }
        });
        animatorSet.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animatorSet.cancel();
                rltooltip.setVisibility(View.GONE);
            }
        }, 5600);
    }

    /*Overriding of Network call Interface*/
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled: the progress dialog is stopped and the popup shown,
        // and a finishing screen is skipped so no dialog is attached to a dead window.
        if (!isFinishing() && !isDestroyed()) {
            if (!isConnected) {
                try {
                    GlobalFunctions.stopProgressDialog(dialog);
                    PopupDialogs.noInternetPopup(mContext);
                } catch (Exception ignored) {
                }
            }
        }
    }
    /*Overriding of Network call Interface*/

    private void createTabs() {
        if (isFinishing() || isDestroyed())
            return;

        // Only the tabs view builds tabs: the pager gets one page per catalog entry, the tab
        // layout mirrors the pager, and then the custom tab views and the saved selection are
        // applied. Other view types leave the listing fragment as the only content.
        if (productviewtype.equals(PRODUCTVIEWTYPE.PRODUCT_TABS_VIEW)) {
            handleViews(productviewtype);

            rlEmpty.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            setupViewPager(categoryViewPager);
            tabLayout.setupWithViewPager(categoryViewPager);
            setupTabIcons();
            GlobalFunctions.stopProgressDialog(dialog);
        }

    }

    /**
     * Whatever the type, this hides the tab strip and pager and shows the block header and the
     * container that holds the listing fragment.
     */
    private void handleViews(PRODUCTVIEWTYPE pType) {
        GlobalFunctions.viewHidden(tabLayout);
        GlobalFunctions.viewHidden(categoryViewPager);
        GlobalFunctions.viewVisible(rlBlockHeader, urlFilterContainer);
    }

    /**
     * Each call creates a new fragment and replaces the one in the container, so earlier fragment
     * state is dropped; the arguments copy the intent data read in onCreate, with blockId still at
     * its default "".
     */
    private void setUpProductsFragment() {
        handleViews(productviewtype);
        FragmentTransaction tr = getSupportFragmentManager().beginTransaction();

        productsFragment = new ViewAllProductsFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("PRODUCTVIEWTYPE", productviewtypeData);
        bundle.putString("blockId", blockId);
        bundle.putString("title", blockTitle);
        bundle.putInt("productCollectionId", productCollectionId);
        bundle.putString("sectionTitle", sectionTitle);
        bundle.putString("mappingType", mappingType);
        bundle.putInt("ruleId", ruleId);
        bundle.putString("ruleDeeplink", ruleDeeplink);

        productsFragment.setArguments(bundle);
        // Lets the fragment report its title and item count back through sendPageHeaderInfo.
        productsFragment.setIPageTitleInterface(this);

        tr.replace(R.id.urlFilterContainer, productsFragment).commit();
    }

    /**
     * Expects the tabs to exist already, one per catalog entry, from setupWithViewPager. Names
     * shorter than five characters are padded so narrow tabs are not cramped: "Milk" (4 chars)
     * becomes "    Milk    " (12 chars). The divider view is hidden on the last tab.
     */
    private void setupTabIcons() {
        try {
            ImageView iv;
            TextView tv;
            GlobalFunctions.setTabLayoutMode(tabLayout, catalog.size());
            int count = 0;
            for (CategoryDatum categoryDatum : catalog) {
                View view = LayoutInflater.from(this).inflate(R.layout.global_custom_product_category_tab, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                View v = view.findViewById(R.id.tabIndicator2);
                tv = (TextView) view.findViewById(R.id.tvTitle);
                iv = (ImageView) view.findViewById(R.id.ivCategory);
                String category = categoryDatum.getCatName();
                if (category.length() < 5) {
                    category = "    " + category + "    ";
                }
                tv.setText(category);

                // The inactive image loads only when the URL is non-null and non-empty; otherwise
                // the layout's default image stays.
                if (categoryDatum.getCatImg() != null) {
                    if (!categoryDatum.getCatImg().isEmpty())
                        Glide.with(mContext).load(categoryDatum.getCatImg()).into(iv);
                }


                // Guards against a catalog with more entries than tabs; count only advances when a
                // tab received its custom view.
                if (tabLayout.getTabCount() > count) {
                    tabLayout.getTabAt(count).setCustomView(view);
                    count++;
                }
                if (count == catalog.size()) {
                    GlobalFunctions.viewHidden(v);
                }
            }
            // Setting the listener after the pager has a selection does not fire for the current
            // tab, so onTabSelected is called directly to style and log the restored tab.
            categoryViewPager.setCurrentItem(position);

            tabLayout.setOnTabSelectedListener(this);
            onTabSelected(tabLayout.getTabAt(position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the empty layout, rebuilds the pager from whatever catalog is held (often empty) and
     * logs a LocationError; the logged text combines name and coordinates, for example "Home
     * Lat:12.9 Lon:77.6 - NoService".
     */
    private void noCategoriesFound() {
        if (isFinishing() || isDestroyed())
            return;
        rlEmpty.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        setupViewPager(categoryViewPager);
        tabLayout.setupWithViewPager(categoryViewPager);
        setupTabIcons();
        GlobalFunctions.stopProgressDialog(dialog);
        String locationName = this.locationName + " Lat:" + latitude + " Lon:" + longitude + " - NoService";
        Bundle locationBundle = new Bundle();
        locationBundle.putString("Loc:", locationName);
        AnalyticsFireBase.fireGenericEvent("LocationError", locationBundle);
        AnalyticsGACleverTap.setGAEvent("LocationError", "Error", "Loc: " + locationName);
    }

    /*Setup viewpager using viewpageradap
     * CAll the fragment based on tab selection
     * */
    private void setupViewPager(ViewPager categoryViewPager) {
        // One ProductsFragment per category, each given its index; the arguments are attached
        // later in the adapter's getItem. An IllegalStateException from the fragment manager is
        // swallowed, leaving the previous adapter in place.
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            int i = 0;
            for (CategoryDatum datum : catalog) {
                ProductsFragment fragment = new ProductsFragment();
                fragment.setFragmentPosition(i);
                adapter.addFrag(fragment, datum.getCatName());
                i++;
            }
            categoryViewPager.setAdapter(adapter);

        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Stores the index of the first category whose id, as a string, equals CatId; with no match,
     * position keeps its previous value.
     */
    private void getPositionFromCategoryId(String CatId) {
        int i = 0;
        for (CategoryDatum datum : catalog) {
            if (String.valueOf(datum.getId()).equals(CatId)) {
                position = i;
                break;
            }
            i++;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Received response from locationSearch / Maps Intent
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            // Get locationName latitude and longitude from place
            if (data != null) {
                // All three extras are required; with any one missing, nothing is stored and a
                // snackbar asks the user to retry.
                if (data.hasExtra("latitude") && data.hasExtra("longitude") && data.hasExtra("locationName")) {
                    latitude = data.getFloatExtra("latitude", 0);
                    longitude = data.getFloatExtra("longitude", 0);
                    SharedPrefsGetSet.setLatitude(mContext, latitude);
                    SharedPrefsGetSet.setLongitude(mContext, longitude);
                    // The old name is kept before being overwritten so the hub handler can report
                    // the change from lastLocationName to locationName.
                    lastLocationName = locationName;
                    locationName = data.getStringExtra("locationName");
                    GlobalFunctions.storeLocation(mContext, latitude, longitude, locationName);
                    SharedPrefsGetSet.setLocationChanged(mContext, 1);
                    // Clearing the catalog before the hub lookup means a failed lookup leaves the
                    // screen with no categories instead of ones from the previous location.
                    catalog.clear();
                    // Observing with this activity delivers the hub result to onChanged and then
                    // processResponse.
                    categoryListViewModel.getHub(latitude, longitude).observe(this, this);
                } else {
                    GlobalFunctions.snackMsg(mContext, "Unable to fetch location. Please try again", coordinatorLayout);
                }
            }
        }
    }

    /*Start loction search activity using current lat & long*/
    private void startLocationIntent() {
        // A non-empty local cart must be dealt with first: the alert dialog reports back through
        // this activity's EmptyCartDialogListener callbacks instead of opening the location
        // search.
        if (this.categoryListViewModel.getCartItemsCount() > 0) {
            PopupDialogs.createAndShowAlertDialog(mContext, this);
        } else {
            AnalyticsGACleverTap.setGAEvent("SL-Product listing page - Change Address", "Click");
            Intent intent = GlobalFunctions.getLocationSearchPageIntent(mContext, "");
            if (intent != null) {
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onCartCleared() {
        // The server cart is cleared through the shared API; the follow-up arrives in
        // onServerCartCleared.
        GlobalApiCalls.clearCart(mContext);
    }

    @Override
    public void onServerCartCleared() {
        // Relaunches the location search only when a location refresh is pending and no catalog
        // refresh is, and clears the location flag first so it happens once.
        int locationChanged = SharedPrefsGetSet.getRefreshLocation(mContext);
        int catalogChanged = SharedPrefsGetSet.getRefreshProductCatalog(mContext);
        if (locationChanged == 1 && catalogChanged != 1) {
            SharedPrefsGetSet.setRefreshLocation(mContext, 0);
            startLocationIntent();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; registering twice without that would throw from
        // EventBus.
        EventBus.getDefault().register(this);
        AnalyticsFireBase.fireScreenEvent(this, TAG);
        if (GlobalFunctions.isNetworkAvailable(this)) {
            // The hub is fetched only on a first load: no categories yet, first tab, and the tabs
            // view type; a return to the screen with data loaded fetches nothing.
            if (catalog != null && catalog.size() <= 0 && position == 0) {
                if (productviewtype.equals(PRODUCTVIEWTYPE.PRODUCT_TABS_VIEW)) {
                    categoryListViewModel.getHub(latitude, longitude).observe(this, this);
                }
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Released while not visible; onResume registers this screen again.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so connectivity changes reach this screen only while it is in the
        // foreground.
        SyrizoApplication.getInstance().setConnectivityListener(this);
        if (!GlobalFunctions.isNetworkAvailable(this)) {
            PopupDialogs.noInternetPopup(this.mContext);
        }
        // Subscribed on each resume; the method clears earlier subscriptions first, so resuming
        // again does not stack observers.
        listenCouponNudgeData();
        // A one-shot refresh request: the product catalog flag is reset at once, the general
        // catalog flag is raised, the location is reloaded from preferences, then the cart is
        // synced and the hub fetched again.
        if (SharedPrefsGetSet.getRefreshProductCatalog(this.mContext) == 1) {
            SharedPrefsGetSet.setRefreshProductCatalog(this.mContext, 0);
            SharedPrefsGetSet.setRefreshCatalog(this.mContext, 1);
            latitude = SharedPrefsGetSet.getLatitude(this.mContext);
            longitude = SharedPrefsGetSet.getLongitude(this.mContext);
            locationName = SharedPrefsGetSet.getLocationName(this.mContext);
            if (GlobalFunctions.isNetworkAvailable(this)) {
                GlobalApiCalls.syncCart(this.mContext, this.mContext, dialog);
                categoryListViewModel.getHub(latitude, longitude).observe(this, this);
            } else {
                PopupDialogs.noInternetPopup(this.mContext);
            }
        }

        /*Method to get Notification count and update in UI*/
        getNotificationCount();


        // The "nudge_new" experience shows the stored coupon nudge in the cart bar; any other
        // value updates the cart bar with no coupon views.
        if(SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext).equals("nudge_new")) {
            getCouponNudgeData();
        } else {
            GlobalFunctions.updateSeamlessCartView(null,null,null,tvCartQty, tvCartValue, null, llCartView,rllytCart);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The widget id applies to one visit only, so it is cleared once the screen is hidden.
        hpWidgetId = "";
        EventBus.getDefault().unregister(this);
        disposableCoupon.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cancels callbacks registered under this screen's tag so late responses do not reach a
        // destroyed activity.
        CancelableCallback.cancel(TAG);
    }

    @Override
    public void onBackPressed() {
        // The filter flag lives in the AppData singleton, so it is reset on leaving to keep the
        // next screen out of filtered mode.
        if (AppData.getInstance().isFilterValuePTA()) {
            AppData.getInstance().setFilterValuePTA(false);
        }
        super.onBackPressed();
    }

    @Override
    public void productRemoved(String msg, String variantId) {
        GlobalFunctions.snackMsg(mContext, msg, coordinatorLayout);
        // After a removal the cart is synced and the listing fragment rebuilt, so quantities shown
        // match the server; offline only the popup is shown.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            GlobalApiCalls.syncCart(this.mContext, this.mContext, dialog);
            setUpProductsFragment();
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
        if (null != snackbar && snackbar.isShown()) {
            snackbar.dismiss();
        }
        updateCartSeamlessView();
    }

    @Override
    public void dismissMsg() {
        if (null != snackbar && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void notifyOutOfStock(String msg) {
        GlobalFunctions.snackMsgText(mContext, msg, coordinatorLayout);
    }

    /*Method used to get resp. messages and display snackbar based on conditions for Add to cart*/
    @Override
    public void productAdded(String msg, String variantId) {
        // A non-empty message shows the custom snackbar; an empty one only dismisses any snackbar
        // already on screen.
        if (!msg.isEmpty()) {
            snackCustomMsg(mContext, msg, coordinatorLayout);
        } else {
            if (snackbar != null && snackbar.isShown()) {
                snackbar.dismiss();
            }
        }
        updateCartSeamlessView();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        try {
            // The express toggle and tooltip are hidden on every tab change; the newly shown page
            // can bring them back through showToggleView(int).
            rlexpress_tog.setVisibility(View.GONE);
            rltooltip.setVisibility(View.GONE);
            tv = ((TextView) tab.getCustomView().findViewById(R.id.tvTitle));
            iv = (ImageView) tab.getCustomView().findViewById(R.id.ivCategory);

            // In filtered mode the pager stays hidden and the filter container visible with a gray
            // indicator; only in normal mode does the tab drive the pager and analytics.
            if (AppData.getInstance().isFilterValuePTA()) {
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.lightGray));
                categoryViewPager.setVisibility(View.GONE);
                urlFilterContainer.setVisibility(View.VISIBLE);
            } else {
                categoryViewPager.setVisibility(View.VISIBLE);
                urlFilterContainer.setVisibility(View.GONE);
                // The index is stored before the analytics calls and the catalog lookups that
                // follow.
                position = tab.getPosition();
                AnalyticsGACleverTap.pushCategoryNavigationViewedEvent(mContext, catalog.get(tab.getPosition()), "category_page");
                AnalyticsFireBase.fireCategoryViewedEvent(mContext,catalog.get(position));
                AnalyticsGACleverTap.setScreenName(TAG + " - " + catalog.get(tab.getPosition()).getCatName());

                // Static, so any screen reading categoryName sees the last tab selected here.
                categoryName = this.catalog.get(tab.getPosition()).getCatName();
                categoryViewPager.setCurrentItem(tab.getPosition(), true);

                Glide.with(mContext).load(this.catalog.get(tab.getPosition()).getCatImgActive()).into(iv);
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorRed));
                tv.setTextColor(ThemeUtils.getPrimaryColor(mContext));
                tabLayout.setSelectedTabIndicatorColor(ThemeUtils.getPrimaryColor(mContext));
                CategoryListAnalyticsHelper.categoryClickEvents(mContext,catalog,tab,sectionTitle,position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs in both filtered and normal mode, but only with a non-empty catalog, so the index
        // lookup has entries to read.
        if (catalog != null && catalog.size() > 0) {
            AnalyticsGACleverTap.pushCategoryViewedEvent(mContext, catalog.get(tab.getPosition()), sectionTitle);
        }


    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        // Skips tabs without a custom view, such as ones setupTabIcons never reached.
        if (isFinishing() || tab == null || tab.getCustomView() == null)
            return;
        try {
            // Moving off any tab leaves filtered mode, then the tab gets its inactive image and
            // black text back.
            AppData.getInstance().setFilterValuePTA(false);
            tv = ((TextView) tab.getCustomView().findViewById(R.id.tvTitle));
            iv = (ImageView) tab.getCustomView().findViewById(R.id.ivCategory);
            iv.clearColorFilter();
            Glide.with(ViewAllProductsActivity.this).load(catalog.get(tab.getPosition()).getCatImg()).into(iv);
            tv.setTextColor(ContextCompat.getColor(ViewAllProductsActivity.this, R.color.black));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        try {
            // Reselecting a tab only acts in filtered mode: it leaves the filter, styles the tab
            // as active, shows its page and rebuilds the tabs through createTabs.
            if (AppData.getInstance().isFilterValuePTA()) {
                AppData.getInstance().setFilterValuePTA(false);
                tv = ((TextView) tab.getCustomView().findViewById(R.id.tvTitle));
                iv = (ImageView) tab.getCustomView().findViewById(R.id.ivCategory);
                iv.clearColorFilter();
                categoryName = this.catalog.get(tab.getPosition()).getCatName();
                categoryViewPager.setCurrentItem(tab.getPosition(), true);
                Glide.with(mContext).load(this.catalog.get(tab.getPosition()).getCatImgActive()).into(iv);
                tv.setTextColor(ThemeUtils.getPrimaryColor(mContext));
                tabLayout.setSelectedTabIndicatorColor(ThemeUtils.getPrimaryColor(mContext));
                createTabs();
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.actionSearch);
        // The search item is inflated but hidden, so the actionSearch branch below runs only if it
        // is made visible elsewhere.
        searchItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.actionSearch: {
                startLocationIntent();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /*Add click listener for below view ids*/
    @Override
    public void onClick(View v) {
        // Every click here needs a connection; offline, the popup is shown and nothing else
        // happens.
        if (GlobalFunctions.isNetworkAvailable(this)) {
            switch (v.getId()) {
                case R.id.tvLocationName:
                case R.id.tvLocationCity:
                    startLocationIntent();
                    break;
                case R.id.rlexpress_tog:
                    // Flipping the stored state and setting the toggle fires onCheckedChanged,
                    // which applies the express filter.
                    showhidetooltip = !showhidetooltip;
                    toggleExpress.setChecked(showhidetooltip);
                    break;

            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void updateCartSeamlessView() {
        // Same cart bar refresh choice as in onResume, run after each cart change reported by the
        // fragments.
        if(SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext).equals("nudge_new")) {
            getCouponNudgeData();
        } else {
            GlobalFunctions.updateSeamlessCartView(null,null,null,tvCartQty, tvCartValue, null, llCartView,rllytCart);
        }
    }

    @Override
    public void updateCart(int quantity, @Nullable String productId, @Nullable CartData cartData) {
        // An item already in the local cart only has its quantity updated; a new item is added
        // first and then set to the quantity. The passed cartData gets the quantity in both cases.
        if (categoryListViewModel.getCartItemsCount() != 0 && categoryListViewModel.getCartItemById(productId) != null) {
            cartData.setQuantity(quantity);
            categoryListViewModel.updateQuantity(productId , quantity);
        } else {
            cartData.setQuantity(quantity);
            categoryListViewModel.addToCart(cartData);
            categoryListViewModel.updateQuantity(productId , quantity);
        }
    }

    @Override
    public void removeItemFromLocalCart(@Nullable String productId) {
        // A null id is ignored and the local cart is left unchanged.
        if (productId != null) {
            categoryListViewModel.deleteItemFromCart(productId);
        }
    }

    @Override
    public void updateQuantity(@Nullable String cartId, @Nullable String productId, int changedQuantity,
                               @Nullable String type, int position) {
        // Both server calls run only when the stored customer key check passes; otherwise the
        // change is dropped without a message.
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateQuantity(mContext, mContext, GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI.class), dialog , productId , changedQuantity ,type,"", null , this );
        }
    }

    @Override
    public void removeProduct(@Nullable String productId, int quantity, @Nullable String cartId, @Nullable String type) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.removeProduct(mContext,mContext, GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(CatalogAPI.class), dialog, productId , quantity, type);
        }
    }

    @Override
    public void currentState(boolean isChecked) {
        // Lets a fragment set the toggle from outside; this also fires onCheckedChanged and so
        // reloads products.
        if(toggleExpress != null) {
            toggleExpress.setChecked(isChecked);
        }
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        processResponse(apiResponse);
    }

    private void processResponse(ApiResponse apiResponse) {
        if(apiResponse != null) {
            // LOADING shows the shared dialog, SUCCESS and ERROR stop it; a null response is
            // ignored.
            if (apiResponse.getStatus() == STATUS.LOADING) {
                GlobalFunctions.startProgressDialog(dialog, "Please wait...");
            } else if(apiResponse.getStatus() == STATUS.SUCCESS) {
                GlobalFunctions.stopProgressDialog(dialog);
                // Results that arrive while the activity is finishing are dropped before any views
                // are touched.
                if(isFinishing()) return;

                if (apiResponse.getResult() instanceof LoyaltyResponse) {
                    handleLoyaltyResponse(apiResponse);
                } else if (apiResponse.getResult() instanceof  CategoryResponse) {
                    handleCatalogResponse(apiResponse);
                } else if (apiResponse.getResult() instanceof HubResponse) {
                    handleHubResponse(apiResponse);
                }

            } else if(apiResponse.getStatus() == STATUS.ERROR)  {
                GlobalFunctions.stopProgressDialog(dialog);
                // ERROR results carry a BaseException; network errors show a toast, auth errors
                // show one only for code 406 and then return, and no-internet errors show a
                // snackbar.
                BaseException resultException = (BaseException) apiResponse.getResult();
                if (resultException instanceof NetworkException) {
                    GlobalFunctions.showToastShort(this, ((NetworkException)apiResponse.getResult()).getLocalizedMessage());
                } else if (apiResponse.getResult() instanceof AuthException) {
                    AuthException authException = (AuthException) apiResponse.getResult();
                    if (authException.getExceptionCode() == 406) {
                        GlobalFunctions.showToastShort(this, authException.getLocalizedMessage());
                    }
                    return;
                } else if (apiResponse.getResult() instanceof NoInternetException){
                    GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                }

                // The exception's response object tells which request failed: a failed hub or
                // category request clears the stored hub id and shows the no-categories state.
                Object responseData = resultException.getResponseObject();
                if (responseData instanceof HubResponse) {
                    HubLiveDataObserver.getInstance().setHubId(this, "");
                    noCategoriesFound();
                    GlobalFunctions.stopProgressDialog(dialog);
                } else if (responseData instanceof CategoryResponse) {
                    noCategoriesFound();
                    catalog = new ArrayList<>();
                    HubLiveDataObserver.getInstance().setHubId(this, "");
                    GlobalFunctions.stopProgressDialog(dialog);
                    GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
                }
            }
        }
    }

    private void handleHubResponse(ApiResponse apiResponse) {
        HubResponse hubResponse = (HubResponse) apiResponse.getResult();
        // A null hub response clears the stored hub id; an empty hub id only shows the
        // no-categories state and keeps the stored id.
        if (hubResponse == null) {
            noCategoriesFound();
            HubLiveDataObserver.getInstance().setHubId(this, "");
        } else if (hubResponse.getHubId() == null || hubResponse.getHubId().isEmpty()) {
            noCategoriesFound();
        } else {
            HubLiveDataObserver.getInstance().setHubId(this, hubResponse.getHubId());
            // The geocoder-based city update runs only when a Geocoder backend is present on the
            // device; the city name is stored in preferences either way.
            if (Geocoder.isPresent()) {
                GlobalFunctions.setCurrentCityName(mContext, latitude, longitude, hubResponse.getCity_name());
            }
            SharedPrefsGetSet.setCityName(mContext, hubResponse.getCity_name());
            // A valid hub rebuilds the listing fragment so it loads products for the new location.
            setUpProductsFragment();
            AnalyticsGACleverTap.pushLocationChangeEvent(latitude + "", longitude + "", lastLocationName, locationName, hubResponse.getHubId(), hubResponse.getCity(), this);
            AnaFire.setUserPropertyLocation(!SharedPrefsGetSet.getLoginStatus(mContext) ? "false" : "true", hubResponse.getHubId(),String.valueOf(latitude + "," + longitude), hubResponse.getCity_name());
        }
    }

    private void handleCatalogResponse(ApiResponse apiResponse) {
        CategoryResponse successResponse = (CategoryResponse) apiResponse.getResult();
        // Only a status of "success", in any case, stores the categories, moves to the tab for
        // catId when one is set, and builds the tabs; any other status clears the catalog and
        // shows the no-categories state with a bad-network message.
        if (successResponse.getStatus().equalsIgnoreCase("success")) {
            if (successResponse.getStatus().equalsIgnoreCase("success")) {
                catalog = successResponse.getData();
                if (catId != null && !catId.isEmpty()) {
                    getPositionFromCategoryId(catId);
                }
                createTabs();
            } else {
                catalog = new ArrayList<>();
                noCategoriesFound();
                GlobalFunctions.snackMsg(mContext, successResponse.getMessage(), coordinatorLayout);
            }
        } else {
            noCategoriesFound();
            catalog = new ArrayList<>();
            GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
        }
    }

    private void handleLoyaltyResponse(ApiResponse apiResponse) {
        try {
            LoyaltyResponse responseLigaltyAPi = (LoyaltyResponse) apiResponse.getResult();
            // Only a 200 status updates the loyalty view model; other codes leave its earlier
            // values in place.
            if(responseLigaltyAPi.getStatusCode() == 200){
                loyaltyViewModel.getLoyaltyUserDetails().setValue(responseLigaltyAPi);
                if(responseLigaltyAPi.getData().getCartLoyalty() != null){
                    loyaltyViewModel.isLoyaltyAddedToCart = true;
                } else {
                    loyaltyViewModel.isLoyaltyAddedToCart = false;
                }

                loyaltyViewModel.isEligible = responseLigaltyAPi.getData().getIsEligible();
                // The expired flag changes only when subscribed-user details exist; otherwise it
                // keeps its last value.
                if(responseLigaltyAPi.getData().getSubscribedUser() != null) {
                    loyaltyViewModel.isExpired = responseLigaltyAPi.getData().getSubscribedUser().getExpired();
                }

                loyaltyViewModel.isSubscribed = responseLigaltyAPi.getData().isSubscribed();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void snackCustomMsg(final Context c, final String msg, final CoordinatorLayout coordinatorLayout) {
        try {
            // Indefinite length, so only the 5-second runnable below or a later call to dismiss
            // closes it; the field is overwritten, so earlier snackbars are no longer reachable
            // through it.
            snackbar = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE);

            Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
            TextView textView = snackBarView.findViewById(R.id.snackbar_text);
            // The default text view is hidden and the custom orange layout is inserted at index 0,
            // so the HTML message takes the snackbar's place.
            textView.setVisibility(View.INVISIBLE);
            snackBarView.setPadding(0, 0, 0, 0);

            snackBarView.setBackgroundColor(ContextCompat.getColor(c, R.color.colorOrange));
            LayoutInflater inflater = LayoutInflater.from(c);
            View snackView = inflater.inflate(R.layout.global_snackbar_image, null);
            snackView.setBackgroundColor(ContextCompat.getColor(c, R.color.colorOrange));
            ImageView imageView = (ImageView) snackView.findViewById(R.id.ivInfo);
            TextView textViewTop = (TextView) snackView.findViewById(R.id.tvSnackMsg);
            textViewTop.setText(Html.fromHtml(msg));
            textViewTop.setTextColor(Color.WHITE);
            snackBarView.addView(snackView, 0);
            snackbar.show();
            snackbar.getView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Runs once: the listener removes itself, then clears the layout behavior so
                    // the snackbar cannot be swiped away inside the CoordinatorLayout.
                    snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
                    ((CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams()).setBehavior(null);
                    return true;
                }
            });
            // Wait for 5 seconds and then dismiss the snackbar
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when it runs, so it dismisses whichever snackbar is current
                    // 5000 ms after this one was shown.
                    snackbar.dismiss();
                }
            }, 5000);
        } catch (Exception ignored) {
        }
    }

    @Subscribe
    public void onEvent(LoyaltyPlanSelectorPopup.MessageEventInCart msg) {
        msg.getMessage().equalsIgnoreCase("LoyaltyAddedToCart");
    }


    @Override
    public void onNewIntent(Intent intent) {
        // A new intent replaces this screen with a fresh instance carrying the new extras, because
        // onCreate is where the extras are read and the fragment built.
        Bundle extras = intent.getExtras();
        Intent i = new Intent(this, ViewAllProductsActivity.class);
        i.putExtras(extras);
        startActivity(i);
        finish();
        super.onNewIntent(intent);
    }

    private void callURLFilteredFragment(String filters) {
        // A non-empty filter switches to filtered mode: the flag is set, the container shown over
        // the hidden pager, and a ProductsFragment with the filter text is added; add stacks it on
        // top of anything already in the container instead of replacing it.
        if (filters != null && !TextUtils.isEmpty(filters)) {
            AnalyticsGACleverTap.pushFilteredCategoryViewedEvent(mContext, filters);
            AppData.getInstance().setFilterValuePTA(true);
            urlFilterContainer.setVisibility(View.VISIBLE);
            categoryViewPager.setVisibility(View.GONE);
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            ProductsFragment fragment = new ProductsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("filter_text", filters);
            fragment.setArguments(bundle);
            transaction.add(R.id.urlFilterContainer, fragment).commit();

        }
    }

    @Override
    public void displayMessage(String msg) {

    }

    @Override
    public void updateClusterMessage(String msg) {
    }

    @Override
    public void sendProductResponse(CartUpdateResponse response, CartData cartData) {
        try {
            float value = 0;
            // The logged value is the item's base price when the cart total is 0, otherwise the
            // cart total: a total of 0 and a base price of 49.0 gives 49.0, a total of 250 gives
            // 250.0.
            if ((Float.parseFloat(String.valueOf(categoryListViewModel.getCartTotal())) == 0.0)) {
                value = cartData.getBasePrice();
            } else {
                value = Float.parseFloat(String.valueOf(categoryListViewModel.getCartTotal()));
            }
            // Category name and id come from the server's product in the response and are copied
            // into cartData before it goes to the add-to-cart event.
            cartData.setCategoryName(response.getProduct().getCategoryName());
            cartData.setCategoryId(String.valueOf(response.getProduct().getCategory_id()));
            AnalyticsGACleverTap.sendProductAddedToCartevent(mContext, value, String.valueOf(categoryListViewModel.getCartTotal()), cartData, cartData.getQuantity(), "plp", "fbt", false, "",0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCartNotCleared() {

    }

    @Override
    public void sendPageHeaderInfo(HashMap<String, String> pageTitledetailsHashmap) {
        // An empty map leaves the header as it was; otherwise {Title: Fruits, ProdSize: 12} shows
        // "Fruits " and "(12 Items)".
        if (pageTitledetailsHashmap.size() > 0) {
            GlobalFunctions.viewVisible(rlBlockHeader, tvPageTitle, tvItemCount);
            tvPageTitle.setText(pageTitledetailsHashmap.get("Title") + " ");
            tvItemCount.setText("(" + pageTitledetailsHashmap.get("ProdSize") + " Items)");
        }
    }

    /**
     * Listing types matched by name against the PRODUCTVIEWTYPE extra; the adapter always tags its
     * pages with PRODUCT_TABS_VIEW.
     */
    public enum PRODUCTVIEWTYPE {
        PRODUCT_TABS_VIEW, PRODUCT_BLOCKS_VIEW, CONTINUE_SHOPPING_VIEW, PRODUCT_WIDGET_VIEW_ALL
    }

    /**
     * Pager adapter whose fragments are created up front by setupViewPager; getItem fills their
     * arguments from the current catalog only when the pager asks for them.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // With this behavior only the page on screen is resumed; neighbouring pages stay
            // started, so work done in a fragment's onResume runs for the visible page only.
            super(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            try {
                // In filtered mode a page gets only the filter text, if any; otherwise it gets the
                // category id, name and description for its index.
                if (AppData.getInstance().isFilterValuePTA()) {
                    if (filters != null && !TextUtils.isEmpty(filters)) {
                        bundle.putString("filter_text", filters);
                    }
                } else {
                    bundle.putInt("catId", catalog.get(position).getId());
                    bundle.putString("categoryName", catalog.get(position).getCatName());
                    bundle.putString("categoryDesc", catalog.get(position).getCatDesc());
                    bundle.putSerializable("PRODUCTVIEWTYPE", PRODUCTVIEWTYPE.PRODUCT_TABS_VIEW);
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            } catch (IndexOutOfBoundsException ignored) {
            } catch (NullPointerException ignored) {
            } catch (Exception ignored) {
            }

            // Any lookup failure above is swallowed, so the fragment is still returned, possibly
            // with an empty bundle.
            Fragment fragment = mFragmentList.get(position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager recreate every page when the data set changes, so
            // rebuilt tabs do not keep stale fragments.
            return POSITION_NONE;
        }
    }

    @Override
    public void updateCouponAndCartNudge() {
        // Asks the global view model for the listing page's nudge; the result reaches this screen
        // through the RxBus subscription in listenCouponNudgeData.
        globalViewModel.getCouponNudgeResponse(AppConstants.PRODUCT_LISTING_PAGE);
    }

    public void getCouponNudgeData() {
        CouponNudgeResponse couponNudgeResponse = SharedPrefsGetSet.getCouponNudgeData(mContext);
        // The stored nudge is used only with status "success", non-null data and a non-null
        // listing-page section; otherwise the cart bar is refreshed with no nudge.
        if(mContext != null && couponNudgeResponse != null && couponNudgeResponse.getStatus() != null
                && couponNudgeResponse.getStatus().equals("success") && couponNudgeResponse.getData() != null
                && couponNudgeResponse.getData().getPlp() != null) {
            GlobalFunctions.updateSeamlessCartView(couponView, couponAnimationView, couponNudgeResponse.getData().getPlp(), tvCartQty, tvCartValue, null, llCartView,rllytCart);

        } else {
            GlobalFunctions.updateSeamlessCartView(couponView, couponAnimationView,null, tvCartQty, tvCartValue, null, llCartView,rllytCart);
        }
    }

    public void listenCouponNudgeData() {
        // Drops any earlier subscription first, so each resume leaves exactly one listener.
        disposableCoupon.clear();
        RxBus.getInstance().listenCouponNudgeData().subscribe(new io.reactivex.rxjava3.core.Observer<CouponNudgeResponse>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposableCoupon.add(d);
            }

            @Override
            public void onNext(@NonNull CouponNudgeResponse o) {
                // Each emission re-reads the nudge stored in preferences instead of using the
                // emitted object.
                getCouponNudgeData();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On an error the cart bar is shown without a nudge.
                GlobalFunctions.updateSeamlessCartView(couponView, couponAnimationView, null, tvCartQty, tvCartValue, null, llCartView,rllytCart);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
