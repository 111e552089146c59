/*
 * Shows a tabbed product listing for one branch of a category tree and redirects itself when
 * launched from a category deeplink. onCreate fetches the full category tree through
 * CategoryViewModel. On the deeplink path it finds the requested id in the tree and starts a fresh
 * instance with computed position extras; otherwise initializeUI narrows the tree to one parent's
 * sub-categories (catalogList) and builds one tab and one ProductsFragment per entry.
 * positionValue holds the selected tab index and is shared by tab handling, data loading,
 * analytics and back navigation. The screen also drives the cart bar and coupon nudge, a location
 * change followed by a hub lookup, loyalty refreshes, and add-to-cart analytics fed by RxBus
 * events.
 */
package com.syrizo.catalog.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.syrizo.catalog.activity.home.CategoryViewModel;
import com.syrizo.catalog.activity.listing.ViewPagerAdapter;
import com.syrizo.catalog.adapter.FBTProductAdapter;
import com.syrizo.catalog.fragments.ProductsFragment;
import com.syrizo.catalog.fragments.ToolbarListingFragment;
import com.syrizo.catalog.migrationtokotlin.CartUtils;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CartUpdateResponse;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.CategoryResponse;
import com.syrizo.catalog.model.HubResponse;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.catalog.util.CartClearedListener;
import com.syrizo.catalog.util.CartOperationInterface;
import com.syrizo.catalog.util.CartSeamlessListener;
import com.syrizo.catalog.util.CouponResponseInterface;
import com.syrizo.catalog.util.EmptyCartDialogListener;
import com.syrizo.catalog.util.ProductApiResponseInterface;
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
import com.syrizo.productsdiscovery.plp.ui.fragments.ToolbarListingItemClickListener;
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData;
import com.syrizo.quickPick.adapter.ISendProductResponse;
import com.syrizo.reactNative.ReactNative;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Besides being the listing screen, the activity acts as the callback target for cart dialogs,
 * cart operations, connectivity changes, tab selection, the toolbar category dropdown and LiveData
 * API responses. Those responses all arrive through onChanged.
 */
@AndroidEntryPoint(BaseActivity.class)
public class ProductsTabActivity extends Hilt_ProductsTabActivity implements View.OnClickListener,
        EmptyCartDialogListener, CartClearedListener, ProductApiResponseInterface,
        TabLayout.OnTabSelectedListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, CartSeamlessListener, FBTProductAdapter.ProductsAdapterInterfaceFBT, ISendProductResponse, Observer<ApiResponse>, ToolbarListingItemClickListener, CartOperationInterface, CouponResponseInterface {
    /**
     * setFilterAnimationVisibleCount compares the stored tooltip count against this limit. With a
     * value of 1, the filter tooltip is flagged visible only on the first listing visit that
     * reaches that method.
     */
    public static final int FILTER_TOOLTIP_MAX_VISIBLE_COUNT = 1;
    public static final int FILTER_TOOLTIP_NUDGE_TIMEOUT = 5000;
    /**
     * Request code for the location search screen started in startLocationIntent. onActivityResult
     * acts only on results carrying this code.
     */
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 10101;
    /**
     * Static, so one value is shared by every instance of this screen. getCategoryId overwrites it
     * with the selected tab's id. The FBT add-to-cart observer splits it on a comma and reads the
     * first two parts as id and name.
     */
    public static String categoryId = "";
    public static String categoryName = "";
    public static String categoryNameS = "";
    /**
     * Shared across instances and replaced with a fresh empty list each time initializeUI runs, so
     * the FBT impression record starts over for every listing that is built.
     */
    public static ArrayList<String> pushImpArraySentFBT = new ArrayList<>();
    public static boolean isEventRequired = false;
    private static final String TAG = "ScreenProductCatalog";
    private static final String INTENT_KEY_API_PARAMS = "api_params";
    /**
     * These static location and identity values are refreshed from shared preferences in
     * initializeUI. The coordinates are refreshed again in onResume and onActivityResult, so they
     * follow the latest stored location for any code that reads them statically.
     */
    public static String macId;
    public static String deviceId;
    public static String authToken;
    public static float latitude;
    public static float longitude;
    /**
     * Injected through Hilt. The cart bar click handler uses it to open the cart screen once the
     * user is logged in.
     */
    @Inject
    public CartUtils cartUtils;
    /**
     * Its adapter is always a ViewPagerAdapter here. Several methods cast it and index its
     * fragment list with positionValue, so the fragment order must match catalogList.
     */
    @BindView(R.id.categoryViewPager)
    public CategoryViewPager categoryViewPager;
    @BindView(R.id.couponAnimationView)
    LottieAnimationView couponAnimationView;
    /**
     * Not bound by ButterKnife. initializeUI points it at either the L1_tabs or the L2_tabs view,
     * depending on viewTypeEnum, and hides the other view.
     */
    public TabLayout tabLayout;
    @BindView(R.id.toolbar_new)
    Toolbar toolbarNew;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.toolbar_listing)
    FrameLayout dropdownList;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.toolbarText)
    TextView toolbarText;
    @BindView(R.id.searchIcon)
    ImageView searchIcon;
    @BindView(R.id.ivListingArrow)
    ImageView ivListingArrow;
    public ImageView iv;
    @BindView(R.id.llCartView)
    LinearLayout llCartView;
    @BindView(R.id.rlGoToCart)
    RelativeLayout rlGoToCart;
    @BindView(R.id.tvCartQty)
    TextView tvCartQty;
    @BindView(R.id.tvCartValue)
    TextView tvCartValue;
    @BindView(R.id.rllytCart)
    RelativeLayout rllytCart;
    @BindView(R.id.NScroller)
    NestedScrollView NScroller;
    @BindView(R.id.urlFilterContainer)
    FrameLayout urlFilterContainer;
    @BindView(R.id.couponNudgeView)
    LinearLayout couponView;
    /**
     * catId is the category the screen currently targets. It comes from intent extras and changes
     * on tab selection. parentCategoryId falls back to catId in setupViewPager when no parent id
     * was passed.
     */
    public String catId, parentCategoryId, parentCategoryName;
    public String sectionTitle = "", sectionTitleForSegment = "";
    public String lastLocationName = "";
    public TextView tv;
    /**
     * True when the "isL2InL1" extra is set. In an L1 view this lets the "parentCategoryName"
     * extra override the section title as the parent name.
     */
    public boolean isL2InL1 = false;
    public String locationName;
    private TextView tvLocationName;
    private TextView tvLocationCity;
    /**
     * catalogList feeds the tabs, with one entry per tab and fragment. parentList holds the server
     * category tree, which may be narrowed to one entry's sub-categories, and it also backs the
     * toolbar dropdown.
     */
    public List<CategoryDatum> catalogList = new ArrayList<>();
    public List<CategoryDatum> parentList = new ArrayList<>();
    public List<ProductResponse> products = new ArrayList<>();
    /**
     * Filter and sub-attribute names copied in through the setters. They are passed unchanged to
     * the add-to-cart analytics in both RxBus observers.
     */
    public String cloneAppliedFilterNameList = "";
    public String cloneAppliedSubAttributeNameList = "";
    public String cartId = "";
    /**
     * The quantity, source flags, position and cart item below are set by other code just before
     * an add-to-cart event is emitted. Each observer reads them and then clears its own flag, so
     * one add produces one analytics call.
     */
    public int qtyAdded = 1;
    public boolean isProductAddedFromListing = false;
    public boolean isProductAddedFromFBT = false;
    public String clonedppagesourceinfo = "";
    /**
     * Page-source attribution values. previouspagesource and ppagesourceinfo come from the launch
     * extras, and they are handed to each ProductsFragment and to analytics.
     */
    public String hpWidgetId = "", previouspagesource, ppagesourceinfo, clickSource = "", clickSourceInfo = "";
    public int itemPositionAdded = 1;
    public CartData cartDataAdded = new CartData();
    private GlobalViewModel globalViewModel;
    /**
     * Starts from the "segment_position" extra, which defaults to 1 when absent.
     */
    private int impressionPosition = 1;

    public String getHpWidgetId() {
        return hpWidgetId;
    }

    public void setHpWidgetId(String hpWidgetId) {
        this.hpWidgetId = hpWidgetId;
    }

    public void setClickSource(String source) {
        clickSource = source;
    }

    public void setClickSourceInfo(String info) {
        clickSourceInfo = info;
    }

    public void setQtyAdded(int qtyAdded) {
        this.qtyAdded = qtyAdded;
    }

    public CartData getCartDataAdded() {
        return cartDataAdded;
    }

    public void setCartDataAdded(CartData cartDataAdded) {
        this.cartDataAdded = cartDataAdded;
    }

    public void setItemPositionAdded(int itemPositionAdded) {
        this.itemPositionAdded = itemPositionAdded;
    }

    /**
     * The stored value is only read when the next add-to-cart event arrives, so it must be set
     * before the item is added.
     */
    public void setCloneAppliedFilterNameList(String cloneAppliedFilterNameList) {
        this.cloneAppliedFilterNameList = cloneAppliedFilterNameList;
    }

    public void setCloneAppliedSubAttributeNameList(String cloneAppliedSubAttributeNameList) {
        this.cloneAppliedSubAttributeNameList = cloneAppliedSubAttributeNameList;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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

    public String getClonedppagesourceinfo() {
        return clonedppagesourceinfo;
    }

    public void setClonedppagesourceinfo(String clonedppagesourceinfo) {
        this.clonedppagesourceinfo = clonedppagesourceinfo;
    }

    public int getImpressionPosition() {
        return impressionPosition;
    }

    public void setImpressionPosition(int impressionPosition) {
        this.impressionPosition = impressionPosition;
    }

    /**
     * positionValue is the index of the selected tab in catalogList and in the adapter's fragment
     * list. count goes from 0 to 1 once the dropdown fragment has been added, which switches
     * showHideCategoryDropDown from add to attach/detach.
     */
    private int positionValue, count = 0;
    public String filters = "";
    public String deeplinkApiParams = "";
    /**
     * Set in the deeplink fallback when a "CardName" extra exists. With FLAG_ACTIVITY_SINGLE_TOP
     * the relaunch can reach this same instance through onNewIntent, where initializeUI reads the
     * flag to disable the dropdown arrow.
     */
    private boolean isivListingArrowHidden = false;
    /**
     * Target rotation for the dropdown arrow. It ends at 180 while the dropdown is open and 0
     * while it is closed.
     */
    private float rotationAngle = 0;
    private ProgressDialog dialog;
    private Context mContext;
    public int notificationCount = 0;
    public int unreadLocalNotificationCount = 0;
    public int totalNotificationCount = 0;
    public List<NotificationData> notifications = new ArrayList<>();
    /**
     * Cart bar click. It first records the cart as the page source and moves the current
     * ppagesourceinfo into clonedppagesourceinfo before overwriting it with "empty", so the
     * earlier value stays available. Logged-out users get the login popup instead of the cart
     * screen.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.llCartView) {
                previouspagesource = AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_CART();
                clonedppagesourceinfo = ppagesourceinfo;
                ppagesourceinfo = "empty";
                CategoryListAnalyticsHelper.logCheckoutEvent(mContext, "listingpage");
                if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                    GlobalFunctions.openLoginPopup(ProductsTabActivity.this, "cart", "", "");
                } else {
                    cartUtils.startCartActivity(mContext);
                }
            }
        }
    };
    private CleverTapAPI cleverTapDefaultInstance;
    private CategoryListViewModel categoryListViewModel;
    private CategoryViewModel categoryViewModel;
    /**
     * Used only for the category dropdown transactions in showHideCategoryDropDown. It finds the
     * fragment again by the "listingFragment" tag.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private Snackbar snackbar;
    private boolean showhidetooltip;
    /**
     * Defaults to the L1 layout. The "viewType" extra overwrites it, and onNewIntent resets it
     * before rebuilding the UI.
     */
    private ViewTypeEnum viewTypeEnum = ViewTypeEnum.VIEW_TYPE_L1_CATEGORY;
    private int parentPosition;
    private LoyaltyViewModel loyaltyViewModel;
    /**
     * Each disposable set is cleared before its RxBus stream is subscribed again and cleared in
     * onStop. Repeated onResume calls therefore never leave duplicate subscribers.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private CompositeDisposable disposableFBT = new CompositeDisposable();

    /**
     * Counts how many times the filter tooltip was allowed and stores whether it may show now.
     * Example with a limit of 1: a stored count of 0 becomes 1 and visibility is set true; on the
     * next call the count 1 is not below 1, so visibility is set false.
     */
    private void setFilterAnimationVisibleCount() {
        int nudgeCount = SharedPrefsGetSet.getFilterTooltipCount(mContext);
        if (nudgeCount < FILTER_TOOLTIP_MAX_VISIBLE_COUNT) {
            nudgeCount++;
            SharedPrefsGetSet.setFilterTooltipCount(mContext, nudgeCount);
            SharedPrefsGetSet.setFilterTooltipVisibility(mContext, true);
        } else {
            SharedPrefsGetSet.setFilterTooltipVisibility(mContext, false);
        }
    }

    /**
     * setContentView must run before ButterKnife.bind so that the bound views exist. The view
     * models and launch extras are read before the category tree is requested. Deeplinks with
     * network access take the redirect branch, which never builds tabs in this instance. Every
     * other launch goes to the branch that ends in initializeUI.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        setContentView(R.layout.catalog_activity_products_tabs);
        ButterKnife.bind(this);
        isivListingArrowHidden = false;
        mContext = ProductsTabActivity.this;
        dialog = new ProgressDialog(mContext);
        AppManager.getAppManager().addActivity(this);
        SharedPrefsGetSet.setRefreshLocation(mContext, 0);
        setSupportActionBar(toolbarNew);
        // toolbarText is looked up again inside the toolbar, replacing the ButterKnife binding
        // with the view found under toolbarNew.
        toolbarText = toolbarNew.findViewById(R.id.toolbarText);
        categoryListViewModel = new ViewModelProvider(this).get(CategoryListViewModel.class);
        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        globalViewModel = new ViewModelProvider(this).get(GlobalViewModel.class);
        Intent intent = getIntent();
        // Page-source defaults are "others" and "" when the extras are missing, so later analytics
        // always get a string for these fields.
        previouspagesource = getIntent().getExtras().getString("previouspagesource", "others");
        ppagesourceinfo = getIntent().getExtras().getString("ppagesourceinfo", "");
        impressionPosition = getIntent().getIntExtra("segment_position", 1);
        hpWidgetId = getIntent().getExtras().getString(AnalyticsParamConstants.Companion.getHP_WIDGET_ID_KEY(), "");
        locationName = SharedPrefsGetSet.getLocationName(mContext);
        latitude = SharedPrefsGetSet.getLatitude(mContext);
        longitude = SharedPrefsGetSet.getLongitude(mContext);
        boolean isFromDeeplink = intent.getBooleanExtra("is_category_deeplink", false);
        // The redirect path requires both a connection and the "is_category_deeplink" flag. The
        // instances this path launches do not carry that flag, so they take the normal branch.
        if (GlobalFunctions.isNetworkAvailable(this) && isFromDeeplink) {
            categoryViewModel.getAllCategory().observe(this, response -> {
                // LOADING emissions are ignored. Only SUCCESS with a "success" status continues,
                // and ERROR just stops the progress dialog.
                if (response.getStatus() != STATUS.LOADING) {
                    if (response.getStatus() == STATUS.SUCCESS) {
                        CategoryResponse categoryResponse = (CategoryResponse) response.getResult();
                        if (!isFinishing()) {
                            if (response.getResult() instanceof CategoryResponse && categoryResponse.getStatus().equalsIgnoreCase("success")) {
                                if (categoryResponse.getStatus().equalsIgnoreCase("success")) {
                                    parentList = categoryResponse.getData();
                                    try {
                                        // A failure while annotating category levels is only
                                        // logged, so the tree is still used as received.
                                        categoryViewModel.add_category_level_in_category_list(parentList);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (parentList != null && parentList.size() > 0) {
                                        try {
                                            // Checks the extras in priority order: "isFilter",
                                            // then the API-params key, then a bare "category_id".
                                            // Each branch sets catId and hands it to
                                            // openActivityFromCategoryId, which starts the
                                            // matching listing.
                                            if (intent.hasExtra("isFilter")) {
                                                filters = intent.getStringExtra("filters");
                                                catId = intent.getStringExtra("category_id");
                                                openActivityFromCategoryId(catId);
                                            } else if (intent.hasExtra(INTENT_KEY_API_PARAMS)) {
                                                deeplinkApiParams = intent.getStringExtra(INTENT_KEY_API_PARAMS);
                                                catId = intent.getStringExtra("category_id");
                                                openActivityFromCategoryId(catId);
                                            } else if (intent.hasExtra("category_id")) {
                                                catId = intent.getStringExtra("category_id");
                                                if (!TextUtils.isEmpty(catId)) {
                                                    openActivityFromCategoryId(catId);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Runs independently of the block above. A "position"
                                        // extra picks the top-level entry at that index and
                                        // redirects to it. An index outside parentList throws, and
                                        // the catch here absorbs it.
                                        try {
                                            if (intent != null && intent.hasExtra("position")) {
                                                positionValue = intent.getIntExtra("position", 0);
                                                catId = String.valueOf(parentList.get(positionValue).getId());
                                                if (!TextUtils.isEmpty(catId)) {
                                                    openActivityFromCategoryId(catId);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    } else if (response.getStatus() == STATUS.ERROR) {
                        GlobalFunctions.stopProgressDialog(dialog);
                    }
                }
            });
        } else {
            // Normal path. Only SUCCESS emissions are handled, and each one stops the progress
            // dialog before the tree is used.
            categoryViewModel.getAllCategory().observe(this, response -> {
                if (response.getStatus() == STATUS.SUCCESS) {
                    GlobalFunctions.stopProgressDialog(dialog);
                    CategoryResponse categoryResponse = (CategoryResponse) response.getResult();
                    if (!isFinishing()) {
                        if (response.getResult() instanceof CategoryResponse && categoryResponse.getStatus().equalsIgnoreCase("success")) {
                            if (categoryResponse.getStatus().equalsIgnoreCase("success")) {
                                parentList = categoryResponse.getData();
                                try {
                                    categoryViewModel.add_category_level_in_category_list(parentList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (intent != null) {
                                    if (intent.hasExtra("viewType")) {
                                        viewTypeEnum = (ViewTypeEnum) intent.getSerializableExtra("viewType");
                                    }
                                }
                                // For an L2 view, parentList is replaced by the sub-categories of
                                // one top-level entry. That entry comes from the
                                // "l2ClickedPosition" extra, or from looking up "category_id" when
                                // the extra is -1. Example: category_id "12" at index 3 gives
                                // clickedPos 3, so parentList becomes entry 3's sub-category list.
                                if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L2_CATEGORY) {
                                    int clickedPos=intent.getIntExtra("l2ClickedPosition",-1);
                                    if(clickedPos==-1){
                                        if (intent.hasExtra("category_id")) {
                                            catId = intent.getStringExtra("category_id");
                                            clickedPos = getPositionFromParentList(catId);
                                        }
                                    }
                                    parentList = parentList.get(clickedPos).getSubCategoriesList();
                                }
                                // initializeUI reads the launch intent here. Later calls from
                                // onNewIntent pass the new intent instead.
                                if (parentList != null) {
                                    initializeUI(getIntent());
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Listens for listing add-to-cart events whose payload is "id,name". Example: "45,Fruits" sets
     * the category id to 45 and the name to Fruits on cartDataAdded. The id held before the
     * overwrite is kept and sent as previousCategoryId. Events that arrive while
     * isProductAddedFromListing is false are ignored.
     */
    private void initAddToCartObserver() {
        disposable.clear();
        RxBus.getInstance().listenAddToCart().subscribe(new io.reactivex.rxjava3.core.Observer<String>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull String categoryId) {
                if (isProductAddedFromListing) {
                    // This is the same object as cartDataAdded, not a copy, so the category
                    // changes below stay on the stored item.
                    CartData cartData = cartDataAdded;
                    String addedCategory[] = categoryId.split(",");
                    String previousCategoryId = cartData.getCategoryId();
                    cartData.setCategoryId(addedCategory[0]);
                    cartData.setCategoryName(addedCategory[1]);
                    AnalyticsManager.Companion.productAddedToCart(mContext, cartData.getBasePrice(), String.valueOf(categoryListViewModel.getCartTotal()), cartData, qtyAdded, "listingpage", false, previousCategoryId, itemPositionAdded, cloneAppliedFilterNameList, cloneAppliedSubAttributeNameList, cartId, "", false, null, null, null, false, "", "NA", "NA", new GrossEventData());
                    isProductAddedFromListing = false;
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * FBT counterpart of the listing observer. The event carries its own CartData, but the
     * category id and name are taken by splitting the static categoryId on a comma. Click source
     * and click source info come from the setters, and the FBT flag is cleared after one report.
     */
    private void initAddToCartObserverFBT() {
        disposableFBT.clear();
        RxBus.getInstance().listenAddToCartFBT().subscribe(new io.reactivex.rxjava3.core.Observer<CartData>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                disposableFBT.add(d);
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull CartData cartData) {
                if (isProductAddedFromFBT) {
                    String addedCategory[] = categoryId.split(",");
                    cartData.setCategoryId(addedCategory[0]);
                    cartData.setCategoryName(addedCategory[1]);
                    AnalyticsManager.Companion.productAddedToCart(mContext, cartData.getBasePrice(), String.valueOf(categoryListViewModel.getCartTotal()), cartData, qtyAdded, clickSource, false, clickSourceInfo, itemPositionAdded, cloneAppliedFilterNameList, cloneAppliedSubAttributeNameList, cartId, "", false, null, null, null, false, "", "NA", "NA", new GrossEventData());
                    isProductAddedFromFBT = false;
                }
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the screen from an intent. It sets the toolbar title and arrow state, refreshes the
     * static location and identity values, reads the view type and parent extras, and chooses the
     * tab layout. Tabs are built only when the intent carries both "id" and "position"; otherwise
     * only the click listeners and the tooltip state are set up.
     */
    private void initializeUI(@Nullable android.content.Intent
                                      intent) {
        if (intent != null) {
            String sectionTitle = intent.getStringExtra("sectionTitle");
            toolbarText.setText(sectionTitle);
            GlobalFunctions.viewVisible(toolbarText, ivListingArrow);

            // A hidden arrow also disables the title, so neither view can open the category
            // dropdown.
            if (isivListingArrowHidden) {
                toolbarText.setEnabled(false);
                toolbarText.setClickable(false);
                ivListingArrow.setEnabled(false);
                ivListingArrow.setClickable(false);
                ivListingArrow.setVisibility(View.GONE);
                GlobalFunctions.viewVisible(toolbarText);
            } else {
                GlobalFunctions.viewVisible(toolbarText, ivListingArrow);
                toolbarText.setEnabled(true);
                toolbarText.setClickable(true);
                ivListingArrow.setEnabled(true);
                ivListingArrow.setClickable(true);
            }
        }
        pushImpArraySentFBT = new ArrayList<>();
        pushImpArraySentFBT.clear();
        toolbarNew.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        macId = SharedPrefsGetSet.getMacId(mContext);
        authToken = SharedPrefsGetSet.getAuthToken(mContext);
        locationName = SharedPrefsGetSet.getLocationName(mContext);
        latitude = SharedPrefsGetSet.getLatitude(mContext);
        longitude = SharedPrefsGetSet.getLongitude(mContext);

        if (intent != null) {
            if (intent.hasExtra("viewType")) {
                viewTypeEnum = (ViewTypeEnum) intent.getSerializableExtra("viewType");
            }
        }
        if (intent != null) {
            if (intent.hasExtra("parentPosition")) {
                // The int extra is stored boxed, which is why it can be read back through
                // getSerializableExtra and cast to Integer.
                parentPosition = (Integer) intent.getSerializableExtra("parentPosition");
            }
        }
        if (intent != null) {
            if (intent.hasExtra("parentCategoryId")) {
                parentCategoryId = intent.getStringExtra("parentCategoryId");
            }
        }
        if (intent != null) {
            if (intent.hasExtra(INTENT_KEY_API_PARAMS)) {
                deeplinkApiParams = intent.getStringExtra(INTENT_KEY_API_PARAMS);
            }
        }
        // L1 views use the L1_tabs strip and L2 views use L2_tabs. The unused strip is set to
        // GONE, so only one is ever shown.
        if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
            findViewById(R.id.L2_tabs).setVisibility(View.GONE);
            tabLayout = findViewById(R.id.L1_tabs);
        } else {
            findViewById(R.id.L1_tabs).setVisibility(View.GONE);
            tabLayout = findViewById(R.id.L2_tabs);
        }
        if (tabLayout != null) {
            tabLayout.setVisibility(View.VISIBLE);
        }
        // An id of "-1" means the tab index comes straight from "position". Any other id becomes
        // catId, and getPositionFromCategoryId later turns it into the tab index.
        if (intent != null && intent.hasExtra("id") && intent.hasExtra("position")) {
            String catIdId = intent.getStringExtra("id");
            if (catIdId.equalsIgnoreCase("-1")) {
                positionValue = intent.getIntExtra("position", 0);
                "#Position intent ".concat(String.valueOf(positionValue));
            } else {
                catId = intent.getStringExtra("id");
            }
            if (intent.hasExtra("sectionTitle")) {
                sectionTitle = intent.getStringExtra("sectionTitle");
                parentCategoryName = intent.getStringExtra("sectionTitle");
                sectionTitleForSegment = sectionTitle;
            }
            try {
                // parentCategoryName starts as the section title. L2 views, and L1 views flagged
                // isL2InL1, replace it with the "parentCategoryName" extra when that extra is
                // present.
                if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L2_CATEGORY && intent.hasExtra("parentCategoryName")) {
                    parentCategoryName = intent.getStringExtra("parentCategoryName");
                }
                if (intent.hasExtra("isL2InL1")) {
                    isL2InL1 = intent.getBooleanExtra("isL2InL1", false);
                }
                if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L1_CATEGORY && isL2InL1) {
                    if (intent.hasExtra("parentCategoryName")) {
                        parentCategoryName = intent.getStringExtra("parentCategoryName");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The tabs are the sub-categories of parentList[parentPosition]. Example: if that
            // entry's children have ids 7, 9 and 11 and catId is "9", getPositionFromCategoryId
            // sets positionValue to 1. An L2 view not opened from a deeplink first sets catId to
            // the parent entry's own id.
            if (parentList != null && parentList.size() > 0) {
                catalogList = parentList.get(parentPosition).getSubCategoriesList();
                try {
                    categoryViewModel.add_All_Category(parentList.get(parentPosition));
                    if (viewTypeEnum==ViewTypeEnum.VIEW_TYPE_L2_CATEGORY && !intent.hasExtra("isFromDeeplink")) {
                            if(viewTypeEnum==ViewTypeEnum.VIEW_TYPE_L2_CATEGORY)
                            catId = parentList.get(parentPosition).getId().toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (catId != null && !catId.isEmpty()) {
                    getPositionFromCategoryId(catId);
                }
            }
            createTabs();
        }
        // The listeners and the loyalty view model are set up on every call, including calls where
        // no tabs were built.
        GlobalFunctions.checkInternet(this);
        toolbarText.setOnClickListener(this);
        ivListingArrow.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        llCartView.setOnClickListener(onClickListener);
        loyaltyViewModel = ViewModelProviders.of(this).get(LoyaltyViewModel.class);
        setFilterAnimationVisibleCount();
    }

    /**
     * Searches top-level entries, their sub-categories and those sub-categories' own
     * sub-categories for the id, and returns true on the first match. Empty ids return false.
     * Non-numeric ids fail in Integer.valueOf, the catch absorbs the exception, and the method
     * returns false.
     */
    private boolean isCategoryFoundInCategoryTree(String categoryId) {
        try {
            if (!TextUtils.isEmpty(categoryId)) {
                int catIdFromDeepLink = Integer.valueOf(categoryId);

                for (CategoryDatum categoryL1 : parentList) {
                    if (categoryL1.getId() == catIdFromDeepLink) {
                        return true;
                    } else {
                        if (categoryL1.getSubCategoriesList() != null && categoryL1.getSubCategoriesList().size() > 0) {
                            for (CategoryDatum categoryL2 : categoryL1.getSubCategoriesList()) {
                                if (categoryL2.getId() == catIdFromDeepLink) {
                                    return true;
                                } else {
                                    if (categoryL2.getSubCategoriesList() != null && categoryL2.getSubCategoriesList().size() > 0) {
                                        for (CategoryDatum categoryL3 : categoryL2.getSubCategoriesList()) {
                                            if (categoryL3.getId() == catIdFromDeepLink) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Depth-first search of parentList that counts positions at each level. A top-level match
     * launches an L1 view. A second-level match with more than one child launches an L2 view
     * scoped to its parent; otherwise it launches an L1 view. A third-level match launches an L2
     * view positioned on it. Example: the second child of the third top-level entry, having three
     * children, launches L2 with position 1 and parent position 1.
     */
    private void openActivityFromCategoryId(String catId) {

        if (!TextUtils.isEmpty(catId)) {
            int catIdFromDeepLink = Integer.valueOf(catId);
            int position = 0;
            for (CategoryDatum categoryL1 : parentList) {
                if (categoryL1.getId() == catIdFromDeepLink) {
                    openProductsTabActivityForDeeplink(categoryL1, position, position, categoryL1.getId(), (ArrayList<CategoryDatum>) parentList, ViewTypeEnum.VIEW_TYPE_L1_CATEGORY);
                    return;
                } else {
                    if (categoryL1.getSubCategoriesList() != null && categoryL1.getSubCategoriesList().size() > 0) {
                        int childPosition = 0;
                        for (CategoryDatum categoryL2 : categoryL1.getSubCategoriesList()) {
                            if (categoryL2.getId() == catIdFromDeepLink) {
                                if (categoryL2.getSubCategoriesList() != null && categoryL2.getSubCategoriesList().size() > 1) {
                                    // Narrow the parent list to the sub categories of the matched L1 category
                                    parentList = parentList.get(position).getSubCategoriesList();
                                    openProductsTabActivityForDeeplink(categoryL2, childPosition, childPosition, categoryL1.getId(), categoryL1.getSubCategoriesList(), ViewTypeEnum.VIEW_TYPE_L2_CATEGORY);
                                } else {
                                    openProductsTabActivityForDeeplink(categoryL2, childPosition, position, categoryL1.getId(), (ArrayList<CategoryDatum>) parentList, ViewTypeEnum.VIEW_TYPE_L1_CATEGORY);
                                }
                                return;
                            } else {
                                if (categoryL2.getSubCategoriesList() != null && categoryL2.getSubCategoriesList().size() > 0) {
                                    int childL3Position = 0;
                                    for (CategoryDatum categoryL3 : categoryL2.getSubCategoriesList()) {
                                        if (categoryL3.getId() == catIdFromDeepLink) {
                                            // Narrow the parent list to the sub categories of the matched L1 category
                                            parentList = parentList.get(position).getSubCategoriesList();
                                            openProductsTabActivityForDeeplink(categoryL3, childL3Position, childPosition, categoryL1.getId(), categoryL1.getSubCategoriesList(), ViewTypeEnum.VIEW_TYPE_L2_CATEGORY);
                                            return;
                                        }
                                        childL3Position += 1;
                                    }
                                }
                            }
                            childPosition += 1;
                        }
                    }
                }
                position += 1;
            }
            // Reached only when no level matched. It launches a single-tab listing for the id and
            // passes the title from the "CardName" extra when present, or a fixed default title.
            // The synthetic category uses the catId field, which every caller here sets to the
            // argument before calling.
            if (!TextUtils.isEmpty(catId)) {

                Intent intent = new Intent(this, ProductsTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle = new Bundle();
                intent.putExtra("id", catId);
                intent.putExtra("parentCategoryId", catId);
                intent.putExtra("parentCategoryName", parentCategoryName);
                intent.putExtra("position", 0);
                if (getIntent() != null && getIntent().getExtras().containsKey("CardName")) {
                    String cardName = getIntent().getStringExtra("CardName") + " ";
                    if (!TextUtils.isEmpty(cardName)) {
                        intent.putExtra("sectionTitle", cardName);
                    } else
                        intent.putExtra("sectionTitle", "Acme Foods");

                    isivListingArrowHidden = true;
                } else {
                    intent.putExtra("sectionTitle", "Acme Foods");
                }
                parentList = new ArrayList<>();
                // The one-entry list holds the id, the static categoryName and the subtitle "All",
                // and it is passed on as the "categories" extra.
                CategoryDatum category = new CategoryDatum();
                category.setId(Integer.parseInt(this.catId));
                category.setCatName(categoryName);
                category.setSubTitle("All");
                parentList.add(category);
                intent.putParcelableArrayListExtra("categories", (ArrayList<? extends Parcelable>) parentList);

                intent.putExtra("viewType", ViewTypeEnum.VIEW_TYPE_L1_CATEGORY);
                intent.putExtra("isFromDeeplink", true);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                noCategoriesFound();
            }
        }
    }

    /**
     * Converts a matched category into launch extras. The section title is the subtitle of
     * categoryList[parentPosition]. The parent id is the passed top-level id when the item has a
     * positive parentId, otherwise the item's own id. L2 launches add "l2ClickedPosition", which
     * the new instance's onCreate uses to narrow its tree.
     */
    private void openProductsTabActivityForDeeplink(CategoryDatum l2Item, int position, int parentPosition, int parentCategoryId, ArrayList<CategoryDatum> categoryList, ViewTypeEnum viewTypeEnum) {
        Intent intent = new Intent(this, ProductsTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        intent.putExtra("position", position);
        intent.putExtra("parentPosition", parentPosition);
        intent.putExtra("id", l2Item.getId().toString());
        intent.putExtra("sectionTitle", categoryList.get(parentPosition).getSubTitle());
        if(l2Item.getParentId()>0){
        intent.putExtra("parentCategoryId", String.valueOf(parentCategoryId));
        }
        else{
            intent.putExtra("parentCategoryId", String.valueOf(l2Item.getId()));
        }
        if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L2_CATEGORY) {
            intent.putExtra("l2ClickedPosition",parentPosition);
            intent.putExtra("parentCategoryName", parentCategoryName);
        }
        intent.putExtra("viewType", viewTypeEnum);
        // Filters and API params are forwarded only when non-empty, so the new instance's
        // setupViewPager receives them with the category.
        if (!TextUtils.isEmpty(filters)) {
            intent.putExtra("filters", filters);
        }
        if (!TextUtils.isEmpty(deeplinkApiParams)) {
            intent.putExtra(INTENT_KEY_API_PARAMS, deeplinkApiParams);
        }
        // In initializeUI this extra stops an L2 view from replacing catId with the parent id, so
        // the deeplinked category remains the one positioned.
        intent.putExtra("isFromDeeplink", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows the popup again for as long as the device is still offline when the previous popup
     * closes.
     */
    @Override
    public void onNoInternetDialogClose() {
        if (!GlobalFunctions.isNetworkAvailable(this)) {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * The progress helpers are skipped once the activity is finishing or destroyed, so no dialog
     * is started or stopped on a window that is going away.
     */
    public void showProgress() {
        //Only while the activity is still alive
        if (!isFinishing() && !isDestroyed()) {
            GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        }
    }

    public void hideProgress() {
        //Only while the activity is still alive
        if (!isFinishing() && !isDestroyed()) {
            GlobalFunctions.stopProgressDialog(dialog);
        }
    }

    /**
     * Loads products into the fragment at positionValue after passing it the current page-source
     * values, so its analytics use them. Nothing happens before the adapter is set.
     */
    public void loaddata() {
        if (categoryViewPager.getAdapter() != null) {
            ProductsFragment pf = (ProductsFragment) ((ViewPagerAdapter) categoryViewPager.getAdapter()).getFragmentList().get(positionValue);
            if (pf != null) {
                pf.setPreviouspagesource(previouspagesource);
                pf.setPpagesourceinfo(ppagesourceinfo);
                pf.loadProducts();
            }
        }
    }

    /**
     * Both labels are limited to 19 characters by the helper. An empty name falls back to the
     * stored location name, and the city always comes from the stored UI city name.
     */
    private void setToolbarTitle(String locationName) {
        if (!locationName.isEmpty()) {
            "Location : ".concat(String.valueOf(locationName));
            tvLocationName.setText(locationName);
            GlobalFunctions.setMaxLenghtOnTextView(tvLocationName, locationName, 19);
            GlobalFunctions.setMaxLenghtOnTextView(tvLocationCity, SharedPrefsGetSet.getUiCityName(mContext), 19);
        } else {
            "Location : ".concat(String.valueOf(locationName));
            GlobalFunctions.setMaxLenghtOnTextView(tvLocationName, SharedPrefsGetSet.getLocationName(mContext), 19);
            GlobalFunctions.setMaxLenghtOnTextView(tvLocationCity, SharedPrefsGetSet.getUiCityName(mContext), 19);
        }
    }

    /**
     * Only a lost connection is handled: the progress dialog stops and the no-internet popup is
     * shown. Any exception from either call is swallowed.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        //Only while the activity is still alive
        if (!isFinishing() && !isDestroyed()) {
            if (!isConnected) {
                try {
                    GlobalFunctions.stopProgressDialog(dialog);
                    PopupDialogs.noInternetPopup(mContext);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * The pager and tabs are built only for a live activity with a non-empty catalogList. The nav
     * drawer menu item is added in every case.
     */
    private void createTabs() {
        if (!isFinishing() && !isDestroyed()) {
            if (catalogList != null && catalogList.size() > 0) {
                "#Position createTabs()".concat(String.valueOf(positionValue));
                rlEmpty.setVisibility(View.GONE);
                setupViewPager(categoryViewPager);
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(categoryViewPager);
                    setupTabIcons();
                }
            }
        }
        super.addMenuItemInNavMenuDrawer();
    }

    /**
     * Gives each tab a custom view. L1 tabs get a rectangle with the category image, and the tab
     * at positionValue gets the selected background. L2 tabs get text with a themed indicator. The
     * whole strip is hidden when catId is not in the category tree or when there is only one tab.
     */
    private void setupTabIcons() {
        try {
            if (catalogList != null && catalogList.size() > 0) {
                tabLayout.setVisibility(View.VISIBLE);
                GlobalFunctions.setTabLayoutMode(tabLayout, catalogList.size());
                if (isCategoryFoundInCategoryTree(catId)) {
                    tabLayout.setVisibility((catalogList.size() == 1) ? View.GONE : View.VISIBLE);
                } else {
                    tabLayout.setVisibility(View.GONE);
                }
                int i = 0;
                for (CategoryDatum category : catalogList) {
                    tabLayout.setBackgroundColor(getColor(R.color.white));
                    View view;
                    if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
                        view = LayoutInflater.from(this).inflate(R.layout.category_tab_rectangle_tab, null);
                        tabLayout.setPadding(0, 2, 0, 2);
                        tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
                        if (i == positionValue) {
                            ConstraintLayout parent_layout = view.findViewById(R.id.tab_item_parent_layout);
                            parent_layout.setBackground(ContextCompat.getDrawable(this, R.drawable.category_tab_selected_rectange_bg));
                        }
                    } else {
                        tabLayout.setSelectedTabIndicatorHeight(4);
                        tabLayout.setPadding(0, 30, 0, 0);
                        view = LayoutInflater.from(this).inflate(R.layout.category_tab_text, null);
                        tabLayout.setTabIndicatorFullWidth(false);
                        tabLayout.setSelectedTabIndicatorHeight(2);
                        tabLayout.setSelectedTabIndicatorColor(ThemeUtils.getPrimaryColor(this));
                    }
                    TextView tabTitle = view.findViewById(R.id.tabTitle);
                    ImageView tabImage = view.findViewById(R.id.tabImage);

                    if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
                        Glide.with(mContext).load(category.getCatImg()).placeholder(R.drawable.category_placeholder_l1).fallback(R.drawable.category_fallback_l1).into(tabImage);
                    }
                    // Short L2 names are padded to widen their tabs. Example: "Tea" (3 characters)
                    // becomes four spaces, "Tea", four spaces. "Bread" (5 characters) gets two
                    // spaces on each side. Names of six or more characters are unchanged.
                    String subCategoryName = category.getSubTitle();
                    if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L2_CATEGORY) {
                        if (subCategoryName.length() < 4) {
                            subCategoryName = "    " + subCategoryName + "    ";
                        } else if (subCategoryName.length() < 6) {
                            subCategoryName = "  " + subCategoryName + "  ";
                        }
                    }
                    tabTitle.setText(subCategoryName);
                    // i advances only after a custom view is attached. The check below therefore
                    // compares against positionValue + 1 to bold the tab just set at
                    // positionValue. Example: positionValue 2 bolds the third tab.
                    if (tabLayout.getTabCount() > i) {
                        tabLayout.getTabAt(i).setCustomView(view);
                        i = i + 1;
                    }
                    try {
                        if (i == positionValue + 1) {
                            tabTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                            tabTitle.setTypeface(tabTitle.getTypeface(), Typeface.BOLD);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                categoryViewPager.setCurrentItem(positionValue);
                tabLayout.setOnTabSelectedListener(this);
                tabLayout.setSmoothScrollingEnabled(true);
                // The tab is selected 100 ms later, after the listener is installed, so the
                // selection reaches onTabSelected and loads that tab's products.
                Handler handler = new Handler(Looper.getMainLooper());
                if (tabLayout.getTabAt(positionValue) != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tabLayout.getTabAt(positionValue).select();
                        }
                    }, 100);
                }
                "#Position setUpTab ".concat(String.valueOf(positionValue));
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the empty view and hides the tabs, while still setting an adapter for the current
     * catalogList. It then reports a location error whose text joins name and coordinates, for
     * example "Home Lat:12.5 Lon:77.25 - NoService". Failures in either step are swallowed.
     */
    private void noCategoriesFound() {
        if (!isFinishing() && !isDestroyed()) {
            try {
                rlEmpty.setVisibility(View.VISIBLE);
                if (tabLayout != null) {
                    tabLayout.setVisibility(View.GONE);
                }
                setupViewPager(categoryViewPager);
                if (tabLayout != null) {
                    tabLayout.setupWithViewPager(categoryViewPager);
                }
            } catch (Exception e) {
            }
            try {
                GlobalFunctions.stopProgressDialog(dialog);
                String sl = locationName + " Lat:" + latitude + " Lon:" + longitude + " - NoService";
                Bundle catParams = new Bundle();
                catParams.putString("Loc:", sl);
                AnalyticsFireBase.fireGenericEvent("LocationError", catParams);
                AnalyticsGACleverTap.setGAEvent("LocationError", "Error", "Loc: " + sl);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds one ProductsFragment per catalogList entry, each with its index and the page-source
     * values. Example: three sub-categories give fragments at positions 0, 1 and 2.
     * parentCategoryId falls back to catId, no adapter is set while both are null, and an
     * IllegalStateException from the fragment manager is swallowed.
     */
    private void setupViewPager(ViewPager categoryViewPager) {
        try {
            Boolean isFilterData = getIntent().hasExtra("isFilter");
            if (parentCategoryId == null) {
                parentCategoryId = catId;
            }
            if (parentCategoryId != null) {
                ViewPagerAdapter cvpa = new ViewPagerAdapter(getSupportFragmentManager(), catalogList, isFilterData, catId, positionValue, filters, parentCategoryId, sectionTitle, deeplinkApiParams);
                "".concat(String.valueOf(" catalog size ").concat(String.valueOf(catalogList.size())));
                int childPosition = 0;

                for (CategoryDatum category : catalogList) {
                    ProductsFragment pf = new ProductsFragment();
                    pf.setPreviouspagesource(previouspagesource);
                    pf.setPpagesourceinfo(ppagesourceinfo);
                    pf.setFragmentPosition(childPosition);
                    cvpa.addFrag(pf, category.getCatName());
                    childPosition += 1;
                }
                categoryViewPager.setAdapter(cvpa);
            }
        } catch (IllegalStateException i) {
            "".concat(String.valueOf(i));
        }
    }

    /**
     * Matches by string form of the id. When nothing matches, positionValue keeps its previous
     * value.
     */
    private void getPositionFromCategoryId(String cat) {
        int i = 0;
        for (CategoryDatum category : catalogList) {
            if ((String.valueOf(category.getId()).equals(cat))) {
                positionValue = i;
                "#Position from getPosition-Category Id ".concat(String.valueOf(cat));
                break;
            } else {
                i += 1;
            }
        }
    }

    /**
     * Returns the index of the first entry whose id equals cat, or 0 when none does. An unknown id
     * therefore selects the first top-level entry.
     */
    private int getPositionFromParentList(String cat) {
        int i = 0;
        for (i = 0; i < parentList.size(); i++) {
            if ((String.valueOf(parentList.get(i).getId()).equals(cat))) {
                return i;
            }
        }
        return 0;

    }

    /**
     * All three extras must be present. The coordinates and name are then stored, and the previous
     * name is kept for the location-change analytics in handleHubResponse. The catalog is emptied,
     * and the hub lookup result comes back through onChanged to processResponse.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("latitude") && data.hasExtra("longitude") && data.hasExtra("locationName")) {
                    latitude = data.getFloatExtra("latitude", 0);
                    longitude = data.getFloatExtra("longitude", 0);
                    SharedPrefsGetSet.setLatitude(mContext, latitude);
                    SharedPrefsGetSet.setLongitude(mContext, longitude);

                    lastLocationName = locationName;
                    locationName = data.getStringExtra("locationName");
                    GlobalFunctions.storeLocation(mContext, latitude, longitude, locationName);
                    SharedPrefsGetSet.setLocationChanged(mContext, 1);
                    catalogList.clear();
                    categoryListViewModel.getHub(latitude, longitude).observe(this, this);
                } else
                    GlobalFunctions.snackMsg(mContext, "Unable to fetch location. Please try again", coordinatorLayout);
            }

        }
    }

    /**
     * A non-empty cart shows a confirmation dialog with this activity as listener instead of
     * opening location search. An empty cart opens the search screen for a result.
     */
    private void startLocationIntent() {
        int cartQty = categoryListViewModel.getCartItemsCount();
        if (cartQty > 0) {
            PopupDialogs.createAndShowAlertDialog(mContext, this);
        } else {
            AnalyticsGACleverTap.setGAEvent("SL-Product listing page - Change Address", "Click");
            Intent intent = GlobalFunctions.getLocationSearchPageIntent(mContext, "");
            if (intent != null)
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        }
    }

    @Override
    public void onCartCleared() {
        GlobalApiCalls.clearCart(mContext);
    }

    /**
     * The refresh-location flag is reset to 0 before the search opens again, so a single cleared
     * cart reopens location search only once.
     */
    @Override
    public void onServerCartCleared() {
        if (SharedPrefsGetSet.getRefreshLocation(mContext) == 1 && SharedPrefsGetSet.getRefreshProductCatalog(mContext) != 1) {
            SharedPrefsGetSet.setRefreshLocation(mContext, 0);
            startLocationIntent();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus registration here is paired with unregister in onStop. Registering twice
        // without an unregister in between makes EventBus throw.
        EventBus.getDefault().register(this);
        AnalyticsFireBase.fireScreenEvent(this, TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Released while not visible; onResume registers this screen again.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    /**
     * Each visit re-subscribes the RxBus streams that onStop cleared and re-attaches the
     * connectivity listener. It consumes the one-shot loyalty and catalog refresh flags, returns
     * the pager to positionValue and redraws the cart bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        initAddToCartObserver();
        initAddToCartObserverFBT();
        listenCouponNudgeData();
        SyrizoApplication.getInstance().setConnectivityListener(this);
        if (AppData.getInstance().isLoyaltyAddToCart()) {
            categoryListViewModel.getUserDetails().observe(this, this);
            AppData.getInstance().setLoyaltyAddToCart(false);
        }
        locationName = SharedPrefsGetSet.getLocationName(mContext);
        latitude = SharedPrefsGetSet.getLatitude(mContext);
        longitude = SharedPrefsGetSet.getLongitude(mContext);
        // The flag is cleared before syncing so the refresh runs once. It sets the general catalog
        // refresh flag, then syncs the cart and repeats the hub lookup when online.
        if (SharedPrefsGetSet.getRefreshProductCatalog(mContext) == 1) {
            SharedPrefsGetSet.setRefreshProductCatalog(mContext, 0);
            SharedPrefsGetSet.setRefreshCatalog(mContext, 1);
            if (GlobalFunctions.isNetworkAvailable(this)) {
                GlobalApiCalls.syncCart(mContext, this, dialog);
                categoryListViewModel.getHub(latitude, longitude).observe(this, this);
            } else
                PopupDialogs.noInternetPopup(mContext);
        }
        categoryViewPager.setCurrentItem(positionValue);

        // Only the "nudge_new" experience goes through the stored coupon nudge data. Any other
        // value shows the plain cart bar.
        String couponExperience = SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext);
        if(couponExperience.equals("nudge_new")){
            getCouponNudgeData("onResume");
        }else {
            GlobalFunctions.updateSeamlessCartView(null, null, null, tvCartQty, tvCartValue, null, llCartView, rllytCart);
        }

        // Coming from home, a product page or search marks the next screen's source as this
        // listing with the current category id. Any other origin resets the source to "others"
        // with an empty info value.
        if (AppData.getInstance().getPreviousPageSource().equalsIgnoreCase(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_HOME()) || AppData.getInstance().getPreviousPageSource().equalsIgnoreCase(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_PRODUCT_PAGE()) || AppData.getInstance().getPreviousPageSource().equalsIgnoreCase(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_SEARCH())) {
            AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
            AppData.getInstance().setPreviousPageSourceInfo(getCategoryId());
        } else {
            AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_OTHERS());
            AppData.getInstance().setPreviousPageSourceInfo(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_EMPTY());
        }
    }

    /**
     * The event payload is not used. Each emission re-reads the stored nudge data instead, and a
     * stream error falls back to the cart bar without a coupon.
     */
    private void listenCouponNudgeData() {
        disposableCoupon.clear();
        RxBus.getInstance().listenCouponNudgeData().subscribe(new io.reactivex.rxjava3.core.Observer<CouponNudgeResponse>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                disposableCoupon.add(d);
            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull CouponNudgeResponse couponNudgeResponse) {
                getCouponNudgeData("onNext");
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                GlobalFunctions.updateSeamlessCartView(couponView, couponAnimationView, null, tvCartQty, tvCartValue, null, llCartView, rllytCart);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Declared after its first use, but field initializers run at construction, so the set exists
     * before onResume subscribes.
     */
    private CompositeDisposable disposableCoupon = new CompositeDisposable();

    /**
     * A stored response with status "success" and a plp section refreshes the current fragment's
     * coupon view and the cart bar with that section. Every other case shows the cart bar without
     * a coupon. Nudge analytics are sent only for calls tagged "onNext" or "onResume".
     */
    private void getCouponNudgeData(String from) {
        CouponNudgeResponse response = SharedPrefsGetSet.getCouponNudgeData(mContext);

        if(response!=null && response.getStatus()!=null && response.getStatus().equals("success")) {
            if (response.getData().getPlp() != null) {
                if (categoryViewPager.getAdapter() != null) {
                    ProductsFragment pf = (ProductsFragment) ((ViewPagerAdapter) categoryViewPager.getAdapter()).getFragmentList().get(positionValue);
                    if (pf != null) {
                        pf.updateCouponView();
                    }
                }
                if(from.equals("onNext") || from.equals("onResume"))
                    AnalyticsManager.Companion.sendNudgeEvent(mContext, "plp", response.getData().getPlp().getCouponCode(), response.getData().getPlp().isCouponApplicable(), "", 0, 0, 0);
                GlobalFunctions.updateSeamlessCartView(couponView, couponAnimationView, response.getData().getPlp(), tvCartQty, tvCartValue, null, llCartView, rllytCart);
            } else {
                GlobalFunctions.updateSeamlessCartView(couponView, couponAnimationView, null, tvCartQty, tvCartValue, null, llCartView, rllytCart);
            }
        }else {
            GlobalFunctions.updateSeamlessCartView(couponView, couponAnimationView, null, tvCartQty, tvCartValue, null, llCartView, rllytCart);
        }
    }

    @Override
    public void updateCouponAndCartNudge() {
        globalViewModel.getCouponNudgeResponse(AppConstants.PRODUCT_LISTING_PAGE);
    }

    /**
     * Clears all three RxBus subscriptions and unregisters from EventBus, mirroring onResume and
     * onStart. hpWidgetId is reset so the home widget attribution is not reused after the screen
     * is left.
     */
    @Override
    public void onStop() {
        super.onStop();
        disposable.clear();
        disposableFBT.clear();
        hpWidgetId = "";
        disposableCoupon.clear();
        EventBus.getDefault().unregister(this);
        try {
            if (categoryViewPager.getAdapter() != null) {
                ProductsFragment pf = (ProductsFragment) ((ViewPagerAdapter) categoryViewPager.getAdapter()).getFragmentList().get(positionValue);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog before the window goes away avoids a leaked-window error.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        CancelableCallback.cancel(TAG);
    }

    /**
     * Resets the PTA filter flag and records this listing, with the selected tab's id, as the next
     * screen's previous page source. It then finishes directly; any index error while reading the
     * tab is only logged.
     */
    @Override
    public void onBackPressed() {
        if (AppData.getInstance().isFilterValuePTA()) {
            AppData.getInstance().setFilterValuePTA(false);
        }
        try {
            AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
            if (catalogList != null && catalogList.size() > 0) {
                AppData.getInstance().setPreviousPageSourceInfo(catalogList.get(positionValue).getId() + "");
                int nextPosition = positionValue >= catalogList.size() ? catalogList.size() : positionValue;
                AppData.getInstance().setPreviousPageSourceInfo(catalogList.get(nextPosition).getId() + "");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finish();
    }

    /**
     * Syncs the cart with the server when online, or shows the no-internet popup, then closes any
     * custom snackbar and redraws the cart bar.
     */
    @Override
    public void productRemoved(String msg, String productId) {

        if (!TextUtils.isEmpty(msg)) {
            GlobalFunctions.snackMsg(mContext, msg, coordinatorLayout);
        }
        if (GlobalFunctions.isNetworkAvailable(this)) {
            GlobalApiCalls.syncCart(mContext, this, dialog);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        updateCartSeamlessView();
    }

    @Override
    public void dismissMsg() {
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void notifyOutOfStock(String msg) {
        GlobalFunctions.snackMsgText(mContext, msg, coordinatorLayout);
    }

    /**
     * A non-empty message shows the custom orange snackbar, replacing the stored one. An empty
     * message dismisses the current one. The cart bar is redrawn either way.
     */
    @Override
    public void productAdded(String msg, String productId) {
        "msg ".concat(String.valueOf(msg));
        if (!msg.isEmpty()) {
            snackCustomMsg(mContext, msg, coordinatorLayout);
        } else {
            if (snackbar != null && snackbar.isShown()) {
                snackbar.dismiss();
            }
        }
        updateCartSeamlessView();
    }

    /**
     * Selecting a tab whose category has sub-categories opens a new instance in the L2 view and
     * returns early. Otherwise it updates catId, styling, analytics and page source, and loads
     * that tab's fragment. Example: selecting a "Dairy" tab with three children launches L2, with
     * l2ClickedPosition set to parentCategoryId's index in parentList.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        previouspagesource = AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING();
        try {
            int tabPosition = (tab != null && tab.getPosition() > -1) ? tab.getPosition() : 0;
            if (this.catalogList.get(tabPosition).getSubCategoriesList() != null && this.catalogList.get(tabPosition).getSubCategoriesList().size() > 0) {
                Intent intent = new Intent(this, ProductsTabActivity.class);
                intent.putExtra("parentPosition", tabPosition - 1);
                intent.putExtra("position", 0);
                intent.putExtra("parentCategoryId", parentCategoryId);
                intent.putExtra("parentCategoryName", parentCategoryName);
                intent.putExtra("id", this.catalogList.get(tab.getPosition()).getId().toString());
                intent.putExtra("sectionTitle", this.catalogList.get(tab.getPosition()).getSubTitle());
                intent.putExtra("ppagesourceinfo", catId);
                intent.putExtra("previouspagesource", AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
                if (this.catalogList.get(tab.getPosition()).getSubCategoriesList() != null && this.catalogList.get(tab.getPosition()).getSubCategoriesList().size() > 0) {
                    intent.putExtra("l2ClickedPosition", getPositionFromParentList(parentCategoryId));
                    intent.putExtra("viewType", ViewTypeEnum.VIEW_TYPE_L2_CATEGORY);
                } else {
                    intent.putExtra("viewType", ViewTypeEnum.VIEW_TYPE_L1_CATEGORY);
                }
                intent.putExtra("api_params", deeplinkApiParams);
                startActivity(intent);
                return;
            } else {
                if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
                    sectionTitleForSegment = this.catalogList.get(tab.getPosition()).getCatName();
                    catId = String.valueOf(this.catalogList.get(tab.getPosition()).getId());
                    "Print tab view = ".concat(String.valueOf(tab.toString()));
                    // L1 tabs show selection through the rectangle background. onTabUnselected
                    // restores the plain background on the tab being left.
                    ConstraintLayout parent_layout = tab.getCustomView().findViewById(R.id.tab_item_parent_layout);
                    parent_layout.setBackground(ContextCompat.getDrawable(this, R.drawable.category_tab_selected_rectange_bg));
                }
                tv = tab.getCustomView().findViewById(R.id.tabTitle);
                iv = tab.getCustomView().findViewById(R.id.tabImage);

                categoryViewPager.setVisibility(View.VISIBLE);
                urlFilterContainer.setVisibility(View.GONE);
                // Set before loaddata below, which reads positionValue to find the fragment for
                // this tab.
                positionValue = tab.getPosition();

                "#Position onTabSelected ".concat(String.valueOf(positionValue));
                AnalyticsGACleverTap.pushCategoryNavigationViewedEvent(mContext, this.catalogList.get(tab.getPosition()), "category_page");

                AnalyticsFireBase.fireCategoryViewedEvent(mContext, catalogList.get(positionValue));
                AnalyticsGACleverTap.setScreenName("ScreenProductCatalog - " + catalogList.get(tab.getPosition()).getCatName());
                "TabSelected ".concat(String.valueOf(catalogList.get(tab.getPosition()).getCatName()));
                categoryName = this.catalogList.get(tab.getPosition()).getCatName();

                tv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
                if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L2_CATEGORY) {
                    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorRed));
                    catId = String.valueOf(this.catalogList.get(tab.getPosition()).getId());
                    sectionTitleForSegment = this.catalogList.get(tab.getPosition()).getCatName();
                    tabLayout.setSelectedTabIndicatorColor(ThemeUtils.getPrimaryColor(mContext));
                }
                CategoryListAnalyticsHelper.categoryClickEvents(mContext, catalogList, tab,
                        !TextUtils.isEmpty(sectionTitle) ? sectionTitle : "", positionValue);
                AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
                AppData.getInstance().setPreviousPageSourceInfo(catalogList.get(tab.getPosition()).getId() + "");

                String catName = catalogList.get(tab.getPosition()).getCatName();
                // A fragment with catalog data loads products; one without shows its empty view.
                if (categoryViewPager.getAdapter() != null) {
                    ProductsFragment pf = (ProductsFragment) ((ViewPagerAdapter) categoryViewPager.getAdapter()).getFragmentList().get(tab.getPosition());
                    if (pf != null && pf.catalogData != null) {
                        loaddata();
                    } else {
                        pf.visibleEmptyView();
                    }
                }
                // Once the user changes tabs, later events are no longer attributed to the home
                // widget that opened the screen.
                hpWidgetId = "";
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so a leaf tab sends this viewed event even if an earlier step
        // failed. The L2 branch returned before reaching it.
        if (catalogList != null && catalogList.size() > 0) {
            AnalyticsGACleverTap.pushCategoryViewedEvent(mContext, catalogList.get(tab.getPosition()), sectionTitle);
        }


    }

    /**
     * Restores the unselected look: plain background for L1, grey text and normal typeface, and
     * the category image reloaded after clearing any colour filter. The PTA filter flag is also
     * reset.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (!isFinishing() && tab != null && tab.getCustomView() != null) {
            try {
                if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
                    ConstraintLayout parent_layout = tab.getCustomView().findViewById(R.id.tab_item_parent_layout);
                    parent_layout.setBackground(ContextCompat.getDrawable(this, R.drawable.category_tab_rectangle_bg));
                }
                AppData.getInstance().setFilterValuePTA(false);
                "TabUnSelected ".concat(String.valueOf(catalogList.get(tab.getPosition()).getCatName()));
                tv = tab.getCustomView().findViewById(R.id.tabTitle);
                iv = tab.getCustomView().findViewById(R.id.tabImage);
                if (iv != null) {
                    iv.clearColorFilter();
                    Glide.with(this).load(catalogList.get(tab.getPosition()).getCatImg()).placeholder(R.drawable.category_placeholder_l1).fallback(R.drawable.category_fallback_l1).into(iv);
                }
                if (viewTypeEnum == ViewTypeEnum.VIEW_TYPE_L1_CATEGORY) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.color_grey));
                } else {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.greyLightDark_2));
                }
                tv.setTypeface(Typeface.create(tv.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The search item is inflated but hidden, so the location path in onOptionsItemSelected runs
     * only if something makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem item = menu.findItem(R.id.actionSearch);
        item.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.actionSearch) {
            startLocationIntent();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Nothing is handled offline except showing the popup. The title and arrow toggle the category
     * dropdown. The search icon opens the search screen, reporting catId or, when empty,
     * parentCategoryId as the click source info.
     */
    @Override
    public void onClick(View view) {
        if (GlobalFunctions.isNetworkAvailable(ProductsTabActivity.this)) {
            switch (view.getId()) {
                case R.id.toolbarText:
                case R.id.ivListingArrow:
                    onBackgroundClick(view);
                    break;
                case R.id.searchIcon:
                    ReactNative.Builder builder = new ReactNative.Builder("Search");
                    builder.setPreviousPageSource("listingpage");
                    builder.setPreviousPageSourceInfo(SchemaNameConstants.Companion.getSEARCH_CLICKED());
                    Intent intent = builder.intent(ProductsTabActivity.this);
                    if (!TextUtils.isEmpty(catId)) {
                        AnaFire.searchClicked("listingpage", ProductsTabActivity.this);
                        AnalyticsManager.Companion.sendGenericEventsForClickSourceAndInfo(ProductsTabActivity.this, SchemaNameConstants.Companion.getSEARCH_CLICKED(), "listingpage", catId);
                    } else {
                        AnaFire.searchClicked("listingpage", ProductsTabActivity.this);
                        AnalyticsManager.Companion.sendGenericEventsForClickSourceAndInfo(ProductsTabActivity.this, SchemaNameConstants.Companion.getSEARCH_CLICKED(), "listingpage", parentCategoryId);
                    }
                    startActivity(intent);
                    break;
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onBackgroundClick(@NonNull View view) {
        showHideCategoryDropDown();
    }

    /**
     * Method to show the Category dropdown or hide the category dropdown on clicking the toolbar arrow icon
     */
    private void showHideCategoryDropDown() {
        Fragment listingFragment;
        if (count == 0) {
            if (parentList != null && parentList.size() > 0) {
                listingFragment = new ToolbarListingFragment(parentList);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ((ToolbarListingFragment) listingFragment).setOnToolbarListingClickListener(this);
                transaction.add(R.id.toolbar_listing, listingFragment, "listingFragment").commit();
                count++;
            }
            if (!TextUtils.isEmpty(catId)) {
                AnalyticsManager.Companion.sendGenericEventsForPageSourceAndInfo(ProductsTabActivity.this, SchemaNameConstants.Companion.getCATEGORYLIST_VIEWED(), "listingpage", catId);
            } else {
                AnalyticsManager.Companion.sendGenericEventsForPageSourceAndInfo(ProductsTabActivity.this, SchemaNameConstants.Companion.getCATEGORYLIST_VIEWED(), "listingpage", parentCategoryId);
            }

        } else {
            listingFragment = fragmentManager.findFragmentByTag("listingFragment");
            if (listingFragment != null) {
                if (listingFragment.isVisible()) { /*dropdowm is visible*/
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.detach(listingFragment);
                    transaction.commit();
                    rotationAngle = 180;
                    ((ToolbarListingFragment) listingFragment).animateLayout(View.GONE);
                } else { /*Dropdown is not visible*/
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.attach(listingFragment);
                    transaction.commit();
                    rotationAngle = 0;
                    if (!TextUtils.isEmpty(catId)) {
                        AnalyticsManager.Companion.sendGenericEventsForPageSourceAndInfo(ProductsTabActivity.this, SchemaNameConstants.Companion.getCATEGORYLIST_VIEWED(), "listingpage", catId);
                    } else {
                        AnalyticsManager.Companion.sendGenericEventsForPageSourceAndInfo(ProductsTabActivity.this, SchemaNameConstants.Companion.getCATEGORYLIST_VIEWED(), "listingpage", parentCategoryId);
                    }

                    ((ToolbarListingFragment) listingFragment).animateLayout(View.VISIBLE);
                }
            }
        }
        rotationAngle = rotationAngle == 0 ? 180 : 0;
        ivListingArrow.animate().rotation(rotationAngle).setDuration(200).setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Sends the click analytics, closes the dropdown and starts a new instance for the chosen
     * category. Items at the L2 level open an L2 view and forward this intent's
     * "l2ClickedPosition". All other items open an L1 view with API params cleared, marked
     * isL2InL1 when they have a positive parentId. Any exception is swallowed.
     */
    @Override
    public void onItemClick(@NotNull View v, int position, @NotNull CategoryDatum
            categoryData, @NotNull ViewTypeEnum viewType) {
        try {
            if (GlobalFunctions.isNetworkAvailable(this)) {
                if (!TextUtils.isEmpty(catId)) {
                    AnalyticsManager.Companion.sendCategoryClickedEvent(ProductsTabActivity.this, SchemaNameConstants.Companion.getCATEGORYLIST_CLICKED(), "listingpage", catId, "click", categoryData.getId().toString(), categoryData.getCatName().toString());
                } else {
                    AnalyticsManager.Companion.sendCategoryClickedEvent(ProductsTabActivity.this, SchemaNameConstants.Companion.getCATEGORYLIST_CLICKED(), "listingpage", parentCategoryId, "click", categoryData.getId().toString(), categoryData.getCatName().toString());
                }
                showHideCategoryDropDown();
                hpWidgetId = "";
                Intent intent = new Intent(this, ProductsTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (categoryData.getContainingLevel() == categoryViewModel.getLEVEL_L2_CATEGORY()) {
                    intent.putExtra("parentPosition", position);
                    intent.putExtra("position", 0);
                    intent.putExtra("l2ClickedPosition", getIntent().getIntExtra("l2ClickedPosition", -1));
                    if(categoryData.getParentId()>0){
                        intent.putExtra("parentCategoryId", parentCategoryId);
                    }
                    else{
                        intent.putExtra("parentCategoryId", String.valueOf(categoryData.getId()));
                    }
                    intent.putExtra("parentCategoryName", parentCategoryName);// setting category name of parent category as well
                    intent.putExtra("id", categoryData.getId().toString());
                    intent.putExtra("sectionTitle", categoryData.getSubTitle());
                    intent.putExtra("viewType", ViewTypeEnum.VIEW_TYPE_L2_CATEGORY);
                } else {
                    intent.putExtra("viewType", ViewTypeEnum.VIEW_TYPE_L1_CATEGORY);
                    intent.putExtra("id", categoryData.getId().toString());
                    if(categoryData.getParentId()>0 ){
                        intent.putExtra("parentCategoryId", parentCategoryId);
                        intent.putExtra("isL2InL1", true);
                    }
                    else{
                        intent.putExtra("parentCategoryId", String.valueOf(categoryData.getId()));
                        intent.putExtra("isL2InL1", false);
                    }
                    intent.putExtra("parentCategoryName", parentCategoryName);// setting category name of parent category as well
                    intent.putExtra("sectionTitle", categoryData.getSubTitle());
                    intent.putExtra("position", 0);
                    intent.putExtra("parentPosition", position);
                    deeplinkApiParams = "";
                    intent.putExtra("api_params", "");
                }
                startActivity(intent);

            } else {
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            "".concat(String.valueOf(e));
        } catch (NullPointerException e) {
            "".concat(String.valueOf(e));
        } catch (Exception e) {
            "".concat(String.valueOf(e));
        }
    }

    /**
     * Tagging the call "updateCartSeamlessView" keeps getCouponNudgeData from sending nudge
     * analytics on every cart change.
     */
    @Override
    public void updateCartSeamlessView() {
        String couponExperience = SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext);
        if(couponExperience.equals("nudge_new")){
            getCouponNudgeData("updateCartSeamlessView");
        }else {
            GlobalFunctions.updateSeamlessCartView(null, null, null, tvCartQty, tvCartValue, null, llCartView, rllytCart);
        }
    }

    /**
     * An item counts as new when the cart is empty or has no entry for the id; it is added and
     * then given the quantity. An existing item only has its quantity updated. In both cases
     * cartData carries the new quantity.
     */
    @Override
    public void updateCart(int quantity, @Nullable String id, @Nullable CartData cartData) {
        if (categoryListViewModel.getCartItemsCount() == 0 || categoryListViewModel.getCartItemById(id) == null) {
            cartData.setQuantity(quantity);
            categoryListViewModel.addToCart(cartData);
            categoryListViewModel.updateQuantity(id, quantity);
        } else {
            cartData.setQuantity(quantity);
            categoryListViewModel.updateQuantity(id, quantity);
        }
    }

    @NonNull
    @Override
    public CartData getCartItemById(@NonNull String productId) {
        return null;
    }

    @Override
    public void removeItemFromLocalCart(@Nullable String id) {
        categoryListViewModel.deleteItemFromCart(id);
    }

    /**
     * The server call is made only when the customer key check passes. The cartId and position
     * arguments are not forwarded.
     */
    @Override
    public void updateQuantity(@Nullable String cartId, @Nullable String productId, int newQty, @Nullable String type, int position) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateQuantity(mContext, ProductsTabActivity.this, GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI.class), dialog, productId, newQty, type, "", null, this);
        }
    }

    /**
     * Uses the cached API client, unlike updateQuantity, and likewise runs only after the customer
     * key check.
     */
    @Override
    public void removeProduct(@Nullable String productId, int quantity, @Nullable String cartId, @Nullable String type) {
        if (GlobalFunctions.checkCustomerKey(mContext))
            GlobalApiCalls.removeProduct(mContext, ProductsTabActivity.this, GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(CatalogAPI.class), dialog, productId, quantity, type);
    }


    public float getCartTotal() {
        return 0;
    }

    @Override
    public void onCartNotCleared() {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void updateClusterMessage(String message) {

    }

    /**
     * Shared observer for the hub lookup and the user-details request. Both are registered with
     * this activity as observer, so every emission goes through processResponse.
     */
    @Override
    public void onChanged(ApiResponse apiResponse) {
        processResponse(apiResponse);
    }

    /**
     * LOADING shows the progress dialog. SUCCESS dispatches on the result type, ignoring
     * CategoryResponse. ERROR treats the result as a BaseException, shows a message for network,
     * auth (code 406 only) or no-internet errors, and returns early on auth errors. Otherwise a
     * failed hub or category response clears the hub id and shows the empty state.
     */
    private void processResponse(ApiResponse apiResponse) {
        if (apiResponse == null) {
            return;
        }
        if (apiResponse.getStatus() == STATUS.LOADING) {
            GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        } else if (apiResponse.getStatus() == STATUS.SUCCESS) {
            GlobalFunctions.stopProgressDialog(dialog);
            if (!isFinishing()) {
                if (apiResponse.getResult() instanceof LoyaltyResponse) {
                    handleLoyaltyResponse(apiResponse);
                } else if (apiResponse.getResult() instanceof CategoryResponse) {
                } else if (apiResponse.getResult() instanceof HubResponse) {
                    handleHubResponse(apiResponse);
                }
            }
        } else if (apiResponse.getStatus() == STATUS.ERROR) {
            GlobalFunctions.stopProgressDialog(dialog);
            BaseException baseException = (BaseException) apiResponse.getResult();
            if (baseException instanceof NetworkException) {
                GlobalFunctions.showToastShort(this, ((NetworkException) apiResponse.getResult()).getLocalizedMessage());
            } else if (apiResponse.getResult() instanceof AuthException) {
                AuthException exceptionData = ((AuthException) apiResponse.getResult());
                if (exceptionData.getExceptionCode() == 406) {
                    GlobalFunctions.showToastShort(this, exceptionData.getLocalizedMessage());
                }
                return;
            } else if (apiResponse.getResult() instanceof NoInternetException) {
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
            }
            Object responseObject = baseException.getResponseObject();
            if (responseObject instanceof HubResponse) {
                HubLiveDataObserver.getInstance().setHubId(this, "");
                noCategoriesFound();
                GlobalFunctions.stopProgressDialog(dialog);
            } else if (responseObject instanceof CategoryResponse) {
                noCategoriesFound();
                catalogList = new ArrayList<>();
                HubLiveDataObserver.getInstance().setHubId(this, "");
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.snackMsg(mContext, mContext.getResources().getString(R.string.badNetwork), coordinatorLayout);
            } else if (responseObject instanceof LoyaltyResponse) {

            }
        }
    }

    /**
     * A non-empty hub id is stored, together with the city name, and a location-change event is
     * sent that pairs lastLocationName with the new name. An empty hub id shows the empty state. A
     * null body also clears the stored hub id.
     */
    private void handleHubResponse(ApiResponse apiResponse) {
        HubResponse data = (HubResponse) apiResponse.getResult();
        if (data != null) {
            if (data.getHubId() != null && !data.getHubId().isEmpty()) {
                HubLiveDataObserver.getInstance().setHubId(this, data.getHubId());
                if (Geocoder.isPresent()) {
                    GlobalFunctions.setCurrentCityName(mContext, latitude, longitude, data.getCity_name());
                }
                SharedPrefsGetSet.setCityName(mContext, data.getCity_name());
                AnalyticsGACleverTap.pushLocationChangeEvent("" + latitude, "" + longitude, lastLocationName, locationName, data.getHubId(), data.getCity(), this);
                String loginStatus = SharedPrefsGetSet.getLoginStatus(mContext) ? "true" : "false";
                AnaFire.setUserPropertyLocation(loginStatus, data.getHubId(), String.valueOf(latitude + "," + longitude), data.getCity_name());
            } else
                noCategoriesFound();
        } else {
            noCategoriesFound();
            HubLiveDataObserver.getInstance().setHubId(this, "");
        }
    }

    /**
     * Only status code 200 updates the loyalty view model. isExpired changes only when a
     * subscribed user is present, so otherwise it keeps its previous value. Any exception,
     * including a missing data object, is logged and ignored.
     */
    private void handleLoyaltyResponse(ApiResponse apiResponse) {
        try {
            LoyaltyResponse loyaltyResponse = (LoyaltyResponse) apiResponse.getResult();
            if (loyaltyResponse.getStatusCode() == 200) {
                loyaltyViewModel.getLoyaltyUserDetails().setValue(loyaltyResponse);
                if (loyaltyResponse.getData().getCartLoyalty() != null) {
                    loyaltyViewModel.isLoyaltyAddedToCart = true;
                } else {
                    loyaltyViewModel.isLoyaltyAddedToCart = false;
                }
                loyaltyViewModel.isEligible = loyaltyResponse.getData().getIsEligible();
                if (loyaltyResponse.getData().getSubscribedUser() != null) {
                    loyaltyViewModel.isExpired = loyaltyResponse.getData().getSubscribedUser().getExpired();
                }
                loyaltyViewModel.isSubscribed = loyaltyResponse.getData().isSubscribed();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds an indefinite orange snackbar with a custom layout whose text is rendered as HTML,
     * hiding the default text view. Clearing the layout behaviour before the first draw removes
     * swipe-to-dismiss. A Handler then dismisses it after 5000 ms. Any failure is swallowed.
     */
    public void snackCustomMsg(final Context c, final String msg, final CoordinatorLayout coordinatorLayout) {
        try {
            snackbar = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE);

            View snackView = snackbar.getView();
            TextView textView = snackView.findViewById(R.id.snackbar_text);

            textView.setVisibility(View.INVISIBLE);

            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackView;
            layout.setPadding(0, 0, 0, 0);
            layout.setBackgroundColor(ContextCompat.getColor(c, R.color.colorOrange));

            View snackView1 = LayoutInflater.from(c).inflate(R.layout.global_snackbar_image, null);
            snackView1.setBackgroundColor(ContextCompat.getColor(c, R.color.colorOrange));
            ImageView imageView = snackView1.findViewById(R.id.ivInfo);

            TextView textView1 = snackView1.findViewById(R.id.tvSnackMsg);
            textView1.setText(Html.fromHtml(msg));
            textView1.setTextColor(Color.WHITE);
            layout.addView(snackView1, 0);

            snackbar.show();

            snackbar.getView().getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
                            ((CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams()).setBehavior(null);
                            return true;
                        }
                    });
            Handler handler = new Handler();
            //Dismiss SnackBar after 5 seconds
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    snackbar.dismiss();
                }
            }, 5000);
        } catch (Exception e) {
        }
    }

    /**
     * EventBus delivers this only between onStart and onStop. A case-insensitive
     * "LoyaltyAddedToCart" message refetches user details, which reach handleLoyaltyResponse.
     */
    @Subscribe
    public void onEvent(LoyaltyPlanSelectorPopup.MessageEventInCart msg) {
        if (msg.getMessage().equalsIgnoreCase("LoyaltyAddedToCart")) {
            categoryListViewModel.getUserDetails().observe(this, this);
        }
    }

    /**
     * Resets view type, parent position, parent id and tabs before rebuilding from the new intent.
     * parentList is kept, so the new parentPosition indexes the existing tree. getIntent() still
     * returns the original intent, which setupViewPager and onItemClick read.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        viewTypeEnum = ViewTypeEnum.VIEW_TYPE_L1_CATEGORY;
        parentPosition = 0;
        parentCategoryId = "";
        catalogList = new ArrayList<>();
        initializeUI(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void displayMessage(final String message) {

    }

    /**
     * Uses the cart total as the amount unless it is zero, in which case the item's base price is
     * used. Example: a total of 0 with base price 49 reports 49. The category comes from the
     * update response, and any failure is only logged.
     */
    @Override
    public void sendProductResponse(CartUpdateResponse response, CartData cartData) {
        try {
            float amount = Float.parseFloat(String.valueOf(categoryListViewModel.getCartTotal())) == 0 ? cartData.getBasePrice() : Float.parseFloat(String.valueOf(categoryListViewModel.getCartTotal()));
            cartData.setCategoryName(response.getProduct().getCategoryName());
            cartData.setCategoryId(String.valueOf(response.getProduct().getCategory_id()));

            AnalyticsGACleverTap.sendProductAddedToCartevent(mContext, amount, String.valueOf(categoryListViewModel.getCartTotal()), cartData, cartData.getQuantity(), "plp", "fbt", false, "", 0);
        } catch (Exception e) {
            e.printStackTrace();
            "Error ".concat(String.valueOf(e.getLocalizedMessage()));
        }
    }

    /**
     * Refreshes the static categoryId from the selected tab. With no tabs it returns whatever
     * value the static already holds.
     */
    public String getCategoryId() {
        if (catalogList != null && catalogList.size() > 0) {
            categoryId = String.valueOf(catalogList.get(positionValue).getId());
        }
        return categoryId;
    }

    public String getCategoryName() {
        if (catalogList != null && catalogList.size() > 0) {
            categoryNameS = String.valueOf(catalogList.get(positionValue).getCatName());
        }
        return categoryNameS;
    }


    /**
     * The bundle is emptied after super fills it, so a recreated activity receives none of the
     * state the framework saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            try {
                outState.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses the tab strip and tab style. L1 uses image rectangles in L1_tabs, and L2 uses padded
     * text tabs in L2_tabs. It is passed between instances as the "viewType" extra.
     */
    public enum ViewTypeEnum {
        VIEW_TYPE_L1_CATEGORY, VIEW_TYPE_L2_CATEGORY
    }
}
