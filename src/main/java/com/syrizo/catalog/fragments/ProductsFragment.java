/*
 * Shows one category's product list as a paged vertical list inside a tabbed catalog screen. Above
 * the list sits a horizontal row of filter chips, and dropdown chips open a bottom sheet for
 * choosing values. Every product request goes through the activity-scoped CategoryListViewModel,
 * and each LiveData result is passed to handleCatalogueResponse. That method switches the loading,
 * empty and no-result views, builds the product adapter on the first success, and replaces or
 * appends items after that. The chip selection lives in the FiltersAdapter's attribute list, and
 * swapIndex, lastSelectedAttributesList and isFilteredApplied track chip order, undo and reload
 * behaviour. Paging is driven by the scroll listener through pageNo, isPageLoading and isLastPage.
 */
package com.syrizo.catalog.fragments;

import androidx.fragment.app.Fragment;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.AnalyticsParamConstants;
import com.syrizo.catalog.CatalogAPI;
import com.syrizo.catalog.activity.ProductsTabActivity;
import com.syrizo.catalog.adapter.ProductsAdapter;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CartUpdateResponse;
import com.syrizo.catalog.model.CatalogData;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.Filter;
import com.syrizo.catalog.model.FilterAttribute;
import com.syrizo.catalog.model.FilterCountData;
import com.syrizo.catalog.model.FilterCountResponseData;
import com.syrizo.catalog.model.FilterResponse;
import com.syrizo.catalog.model.FilterValue;
import com.syrizo.catalog.model.FilteredProductData;
import com.syrizo.catalog.util.CartSeamlessListener;
import com.syrizo.catalog.util.CouponResponseInterface;
import com.syrizo.catalog.util.EmptyCartDialogListener;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel;
import com.syrizo.eventbus.viewmodel.EventBusViewModel;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.Constants;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.model.ApiResponse;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.network.STATUS;
import com.syrizo.onboarding.presentation.splash.SplashActivity;
import com.syrizo.quickPick.adapter.ISendProductResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Receives callbacks from many sources: view clicks, the product adapter (cart changes, removals,
 * card views), swipe-to-refresh, the empty-cart and no-internet dialogs, connectivity changes and
 * cart-add responses. The host context is cast to CouponResponseInterface, CartSeamlessListener,
 * LifecycleOwner and ProductsTabActivity in different methods, so it must be all of these for
 * those paths to run without a ClassCastException.
 */
@AndroidEntryPoint(Fragment.class)
public class ProductsFragment extends Hilt_ProductsFragment implements View.OnClickListener,
        ProductsAdapter.ProductsAdapterInterface, SwipeRefreshLayout.OnRefreshListener, EmptyCartDialogListener,
        NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener,
        ProductsAdapter.ProductClusterInterface, ProductsAdapter.IProductVHViewedInterface, ISendProductResponse {
    private static final String TAG = "ProductsFragment";
    /**
     * Request-source tags are stored in requestedUISourceType before a product fetch.
     * handleCatalogueResponse reads them on page 0 to pick a toast: view-item shows the "filter
     * applied" text, clear-all shows the "filter cleared" text, and unknown shows nothing.
     */
    private static final String REQUEST_SOURCE_UNKNOWN = "request_source_unknown";
    private static final String REQUEST_SOURCE_TYPE_BOTTOM_VIEW_ITEM = "request_source_type_bottom_view_item";
    private static final String REQUEST_SOURCE_TYPE_BOTTOM_CLEAR_ALL = "request_source_type_bottom_clear_all";
    /**
     * Delay in milliseconds before the chip row scrolls back to its start after a chip is
     * selected, which gives the swap animation time to finish first.
     */
    private static final int FILTER_ANIM_DELAY_TIME = 800;
    @BindView(R.id.rlProductView)
    RelativeLayout rlProductView;
    @BindView(R.id.filters)
    RecyclerView filtersList;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.rlRefresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.rlEmpty)
    LinearLayout rlEmpty;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.noResultUI)
    ConstraintLayout noResultUI;
    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.filter_tooltip)
    RelativeLayout filterTooltip;

    public static boolean isNotifyClicked = false;
    @BindView(R.id.tvCategoryDescription)
    TextView tvCategoryDescription;
    @BindView(R.id.filtersLayout)
    RelativeLayout filtersLayout;
    @BindView(R.id.clear_all_filter)
    Button clearAllFiltersButton;
    @BindView(R.id.undo_last_filter_button)
    Button undoLastFilterButton;
    /**
     * Holds the most recent successful catalog response. Analytics calls read it, and
     * setFiltersUiForDeeplink reads the request payload that the response echoes back.
     */
    public CatalogData catalogData;
    public CouponResponseInterface couponCallback;
    private Context mContext;
    private int categoryId;
    private String categoryName = "";
    private String categoryDescription;
    /**
     * Category descriptor passed to the page-view analytics. A placeholder is built in onCreate,
     * and it is rebuilt from categoryName and categoryId on every successful load.
     */
    public CategoryDatum cd;
    public String previouspagesource = "";
    public String ppagesourceinfo = "";
    private int fragmentPosition;
    private ProductsAdapter productsAdapter;
    private DbHelper dbHelper;
    private ProgressDialog dialog;
    /**
     * Backing list of the product adapter. A fresh load replaces it, pagination appends to it, and
     * the scroll listener uses its size to decide when to fetch the next page.
     */
    private ArrayList<FilteredProductData> productsList;
    /**
     * The most recently created filter sheet, kept so hideBottomSheet can dismiss it when products
     * reload, the fragment resumes or the connection drops.
     */
    private BottomSheetDialog recentBottomSheetDialogRef;
    private EventBusViewModel eventBusViewModel;
    /**
     * Snapshot of the chip list taken around each filter change. Undo restores from it, and the
     * no-result and clear-all analytics report its first entry as the last clicked filter.
     */
    private ArrayList<FilterAttribute> lastSelectedAttributesList = new ArrayList<>();
    /**
     * Copy of the attribute open in the sheet, or the chip that was just selected. Dismissing the
     * sheet, deselecting a chip or undoing clears it back to null.
     */
    private FilterAttribute lastSelectedFilterAttribute = null;
    /**
     * Posts the filter toast 500 ms after a page-0 response, so the toast appears once the list
     * has been updated.
     */
    private Handler filterAppliedToastHandler = new Handler();
    private Toast toast = null;
    private String eventValue = "";
    public int itemPos = 0;
    public int itemLastPos = 0;
    public int firstElementPosition = 0;
    public int lastElementPosition = 0;
    private String requestedUISourceType = "";
    public LinearLayoutManager layoutManager;
    /**
     * Product ids whose slot-viewed event has already been sent. The set is cleared on every
     * successful response and in onDestroyView, so the event can fire again after a reload.
     */
    public HashSet<String> slotFullEventMap = new HashSet<>();
    public HashSet<String> productCardViewedEventSet = new HashSet<>();
    /**
     * Set when a first page loads while this tab is not the visible one. setMenuVisibility then
     * sends the deferred page-view events once the tab is shown.
     */
    public boolean isPreviousPageViewedHasToBeFired = false;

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

    public void setFragmentPosition(int fragmentPosition) {
        this.fragmentPosition = fragmentPosition;
    }

    /**
     * Kept so initFilterView can remove the previous decoration before adding a new one. Without
     * this, the spacing would stack up each time filters are reloaded.
     */
    private FilterItemDecoration filterItemDecoration;
    private RecyclerView.ItemDecoration productListItemDecoration;
    public boolean showView = false;
    /**
     * swapIndex equals the number of selected chips, which is the slot a newly selected chip moves
     * to. A chip click animates only when its position is greater than noAnimateItemIndex and at
     * or after swapIndex. For example, with two chips selected and noAnimateItemIndex 0, clicking
     * position 3 animates, while clicking position 1 does not.
     */
    public int noAnimateItemIndex = 0;
    public int swapIndex = 0;
    /**
     * Set to true once filters are applied from the chip row, the sheet or a deeplink. When it is
     * true, onResume skips its reload so the filtered list is not replaced, and only the sheet's
     * clear-all sets it back to false.
     */
    public boolean isFilteredApplied = false;
    /**
     * pageNo starts at 0. isPageLoading blocks a new page request while one is pending, and
     * isLastPage stops paging once a page comes back shorter than pageSize.
     */
    private int pageNo = 0;
    private int pageSize = Constants.PLP_PAGINATION_PAGESIZE;
    private boolean isPageLoading, isLastPage;
    private int currentCategoryFilterId;
    private String parentCategoryId;
    private String hubId;
    /**
     * Records whether the latest first-page load used the deeplink path, so the scroll listener
     * requests later pages through the same path.
     */
    private boolean isDeeplinkApi = false;
    /**
     * Taken from the optional "api_params" argument and sent with every product request, every
     * filter-count request and the listing-viewed analytics. It defaults to an empty string.
     */
    private String deeplinkApiParams = "";
    private CategoryListViewModel categoryListViewModel;

    /**
     * Caches the context for later use. The cast throws a ClassCastException if the host does not
     * implement CouponResponseInterface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        couponCallback = (CouponResponseInterface) context;
    }

    /**
     * The pager calls this to mark the current tab. A page-view left pending by
     * handleCatalogueResponse is sent here once, and the flag is cleared first so a repeat call
     * does not send it twice.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (isVisibleToUser && isPreviousPageViewedHasToBeFired) {
            isPreviousPageViewedHasToBeFired = false;
            sendCategoryViewedEventSegment();
            AnalyticsGACleverTap.sendCategoryPageViewedEvent(mContext, cd, "", productsList);
        }
    }

    /**
     * Refreshes the host's cart bar when the tab's visibility hint changes. It does this only
     * after onCreateView has created both the view and dbHelper.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            if (dbHelper != null) {
                checkDisplayCartItems();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mContext is already set here because onAttach runs before onCreate. A provider scoped to
        // the activity gives every fragment of that activity the same CategoryListViewModel, so
        // cart and filter calls share its state.
        this.categoryListViewModel = new ViewModelProvider((FragmentActivity) mContext).get(CategoryListViewModel.class);

        // cd is built as soon as the arguments are read, so analytics fired before the first load
        // still gets the category name and id.
        setBundleValues();
        cd = new CategoryDatum();
        cd.setCatName(categoryName);
        cd.setId(categoryId);
    }

    /**
     * Returns true only when the string argument "categoryId" parses to the same number as the int
     * field categoryId, which is read from "catId". Example: "12" with catId 12 gives true, and
     * "12" with catId 7 gives false. A missing, empty or non-numeric value leaves the result
     * false, because a parse failure is caught and printed.
     */
    private boolean isDeeplinkForCurrentFragment() {
        boolean bRet = false;
        try {
            final Bundle args = getArguments();
            if (null != args) {
                final String strCategoryId = args.getString("categoryId");
                if (!TextUtils.isEmpty(strCategoryId)) {
                    if (!TextUtils.isEmpty(strCategoryId)) {
                        if (Integer.valueOf(strCategoryId) == this.categoryId) {
                            bRet = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bRet;
    }

    /**
     * Expects the arguments bundle to be present. Missing int keys read as 0 and missing string
     * keys as null, while "api_params" is only read when present and otherwise stays an empty
     * string.
     */
    private void setBundleValues() {
        /** setting Arguments*/
        Bundle args = getArguments();
        categoryId = args.getInt("catId");
        categoryName = args.getString("categoryName");
        categoryDescription = args.getString("categoryDesc");
        parentCategoryId = args.getString("parentCategoryId");
        currentCategoryFilterId = args.getInt("categoryFilterId");
        if (getArguments() != null) {
            if (getArguments().containsKey("api_params")) {
                deeplinkApiParams = getArguments().getString("api_params", "");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.catalog_fragment_products, container, false);
        ButterKnife.bind(this, v);
        rlProductView = v.findViewById(R.id.rlProductView);
        // Passed to GlobalApiCalls for the cart update and removal calls, and stopped when
        // connectivity is lost.
        dialog = new ProgressDialog(mContext);
        dbHelper = new DbHelper(mContext);
        tvCategoryDescription.setText(categoryDescription);
        checkDisplayCartItems();

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed));
        rlProductView.setOnClickListener(this);
        rlEmpty.setOnClickListener(this);
        rlRefresh.setOnClickListener(this);
        clearAllFiltersButton.setOnClickListener(this);
        undoLastFilterButton.setOnClickListener(this);
        // The undo flag lives on the FiltersAdapter companion, so every tab shares it. Resetting
        // it here stops a no-result state from an earlier view carrying over into this one.
        resetFragmentValues();
        return v;
    }

    /**
     * Returns the chip-order and undo state to the start: no selected chips at the front, no undo
     * button, and no snapshot. isFilteredApplied is left unchanged.
     */
    private void resetFragmentValues() {
        swapIndex = 0;
        noAnimateItemIndex = 0;
        FiltersAdapter.Companion.setUndoFilterVisible(false);
        lastSelectedAttributesList.clear();
    }

    /**
     * Returns false when the fragment has no activity, when the network is unavailable, or when an
     * exception occurs. When offline it also shows the no-internet popup and dismisses any open
     * filter sheet. Callers simply return when it is false.
     */
    private boolean ifInternetConnected() {
        try {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                if (GlobalFunctions.isNetworkAvailable(activity)) {
                    return true;
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                    hideBottomSheet();
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Cancels any toast already showing before showing the new one, so rapid filter actions
     * replace toasts instead of queuing them.
     */
    private void showToast(String message, int length) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            cancelToast();
            toast = Toast.makeText(activity, message, length);
            toast.show();
        }
    }

    private void cancelToast() {
        try {
            if (toast != null) {
                toast.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on a copy of the attribute, so taps inside the sheet do not touch the chip row until
     * "View items" or "Clear all" is pressed. A second, separate copy goes into
     * lastSelectedFilterAttribute. The sheet is built only when the fragment has an activity and
     * the attribute has at least one sub-attribute; otherwise nothing is shown.
     */
    private void showBottomSheet(FilterAttribute filterAttribute, boolean animate, View view, int itemPosition) {
        if (!ifInternetConnected()) return;

        cancelToast();
        FragmentActivity activity = this.getActivity();
        FilterAttribute tempFilterAttribute = this.categoryListViewModel.copyFilterAttribute(filterAttribute);
        lastSelectedFilterAttribute = this.categoryListViewModel.copyFilterAttribute(filterAttribute);
        if (activity != null && tempFilterAttribute.getSub_attrbs() != null && tempFilterAttribute.getSub_attrbs().size() > 0) {
            BottomSheetDialog sheetDialog = new BottomSheetDialog(activity);
            this.recentBottomSheetDialogRef = sheetDialog;
            sheetDialog.setContentView(R.layout.bottom_sheet_filter);
            RecyclerView recyclerView = sheetDialog.findViewById(R.id.filter_attr_list);
            View viewSep = sheetDialog.findViewById(R.id.view);
            Button viewItemsButton = sheetDialog.findViewById(R.id.view_items_button);
            Button clearAllFilter = sheetDialog.findViewById(R.id.clear_all_filter);
            ProgressBar viewItemProgressBar = sheetDialog.findViewById(R.id.view_item_progress);
            TextView filterNameLabel = sheetDialog.findViewById(R.id.filter_name_label);
            setButtonBackground(viewItemsButton);

            // Any way of closing the sheet clears the pending attribute, including the dismiss
            // calls made by both buttons.
            sheetDialog.setOnDismissListener(dialog -> lastSelectedFilterAttribute = null);

            if (!TextUtils.isEmpty(tempFilterAttribute.getName())) {
                filterNameLabel.setText(tempFilterAttribute.getName());
            }

            ListingAnalyticsHelper.filterBottomSheetVisible(activity, this.catalogData, this.categoryName, filterAttribute, tempFilterAttribute.getSub_attrbs());

            recyclerView.setHasFixedSize(true);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            recyclerView.setLayoutManager(flexboxLayoutManager);
            // Each tap on a value toggles it on the temporary copy and lets the view model apply
            // the attribute's selection rules. It then updates the clear-all state and asks for a
            // fresh product count preview.
            FiltersAttributeAdapter.ItemAttributeClickListener clickListener = new FiltersAttributeAdapter.ItemAttributeClickListener() {
                @Override
                public void onAttributeItemClick(@Nullable Integer tabId, @NonNull FilterValue filterValue) {
                    // Ignores taps that carry no tab id or value, and taps made while offline.
                    if (tabId == null || filterValue == null) return;

                    if (!ifInternetConnected()) return;

                    // Shows the action buttons on the first tap. They slide in only if they are
                    // still hidden.
                    showBottomSheetButtons(viewItemsButton, clearAllFilter, viewSep);
                    lastSelectedFilterAttribute = categoryListViewModel.copyFilterAttribute(tempFilterAttribute);


                    // The value is toggled first, and setAttributeSelection then gets the final
                    // say over the sibling values of the attribute.
                    filterValue.setSelected(!filterValue.isSelected());
                    List<FilterValue> filterAttributes = tempFilterAttribute.getSub_attrbs();

                    categoryListViewModel.setAttributeSelection(filterAttributes, filterValue);

                    // Clear-all is enabled whenever a value is selected. It is disabled only when
                    // a value is turned off and no other value of the attribute is still selected.
                    if (!filterValue.isSelected()) {
                        if (!categoryListViewModel.isAnyAttributeSelected(filterAttributes)) {
                            clearAllFilter.setEnabled(false);
                        }
                    } else {
                        clearAllFilter.setEnabled(true);
                    }

                    recyclerView.getAdapter().notifyDataSetChanged();

                    // Each tap asks for a fresh count preview for the temporary selection, and the
                    // result drives the view-items button. The observer is bound to the sheet, and
                    // ends when the sheet is dismissed.
                    ProductsFragment.this.categoryListViewModel.getFiltersCount(ProductsFragment.this.parentCategoryId,
                                    String.valueOf(ProductsFragment.this.categoryId),
                                    ProductsFragment.this.currentCategoryFilterId,
                                    (FiltersAdapter) ProductsFragment.this.filtersList.getAdapter(),
                                    tempFilterAttribute,
                                    ProductsFragment.this.deeplinkApiParams)
                            .observe(sheetDialog,
                                    response -> ProductsFragment.this.handleGetFilterCountResponse(response, viewItemsButton, clearAllFilter, viewItemProgressBar));

                    // Analytics is sent after the count request has started, so a failure in
                    // reporting cannot stop the preview.
                    FragmentActivity activity = ProductsFragment.this.getActivity();
                    ListingAnalyticsHelper.filterItemClicked(activity, catalogData, categoryName, filterValue);
                }
            };
            recyclerView.setAdapter(new FiltersAttributeAdapter(tempFilterAttribute, clickListener));
            // Applies the temporary selection to the chip row's list. isModified reports whether
            // anything actually changed, and it decides both the toast source and whether the chip
            // animates into place.
            viewItemsButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (v == null) return;

                    if (!ifInternetConnected()) return;

                    FiltersAdapter adapter = (FiltersAdapter) ProductsFragment.this.filtersList.getAdapter();
                    List<FilterAttribute> originalAttributeList = adapter.getAttributeList();
                    boolean isModified = categoryListViewModel.applyTempAttributeSelectionToOriginal(originalAttributeList, tempFilterAttribute);
                    ProductsFragment.this.filtersList.getAdapter().notifyDataSetChanged();
                    isFilteredApplied = true;

                    // Records the chip list as it stands after this change, for undo and the
                    // no-result analytics.
                    categoryListViewModel.copyFilterAttributeList(originalAttributeList, lastSelectedAttributesList);

                    // The "filter applied" toast is requested only when the selection really
                    // changed; an unchanged apply reloads without a toast.
                    fetchCurrentFilterAppliedProducts(isModified
                            ? REQUEST_SOURCE_TYPE_BOTTOM_VIEW_ITEM : REQUEST_SOURCE_UNKNOWN);
                    // Dismissing fires the dismiss listener, which clears
                    // lastSelectedFilterAttribute before the chip row is rearranged.
                    sheetDialog.dismiss();

                    // When the selection changed, animation is allowed and the separator view was
                    // found, the chip slides into the swapIndex slot. The offset is the chip's x
                    // minus its width; for example, x 300 and width 120 give 180.
                    if (isModified && animate && viewSep != null) {
                        float translationX = view.getX() - view.getWidth();
                        ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).swap(itemPosition, translationX, swapIndex);
                        swapIndex = getSelectedCountFromList();
                    } else {
                        // Otherwise the selected chips are moved to the front without animation,
                        // and the undo button is hidden.
                        List<FilterAttribute> adapterAttributeList = ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).getAttributeList();
                        categoryListViewModel.arrangeSelectedFilterInStarting((ArrayList<FilterAttribute>) adapterAttributeList);
                        informFiltersAdapterForUndoUI(false);
                        ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).notifyDataSetChanged();
                        swapIndex = getSelectedCountFromList();
                    }

                    // Scrolls the chip row back to its start on the next message-loop pass, with
                    // no added delay.
                    filterListScrollToStarting(0);

                    FragmentActivity activity = ProductsFragment.this.getActivity();
                    // The tag holds the count from the latest successful count response. It is
                    // absent if no count has arrived, and then no analytics event is sent.
                    if (activity != null && viewItemsButton != null && viewItemsButton.getTag() != null) {
                        int count = (int) viewItemsButton.getTag();
                        ListingAnalyticsHelper.bottomSheetViewFilterClicked(activity, catalogData, categoryName, count, tempFilterAttribute);
                    }
                }
            });

            // Clears both the sheet's temporary selection and this attribute's selection on the
            // chip row. It then reorders the chips and reloads the products with the "filter
            // cleared" toast.
            clearAllFilter.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (v == null) return;

                    if (!ifInternetConnected()) return;

                    ((FiltersAttributeAdapter) recyclerView.getAdapter()).clearSelection();
                    List<FilterAttribute> originalAttributeList = ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).getAttributeList();
                    categoryListViewModel.clearAllAttributesSelection(originalAttributeList, tempFilterAttribute);
                    isFilteredApplied = false;
                    ProductsFragment.this.filtersList.getAdapter().notifyDataSetChanged();

                    // Puts the view-items button back to its default label, red background and
                    // enabled state, in case a zero count had greyed it out.
                    viewItemsButton.setText(R.string.view_items);
                    viewItemsButton.setBackground(ContextCompat.getDrawable(clearAllFilter.getContext(), R.drawable.filter_button_red_bg));
                    viewItemsButton.setEnabled(true);
                    sheetDialog.dismiss();
                    List<FilterAttribute> adapterAttributeList = ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).getAttributeList();
                    categoryListViewModel.arrangeSelectedFilterInStarting((ArrayList<FilterAttribute>) adapterAttributeList);
                    ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).notifyDataSetChanged();
                    // After clearing, swapIndex again matches the number of chips still selected.
                    swapIndex = getSelectedCountFromList();
                    ProductsFragment.this.fetchCurrentFilterAppliedProducts(REQUEST_SOURCE_TYPE_BOTTOM_CLEAR_ALL);

                    FragmentActivity activity = ProductsFragment.this.getActivity();
                    if (viewItemsButton.getTag() != null) {
                        int count = (int) viewItemsButton.getTag();
                        ListingAnalyticsHelper.clearAllClickedInBottomSheet(activity, ListingAnalyticsHelper.getFILTER_CLICK_SOURCE_BOTTOM_SHEET(), catalogData, categoryName, count, tempFilterAttribute);
                    }

                }
            });
            sheetDialog.show();
            // When the attribute already had selected values, the buttons are shown at once and a
            // count preview is requested, so the button shows a number without waiting for a tap.
            // The observer is tied to the sheet, so it stops when the sheet closes.
            if (categoryListViewModel.isAnyAttributeSelected(filterAttribute.getSub_attrbs())) {
                showBottomSheetButtons(viewItemsButton, clearAllFilter, viewSep);

                categoryListViewModel.getFiltersCount(parentCategoryId, String.valueOf(categoryId), currentCategoryFilterId, ((FiltersAdapter) filtersList.getAdapter()), tempFilterAttribute, deeplinkApiParams)
                        .observe(sheetDialog, response -> {
                            handleGetFilterCountResponse(response, viewItemsButton, clearAllFilter, viewItemProgressBar);
                        });
            }
        }
    }

    /**
     * Uses the pink button background for one specific theme identifier stored in preferences, and
     * the red one for every other theme.
     */
    private void setButtonBackground(Button viewItemsButton) {
        String themeNo = SharedPrefsGetSet.getThemeNumber(mContext);
        if (themeNo.equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            viewItemsButton.setBackground(ContextCompat.getDrawable(viewItemsButton.getContext(), R.drawable.filter_button_pink_bg));
        } else {
            viewItemsButton.setBackground(ContextCompat.getDrawable(viewItemsButton.getContext(), R.drawable.filter_button_red_bg));
        }
    }

    /**
     * Counts the selected attributes in the chip row. Because selected chips are arranged at the
     * front, the count is also the slot for the next selected chip; for example, [selected,
     * selected, unselected] gives 2.
     */
    private int getSelectedCountFromList() {
        int index = 0;
        FiltersAdapter adapter = (FiltersAdapter) ProductsFragment.this.filtersList.getAdapter();
        for (FilterAttribute filterAttribute : adapter.getAttributeList()) {
            if (filterAttribute.isSelected()) {
                index++;
            }
        }
        return index;
    }

    /**
     * Slides the separator and both buttons down by 100 px over 250 ms, then sets both buttons to
     * GONE.
     */
    @SuppressLint("RestrictedApi")
    private void hideBottomSheetButton(Button clearAllFilter, Button viewItemsButton, View view) {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 100.0f);
        translateAnimation.setDuration(250);
        clearAllFilter.clearAnimation();
        view.startAnimation(translateAnimation);
        clearAllFilter.startAnimation(translateAnimation);
        viewItemsButton.startAnimation(translateAnimation);
        viewItemsButton.setVisibility(View.GONE);
        clearAllFilter.setVisibility(View.GONE);

    }

    /**
     * Animates only when the view-items button is GONE, so repeated taps do not replay the
     * slide-up. The buttons and separator move up from 100 px below to their laid-out place over
     * 250 ms, then become visible.
     */
    @SuppressLint("RestrictedApi")
    private void showBottomSheetButtons(Button viewItemsButton, Button clearAllFilter, View view) {
        if (viewItemsButton.getVisibility() == View.GONE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                    Animation.ABSOLUTE, 100.0f, Animation.ABSOLUTE, 0.0f);
            translateAnimation.setDuration(250);
            clearAllFilter.clearAnimation();
            view.startAnimation(translateAnimation);
            clearAllFilter.startAnimation(translateAnimation);
            viewItemsButton.startAnimation(translateAnimation);
            viewItemsButton.setVisibility(View.VISIBLE);
            clearAllFilter.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * LOADING blanks and disables the button and shows the spinner. SUCCESS reads the count from
     * the first entry of the response data: a count of 0 or less greys out and disables the button
     * and relabels clear-all, while for example 25 gives "View 25 Items", enabled, with the theme
     * background. ERROR re-enables the button and leaves its text as it was.
     */
    private void handleGetFilterCountResponse(ApiResponse filterCountResponse, Button viewItemsButton, Button clearAllFilter, ProgressBar viewItemProgressBar) {
        switch (filterCountResponse.getStatus()) {
            case LOADING:
                viewItemsButton.setText("");
                viewItemsButton.setEnabled(false);
                viewItemProgressBar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                FilterCountResponseData response = (FilterCountResponseData) filterCountResponse.getResult();
                FilterCountData filterCountData = response.getData().get(0);
                int count = filterCountData.getCount();
                viewItemProgressBar.setVisibility(View.GONE);
                viewItemsButton.setText("View " + count + " Items");
                // The count is kept on the button so the view-items and clear-all handlers can
                // report it to analytics.
                viewItemsButton.setTag(count);
                if (count <= 0) {
                    clearAllFilter.setText(getString(R.string.clear));
                    viewItemsButton.setBackground(ContextCompat.getDrawable(clearAllFilter.getContext(), R.drawable.filter_button_disable));
                    viewItemsButton.setEnabled(false);
                } else {
                    setButtonBackground(viewItemsButton);
                    viewItemsButton.setEnabled(true);
                }
                break;
            case ERROR:
                viewItemsButton.setEnabled(true);
                viewItemProgressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the scroll instead of running it at once, so it happens after pending adapter updates
     * and, when a delay is given, after the chip animation.
     */
    private void filterListScrollToStarting(int delay) {
        if (this.filtersList != null) {
            this.filtersList.postDelayed(new Runnable() {
                public void run() {
                    ProductsFragment.this.filtersList.smoothScrollToPosition(0);
                }
            }, delay);
        }
    }

    /**
     * Restores the chip selection from lastSelectedAttributesList through the view model. When the
     * view model returns the attribute that changed, analytics reports it with the new selected
     * count. The view then leaves the no-result state and refetches the first page.
     */
    private void undoLastMainAttributeFilter() {
        if (!ifInternetConnected()) return;

        if (((FiltersAdapter) this.filtersList.getAdapter()) != null && ((FiltersAdapter) this.filtersList.getAdapter()).getAttributeList() != null) {
            List<FilterAttribute> originalAttributeList = ((FiltersAdapter) this.filtersList.getAdapter()).getAttributeList();
            FilterAttribute responseFilterAttribute = categoryListViewModel.undoSelectionOfFilter(lastSelectedAttributesList, originalAttributeList);
            FragmentActivity activity = this.getActivity();
            if (activity != null && responseFilterAttribute != null) {
                int selectedFilterCount = categoryListViewModel.getAppliedFilterCount(originalAttributeList);
                ListingAnalyticsHelper.undoFilterClickedInMainFilters(activity, catalogData, categoryName, originalAttributeList, responseFilterAttribute, selectedFilterCount);
            }

        }

        // Recomputes swapIndex, because the restored selection may hold a different number of
        // chips.
        swapIndex = getSelectedCountFromList();
        lastSelectedFilterAttribute = null;
        GlobalFunctions.viewHidden(noResultUI);
        informFiltersAdapterForUndoUI(false);
        GlobalFunctions.viewVisible(swipeRefreshLayout);
        ProductsFragment.this.filtersList.getAdapter().notifyDataSetChanged();
        fetchCurrentFilterAppliedProducts(REQUEST_SOURCE_UNKNOWN);
    }

    /**
     * Starts observing cart deletions once the view exists, because the observer is bound to the
     * view's lifecycle.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeLiveData();

    }

    /**
     * Refetches the first page using the chip row's current selection. It records the request
     * source for the toast and leaves deeplink mode, so later pages use the filter request. After
     * each emission the list scrolls back to the top.
     */
    private void fetchCurrentFilterAppliedProducts(String requestSourceType) {
        this.requestedUISourceType = requestSourceType;
        FragmentActivity fragmentActivity = this.getActivity();

        if (fragmentActivity != null && this.ifInternetConnected()) {
            // Resetting pageNo to 0 makes handleCatalogueResponse treat the result as a first
            // page, which covers the toast, analytics and the error view.
            this.pageNo = 0;

            this.isPageLoading = true;
            this.isDeeplinkApi = false;

            // The observer is bound to the host activity's lifecycle rather than the view's, so it
            // stays registered for as long as the activity lives.
            this.categoryListViewModel.getProductsWithFilter(this.parentCategoryId,
                            String.valueOf(categoryId),
                            this.currentCategoryFilterId,
                            (FiltersAdapter) this.filtersList.getAdapter(),
                            this.pageNo,
                            this.pageSize,
                            this.deeplinkApiParams)
                    .observe((LifecycleOwner) this.mContext, response -> {
                        handleCatalogueResponse(response, false, false);
                        RecyclerView recyclerView = this.rvProducts;
                        if (recyclerView != null) {
                            this.rvProducts.smoothScrollToPosition(0);
                        }
                    });
        }
    }

    /**
     * Hides the chip row only when both lists are non-null and empty. Otherwise it merges the
     * default attributes with the category-specific ones, in that order, and builds a new
     * FiltersAdapter. Any exception is caught and printed.
     */
    @SuppressLint("RestrictedApi")
    private void initFilterView(List<FilterAttribute> defaultFilterList, List<FilterAttribute> categorySpcFilterList) {
        try {
            if (defaultFilterList != null && defaultFilterList.size() == 0 && categorySpcFilterList != null && categorySpcFilterList.size() == 0) {
                ProductsFragment.this.filtersList.setVisibility(View.GONE);
            } else {
                ProductsFragment.this.filtersList.invalidate();
                ProductsFragment.this.filtersList.clearAnimation();
                ArrayList<FilterAttribute> filterList = new ArrayList<>();
                filterList.addAll(defaultFilterList);
                filterList.addAll(categorySpcFilterList);

                // The view model checks and adjusts the merged list before it is shown.
                categoryListViewModel.validateFiltersList(filterList);

                FilterLinearLayoutManager filtersLayoutManager = new FilterLinearLayoutManager(ProductsFragment.this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
                ProductsFragment.this.filtersList.setLayoutManager(filtersLayoutManager);

                // Nested scrolling is turned off and parent touch interception is disallowed, so
                // horizontal swipes on the chip row are not taken by the outer views.
                filtersList.setNestedScrollingEnabled(false);
                filtersList.requestDisallowInterceptTouchEvent(true);

                filtersList.setHasFixedSize(true);
                filtersList.setItemAnimator(new DefaultItemAnimator());

                // The filter impression is sent only for the tab that is currently visible.
                if (isMenuVisible()) {
                    ListingAnalyticsHelper.filterListingImpression(getActivity(), catalogData, categoryName, filterList);
                }

                // Removes the decoration added by an earlier call, so reloading filters does not
                // add spacing again.
                try {
                    if (this.filterItemDecoration != null) {
                        filtersList.removeItemDecoration(this.filterItemDecoration);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //Adding Item Decoration to filter RV
                this.filterItemDecoration = new FilterItemDecoration(mContext);
                // Change animations are turned off next, so the frequent notifyDataSetChanged
                // calls on chip toggles redraw without a cross-fade flicker.
                filtersList.addItemDecoration(this.filterItemDecoration);
                ((SimpleItemAnimator) filtersList.getItemAnimator()).setSupportsChangeAnimations(false);
                filtersList.setVisibility(View.VISIBLE);
                filtersLayout.setVisibility(View.VISIBLE);

                // A switch chip toggles directly on the adapter's list, then reorders or animates
                // the row and refetches products. A dropdown chip opens the value sheet.
                FiltersAdapter.ItemClickListener filterItemClickListener = new FiltersAdapter.ItemClickListener() {
                    @Override
                    public void onSwitchItemClick(int itemPosition, View view) {
                        // animate is true only for an unselected chip beyond noAnimateItemIndex
                        // and at or after swapIndex. Such a chip is the one that would move
                        // forward to join the selected group.
                        final boolean animate = itemPosition > ProductsFragment.this.noAnimateItemIndex && itemPosition >= swapIndex;

                        // Snapshots the row before the toggle, so undo can return to the earlier
                        // selection.
                        ProductsFragment.this.categoryListViewModel.copyFilterAttributeList(filterList, lastSelectedAttributesList);

                        List<FilterAttribute> originalFilterList = ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).getAttributeList();
                        FilterAttribute filterAttribute = originalFilterList.get(itemPosition);
                        // The toggle is made on the adapter's own object, so the change is already
                        // in place when the next fetch reads the adapter.
                        filterAttribute.setSelected(!filterAttribute.isSelected());
                        isFilteredApplied = true;

                        // Deselecting moves the selected chips back to the front without animation
                        // and hides the undo button.
                        if (!filterAttribute.isSelected()) {
                            lastSelectedFilterAttribute = null;
                            categoryListViewModel.arrangeSelectedFilterInStarting((ArrayList<FilterAttribute>) originalFilterList);
                            informFiltersAdapterForUndoUI(false);
                            ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).notifyDataSetChanged();
                            swapIndex = getSelectedCountFromList();
                        } else {
                            // Selecting either slides the chip into the swapIndex slot, or just
                            // redraws when animation is not allowed. The row then scrolls to its
                            // start once FILTER_ANIM_DELAY_TIME has passed.
                            lastSelectedFilterAttribute = filterAttribute;
                            if (animate && view != null) {
                                float translationX = view.getX() - view.getWidth();
                                ((FiltersAdapter) ProductsFragment.this.filtersList.getAdapter()).swap(itemPosition, translationX, swapIndex);
                            } else {
                                ProductsFragment.this.filtersList.getAdapter().notifyDataSetChanged();
                            }
                            swapIndex = getSelectedCountFromList();
                            filterListScrollToStarting(FILTER_ANIM_DELAY_TIME);
                        }

                        // The product fetch is posted, so it runs after the click handling and
                        // adapter updates above have finished.
                        ProductsFragment.this.filtersList.post(new Runnable() {
                            public void run() {

                                ProductsFragment.this.fetchCurrentFilterAppliedProducts(REQUEST_SOURCE_UNKNOWN);
                            }
                        });
                        ListingAnalyticsHelper.filterItemClicked(ProductsFragment.this.getActivity(), catalogData, categoryName, filterAttribute);
                    }

                    @Override
                    public void onDropdownItemClick(int itemPosition, View view) {
                        // Uses the same animate rule as the switch chip and hands the chip's view
                        // and position to the sheet, which animates after "View items" is pressed.
                        final boolean animate = itemPosition > ProductsFragment.this.noAnimateItemIndex && itemPosition >= swapIndex;
                        List<FilterAttribute> originalFilterList = ((FiltersAdapter) filtersList.getAdapter()).getAttributeList();
                        showBottomSheet(originalFilterList.get(itemPosition), animate, view, itemPosition);
                    }
                };

                FiltersAdapter adapter = new FiltersAdapter(filterList, filterItemClickListener);

                // Chip clicks stay disabled until animateFilterList finishes, or skips, its nudge
                // animation.
                adapter.setClickActionEnabler(false);
                ProductsFragment.this.filtersList.setAdapter(adapter);
                animateFilterList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a one-time nudge when the tooltip preference is still set. It shows the tooltip, moves
     * the row 60 px right and back over 500 ms each, scrolls toward the end at 800 ms, scrolls
     * back to the start 1000 ms after that, and only then enables chip clicks. When the preference
     * is already cleared, it just enables clicks.
     */
    @SuppressLint("RestrictedApi")
    private void animateFilterList() {
        if (!SharedPrefsGetSet.getFilterTooltipVisiblity(mContext)) {
            if (filtersList.getAdapter() != null) {
                ((FiltersAdapter) filtersList.getAdapter()).setClickActionEnabler(true);
            }
            return;
        }

        // The preference is cleared only when this tab is visible, so a hidden tab does not use up
        // the one-time nudge.
        if (isVisible() && isMenuVisible()) {
            SharedPrefsGetSet.setFilterTooltipVisibility(mContext, false);
        }

        SharedPrefsGetSet.getChatNotificationCount(mContext);
        // The tooltip hides itself after the timeout defined on ProductsTabActivity.
        filterTooltip.setVisibility(View.VISIBLE);
        filterTooltip.postDelayed(new Runnable() {
            @Override
            public void run() {
                filterTooltip.setVisibility(View.GONE);
            }
        }, ProductsTabActivity.FILTER_TOOLTIP_NUDGE_TIMEOUT);

        // Horizontal nudge distance in pixels. setFillAfter keeps the row shifted until the return
        // animation starts 500 ms later.
        final int FILTER_OFFSET = 60;
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, FILTER_OFFSET, // set X offset to FILTER_OFFSET
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);

        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(500);
        filtersList.startAnimation(translateAnimation);
        filtersList.postDelayed(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        Animation.ABSOLUTE, FILTER_OFFSET, Animation.ABSOLUTE, 0.0f, // set X offset back to 0
                        Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);

                translateAnimation.setFillAfter(true);
                translateAnimation.setDuration(500);
                filtersList.startAnimation(translateAnimation);
            }
        }, 500);

        filtersList.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Animate Filter List Swipe LTR
                if (filtersList.getAdapter().getItemCount() > 4) {
                    // With more than four chips, the row first scrolls to the fifth chip and then
                    // toward the end, so the user sees the hidden chips slide in.
                    filtersList.smoothScrollToPosition(4);
                }
                filtersList.smoothScrollToPosition(filtersList.getAdapter().getItemCount());
                // Animate Filter List Swipe RTL
                filtersList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls back to the start, then enables chip clicks, ending the nudge.
                        filtersList.smoothScrollToPosition(filtersList.getAdapter().getItemCount() / 2);
                        filtersList.smoothScrollToPosition(0);
                        ((FiltersAdapter) filtersList.getAdapter()).setClickActionEnabler(true);
                    }
                }, 1000);
            }
        }, 800);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters this fragment as the connectivity listener while paused, so a tab in the
        // background does not show no-internet popups.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    /**
     * Registers for connectivity changes and reloads products unless filters are applied. It then
     * redraws the product list, dismisses any open filter sheet, refreshes the cart bar, and sends
     * the start-page event when this tab is visible.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (GlobalFunctions.isNetworkAvailable(activity)) {
                if (!isFilteredApplied) {
                    loadProducts();
                }
            } else {
                PopupDialogs.noInternetPopup(mContext);
            }

            if (productsAdapter != null) productsAdapter.notifyDataSetChanged();
            hideBottomSheet();
            checkDisplayCartItems();

            if (cd != null && isMenuVisible()) {
                AnalyticsGACleverTap.sendCategoryStartPageViewedEvent(mContext, cd);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Fetches the filter definitions and flags the default attributes before building the chip
     * row. updateFilterList is true only on deeplink paths, and it then copies the filters from
     * the response payload onto the chips. On error it hides the row and removes the product
     * list's item decoration.
     */
    private void loadFilters(String categoryId, boolean updateFilterList) {
        if (!ifInternetConnected()) return;
        this.categoryListViewModel.getFilters(categoryId).observe((LifecycleOwner) this.mContext, response -> {
            switch (response.getStatus()) {
                case SUCCESS:
                    try {
                        FilterResponse filterResponse = (FilterResponse) response.getResult();
                        List<FilterAttribute> defaultFilterAttribute = filterResponse.getData().getDefault();
                        if (defaultFilterAttribute != null) {
                            //Set true for default Category
                            for (FilterAttribute filterAttribute : defaultFilterAttribute) {
                                filterAttribute.setDefault(true);

                            }
                        }
                        // Exceptions here, such as a missing category-specific section, are caught
                        // and printed, which leaves the chip row unchanged.
                        initFilterView(defaultFilterAttribute, filterResponse.getData().getCat_spec().getAttrbs());
                        if (updateFilterList) {
                            setFiltersUiForDeeplink();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case ERROR:
                    try {
                        ProductsFragment.this.filtersList.setVisibility(View.GONE);
                        ProductsFragment.this.filtersLayout.setVisibility(View.GONE);
                        //remove the item decoration which is present
                        if (rvProducts != null && productListItemDecoration != null) {
                            // The product decoration is removed because it adds top space for the
                            // first item.
                            rvProducts.removeItemDecoration(productListItemDecoration);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });
    }

    /**
     * Runs a fresh, non-deeplink load. It starts a new product list, clears the out-of-stock
     * table, shows progress, dismisses the sheet, hides the list and the no-result view, and
     * requests page 0. Filters are fetched only after products load successfully, and they use
     * parentCategoryId.
     */
    private void loadProducts(String categoryId) {
        productsList = new ArrayList<>();
        // Stops when the activity is gone, finishing or destroyed, so no progress UI or request is
        // started for a closing screen.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        if (dbHelper != null) {
            dbHelper.clearOutStockTable();
        }

        if (pbLoading != null) {
            GlobalFunctions.viewVisible(pbLoading);
        }

        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ((ProductsTabActivity) activity).showProgress();
        }

        hideBottomSheet();

        GlobalFunctions.viewHidden(rvProducts, noResultUI);

        // Resetting here makes the response count as a first page, which shows no toast and uses
        // the full error view.
        this.pageNo = 0;
        this.requestedUISourceType = REQUEST_SOURCE_UNKNOWN;
        this.isPageLoading = true;
        this.isDeeplinkApi = false;

        this.categoryListViewModel.getProductsWithFilter(this.parentCategoryId, String.valueOf(categoryId), this.currentCategoryFilterId, (FiltersAdapter) this.filtersList.getAdapter(), this.pageNo, this.pageSize, this.deeplinkApiParams)
                .observe((LifecycleOwner) this.mContext, response -> {
                    handleCatalogueResponse(response, false, false);
                    if (response.getStatus() == STATUS.SUCCESS) {
                        loadFilters(this.parentCategoryId, false);
                    }
                });
    }

    /**
     * Requests the page that the scroll listener has just incremented pageNo to. Passing true for
     * isPagination makes the response append, and the page number roll back on error.
     */
    private void getProductsWithFilterToPagination() {
        isPageLoading = true;
        isDeeplinkApi = false;
        categoryListViewModel.getProductsWithFilter(this.parentCategoryId,
                        String.valueOf(categoryId),
                        this.currentCategoryFilterId,
                        (FiltersAdapter) this.filtersList.getAdapter(),
                        this.pageNo,
                        this.pageSize,
                        this.deeplinkApiParams)
                .observe((LifecycleOwner) this.mContext, response -> {
                    handleCatalogueResponse(response, false, true);
                });
    }

    /**
     * Requests the next page through the deeplink path, using the "filter_text" argument. When
     * both that text and the api params are empty, it uses the normal filter request but still
     * passes updateFilterList as true. Each successful page then reloads the filters while the tab
     * is visible.
     */
    private void getProductsWithDeepLinkToPagination() {
        Bundle bundle = this.getArguments();
        String searchQueryFromNotification = "";
        if (bundle != null) {
            searchQueryFromNotification = bundle.getString("filter_text");
        }
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            isPageLoading = true;
            isDeeplinkApi = true;
            if (TextUtils.isEmpty(searchQueryFromNotification) && TextUtils.isEmpty(this.deeplinkApiParams)) {
                categoryListViewModel.getProductsWithFilter(String.valueOf(this.parentCategoryId),
                                String.valueOf(this.categoryId),
                                this.currentCategoryFilterId,
                                (FiltersAdapter) this.filtersList.getAdapter(),
                                this.pageNo,
                                this.pageSize,
                                this.deeplinkApiParams)
                        .observe((LifecycleOwner) this.mContext, response -> {
                            this.handleCatalogueResponse(response, true, true);
                        });
            } else {
                // The plain deeplink request is used whenever a notification text or api params
                // are present.
                this.requestedUISourceType = REQUEST_SOURCE_UNKNOWN;
                categoryListViewModel.getProductsWithFilterDeeplink(String.valueOf(this.parentCategoryId),
                                String.valueOf(this.categoryId),
                                this.currentCategoryFilterId,
                                searchQueryFromNotification,
                                this.pageNo,
                                this.pageSize,
                                this.deeplinkApiParams)
                        .observe((LifecycleOwner) this.mContext, response -> {
                            this.handleCatalogueResponse(response, true, true);
                        });
            }
        }
    }

    /**
     * Dismisses the last filter sheet if one was created. Any exception during dismissal is caught
     * and printed.
     */
    private void hideBottomSheet() {
        try {
            if (this.recentBottomSheetDialogRef != null) {
                this.recentBottomSheetDialogRef.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the listing-viewed event only when categoryId is positive and categoryName is
     * non-empty. Without a home-page widget id, it reports this fragment's id and name; with one,
     * it reports the activity's catId and section title. It then stores the activity's catId as
     * the source info, and any exception, such as a non-numeric catId, is ignored.
     */
    private void sendCategoryViewedEventSegment() {
        if (categoryId > 0 && !TextUtils.isEmpty(categoryName)) {
            try {
                if (getActivity() instanceof ProductsTabActivity) {
                    ProductsTabActivity productsTabActivity = ((ProductsTabActivity) getActivity());
                    if (TextUtils.isEmpty(productsTabActivity.getHpWidgetId())) {
                        AnalyticsManager.Companion.listingPageViewed(mContext, categoryId, categoryName, productsTabActivity.getPreviouspagesource(), productsTabActivity.getPpagesourceinfo(), productsTabActivity.getHpWidgetId(), productsTabActivity.getImpressionPosition(),
                                "", "", false, 0, 0, deeplinkApiParams, 0);
                    } else {
                        AnalyticsManager.Companion.listingPageViewed(mContext, Integer.parseInt(productsTabActivity.catId), productsTabActivity.sectionTitleForSegment, productsTabActivity.getPreviouspagesource(), productsTabActivity.getPpagesourceinfo(), productsTabActivity.getHpWidgetId(), productsTabActivity.getImpressionPosition(),
                                "", "", false, 0, 0, deeplinkApiParams, 0);
                    }
                    productsTabActivity.setPpagesourceinfo(productsTabActivity.catId);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Handles every product response. LOADING shows progress. SUCCESS updates paging flags, sends
     * analytics, builds or updates the adapter, and refreshes the applied-filter summary. ERROR
     * shows the empty view for a first page or a toast for later pages. updateFilterList triggers
     * a filter reload, and isPagination chooses append or replace.
     */
    @SuppressLint("RestrictedApi")
    private void handleCatalogueResponse(ApiResponse catalogDataApiResponse, boolean updateFilterList, boolean isPagination) {
        FragmentActivity activity = ProductsFragment.this.getActivity();
        switch (catalogDataApiResponse.getStatus()) {
            case LOADING:
                GlobalFunctions.viewVisible(ProductsFragment.this.pbLoading);
                if (activity != null) {
                    ((ProductsTabActivity) activity).showProgress();
                }
                break;
            case SUCCESS:
                GlobalFunctions.viewHidden(ProductsFragment.this.rlEmpty);
                GlobalFunctions.viewHidden(ProductsFragment.this.pbLoading);
                isPageLoading = false;
                if (activity != null) {
                    ((ProductsTabActivity) activity).hideProgress();
                }
                // A successful response with a null result skips all of the list handling below,
                // leaving only progress hidden and paging unblocked.
                ProductsFragment.this.catalogData = (CatalogData) catalogDataApiResponse.getResult();
                if (catalogData != null) {

                    //Catalog successfully loaded, show category description
                    cd = new CategoryDatum();
                    cd.setCatName(categoryName);
                    cd.setId(categoryId);

                    // Toasts are shown only for first pages, so paging never repeats the "filter
                    // applied" or "filter cleared" message.
                    if (getActivity() != null && ProductsFragment.this.pageNo == 0) {
                        String toastMessage = "";
                        switch (requestedUISourceType) {
                            case REQUEST_SOURCE_TYPE_BOTTOM_VIEW_ITEM:
                                toastMessage = ProductsFragment.this.getResources().getString(R.string.filter_applied_toast);
                                break;
                            case REQUEST_SOURCE_TYPE_BOTTOM_CLEAR_ALL:
                                toastMessage = ProductsFragment.this.getResources().getString(R.string.filter_cleared_toast);
                                break;
                        }
                        if (!TextUtils.isEmpty(toastMessage)) {
                            String finalToastMessage = toastMessage;
                            filterAppliedToastHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showToast(finalToastMessage, Toast.LENGTH_SHORT);
                                }
                            }, 500);
                        }
                    }

                    GlobalFunctions.viewHidden(ProductsFragment.this.rlEmpty);

                    // With pageSize 20: 12 items set isLastPage to true, and 20 items set it to
                    // false. An empty first page sets it to false, while an empty page during
                    // pagination sets it to true, which stops further requests.
                    if (catalogData.getData().size() > 0) {
                        isLastPage = catalogData.getData().size() < pageSize;
                    } else {
                        isLastPage = false;
                    }
                    if (catalogData.getData() != null && catalogData.getData().size() == 0 && isPagination) {
                        isLastPage = true;
                    }
                    try {
                        // Page-view analytics fire only for a visible tab's first page. A hidden
                        // tab instead defers them until setMenuVisibility reports it visible.
                        if (cd != null && isMenuVisible() && pageNo == 0) {
                            isPreviousPageViewedHasToBeFired = false;
                            sendCategoryViewedEventSegment();
                            AnalyticsGACleverTap.sendCategoryPageViewedEvent(mContext, cd, "", (ArrayList<FilteredProductData>) catalogData.getData());
                        } else {
                            if (!isMenuVisible()) {
                                isPreviousPageViewedHasToBeFired = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clearing the set lets slot-viewed events fire again for products shown after
                    // this response.
                    slotFullEventMap.clear();
                    GlobalFunctions.viewHidden(ProductsFragment.this.pbLoading);
                    GlobalFunctions.viewVisible(ProductsFragment.this.rvProducts);
                    if (activity != null) {
                        ((ProductsTabActivity) activity).hideProgress();
                    }
                    // Deeplink responses reload the filters so the chips can show the payload's
                    // selection, but only for the visible tab.
                    if (updateFilterList && isMenuVisible()) {
                        loadFilters(String.valueOf(parentCategoryId), true);
                    }
                    // The first success builds the adapter, layout manager, decoration and scroll
                    // listener. categoryId is also replaced by the activity's catId here, so later
                    // requests and analytics use that id.
                    if (rvProducts.getAdapter() == null) {
                        productsList = (ArrayList<FilteredProductData>) catalogData.getData();
                        if (getActivity() instanceof ProductsTabActivity) {
                            ProductsTabActivity productsTabActivity = ((ProductsTabActivity) getActivity());
                            categoryId = Integer.parseInt(productsTabActivity.catId);
                        }
                        productsAdapter = new ProductsAdapter(ProductsFragment.this, getActivity(), productsList, categoryName, String.valueOf(categoryId), isDeeplinkForCurrentFragment(), isMenuVisible());
                        rvProducts.setAdapter(productsAdapter);
                        GlobalFunctions.viewVisible(rvProducts);
                        layoutManager = new LinearLayoutManager(ProductsFragment.this.mContext, RecyclerView.VERTICAL, false);
                        layoutManager.scrollToPosition(0);
                        layoutManager.supportsPredictiveItemAnimations();
                        rvProducts.setLayoutManager(layoutManager);
                        rvProducts.setHasFixedSize(true);
                        rvProducts.setItemAnimator(new DefaultItemAnimator());
                        // Adds a 16dp inset on the left and right of every product, and a 35dp top
                        // inset for the first item only.
                        productListItemDecoration = new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                int itemPosition = parent.getChildLayoutPosition(view);
                                int space = (int) getResources().getDimension(R.dimen._35dp);
                                outRect.left = (int) getResources().getDimension(R.dimen._16dp);
                                outRect.right = (int) getResources().getDimension(R.dimen._16dp);
                                if (itemPosition == 0) {
                                    if (outRect.top != space) {
                                        outRect.top = space;
                                    }
                                }
                            }
                        };

                        //Adding Item Decoration to Products RV
                        rvProducts.addItemDecoration(productListItemDecoration);
                        ((SimpleItemAnimator) rvProducts.getItemAnimator()).setSupportsChangeAnimations(false);
                        // The scroll listener is added only once, together with the adapter, so
                        // layoutManager is always set whenever the listener runs.
                        rvProducts.addOnScrollListener(onScrollListener);
                        productsAdapter.notifyDataSetChanged();
                    } else {
                        // Later responses, including every filter change and every page, update
                        // the existing adapter.
                        GlobalFunctions.viewHidden(ProductsFragment.this.rlEmpty);
                        // An empty first page after a filter change hides the list, shows the
                        // no-result view with its undo button, and reports the first non-null
                        // snapshot entry with the current applied-filter count.
                        if (catalogData.getData() != null && catalogData.getData().size() == 0 && !isPagination) {
                            GlobalFunctions.viewHidden(ProductsFragment.this.swipeRefreshLayout);
                            GlobalFunctions.viewVisible(ProductsFragment.this.noResultUI);
                            informFiltersAdapterForUndoUI(true);

                            FragmentActivity fragmentActivity = getActivity();
                            if (fragmentActivity != null) {
                                FilterAttribute lastClickedFilterAttribute = null;

                                if (!lastSelectedAttributesList.isEmpty()) {
                                    for (FilterAttribute filterAttribute : lastSelectedAttributesList) {
                                        if (filterAttribute != null) {
                                            lastClickedFilterAttribute = filterAttribute;
                                            break;
                                        }
                                    }
                                }
                                FiltersAdapter adapter = (FiltersAdapter) filtersList.getAdapter();
                                List<FilterAttribute> attributes = adapter.getAttributeList();
                                int appliedFilterCount = categoryListViewModel.getAppliedFilterCount(attributes);
                                ListingAnalyticsHelper.noItemsViewedInMainFilters(fragmentActivity, catalogData, categoryName, attributes, lastClickedFilterAttribute, appliedFilterCount);
                            }
                        } else {
                            // A non-empty result, or any page during pagination, leaves the
                            // no-result state.
                            GlobalFunctions.viewHidden(noResultUI);
                            informFiltersAdapterForUndoUI(false);
                            GlobalFunctions.viewVisible(swipeRefreshLayout);
                            if (isPagination) {
                                // Appends the new page and notifies the inserted range, then
                                // redraws the previous last row. For example, 20 items plus 20 new
                                // ones insert positions 20 to 39 and redraw position 19.
                                int currentSize = productsList.size();

                                productsList.addAll(catalogData.getData());

                                if (productsAdapter != null) {
                                    productsAdapter.notifyItemRangeInserted(currentSize, catalogData.getData().size());
                                    productsAdapter.notifyItemChanged(currentSize - 1);
                                }
                            } else {
                                // A new first page replaces the whole list inside the existing
                                // adapter.
                                productsList = (ArrayList<FilteredProductData>) catalogData.getData();
                                ((ProductsAdapter) (rvProducts.getAdapter())).setFilteredItems(productsList);
                            }
                        }

                    }
                    // Builds name, slug and id strings for the applied filters, and tells the
                    // product adapter whether any filter is active. Any exception is caught and
                    // printed.
                    try {
                        FiltersAdapter filterAdapter = (FiltersAdapter) filtersList.getAdapter();
                        if(filterAdapter!=null){
                            List<FilterAttribute> originalAttributeList = filterAdapter.getAttributeList();
                            StringBuilder filterNamesList = new StringBuilder("");
                            StringBuilder filterNameSlugsList = new StringBuilder("");
                            StringBuilder selectedFiltersAttributeName = new StringBuilder("");
                            ListingAnalyticsHelper.fillAppliedFilterLists(originalAttributeList, filterNamesList, filterNameSlugsList, selectedFiltersAttributeName);
                            StringBuilder selectedFiltersAttributeIdsName = new StringBuilder("");
                            StringBuilder selectedFiltersAttributeList = new StringBuilder("");
                            ListingAnalyticsHelper.fillAppliedFilterAttributeLists(originalAttributeList, selectedFiltersAttributeIdsName, selectedFiltersAttributeList);

                            int filterCount = categoryListViewModel.getAppliedFilterCount(originalAttributeList);
                            ((ProductsAdapter) (rvProducts.getAdapter())).updateAppliedFilterList(filterCount > 0, selectedFiltersAttributeName.toString(),
                                    filterNamesList.toString(), selectedFiltersAttributeIdsName.toString(), selectedFiltersAttributeList.toString());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // For pagination, pageNo is set back by one and loading is unblocked, so the next
            // scroll retries the same page. For example, a failed page 3 returns pageNo to 2, and
            // the next scroll asks for 3 again.
            case ERROR:
                GlobalFunctions.viewHidden(ProductsFragment.this.pbLoading);
                if (activity != null) {
                    ((ProductsTabActivity) activity).hideProgress();
                }
                if (ProductsFragment.this.pageNo == 0) {
                    GlobalFunctions.viewVisible(ProductsFragment.this.rlEmpty);
                } else {
                    GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.noNetwork));
                }
                if (isPagination) {
                    pageNo = pageNo - 1;
                    isPageLoading = false;
                }
                // Stops the pull-to-refresh spinner on error.
                swipeRefreshLayout.setRefreshing(false);
                break;

        }

    }

    /**
     * Pages on downward progress only. It needs isPageLoading and isLastPage to be false and the
     * first visible row to be near the end of productsList.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (!isPageLoading && !isLastPage) {
                // Pagination fires once the first visible row reaches the third-from-last loaded
                // product. With 40 products loaded, it fires at position 37 or later. The
                // isPageLoading and isLastPage guards block a second request while one is in
                // flight, or after the end has been reached.
                if ((firstVisibleItemPosition) >= (productsList.size() - 3)) {
                    //Up Scroll
                    pageNo = pageNo + 1;
                    // Uses the same request path as the current listing: the deeplink path or the
                    // normal filter path.
                    if (isDeeplinkApi) {
                        getProductsWithDeepLinkToPagination();
                    } else {
                        getProductsWithFilterToPagination();

                    }
                }
            }

        }
    };

    /**
     * Marks filters as applied, so onResume does not reload. It copies the filters from the
     * request payload echoed in catalogData onto the chip list, moves the selected chips to the
     * front, sets swapIndex to their count, and hides the undo button.
     */
    private void setFiltersUiForDeeplink() {
        isFilteredApplied = true;
        List<Filter> filterList = this.catalogData.getRequestPayLoad().getFilter();
        List<FilterAttribute> originalFilterList = ((FiltersAdapter) this.filtersList.getAdapter()).getAttributeList();
        this.categoryListViewModel.copyFilterData(filterList, originalFilterList);
        ((FiltersAdapter) this.filtersList.getAdapter()).notifyDataSetChanged();
        this.categoryListViewModel.arrangeSelectedFilterInStartingForDeeplinking((ArrayList<FilterAttribute>) originalFilterList);

        swapIndex = getSelectedCountFromList();
        informFiltersAdapterForUndoUI(false);
        ((FiltersAdapter) this.filtersList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * The flag is stored on the FiltersAdapter companion, so the chip row must be redrawn for the
     * undo button to appear or disappear.
     */
    @SuppressLint("RestrictedApi")
    private void informFiltersAdapterForUndoUI(boolean visible) {
        FiltersAdapter.Companion.setUndoFilterVisible(visible);
        if (this.filtersList != null && this.filtersList.getAdapter() != null) {
            this.filtersList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Hides the empty/retry view, if it has been bound.
     */
    public void visibleEmptyView() {
        if (rlEmpty != null) GlobalFunctions.viewHidden(rlEmpty);
    }

    /**
     * Asks the host to refresh its cart bar. The host must implement CartSeamlessListener.
     */
    private void checkDisplayCartItems() {
        ((CartSeamlessListener) mContext).updateCartSeamlessView();
    }

    /**
     * When the cart has items and already holds this product, only its quantity is updated.
     * Otherwise the item is added and its quantity then set. cartdata carries the new quantity in
     * both cases, and the cart bar refreshes afterward.
     */
    @Override
    public void updateCart(int quantity, String productId, CartData cartdata) {
        if (this.categoryListViewModel.getCartItemsCount() != 0 && this.categoryListViewModel.getCartItemById(productId) != null) {
            cartdata.setQuantity(quantity);
            this.categoryListViewModel.updateQuantity(productId, quantity);
        } else {
            cartdata.setQuantity(quantity);
            this.categoryListViewModel.addToCart(cartdata);
            this.categoryListViewModel.updateQuantity(productId, quantity);
        }

        checkDisplayCartItems();
    }

    /**
     * Deletes the item from the local cart. The deletion LiveData observed in observeLiveData then
     * refreshes the cart bar.
     */
    @Override
    public void removeItemFromLocalCart(String skuId) {
        this.categoryListViewModel.deleteItemFromCart(skuId);
    }

    public void observeLiveData() {
        // Refreshes the cart bar only when a deletion reports true.
        categoryListViewModel.isCartItemDeleteDone().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    checkDisplayCartItems();
                }
            }
        });
    }

    /**
     * Position of the row whose quantity change is in flight, remembered so updateMsg can redraw
     * that row when the call returns.
     */
    private int itemPosition;

    /**
     * Needs a stored customer key; without one, the session-expired dialog is shown. The call
     * passes this fragment as the callback, so the reply arrives in updateMsg.
     */
    @Override
    public void updateQuantity(String cartId, String productId, int changedQuantity, String type, int position) {
        itemPosition = position;

        if (GlobalFunctions.checkCustomerKey(mContext)) {

            GlobalApiCalls.updateQuantity(mContext, mContext, GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI.class), dialog, productId, changedQuantity, type, "", this, null);
        } else {
            startNewSession();
        }
    }

    /**
     * Redraws rows 1 and 2 before the call, then removes the product through the cached client
     * when a customer key exists. Without a key, it shows the session-expired dialog.
     */
    @Override
    public void removeProduct(String productId, int quantity, String cartId, String type) {
        if (productsAdapter != null) {
            productsAdapter.notifyItemChanged(1);
            productsAdapter.notifyItemChanged(2);
        }

        if (GlobalFunctions.checkCustomerKey(mContext)) {

            GlobalApiCalls.removeProduct(mContext, mContext, GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(CatalogAPI.class), dialog, productId, quantity, type);
        } else {
            startNewSession();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both retry views reload the category through the normal path when online, and
            // otherwise show the no-internet popup.
            case R.id.rlEmpty:
            case R.id.rlRefresh:
                if (GlobalFunctions.isNetworkAvailable(getActivity())) {
                    productsList = new ArrayList<>();
                    loadProducts(String.valueOf(categoryId));
                    GlobalFunctions.viewHidden(rlEmpty);
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
                break;
            case R.id.undo_last_filter_button:
                undoLastMainAttributeFilter();
                break;
            // Clear-all in the no-result view clears every chip through the view model and reports
            // the first snapshot entry with a count of 0. It then resets the undo state and
            // reloads through loadProducts, which may take the deeplink path.
            case R.id.clear_all_filter:
                if (!ifInternetConnected()) return;

                informFiltersAdapterForUndoUI(false);
                categoryListViewModel.clearAllFilters(filtersList);
                FragmentActivity activity = getActivity();
                ArrayList<FilterAttribute> filterAttributeArrayList = this.lastSelectedAttributesList;
                FilterAttribute lastClickedFilterAttribute = null;
                if (filterAttributeArrayList != null && filterAttributeArrayList.size() > 0) {
                    lastClickedFilterAttribute = this.lastSelectedAttributesList.get(0);
                }

                ListingAnalyticsHelper.clearAllClickedInBottomSheet(activity, ListingAnalyticsHelper.getFILTER_CLICK_SOURCE_NO_RESULT_UI(), catalogData, categoryName, 0, lastClickedFilterAttribute);
                resetFragmentValues();
                loadProducts();
                break;
            default:
                break;
        }
    }

    /**
     * Resets the undo state and, when online, loads either the deeplink first page (when the
     * arguments point at this category) or the normal first page.
     */
    public void loadProducts() {
        this.resetFragmentValues();
        if (this.ifInternetConnected()) {
            if (this.isDeeplinkForCurrentFragment()) {
                this.loadProductsFromDeeplinkJson();
            } else {
                this.loadProducts(String.valueOf(this.categoryId));
            }

        }
    }

    /**
     * Stops the refresh spinner at once, because the reload shows its own progress. It tags the
     * analytics source as this listing page and clears the widget id, so the next listing-viewed
     * event reports this fragment's category. The reload always uses the normal path.
     */
    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        try {
            FragmentActivity productsTabActivity = this.getActivity();
            if (productsTabActivity != null) {
                ((ProductsTabActivity) productsTabActivity).setPreviouspagesource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
                ((ProductsTabActivity) productsTabActivity).setPpagesourceinfo(String.valueOf(categoryId));
                ((ProductsTabActivity) productsTabActivity).hpWidgetId = "";
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }

        if (GlobalFunctions.isNetworkAvailable(getActivity())) {
            productsList = new ArrayList<>();
            loadProducts(String.valueOf(categoryId));
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onCartCleared() {
        GlobalApiCalls.clearCart(mContext);
    }

    @Override
    public void onCartNotCleared() {

    }

    /**
     * Retries the load when the popup closes. If still offline, it shows the popup again, so it
     * keeps returning until the network is back.
     */
    @Override
    public void onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable(getActivity())) {
            loadProducts(String.valueOf(categoryId));
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * When the connection is lost, any running progress dialog is stopped and the no-internet
     * popup is shown. Reconnecting does nothing here.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * Shows a non-cancelable session-expired dialog whose only visible choice is "Yes", and logs a
     * session-expired event. Confirming logs the user out, starts the splash screen in a new task
     * that clears the old one, and finishes the current activity.
     */
    private void startNewSession() {
        final Dialog d = new Dialog(mContext);
        d.setCancelable(false);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.alert_message_generic);
        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        d.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        TextView tvOK = d.findViewById(R.id.tvOK);
        TextView tvCancel = d.findViewById(R.id.tvCancel);
        GlobalFunctions.viewHidden(tvCancel);
        tvOK.setText("Yes");
        tvCancel.setText("No");
        ThemeUtils.setViewDrawable(mContext, tvOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        HashMap<String, Object> branchParams = new HashMap<>();
        branchParams.put("View", "Catalog");
        AnaRocks.GenericEvent("Session Expired", "Session Expired", branchParams, "");
        TextView tvMsg = d.findViewById(R.id.tvMsg);
        tvMsg.setText(mContext.getString(R.string.sessionExpired));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                GlobalFunctions.logout(mContext);
                Intent intent = new Intent(mContext, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });

        try {
            d.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Quantity-change callback. It redraws the remembered row together with rows 1 and 2.
     */
    @Override
    public void updateMsg(String updateMsg) {
        //  updated the product to Update the Quantity
        if (productsAdapter != null) {
            productsAdapter.notifyItemChanged(itemPosition);
            productsAdapter.notifyItemChanged(1);
            productsAdapter.notifyItemChanged(2);
        }
    }

    /**
     * Sends the slot-viewed event at most once per product id until slotFullEventMap is next
     * cleared.
     */
    @Override
    public void sendCardViewed(FilteredProductData productResponse, String posinRV) {
        if (!slotFullEventMap.contains(productResponse.getPr_id())) {
            slotFullEventMap.add(productResponse.getPr_id());
            AnalyticsGACleverTap.pushAllSlotViewedEvent(mContext, String.valueOf(categoryId), categoryName, productResponse.getPr_id(), productResponse.getMerchandise_name(), posinRV);
        }

    }

    /**
     * Loads the deeplink first page. Without notification text or api params it uses the normal
     * filter request; otherwise it uses the deeplink request. Both pass updateFilterList as true,
     * so the chips take the payload's filters, and both scroll to the top after each emission.
     */
    private void loadProductsFromDeeplinkJson() {
        Bundle bundle = this.getArguments();
        String searchQueryFromNotification = "";
        if (bundle != null) {
            searchQueryFromNotification = bundle.getString("filter_text");
        }
        FragmentActivity fragmentActivity = this.getActivity();
        if (fragmentActivity != null) {
            this.pageNo = 0;
            this.isPageLoading = true;
            this.isDeeplinkApi = true;
            if (TextUtils.isEmpty(searchQueryFromNotification) && TextUtils.isEmpty(this.deeplinkApiParams)) {
                categoryListViewModel.getProductsWithFilter(String.valueOf(this.parentCategoryId),
                                String.valueOf(this.categoryId),
                                this.currentCategoryFilterId,
                                (FiltersAdapter) this.filtersList.getAdapter(),
                                this.pageNo,
                                this.pageSize,
                                this.deeplinkApiParams)
                        .observe((LifecycleOwner) this.mContext, response -> {
                            ProductsFragment.this.handleCatalogueResponse(response, true, false);
                            RecyclerView recyclerView = this.rvProducts;
                            if (recyclerView != null) {
                                this.rvProducts.smoothScrollToPosition(0);
                            }
                        });
            } else {
                this.requestedUISourceType = REQUEST_SOURCE_UNKNOWN;
                categoryListViewModel.getProductsWithFilterDeeplink(String.valueOf(this.parentCategoryId),
                                String.valueOf(this.categoryId),
                                this.currentCategoryFilterId,
                                searchQueryFromNotification,
                                this.pageNo,
                                this.pageSize,
                                this.deeplinkApiParams)
                        .observe((LifecycleOwner) this.mContext, response -> {
                            ProductsFragment.this.handleCatalogueResponse(response, true, false);
                            RecyclerView recyclerView = this.rvProducts;
                            if (recyclerView != null) {
                                this.rvProducts.smoothScrollToPosition(0);
                            }
                        });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the sent-event set with the view, so slot-viewed events fire again when the view
        // is rebuilt.
        slotFullEventMap.clear();
    }

    @Override
    public void sendProductResponse(CartUpdateResponse data, CartData cartData) {
        // Example: a cart total of 0 with a base price of 199 reports 199, and a cart total of 450
        // reports 450. The category name and id come from the response's product. Any parsing or
        // null error is caught and printed, and then no event is sent.
        float finalCartAmount = 0.0f;
        try {
            // Falls back to the base price when the cart total is zero
            finalCartAmount = (Float.parseFloat(String.valueOf(categoryListViewModel.getCartTotal()))) == 0 ?
                    cartData.getBasePrice() : Float.parseFloat(String.valueOf(categoryListViewModel.getCartTotal()));

            cartData.setCategoryName(data.getProduct().getCategoryName());
            cartData.setCategoryId(data.getProduct().getCategory_id() + "");
            AnalyticsGACleverTap.sendProductAddedToCartevent(mContext, finalCartAmount, String.valueOf(categoryListViewModel.getCartTotal()), cartData, cartData.getQuantity(), "plp", "fbt", false, "", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the first three rows of the product list after a coupon change.
     */
    public void updateCouponView() {
        if (productsAdapter != null) {
            productsAdapter.notifyItemChanged(0);
            productsAdapter.notifyItemChanged(1);
            productsAdapter.notifyItemChanged(2);
        }
    }
}
