/*
 * Loads one list of products and shows it in a vertical RecyclerView through a
 * BestSellerProductsAdapter. The list comes from a comma-separated filter string when the AppData
 * filter flag is on. Otherwise the view type picks a recently-explored, widget or best-seller
 * request. onCreate reads the arguments, onCreateView binds the views and starts the first load,
 * and each load observes a view-model result whose LOADING, SUCCESS and ERROR states switch
 * between the progress bar, the empty view and the list. Cart edits from the adapter go to the
 * activity-scoped CategoryListViewModel or to GlobalApiCalls, and each ends by asking the host to
 * refresh its cart view. Two flags hold back analytics events until the fragment becomes
 * menu-visible.
 */
package com.syrizo.catalog.fragments;

import androidx.fragment.app.Fragment;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.catalog.CatalogAPI;
import com.syrizo.catalog.activity.home.ViewAllProductsActivity;
import com.syrizo.catalog.adapter.BestSellerProductsAdapter;
import com.syrizo.catalog.adapter.ProductsAdapter;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.CartUpdateResponse;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.FilteredProductData;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.catalog.model.ProductsDaoResponse;
import com.syrizo.catalog.util.CartSeamlessListener;
import com.syrizo.catalog.util.EmptyCartDialogListener;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnaRocks;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppData;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalApiCalls;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.merchandising.home.presentation.CatalogViewModel;
import com.syrizo.onboarding.presentation.splash.SplashActivity;
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData;
import com.syrizo.quickPick.adapter.ISendProductResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;


/**
 * Shows all products of a home block, widget or filter selection in one list. The host must be a
 * ViewAllProductsActivity and a CartSeamlessListener, because the context is cast to each of them.
 */
@AndroidEntryPoint(Fragment.class)
public class ViewAllProductsFragment extends Hilt_ViewAllProductsFragment implements View.OnClickListener, ProductsAdapter.ProductsAdapterInterface, SwipeRefreshLayout.OnRefreshListener, EmptyCartDialogListener, NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener, ProductsAdapter.ProductClusterInterface, ProductsAdapter.IProductVHViewedInterface, ISendProductResponse {
    /**
     * Adapter position from the last updateQuantity call; updateMsg redraws this row once the
     * server call reports back.
     */
    private int itemPosition;
    /**
     * Delivery type sent with the recently-explored and best-seller requests and copied onto the
     * first product when the filter row shows. The public four-argument loadProducts sets it; it
     * starts empty.
     */
    public String productDeliveryType="";
    /**
     * Sent as the position argument of the add-to-cart analytics event; stays -1 unless set from
     * outside.
     */
    public  int position=-1;
    /**
     * Holds the toggle state passed to the public loadProducts overload.
     */
    public  Boolean showhidetooltip=false;
    @BindView(R.id.srlSwipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvCategoryDescription)
    TextView tvCategoryDescription;
    private static final String TAG = "ProductsFragment";
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.rlEmpty)
    LinearLayout rlEmpty;
    @BindView(R.id.rlRefresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.rlProductView)
    RelativeLayout rlProductView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    /**
     * List currently shown. Each successful load replaces it, and the refresh and retry paths
     * reset it to an empty list before reloading.
     */
    private ArrayList<ProductResponse> products = new ArrayList<>();
    /**
     * Created in onCreateView, so it is null until the view exists; setUserVisibleHint relies on
     * that to skip the cart refresh before then.
     */
    private DbHelper dbHelper;
    /**
     * Read from the "catId" argument in block mode; it stays 0 on the filter path and is passed as
     * a string to every loadProducts call.
     */
    private int catId;
    private String hubId;
    private String blockId;
    private String categoryName = "";
    private String viewType ="";
    private String blockTitle = "";
    /**
     * Raw filter text from the "filter_text" argument, read only when the AppData filter flag is
     * set.
     */
    public String filters ="";
    /**
     * Request payload built from filters; getPayloadFromString appends to this same array instead
     * of starting a new one.
     */
    public JsonArray filteredJsonArray = new JsonArray();
    /**
     * Copy of the show_filter flag from the last response handled by handleProductResponse.
     */
    private boolean showFilterApiValue = false;
    /**
     * Event argument of the most recent loadProducts call.
     */
    private String eventValue = "";
    private String ruleDeeplink;
    /**
     * Category record passed to the page-viewed analytics calls. It is created in onCreate, and
     * setUpProductsAdapter overwrites its name with the section title.
     */
    public CategoryDatum cd;
    private String categoryDescription;
    private String pageTitle ="";
    private String url ="";
    private String sectionTitle = "";
    private String mappingType="";
    /**
     * categoryId is recomputed on every adapter set-up from productCollectionId or ruleId;
     * productCollectionId comes from the arguments and defaults to 0.
     */
    public int categoryId=-1,productCollectionId;
    private int ruleId;
    private Context mContext;

    /**
     * Index this fragment passes to the host's showToggleView and hideToggleView so the host knows
     * which page is meant.
     */
    private int fragmentPosition;

    private CategoryListViewModel categoryListViewModel;
    private CatalogViewModel catalogViewModel;

    /**
     * Optional receiver of page header info (Title and ProdSize); when null, the header is simply
     * not updated.
     */
    private IPageTitles iPageTitleInterface;

    /**
     * Cleared on every adapter set-up and in onDestroyView, so it only covers the list currently
     * shown.
     */
    public HashSet<String> slotFullEventMap = new HashSet<>();
    public HashSet<String> productCardViewedEventSet = new HashSet<>();
    /**
     * Set when products load while the page is hidden; setMenuVisibility fires the composite
     * shopper event once and clears it.
     */
    public boolean isPreviousPageViewedHasToBeFired=false;
    /**
     * Set in the same hidden-load case and cleared by setMenuVisibility, with no event sent.
     */
    public boolean isExpressEventHasToBeFired=false;
    /**
     * Becomes true after a downward scroll hides the host toggle, so the first return to the top
     * shows it again just once.
     */
    public boolean showView = false;

    /**
     * Must be called before products load, because handleProductResponse passes this index to the
     * host.
     */
    public void setFragmentPosition(int position) {
        fragmentPosition = position;
    }

    /**
     * A new adapter is built on each successful load, so this is null until the first one;
     * onResume checks for null before notifying it.
     */
    private BestSellerProductsAdapter productsAdapter;

    /**
     * Created inside setUpProductsAdapter, which is why the scroll listener checks it for null.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Progress dialog handed to the server cart calls; it is stopped when connectivity is lost.
     */
    private ProgressDialog dialog;
    private ObjectAnimator downtoup;
    private ObjectAnimator uptodown;
    private int fbtQuantity;
    private boolean isFromHomeBlock = false;

    public ViewAllProductsFragment() {
    }

    /**
     * Keeps the attach context. onCreate casts it to FragmentActivity and checkDisplayCartItems
     * casts it to CartSeamlessListener, so the host must be both.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    /**
     * When the page becomes visible, any deferred events run once. The composite shopper event
     * fires if a load happened while the page was hidden, and the express flag is cleared without
     * an event.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        if (menuVisible && this.isPreviousPageViewedHasToBeFired) {
            this.isPreviousPageViewedHasToBeFired = false;
            AnaFire.logCompositeShopperA2C(mContext);
        }

        if (menuVisible && this.isExpressEventHasToBeFired) {
            this.isExpressEventHasToBeFired = false;
        }
    }

    /**
     * Refreshes the host's cart view only after onCreateView has run, since both the view and
     * dbHelper are set there.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getView() != null && dbHelper != null){
            checkDisplayCartItems();
        }
    }

    /**
     * Size of the last product list handled by handleProductResponse; the LOADING and ERROR states
     * reset it to 0.
     */
    public int prodCount= 0;

    /**
     * The view models are obtained from the host activity, so they are shared with other fragments
     * of that activity. The AppData filter flag chooses between filter mode and block mode, and
     * the same flag is read again on every reload.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryListViewModel = new ViewModelProvider((FragmentActivity) mContext).get(CategoryListViewModel.class);
        catalogViewModel = new ViewModelProvider((FragmentActivity) mContext).get(CatalogViewModel.class);
        cd = new CategoryDatum();
        // Arguments are required, because data is dereferenced on both branches.
        Bundle data = getArguments();
        // In filter mode no other argument is read, so viewType stays "" and catId stays 0.
        if (AppData.getInstance().isFilterValuePTA()) {
            filters = data.getString("filter_text");
            if (filters != null && !TextUtils.isEmpty(filters)) {
                filteredJsonArray = getPayloadFromString(filters);
            }
        } else {
            blockId = data.getString("blockId");
            catId = data.getInt("catId");
            categoryName = data.getString("categoryName");
            categoryDescription = data.getString("categoryDesc");
            // If a NullPointerException is raised while these keys are read, it is swallowed, and
            // the fields not yet read keep their defaults.
            try {
                viewType = data.getString("PRODUCTVIEWTYPE");
                blockTitle = data.getString("title");
                sectionTitle = data.getString("sectionTitle");
                productCollectionId = data.getInt("productCollectionId");
                mappingType = data.getString("mappingType");
                ruleId = data.getInt("ruleId");
                // ruleDeeplink is null when the argument is absent; it is passed as-is to the
                // widget request.
                ruleDeeplink = data.getString("ruleDeeplink", null);
            } catch (NullPointerException ne) {

            }

            // Only block mode gives cd a name and an id before the first analytics call.
            cd.setCatName(categoryName);
            cd.setId(catId);
        }

    }

    /**
     * Inflates and binds the layout, then starts the first load if the network is up, or shows the
     * no-internet popup. After that it refreshes the cart view and wires the scroll, refresh and
     * click listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_fragment_products, container, false);
        rlProductView = view.findViewById(R.id.rlProductView);
        ButterKnife.bind(this, view);
        // dialog and dbHelper must exist before the load starts, because loadFilteredProducts
        // calls dbHelper without a null check.
        dialog = new ProgressDialog(mContext);
        dbHelper = new DbHelper(mContext);
        // In filter mode categoryDescription is never set, so the text view receives null.
        tvCategoryDescription.setText(categoryDescription);
        if (GlobalFunctions.isNetworkAvailable(getActivity())) {
            if (AppData.getInstance().isFilterValuePTA()) {
                if (filteredJsonArray != null) {
                    loadFilteredProducts(filteredJsonArray);
                }
            } else {
                loadProducts(String.valueOf(catId), "", false);
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }

        checkDisplayCartItems();

        new StringBuilder().append("hub: ").append(hubId).append(" cat: ").append(catId);
        // Scroll events drive the host activity's tooltip and toggle view.
        rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag that begins a scroll hides the host tooltip.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ((ViewAllProductsActivity) activity).hidetooltip();
                    }

                }

            }


            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                FragmentActivity activity = getActivity();


                new StringBuilder().append("dx : ").append(dx).append(" : dy : ").append(dy);
                if (activity != null && (layoutManager != null)) {
                    layoutManager.findFirstVisibleItemPosition();
                    int value = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (value == 0) {
                        if (showView) {
                            showView = false;
                            ((ViewAllProductsActivity) activity).showToggleView(true);
                        }
                    }
                    if (dy > 0) {
                        ((ViewAllProductsActivity) activity).showToggleView(false);
                        showView = true;

                    }
                }

            }

        });
        // The refresh spinner uses the app red; onRefresh stops it at once and relies on the page
        // progress bar instead.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorRed));
        // Tapping the product area hides the tooltip; tapping the empty or refresh views retries
        // the load.
        rlProductView.setOnClickListener(this);
        rlEmpty.setOnClickListener(this);
        rlRefresh.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }

    /**
     * Registers as the connectivity listener until onPause and redraws the adapter rows so cart
     * quantities changed elsewhere show. It then refreshes the cart view and sends the start-page
     * event only when this page is the visible one.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onResume() {
        super.onResume();
        SyrizoApplication.getInstance().setConnectivityListener(this);

        if(productsAdapter != null){
            productsAdapter.notifyDataSetChanged();
        }

        checkDisplayCartItems();
        if (null != cd && isMenuVisible())
            AnalyticsGACleverTap.sendCategoryStartPageViewedEvent(mContext, cd);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @SuppressLint("RestrictedApi")
    private void loadProducts(String catId, String event, boolean paramToggelActionPerformed) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (dbHelper != null)
            dbHelper.clearOutStockTable();

        // Remembers the event tag of this request.
        eventValue = event;
        if (pbLoading != null)
            GlobalFunctions.viewVisible(pbLoading);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((ViewAllProductsActivity) activity).showProgress();
        }
        GlobalFunctions.viewHidden(rvProducts);

        // This check heads the if/else chain below, so a recently-explored view type issues only
        // its own request. viewType is dereferenced here, so it must be non-null; the filter path
        // leaves it at "".
        if(viewType.equalsIgnoreCase("CONTINUE_SHOPPING_VIEW") || viewType.equalsIgnoreCase("YOU_RECENTLY_EXPLORED")) {
            // Recently-explored products are fetched with the customer key, hub id, auth token,
            // delivery type and the scope "all".
            categoryListViewModel.fetchRecentlyExploreList(SharedPrefsGetSet.getCustomerKey(mContext), SharedPrefsGetSet.getHubId(mContext),SharedPrefsGetSet.getAuthToken(mContext),productDeliveryType,"all").observe(getViewLifecycleOwner(), response -> {
                switch (response.getStatus()) {
                    case LOADING:
                        GlobalFunctions.viewVisible(pbLoading);
                        prodCount= 0;
                        break;
                    case SUCCESS:
                        GlobalFunctions.viewHidden(pbLoading);
                        // The result is kept in the productsDaoResponse field. Status "success"
                        // goes to handleProductResponse; "error", any other status or a null
                        // result shows the empty view.
                        productsDaoResponse = (ProductsDaoResponse) response.getResult();
                        if(productsDaoResponse != null) {
                            String message = productsDaoResponse.getMessage();
                            if (productsDaoResponse.getStatus().equalsIgnoreCase("error")) {
                                handleError();
                            } else if (productsDaoResponse.getStatus().equalsIgnoreCase("success")) {
                                handleProductResponse(productsDaoResponse,catId,paramToggelActionPerformed,"You Recently Explored");
                            } else {
                                handleError();
                            }
                        }else{
                            handleError();
                        }
                        break;
                    case ERROR:
                        handleError();
                        // A failed request also stops any swipe-refresh spinner and resets the
                        // count.
                        swipeRefreshLayout.setRefreshing(false);
                        prodCount= 0;
                        break;
                }
            });

        }
        else if ("PRODUCT_WIDGET_VIEW_ALL".equalsIgnoreCase(viewType)) {
                String kmlId="";
                ViewAllProductsActivity vp =  (ViewAllProductsActivity) getActivity();
                if(vp!=null)
                    kmlId=vp.getCurrentKmlId();
            catalogViewModel.getWidgetProductsListingPage(productCollectionId,mappingType , ruleId, kmlId, ruleDeeplink).observe(getViewLifecycleOwner(), response -> {
                // A null emission is ignored, leaving the current view state as it is.
                if (response == null) return;
                switch (response.getStatus()) {
                    case LOADING:
                        GlobalFunctions.viewVisible(pbLoading);
                        prodCount= 0;
                        break;
                    case SUCCESS:
                        GlobalFunctions.viewHidden(pbLoading);
                        productsDaoResponse = (ProductsDaoResponse) response.getResult();
                        // Unlike the other two paths, this one treats an empty or null product
                        // list as an error, so the empty view shows instead of an empty list.
                        if (productsDaoResponse != null && productsDaoResponse.getProductResponseList() != null && !productsDaoResponse.getProductResponseList().isEmpty()) {
                            handleProductResponse(productsDaoResponse,catId,paramToggelActionPerformed,sectionTitle);
                        }else{
                            handleError();
                        }
                        break;
                    case ERROR:
                        handleError();
                        swipeRefreshLayout.setRefreshing(false);
                        prodCount= 0;
                        break;
                }
            });

        }else{


                // Any other view type loads best sellers using the hub id and the best-seller
                // variant from shared preferences.
                categoryListViewModel.getHomeBlockPLProducts(SharedPrefsGetSet.getHubId(mContext), SharedPrefsGetSet.getBestSellerVariant(mContext),productDeliveryType).observe(getViewLifecycleOwner(), response -> {
                    switch (response.getStatus()) {
                        case LOADING:
                            GlobalFunctions.viewVisible(pbLoading);
                            prodCount= 0;
                            break;
                        case SUCCESS:
                            GlobalFunctions.viewHidden(pbLoading);
                            productsDaoResponse = (ProductsDaoResponse) response.getResult();
                            if(productsDaoResponse != null){
                                String message = productsDaoResponse.getMessage();
                                if (productsDaoResponse.getStatus().equalsIgnoreCase("error")) {
                                    handleError();
                                } else {
                                    if (productsDaoResponse.getStatus().equalsIgnoreCase("success")) {
                                        handleProductResponse(productsDaoResponse,catId,paramToggelActionPerformed,"Best Sellers");
                                    }else{
                                        handleError();
                                    }
                                }
                            }else{
                                handleError();
                            }
                            break;
                        case ERROR:
                            handleError();
                            swipeRefreshLayout.setRefreshing(false);
                            prodCount= 0;
                            break;
                    }
                });
        }
    }



    /**
     * Turns a successful response into the shown list. It hides the empty view, reports the header
     * title and count, sets the host toggle from show_filter, updates the deferred-event flags,
     * builds the adapter and hides host progress. The product list must be non-null, since its
     * size is read first.
     */
    @SuppressLint("RestrictedApi")
    public void handleProductResponse(ProductsDaoResponse productsDaoResponse, String catId, boolean paramToggelActionPerformed, String title){
        new StringBuilder().append(productsDaoResponse.getMessage()).append(" ");
        FragmentActivity activity = getActivity();

        GlobalFunctions.viewHidden(rlEmpty);
        // For example, a 24-item list gives prodCount 24, which is sent as ProdSize "24".
        prodCount= productsDaoResponse.getProductResponseList().size();
        //header PageTitle info
        if(this.iPageTitleInterface!=null) {
            HashMap<String,String> map = new HashMap();
            map.put("Title",title);
            map.put("ProdSize",String.valueOf(prodCount));
            iPageTitleInterface.sendPageHeaderInfo(map);
            map.toString();
        }
        products = productsDaoResponse.getProductResponseList();
        if (activity != null) {
            // The host toggle and the filter row on the first product both follow show_filter.
            showFilterApiValue = productsDaoResponse.getShow_filter();
            if (productsDaoResponse.getShow_filter()) {
                ((ViewAllProductsActivity) activity).showToggleView(fragmentPosition);
                if (products != null && products.size() > 0) {
                    // Only the first item carries showFilter and the delivery type, so the filter
                    // row appears once, at the top.
                    products.get(0).showFilter = true;
                    products.get(0).deliveryType = productDeliveryType;
                }
            } else {
                ((ViewAllProductsActivity) activity).hideToggleView(fragmentPosition);
            }
        }

        try{
            // If the page is visible now, no deferred event is needed; if it is hidden,
            // setMenuVisibility fires the event later.
            if(null!= cd&& isMenuVisible()){

                isPreviousPageViewedHasToBeFired = false;

            }else if(!isMenuVisible()){
                isPreviousPageViewedHasToBeFired = true;
            }
        }catch (Exception e){}

        // The slot-full set starts empty for each new list.
        slotFullEventMap.clear();
        setUpProductsAdapter(products, catId,sectionTitle,prodCount);

        if (activity != null) {
            ((ViewAllProductsActivity) activity).hideProgress();
        }

        // The express flag is only raised while the page is hidden; setMenuVisibility lowers it
        // again.
        if (!isMenuVisible())
            if (!isMenuVisible()) {
                isExpressEventHasToBeFired = true;
            }
    }

    /**
     * Shows the empty view and hides both the local and the host progress; the list stays hidden,
     * as loadProducts left it.
     */
    public void handleError(){
        GlobalFunctions.viewVisible(rlEmpty);
        GlobalFunctions.viewHidden(pbLoading);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((ViewAllProductsActivity) activity).hideProgress();
        }
    }

    /**
     * Hides the empty view if it has been bound.
     */
    public void visibleEmptyView() {
        if (null != rlEmpty)
            GlobalFunctions.viewHidden(rlEmpty);
    }

    /**
     * Asks the host, cast to CartSeamlessListener, to redraw its cart summary.
     */
    private void checkDisplayCartItems() {
        ((CartSeamlessListener) mContext).updateCartSeamlessView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters so connectivity changes are not sent to a paused fragment.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void updateCart(int prodQty, String prodId, CartData productResponse) {

        if (categoryListViewModel.getCartItemsCount() != 0 && categoryListViewModel.getCartItemById(prodId) != null) {
            productResponse.setQuantity(prodQty);
            categoryListViewModel.updateQuantity(
                    prodId,
                    prodQty);
        } else {
            productResponse.setQuantity(prodQty);
            categoryListViewModel.addToCart(productResponse);
            categoryListViewModel.updateQuantity(
                    prodId,
                    prodQty);
        }

        checkDisplayCartItems();
    }

    @Override
    public void removeItemFromLocalCart(String prodId) {
        // Deletes the product from the local cart, then refreshes the host's cart view.
        categoryListViewModel.deleteItemFromCart(prodId);

        checkDisplayCartItems();
    }

    @Override
    public void updateQuantity(String cartId, String prodId, int qty, String src, int pos) {
        itemPosition = pos;
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            GlobalApiCalls.updateQuantity(mContext, mContext,GlobalFunctions.initRetrofit_L2_API(mContext).create(CatalogAPI.class), dialog,prodId, qty, src,"",this,null);
        } else {
            startNewSession();
        }

    }

    @Override
    public void removeProduct(String productId, int qty, String cartId, String src) {
        if (GlobalFunctions.checkCustomerKey(mContext)) {
            // Removal uses the cached L2 API client; without a customer key, the session-expired
            // dialog opens.
            GlobalApiCalls.removeProduct(mContext, mContext,GlobalFunctions.initeRetrofit_L2_API_CACHE(mContext).create(CatalogAPI.class), dialog,productId, qty, src);
        } else {
            startNewSession();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlProductView:

                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((ViewAllProductsActivity) activity).hidetooltip();
                }
                break;
            case R.id.rlEmpty:
            case R.id.rlRefresh:
                // Retries only when online, resetting the list and reusing the same mode choice as
                // the first load.
                if (GlobalFunctions.isNetworkAvailable(getActivity())) {
                    products = new ArrayList<>();
                    if (AppData.getInstance().isFilterValuePTA()) {
                        if (filteredJsonArray != null) {
                            loadFilteredProducts(filteredJsonArray);
                        }
                    } else {
                        loadProducts(String.valueOf(catId), "", false);
                    }
                    // The empty view is hidden at once; handleError shows it again if the retry
                    // fails.
                    GlobalFunctions.viewHidden(rlEmpty);
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
                break;
        }
    }


    /**
     * Stores the delivery type and toggle state, then reloads with the current catId; the type is
     * then sent with the recently-explored and best-seller requests.
     */
    public   void loadProducts(String tp, String event, boolean toggelState, boolean paramToggelActionPerformed) {
        productDeliveryType=tp;
        showhidetooltip =toggelState;
        loadProducts(String.valueOf(catId), event, paramToggelActionPerformed);
    }


    @Override
    public void onRefresh() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((ViewAllProductsActivity) activity).hpWidgetId = "";
        }
        swipeRefreshLayout.setRefreshing(false);
        if (GlobalFunctions.isNetworkAvailable(getActivity())) {
            products = new ArrayList<>();
            if (AppData.getInstance().isFilterValuePTA()) {
                if (filteredJsonArray != null) {
                    loadFilteredProducts(filteredJsonArray);
                }
            } else {
                loadProducts(String.valueOf(catId), "", false);
            }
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

    @Override
    public void onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable(getActivity())) {
            if (AppData.getInstance().isFilterValuePTA()) {
                if (filteredJsonArray != null) {
                    loadFilteredProducts(filteredJsonArray);
                }
            } else {
                loadProducts(String.valueOf(catId), "", false);
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * Builds a non-cancelable session-expired dialog whose No button is hidden, so Yes is the only
     * choice. Yes logs out, starts the splash screen in a fresh task and finishes the host. A
     * Session Expired event is logged when the dialog is built.
     */
    private void startNewSession() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_message_generic);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = Objects.requireNonNull(window).getAttributes();
        wlp.windowAnimations = R.style.DialogAnimation;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvOK = dialog.findViewById(R.id.tvOK);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        GlobalFunctions.viewHidden(tvCancel);
        tvOK.setText("Yes");
        tvCancel.setText("No");
        ThemeUtils.setViewDrawable(mContext, tvOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);
        HashMap<String, Object> evmp = new HashMap<>();
        evmp.put("View", "Catalog");
        AnaRocks.GenericEvent("Session Expired", "Session Expired", evmp, "");
        TextView tvMessage = dialog.findViewById(R.id.tvMsg);
        tvMessage.setText(mContext.getString(R.string.sessionExpired));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                GlobalFunctions.logout(mContext);
                Intent intent = new Intent(mContext, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });

        try {
            // Showing can throw if the window is no longer valid; the exception is only printed.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateMsg(String message) {
        productsAdapter.notifyItemChanged(itemPosition);
    }


    /**
     * Parses comma-separated entries of the form name[v1|v2]. For example, "size[m|l]" gives
     * {"filter":["size"],"sub_filter":["m","l"]}. Values must use "|" because commas split
     * entries. An entry without "[" throws, and parsing stops, keeping the objects already added.
     */
    private JsonArray getPayloadFromString(String filterString) {
        try {
            JsonObject jsonObjectPayLoad;
            JsonArray subFilterArray;
            String[] filterArrayString = filterString.split(",");
            for (int i = 0; i < filterArrayString.length; i++) {
                JsonArray filterArray = new JsonArray();
                subFilterArray = new JsonArray();
                jsonObjectPayLoad = new JsonObject();
                String[] firstStringWithSubFilter = filterArrayString[i].split("\\[");
                String stringWithoutFilter = firstStringWithSubFilter[0];
                String[] valueStringWithSubFilter = firstStringWithSubFilter[1].replaceAll("]", "").replace("|", ",").split(",");
                for (int j = 0; j < valueStringWithSubFilter.length; j++) {
                    subFilterArray.add(valueStringWithSubFilter[j]);
                }

                filterArray.add(stringWithoutFilter);
                jsonObjectPayLoad.add("filter", filterArray);
                jsonObjectPayLoad.add("sub_filter", subFilterArray);
                filteredJsonArray.add(jsonObjectPayLoad);
            }
            new StringBuilder().append("filteredJsonArray").append(filteredJsonArray);
        } catch (Exception e) {

        }
        return filteredJsonArray;
    }

    /**
     * Posts the payload and hub id, then handles the result inline. HTTP 200 with status "success"
     * builds the adapter. Any other status or code shows the empty view, and handleResponseCode
     * runs for non-200 codes and for statuses other than error and success. Host progress, the
     * header info and the toggle are not touched on this path.
     */
    private void loadFilteredProducts(JsonArray filteredJsonArray) {
        dbHelper.clearOutStockTable();
        pbLoading.bringToFront();
        GlobalFunctions.viewVisible(pbLoading);
        GlobalFunctions.viewHidden(rvProducts);
        HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("payload", filteredJsonArray);
        postParam.put("hub_id", SharedPrefsGetSet.getHubId(mContext));
        // The observer is tied to the view lifecycle, so it ends with onDestroyView.
        categoryListViewModel.getFilteredProducts(postParam).observe(getViewLifecycleOwner(), response -> {
            // Nothing to do while loading, because the progress bar is already visible.
            switch (response.getStatus()) {
                case LOADING:

                    break;

                case SUCCESS:
                    swipeRefreshLayout.setRefreshing(false);
                    try {
                        // The result is a raw Retrofit Response, so a null body or a bad cast
                        // reaches the catch and shows the empty view.
                        Response<ProductsDaoResponse> catalogResponseResponse = (Response<ProductsDaoResponse>) response.getResult();
                        if (catalogResponseResponse.code() == 200) {
                            String message = catalogResponseResponse.body().getMessage();
                            if (catalogResponseResponse.body().getStatus().equalsIgnoreCase("error")) {
                                GlobalFunctions.viewVisible(rlEmpty);
                                GlobalFunctions.viewHidden(pbLoading);
                            } else {
                                if (catalogResponseResponse.body().getStatus().equalsIgnoreCase("success")) {
                                    new StringBuilder().append(catalogResponseResponse.body().getMessage()).append(" ");

                                    GlobalFunctions.viewHidden(rlEmpty);
                                    int size = catalogResponseResponse.body().getProductResponseList().size();
                                    products = catalogResponseResponse.body().getProductResponseList();
                                    slotFullEventMap.clear();
                                    // In filter mode viewType is "", so the section title here is
                                    // "Best Sellers".
                                    if(viewType.equalsIgnoreCase("CONTINUE_SHOPPING_VIEW") || viewType.equalsIgnoreCase("YOU_RECENTLY_EXPLORED")) {
                                        setUpProductsAdapter(products, null,"You Recently Explored",size);
                                    }else{
                                        setUpProductsAdapter(products, null,"Best Sellers",size);
                                    }
                                } else {

                                    GlobalFunctions.viewVisible(rlEmpty);
                                    GlobalFunctions.viewHidden(pbLoading);
                                    GlobalFunctions.handleResponseCode(catalogResponseResponse.code(), mContext);

                                }
                            }
                        } else {

                            GlobalFunctions.viewVisible(rlEmpty);
                            GlobalFunctions.viewHidden(pbLoading);
                            GlobalFunctions.handleResponseCode(catalogResponseResponse.code(), mContext);
                        }
                    } catch (Exception e) {
                        new StringBuilder().append("Exception ").append(e);
                        GlobalFunctions.viewVisible(rlEmpty);
                        GlobalFunctions.viewHidden(pbLoading);
                    }
                    break;
                case ERROR:

                    GlobalFunctions.viewHidden(pbLoading);
                    GlobalFunctions.viewVisible(rlEmpty);
                    swipeRefreshLayout.setRefreshing(false);
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        slotFullEventMap.clear();
    }

    @Override
    public void sendCardViewed(FilteredProductData productResponse, String pos) {

    }

    /**
     * Last result from the recently-explored, widget or best-seller path; the filter path does not
     * set it.
     */
    public ProductsDaoResponse productsDaoResponse;
    @Override
    public void sendProductResponse(CartUpdateResponse cartUpdateResponse, CartData data) {
        try {

            float oldValue = 0.0f;
            float prodPrice = data.getBasePrice();
            oldValue =  Float.parseFloat(String.valueOf(categoryListViewModel.getCartTotal())) ==0.0f? data.getBasePrice(): Float.parseFloat(String.valueOf(categoryListViewModel.getCartTotal())) ;
            data.setCategoryName(cartUpdateResponse.getProduct().getCategoryName());
            data.setCategoryId(String.valueOf(cartUpdateResponse.getProduct().getCategory_id()));
            AnalyticsManager.Companion.productAddedToCart(mContext,
                    prodPrice,
                    String.valueOf(categoryListViewModel.getCartTotal()),
                    data,
                    1,
                    "listingpage",
                    false,
                    sectionTitle,
                    position,
                    "",
                    "",
                    SharedPrefsGetSet.getCartId(mContext),
                    "",
                    false,
                    null,
                    null,
                    null,
                    false,
                    "",
                    "NA",
                    "NA",
                    new GrossEventData());

            AnalyticsGACleverTap.sendProductAddedToCartevent(mContext, oldValue, String.valueOf(categoryListViewModel.getCartTotal()), data, data.getQuantity(), "plp", "fbt", false, "", 0);

        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("Error ").append(e.getLocalizedMessage());
        }

    }





    /*
    *
    * Display All the products in one page
     */
    private void setUpProductsAdapter(ArrayList<ProductResponse> productResponseArrayList, String catTypeStatus, String sectionTitleTxt,int prodCount) {
        // The id sent to the adapter and analytics is productCollectionId when positive, otherwise
        // ruleId; for example 15 gives 15, and 0 falls back to ruleId.
        if (productCollectionId > 0) {
            categoryId = productCollectionId;
        } else {
            categoryId = ruleId;
        }
        // A new adapter is built for every list, with this fragment as its cart, cluster and
        // viewed-card callback.
        productsAdapter = new BestSellerProductsAdapter(null,getActivity(),productResponseArrayList,sectionTitleTxt,categoryId+"",this,this,this,sectionTitleTxt,prodCount,productCollectionId);
        new StringBuilder().append("Setting products adapter : ").append(catTypeStatus);
        rvProducts.setAdapter(productsAdapter);
        GlobalFunctions.viewVisible(rvProducts);
        GlobalFunctions.viewHidden(pbLoading);
        // A new layout manager starting at position 0 means every reload shows the list from the
        // top.
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

        layoutManager.scrollToPosition(0);

        rvProducts.setLayoutManager(layoutManager);
        rvProducts.setHasFixedSize(true);
        rvProducts.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) rvProducts.getItemAnimator()).setSupportsChangeAnimations(false);
        productsAdapter.notifyDataSetChanged();
        // Logs the list event, the listing-viewed event and the page-viewed event, after cd takes
        // the section title.
        AnaFire.logProductListResponseEventForWidget(mContext,sectionTitleTxt, productResponseArrayList.size(), productResponseArrayList);
        sendCategoryViewedEventSegment();
        cd.setCatName(sectionTitleTxt);
       AnalyticsGACleverTap.sendHomeBlocksPageViewedEvent(mContext, cd, "",productResponseArrayList);
    }

    /**
     * Needs cd and the host activity; any failure, including a missing host, is swallowed so
     * analytics cannot stop the listing.
     */
    private void sendCategoryViewedEventSegment() {
        if (null != cd) {
            try {
                ViewAllProductsActivity vp =  (ViewAllProductsActivity) getActivity();
                AnalyticsManager.Companion.listingPageViewed(getActivity(),categoryId,sectionTitle, vp.getPreviouspagesource(),
                        vp.getPpagesourceinfo(), vp.getHpWidgetId(), 1, "", "", false, 0, 0, "",0);
            }catch (Exception e){
            }
        }
    }

    /**
     * Sets the receiver for header info, which handleProductResponse sends after each successful
     * load.
     */
    public void setIPageTitleInterface(IPageTitles iTitleId) {
        this.iPageTitleInterface = iTitleId;
    }
}
