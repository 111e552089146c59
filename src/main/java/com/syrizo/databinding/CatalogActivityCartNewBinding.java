/*
 * Holds typed references to the views of the catalog_activity_cart_new layout, whose root is a
 * CoordinatorLayout. Callers can inflate the layout through either inflate method, both of which
 * end in bind, or they can pass an already inflated root straight to bind. bind looks up each view
 * by id under the root and wraps six included sub-layouts in their own binding classes. Only after
 * that does it call the private constructor, so an instance exists only when every required view
 * was found. A missing view stops the lookups at once and surfaces as a NullPointerException that
 * names that view's resource id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.checkout.CouponNudgeCustomView;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Every field is final and is set once by the private constructor, so a binding reflects the view
 * tree as it was when bind ran. Views added or replaced in that tree later are not picked up by an
 * existing instance.
 */
public final class CatalogActivityCartNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the object returned by GlobalCartToolbarLayoutBinding.bind for the view found under
   * R.id.cartToolBar, not that view itself.
   */
  @NonNull
  public final GlobalCartToolbarLayoutBinding cartToolBar;

  @NonNull
  public final ConstraintLayout clAddresslabel;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * both references point at one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CouponNudgeCustomView couponNudgeView;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvCartItems;

  /**
   * Typed LinearLayout, so the view under this id must be a LinearLayout or a subclass of it.
   * Otherwise the cast at the lookup assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout cvCrossSellCartItems;

  @NonNull
  public final CustomImageView ivCart;

  @NonNull
  public final ImageView ivDeliveryAddress;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final LinearLayout llCartPageBanner;

  /**
   * Typed RelativeLayout; as with every field, the declared type, not the name prefix, decides
   * what the lookup in bind accepts.
   */
  @NonNull
  public final RelativeLayout llOrderNow;

  /**
   * Wraps the include found under R.id.loyalty_banner_cart_page; the resource id uses underscores
   * while the field uses camel case.
   */
  @NonNull
  public final LoyaltyBannerCartPageBinding loyaltyBannerCartPage;

  /**
   * Wraps the include found under R.id.loyalty_banner_join_now, built the same way as
   * loyaltyBannerCartPage.
   */
  @NonNull
  public final LoyaltyBannerJoinNowBinding loyaltyBannerJoinNow;

  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RelativeLayout rlCartItemsOSS;

  @NonNull
  public final RelativeLayout rlContinueShopping;

  @NonNull
  public final RelativeLayout rlDeliveryAddress;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlLoyaltyChangePlan;

  @NonNull
  public final RelativeLayout rlLoyaltyJoinNow;

  @NonNull
  public final RelativeLayout rlMessages;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlMsgFlash;

  @NonNull
  public final RelativeLayout rlMsgStatic;

  @NonNull
  public final RelativeLayout rlOrderCharges;

  @NonNull
  public final RelativeLayout rlParentLayout;

  /**
   * Holds the ProceedButtonBinding built from the view with id rlProceed, not a layout view.
   */
  @NonNull
  public final ProceedButtonBinding rlProceed;

  @NonNull
  public final RelativeLayout rlReferalBannerMsg;

  @NonNull
  public final RelativeLayout rlRenewBanner;

  /**
   * Holds the SetLocationCartPopupBinding built from the view with id rlSetLocation, not the view
   * itself.
   */
  @NonNull
  public final SetLocationCartPopupBinding rlSetLocation;

  /**
   * This binding neither sets an adapter nor a layout manager on this RecyclerView or on the other
   * three.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvCartItemsOSS;

  @NonNull
  public final RecyclerView rvCrossSellCartItems;

  @NonNull
  public final RecyclerView rvPaymentBreakDownInfo;

  /**
   * Wraps the include found under R.id.shine_msg_cart in its own binding class.
   */
  @NonNull
  public final ShineMsgCartBinding shineMsgCart;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final NestedScrollView svScrollView;

  @NonNull
  public final LatoBoldTextView tvAddAddress;

  @NonNull
  public final TextView tvAddressChange;

  @NonNull
  public final LatoBoldTextView tvBillDetail;

  @NonNull
  public final LatoBoldTextView tvContinueShopping;

  @NonNull
  public final LatoBoldTextView tvCrossSellTitle;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final LatoRegularTextView tvDeliveryAddress;

  @NonNull
  public final LatoBoldTextView tvEmpty;

  @NonNull
  public final LatoBoldTextView tvItemsQuantity;

  @NonNull
  public final LatoMediumTextView tvLoyaltyLabel;

  @NonNull
  public final LatoMediumTextView tvMeatopiaToatlBelowMsg;

  @NonNull
  public final LatoRegularTextView tvMsg;

  @NonNull
  public final LatoRegularTextView tvMsgFlash;

  @NonNull
  public final LatoRegularTextView tvMsgStatic;

  @NonNull
  public final LatoRegularTextView tvMsgforOverdue;

  @NonNull
  public final LatoBoldTextView tvTotalPrice;

  @NonNull
  public final BoldCustomTextView tvcartMsg;

  @NonNull
  public final BoldCustomTextView tvcartOSS;

  @NonNull
  public final View vSep;

  /**
   * Private, so only bind can create an instance, and it does so only after every lookup has
   * succeeded; the constructor itself checks nothing. Several arguments share a type, so swapping
   * two RelativeLayouts or two text views in a call would still compile but would wire the wrong
   * views to the fields.
   */
  private CatalogActivityCartNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull GlobalCartToolbarLayoutBinding cartToolBar,
      @NonNull ConstraintLayout clAddresslabel, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CouponNudgeCustomView couponNudgeView, @NonNull CardView cvAddress,
      @NonNull CardView cvCartItems, @NonNull LinearLayout cvCrossSellCartItems,
      @NonNull CustomImageView ivCart, @NonNull ImageView ivDeliveryAddress,
      @NonNull CustomImageView ivInfo, @NonNull LinearLayout llCartPageBanner,
      @NonNull RelativeLayout llOrderNow, @NonNull LoyaltyBannerCartPageBinding loyaltyBannerCartPage,
      @NonNull LoyaltyBannerJoinNowBinding loyaltyBannerJoinNow, @NonNull RelativeLayout rlAddAddress,
      @NonNull RelativeLayout rlCartItemsOSS, @NonNull RelativeLayout rlContinueShopping,
      @NonNull RelativeLayout rlDeliveryAddress, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlLoyaltyChangePlan, @NonNull RelativeLayout rlLoyaltyJoinNow,
      @NonNull RelativeLayout rlMessages, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlMsgFlash, @NonNull RelativeLayout rlMsgStatic,
      @NonNull RelativeLayout rlOrderCharges, @NonNull RelativeLayout rlParentLayout,
      @NonNull ProceedButtonBinding rlProceed, @NonNull RelativeLayout rlReferalBannerMsg,
      @NonNull RelativeLayout rlRenewBanner, @NonNull SetLocationCartPopupBinding rlSetLocation,
      @NonNull RecyclerView rvCartItems, @NonNull RecyclerView rvCartItemsOSS,
      @NonNull RecyclerView rvCrossSellCartItems, @NonNull RecyclerView rvPaymentBreakDownInfo,
      @NonNull ShineMsgCartBinding shineMsgCart, @NonNull SwipeRefreshLayout srlSwipeRefresh,
      @NonNull NestedScrollView svScrollView, @NonNull LatoBoldTextView tvAddAddress,
      @NonNull TextView tvAddressChange, @NonNull LatoBoldTextView tvBillDetail,
      @NonNull LatoBoldTextView tvContinueShopping, @NonNull LatoBoldTextView tvCrossSellTitle,
      @NonNull TextView tvDelivery, @NonNull LatoRegularTextView tvDeliveryAddress,
      @NonNull LatoBoldTextView tvEmpty, @NonNull LatoBoldTextView tvItemsQuantity,
      @NonNull LatoMediumTextView tvLoyaltyLabel, @NonNull LatoMediumTextView tvMeatopiaToatlBelowMsg,
      @NonNull LatoRegularTextView tvMsg, @NonNull LatoRegularTextView tvMsgFlash,
      @NonNull LatoRegularTextView tvMsgStatic, @NonNull LatoRegularTextView tvMsgforOverdue,
      @NonNull LatoBoldTextView tvTotalPrice, @NonNull BoldCustomTextView tvcartMsg,
      @NonNull BoldCustomTextView tvcartOSS, @NonNull View vSep) {
    // Stored separately from coordinatorLayout, although bind passes the same object for both.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartToolBar = cartToolBar;
    this.clAddresslabel = clAddresslabel;
    this.coordinatorLayout = coordinatorLayout;
    this.couponNudgeView = couponNudgeView;
    this.cvAddress = cvAddress;
    this.cvCartItems = cvCartItems;
    this.cvCrossSellCartItems = cvCrossSellCartItems;
    this.ivCart = ivCart;
    this.ivDeliveryAddress = ivDeliveryAddress;
    this.ivInfo = ivInfo;
    this.llCartPageBanner = llCartPageBanner;
    this.llOrderNow = llOrderNow;
    this.loyaltyBannerCartPage = loyaltyBannerCartPage;
    this.loyaltyBannerJoinNow = loyaltyBannerJoinNow;
    this.rlAddAddress = rlAddAddress;
    this.rlCartItemsOSS = rlCartItemsOSS;
    this.rlContinueShopping = rlContinueShopping;
    this.rlDeliveryAddress = rlDeliveryAddress;
    this.rlEmpty = rlEmpty;
    this.rlLoyaltyChangePlan = rlLoyaltyChangePlan;
    this.rlLoyaltyJoinNow = rlLoyaltyJoinNow;
    this.rlMessages = rlMessages;
    this.rlMsg = rlMsg;
    this.rlMsgFlash = rlMsgFlash;
    this.rlMsgStatic = rlMsgStatic;
    this.rlOrderCharges = rlOrderCharges;
    this.rlParentLayout = rlParentLayout;
    this.rlProceed = rlProceed;
    this.rlReferalBannerMsg = rlReferalBannerMsg;
    this.rlRenewBanner = rlRenewBanner;
    this.rlSetLocation = rlSetLocation;
    this.rvCartItems = rvCartItems;
    this.rvCartItemsOSS = rvCartItemsOSS;
    this.rvCrossSellCartItems = rvCrossSellCartItems;
    this.rvPaymentBreakDownInfo = rvPaymentBreakDownInfo;
    this.shineMsgCart = shineMsgCart;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.svScrollView = svScrollView;
    this.tvAddAddress = tvAddAddress;
    this.tvAddressChange = tvAddressChange;
    this.tvBillDetail = tvBillDetail;
    this.tvContinueShopping = tvContinueShopping;
    this.tvCrossSellTitle = tvCrossSellTitle;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvEmpty = tvEmpty;
    this.tvItemsQuantity = tvItemsQuantity;
    this.tvLoyaltyLabel = tvLoyaltyLabel;
    this.tvMeatopiaToatlBelowMsg = tvMeatopiaToatlBelowMsg;
    this.tvMsg = tvMsg;
    this.tvMsgFlash = tvMsgFlash;
    this.tvMsgStatic = tvMsgStatic;
    this.tvMsgforOverdue = tvMsgforOverdue;
    this.tvTotalPrice = tvTotalPrice;
    this.tvcartMsg = tvcartMsg;
    this.tvcartOSS = tvcartOSS;
    this.vSep = vSep;
  }

  /**
   * Returns the same root on every call, with no lookup or allocation; the CoordinatorLayout
   * return type spares callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater therefore builds no LayoutParams
   * from the root's layout attributes, and the caller must place the returned root itself.
   */
  @NonNull
  public static CatalogActivityCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and then adds the root by hand. This way bind
   * receives the layout's own root rather than the parent, which LayoutInflater returns when it
   * attaches. Passing a parent while attachToParent is false still lets the inflater build
   * LayoutParams from it.
   */
  @NonNull
  public static CatalogActivityCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_activity_cart_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, but it searches only below the root, so ids among the
    // parent's other children are never matched.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a CoordinatorLayout and
   * every listed id must resolve below it; otherwise an exception is thrown and no instance is
   * returned. Each lookup starts again from rootView, so the order of the lookups does not change
   * which view each one finds.
   */
  @NonNull
  public static CatalogActivityCartNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block is a single exit: any break skips the return at its end and falls through
    // to the throw after the block, while id still holds the id of the failed lookup.
    missingId: {
      // Example: if appBarLayout is absent, the break happens here with id equal to
      // R.id.appBarLayout. The exception then names that id, and no later view is looked up.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cartToolBar;
      // The include is found as a plain View and checked for null before it is wrapped, so the
      // nested bind below never receives null.
      View cartToolBar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolBar == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind passes out of this method unchanged, since
      // nothing here catches it.
      GlobalCartToolbarLayoutBinding binding_cartToolBar = GlobalCartToolbarLayoutBinding.bind(cartToolBar);

      id = R.id.clAddresslabel;
      ConstraintLayout clAddresslabel = ViewBindings.findChildViewById(rootView, id);
      if (clAddresslabel == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as coordinatorLayout. The cast throws
      // ClassCastException if the root is another view type. Because it comes after the first
      // three lookups, a wrong root that also lacks appBarLayout reports that missing id instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.couponNudgeView;
      CouponNudgeCustomView couponNudgeView = ViewBindings.findChildViewById(rootView, id);
      if (couponNudgeView == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvCartItems;
      CardView cvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (cvCartItems == null) {
        break missingId;
      }

      id = R.id.cvCrossSellCartItems;
      // The lookup result is assigned to a LinearLayout, so a different view type under this id
      // fails right here with ClassCastException.
      LinearLayout cvCrossSellCartItems = ViewBindings.findChildViewById(rootView, id);
      if (cvCrossSellCartItems == null) {
        break missingId;
      }

      id = R.id.ivCart;
      CustomImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivDeliveryAddress;
      ImageView ivDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llCartPageBanner;
      LinearLayout llCartPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCartPageBanner == null) {
        break missingId;
      }

      id = R.id.llOrderNow;
      RelativeLayout llOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNow == null) {
        break missingId;
      }

      id = R.id.loyalty_banner_cart_page;
      // Same find, null-check and wrap pattern as cartToolBar, using the underscored resource id.
      View loyaltyBannerCartPage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerCartPage == null) {
        break missingId;
      }
      LoyaltyBannerCartPageBinding binding_loyaltyBannerCartPage = LoyaltyBannerCartPageBinding.bind(loyaltyBannerCartPage);

      id = R.id.loyalty_banner_join_now;
      View loyaltyBannerJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerJoinNow == null) {
        break missingId;
      }
      LoyaltyBannerJoinNowBinding binding_loyaltyBannerJoinNow = LoyaltyBannerJoinNowBinding.bind(loyaltyBannerJoinNow);

      id = R.id.rlAddAddress;
      RelativeLayout rlAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddress == null) {
        break missingId;
      }

      id = R.id.rlCartItemsOSS;
      RelativeLayout rlCartItemsOSS = ViewBindings.findChildViewById(rootView, id);
      if (rlCartItemsOSS == null) {
        break missingId;
      }

      id = R.id.rlContinueShopping;
      RelativeLayout rlContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueShopping == null) {
        break missingId;
      }

      id = R.id.rlDeliveryAddress;
      RelativeLayout rlDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rlLoyaltyChangePlan;
      RelativeLayout rlLoyaltyChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltyChangePlan == null) {
        break missingId;
      }

      id = R.id.rlLoyaltyJoinNow;
      RelativeLayout rlLoyaltyJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltyJoinNow == null) {
        break missingId;
      }

      id = R.id.rlMessages;
      RelativeLayout rlMessages = ViewBindings.findChildViewById(rootView, id);
      if (rlMessages == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rlMsgFlash;
      RelativeLayout rlMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgFlash == null) {
        break missingId;
      }

      id = R.id.rlMsgStatic;
      RelativeLayout rlMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStatic == null) {
        break missingId;
      }

      id = R.id.rlOrderCharges;
      RelativeLayout rlOrderCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCharges == null) {
        break missingId;
      }

      id = R.id.rlParentLayout;
      RelativeLayout rlParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlParentLayout == null) {
        break missingId;
      }

      id = R.id.rlProceed;
      // The view found under R.id.rlProceed is kept only in the form of the ProceedButtonBinding
      // built from it on the next step.
      View rlProceed = ViewBindings.findChildViewById(rootView, id);
      if (rlProceed == null) {
        break missingId;
      }
      ProceedButtonBinding binding_rlProceed = ProceedButtonBinding.bind(rlProceed);

      id = R.id.rlReferalBannerMsg;
      RelativeLayout rlReferalBannerMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlReferalBannerMsg == null) {
        break missingId;
      }

      id = R.id.rlRenewBanner;
      RelativeLayout rlRenewBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewBanner == null) {
        break missingId;
      }

      id = R.id.rlSetLocation;
      // Same include pattern; the raw view is dropped once SetLocationCartPopupBinding has been
      // built from it.
      View rlSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLocation == null) {
        break missingId;
      }
      SetLocationCartPopupBinding binding_rlSetLocation = SetLocationCartPopupBinding.bind(rlSetLocation);

      id = R.id.rvCartItems;
      // The RecyclerView is only located here and not configured.
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.rvCartItemsOSS;
      RecyclerView rvCartItemsOSS = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItemsOSS == null) {
        break missingId;
      }

      id = R.id.rvCrossSellCartItems;
      RecyclerView rvCrossSellCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossSellCartItems == null) {
        break missingId;
      }

      id = R.id.rvPaymentBreakDownInfo;
      RecyclerView rvPaymentBreakDownInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentBreakDownInfo == null) {
        break missingId;
      }

      id = R.id.shine_msg_cart;
      // The last of the six includes that are wrapped in their own binding class rather than
      // stored as a view.
      View shineMsgCart = ViewBindings.findChildViewById(rootView, id);
      if (shineMsgCart == null) {
        break missingId;
      }
      ShineMsgCartBinding binding_shineMsgCart = ShineMsgCartBinding.bind(shineMsgCart);

      id = R.id.srlSwipeRefresh;
      // Found independently of svScrollView: how the two are nested in the layout does not matter,
      // because each search starts at the root.
      SwipeRefreshLayout srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.svScrollView;
      NestedScrollView svScrollView = ViewBindings.findChildViewById(rootView, id);
      if (svScrollView == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      LatoBoldTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressChange;
      TextView tvAddressChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressChange == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      LatoBoldTextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tvContinueShopping;
      LatoBoldTextView tvContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueShopping == null) {
        break missingId;
      }

      id = R.id.tvCrossSellTitle;
      LatoBoldTextView tvCrossSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossSellTitle == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      LatoRegularTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      LatoBoldTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvItemsQuantity;
      LatoBoldTextView tvItemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsQuantity == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyLabel;
      LatoMediumTextView tvLoyaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyLabel == null) {
        break missingId;
      }

      id = R.id.tvMeatopiaToatlBelowMsg;
      LatoMediumTextView tvMeatopiaToatlBelowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMeatopiaToatlBelowMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      LatoRegularTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgFlash;
      LatoRegularTextView tvMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFlash == null) {
        break missingId;
      }

      id = R.id.tvMsgStatic;
      LatoRegularTextView tvMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatic == null) {
        break missingId;
      }

      id = R.id.tvMsgforOverdue;
      LatoRegularTextView tvMsgforOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgforOverdue == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      LatoBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvcartMsg;
      BoldCustomTextView tvcartMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvcartMsg == null) {
        break missingId;
      }

      id = R.id.tvcartOSS;
      BoldCustomTextView tvcartOSS = ViewBindings.findChildViewById(rootView, id);
      if (tvcartOSS == null) {
        break missingId;
      }

      id = R.id.vSep;
      // The final required view; getting past this check means every lookup in the block has
      // succeeded.
      View vSep = ViewBindings.findChildViewById(rootView, id);
      if (vSep == null) {
        break missingId;
      }

      // Passes the cast root twice, once as the root and once as coordinatorLayout; the cast
      // cannot fail here because it already succeeded earlier. The six includes go in as their
      // binding objects and everything else goes in as the views just found.
      return new CatalogActivityCartNewBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_cartToolBar, clAddresslabel, coordinatorLayout, couponNudgeView, cvAddress,
          cvCartItems, cvCrossSellCartItems, ivCart, ivDeliveryAddress, ivInfo, llCartPageBanner,
          llOrderNow, binding_loyaltyBannerCartPage, binding_loyaltyBannerJoinNow, rlAddAddress,
          rlCartItemsOSS, rlContinueShopping, rlDeliveryAddress, rlEmpty, rlLoyaltyChangePlan,
          rlLoyaltyJoinNow, rlMessages, rlMsg, rlMsgFlash, rlMsgStatic, rlOrderCharges,
          rlParentLayout, binding_rlProceed, rlReferalBannerMsg, rlRenewBanner,
          binding_rlSetLocation, rvCartItems, rvCartItemsOSS, rvCrossSellCartItems,
          rvPaymentBreakDownInfo, binding_shineMsgCart, srlSwipeRefresh, svScrollView, tvAddAddress,
          tvAddressChange, tvBillDetail, tvContinueShopping, tvCrossSellTitle, tvDelivery,
          tvDeliveryAddress, tvEmpty, tvItemsQuantity, tvLoyaltyLabel, tvMeatopiaToatlBelowMsg,
          tvMsg, tvMsgFlash, tvMsgStatic, tvMsgforOverdue, tvTotalPrice, tvcartMsg, tvcartOSS,
          vSep);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing rlMsg gives a message ending in id/rlMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a half-filled binding; the
    // exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
