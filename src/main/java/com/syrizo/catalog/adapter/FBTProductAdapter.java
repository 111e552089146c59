/*
 * Binds a list of product cards, each showing name, image, price with an optional percentage
 * discount, weight, and either an Add button or plus/minus quantity controls. The quantity shown
 * always comes from the local Room cart through cartDBRepository, which is read at bind time and
 * again on every click. Cart changes go out through the ProductsAdapterInterfaceFBT callback, and
 * stock messages go through the same object cast to ProductApiResponseInterface. Before calling
 * addToCart, a click stores its card's cart data, position and quantity view in the adapter
 * fields, which addToCart then reads along with analytics events. Impressions are sent when a view
 * attaches, gated by isEventRequired: clicks clear the flag and scrolling sets it again.
 */
package com.syrizo.catalog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.AnalyticsParamConstants;
import com.syrizo.catalog.activity.ProductsTabActivity;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.ProductImpressionDTSO;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.catalog.util.CartOperationInterface;
import com.syrizo.catalog.util.ProductApiResponseInterface;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.eventbus.EventBusAddToProduct;
import com.syrizo.global.room.data.CartDBRepository;
import com.syrizo.global.room.data.CartDBRepositoryImpl;
import com.syrizo.global.room.data.CartDao;
import com.syrizo.global.room.data.CartEntity;
import com.syrizo.global.room.data.DatabaseInst;
import com.syrizo.global.room.data.SyrizoDatabase;
import com.syrizo.global.util.DebouncedOnClickListener;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.productDetails.activity.ProductDetails;
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class FBTProductAdapter extends RecyclerView.Adapter<FBTProductAdapter.FBTViewHolder> {

    private String TAG = FBTProductAdapter.class.getSimpleName();

    /**
     * A copy of the list passed in, so later changes to the caller's list are not seen until a new
     * adapter is built.
     */
    private ArrayList<ProductResponse> products;
    private Context mContext;
    /**
     * Quantity label of the card clicked most recently; setTvQuantity stores it just before
     * addToCart writes the new count into it.
     */
    private TextView tvQuantityFBT;
    /**
     * Cast from the constructor's Object argument. The same object is also cast to
     * ProductApiResponseInterface, so it must implement both interfaces or the constructor throws
     * ClassCastException.
     */
    private ProductsAdapterInterfaceFBT callback;
    /**
     * Width in pixels given to every card, computed once in the constructor from the screen width
     * and the item count.
     */
    private int cardWidth;
    /**
     * Cart data of the card clicked most recently, set through setCartData; it is separate from
     * the per-bind local of the same name in onBindViewHolder.
     */
    private CartData cartData;
    /**
     * Position of the card clicked most recently; the position parameters in onBindViewHolder
     * shadow it, so only addToCart reads this field.
     */
    private int position;
    /**
     * Read once from shared preferences at construction, so a cart id stored later is not picked
     * up by this adapter.
     */
    private String cartId;
    /**
     * Cart value reported to the added-to-cart event; addToCart recomputes it before use and then
     * sets it to the new cart total.
     */
    private float cartValue = 0;
    /**
     * The three source flags select analytics labels and extras. The methods test them in
     * different orders: sentDataToSegment checks home first, while addToCart checks PDP first.
     */
    public boolean isFromPdp = false;
    public boolean isFromHomePage = false;
    public boolean isFromListingPage = false;
    /**
     * Gates impressions in onViewAttachedToWindow; cart clicks set it false and any scroll sets it
     * back to true.
     */
    public boolean isEventRequired = true;
    /**
     * Shared by all holders, so the visibility listener triggers its full refresh only once for
     * the whole adapter.
     */
    public boolean calledBefore = false;
    /**
     * Category id given by the caller; addToCart uses it as the click source info for listing-page
     * adds.
     */
    public String categoryId = "";
    /**
     * Stays null if the database setup below throws, and then the cart lookup in onBindViewHolder
     * fails.
     */
    private CartDBRepository cartDBRepository;

    /**
     * Only the eight-argument constructor sets this; it stays null after the seven-argument one.
     */
    private CartOperationInterface cartOperationInterface;
    private ProductApiResponseInterface callbackActivity;

    /**
     * The callback argument must implement both ProductsAdapterInterfaceFBT and
     * ProductApiResponseInterface, because it is cast to each.
     */
    public FBTProductAdapter(Context context, Object callback, List<ProductResponse> products, boolean isFromPdpFBT, boolean isFromHomePageFBT, boolean isFromListingPageFBT,String categoryId) {
        this.products = new ArrayList<>(products);
        this.mContext = context;
        this.cartId = SharedPrefsGetSet.getCartId(context);
        this.callback = (ProductsAdapterInterfaceFBT) callback;
        this.isFromPdp = isFromPdpFBT;
        this.callbackActivity = (ProductApiResponseInterface) callback;
        this.isFromHomePage = isFromHomePageFBT;
        this.isFromListingPage = isFromListingPageFBT;
        this.categoryId=categoryId;

        // Card width depends on screen width and item count, and screen_width / 100 uses integer
        // division. At 1080 px the step is 10, so several items give 960 on the home page and 860
        // elsewhere, and a single item gives 980. At 1440 px the step is 14, so a listing card
        // gets 1440 - 308 = 1132.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screen_width = metrics.widthPixels;
        if (products.size() > 1) {
            cardWidth = screen_width - ((screen_width / 100) * (isFromHomePage ? 12 : 22));
        } else {
            cardWidth = screen_width - ((screen_width / 100) * 10);

        }

        try {
            // Get Database
            SyrizoDatabase database = DatabaseInst.INSTANCE.provideSingletonDataBase(context);
            // requireNonNull turns a null database into a NullPointerException, which the catch
            // below logs, leaving cartDBRepository null.
            CartDao cartDao = Objects.requireNonNull(database).cartDao();
            cartDBRepository = new CartDBRepositoryImpl(cartDao);

        } catch (NullPointerException ne) {
            ne.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same setup as the constructor above, plus the cart operation interface; any change to the
     * width or database setup has to be made in both.
     */
    public FBTProductAdapter(Context context, Object callback, List<ProductResponse> products, boolean isFromPdpFBT, boolean isFromHomePageFBT, boolean isFromListingPageFBT,String categoryId,Object cartOperationInterface) {
        this.products = new ArrayList<>(products);
        this.mContext = context;
        this.cartId = SharedPrefsGetSet.getCartId(context);
        this.callback = (ProductsAdapterInterfaceFBT) callback;
        this.isFromPdp = isFromPdpFBT;
        this.callbackActivity = (ProductApiResponseInterface) callback;
        this.isFromHomePage = isFromHomePageFBT;
        this.isFromListingPage = isFromListingPageFBT;
        this.categoryId=categoryId;
        this.cartOperationInterface=(CartOperationInterface) cartOperationInterface;

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screen_width = metrics.widthPixels;
        if (products.size() > 1) {
            cardWidth = screen_width - ((screen_width / 100) * (isFromHomePage ? 12 : 22));
        } else {
            cardWidth = screen_width - ((screen_width / 100) * 10);

        }

        try {
            // Get Database
            SyrizoDatabase database = DatabaseInst.INSTANCE.provideSingletonDataBase(context);
            CartDao cartDao = Objects.requireNonNull(database).cartDao();
            cartDBRepository = new CartDBRepositoryImpl(cartDao);

        } catch (NullPointerException ne) {
            ne.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @NonNull
    @Override
    public FBTViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fbt_product_list, parent, false);
        return new FBTViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FBTViewHolder holder) {
        // Each attach while the flag is set sends an impression for that card. Because clicks
        // clear the flag, views re-attached by the refreshes that follow a cart click log nothing
        // until the user scrolls again.
        if (isEventRequired) {
            if (products != null && products.size() > 0) {
                sentDataToSegment(products.get(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
            }
        }
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Adds a listener each time the adapter is attached to a RecyclerView; any scroll movement
        // lets impressions be sent again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                isEventRequired = true;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Builds an impression record from the product's category, inventory and pricing parts. Only
     * the listing-page branch actually reports it, and at most once per category-and-product key;
     * for home and PDP the record is built but not sent.
     */
    private void sentDataToSegment(ProductResponse responseData, int position) {
        try {
            ProductImpressionDTSO productImpressionDTSO = new ProductImpressionDTSO();
            // Positions are one-based for analytics, so adapter position 0 is reported as "1".
            String impressionPostion = String.valueOf(position + 1);
            productImpressionDTSO.setImpressionPosition(String.valueOf(impressionPostion));
            // With category details present but an empty name, the category fields are left unset
            // rather than set to empty strings.
            if (responseData.getPrCategoryDetails() != null) {
                if (!TextUtils.isEmpty(responseData.getPrCategoryDetails().getCatName())) {
                    productImpressionDTSO.setCategoryId(String.valueOf(responseData.getPrCategoryDetails().getId()));
                    productImpressionDTSO.setCategoryName(responseData.getPrCategoryDetails().getCatName());
                }
            } else {
                productImpressionDTSO.setCategoryId("");
                productImpressionDTSO.setCategoryName("");
            }
            productImpressionDTSO.setProductId(responseData.getPrInventoryResp().getProductId());
            productImpressionDTSO.setProductName(responseData.getPrMasterResp().getPrName());
            productImpressionDTSO.setProductPrice(String.valueOf(responseData.getPrPricingResp().getBasePrice()));
            productImpressionDTSO.setDiscountedPrice(GlobalFunctions.getDiscountedPrice(responseData.getPrPricingResp()));

            // slotAvailable 2 selects the slot's custom message; any other value uses the
            // next-available text. Html.fromHtml reduces either one to plain text.
            if (responseData.getPrInventoryResp().getSlotAvailable() == 2) {
                productImpressionDTSO.setAvailability(String.valueOf(Html.fromHtml(String.valueOf(responseData.getPrInventoryResp().getSlotCustomMessage()))));
            } else {
                productImpressionDTSO.setAvailability(String.valueOf(Html.fromHtml(String.valueOf(responseData.getPrInventoryResp().getNextAvailableBy()))));
            }

            if (isFromHomePage) {
                productImpressionDTSO.setImpressionSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_HOME());
                productImpressionDTSO.setImpressionSourceInfo("Order Again");
            } else if (isFromPdp) {
                productImpressionDTSO.setImpressionSource(AnalyticsParamConstants.Companion.getIMPRESSION_PAGE_SOURCE_FBT_ITEMS());
            } else if (isFromListingPage) {
                productImpressionDTSO.setImpressionSource(AnalyticsParamConstants.Companion.getIMPRESSION_PAGE_SOURCE_FBT_ITEMS());
                productImpressionDTSO.setImpressionSourceInfo(ProductsAdapter.cateId);
                // The key joins category id and product id, for example "12" and "345" give
                // "12345". The static set on ProductsTabActivity stops the same pair from being
                // reported again while the set still holds the key.
                if (!ProductsTabActivity.pushImpArraySentFBT.contains(productImpressionDTSO.getImpressionSourceInfo() + productImpressionDTSO.getProductId())) {
                    ProductsTabActivity.pushImpArraySentFBT.add(productImpressionDTSO.getImpressionSourceInfo() + productImpressionDTSO.getProductId());
                    AnalyticsManager.Companion.productImpressionMade(productImpressionDTSO);

                }
            }

        } catch (Exception e) {
            // Any failure, such as a missing pricing or inventory part, skips this impression
            // without reaching the caller.
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FBTViewHolder holder, int position) {

        // The card width computed in the constructor is written into the layout params on every
        // bind, before the view is measured.
        holder.card_view.getLayoutParams().width = cardWidth;
        if(isFromPdp)
            holder.card_view.setCardElevation(0);
        ProductResponse productsData = products.get(position);
        // A fresh object on each bind, captured by this card's click listeners, so each card's
        // listeners work on their own product.
        CartData cartData = new CartData();

        ThemeUtils.setViewDrawable(
                mContext,
                holder.tvAddtoCartFBT,
                R.drawable.bg_rounded_corner_red,
                R.drawable.t1_bg_rounded_corners_red
        );

        // Html.fromHtml renders any markup in the merchandise name as styled text.
        holder.tvProductName.setText(Html.fromHtml(productsData.getPrMerchantResp().getMerchandiseName()));
        String productImageUrl;
        productImageUrl = productsData.getPrMerchantResp().getPrImage();
        if (productImageUrl != null && !productImageUrl.isEmpty()) {
            Glide.with(mContext).load(productImageUrl).into(holder.ivProductImage);
        }

        float price = productsData.getPrPricingResp().getBasePrice();
        // Math.round on a float returns an int, so 249.5 shows as "250".
        holder.tvProductPrice.setText(String.valueOf(Math.round(price)));

        // Takes only the first discount that GlobalFunctions.validateValue accepts, in the order
        // base, hub, city, app; the += never adds two of them together.
        float discount = 0f;
        if (GlobalFunctions.validateValue(String.valueOf(productsData.getPrPricingResp().getBaseDiscount())))
            discount += productsData.getPrPricingResp().getBaseDiscount();
        else if (GlobalFunctions.validateValue(String.valueOf(productsData.getPrPricingResp().getHubDiscount())))
            discount += productsData.getPrPricingResp().getHubDiscount();
        else if (GlobalFunctions.validateValue(String.valueOf(productsData.getPrPricingResp().getCityDiscount())))
            discount += productsData.getPrPricingResp().getCityDiscount();
        else if (GlobalFunctions.validateValue(String.valueOf(productsData.getPrPricingResp().getAppDiscount())))
            discount += productsData.getPrPricingResp().getAppDiscount();

        // The discount is a percentage of the base price. For price 200 and discount 15 the result
        // is 200 - 0.15 × 200 = 170, shown next to the struck-through 200.
        if (discount > 0) {
            holder.tvRsSymbol2.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvProductPrice.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            holder.tvProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            GlobalFunctions.setFontLatoRegular(mContext, holder.tvProductPrice);

            float discountedPrice = price - (discount / 100 * price);
            holder.tvDiscountPrice.setText(String.valueOf(Math.round(discountedPrice)));
            GlobalFunctions.viewVisible(
                    holder.tvDiscountPrice, holder.tvRsSymbol
            );
        } else {
            // Recycled holders may still carry strike-through and gray styling from a discounted
            // product, so this branch clears the flag and restores the primary color.
            holder.tvRsSymbol2.setPaintFlags(holder.tvProductPrice.getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG));
            holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG));
            holder.tvProductPrice.setTextColor(ThemeUtils.getPrimaryColor(mContext));
            holder.tvRsSymbol2.setTextColor(ThemeUtils.getPrimaryColor(mContext));
            holder.tvProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            GlobalFunctions.setFontLatoBold(mContext, holder.tvProductPrice);
            GlobalFunctions.viewHidden(
                    holder.tvDiscountPrice, holder.tvRsSymbol
            );
        }

        holder.tvWeight.setText(productsData.getPrMasterResp().getNet());
        // If a sub-response is null, the exception is logged and cartData keeps only the fields
        // set before the failure.
        try {
            cartData.setProductId(productsData.getPrMerchantResp().getPrId());
            cartData.setProductName(productsData.getPrMerchantResp().getMerchandiseName());
            cartData.setImage(productsData.getPrMerchantResp().getPrImage());
            cartData.setBasePrice(productsData.getPrPricingResp().getBasePrice());
            cartData.setDiscount(discount);
            cartData.setQuantity(0);
            cartData.setStock(productsData.getPrInventoryResp().getStockUnits());
            cartData.setHubId(SharedPrefsGetSet.getHubId(mContext));
            if (productsData.getPrCategoryDetails() != null) {
                cartData.setCategoryId(String.valueOf(productsData.getPrCategoryDetails().getId()));
                cartData.setCategoryName(productsData.getPrCategoryDetails().getCatName());
            }
            cartData.setAvailabilityMessage(productsData.getPrInventoryResp().getNextAvailableBy());

        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }

        // The local cart, keyed by merchant product id, decides which controls show. An existing
        // row shows its quantity with the plus and minus controls; otherwise only Add is shown,
        // with the quantity reset to "0".
        CartData existingCartData = new CartData();
        CartEntity existingCart = cartDBRepository.getCartItemById(productsData.getPrMerchantResp().getPrId());
        if (existingCart != null) {
            existingCartData = CartEntity.Companion.toCartData(existingCartData, existingCart);
        }

        if (existingCart != null) {
            cartData.setQuantity(existingCartData.getQuantity());
            holder.tvQuantityFBT.setText(String.valueOf(existingCartData.getQuantity()));
            GlobalFunctions.viewVisible(holder.tvIncreaseQuantityFBT, holder.tvReduceQuantityFBT, holder.tvQuantityFBT);
            GlobalFunctions.viewHidden(holder.tvAddtoCartFBT);
        } else {
            cartData.setQuantity(0);
            holder.tvQuantityFBT.setText("0");
            GlobalFunctions.viewVisible(holder.tvAddtoCartFBT);
            GlobalFunctions.viewHidden(holder.tvQuantityFBT, holder.tvIncreaseQuantityFBT, holder.tvReduceQuantityFBT);
        }
        // A non-empty pieces value appends " Pieces" to the net value, so "6" becomes "6 Pieces".
        if (productsData.getPrMasterResp().getPieces() != null && !productsData.getPrMasterResp().getPieces().isEmpty()) {
            holder.tvWeight.setText(productsData.getPrMasterResp().getNet() + " Pieces");
        } else {
            holder.tvWeight.setText(productsData.getPrMasterResp().getNet());
        }

        // Debounced to 500 ms. The quantity is re-read from the local cart instead of trusting the
        // bind-time value. With stock 5 and nothing in the cart, the quantity becomes 1,
        // addToCart(1) runs, and the Add button is swapped for the quantity controls. With 5
        // already in the cart, the stock-unavailable message is sent to callbackActivity.
        holder.tvAddtoCartFBT.setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    isEventRequired = false;
                    int quantity = 0;
                    CartData existingCartData = new CartData();

                    CartEntity existingCart = cartDBRepository.getCartItemById(cartData.getProductId());
                    if (existingCart != null) {
                        existingCartData = CartEntity.Companion.toCartData(existingCartData, existingCart);
                        quantity = existingCartData.getQuantity();
                    }

                    if (quantity >= productsData.getPrInventoryResp().getStockUnits()) {
                        callbackActivity.productAdded(mContext.getString(R.string.stockUnavailable), "");
                    } else if (productsData.getPrInventoryResp().getStockUnits() > 0) {
                        // These setters must run before addToCart, which reads the card's data,
                        // position and quantity label from the adapter fields.
                        setPosition(position);
                        setCartData(cartData);
                        setTvQuantity(holder.tvQuantityFBT);
                        quantity = quantity + 1;
                        addToCart(quantity);
                        if (quantity == 1) {
                            GlobalFunctions.viewHidden(holder.tvAddtoCartFBT);
                            GlobalFunctions.showQuantityViews(
                                    holder.tvQuantityFBT,
                                    holder.tvIncreaseQuantityFBT,
                                    holder.tvReduceQuantityFBT
                            );
                        }
                    }
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        });

        // Same flow as Add, including the stock check against the cart quantity. The difference is
        // a full refresh at the end, which runs even when stock is unavailable.
        holder.tvIncreaseQuantityFBT.setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    isEventRequired = false;
                    int quantity = 0;
                    CartData existingCartData = new CartData();
                    CartEntity existingCart = cartDBRepository.getCartItemById(cartData.getProductId());
                    if (existingCart != null) {
                        existingCartData = CartEntity.Companion.toCartData(existingCartData, existingCart);
                        quantity = existingCartData.getQuantity();
                    }
                    if (quantity >= productsData.getPrInventoryResp().getStockUnits()) {
                        callbackActivity.productAdded(mContext.getString(R.string.stockUnavailable), "");
                    } else if (productsData.getPrInventoryResp().getStockUnits() > 0) {
                        setPosition(position);
                        setCartData(cartData);
                        setTvQuantity(holder.tvQuantityFBT);
                        quantity = quantity + 1;
                        addToCart(quantity);
                        if (quantity == 1) {
                            GlobalFunctions.showQuantityViews(
                                    holder.tvQuantityFBT,
                                    holder.tvIncreaseQuantityFBT,
                                    holder.tvReduceQuantityFBT
                            );
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        });

        // A cart quantity of 0 does nothing. A quantity of 1 removes the product through the
        // callback, clears it from the local cart and brings back the Add button. A larger
        // quantity is decremented, for example 3 becomes 2, and sent as a "remove" update.
        holder.tvReduceQuantityFBT.setOnClickListener(new DebouncedOnClickListener(500L) {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    isEventRequired = false;
                    int quantity = 0;
                    CartData existingCartData = new CartData();

                    CartEntity existingCart = cartDBRepository.getCartItemById(cartData.getProductId());
                    if (existingCart != null) {
                        existingCartData = CartEntity.Companion.toCartData(existingCartData, existingCart);
                        quantity = existingCartData.getQuantity();
                    }

                    if (quantity != 0) {

                        if (quantity == 1) {
                            // The total is read before the callbacks run, so the removal event
                            // gets this earlier value alongside the total read after them.
                            float oldCartTotal = Float.valueOf(cartDBRepository.getCartTotal());
                            callback.removeProduct(productsData.getPrMerchantResp().getPrId(), quantity, cartId, "");
                            callback.removeItemFromLocalCart(productsData.getPrMerchantResp().getPrId());
                            GlobalFunctions.viewHidden(
                                    holder.tvQuantityFBT,
                                    holder.tvIncreaseQuantityFBT,
                                    holder.tvReduceQuantityFBT
                            );
                            GlobalFunctions.viewVisible(
                                    holder.tvAddtoCartFBT
                            );

                            if (isFromPdp) {
                                AnalyticsGACleverTap.pushRemovedFromCartEvent(mContext, oldCartTotal, String.valueOf(cartDBRepository.getCartTotal()), cartData, "fbt_pdp");
                            } else {
                                AnalyticsGACleverTap.pushRemovedFromCartEvent(mContext, oldCartTotal, String.valueOf(cartDBRepository.getCartTotal()), cartData, "fbt_categorypage");
                            }
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", cartData, quantity);

                        } else {
                            --quantity;
                            float oldCartTotal = Float.valueOf(cartDBRepository.getCartTotal());
                            callback.updateQuantity(cartId, productsData.getPrMerchantResp().getPrId(), quantity, "remove", position);
                            callback.updateCart(quantity, cartData.getProductId(), cartData);
                            holder.tvQuantityFBT.setText(String.valueOf(quantity));
                            if (isFromPdp) {
                                AnalyticsGACleverTap.pushRemovedFromCartEvent(mContext, oldCartTotal, String.valueOf(cartDBRepository.getCartTotal()), cartData, "fbt_pdp");
                            } else {
                                AnalyticsGACleverTap.pushRemovedFromCartEvent(mContext, oldCartTotal, String.valueOf(cartDBRepository.getCartTotal()), cartData, "fbt_categorypage");
                            }
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", cartData, quantity);

                        }
                        notifyDataSetChanged();
                        // Discounted unit price, for example 170 for base 200 at 15 percent. In
                        // the last-unit branch quantity is not decremented, so the event carries
                        // 1; in the other branch it carries the new count.
                        float value = cartData.getDiscount() > 0 ? (cartData.getBasePrice() - (cartData.getDiscount() / 100 * cartData.getBasePrice())) : cartData.getBasePrice();
                        EventBusAddToProduct eventBusAddToProduct = new EventBusAddToProduct(
                                cartData.getProductId(),
                                cartData.getProductName(),
                                cartData.getCategoryName(),
                                value,
                                quantity
                        );
                        AnaFire.removeFromCart(eventBusAddToProduct);
                        notifyItemChanged(position);
                    }
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }
            }
        });
        // Opens ProductDetails for this product, with impression extras chosen by the source
        // flags. PDP passes the product id, listing passes the category id, and home passes
        // "orderagain" as the source info.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    String cateId = "";
                    String impressionSource = "";
                    if (isFromPdp) {
                        cateId = cartData.getProductId();
                        impressionSource = "frequentlybought";
                    } else if (isFromListingPage) {
                        // Category ID
                        cateId = cartData.getCategoryId();
                        impressionSource = "frequentlybought";
                    } else if (isFromHomePage) {
                        impressionSource = "homepage";
                        cateId="orderagain";
                    }
                    AnalyticsGACleverTap.pushProductViewedEvent(cartData, "Order again");

                    AnalyticsFireBase.fireProductViewedEvent(cartData);

                    // One-based position stored for the detail screen, so card 0 becomes "1".
                    AppData.getInstance().setImpressionPositionForPDP((position + 1) + "");
                    Intent i = new Intent(mContext, ProductDetails.class);
                    i.putExtra("productName", productsData.getPrMerchantResp().getMerchandiseName());
                    i.putExtra("productImage", productImageUrl);
                    i.putExtra("productId", productsData.getPrMerchantResp().getPrId());
                    i.putExtra("price", productsData.getPrPricingResp().getBasePrice());
                    i.putExtra("impressionsource", impressionSource);
                    i.putExtra("impsourceinfo", cateId);
                    i.putExtra("impressionposition", String.valueOf(position + 1));
                    mContext.startActivity(i);

                    float value = cartData.getDiscount() > 0 ? (cartData.getBasePrice() - (cartData.getDiscount() / 100 * cartData.getBasePrice())) : cartData.getBasePrice();
                    // The card position fills the last constructor slot, where the cart events
                    // pass a quantity.
                    EventBusAddToProduct eventBusAddToProduct = new EventBusAddToProduct(
                            cartData.getProductId(),
                            cartData.getProductName(),
                            cartData.getCategoryName(),
                            value,
                            position
                    );
                    AnaFire.viewProduct(eventBusAddToProduct, position);
                    //Analytics code
                    AnaFire.logHomePageWidgetProductClick(mContext, "Order Again", products.size(), productsData, position, "");

                    // Records where the detail screen was opened from, for that screen's own
                    // analytics; the labels depend on which source flag is set.
                    if (isFromHomePage) {
                        AppData.getInstance().setPreviousPageSource("" + AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_PRODUCT_PAGE());
                        AppData.getInstance().setPreviousPageSourceInfo("" + cartData.getProductId());

                        AppData.getInstance().setImpressionSource("" + AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_HOME());
                        AppData.getInstance().setImpressionSourceInfo("Order Again");
                    } else if (isFromListingPage) {
                        AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
                        AppData.getInstance().setPreviousPageSourceInfo("" + ProductsAdapter.cateId);

                        AppData.getInstance().setImpressionSource(AnalyticsParamConstants.Companion.getIMPRESSION_PAGE_SOURCE_FBT_ITEMS());
                        AppData.getInstance().setImpressionSourceInfo("" + ProductsAdapter.cateId);
                        AppData.getInstance().setImpressionPositionForPDP((position + 1) + "");
                    } else if (isFromPdp) {
                        AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
                        AppData.getInstance().setImpressionSource(AnalyticsParamConstants.Companion.getIMPRESSION_PAGE_SOURCE_FBT_ITEMS());
                        AppData.getInstance().setImpressionPositionForPDP((position + 1) + "");
                    }
                } else {
                    PopupDialogs.noInternetPopup(mContext);
                }

            }
        });

        // The first time any card reports a visible height, the adapter does one full refresh;
        // calledBefore is shared, so later cards do not repeat it. Any exception while setting the
        // listener is ignored.
        try {
            holder.percentVisibleLayout.setOnVisibilityPercentChangedListener(
                    new PercentVisibleLayout.OnVisibilityPercentChanged() {

                        @Override
                        public void onVisibilityChange(int percentVisibleHeight, int percentVisibleWidth, int heightVisible, int widthVisible) {
                            if (heightVisible > 0) {
                                if (!calledBefore) {
                                    calledBefore = true;
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    });
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return products != null ? products.size() : 0;
    }

    /**
     * Redraws every card, so each bind re-reads its quantity from the local cart.
     */
    public void updateFBT() {
        notifyDataSetChanged();

    }

    /**
     * The three setters below store the clicked card's state, which addToCart reads next.
     */
    public void setCartData(CartData cartData) {
        this.cartData = cartData;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTvQuantity(TextView tvQuantityFBT) {
        this.tvQuantityFBT = tvQuantityFBT;
    }

    /**
     * Sends an increased quantity for the card stored in the fields. The starting cart value is
     * this item's discounted unit price when the local cart total is 0, for example 170 for base
     * 200 at 15 percent; otherwise it is the current total. It then updates the cart through the
     * callback, writes the count into the stored label, and fires the analytics events.
     */
    private void addToCart(int quantity) {

        if (Float.valueOf(cartDBRepository.getCartTotal()) == 0) {
            if (cartData.getDiscount() > 0) {
                float discountAmount = (cartData.getDiscount() / 100 * cartData.getBasePrice());
                cartValue = cartData.getBasePrice() - discountAmount;
            } else {
                cartValue = cartData.getBasePrice();
            }
        } else {
            cartValue = Float.valueOf(cartDBRepository.getCartTotal());
        }
        notifyDataSetChanged();
        cartData.setIsNotFbt(false);
        // updateCart runs before updateQuantity, and both get the new quantity and the stored
        // position; the empty quantity type marks an increase, where the reduce path passes
        // "remove".
        callback.updateCart(quantity, cartData.getProductId(), cartData);
        callback.updateQuantity(cartId, cartData.getProductId(), quantity, "", position);
        tvQuantityFBT.setText(String.valueOf(quantity));
        notifyItemChanged(position);
        // Overwrites the category name with ProductsTabActivity's static value before the
        // analytics calls below read it.
        cartData.setCategoryName(ProductsTabActivity.categoryName);


        // This local shadows the categoryId field. It holds the product id for PDP, the field
        // value for listing and "orderagain" for home.
        String categoryId = "";
        String clickSource = "";
        if (isFromPdp) {
            categoryId = cartData.getProductId();
            clickSource = "frequentlybought";
        } else if (isFromListingPage) {
            // Category ID
            categoryId = this.categoryId;
            clickSource = "frequentlybought";
        } else if (isFromHomePage) {
            categoryId = "orderagain";
            clickSource = "homepage";
        }

        String source;
        if (isFromPdp) {
            source = "fbt_pdp";
        } else {
            source = "fbt_categorypage";
        }

        // On the listing screen the add details are stored on ProductsTabActivity instead of being
        // sent here; from PDP inside ProductDetails no added-to-cart event is sent; every other
        // case sends it through AnalyticsManager.
        if (isFromListingPage && mContext instanceof ProductsTabActivity) {
            ((ProductsTabActivity) mContext).setCartId(cartId);
            ((ProductsTabActivity) mContext).setItemPositionAdded(position);
            ((ProductsTabActivity) mContext).setQtyAdded(quantity);
            ((ProductsTabActivity) mContext).setCartDataAdded(cartData);
            ((ProductsTabActivity) mContext).isProductAddedFromFBT = true;
            ((ProductsTabActivity) mContext).setCloneAppliedFilterNameList("");
            ((ProductsTabActivity) mContext).setCloneAppliedSubAttributeNameList("");
            ((ProductsTabActivity) mContext).setClickSource(clickSource);
            ((ProductsTabActivity) mContext).setClickSourceInfo(categoryId);
        } else {
            if (isFromPdp && (mContext instanceof ProductDetails)) {
                // No added-to-cart event is sent from product details here
            } else {
                AnalyticsManager.Companion.productAddedToCart(
                        mContext,
                        cartData.getBasePrice(),
                        String.valueOf(cartDBRepository.getCartTotal()),
                        cartData,
                        quantity,
                        clickSource,
                        false,
                        categoryId,
                        position,
                        "",
                        "",
                        cartId,
                        "",
                        false,
                        null,
                        null,
                        null,
                        false,
                        "",
                        "NA",
                        "NA",
                        new GrossEventData()
                );
            }
        }
        if (AppData.getInstance().isFilterValuePTA()) {
            AnalyticsGACleverTap.pushAddedToCartEvent(mContext, cartValue, String.valueOf(cartDBRepository.getCartTotal()), cartData, quantity, source);
        } else {
            AnalyticsGACleverTap.pushAddedToCartEvent(mContext, cartValue, String.valueOf(cartDBRepository.getCartTotal()), cartData, quantity, source);
        }
        if (isFromHomePage) {
            AnaFire.logHomeProductAddedToCart(mContext, "Order Again");
            AnaFire.logCompositeShopperA2C(mContext);
        }


        // Stores the current cart total as the cart value once the added-to-cart events have gone
        // out.
        cartValue = Float.valueOf(cartDBRepository.getCartTotal());
        AnalyticsFireBase.fireCartEvent("ProductAddedToCart", cartData, quantity);
        AnalyticsFireBase.facebookEventAddToCart(cartData);
        // The discounted unit price is computed the same way as in the reduce and card-click
        // handlers.
        float value = cartData.getDiscount() > 0 ? (cartData.getBasePrice() - (cartData.getDiscount() / 100 * cartData.getBasePrice())) : cartData.getBasePrice();
        EventBusAddToProduct eventBusAddToProduct = new EventBusAddToProduct(
                cartData.getProductId(),
                cartData.getProductName(),
                cartData.getCategoryName(),
                value,
                quantity
        );
        AnaFire.addToCart(eventBusAddToProduct, source);
        AnalyticsFireBase.fbtProductAddedToCartEvent(mContext);

    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * FBTProductAdapter$FBTViewHolder_ViewBinding, so every id must exist in fbt_product_list.
     */
    public static class FBTViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProductName)
        public TextView tvProductName;

        @BindView(R.id.ivProductImage)
        public ImageView ivProductImage;

        @BindView(R.id.tvWeight)
        public TextView tvWeight;

        @BindView(R.id.tvPrice)
        public TextView tvProductPrice;

        @BindView(R.id.tvDiscountPrice)
        public TextView tvDiscountPrice;

        @BindView(R.id.tvAddtoCartFBT)
        public TextView tvAddtoCartFBT;

        @BindView(R.id.tvRsSymbol2)
        public TextView tvRsSymbol2;

        @BindView(R.id.tvIncreaseQuantityFBT)
        public ImageView tvIncreaseQuantityFBT;

        @BindView(R.id.tvReduceQuantityFBT)
        public ImageView tvReduceQuantityFBT;

        @BindView(R.id.tvQuantityFBT)
        public TextView tvQuantityFBT;

        @BindView(R.id.tvRsSymbol)
        public TextView tvRsSymbol;

        @BindView(R.id.card_view)
        public CardView card_view;

        @BindView(R.id.percentVisibleLayout)
        public PercentVisibleLayout percentVisibleLayout;

        public FBTViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Cart operations the host must supply. In this adapter's calls, quantityType is either
     * "remove" or an empty string for increases, and position is the adapter position of the
     * clicked card.
     */
    public interface ProductsAdapterInterfaceFBT {
        void updateCart(int quantity, String id, CartData cartData);

        void removeProduct(String productId, int quantity, String cartId, String quantityType);

        void updateQuantity(String cartId, String pId, int quantity, String quantityType, int position);

        void removeItemFromLocalCart(String productId);
    }
}
