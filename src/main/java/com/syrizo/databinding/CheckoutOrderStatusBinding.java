/*
 * Binds the views of the checkout_order_status layout to typed, final fields so callers can reach
 * them without repeated lookups. Callers obtain an instance through inflate, which inflates the
 * layout and hands its root to bind, or through bind directly on an already inflated root. bind
 * looks up each required child by id in a fixed order and builds the object only after every
 * lookup succeeds. If any view is absent it throws a NullPointerException naming the first missing
 * id, so a partially filled binding is never returned.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;

/**
 * Holds one reference per required view plus the layout root, all assigned once in the private
 * constructor and never reassigned. Because the only path to the constructor runs through bind,
 * which stops at the first null lookup, every field of a returned instance refers to a real view.
 */
public final class CheckoutOrderStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, narrowed to
   * ConstraintLayout when the instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Matched through the id animation_view_container, so renaming that id in the layout changes
   * this lookup, not the field name.
   */
  @NonNull
  public final FrameLayout animationViewContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so the layout may use any widget for this id without breaking the cast in
   * bind; the same holds for invoiceSeprator, shadow, vETATop and viewBorderOrderInfo.
   */
  @NonNull
  public final View bottomWhiteSpace;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvETAInfoTop;

  /**
   * Typed RelativeLayout despite its prefix; the layout must declare this id as a RelativeLayout
   * (or subclass), otherwise assigning the lookup result in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout cvOrderStatusProduct;

  @NonNull
  public final CardView cvOrderStatusShipmentList;

  @NonNull
  public final RelativeLayout cvPayBreak;

  /**
   * Found through the id invoice_seprator, spelled as it stands in the layout.
   */
  @NonNull
  public final View invoiceSeprator;

  @NonNull
  public final ImageView ivETAStatusTop;

  /**
   * Declared with the project widget type, so the layout element with this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomImageView ivInvoiceBill;

  @NonNull
  public final ImageView ivInvoiceBillDownload;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final CustomImageView ivPayBreakInfo;

  @NonNull
  public final CustomImageView ivScooter;

  @NonNull
  public final LinearLayout llOrderStatusInfo;

  @NonNull
  public final LinearLayout llPayNow;

  /**
   * A RelativeLayout despite the prefix, so the type in the layout decides what bind accepts here.
   */
  @NonNull
  public final RelativeLayout llRewards;

  /**
   * Found through the id loyalty_layout.
   */
  @NonNull
  public final RelativeLayout loyaltyLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlBillDetail;

  /**
   * A CardView despite its prefix; the layout must keep this id on a CardView or a subclass.
   */
  @NonNull
  public final CardView rlEGExplainer;

  @NonNull
  public final RelativeLayout rlInfoMsg;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final RelativeLayout rlItemDetails;

  @NonNull
  public final RelativeLayout rlLoyaltyPurchedMsg;

  @NonNull
  public final RelativeLayout rlMeatopiaInprogres;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlOffers;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPayInfo;

  @NonNull
  public final RelativeLayout rlRatingV2;

  @NonNull
  public final RelativeLayout rlReferralBanner;

  @NonNull
  public final RelativeLayout rlReferralBannerDisabled;

  @NonNull
  public final RecyclerView rvOrderStatusProductDetails;

  @NonNull
  public final RecyclerView rvOrderStatusShipmentList;

  @NonNull
  public final RecyclerView rvPaymentBreakDown;

  @NonNull
  public final RecyclerView rvPaymentBreakDownInfo;

  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  /**
   * Found through the id stub_layout_for_prod, and required like every other field, so the layout
   * must include it.
   */
  @NonNull
  public final RelativeLayout stubLayoutForProd;

  @NonNull
  public final NestedScrollView svPayment;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout element with
   * id toolbar must be the appcompat class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBillDetail;

  @NonNull
  public final TextView tvDeTop;

  @NonNull
  public final TextView tvETAStatusTop;

  @NonNull
  public final TextView tvETATimeTop;

  @NonNull
  public final TextView tvETATypeTop;

  @NonNull
  public final TextView tvInfoMsg;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoice2;

  @NonNull
  public final TextView tvLoyaltyMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderDetailLabel;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayOnDelivery;

  @NonNull
  public final TextView tvShipmentId;

  @NonNull
  public final TextView tvSlotMsg;

  @NonNull
  public final TextView tvToolbarHelp;

  @NonNull
  public final TextView tvToolbarOrderDate;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Declared with the project text widget type, so a plain TextView under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final BoldCustomTextView tvTrackOrder;

  @NonNull
  public final TextView txtFacingIssue;

  @NonNull
  public final View vETATop;

  @NonNull
  public final View viewBorderOrderInfo;

  /**
   * The last field in both declaration and lookup order, so it is the last view bind checks before
   * building the instance.
   */
  @NonNull
  public final ViewPager vpOffers;

  /**
   * Private, so the only way to create an instance is through bind; it stores each argument
   * without checking it, relying on bind to have rejected nulls already. The parameter order must
   * match the argument list in bind exactly, since many adjacent parameters share a type and a
   * swap would still compile.
   */
  private CheckoutOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationViewContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull View bottomWhiteSpace, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CardView cvETAInfoTop, @NonNull RelativeLayout cvOrderStatusProduct,
      @NonNull CardView cvOrderStatusShipmentList, @NonNull RelativeLayout cvPayBreak,
      @NonNull View invoiceSeprator, @NonNull ImageView ivETAStatusTop,
      @NonNull CustomImageView ivInvoiceBill, @NonNull ImageView ivInvoiceBillDownload,
      @NonNull ImageView ivPaid, @NonNull CustomImageView ivPayBreakInfo,
      @NonNull CustomImageView ivScooter, @NonNull LinearLayout llOrderStatusInfo,
      @NonNull LinearLayout llPayNow, @NonNull RelativeLayout llRewards,
      @NonNull RelativeLayout loyaltyLayout, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlBillDetail, @NonNull CardView rlEGExplainer,
      @NonNull RelativeLayout rlInfoMsg, @NonNull RelativeLayout rlInvoice,
      @NonNull RelativeLayout rlItemDetails, @NonNull RelativeLayout rlLoyaltyPurchedMsg,
      @NonNull RelativeLayout rlMeatopiaInprogres, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlOffers, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlPayInfo, @NonNull RelativeLayout rlRatingV2,
      @NonNull RelativeLayout rlReferralBanner, @NonNull RelativeLayout rlReferralBannerDisabled,
      @NonNull RecyclerView rvOrderStatusProductDetails,
      @NonNull RecyclerView rvOrderStatusShipmentList, @NonNull RecyclerView rvPaymentBreakDown,
      @NonNull RecyclerView rvPaymentBreakDownInfo, @NonNull View shadow,
      @NonNull SwipeRefreshLayout srlSwipeRefresh, @NonNull RelativeLayout stubLayoutForProd,
      @NonNull NestedScrollView svPayment, @NonNull Toolbar toolbar,
      @NonNull TextView tvBillDetail, @NonNull TextView tvDeTop, @NonNull TextView tvETAStatusTop,
      @NonNull TextView tvETATimeTop, @NonNull TextView tvETATypeTop, @NonNull TextView tvInfoMsg,
      @NonNull TextView tvInvoice, @NonNull TextView tvInvoice2, @NonNull TextView tvLoyaltyMsg,
      @NonNull TextView tvMsg, @NonNull TextView tvOrderDetailLabel, @NonNull TextView tvPay,
      @NonNull TextView tvPayOnDelivery, @NonNull TextView tvShipmentId,
      @NonNull TextView tvSlotMsg, @NonNull TextView tvToolbarHelp,
      @NonNull TextView tvToolbarOrderDate, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvTotalPrice, @NonNull BoldCustomTextView tvTrackOrder,
      @NonNull TextView txtFacingIssue, @NonNull View vETATop, @NonNull View viewBorderOrderInfo,
      @NonNull ViewPager vpOffers) {
    // Plain field copies; no view is modified, measured or attached here.
    this.rootView = rootView;
    this.animationViewContainer = animationViewContainer;
    this.appBarLayout = appBarLayout;
    this.bottomWhiteSpace = bottomWhiteSpace;
    this.coordinatorLayout = coordinatorLayout;
    this.cvETAInfoTop = cvETAInfoTop;
    this.cvOrderStatusProduct = cvOrderStatusProduct;
    this.cvOrderStatusShipmentList = cvOrderStatusShipmentList;
    this.cvPayBreak = cvPayBreak;
    this.invoiceSeprator = invoiceSeprator;
    this.ivETAStatusTop = ivETAStatusTop;
    this.ivInvoiceBill = ivInvoiceBill;
    this.ivInvoiceBillDownload = ivInvoiceBillDownload;
    this.ivPaid = ivPaid;
    this.ivPayBreakInfo = ivPayBreakInfo;
    this.ivScooter = ivScooter;
    this.llOrderStatusInfo = llOrderStatusInfo;
    this.llPayNow = llPayNow;
    this.llRewards = llRewards;
    this.loyaltyLayout = loyaltyLayout;
    this.pbLoading = pbLoading;
    this.rlBillDetail = rlBillDetail;
    this.rlEGExplainer = rlEGExplainer;
    this.rlInfoMsg = rlInfoMsg;
    this.rlInvoice = rlInvoice;
    this.rlItemDetails = rlItemDetails;
    this.rlLoyaltyPurchedMsg = rlLoyaltyPurchedMsg;
    this.rlMeatopiaInprogres = rlMeatopiaInprogres;
    this.rlMsg = rlMsg;
    this.rlOffers = rlOffers;
    this.rlPay = rlPay;
    this.rlPayInfo = rlPayInfo;
    this.rlRatingV2 = rlRatingV2;
    this.rlReferralBanner = rlReferralBanner;
    this.rlReferralBannerDisabled = rlReferralBannerDisabled;
    this.rvOrderStatusProductDetails = rvOrderStatusProductDetails;
    this.rvOrderStatusShipmentList = rvOrderStatusShipmentList;
    this.rvPaymentBreakDown = rvPaymentBreakDown;
    this.rvPaymentBreakDownInfo = rvPaymentBreakDownInfo;
    this.shadow = shadow;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.stubLayoutForProd = stubLayoutForProd;
    this.svPayment = svPayment;
    this.toolbar = toolbar;
    this.tvBillDetail = tvBillDetail;
    this.tvDeTop = tvDeTop;
    this.tvETAStatusTop = tvETAStatusTop;
    this.tvETATimeTop = tvETATimeTop;
    this.tvETATypeTop = tvETATypeTop;
    this.tvInfoMsg = tvInfoMsg;
    this.tvInvoice = tvInvoice;
    this.tvInvoice2 = tvInvoice2;
    this.tvLoyaltyMsg = tvLoyaltyMsg;
    this.tvMsg = tvMsg;
    this.tvOrderDetailLabel = tvOrderDetailLabel;
    this.tvPay = tvPay;
    this.tvPayOnDelivery = tvPayOnDelivery;
    this.tvShipmentId = tvShipmentId;
    this.tvSlotMsg = tvSlotMsg;
    this.tvToolbarHelp = tvToolbarHelp;
    this.tvToolbarOrderDate = tvToolbarOrderDate;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrackOrder = tvTrackOrder;
    this.txtFacingIssue = txtFacingIssue;
    this.vETATop = vETATop;
    this.viewBorderOrderInfo = viewBorderOrderInfo;
    this.vpOffers = vpOffers;
  }

  /**
   * Returns the layout root as a ConstraintLayout, which callers add to a hierarchy when they used
   * the single-argument inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent and the
   * caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static CheckoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then delegates to bind, so any missing
   * view surfaces here as the NullPointerException from bind.
   */
  @NonNull
  public static CheckoutOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root. Passing parent still lets the
    // inflater build layout params from it.
    View root = inflater.inflate(R.layout.checkout_order_status, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added as the last child of
    // parent after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind is the freshly inflated layout root, which is what the cast in bind
    // expects.
    return bind(root);
  }

  /**
   * Looks up all 67 required views in declaration order and returns a binding only if each one is
   * found; it does not inflate anything, so it also works on a root inflated elsewhere from the
   * same layout.
   */
  @NonNull
  public static CheckoutOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still holding the id that failed. For example, if tvPay is
    // absent, every lookup before it succeeds, id is set to R.id.tvPay, the null check breaks, and
    // the message names that id.
    missingId: {
      id = R.id.animation_view_container;
      // ViewBindings.findChildViewById searches the views below rootView, and the result is cast
      // to the declared local type on assignment, so a view with the right id but the wrong class
      // throws ClassCastException instead of breaking out.
      FrameLayout animationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationViewContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomWhiteSpace;
      View bottomWhiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomWhiteSpace == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cvETAInfoTop;
      CardView cvETAInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvETAInfoTop == null) {
        break missingId;
      }

      // The RelativeLayout type here must agree with the field type, not with the cv prefix of the
      // id.
      id = R.id.cvOrderStatusProduct;
      RelativeLayout cvOrderStatusProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderStatusProduct == null) {
        break missingId;
      }

      id = R.id.cvOrderStatusShipmentList;
      CardView cvOrderStatusShipmentList = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderStatusShipmentList == null) {
        break missingId;
      }

      id = R.id.cvPayBreak;
      RelativeLayout cvPayBreak = ViewBindings.findChildViewById(rootView, id);
      if (cvPayBreak == null) {
        break missingId;
      }

      // The id spelling here, invoice_seprator, is the one the layout uses, and it differs from
      // the field name.
      id = R.id.invoice_seprator;
      View invoiceSeprator = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSeprator == null) {
        break missingId;
      }

      id = R.id.ivETAStatusTop;
      ImageView ivETAStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (ivETAStatusTop == null) {
        break missingId;
      }

      id = R.id.ivInvoiceBill;
      CustomImageView ivInvoiceBill = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceBill == null) {
        break missingId;
      }

      id = R.id.ivInvoiceBillDownload;
      ImageView ivInvoiceBillDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceBillDownload == null) {
        break missingId;
      }

      id = R.id.ivPaid;
      ImageView ivPaid = ViewBindings.findChildViewById(rootView, id);
      if (ivPaid == null) {
        break missingId;
      }

      id = R.id.ivPayBreakInfo;
      CustomImageView ivPayBreakInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBreakInfo == null) {
        break missingId;
      }

      id = R.id.ivScooter;
      CustomImageView ivScooter = ViewBindings.findChildViewById(rootView, id);
      if (ivScooter == null) {
        break missingId;
      }

      id = R.id.llOrderStatusInfo;
      LinearLayout llOrderStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatusInfo == null) {
        break missingId;
      }

      id = R.id.llPayNow;
      LinearLayout llPayNow = ViewBindings.findChildViewById(rootView, id);
      if (llPayNow == null) {
        break missingId;
      }

      id = R.id.llRewards;
      RelativeLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.loyalty_layout;
      RelativeLayout loyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLayout == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlBillDetail;
      RelativeLayout rlBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBillDetail == null) {
        break missingId;
      }

      // Declared CardView here, so a RelativeLayout with this id would fail the cast despite the
      // prefix.
      id = R.id.rlEGExplainer;
      CardView rlEGExplainer = ViewBindings.findChildViewById(rootView, id);
      if (rlEGExplainer == null) {
        break missingId;
      }

      id = R.id.rlInfoMsg;
      RelativeLayout rlInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoMsg == null) {
        break missingId;
      }

      id = R.id.rlInvoice;
      RelativeLayout rlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rlItemDetails;
      RelativeLayout rlItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDetails == null) {
        break missingId;
      }

      id = R.id.rlLoyaltyPurchedMsg;
      RelativeLayout rlLoyaltyPurchedMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltyPurchedMsg == null) {
        break missingId;
      }

      id = R.id.rlMeatopiaInprogres;
      RelativeLayout rlMeatopiaInprogres = ViewBindings.findChildViewById(rootView, id);
      if (rlMeatopiaInprogres == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rlOffers;
      RelativeLayout rlOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlOffers == null) {
        break missingId;
      }

      id = R.id.rlPay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rlPayInfo;
      RelativeLayout rlPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPayInfo == null) {
        break missingId;
      }

      id = R.id.rlRatingV2;
      RelativeLayout rlRatingV2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRatingV2 == null) {
        break missingId;
      }

      id = R.id.rlReferralBanner;
      RelativeLayout rlReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralBanner == null) {
        break missingId;
      }

      id = R.id.rlReferralBannerDisabled;
      RelativeLayout rlReferralBannerDisabled = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralBannerDisabled == null) {
        break missingId;
      }

      id = R.id.rvOrderStatusProductDetails;
      RecyclerView rvOrderStatusProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatusProductDetails == null) {
        break missingId;
      }

      id = R.id.rvOrderStatusShipmentList;
      RecyclerView rvOrderStatusShipmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatusShipmentList == null) {
        break missingId;
      }

      id = R.id.rvPaymentBreakDown;
      RecyclerView rvPaymentBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentBreakDown == null) {
        break missingId;
      }

      id = R.id.rvPaymentBreakDownInfo;
      RecyclerView rvPaymentBreakDownInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentBreakDownInfo == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.srlSwipeRefresh;
      SwipeRefreshLayout srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      // Looked up like the rest, so if this element is removed from the layout, bind fails here
      // even when everything after it is present.
      id = R.id.stub_layout_for_prod;
      RelativeLayout stubLayoutForProd = ViewBindings.findChildViewById(rootView, id);
      if (stubLayoutForProd == null) {
        break missingId;
      }

      id = R.id.svPayment;
      NestedScrollView svPayment = ViewBindings.findChildViewById(rootView, id);
      if (svPayment == null) {
        break missingId;
      }

      // The lookup result is cast to the appcompat Toolbar type, so the layout must use that class
      // under this id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      TextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tvDeTop;
      TextView tvDeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDeTop == null) {
        break missingId;
      }

      id = R.id.tvETAStatusTop;
      TextView tvETAStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (tvETAStatusTop == null) {
        break missingId;
      }

      id = R.id.tvETATimeTop;
      TextView tvETATimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvETATimeTop == null) {
        break missingId;
      }

      id = R.id.tvETATypeTop;
      TextView tvETATypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvETATypeTop == null) {
        break missingId;
      }

      id = R.id.tvInfoMsg;
      TextView tvInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoice2;
      TextView tvInvoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice2 == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyMsg;
      TextView tvLoyaltyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailLabel;
      TextView tvOrderDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayOnDelivery;
      TextView tvPayOnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnDelivery == null) {
        break missingId;
      }

      id = R.id.tvShipmentId;
      TextView tvShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentId == null) {
        break missingId;
      }

      id = R.id.tvSlotMsg;
      TextView tvSlotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMsg == null) {
        break missingId;
      }

      id = R.id.tvToolbarHelp;
      TextView tvToolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHelp == null) {
        break missingId;
      }

      id = R.id.tvToolbarOrderDate;
      TextView tvToolbarOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarOrderDate == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTrackOrder;
      BoldCustomTextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.txtFacingIssue;
      TextView txtFacingIssue = ViewBindings.findChildViewById(rootView, id);
      if (txtFacingIssue == null) {
        break missingId;
      }

      id = R.id.vETATop;
      View vETATop = ViewBindings.findChildViewById(rootView, id);
      if (vETATop == null) {
        break missingId;
      }

      id = R.id.viewBorderOrderInfo;
      View viewBorderOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderOrderInfo == null) {
        break missingId;
      }

      // Final lookup; once it passes, all 67 views are non-null and control reaches the return
      // below.
      id = R.id.vpOffers;
      ViewPager vpOffers = ViewBindings.findChildViewById(rootView, id);
      if (vpOffers == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, so a root of another type passes
      // every lookup and then fails here with a ClassCastException.
      return new CheckoutOrderStatusBinding((ConstraintLayout) rootView, animationViewContainer,
          appBarLayout, bottomWhiteSpace, coordinatorLayout, cvETAInfoTop, cvOrderStatusProduct,
          cvOrderStatusShipmentList, cvPayBreak, invoiceSeprator, ivETAStatusTop, ivInvoiceBill,
          ivInvoiceBillDownload, ivPaid, ivPayBreakInfo, ivScooter, llOrderStatusInfo, llPayNow,
          llRewards, loyaltyLayout, pbLoading, rlBillDetail, rlEGExplainer, rlInfoMsg, rlInvoice,
          rlItemDetails, rlLoyaltyPurchedMsg, rlMeatopiaInprogres, rlMsg, rlOffers, rlPay,
          rlPayInfo, rlRatingV2, rlReferralBanner, rlReferralBannerDisabled,
          rvOrderStatusProductDetails, rvOrderStatusShipmentList, rvPaymentBreakDown,
          rvPaymentBreakDownInfo, shadow, srlSwipeRefresh, stubLayoutForProd, svPayment, toolbar,
          tvBillDetail, tvDeTop, tvETAStatusTop, tvETATimeTop, tvETATypeTop, tvInfoMsg, tvInvoice,
          tvInvoice2, tvLoyaltyMsg, tvMsg, tvOrderDetailLabel, tvPay, tvPayOnDelivery, tvShipmentId,
          tvSlotMsg, tvToolbarHelp, tvToolbarOrderDate, tvToolbarTitle, tvTotalPrice, tvTrackOrder,
          txtFacingIssue, vETATop, viewBorderOrderInfo, vpOffers);
    }
    // Reached only by a break, so id always holds an id assigned just before a failed lookup.
    // getResourceName turns it into a full name of the form package:id/entry for the message, for
    // example ending in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so callers of inflate and
    // bind see the first missing view by name and no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
