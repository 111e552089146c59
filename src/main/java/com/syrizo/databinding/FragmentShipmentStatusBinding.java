/*
 * Wraps the view tree of the fragment_shipment_status layout in one object that holds a typed,
 * final reference to each view the screen code uses, so callers read fields instead of searching
 * by id. Callers enter through one of the inflate overloads or through bind. inflate builds the
 * tree from the layout resource, optionally attaches it to a parent, and then hands the root to
 * bind. bind looks up each child id in a fixed order and wraps the three included layouts in their
 * own binding objects. Only when every lookup succeeds does bind pass the references to the
 * private constructor; otherwise it stops at the first absent id and throws, so a partly filled
 * binding is never returned.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;
import com.syrizo.common.views.customviews.CustomLottieAnimationView;
import com.syrizo.merchandising.home.presentation.view.ReviewCustomViewV2;
import com.syrizo.merchandising.home.utils.blurview.BlurView;
import com.syrizo.nps.presentation.ui.NPSCustomNudge;
import com.syrizo.orderTracking.PostOrderInfinitiWidget;

public final class FragmentShipmentStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind fills this and
   * clContainer from the one view it receives, so both always refer to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomWhiteSpace;

  @NonNull
  public final BlurView bvNudgeContainer;

  @NonNull
  public final ConstraintLayout clAddressV2;

  @NonNull
  public final ConstraintLayout clCancelOrder;

  @NonNull
  public final ConstraintLayout clCancellationPolicy;

  /**
   * Not found by id. bind casts the root view itself into this field, so it is identical to the
   * object getRoot returns, and no missing-view check ever applies to it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clDeliveryDetailsV2;

  @NonNull
  public final ConstraintLayout clDeliveryExecutiveDetail;

  @NonNull
  public final ConstraintLayout clDeliveryExecutiveDetailsV2;

  @NonNull
  public final ConstraintLayout clDownloadInvoice;

  @NonNull
  public final ConstraintLayout clInfinitiWidget;

  @NonNull
  public final ConstraintLayout clNavigationToolbar;

  @NonNull
  public final ConstraintLayout clOrderTrackingV2;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ConstraintLayout clRatingLayout;

  @NonNull
  public final ConstraintLayout clRefundDetails;

  @NonNull
  public final ConstraintLayout clRewardWidget;

  @NonNull
  public final NPSCustomNudge customNpsNudge;

  @NonNull
  public final ReviewCustomViewV2 cvReviewUIV2;

  @NonNull
  public final CardView cvStatusImage;

  /**
   * Looked up by R.id.degradation_banner. This field, degradationIcon and degradationMessage take
   * camel-case names from snake_case ids, so search the layout for the underscored form when
   * tracing one of them.
   */
  @NonNull
  public final ConstraintLayout degradationBanner;

  @NonNull
  public final ShapeableImageView degradationIcon;

  /**
   * Typed as AppCompatTextView rather than plain TextView. The lookup in bind assigns to this
   * exact type, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView degradationMessage;

  /**
   * Found through R.id.fl_cnr_container. It is a FrameLayout, so it accepts child views added at
   * runtime with the usual FrameLayout stacking.
   */
  @NonNull
  public final FrameLayout flCnrContainer;

  /**
   * A Guideline is an invisible constraint anchor inside a ConstraintLayout. bind still requires
   * it to be present, exactly like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Holds the nested binding for an included layout, not the included view. bind passes the found
   * view to that binding's bind and keeps no separate field for the raw view.
   */
  @NonNull
  public final InfinitiPostOrderWidgetBinding includeInfinitiWidget;

  /**
   * Another nested binding, built the same way as includeInfinitiWidget, from the view found under
   * R.id.includeSpinWheel.
   */
  @NonNull
  public final WidgetDynamicTheme4ItemBinding includeSpinWheel;

  @NonNull
  public final ImageView ivAddressIconV2;

  @NonNull
  public final ImageView ivBlurEffect;

  @NonNull
  public final ImageView ivCallIconV2;

  @NonNull
  public final ImageView ivDeliveryExecutiveImageV2;

  @NonNull
  public final ImageView ivDetailsButton;

  @NonNull
  public final ImageView ivDownloadInvoice;

  @NonNull
  public final ImageView ivGradientBackground;

  @NonNull
  public final ImageView ivNavigationIcon;

  /**
   * Found through R.id.iv_polygon, an underscored id, and typed as ShapeableImageView, so shape
   * and stroke styling from the Material library apply to it.
   */
  @NonNull
  public final ShapeableImageView ivPolygon;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout llContactUsView;

  @NonNull
  public final LinearLayout llOrderDetailsSecondLine;

  /**
   * A LottieAnimationView from the Lottie library. It is distinct from media, which uses this
   * app's own CustomLottieAnimationView type.
   */
  @NonNull
  public final LottieAnimationView ltAnimViewV2;

  /**
   * Typed as CustomLottieAnimationView, so the layout element under R.id.media must be that class
   * or a subclass, or the typed lookup in bind fails.
   */
  @NonNull
  public final CustomLottieAnimationView media;

  @NonNull
  public final View nudgeShadow;

  /**
   * The third nested binding, wrapping the included layout found under R.id.paymentStatusBlock.
   * Reach its children through this object's fields.
   */
  @NonNull
  public final PaymentStatusOnShipmentStatusBinding paymentStatusBlock;

  /**
   * A custom view instance, not a binding, unlike includeInfinitiWidget. Its id is written in
   * lower case, R.id.postorderinfinitiwidget, matching the field name.
   */
  @NonNull
  public final PostOrderInfinitiWidget postorderinfinitiwidget;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final RecyclerView rvRefundDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final TextView tvAddressLabelV2;

  @NonNull
  public final TextView tvAddressV2;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvCancelSubTitle;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvContactUsCta;

  @NonNull
  public final TextView tvContactUsLabel;

  @NonNull
  public final TextView tvDescriptionCancellationPolicy;

  @NonNull
  public final TextView tvDownloadInvoice;

  @NonNull
  public final TextView tvExecutiveDescriptionV2;

  @NonNull
  public final TextView tvExecutiveMidTitleV2;

  @NonNull
  public final TextView tvExecutiveTitleV2;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvItemsCanceledTag;

  @NonNull
  public final TextView tvItemsOrdered;

  @NonNull
  public final TextView tvKnowWhy;

  /**
   * Found through R.id.tv_modify and typed as MaterialTextView, as are tvSubTitle and tvTitle. The
   * other text fields are plain TextView.
   */
  @NonNull
  public final MaterialTextView tvModify;

  @NonNull
  public final TextView tvNoOfItems;

  @NonNull
  public final TextView tvOrderDetailsFirstLine;

  @NonNull
  public final TextView tvRateOrderCta;

  @NonNull
  public final TextView tvRatingDescriptionView;

  @NonNull
  public final TextView tvRatingDescriptionViewItems;

  @NonNull
  public final TextView tvRatingTitleView;

  @NonNull
  public final TextView tvRefundTitle;

  /**
   * Declared as ImageView despite the tv prefix, so only ImageView methods such as setting a
   * drawable are available on it; TextView calls will not compile.
   */
  @NonNull
  public final ImageView tvShipmentStatusTag;

  @NonNull
  public final TextView tvSubTag1;

  @NonNull
  public final TextView tvSubTag2;

  /**
   * Found through R.id.tv_sub_title, an underscored id, while neighbouring fields such as
   * tvSubTag2 use camel-case ids.
   */
  @NonNull
  public final MaterialTextView tvSubTitle;

  /**
   * Found through R.id.tv_title. Do not confuse it with tvToolbarTitle or
   * tvTitleCancellationPolicy, which are separate plain TextViews.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvTitleCancellationPolicy;

  @NonNull
  public final TextView tvToolbarSubTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * A plain View found under the generic id R.id.view. Only the base View API is available through
   * this field.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes every reference already null-checked.
   * Parameters follow field order exactly. Many share a type (ConstraintLayout, TextView,
   * ImageView), so a swapped pair still compiles but binds the wrong view. Adding a view therefore
   * means adding a field, a parameter, an assignment, a lookup and an argument, each at the same
   * position.
   */
  private FragmentShipmentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomWhiteSpace, @NonNull BlurView bvNudgeContainer,
      @NonNull ConstraintLayout clAddressV2, @NonNull ConstraintLayout clCancelOrder,
      @NonNull ConstraintLayout clCancellationPolicy, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clDeliveryDetailsV2,
      @NonNull ConstraintLayout clDeliveryExecutiveDetail,
      @NonNull ConstraintLayout clDeliveryExecutiveDetailsV2,
      @NonNull ConstraintLayout clDownloadInvoice, @NonNull ConstraintLayout clInfinitiWidget,
      @NonNull ConstraintLayout clNavigationToolbar, @NonNull ConstraintLayout clOrderTrackingV2,
      @NonNull ConstraintLayout clProductDetails, @NonNull ConstraintLayout clRatingLayout,
      @NonNull ConstraintLayout clRefundDetails, @NonNull ConstraintLayout clRewardWidget,
      @NonNull NPSCustomNudge customNpsNudge, @NonNull ReviewCustomViewV2 cvReviewUIV2,
      @NonNull CardView cvStatusImage, @NonNull ConstraintLayout degradationBanner,
      @NonNull ShapeableImageView degradationIcon,
      @NonNull AppCompatTextView degradationMessage, @NonNull FrameLayout flCnrContainer,
      @NonNull Guideline guideline,
      @NonNull InfinitiPostOrderWidgetBinding includeInfinitiWidget,
      @NonNull WidgetDynamicTheme4ItemBinding includeSpinWheel,
      @NonNull ImageView ivAddressIconV2, @NonNull ImageView ivBlurEffect,
      @NonNull ImageView ivCallIconV2, @NonNull ImageView ivDeliveryExecutiveImageV2,
      @NonNull ImageView ivDetailsButton, @NonNull ImageView ivDownloadInvoice,
      @NonNull ImageView ivGradientBackground, @NonNull ImageView ivNavigationIcon,
      @NonNull ShapeableImageView ivPolygon, @NonNull ImageView ivStatusImage,
      @NonNull LinearLayout llContactUsView, @NonNull LinearLayout llOrderDetailsSecondLine,
      @NonNull LottieAnimationView ltAnimViewV2, @NonNull CustomLottieAnimationView media,
      @NonNull View nudgeShadow, @NonNull PaymentStatusOnShipmentStatusBinding paymentStatusBlock,
      @NonNull PostOrderInfinitiWidget postorderinfinitiwidget,
      @NonNull RecyclerView rvProductList, @NonNull RecyclerView rvRefundDetails,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout srlSwipeRefresh,
      @NonNull TextView tvAddressLabelV2, @NonNull TextView tvAddressV2,
      @NonNull TextView tvCancelButton, @NonNull TextView tvCancelSubTitle,
      @NonNull TextView tvCancelTitle, @NonNull TextView tvContactUsCta,
      @NonNull TextView tvContactUsLabel, @NonNull TextView tvDescriptionCancellationPolicy,
      @NonNull TextView tvDownloadInvoice, @NonNull TextView tvExecutiveDescriptionV2,
      @NonNull TextView tvExecutiveMidTitleV2, @NonNull TextView tvExecutiveTitleV2,
      @NonNull TextView tvHelp, @NonNull TextView tvItemsCanceledTag,
      @NonNull TextView tvItemsOrdered, @NonNull TextView tvKnowWhy,
      @NonNull MaterialTextView tvModify, @NonNull TextView tvNoOfItems,
      @NonNull TextView tvOrderDetailsFirstLine, @NonNull TextView tvRateOrderCta,
      @NonNull TextView tvRatingDescriptionView, @NonNull TextView tvRatingDescriptionViewItems,
      @NonNull TextView tvRatingTitleView, @NonNull TextView tvRefundTitle,
      @NonNull ImageView tvShipmentStatusTag, @NonNull TextView tvSubTag1,
      @NonNull TextView tvSubTag2, @NonNull MaterialTextView tvSubTitle,
      @NonNull MaterialTextView tvTitle, @NonNull TextView tvTitleCancellationPolicy,
      @NonNull TextView tvToolbarSubTitle, @NonNull TextView tvToolbarTitle,
      @NonNull View view) {
    // Plain one-to-one assignments with no checks. The androidx @NonNull annotations are not
    // enforced at runtime, so non-null values rest entirely on the checks in bind.
    this.rootView = rootView;
    this.bottomWhiteSpace = bottomWhiteSpace;
    this.bvNudgeContainer = bvNudgeContainer;
    this.clAddressV2 = clAddressV2;
    this.clCancelOrder = clCancelOrder;
    this.clCancellationPolicy = clCancellationPolicy;
    this.clContainer = clContainer;
    this.clDeliveryDetailsV2 = clDeliveryDetailsV2;
    this.clDeliveryExecutiveDetail = clDeliveryExecutiveDetail;
    this.clDeliveryExecutiveDetailsV2 = clDeliveryExecutiveDetailsV2;
    this.clDownloadInvoice = clDownloadInvoice;
    this.clInfinitiWidget = clInfinitiWidget;
    this.clNavigationToolbar = clNavigationToolbar;
    this.clOrderTrackingV2 = clOrderTrackingV2;
    this.clProductDetails = clProductDetails;
    this.clRatingLayout = clRatingLayout;
    this.clRefundDetails = clRefundDetails;
    this.clRewardWidget = clRewardWidget;
    this.customNpsNudge = customNpsNudge;
    this.cvReviewUIV2 = cvReviewUIV2;
    this.cvStatusImage = cvStatusImage;
    this.degradationBanner = degradationBanner;
    this.degradationIcon = degradationIcon;
    this.degradationMessage = degradationMessage;
    this.flCnrContainer = flCnrContainer;
    this.guideline = guideline;
    this.includeInfinitiWidget = includeInfinitiWidget;
    this.includeSpinWheel = includeSpinWheel;
    this.ivAddressIconV2 = ivAddressIconV2;
    this.ivBlurEffect = ivBlurEffect;
    this.ivCallIconV2 = ivCallIconV2;
    this.ivDeliveryExecutiveImageV2 = ivDeliveryExecutiveImageV2;
    this.ivDetailsButton = ivDetailsButton;
    this.ivDownloadInvoice = ivDownloadInvoice;
    this.ivGradientBackground = ivGradientBackground;
    this.ivNavigationIcon = ivNavigationIcon;
    this.ivPolygon = ivPolygon;
    this.ivStatusImage = ivStatusImage;
    this.llContactUsView = llContactUsView;
    this.llOrderDetailsSecondLine = llOrderDetailsSecondLine;
    this.ltAnimViewV2 = ltAnimViewV2;
    this.media = media;
    this.nudgeShadow = nudgeShadow;
    this.paymentStatusBlock = paymentStatusBlock;
    this.postorderinfinitiwidget = postorderinfinitiwidget;
    this.rvProductList = rvProductList;
    this.rvRefundDetails = rvRefundDetails;
    this.scrollView = scrollView;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvAddressLabelV2 = tvAddressLabelV2;
    this.tvAddressV2 = tvAddressV2;
    this.tvCancelButton = tvCancelButton;
    this.tvCancelSubTitle = tvCancelSubTitle;
    this.tvCancelTitle = tvCancelTitle;
    this.tvContactUsCta = tvContactUsCta;
    this.tvContactUsLabel = tvContactUsLabel;
    this.tvDescriptionCancellationPolicy = tvDescriptionCancellationPolicy;
    this.tvDownloadInvoice = tvDownloadInvoice;
    this.tvExecutiveDescriptionV2 = tvExecutiveDescriptionV2;
    this.tvExecutiveMidTitleV2 = tvExecutiveMidTitleV2;
    this.tvExecutiveTitleV2 = tvExecutiveTitleV2;
    this.tvHelp = tvHelp;
    this.tvItemsCanceledTag = tvItemsCanceledTag;
    this.tvItemsOrdered = tvItemsOrdered;
    this.tvKnowWhy = tvKnowWhy;
    this.tvModify = tvModify;
    this.tvNoOfItems = tvNoOfItems;
    this.tvOrderDetailsFirstLine = tvOrderDetailsFirstLine;
    this.tvRateOrderCta = tvRateOrderCta;
    this.tvRatingDescriptionView = tvRatingDescriptionView;
    this.tvRatingDescriptionViewItems = tvRatingDescriptionViewItems;
    this.tvRatingTitleView = tvRatingTitleView;
    this.tvRefundTitle = tvRefundTitle;
    this.tvShipmentStatusTag = tvShipmentStatusTag;
    this.tvSubTag1 = tvSubTag1;
    this.tvSubTag2 = tvSubTag2;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleCancellationPolicy = tvTitleCancellationPolicy;
    this.tvToolbarSubTitle = tvToolbarSubTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  /**
   * Satisfies the ViewBinding contract. The returned view is the one passed to bind, which is also
   * the object held in clContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference each time; nothing is inflated or looked up again.
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent, such as a fragment that returns the root from
   * its own view-creation step.
   */
  @NonNull
  public static FragmentShipmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // own layout_ attributes from the XML are dropped until something attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly. With attachToParent false, parent may be null and is used only
   * for layout params.
   */
  @NonNull
  public static FragmentShipmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is wanted. With true, LayoutInflater
    // returns the parent rather than the new root, and bind would then search and cast the wrong
    // view. Passing parent still lets the root get layout params generated by that parent.
    View root = inflater.inflate(R.layout.fragment_shipment_status, parent, false);
    // Attaching by hand after inflation gives the same end state as letting the inflater attach,
    // while root still refers to the inflated layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id fails at inflation time
    // with the exception from bind.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree. rootView must be a ConstraintLayout, since
   * it is cast twice, and must contain every required id. The result holds references only and
   * does not copy views. Calling bind again on the same tree gives a new binding whose fields
   * point at the same view objects.
   */
  @NonNull
  public static FragmentShipmentStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view leaves the block with that id.
    int id;
    // A labeled block: each failed lookup leaves it with break, skipping the return inside it, so
    // the code after the block runs only when some id was absent.
    missingId: {
      // Lookups run in field order, and the first absent id ends the search, so later ids are
      // never checked. If two views are missing, only the earlier one is reported.
      id = R.id.bottomWhiteSpace;
      // findChildViewById is generic, so its result is cast to the declared variable type on
      // assignment. A view found under the right id but of an incompatible class raises
      // ClassCastException here rather than the missing-view exception.
      View bottomWhiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomWhiteSpace == null) {
        break missingId;
      }

      id = R.id.bvNudgeContainer;
      BlurView bvNudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bvNudgeContainer == null) {
        break missingId;
      }

      id = R.id.clAddressV2;
      ConstraintLayout clAddressV2 = ViewBindings.findChildViewById(rootView, id);
      if (clAddressV2 == null) {
        break missingId;
      }

      id = R.id.clCancelOrder;
      ConstraintLayout clCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (clCancelOrder == null) {
        break missingId;
      }

      id = R.id.clCancellationPolicy;
      ConstraintLayout clCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clCancellationPolicy == null) {
        break missingId;
      }

      // Uses the root itself, with no lookup and no null check. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later id is examined.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clDeliveryDetailsV2;
      ConstraintLayout clDeliveryDetailsV2 = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryDetailsV2 == null) {
        break missingId;
      }

      id = R.id.clDeliveryExecutiveDetail;
      ConstraintLayout clDeliveryExecutiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryExecutiveDetail == null) {
        break missingId;
      }

      id = R.id.clDeliveryExecutiveDetailsV2;
      ConstraintLayout clDeliveryExecutiveDetailsV2 = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryExecutiveDetailsV2 == null) {
        break missingId;
      }

      id = R.id.clDownloadInvoice;
      ConstraintLayout clDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.clInfinitiWidget;
      ConstraintLayout clInfinitiWidget = ViewBindings.findChildViewById(rootView, id);
      if (clInfinitiWidget == null) {
        break missingId;
      }

      id = R.id.clNavigationToolbar;
      ConstraintLayout clNavigationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clNavigationToolbar == null) {
        break missingId;
      }

      id = R.id.clOrderTrackingV2;
      ConstraintLayout clOrderTrackingV2 = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTrackingV2 == null) {
        break missingId;
      }

      id = R.id.clProductDetails;
      ConstraintLayout clProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (clProductDetails == null) {
        break missingId;
      }

      id = R.id.clRatingLayout;
      ConstraintLayout clRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRatingLayout == null) {
        break missingId;
      }

      id = R.id.clRefundDetails;
      ConstraintLayout clRefundDetails = ViewBindings.findChildViewById(rootView, id);
      if (clRefundDetails == null) {
        break missingId;
      }

      id = R.id.clRewardWidget;
      ConstraintLayout clRewardWidget = ViewBindings.findChildViewById(rootView, id);
      if (clRewardWidget == null) {
        break missingId;
      }

      id = R.id.customNpsNudge;
      NPSCustomNudge customNpsNudge = ViewBindings.findChildViewById(rootView, id);
      if (customNpsNudge == null) {
        break missingId;
      }

      id = R.id.cvReviewUIV2;
      ReviewCustomViewV2 cvReviewUIV2 = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewUIV2 == null) {
        break missingId;
      }

      id = R.id.cvStatusImage;
      CardView cvStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusImage == null) {
        break missingId;
      }

      // The first underscored id in the sequence. The resource name reported on failure keeps the
      // underscores, which is how to tell which field it belongs to.
      id = R.id.degradation_banner;
      ConstraintLayout degradationBanner = ViewBindings.findChildViewById(rootView, id);
      if (degradationBanner == null) {
        break missingId;
      }

      id = R.id.degradation_icon;
      ShapeableImageView degradationIcon = ViewBindings.findChildViewById(rootView, id);
      if (degradationIcon == null) {
        break missingId;
      }

      id = R.id.degradation_message;
      AppCompatTextView degradationMessage = ViewBindings.findChildViewById(rootView, id);
      if (degradationMessage == null) {
        break missingId;
      }

      id = R.id.fl_cnr_container;
      FrameLayout flCnrContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCnrContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views under the include's id. The binding type
      // below then reads the children of that subtree.
      id = R.id.includeInfinitiWidget;
      View includeInfinitiWidget = ViewBindings.findChildViewById(rootView, id);
      if (includeInfinitiWidget == null) {
        break missingId;
      }
      // Only runs once the included root has been found, so the nested bind never receives null.
      // Any problem with the included layout's own children is reported from that call.
      InfinitiPostOrderWidgetBinding binding_includeInfinitiWidget = InfinitiPostOrderWidgetBinding.bind(includeInfinitiWidget);

      // Same two-step pattern as includeInfinitiWidget: find the included root, stop if it is
      // absent, then wrap it in its binding.
      id = R.id.includeSpinWheel;
      View includeSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (includeSpinWheel == null) {
        break missingId;
      }
      // The raw view is not kept. Only the wrapping binding reaches the constructor, matching the
      // field type WidgetDynamicTheme4ItemBinding.
      WidgetDynamicTheme4ItemBinding binding_includeSpinWheel = WidgetDynamicTheme4ItemBinding.bind(includeSpinWheel);

      id = R.id.ivAddressIconV2;
      ImageView ivAddressIconV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIconV2 == null) {
        break missingId;
      }

      id = R.id.ivBlurEffect;
      ImageView ivBlurEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurEffect == null) {
        break missingId;
      }

      id = R.id.ivCallIconV2;
      ImageView ivCallIconV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIconV2 == null) {
        break missingId;
      }

      id = R.id.ivDeliveryExecutiveImageV2;
      ImageView ivDeliveryExecutiveImageV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryExecutiveImageV2 == null) {
        break missingId;
      }

      id = R.id.ivDetailsButton;
      ImageView ivDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailsButton == null) {
        break missingId;
      }

      id = R.id.ivDownloadInvoice;
      ImageView ivDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.ivGradientBackground;
      ImageView ivGradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientBackground == null) {
        break missingId;
      }

      id = R.id.ivNavigationIcon;
      ImageView ivNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationIcon == null) {
        break missingId;
      }

      // The id uses an underscore, iv_polygon, while the field is ivPolygon. The typed assignment
      // requires a ShapeableImageView or subclass.
      id = R.id.iv_polygon;
      ShapeableImageView ivPolygon = ViewBindings.findChildViewById(rootView, id);
      if (ivPolygon == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.llContactUsView;
      LinearLayout llContactUsView = ViewBindings.findChildViewById(rootView, id);
      if (llContactUsView == null) {
        break missingId;
      }

      id = R.id.llOrderDetailsSecondLine;
      LinearLayout llOrderDetailsSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetailsSecondLine == null) {
        break missingId;
      }

      // Two animation views are checked in a row. This one must be a LottieAnimationView, while
      // media, next, must be the app's CustomLottieAnimationView.
      id = R.id.ltAnimViewV2;
      LottieAnimationView ltAnimViewV2 = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimViewV2 == null) {
        break missingId;
      }

      id = R.id.media;
      CustomLottieAnimationView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.nudgeShadow;
      View nudgeShadow = ViewBindings.findChildViewById(rootView, id);
      if (nudgeShadow == null) {
        break missingId;
      }

      // The third include. The lookup is untyped View because the element is an included layout
      // root, not a specific widget.
      id = R.id.paymentStatusBlock;
      View paymentStatusBlock = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusBlock == null) {
        break missingId;
      }
      // Wraps the included root. Only binding_paymentStatusBlock is passed on, so no field exposes
      // the raw included view.
      PaymentStatusOnShipmentStatusBinding binding_paymentStatusBlock = PaymentStatusOnShipmentStatusBinding.bind(paymentStatusBlock);

      // A custom view, not an include, so it goes straight into the constructor without a nested
      // binding.
      id = R.id.postorderinfinitiwidget;
      PostOrderInfinitiWidget postorderinfinitiwidget = ViewBindings.findChildViewById(rootView, id);
      if (postorderinfinitiwidget == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.rvRefundDetails;
      RecyclerView rvRefundDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundDetails == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srlSwipeRefresh;
      SwipeRefreshLayout srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddressLabelV2;
      TextView tvAddressLabelV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabelV2 == null) {
        break missingId;
      }

      id = R.id.tvAddressV2;
      TextView tvAddressV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressV2 == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      TextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvCancelSubTitle;
      TextView tvCancelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelTitle;
      TextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tvContactUsCta;
      TextView tvContactUsCta = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsCta == null) {
        break missingId;
      }

      id = R.id.tvContactUsLabel;
      TextView tvContactUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsLabel == null) {
        break missingId;
      }

      id = R.id.tvDescriptionCancellationPolicy;
      TextView tvDescriptionCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tvDownloadInvoice;
      TextView tvDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.tvExecutiveDescriptionV2;
      TextView tvExecutiveDescriptionV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutiveDescriptionV2 == null) {
        break missingId;
      }

      id = R.id.tvExecutiveMidTitleV2;
      TextView tvExecutiveMidTitleV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutiveMidTitleV2 == null) {
        break missingId;
      }

      id = R.id.tvExecutiveTitleV2;
      TextView tvExecutiveTitleV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutiveTitleV2 == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvItemsCanceledTag;
      TextView tvItemsCanceledTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCanceledTag == null) {
        break missingId;
      }

      id = R.id.tvItemsOrdered;
      TextView tvItemsOrdered = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsOrdered == null) {
        break missingId;
      }

      id = R.id.tvKnowWhy;
      TextView tvKnowWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowWhy == null) {
        break missingId;
      }

      // Underscored id again. On failure the reported name ends in tv_modify, while the field is
      // tvModify.
      id = R.id.tv_modify;
      MaterialTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvNoOfItems;
      TextView tvNoOfItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfItems == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailsFirstLine;
      TextView tvOrderDetailsFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailsFirstLine == null) {
        break missingId;
      }

      id = R.id.tvRateOrderCta;
      TextView tvRateOrderCta = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOrderCta == null) {
        break missingId;
      }

      id = R.id.tvRatingDescriptionView;
      TextView tvRatingDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDescriptionView == null) {
        break missingId;
      }

      id = R.id.tvRatingDescriptionViewItems;
      TextView tvRatingDescriptionViewItems = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDescriptionViewItems == null) {
        break missingId;
      }

      id = R.id.tvRatingTitleView;
      TextView tvRatingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitleView == null) {
        break missingId;
      }

      id = R.id.tvRefundTitle;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      // The variable is typed ImageView, so the element under R.id.tvShipmentStatusTag must be an
      // ImageView; a TextView there would fail the cast despite the name.
      id = R.id.tvShipmentStatusTag;
      ImageView tvShipmentStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentStatusTag == null) {
        break missingId;
      }

      id = R.id.tvSubTag1;
      TextView tvSubTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag1 == null) {
        break missingId;
      }

      id = R.id.tvSubTag2;
      TextView tvSubTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag2 == null) {
        break missingId;
      }

      // The id tv_sub_title maps to field tvSubTitle. As with tvModify, the element must be a
      // MaterialTextView or subclass.
      id = R.id.tv_sub_title;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Last of the underscored ids. Everything between here and the constructor uses camel-case
      // ids.
      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCancellationPolicy;
      TextView tvTitleCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tvToolbarSubTitle;
      TextView tvToolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The final lookup. Reaching the statement after it means every required id was found with a
      // compatible type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order. The root is cast again for the
      // rootView parameter, and the local clContainer, already the same cast root, fills the
      // clContainer slot. Nested bindings go in where the fields expect binding types, not the raw
      // included views.
      return new FragmentShipmentStatusBinding((ConstraintLayout) rootView, bottomWhiteSpace,
          bvNudgeContainer, clAddressV2, clCancelOrder, clCancellationPolicy, clContainer,
          clDeliveryDetailsV2, clDeliveryExecutiveDetail, clDeliveryExecutiveDetailsV2,
          clDownloadInvoice, clInfinitiWidget, clNavigationToolbar, clOrderTrackingV2,
          clProductDetails, clRatingLayout, clRefundDetails, clRewardWidget, customNpsNudge,
          cvReviewUIV2, cvStatusImage, degradationBanner, degradationIcon, degradationMessage,
          flCnrContainer, guideline, binding_includeInfinitiWidget, binding_includeSpinWheel,
          ivAddressIconV2, ivBlurEffect, ivCallIconV2, ivDeliveryExecutiveImageV2, ivDetailsButton,
          ivDownloadInvoice, ivGradientBackground, ivNavigationIcon, ivPolygon, ivStatusImage,
          llContactUsView, llOrderDetailsSecondLine, ltAnimViewV2, media, nudgeShadow,
          binding_paymentStatusBlock, postorderinfinitiwidget, rvProductList, rvRefundDetails,
          scrollView, srlSwipeRefresh, tvAddressLabelV2, tvAddressV2, tvCancelButton,
          tvCancelSubTitle, tvCancelTitle, tvContactUsCta, tvContactUsLabel,
          tvDescriptionCancellationPolicy, tvDownloadInvoice, tvExecutiveDescriptionV2,
          tvExecutiveMidTitleV2, tvExecutiveTitleV2, tvHelp, tvItemsCanceledTag, tvItemsOrdered,
          tvKnowWhy, tvModify, tvNoOfItems, tvOrderDetailsFirstLine, tvRateOrderCta,
          tvRatingDescriptionView, tvRatingDescriptionViewItems, tvRatingTitleView, tvRefundTitle,
          tvShipmentStatusTag, tvSubTag1, tvSubTag2, tvSubTitle, tvTitle,
          tvTitleCancellationPolicy, tvToolbarSubTitle, tvToolbarTitle, view);
    }
    // Reached only through a break, with id still holding the value that failed. The label and
    // this local share the name missingId without clashing, because Java keeps labels and
    // variables in separate namespaces. getResourceName yields a package:type/entry name. For
    // example, if tv_modify were absent, each lookup up to tvKnowWhy passes, id is left at
    // R.id.tv_modify, and the name ends in id/tv_modify.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by the
    // resource name, such as the id/tv_modify form traced above, so a log line identifies the
    // exact layout element that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
