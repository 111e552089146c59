/*
 * Binds a product listing to a RecyclerView. Each row is either a product card or a loyalty banner
 * placed near the top of the list. The constructor and setFilteredItems both subscribe to the
 * loyalty user-details LiveData. Each emission updates the loyalty flags kept on LoyaltyViewModel,
 * duplicates one product entry so a banner can take its slot, and refreshes the list;
 * getItemViewType then reads those flags to pick which row is a banner. Product cards read cart
 * quantities from CategoryListViewModel and send add, increase and remove taps to the fragment
 * callbacks and to several analytics calls. The add paths must set the position, cartData and
 * tvQuantity fields before calling addToCart. Adding also requests frequently-bought-together
 * suggestions, which fill a nested horizontal list inside the same card.
 */
package com.syrizo.catalog.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.AnalyticsParamConstants;
import com.syrizo.catalog.activity.ProductsTabActivity;
import com.syrizo.catalog.activity.YouTubePlayer;
import com.syrizo.catalog.fragments.ProductsFragment;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.FbtResponse;
import com.syrizo.catalog.model.FilteredProductData;
import com.syrizo.catalog.model.ProductImpressionDTSO;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.catalog.util.ProductApiResponseInterface;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel;
import com.syrizo.catalog.viewholder.ProductsViewHolder;
import com.syrizo.eventbus.constants.EventBusConstants;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.AppData;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.eventbus.EventBusAddToProduct;
import com.syrizo.global.model.CouponNudgeResponse;
import com.syrizo.global.model.NotifyMeItemDTO;
import com.syrizo.global.room.data.CartEntity;
import com.syrizo.global.util.DebouncedOnClickListener;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.global.viewmodel.GlobalViewModel;
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.onboarding.presentation.login.LoginPopupFragment;
import com.syrizo.productDetails.activity.ProductDetails;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ProductsAdapter";
    /**
     * The list is held by reference. When the loyalty observer inserts its duplicate entry, the
     * list the caller passed in grows by one as well. getItemCount counts that extra entry.
     */
    private ArrayList<FilteredProductData> products;
    /**
     * Both callback and callbackMessage point to the fragment given to the constructor.
     * setCallback can later replace only the first one.
     */
    private ProductsAdapterInterface callback;
    private ProductClusterInterface callbackMessage;
    /**
     * Cast from the activity in the constructor, so an activity that does not implement
     * ProductApiResponseInterface makes construction throw ClassCastException. It is used only to
     * show the stock-unavailable message.
     */
    private ProductApiResponseInterface callbackActivity;
    private DbHelper dbHelper;
    /**
     * Depending on the call, this activity is also cast to FragmentActivity, LifecycleOwner,
     * AppCompatActivity or ProductsTabActivity.
     */
    private Activity mContext;
    /**
     * Holds the row of the last add or increase tap. addToCart reads it for the notifyItemChanged
     * call, the activity's added-item position and the GA label, so setPosition has to run first.
     */
    private int position;
    /**
     * Holds the CartData of the last add or increase tap. addToCart reads it, as does
     * logLoyaltyEvent. Each bound card also keeps its own local CartData in its listeners.
     */
    private CartData cartData;
    /**
     * Points to the quantity label of the card whose add or increase button was tapped last.
     * addToCart writes the new count into it.
     */
    private TextView tvQuantity;
    private LinearLayout llQuantity;
    private RelativeLayout rlNotify;
    private RelativeLayout rlNotified;
    private LinearLayout llFBT;
    private String categoryName;
    private String cartId;
    /**
     * Cart total handed to the add-to-cart analytics calls. Those calls run at the top of
     * addToCart, so they receive the value left by the previous addToCart call; the method then
     * resets it.
     */
    private float cartValue;
    /**
     * Static, so every adapter instance shares it, and the most recently constructed adapter
     * overwrites it with its category id.
     */
    public static String cateId = "";
    private String categoryId = "";
    private boolean isFilterApplied;
    /**
     * Set through updateAppliedFilterList. addToCart passes them to the add-to-cart analytics, and
     * the card click passes them as extras to product details.
     */
    private String appliedFilterNameList = "", appliedFilterIdList = "";
    private String appliedSubAttributeIdList = "", appliedSubAttributeNameList = "";
    private boolean isFromDeeplink;
    /**
     * Gates product impressions in onViewAttachedToWindow. The same value is passed as the
     * isOnBind argument of sentDataToSegment.
     */
    public boolean isMenuVisible = false;
    /**
     * fillProductResponse sets it to true and the scroll-state listener clears it. While it is
     * true, sentDataToSegment sends no impression.
     */
    public boolean isFbtItemVisible = false;
    private CategoryListViewModel categoryListViewModel;
    private LoyaltyViewModel loyaltyViewModel;
    private GlobalViewModel globalViewModel;
    private Observer<LoyaltyResponse> loyaltyObserver;
    /**
     * VIEW_PRODUCT is also the fallback in onCreateViewHolder and the result of every
     * getItemViewType branch that does not pick a banner.
     */
    public final int VIEW_PRODUCT = 0;
    private final int VIEW_LOYALTY_JOIN_NOW = 1;
    private final int VIEW_LOYALTY_SUBSCRIBED_USER = 2;
    private final int VIEW_LOYALTY_RENEW = 3;
    private final int VIEW_LOYALTY_ADDED = 4;
    private final int VIEW_LOYALTY_INPROGRESS = 5;
    private LoyaltyResponse.SubscribedUser subscribedUserData;
    private LoyaltyResponse nonSubscribedUserData;
    private LoyaltyResponse.CartLoyalty cartLoyalty;
    /**
     * Filled from the subscribed-user part of each loyalty emission. totalOrders and orderCount
     * both come from getOrderCount.
     */
    private int totalOrders = 0, orderCount = 0, totalSavings = 0;
    /**
     * getItemViewType and configureLoyaltyInProgress write this as a side effect, so its value
     * depends on which banner position was laid out last.
     */
    private String memberStatus = "";
    /**
     * Index of the duplicated product entry that sits right after the row the banner takes over.
     * It is 0 while no duplicate is present. Impression and click positions subtract one for rows
     * after it.
     */
    public int meatopiaIndex = 0;
    private IProductVHViewedInterface iProductVHViewedInterface;

    /**
     * Stores the fragment as cart, message and card-viewed callback and the activity as the
     * response callback. It then fetches three activity-scoped view models and starts observing
     * loyalty details.
     */
    public ProductsAdapter(ProductsFragment fContext, Activity mContext, ArrayList<FilteredProductData> products, String categoryName, String catId, boolean isFromDeeplink, boolean isMenuVisible) {
        this.mContext = mContext;
        this.products = products;
        // Read once here. Each card click and addToCart reuses this value, so a cart id that
        // changes later is not picked up.
        this.cartId = SharedPrefsGetSet.getCartId(mContext);
        this.callback = fContext;
        this.callbackMessage = fContext;
        this.callbackActivity = (ProductApiResponseInterface) mContext;
        this.dbHelper = new DbHelper(mContext);
        this.categoryName = categoryName;
        this.categoryId = catId;
        this.cateId = catId;
        this.iProductVHViewedInterface = fContext;
        this.isMenuVisible = isMenuVisible;
        this.isFromDeeplink = isFromDeeplink;
        // If any call in this block throws, the view models not yet assigned stay null. While
        // loyaltyViewModel is null, getItemViewType returns only product rows and no banner is
        // ever inserted.
        try {
            categoryListViewModel = new ViewModelProvider((FragmentActivity) mContext).get(CategoryListViewModel.class);
            loyaltyViewModel = new ViewModelProvider((FragmentActivity) mContext).get(LoyaltyViewModel.class);
            globalViewModel = new ViewModelProvider((FragmentActivity) mContext).get(GlobalViewModel.class);
            getLoyaltyUserDetail();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list and registers the loyalty observer again. LiveData delivers its current
     * value to the new observer once the activity is started, which places the banner duplicate
     * into the new list.
     */
    public void setFilteredItems(ArrayList<FilteredProductData> filteredProducts) {
        products = filteredProducts;
        getLoyaltyUserDetail();
        notifyDataSetChanged();
    }

    /**
     * Only stores the filter state and does not refresh any row. The values are read on later
     * add-to-cart taps and card clicks.
     */
    public void updateAppliedFilterList(boolean isFilterApplied, String filterAppliedList, String filterAppliedIds, String appliedSubAttributeIdList, String appliedSubAttributeNameList) {
        this.isFilterApplied = isFilterApplied;
        this.appliedFilterNameList = filterAppliedList;
        this.appliedFilterIdList = filterAppliedIds;
        this.appliedSubAttributeIdList = appliedSubAttributeIdList;
        this.appliedSubAttributeNameList = appliedSubAttributeNameList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. Otherwise the count includes the duplicate entry added for
        // the banner.
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool. Its click listeners, FBT panel and stepper
        // state are therefore not reused for another row.
        holder.setIsRecyclable(false);
        // Dispatches on the type getItemViewType chose. Each banner type reads the loyalty data
        // cached by the observer, not the product at this position.
        switch (holder.getItemViewType()) {
            case VIEW_LOYALTY_JOIN_NOW:
                configureLoyalty((LoyaltyJoinNowView) holder, position, nonSubscribedUserData);
                break;
            case VIEW_LOYALTY_SUBSCRIBED_USER:
                configureLoyaltySubscribedUser((LoyaltySubscribedUserHolder) holder, position, subscribedUserData);
                break;
            case VIEW_LOYALTY_RENEW:
                configureRenewLoyalty((LoyaltyRenewView) holder, position, subscribedUserData);
                break;
            case VIEW_LOYALTY_INPROGRESS:
                configureLoyaltyInProgress((LoyaltyInProgress) holder, position, subscribedUserData);
                break;
            case VIEW_LOYALTY_ADDED:
                configureLoyaltyAdded((LoyaltyAddedToCart) holder, position, cartLoyalty);
                break;
            case VIEW_PRODUCT:
                configureProducts((ProductsViewHolder) holder, position);
                break;
        }
    }

    /**
     * Re-subscribes the single loyalty observer. Each delivered response updates flags and cached
     * data, moves the banner duplicate, and refreshes the list. A missing view model only
     * re-enables impressions.
     */
    private void getLoyaltyUserDetail() {
        if (loyaltyViewModel != null) {
            // Removing the previous observer first keeps one observer alive. Otherwise each
            // registered observer would insert its own duplicate on every emission.
            if (loyaltyObserver != null)
                loyaltyViewModel.getLoyaltyUserDetails().removeObserver(loyaltyObserver);
            // The activity is the lifecycle owner, so the observer stays registered for as long as
            // the activity exists, not just for as long as this adapter is in use.
            loyaltyViewModel.getLoyaltyUserDetails().observe((FragmentActivity) mContext, loyaltyObserver = loyaltyUserDataResponse -> {
                // Only a 200 status with data changes any state. Other responses skip straight to
                // the refresh at the end.
                if (loyaltyUserDataResponse != null && loyaltyUserDataResponse.getStatusCode() == 200 && loyaltyUserDataResponse.getData() != null) {
                    // These flags live on the activity-scoped view model. getItemViewType reads
                    // them for every row to decide which position shows a banner.
                    loyaltyViewModel.isSubscribed = loyaltyUserDataResponse.getData().getIsSubscribed();
                    loyaltyViewModel.isEligible = loyaltyUserDataResponse.getData().getIsEligible();

                    // isLoyaltyAddedToCart is set here but never cleared in this observer. Once
                    // set, position 1 keeps showing the added-to-cart banner.
                    if (loyaltyUserDataResponse.getData().getCartLoyalty() != null) {
                        loyaltyViewModel.isLoyaltyAddedToCart = true;
                        cartLoyalty = loyaltyUserDataResponse.getData().getCartLoyalty();
                    }

                    if (loyaltyUserDataResponse.getData().getSubscribedUser() != null) {
                        loyaltyViewModel.isExpired = loyaltyUserDataResponse.getData().getSubscribedUser().getExpired();
                        totalOrders = loyaltyUserDataResponse.getData().getSubscribedUser().getOrderCount();
                        totalSavings = loyaltyUserDataResponse.getData().getSubscribedUser().getTotalSaving();
                        orderCount = loyaltyUserDataResponse.getData().getSubscribedUser().getOrderCount();
                    }

                    // Subscribers cache their SubscribedUser for the subscribed, renew and
                    // in-progress banners. Everyone else caches the whole response for the
                    // join-now banner.
                    if (loyaltyUserDataResponse.getData().getIsSubscribed()) {
                        subscribedUserData = loyaltyUserDataResponse.getData().getSubscribedUser();
                    } else {
                        nonSubscribedUserData = loyaltyUserDataResponse;
                    }

                    // The duplicate is the same object as its left neighbour, so an identity
                    // comparison confirms it is still in place. For example, with meatopiaIndex 2
                    // and products[2] == products[1], entry 2 is removed.
                    if (meatopiaIndex != 0 && products != null && products.size() > meatopiaIndex && products.get(meatopiaIndex) == products.get(meatopiaIndex - 1)) {
                        // Drops the copy left by an earlier emission before a new one is placed.
                        products.remove(meatopiaIndex);
                        meatopiaIndex = 0;
                    }
                    // The banner is inserted only when the user is eligible. For an ineligible
                    // user, meatopiaIndex keeps the value set by the removal step above.
                    if (loyaltyViewModel != null && loyaltyViewModel.isEligible) {
                        if (loyaltyViewModel.isSubscribed && !loyaltyViewModel.isExpired && products != null && products.size() >= 3) {
                            // An active subscriber gets the banner at row 2. For list A,B,C,D the
                            // list becomes A,B,C,C,D; row 2 shows the banner and row 3 shows C, so
                            // no product is hidden.
                            int subIndex = 2;
                            FilteredProductData filteredProductData = products.get(subIndex);
                            products.add(subIndex + 1, filteredProductData);
                            meatopiaIndex = subIndex + 1;
                        } else if (products != null && products.size() >= 2) {
                            // Otherwise the banner takes row 1. For list A,B,C the list becomes
                            // A,B,B,C; row 1 shows the banner and row 2 shows B.
                            int nonSubIndex = 1;
                            FilteredProductData filteredProductData = products.get(nonSubIndex);
                            products.add(nonSubIndex + 1, filteredProductData);
                            meatopiaIndex = nonSubIndex + 1;
                        } else {
                            // With fewer than two products there is no slot for the banner, so
                            // nothing is inserted and the index is reset.
                            meatopiaIndex = 0;
                        }
                    }
                }

                // Re-enables impression events before the refresh so the rebound cards report
                // impressions. An empty or null list gets neither.
                if (products != null && products.size() > 0) {
                    ProductsTabActivity.isEventRequired = true;
                    notifyDataSetChanged();
                }
            });
        } else {
            // Without the loyalty view model there is nothing to observe, but impressions are
            // still re-enabled.
            ProductsTabActivity.isEventRequired = true;
        }
    }

    /**
     * Each view type maps to its own layout and holder class. Any type not listed falls back to
     * the product card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        switch (viewType) {
            case VIEW_PRODUCT:
                view = inflater.inflate(R.layout.catalog_single_row_product_venus, parent, false);
                return new ProductsViewHolder(view);
            case VIEW_LOYALTY_JOIN_NOW:
                view = inflater.inflate(R.layout.loyalty_banner_join_now_home_page, parent, false);
                return new LoyaltyJoinNowView(view);
            case VIEW_LOYALTY_SUBSCRIBED_USER:
                view = inflater.inflate(R.layout.loyalty_banner_subscribed_user, parent, false);
                return new LoyaltySubscribedUserHolder(view);
            case VIEW_LOYALTY_RENEW:
                view = inflater.inflate(R.layout.loyalty_banner_renew_homepage, parent, false);
                return new LoyaltyRenewView(view);
            case VIEW_LOYALTY_ADDED:
                view = inflater.inflate(R.layout.loyalty_banner_added_home_page_banner, parent, false);
                return new LoyaltyAddedToCart(view);
            case VIEW_LOYALTY_INPROGRESS:
                view = inflater.inflate(R.layout.meatopia_inactive_state, parent, false);
                return new LoyaltyInProgress(view);
            default:
                view = inflater.inflate(R.layout.catalog_single_row_product_venus, parent, false);
                return new ProductsViewHolder(view);
        }
    }

    //Triggered when card added in View
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Sends one product impression each time a visible product card is attached. The add,
        // increase, remove and favourite taps clear isEventRequired, so the rebinds they cause
        // send nothing until a scroll or loyalty refresh sets it again.
        if (ProductsTabActivity.isEventRequired) {
            try {
                if (holder.getItemViewType() == VIEW_PRODUCT && isMenuVisible) {
                    // A card whose cardView is not VISIBLE sends no impression.
                    if (products != null && products.size() > 0 && ((ProductsViewHolder) holder).cardView.getVisibility() == View.VISIBLE) {
                        // If the holder has no binding position, get(-1) throws and the catch
                        // below drops the impression. sentDataToSegment corrects the reported
                        // position for the banner offset.
                        sentDataToSegment(products.get(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition(), isMenuVisible);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onViewAttachedToWindow(holder);
    }


    //Scroll listeners re-enable impression events and reset the FBT visibility flag
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each call adds two new listeners, so attaching the same adapter to a RecyclerView again
        // stacks further listeners.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                ProductsTabActivity.isEventRequired = true;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs on every state change, both when a drag starts and when scrolling settles.
                isFbtItemVisible = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Picks a banner only for rows 1 and 2 and only for an eligible user. Row 2 belongs to active
     * subscribers: in-progress or subscribed. Row 1 is checked in order: added-to-cart, expired
     * (renew), non-subscriber (join now). Every other combination is a product row. For example,
     * an eligible, unsubscribed user with nothing added gets join-now at row 1 and products
     * everywhere else.
     */
    @Override
    public int getItemViewType(int position) {
        // A null view model or an ineligible user means every row is a product card.
        if (loyaltyViewModel != null && loyaltyViewModel.isEligible)
            if (position == 1 || position == 2) {

                if (position == 2 && loyaltyViewModel.isSubscribed && !loyaltyViewModel.isExpired) {
                    if (loyaltyViewModel.isSubscribed && !loyaltyViewModel.isExpired && position == 2) {
                        memberStatus = String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.active);
                        // The in-progress banner needs both an INPROGRESS status (any letter case)
                        // and a non-null in-progress message. Otherwise the subscribed-user banner
                        // is used.
                        if (subscribedUserData != null && subscribedUserData.getStatus() != null && subscribedUserData.getStatus().equalsIgnoreCase("INPROGRESS")
                                && subscribedUserData.getSubscriptionInprogressMessage() != null) {
                            memberStatus = String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.inProgress);
                            return VIEW_LOYALTY_INPROGRESS;
                        } else
                        return VIEW_LOYALTY_SUBSCRIBED_USER;
                    } else return VIEW_PRODUCT;

                } else if (position == 1) {
                    // Added-to-cart is checked first, so it wins over expired and over
                    // non-subscriber for row 1.
                    if (loyaltyViewModel.isLoyaltyAddedToCart && position == 1) {
                        return VIEW_LOYALTY_ADDED;
                    } else if (loyaltyViewModel.isExpired && position == 1) {
                        memberStatus = String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.expired);
                        return VIEW_LOYALTY_RENEW;
                    } else if (!loyaltyViewModel.isSubscribed) {
                        memberStatus = String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.non_member);
                        return VIEW_LOYALTY_JOIN_NOW;
                    } else return VIEW_PRODUCT;
                } else return VIEW_PRODUCT;

            } else return VIEW_PRODUCT;
        else return VIEW_PRODUCT;
    }

    /**
     * Binds one product card. It fills a per-row CartData from the product, draws name, price,
     * weight, stock and cart state, and attaches listeners for details, add, increase, remove,
     * notify-me, video, weight-policy popup and FBT close. The listeners capture this row's
     * position and CartData.
     */
    private void configureProducts(final ProductsViewHolder holder, final int position) {
        // A copy of the adapter position kept for the card click, which compares it with
        // meatopiaIndex to report the product's rank without counting the banner.
        int itemPosition = position;
        Integer quantity = 0;
        final FilteredProductData filteredProductData = products.get(position);
        // Created fresh on every bind and captured by this card's listeners. Taps therefore report
        // the product data from the latest bind.
        final CartData cartData = new CartData();
        ViewGroup.MarginLayoutParams itemParams = (LinearLayout.LayoutParams) holder.cardView.getLayoutParams();
        // Margins are in pixels. The last row gets 120 at the bottom and the first row 20 at the
        // top, so a one-item list takes only the last-row margins.
        if (products.size() - 1 == position) {
            itemParams.setMargins(1, 15, 1, 120);
        } else if (position == 0) {
            itemParams.setMargins(1, 20, 1, 1);
        } else {
            itemParams.setMargins(1, 15, 1, 1);
        }
        holder.cardView.setLayoutParams(itemParams);

        // ThemeUtils chooses between the two drawables for each themed view. The same pattern is
        // used for the notify border and the add button.
        ThemeUtils.setImageResource(mContext, holder.ivPlayIcon, R.drawable.ic_icon_feather_play_circle, R.drawable.t1_ic_icon_feather_play_circle);

        if (holder.rlNotifyLayout != null) {
            ThemeUtils.setViewDrawable(mContext, holder.rlNotifyLayout, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red);
        }

        try {
            cartData.setProductId(filteredProductData.getPr_id());
            cartData.setProductName(filteredProductData.getMerchandise_name());
            cartData.setImage(filteredProductData.getPr_image());
            cartData.setBasePrice(filteredProductData.getBase_price());
            cartData.setQuantity(quantity);
            cartData.setStock(filteredProductData.getStock_units());
            cartData.setHubId(SharedPrefsGetSet.getHubId(mContext));
            cartData.setAvailabilityMessage(filteredProductData.getNext_available_by());
            cartData.setCategoryId(categoryId);
            cartData.setDiscount(filteredProductData.getBase_disc());
            // A combo hides the weight row and is flagged 1. Any other value shows the weight row.
            if (filteredProductData.is_combo() == 1) {
                cartData.setIsCombo(1);
                GlobalFunctions.viewHidden(holder.llWeight);
            } else {
                // quantity is still 0 here, so a non-combo is recorded with 0.
                cartData.setIsCombo(quantity);
                GlobalFunctions.viewVisible(holder.llWeight);
            }
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }
        holder.tvProductName.setMaxLines(2);
        GlobalFunctions.viewHidden(holder.ivEllipses);

        String prName = filteredProductData.getMerchandise_name();
        // Names over 80 characters are cut and the ellipsis icon is shown. A tap on the name,
        // handled below, restores the full text on up to four lines.
        if (prName.length() > 80) {
            prName = prName.substring(0, 80);
            prName = prName + " ...";
            holder.tvProductName.setText(Html.fromHtml(prName.substring(0, 80) + "..."));
            GlobalFunctions.viewVisible(holder.ivEllipses);
        } else {
            holder.tvProductName.setText(Html.fromHtml(prName));
        }

        holder.tvProductName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only truncated names react to the tap. Shorter names are already shown in full.
                if (filteredProductData.getMerchandise_name().length() > 80) {
                    holder.tvProductName.setMaxLines(4);
                    holder.tvProductName.setText(Html.fromHtml(filteredProductData.getMerchandise_name()));
                    GlobalFunctions.viewHidden(holder.ivEllipses);
                }
            }
        });

        // The USP line is shown only when validateString accepts the description. Html.fromHtml
        // renders any markup in it.
        if (GlobalFunctions.validateString(filteredProductData.getUsp_desc())) {
            holder.tvProductUsp.setText(Html.fromHtml(filteredProductData.getUsp_desc()));
            GlobalFunctions.viewVisible(holder.tvProductUsp);
        } else {
            GlobalFunctions.viewHidden(holder.tvProductUsp);
        }

        // Captured for the details intent. A null or empty URL shows the bundled placeholder
        // instead of loading through Glide.
        final String imageUrl = filteredProductData.getPr_image();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(mContext).load(imageUrl).into(holder.ivProductImage);
        } else
            holder.ivProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.product_place_holder));

        // Rounded to a whole number for display, e.g. 249.6 shows as 250.
        float basePrice = filteredProductData.getBase_price();
        holder.tvProductPrice.setText(String.valueOf(Math.round(basePrice)));

        // With a discount, the base price is struck through in grey. The rounded price after
        // discount and the percentage badge are shown next to it.
        if (filteredProductData.getBase_disc() > 0.0f) {
            holder.tvRsSymbol2.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvProductPrice.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
            GlobalFunctions.setFontLatoRegular(mContext, holder.tvProductPrice);
            GlobalFunctions.viewVisible(holder.tvDiscountPercentage, holder.tvDiscountPrice, holder.tvRsSymbol2);
            GlobalFunctions.viewHidden(holder.tvInfo, holder.tvMRP);
            holder.tvDiscountPrice.setText(String.valueOf(Math.round(filteredProductData.getPrice_after_disc())));
            holder.tvDiscountPercentage.setText(GlobalFunctions.validatePerValue(filteredProductData.getBase_disc()) + "% OFF");
        } else {
            // Masks out the strike-through bit instead of assigning fresh flags, so other paint
            // flags on the label are kept.
            holder.tvRsSymbol2.setPaintFlags(holder.tvProductPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.tvProductPrice.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.tvProductPrice.setTextSize(18);
            GlobalFunctions.setFontLatoBold(mContext, holder.tvProductPrice);
            GlobalFunctions.viewHidden(holder.tvDiscountPercentage, holder.tvDiscountPrice, holder.tvRsSymbol2);
            GlobalFunctions.viewHidden(holder.tvInfo, holder.tvMRP2);
        }

        // A null or empty weight message hides the label.
        if (filteredProductData.getWt_msg() != null && !filteredProductData.getWt_msg().isEmpty()) {
            holder.tvWeightInfo.setText(filteredProductData.getWt_msg());
        } else GlobalFunctions.viewHidden(holder.tvWeightInfo);

        // The local cart decides the card's state. An entry shows the quantity stepper with its
        // count; no entry shows the Add button and a count of 0.
        CartData localCartData = new CartData();
        CartEntity cartEntity = new CartEntity();
        cartEntity = categoryListViewModel.getCartItemById(filteredProductData.getPr_id());
        if (cartEntity != null) {
            CartEntity.Companion.toCartData(localCartData, cartEntity);
            cartData.setQuantity(localCartData.getQuantity());
            holder.tvQuantity.setText(String.valueOf(localCartData.getQuantity()));
            GlobalFunctions.viewVisible(holder.tvIncreaseQuantity, holder.tvReduceQuantity, holder.tvQuantity);
            GlobalFunctions.viewHidden(holder.tvAddtoCart);
            // Prefers the availability message stored with the cart entry and falls back to the
            // product's next-available text.
            if (GlobalFunctions.validateString(localCartData.getAvailabilityMessage()))
                holder.tvAvailability.setText(Html.fromHtml(localCartData.getAvailabilityMessage()));
            else holder.tvAvailability.setText(Html.fromHtml(filteredProductData.getNext_available_by()));
            GlobalFunctions.viewVisible(holder.rlAvailabilityBlock, holder.rlAvailabilityMsgBlock);
            // slot_available 2 means no delivery slot. The stepper stays visible but is disabled
            // and greyed, so the count cannot be changed.
            if (filteredProductData.getSlot_available() == 2) {
                holder.tvIncreaseQuantity.setEnabled(false);
                holder.tvReduceQuantity.setEnabled(false);
                GlobalFunctions.applyGrayScaleToImage(holder.tvIncreaseQuantity);
                GlobalFunctions.applyGrayScaleToImage(holder.tvReduceQuantity);
            } else {
                holder.tvIncreaseQuantity.setEnabled(true);
                holder.tvReduceQuantity.setEnabled(true);
            }
        } else {
            cartData.setQuantity(quantity);
            holder.tvQuantity.setText("0");
            GlobalFunctions.viewVisible(holder.tvAddtoCart);
            GlobalFunctions.viewHidden(holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity);
            holder.tvAvailability.setText(Html.fromHtml(filteredProductData.getNext_available_by()));
            GlobalFunctions.viewVisible(holder.rlAvailabilityBlock, holder.rlAvailabilityMsgBlock);
        }

        // For the same slot state, the red slot message replaces the availability text, the Add
        // button is disabled, and the fragment is told the card was viewed, with a 1-based
        // position.
        if (filteredProductData.getSlot_available() == 2) {
            holder.tvAvailability.setText(filteredProductData.getSlot_custom_message());
            holder.tvAvailability.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            GlobalFunctions.viewHidden(holder.ivScooterIcon);
            holder.tvAddtoCart.setEnabled(false);
            holder.tvAddtoCart.setBackgroundResource(R.drawable.btn_bg_dark_selector);

            try {
                iProductVHViewedInterface.sendCardViewed(filteredProductData, String.valueOf(position + 1));
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
        } else {
            GlobalFunctions.viewHidden(holder.tvSlotCustomMessage);
            GlobalFunctions.viewVisible(holder.ivScooterIcon);
            holder.tvAddtoCart.setEnabled(true);
            ThemeUtils.setViewDrawable(mContext, holder.tvAddtoCart, R.drawable.bg_rounded_corner_red, R.drawable.t1_bg_rounded_corners_red);
        }

        setNotifyView(holder.rlNotify);
        setNotifiedView(holder.rlNotified);
        setLLQuantity(holder.llQuantity);

        // Zero and negative stock both count as out of stock.
        final boolean isOutOfStock = filteredProductData.getStock_units() <= 0;

        // Out of stock takes precedence over the slot state. The notify button replaces the
        // quantity controls and the next-available text turns red.
        try {
            if (isOutOfStock) {
                GlobalFunctions.viewHidden(holder.llQuantity, holder.rlNotified, holder.ivScooterIcon, holder.tvSlotCustomMessage);
                GlobalFunctions.viewVisible(holder.rlNotify, holder.rlAvailabilityBlock, holder.rlAvailabilityMsgBlock);
                holder.tvAvailability.setText(Html.fromHtml(filteredProductData.getNext_available_by()));
                holder.tvAvailability.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            } else if (filteredProductData.getSlot_available() == 2) {
                holder.tvAvailability.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                GlobalFunctions.viewVisible(holder.llQuantity, holder.rlAvailabilityBlock, holder.rlAvailabilityMsgBlock);
                GlobalFunctions.viewHidden(holder.rlNotify, holder.rlNotified);
            } else {
                holder.tvAvailability.setTextColor(mContext.getResources().getColor(R.color.darkGray));
                GlobalFunctions.viewVisible(holder.llQuantity, holder.rlAvailabilityBlock, holder.rlAvailabilityMsgBlock);
                GlobalFunctions.viewHidden(holder.rlNotify, holder.rlNotified);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        // When FBT suggestions were loaded for this product earlier, the stored responses redraw
        // the panel. A rebind, such as the notifyItemChanged after an add, therefore keeps it.
        if (filteredProductData.getCheckFBTAdapter()) {
            fillProductResponse(holder, products.get(position).getProductResponses(), products.get(position).getPr_name());
        }

        // A pieces value replaces the gross/net weight pair. The title becomes Pieces. and the net
        // weight views and divider are hidden.
        if (!TextUtils.isEmpty(filteredProductData.getPieces())) {
            holder.tvGrossTitle.setText("Pieces.");
            holder.tvGross.setText(filteredProductData.getPieces());
            GlobalFunctions.viewHidden(holder.tvNetTitle, holder.tvNetWt, holder.vDivider);
        } else {
            GlobalFunctions.populateDataByCategoryId(mContext, filteredProductData.getGross_wt(), holder.tvGross, holder.tvGrossTitle, holder.vDivider);
            if (filteredProductData.getNet_wt() != null && !filteredProductData.getNet_wt().isEmpty()) {
                holder.tvNetWt.setText(filteredProductData.getNet_wt());
                GlobalFunctions.viewVisible((View) holder.tvNetTitle, (View) holder.tvNetWt, holder.vDivider);
            } else
                GlobalFunctions.viewHidden((View) holder.tvNetTitle, (View) holder.tvNetWt, holder.vDivider);
            // When gross weight is in kg or gm and a net weight exists, only the net weight value
            // stays visible. For example, gross 500 gm with net 450 gm shows just 450 gm.
            if (GlobalFunctions.validateString(filteredProductData.getGross_wt())) {
                if ((filteredProductData.getGross_wt().toLowerCase().contains("kg") || filteredProductData.getGross_wt().toLowerCase().contains("gm")) && GlobalFunctions.validateString(filteredProductData.getNet_wt())) {
                    GlobalFunctions.viewHidden(holder.vDivider, holder.tvGrossTitle, holder.tvGross, holder.tvNetTitle);
                }
            }
        }

        // For a logged-in user whose product is already in the notify-me list, the card opens in
        // the notified state. The static click flag decides whether the event is logged again.
        if (SharedPrefsGetSet.getLoginStatus(mContext)) {
            if (filteredProductData.getPr_id() != null && !filteredProductData.getPr_id().isEmpty()) {
                if (GlobalFunctions.isItemAvailable(mContext, filteredProductData.getPr_id())) {
                    String notifiedItemMsg = mContext.getResources().getString(R.string.notifyMeItemMsg);
                    updateViewToNotifyMeClicked(notifiedItemMsg, ProductsFragment.isNotifyClicked, holder, filteredProductData);
                }
            }
        }

        // Offline taps do nothing. Logged-out users go through GlobalFunctions.notifyClicked with
        // the plp source. Logged-in users switch to the notified view, which logs the event and
        // clears the static flag.
        holder.rlNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    ProductsFragment.isNotifyClicked = true;
                    if (!SharedPrefsGetSet.getLoginStatus(mContext))
                        GlobalFunctions.notifyClicked(mContext, "plp", filteredProductData.getPr_id());
                    else {
                        try {
                            updateViewToNotifyMeClicked(GlobalFunctions.getNotifiedItemMsg(mContext, filteredProductData.getPr_id(), EventBusConstants.Companion.getLISTING_PAGE()), ProductsFragment.isNotifyClicked, holder, filteredProductData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Setting a listener makes the badge clickable, so taps on it are consumed here and do not
        // reach the card's details click.
        holder.rlNotified.setOnClickListener(v -> {
        });
        // When the product has stock again and isItemAvailable reports it, its id is removed from
        // the stored notify-me list and the list is saved back.
        if (filteredProductData.getStock_units() > 0) {
            if (GlobalFunctions.isItemAvailable(mContext, filteredProductData.getPr_id())) {
                GlobalFunctions.notifyMeItemList = SharedPrefsGetSet.getNotifyMeItemList("notify_me_items", mContext);
                GlobalFunctions.notifyMeItemList.remove(filteredProductData.getPr_id());
                SharedPrefsGetSet.saveNotifyMeItemList(GlobalFunctions.notifyMeItemList, mContext);
            }
        }


        // Opens product details when online, otherwise shows the no-internet popup. Before
        // starting the activity it sends product-viewed analytics and records the page source on
        // the hosting activity. Afterwards it stores the source and rank in AppData for the
        // details screen.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    AnalyticsGACleverTap.pushProductViewedEvent(cartData,
                            "ProductCatalog");
                    AnalyticsFireBase.fireProductViewedEvent(cartData);
                    if (mContext instanceof ProductsTabActivity) {
                        ProductsTabActivity productsTabActivity = ((ProductsTabActivity) mContext);
                        if (productsTabActivity != null) {
                            // The current page source info is cloned before being replaced with
                            // this product's id, so the activity keeps both the previous and the
                            // new value.
                            productsTabActivity.setPreviouspagesource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_PRODUCT_PAGE());
                            productsTabActivity.setClonedppagesourceinfo(productsTabActivity.getPpagesourceinfo());
                            productsTabActivity.setPpagesourceinfo(filteredProductData.getPr_id());
                        }
                    }
                    Intent intent = new Intent(mContext, ProductDetails.class);
                    intent.putExtra("productName", filteredProductData.getMerchandise_name());
                    intent.putExtra("productImage", imageUrl);
                    intent.putExtra("productId", filteredProductData.getPr_id());
                    intent.putExtra("category_id", categoryId);
                    intent.putExtra("price", filteredProductData.getBase_price());
                    intent.putExtra("cartId", cartId);
                    intent.putExtra("appliedFilterName", appliedFilterNameList);
                    intent.putExtra("appliedSubFilterName", appliedSubAttributeNameList);
                    intent.putExtra("position", position);
                    intent.putExtra("impressionsource", "listingpage");
                    intent.putExtra("impsourceinfo", categoryId);
                    // The extra is the raw 1-based adapter position, while the AppData rank set
                    // below skips the banner row.
                    intent.putExtra("impressionposition", String.valueOf(position + 1));
                    if (GlobalFunctions.validateString(localCartData.getAvailabilityMessage()))
                        intent.putExtra("clusterMsg", localCartData.getAvailabilityMessage());
                    else
                        intent.putExtra("clusterMsg", filteredProductData.getNext_available_by());
                    mContext.startActivity(intent);
                    float categoryProductPrice = 0;

                    // Discount is a percentage of the base price. For base 500 and discount 10: 10
                    // / 100 * 500 = 50, so the price reported is 450.
                    if (cartData.getDiscount() > 0) {
                        float discountValue = (cartData.getDiscount() / 100 * cartData.getBasePrice());
                        categoryProductPrice = cartData.getBasePrice() - discountValue;
                    } else {
                        categoryProductPrice = cartData.getBasePrice();
                    }

                    AnaFire.viewProduct(new EventBusAddToProduct(cartData.getProductId(), cartData.getProductName(), categoryName, categoryProductPrice, 0), position);

                    AppData.getInstance().setPreviousPageSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_PRODUCT_PAGE());
                    AppData.getInstance().setPreviousPageSourceInfo("" + cartData.getProductId());
                    AppData.getInstance().setImpressionSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
                    AppData.getInstance().setImpressionSourceInfo("" + cartData.getCategoryId());

                    // A local copy is decremented in the comparison so the adapter field itself is
                    // not changed. For example, with meatopiaIndex 2, itemPosition 3 gives 3 > 1
                    // and reports 3, and itemPosition 0 reports 1.
                    int meatopiaIndex = ProductsAdapter.this.meatopiaIndex;
                    if (meatopiaIndex != 0 && itemPosition > (meatopiaIndex -= 1)) {
                        // items after the inserted loyalty banner are shifted back by one
                        AppData.getInstance().setImpressionPositionForPDP("" + itemPosition);
                    } else {
                        AppData.getInstance().setImpressionPositionForPDP("" + (position + 1));
                    }
                } else PopupDialogs.noInternetPopup(mContext);
            }
        });

        // Debounced to 500 ms so a fast double tap adds once. Impressions are paused because the
        // add rebinds this row.
        holder.tvAddtoCart.setOnClickListener(new DebouncedOnClickListener(500) {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ProductsTabActivity.isEventRequired = false;
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    // FBT suggestions are requested before the cart is updated. Their result is
                    // applied to the product at this row's holder position.
                    getFBTProducts(holder, mContext, products.get(position).getPr_id(), products.get(position).getPr_name());
                    // The quantity is read again from the local cart at tap time, not taken from
                    // bind time, because other rows or screens may have changed it since.
                    CartData localCartData = new CartData();
                    CartEntity cartEntity = new CartEntity();
                    cartEntity = categoryListViewModel.getCartItemById(filteredProductData.getPr_id());
                    int qty = 0;
                    if (cartEntity != null) {
                        localCartData = CartEntity.Companion.toCartData(localCartData, cartEntity);
                        qty = localCartData.getQuantity();
                    }

                    // A tap that would exceed stock only shows the stock-unavailable message. For
                    // stock 3 and quantity already 3, nothing is added.
                    if (qty >= filteredProductData.getStock_units()) {
                        callbackActivity.productAdded(mContext.getString(R.string.stockUnavailable), "");
                    } else if (filteredProductData.getStock_units() > 0) {
                        // These three setters must run before addToCart, which reads position,
                        // cartData and tvQuantity from the adapter fields.
                        setPosition(position);
                        if (!TextUtils.isEmpty(categoryName)) {
                            cartData.setCategoryName(categoryName);
                        }
                        setCartData(cartData);
                        setTvQuantity(holder.tvQuantity);
                        qty = qty + 1;
                        addToCart(qty);
                        // Only the first unit swaps the Add button for the stepper. Later adds
                        // just update the count.
                        if (qty == 1) {
                            GlobalFunctions.viewHidden(holder.tvAddtoCart);
                            GlobalFunctions.showQuantityViews(holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity);
                        }
                    }
                } else PopupDialogs.noInternetPopup(mContext);
            }
        });

        // Same stock check and add path as the Add button, but it does not request FBT suggestions
        // and does not hide the Add button.
        holder.tvIncreaseQuantity.setOnClickListener(new DebouncedOnClickListener(500) {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ProductsTabActivity.isEventRequired = false;

                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    CartData localCartData = new CartData();
                    CartEntity cartEntity = new CartEntity();
                    cartEntity = categoryListViewModel.getCartItemById(filteredProductData.getPr_id());
                    int qty = 0;
                    if (cartEntity != null) {
                        localCartData = CartEntity.Companion.toCartData(localCartData, cartEntity);
                        qty = localCartData.getQuantity();
                    }
                    if (qty >= filteredProductData.getStock_units()) {
                        callbackActivity.productAdded(mContext.getString(R.string.stockUnavailable), "");
                    } else if (filteredProductData.getStock_units() > 0) {
                        setPosition(position);
                        if (!TextUtils.isEmpty(categoryName))
                            cartData.setCategoryName(categoryName);
                        setCartData(cartData);
                        setTvQuantity(holder.tvQuantity);
                        qty = qty + 1;
                        addToCart(qty);
                        if (qty == 1) {
                            GlobalFunctions.showQuantityViews(holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity);
                        }
                    }
                } else PopupDialogs.noInternetPopup(mContext);
            }
        });

        // Removes one unit. Quantity 0 is ignored. Quantity 1 removes the item from the cart,
        // while a larger quantity sends the lower count with method remove. Both send removal
        // analytics, and the row is then rebound.
        holder.tvReduceQuantity.setOnClickListener(new DebouncedOnClickListener(500) {
            @Override
            public void onDebouncedClick(@NotNull View v) {
                ProductsTabActivity.isEventRequired = false;

                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    int qty = 0;
                    float categoryProductPrice = 0;
                    CartData localCartData = new CartData();
                    CartEntity cartEntity = new CartEntity();
                    cartEntity = categoryListViewModel.getCartItemById(filteredProductData.getPr_id());
                    if (cartEntity != null) {
                        localCartData = CartEntity.Companion.toCartData(localCartData, cartEntity);
                        qty = localCartData.getQuantity();
                    }

                    if (qty != 0) {
                        // Removing the last unit also clears the FBT impression set kept on the
                        // activity, hides this card's FBT panel and clears its flag, so a rebind
                        // does not redraw the panel.
                        if (qty == 1) {
                            ProductsTabActivity.pushImpArraySentFBT.clear();
                            if (products.get(position).getCheckFBTAdapter()) {
                                GlobalFunctions.viewHidden(holder.llFBT);
                            }
                            products.get(position).setCheckFBTAdapter(false);
                            // The cart total is read before the remove callbacks. It is passed to
                            // the analytics call as the value before removal, next to a second
                            // read made after them.
                            float finalCartValue = categoryListViewModel.getCartTotal();
                            callback.removeProduct(filteredProductData.getPr_id(), qty, cartId, "");
                            callback.removeItemFromLocalCart(filteredProductData.getPr_id());
                            GlobalFunctions.viewHidden(holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity);
                            GlobalFunctions.viewVisible(holder.tvAddtoCart);
                            AnalyticsGACleverTap.pushRemovedFromCartEvent(mContext, finalCartValue, String.valueOf(categoryListViewModel.getCartTotal()), cartData,
                                    "ProductCatalog");
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart",
                                    cartData, qty);
                            removeFromCartTriggersAnalytics(position);
                        } else {
                            // For quantity 3, the fragment receives 2 through updateQuantity and
                            // updateCart, and the label shows 2.
                            qty = qty - 1;
                            float finalCartValue = categoryListViewModel.getCartTotal();
                            callback.updateQuantity(cartId, filteredProductData.getPr_id(), qty, "remove", position);
                            callback.updateCart(qty, cartData.getProductId(), cartData);
                            callbackMessage.updateMsg(localCartData.getAvailabilityMessage());
                            holder.tvQuantity.setText(String.valueOf(qty));
                            AnalyticsGACleverTap.pushRemovedFromCartEvent(mContext, finalCartValue, String.valueOf(categoryListViewModel.getCartTotal()), cartData,
                                    "ProductCatalog");
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart",
                                    cartData, qty);
                            removeFromCartTriggersAnalytics(position);
                        }
                        // Same percentage price as the card click. For base 200 and discount 25
                        // the price reported is 150.
                        if (cartData.getDiscount() > 0) {
                            float discountValue = (cartData.getDiscount() / 100 * cartData.getBasePrice());
                            categoryProductPrice = cartData.getBasePrice() - discountValue;
                        } else {
                            categoryProductPrice = cartData.getBasePrice();
                        }
                        AnaFire.removeFromCart(new EventBusAddToProduct(cartData.getProductId(), cartData.getProductName(), cartData.getCategoryName(), categoryProductPrice, qty));
                        // Rebinding the row redraws the stepper or Add button from the local cart
                        // state.
                        notifyItemChanged(position);
                    }
                } else PopupDialogs.noInternetPopup(mContext);
            }
        });

        holder.tvFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductsTabActivity.isEventRequired = false;
                // Only stores the favourite flag as 1, without changing the card. Impressions are
                // paused like the cart taps.
                SharedPrefsGetSet.setFavouriteProductFlag(mContext, 1);
            }
        });

        // Only the first video is used. The link is captured for the tap, which sends an RTC video
        // event and opens the YouTube player.
        if ((products.get(position).getPr_videos() != null) && (products.get(position).getPr_videos().size() != 0)) {
            final String val = products.get(position).getPr_videos().get(0).getVideo_link();
            if (val != null && !TextUtils.isEmpty(val)) {
                holder.rlYoutubePlayer.setVisibility(View.VISIBLE);
                if (GlobalFunctions.validateString(products.get(position).getPr_videos().get(0).getVideo_name()))
                    holder.tvHowToCook.setText(products.get(position).getPr_videos().get(0).getVideo_name());
                else holder.tvHowToCook.setText("How to cook");

                holder.tvHowToCook.setPaintFlags(holder.tvHowToCook.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.howToCookLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsGACleverTap.pushRTCVideoEvent(mContext, products.get(position).getPr_id(), "category_page", categoryName);
                        YouTubePlayer.Companion.openYoutubePlayer(mContext, val);
                    }
                });
            } else {
                holder.rlYoutubePlayer.setVisibility(View.GONE);
            }
        } else
            holder.rlYoutubePlayer.setVisibility(View.GONE);

        // Taps open the weight-policy popup only when the product has an extra-grammage message.
        holder.llDottedBack.setOnClickListener(v -> {
            if (GlobalFunctions.validateString(products.get(position).getExtra_grammage_message()))
                extraGrammagePopup(mContext, products.get(position).getExtra_grammage_message());
        });

        // The dotted background and info icon mark products with an extra-grammage message. Others
        // get a transparent background.
        if (GlobalFunctions.validateString(products.get(position).getExtra_grammage_message())) {
            GlobalFunctions.viewVisible(holder.ivEGInfoIcon);
            holder.llDottedBack.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dotted_line));
        } else {
            GlobalFunctions.viewHidden(holder.ivEGInfoIcon);
            holder.llDottedBack.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.white_transperent));
        }

        // Closing the panel clears the product's FBT flag, so rebinds of this row stop redrawing
        // the suggestions.
        holder.fbtCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.llFBT.getVisibility() == View.VISIBLE)
                    GlobalFunctions.viewHidden(holder.llFBT);
                products.get(position).setCheckFBTAdapter(false);
            }
        });

    }

    private String getHpWidgetId() {
        String hpWidgetId = "";
        try {
            if (mContext != null && mContext instanceof ProductsTabActivity) {
                hpWidgetId = ((ProductsTabActivity) mContext).getHpWidgetId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hpWidgetId;
    }

    /**
     * Switches the card to the notified state, with the notify button hidden, the badge shown and
     * the message in green. When the click flag is set, it logs a notify-me event and clears the
     * static flag, so later binds show the state without logging again.
     */
    private void updateViewToNotifyMeClicked(String notifiedItemMsg, boolean isNotifyClicked, final ProductsViewHolder holder, FilteredProductData filteredProductData) {
        GlobalFunctions.viewHidden(holder.rlNotify, holder.ivScooterIcon);
        GlobalFunctions.viewVisible(holder.rlNotified);
        holder.tvAvailability.setText(notifiedItemMsg);
        holder.tvAvailability.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
        if (isNotifyClicked) {
            NotifyMeItemDTO notifyMeItemDTO = new NotifyMeItemDTO();
            // categoryId must be numeric here, because it is parsed to an int.
            notifyMeItemDTO.setCategoryId(Integer.parseInt(categoryId));
            notifyMeItemDTO.setCategoryName(categoryName);
            notifyMeItemDTO.setProductId(filteredProductData.getPr_id());
            notifyMeItemDTO.setProductName(filteredProductData.getPr_name());
            notifyMeItemDTO.setProductPrice(filteredProductData.getBase_price());
            notifyMeItemDTO.setDiscount(filteredProductData.getHub_discount());
            // The binding position is sent as is, without the banner offset used by impressions.
            GlobalFunctions.logEventNotifyMeOOS(mContext, notifyMeItemDTO, EventBusConstants.Companion.getLISTING_PAGE(), holder.getBindingAdapterPosition(), 0);

            ProductsFragment.isNotifyClicked = false;
        }
    }

    /**
     * Builds and sends one product impression with listing-page source, category, prices and
     * availability. It runs only when isOnBind is true and no FBT panel is marked visible;
     * otherwise it returns without sending.
     */
    private void sentDataToSegment(FilteredProductData filteredProductData, int position, boolean isOnBind) {
        try {
            if (isOnBind) {
                if (!isFbtItemVisible) {
                    // If the activity is not a ProductsTabActivity, the cast throws and the catch
                    // drops the impression.
                    ProductsTabActivity activity = (ProductsTabActivity) mContext;
                    ProductImpressionDTSO productImpressionDTSO = new ProductImpressionDTSO();
                    productImpressionDTSO.setImpressionSource(AnalyticsParamConstants.Companion.getPREVIOUS_PAGE_SOURCE_LISTING());
                    int meatopiaIndex = this.meatopiaIndex;
                    // Rows after the duplicate are reported one lower so the banner is not
                    // counted. For meatopiaIndex 2, position 2 becomes 1 and is sent as 2.
                    if (meatopiaIndex != 0 && position > (meatopiaIndex -= 1)) {
                        position = position - 1;
                    }
                    productImpressionDTSO.setImpressionPosition(String.valueOf(position + 1));
                    if (activity != null) {
                        productImpressionDTSO.setCategoryId(activity.parentCategoryId);
                        productImpressionDTSO.setCategoryName("" + activity.parentCategoryName);
                        productImpressionDTSO.setImpressionSourceInfo(activity.catId);
                    } else {
                        productImpressionDTSO.setCategoryId(categoryId);
                        productImpressionDTSO.setCategoryName("" + categoryName);
                        productImpressionDTSO.setImpressionSourceInfo(categoryId);
                    }
                    productImpressionDTSO.setProductId(filteredProductData.getPr_id());
                    productImpressionDTSO.setProductName(filteredProductData.getPr_name());
                    productImpressionDTSO.setProductPrice(String.valueOf(filteredProductData.getBase_price()));
                    productImpressionDTSO.setDiscountedPrice(String.valueOf(filteredProductData.getPrice_after_disc()));
                    // Html.fromHtml turns the availability markup into plain text before it is
                    // stored on the impression.
                    if (filteredProductData.getSlot_available() == 2)
                        productImpressionDTSO.setAvailability(String.valueOf(Html.fromHtml(String.valueOf(filteredProductData.getSlot_custom_message()))));
                    else
                        productImpressionDTSO.setAvailability(String.valueOf(Html.fromHtml(filteredProductData.getNext_available_by())));
                    AnalyticsManager.Companion.productImpressionMade(productImpressionDTSO);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests FBT suggestions for a product. The holder position is captured before the request
     * so the result is stored on that entry. Each call adds a new observer on the returned
     * LiveData, with the activity as owner.
     */
    public void getFBTProducts(ProductsViewHolder holder, Context mContext, String prId, String prName) {
        if (!TextUtils.isEmpty(prId)) {
            final int fbtPosition = holder.getBindingAdapterPosition();
            categoryListViewModel.getFBTProduct(prId).observe((LifecycleOwner) mContext, result -> {
                switch (result.getStatus()) {
                    case SUCCESS:
                        try {
                            FbtResponse productResponse = (FbtResponse) result.getResult();
                            if (productResponse != null) {
                                // Only a status of success, in any letter case, with at least one
                                // suggestion shows the panel. It stores the suggestions on the
                                // product, fills the nested list, and logs the display and
                                // widget-load events.
                                if (productResponse.getStatus().equalsIgnoreCase("success")) {
                                    if (productResponse.getProductResponses() != null && productResponse.getProductResponses().size() > 0) {
                                        GlobalFunctions.viewVisible(holder.llFBT);
                                        holder.fbtTitle.setText("Frequently bought with " + prName);
                                        ArrayList<ProductResponse> productResponses = productResponse.getProductResponses();
                                        products.get(fbtPosition).setCheckFBTAdapter(true);
                                        products.get(fbtPosition).setProductResponses(productResponses);
                                        fillProductResponse(holder, productResponses, products.get(fbtPosition).getPr_name());
                                        logImpressionEvent("fbt_productdisplay", productResponses, prId, prName);
                                        AnalyticsFireBase.fbtWidgetLoad(mContext);
                                    } else products.get(fbtPosition).setCheckFBTAdapter(false);
                                }
                            }
                        } catch (Exception e) {
                        }
                        break;
                    // A failed request only shows the no-network toast and leaves the product's
                    // FBT flag as it was.
                    case ERROR:
                        GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.noNetwork));
                        break;
                    default:
                        break;
                }
            });
        }

    }

    /**
     * Shows the suggestion panel and sets a new FBTProductAdapter on the nested list. Marking
     * isFbtItemVisible stops listing impressions until the next scroll-state change.
     */
    public void fillProductResponse(ProductsViewHolder holder, ArrayList<ProductResponse> fbtProducts, String prName) {
        isFbtItemVisible = true;
        GlobalFunctions.viewVisible(holder.llFBT);
        holder.fbtTitle.setText("Frequently bought with " + prName);
        GlobalFunctions.createHorizontalRecyclerView(mContext, holder.rvFBT);
        FBTProductAdapter adapter = new FBTProductAdapter(mContext, mContext, fbtProducts, false, false, true, categoryId, mContext);
        holder.rvFBT.setAdapter(adapter);
        holder.rvFBT.setNestedScrollingEnabled(false);
        // The page indicator is attached only when there are at least two suggestions, with one
        // dot per suggestion.
        if (fbtProducts.size() > 1) {
            holder.arIndicatorFBT.attachTo(holder.rvFBT, false);
            holder.arIndicatorFBT.setNumberOfIndicators(fbtProducts.size());
        }
    }

    /**
     * Logs one FBT display event with location, customer, AB variant and parent product fields.
     * Suggestion names and ids are joined with a comma after each entry, e.g. two ids give 11,12,
     * with a trailing comma.
     */
    private void logImpressionEvent(String event, ArrayList<ProductResponse> fbtProducts, String prId, String prName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("source", "android");
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("city_id", SharedPrefsGetSet.getCityId(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("customer_key", SharedPrefsGetSet.getCustomerKey(mContext));
            bundle.putString("incoming_source", "fbt_categorypage");
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(SyrizoApplication.getInstance()));
            bundle.putString("parent_product_name", prName);
            bundle.putString("parent_product_id", prId);
            StringBuilder productNameBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            for (ProductResponse prod : fbtProducts) {
                productNameBuilder.append(prod.getPrMasterResp().getPrName()).append(",");
                idBuilder.append(prod.getPrMasterResp().getPrId()).append(",");
            }
            bundle.putString("recommemded_product_names", productNameBuilder.toString());
            bundle.putString("recommended_product_ids", idBuilder.toString());
            AnaFire.logAllEventTypes(event, bundle);
        } catch (Exception e) {

        }
    }

    public void setCallback(ProductsAdapterInterface callback) {
        this.callback = callback;
    }

    /**
     * setCartData, setPosition and setTvQuantity feed addToCart, so the add and increase listeners
     * call them just before it.
     */
    public void setCartData(CartData cartData) {
        this.cartData = cartData;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTvQuantity(TextView tvQuantity) {
        this.tvQuantity = tvQuantity;
    }

    private void setNotifyView(RelativeLayout rlNotify) {
        this.rlNotify = rlNotify;
    }

    private void setNotifiedView(RelativeLayout rlNotified) {
        this.rlNotified = rlNotified;
    }

    private void setLLQuantity(LinearLayout llQuantity) {
        this.llQuantity = llQuantity;
    }

    private void setOutStock(boolean isOutOfStock) {
        if (isOutOfStock) {
            llQuantity.setVisibility(View.INVISIBLE);
            rlNotify.setVisibility(View.VISIBLE);
        } else {
            llQuantity.setVisibility(View.VISIBLE);
            rlNotify.setVisibility(View.INVISIBLE);
        }
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Sends add-to-cart analytics, computes the cart value, and tells the fragment the new
     * quantity. It then updates the stored quantity label and rebinds the row. A deep-linked
     * listing uses the url_filter_widget and plp_filteredurl sources, while a normal listing uses
     * ProductCatalog and plp and also records the added item on ProductsTabActivity.
     */
    private void addToCart(int qty) {
        String appliedFilterName = "", appliedSubfilterName = "";
        if (isFromDeeplink) {
            AnalyticsGACleverTap.pushAddedToCartEventWithFilters(mContext, cartValue, String.valueOf(categoryListViewModel.getCartTotal()), cartData, qty,
                    "url_filter_widget", isFilterApplied, appliedFilterNameList, appliedFilterIdList, appliedSubAttributeIdList, appliedSubAttributeNameList);
            AnalyticsGACleverTap.sendProductAddedToCarteventWithFilters(mContext, cartValue, String.valueOf(categoryListViewModel.getCartTotal()), cartData,
                    qty, "plp_filteredurl", "main", false, categoryName,
                    isFilterApplied, appliedFilterNameList, appliedFilterIdList, appliedSubAttributeIdList, appliedSubAttributeNameList);
        } else {
            AnalyticsGACleverTap.pushAddedToCartEventWithFilters(mContext, cartValue, String.valueOf(categoryListViewModel.getCartTotal()), cartData, qty,
                    "ProductCatalog", isFilterApplied, appliedFilterNameList, appliedFilterIdList, appliedSubAttributeIdList, appliedSubAttributeNameList);
            AnalyticsGACleverTap.sendProductAddedToCarteventWithFilters(mContext, cartValue, String.valueOf(categoryListViewModel.getCartTotal()), cartData,
                    qty, "plp", "main", false,
                    categoryName, isFilterApplied, appliedFilterNameList, appliedFilterIdList, appliedSubAttributeIdList, appliedSubAttributeNameList);

            appliedFilterName = appliedFilterNameList;
            appliedSubfilterName = appliedSubAttributeNameList;
            // Drops the final character of each non-empty list before it is handed to the
            // activity. An empty list is passed on unchanged.
            if (appliedFilterName.length() > 0)
                appliedFilterName = appliedFilterName.substring(0, appliedFilterName.length() - 1);
            if (appliedSubfilterName.length() > 0)
                appliedSubfilterName = appliedSubfilterName.substring(0, appliedSubfilterName.length() - 1);

            if (mContext instanceof ProductsTabActivity) {
                ProductsTabActivity productsTabActivity = ((ProductsTabActivity) mContext);
                productsTabActivity.setCartId(cartId);
                productsTabActivity.setItemPositionAdded(position);
                productsTabActivity.setQtyAdded(qty);
                productsTabActivity.setCartDataAdded(cartData);
                productsTabActivity.isProductAddedFromListing = true;
                productsTabActivity.setClickSource("listingpage");
                productsTabActivity.setCloneAppliedFilterNameList(appliedFilterName);
                productsTabActivity.setCloneAppliedSubAttributeNameList(appliedSubfilterName);
            }
        }
        // With an empty cart the value falls back to this product's discounted price; otherwise it
        // is the current cart total. For base 400 and discount 5 that gives 380.
        if (Float.valueOf(categoryListViewModel.getCartTotal()) == 0) {
            if (cartData.getDiscount() > 0) {
                float discountValue = (cartData.getDiscount() / 100 * cartData.getBasePrice());
                cartValue = cartData.getBasePrice() - discountValue;
            } else {
                cartValue = cartData.getBasePrice();
            }
        } else {
            cartValue = Float.valueOf(categoryListViewModel.getCartTotal());
        }
        // updateCart runs before updateQuantity. The empty method string marks an add, where the
        // remove tap passes remove.
        callback.updateCart(qty, cartData.getProductId(), cartData);
        callback.updateQuantity(cartId, cartData.getProductId(), qty, "", position);
        tvQuantity.setText(String.valueOf(qty));
        notifyItemChanged(position);
        // Read again after the callbacks, so the next addToCart reports this total in its opening
        // analytics.
        cartValue = Float.valueOf(categoryListViewModel.getCartTotal());
        AnalyticsFireBase.fireCartEvent("ProductAddedToCart",
                cartData, qty);
        addToCartTriggersAnalytics(position);

        AnalyticsFireBase.facebookEventAddToCart(cartData);
        float categoryProductPrice = 0;

        if (cartData.getDiscount() > 0) {
            float discountValue = (cartData.getDiscount() / 100 * cartData.getBasePrice());
            categoryProductPrice = cartData.getBasePrice() - discountValue;
        } else {
            categoryProductPrice = cartData.getBasePrice();
        }

        AnaFire.addToCart(new EventBusAddToProduct(cartData.getProductId(), cartData.getProductName(), cartData.getCategoryName(), categoryProductPrice, qty), "category_browse");

    }

    /**
     * The label joins the product name with its 1-based row, and the value is the rounded base
     * price. For example, row 4 gives Pos:5. The row index includes any banner row.
     */
    private void addToCartTriggersAnalytics(int position) {
        AnalyticsGACleverTap.setGAEvent("Cart", categoryName + "CategoryPageAddedToCart", products.get(position).getMerchandise_name() + " - Pos:" + (position + 1),
                String.valueOf(Math.round(products.get(position).getBase_price())));
    }

    private void removeFromCartTriggersAnalytics(int position) {
        AnalyticsGACleverTap.setGAEvent("Cart", "ProductRemovedFromCart",
                products.get(position).getMerchandise_name() + " - Pos:" + (position + 1), String.valueOf(Math.round(products.get(position).getBase_price())));
    }


    /**
     * Implemented by the fragment passed to the constructor. It receives the cart changes made
     * from product cards. updateQuantity gets an empty method for adds and remove for decrements.
     */
    public interface ProductsAdapterInterface {
        void updateQuantity(String cartId, String meatyId, int qty, String method, int position);

        void updateCart(int quantity, String prId, CartData cartData);

        void removeProduct(String productId, int quantity, String cartId, String source);

        void removeItemFromLocalCart(String productId);
    }

    /**
     * Receives the availability message of the cart entry after a decrement.
     */
    public interface ProductClusterInterface {
        void updateMsg(String msg);
    }

    /**
     * Holds the in-progress banner views. ButterKnife binds the annotated fields in the
     * constructor, so they are set before any configure call.
     */
    public class LoyaltyInProgress extends RecyclerView.ViewHolder {

        @BindView(R.id.clMeatopiaInProgress)
        ConstraintLayout clMeatopiaInProgress;

        @BindView(R.id.tvInProgressMsg)
        TextView tvInProgressMsg;

        @BindView(R.id.ivCouponIcon)
        ImageView ivCouponIcon;

        @BindView(R.id.tvCouponMessage)
        TextView tvCouponMessage;

        @BindView(R.id.couponPersuasion)
        RelativeLayout rlCouponPersuasion;

        public LoyaltyInProgress(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class LoyaltyJoinNowView extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLoyaltyBenefit1)
        TextView tvLoyaltyBenefit1;

        @BindView(R.id.tvLoyaltyBenefit2)
        TextView tvLoyaltyBenefit2;

        @BindView(R.id.rlGetMeatyNow)
        RelativeLayout rlGetMeatyNow;

        @BindView(R.id.ivCouponIcon)
        ImageView ivCouponIcon;

        @BindView(R.id.tvCouponMessage)
        TextView tvCouponMessage;

        @BindView(R.id.rlView)
        RelativeLayout rlView;

        @BindView(R.id.couponPersuasion)
        RelativeLayout rlCouponPersuasion;

        public LoyaltyJoinNowView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class LoyaltySubscribedUserHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvGetMeaty1)
        TextView tvGetMeaty;

        @BindView(R.id.tvDaysLeftMsg)
        TextView tvDaysLeftMsg;

        @BindView(R.id.tvLoyaltyOrders)
        TextView tvLoyaltyOrders;

        @BindView(R.id.tvLoyaltySavings)
        TextView tvLoyaltySavings;

        @BindView(R.id.ivCouponIcon)
        ImageView ivCouponIcon;

        @BindView(R.id.couponPersuasion)
        RelativeLayout rlCouponPersuasion;

        @BindView(R.id.tvCouponMessage)
        TextView tvCouponMessage;

        @BindView(R.id.llSubscribedUser)
        ConstraintLayout llSubscribedUser;

        @BindView(R.id.tvArrowExtend)
        ImageView tvArrowExtend;

        public LoyaltySubscribedUserHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Converts dp to pixels using the system display density. For example, 14 dp at 480 dpi is 14
     * * 3 = 42 px.
     */
    private float dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.densityDpi / 160f));
    }

    /**
     * Shows the in-progress message for an INPROGRESS subscriber, adds the coupon nudge when it
     * applies, and opens the loyalty landing page on tap.
     */
    private void configureLoyaltyInProgress(LoyaltyInProgress loyaltyInProgressView, int position, LoyaltyResponse.SubscribedUser subscribedUserData) {
        if (subscribedUserData != null && subscribedUserData.getStatus() != null && subscribedUserData.getStatus().equalsIgnoreCase("INPROGRESS")) {
            loyaltyInProgressView.tvInProgressMsg.setText(subscribedUserData.getSubscriptionInprogressMessage());
            memberStatus = String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.inProgress);
        }

        // The coupon nudge is considered only when the stored experience is nudge_new and the cart
        // is empty. setCouponPersuasionData can still hide it.
        if ((SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext).equals("nudge_new") && SharedPrefsGetSet.getIsCartEmpty(mContext))) {
            loyaltyInProgressView.rlCouponPersuasion.setVisibility(View.VISIBLE);
            setCouponPersuasionData(loyaltyInProgressView.rlCouponPersuasion, loyaltyInProgressView.ivCouponIcon, loyaltyInProgressView.tvCouponMessage);
        } else {
            loyaltyInProgressView.rlCouponPersuasion.setVisibility(View.GONE);
        }
        loyaltyInProgressView.clMeatopiaInProgress.setOnClickListener(view -> {
            GlobalFunctions.goLoyaltyLanding(mContext);
        });
    }


    /**
     * Fills the join-now banner from the cached non-subscriber response and sets a 14 dp top
     * margin on its button. Logged-out users get the login popup with a goTo target; logged-in
     * users go to the loyalty landing page.
     */
    private void configureLoyalty(LoyaltyJoinNowView loyaltyJoinNowView, int position, LoyaltyResponse loyaltyResponse) {
        if ((SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext).equals("nudge_new") && SharedPrefsGetSet.getIsCartEmpty(mContext))) {
            loyaltyJoinNowView.rlCouponPersuasion.setVisibility(View.VISIBLE);
            setCouponPersuasionData(loyaltyJoinNowView.rlCouponPersuasion, loyaltyJoinNowView.ivCouponIcon, loyaltyJoinNowView.tvCouponMessage);
        } else {
            loyaltyJoinNowView.rlCouponPersuasion.setVisibility(View.GONE);
        }
        // With no cached response, the banner keeps its layout text and default margins, but its
        // button still responds.
        if (loyaltyResponse != null) {
            String message = loyaltyResponse.getData().getBannerMessage();
            if (!TextUtils.isEmpty(message)) {
                loyaltyJoinNowView.tvLoyaltyBenefit1.setText(Html.fromHtml(message));
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int marginLeft = (int) dpToPx(0);
            int marginTop = (int) dpToPx(14);
            int marginRight = (int) dpToPx(0);
            marginLayoutParams.setMargins(marginLeft, marginTop, marginRight, 0);
            loyaltyJoinNowView.rlGetMeatyNow.setLayoutParams(marginLayoutParams);
        }
        loyaltyJoinNowView.rlGetMeatyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                    LoginPopupFragment loginPopupFragment = new LoginPopupFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromNonServiceableLocation", true);
                    bundle.putString("goTo", "meatopia");
                    loginPopupFragment.setArguments(bundle);
                    loginPopupFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager());
                } else
                    GlobalFunctions.goLoyaltyLanding(mContext);
            }
        });
    }

    /**
     * Shows the expiry message when no days are left, otherwise the plan info, plus order and
     * saving totals. A renewable plan shows the extend prompt, and only then does a tap open plan
     * selection as a trial member.
     */
    private void configureLoyaltySubscribedUser(LoyaltySubscribedUserHolder loyaltySubscribedUserHolder, int position, LoyaltyResponse.SubscribedUser subscribedUserData) {
        if (subscribedUserData != null) {
            if (subscribedUserData.getDaysLeft() == 0)
                loyaltySubscribedUserHolder.tvDaysLeftMsg.setText(String.valueOf(subscribedUserData.getExpiryMessage()));
            else
                loyaltySubscribedUserHolder.tvDaysLeftMsg.setText(String.valueOf(subscribedUserData.getPlanInfoMsg()));
            int orderCount = subscribedUserData.getOrderCount();
            int totalSavings = subscribedUserData.getTotalSaving();
            loyaltySubscribedUserHolder.tvLoyaltyOrders.setText(orderCount + " Orders Placed");
            loyaltySubscribedUserHolder.tvLoyaltySavings.setText("₹" + totalSavings + " total savings");
            if (subscribedUserData.isRenewable()) {
                loyaltySubscribedUserHolder.llSubscribedUser.setEnabled(true);
                GlobalFunctions.viewVisible(loyaltySubscribedUserHolder.tvGetMeaty, loyaltySubscribedUserHolder.tvArrowExtend);
                loyaltySubscribedUserHolder.tvGetMeaty.setText("EXTEND NOW");
            } else
                loyaltySubscribedUserHolder.llSubscribedUser.setEnabled(true);
        }
        // Negative side margins of 2 dp make the card a little wider than its parent on both
        // sides.
        ViewGroup.MarginLayoutParams marginLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginLeft = (int) dpToPx(-2);
        int marginTop = (int) dpToPx(14);
        int marginRight = (int) dpToPx(-2);
        marginLayoutParams.setMargins(marginLeft, marginTop, marginRight, 0);
        loyaltySubscribedUserHolder.llSubscribedUser.setLayoutParams(marginLayoutParams);

        if ((SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext).equals("nudge_new") && SharedPrefsGetSet.getIsCartEmpty(mContext))) {
            loyaltySubscribedUserHolder.rlCouponPersuasion.setVisibility(View.VISIBLE);
            setCouponPersuasionData(loyaltySubscribedUserHolder.rlCouponPersuasion, loyaltySubscribedUserHolder.ivCouponIcon, loyaltySubscribedUserHolder.tvCouponMessage);
        } else {
            loyaltySubscribedUserHolder.rlCouponPersuasion.setVisibility(View.GONE);
        }
        loyaltySubscribedUserHolder.llSubscribedUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subscribedUserData.isRenewable())
                    openPlanSelectionModal(subscribedUserData.getSubProgramId(), true);
            }
        });
    }

    public class LoyaltyRenewView extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDaysLeftMsgRenew)
        TextView tvDaysLeftMsgRenew;

        @BindView(R.id.tvLoyaltyOrdersRenew)
        TextView tvLoyaltyOrdersRenew;

        @BindView(R.id.tvLoyaltySavingsRenew)
        TextView tvLoyaltySavingsRenew;

        @BindView(R.id.llSubscribedUser)
        ConstraintLayout clRenewView;

        @BindView(R.id.ivCouponIcon)
        ImageView ivCouponIcon;

        @BindView(R.id.tvCouponMessage)
        TextView tvCouponMessage;

        @BindView(R.id.couponPersuasion)
        RelativeLayout rlCouponPersuasion;

        public LoyaltyRenewView(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills the renew banner with the same days-left rule and totals as the subscribed banner. A
     * tap opens plan selection, not as a trial member, when a sub-program id is present.
     */
    private void configureRenewLoyalty(LoyaltyRenewView loyaltyRenewView, int position, LoyaltyResponse.SubscribedUser subscribedUserData) {
        if (subscribedUserData != null) {
            loyaltyRenewView.tvDaysLeftMsgRenew.setText(subscribedUserData.getPlanInfoMsg());
            if (subscribedUserData.getDaysLeft() == 0)
                loyaltyRenewView.tvDaysLeftMsgRenew.setText(subscribedUserData.getExpiryMessage());
            else
                loyaltyRenewView.tvDaysLeftMsgRenew.setText(subscribedUserData.getPlanInfoMsg());
            int orderCount = subscribedUserData.getOrderCount();
            int totalSavings = subscribedUserData.getTotalSaving();
            loyaltyRenewView.tvLoyaltyOrdersRenew.setText(orderCount + " Orders Placed");
            loyaltyRenewView.tvLoyaltySavingsRenew.setText("₹" + totalSavings + " total savings");

            if ((SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext).equals("nudge_new") && SharedPrefsGetSet.getIsCartEmpty(mContext))) {
                loyaltyRenewView.rlCouponPersuasion.setVisibility(View.VISIBLE);
                setCouponPersuasionData(loyaltyRenewView.rlCouponPersuasion, loyaltyRenewView.ivCouponIcon, loyaltyRenewView.tvCouponMessage);
            } else {
                loyaltyRenewView.rlCouponPersuasion.setVisibility(View.GONE);
            }
        }
        loyaltyRenewView.clRenewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subscribedUserData != null)
                    if (subscribedUserData.getSubProgramId() != null) {
                        openPlanSelectionModal(subscribedUserData.getSubProgramId(), false);
                    }
            }
        });
    }

    public class LoyaltyAddedToCart extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLoyalAddedHome)
        TextView tvLoyalAddedHome;

        @BindView(R.id.tvLoyalAddedHomeMsg)
        TextView tvLoyalAddedHomeMsg;

        @BindView(R.id.clAddedToCart)
        ConstraintLayout clAddedToCart;

        @BindView(R.id.ivCouponIcon)
        ImageView ivCouponIcon;

        @BindView(R.id.tvCouponMessage)
        TextView tvCouponMessage;

        @BindView(R.id.couponPersuasion)
        RelativeLayout rlCouponPersuasion;

        public LoyaltyAddedToCart(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Shows the cached cart-loyalty title and subtitle when present, plus the coupon nudge when it
     * applies.
     */
    private void configureLoyaltyAdded(LoyaltyAddedToCart loyaltyAddedView, int position, LoyaltyResponse.CartLoyalty cartLoyaltyData) {
        if (cartLoyaltyData != null) {
            loyaltyAddedView.tvLoyalAddedHome.setText(cartLoyaltyData.getLoyaltyTitle());
            loyaltyAddedView.tvLoyalAddedHomeMsg.setText(cartLoyaltyData.getLoyaltySubtitle());
        }
        if ((SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext).equals("nudge_new") && SharedPrefsGetSet.getIsCartEmpty(mContext))) {
            loyaltyAddedView.rlCouponPersuasion.setVisibility(View.VISIBLE);
            setCouponPersuasionData(loyaltyAddedView.rlCouponPersuasion, loyaltyAddedView.ivCouponIcon, loyaltyAddedView.tvCouponMessage);
        } else {
            loyaltyAddedView.rlCouponPersuasion.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the plan selector from the CART context with the category_browse source. The
     * subscription id must be numeric, because it is parsed to an int.
     */
    private void openPlanSelectionModal(String subscriptionId, boolean isTrialMember) {
        LoyaltyPlanSelectorPopup loyaltyPlanSelectorPopup = new LoyaltyPlanSelectorPopup("CART",
                Integer.parseInt(subscriptionId), true, isTrialMember, "category_browse");
        loyaltyPlanSelectorPopup.show(((AppCompatActivity) mContext).getSupportFragmentManager(), loyaltyPlanSelectorPopup.getTag());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    private void logEventNotifyOOS(int position) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("incoming_source", "product_page");
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("category_name", categoryName);
            bundle.putString("product_id", products.get(position).getPr_id());
            bundle.putString("product", products.get(position).getPr_name());
            bundle.putString("product_price", String.valueOf(products.get(position).getBase_price()));
            bundle.putString("discount", String.valueOf(products.get(position).getHub_discount()));
            bundle.putInt("category_id", Integer.parseInt(categoryId));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("platform", "android");
            bundle.putString("item_id", products.get(position).getPr_id());
            bundle.putString("item_name", products.get(position).getPr_name());
            bundle.putInt("position", position);
            AnalyticsManager.Companion.sendNotifyMeClickEvent(mContext, null, Integer.parseInt(categoryId), categoryName, "", bundle, EventBusConstants.Companion.getPRODUCT_PAGE());
            AnaFire.logAllEventTypes("notify_productOOS", bundle);
        } catch (Exception e) {
        }
    }

    private void logLoyaltyEvent(String bannerName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("source", "clcik");
            bundle.putString("banner_type", bannerName);
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("total_orders", String.valueOf(totalOrders));
            if (!SharedPrefsGetSet.getLoginStatus(mContext))
                bundle.putString("logged_in", String.valueOf(false));
            else
                bundle.putString("logged_in", String.valueOf(true));
            bundle.putString("list", cartData.getCategoryName());
            bundle.putString("member_status", memberStatus);
            bundle.putString("pr_totalsavedvalue", String.valueOf(orderCount));
            bundle.putString("pr_totalorders", String.valueOf(totalSavings));
            AnaFire.logEvent("Banner", bundle);
        } catch (NullPointerException e) {
        } catch (Exception e) {
        }
    }

    /**
     * Shows the variable-weight policy message in a dialog at the bottom of the screen, full width
     * and on a transparent background. The cancel button is hidden, so only OK and the close icon
     * dismiss it. An exception from show is caught and printed.
     */
    public static void extraGrammagePopup(Context mContext, String extraGrammageMessage) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_popup_extra_grammge);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvOK = dialog.findViewById(R.id.tvOK);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        GlobalFunctions.viewVisible(tvCancel);

        tvOK.setText("OK");
        tvCancel.setText("Don't remove");

        GlobalFunctions.viewHidden(tvCancel);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        tvTitle.setText("Variable Weight Adjustment Policy");
        tvMsg.setText(extraGrammageMessage);
        ThemeUtils.setViewDrawable(mContext, tvOK, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector);

        ivClose.setOnClickListener(v -> dialog.dismiss());

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvOK.setOnClickListener(v -> dialog.dismiss());

        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the stored coupon nudge data. The nudge stays visible only for a success status with
     * listing-page data whose coupon is not applicable and whose message passes validateString.
     * The icon is loaded only when its URL passes validation. An exception leaves the visibility
     * as it was.
     */
    private void setCouponPersuasionData(RelativeLayout rlCouponPersuasion, ImageView ivCouponIcon, TextView tvCouponMessage) {
        try {
            CouponNudgeResponse couponNudgeResponse = SharedPrefsGetSet.getCouponNudgeData(mContext);
            if (couponNudgeResponse != null && couponNudgeResponse.getStatus() != null && couponNudgeResponse.getStatus().equals("success")) {
                if (couponNudgeResponse.getData() != null && couponNudgeResponse.getData().getPlp() != null && !couponNudgeResponse.getData().getPlp().isCouponApplicable()) {
                    rlCouponPersuasion.setVisibility(View.VISIBLE);
                    if (GlobalFunctions.validateString(couponNudgeResponse.getData().getPlp().getNudgeMessage())) {
                        tvCouponMessage.setText(couponNudgeResponse.getData().getPlp().getNudgeMessage());
                    } else {
                        rlCouponPersuasion.setVisibility(View.GONE);
                    }
                    if (GlobalFunctions.validateString(couponNudgeResponse.getData().getPlp().getIconUrl())) {
                        Glide.with(mContext).load(couponNudgeResponse.getData().getPlp().getIconUrl()).into(ivCouponIcon);
                    }
                } else {
                    rlCouponPersuasion.setVisibility(View.GONE);
                }
            } else {
                rlCouponPersuasion.setVisibility(View.GONE);
            }
        }catch (Exception e) {}
    }

    /**
     * Implemented by the fragment. configureProducts calls it for cards without a delivery slot,
     * passing the 1-based position as a string.
     */
    public interface IProductVHViewedInterface {
        void sendCardViewed(FilteredProductData filteredProductData, String position);
    }

}
