/*
 * Gives the home screen typed access to every required view in home_fragment_layout, including
 * differently typed cart, order-tracking and review widgets that must all be present in the
 * layout. inflate builds the tree and passes its root to bind. bind checks each child in a fixed
 * order and fails on the first one missing, throwing a NullPointerException that names its id. The
 * included shimmer layout is wrapped in its own ShimmerLayoutHomePageBinding, so callers reach its
 * children through a nested binding rather than a raw view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.syrizo.R;
import com.syrizo.merchandising.home.presentation.view.CartWidgetView;
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView;
import com.syrizo.merchandising.home.presentation.view.LocationView;
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2;
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV3;
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView;
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView;
import com.syrizo.merchandising.home.presentation.view.ReviewCustomViewV2;
import com.syrizo.merchandising.home.presentation.view.ReviewCustomViewV3;

public final class HomeFragmentLayoutBinding implements ViewBinding {
  /**
   * The inflated FrameLayout; getRoot returns it, and flMainContainer refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * cartView and cartViewUiV3 share a type but are distinct views with separate ids, so each is
   * looked up and checked on its own.
   */
  @NonNull
  public final CartWidgetView cartView;

  @NonNull
  public final CartWidgetView cartViewUiV3;

  @NonNull
  public final RecyclerView catalogRecyclerview;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CoordinatorLayout clLayoutBottom;

  @NonNull
  public final ConstraintLayout clNewRatingView;

  @NonNull
  public final CoordinatorLayout clSnackBarHolder;

  @NonNull
  public final EmptyStateCustomView cvEmptyStateCustomView;

  @NonNull
  public final CardView cvHolder;

  /**
   * The order-tracking and review fields come in differently typed variants; bind requires every
   * one of them to exist in the layout, so removing any of them from the XML makes bind throw.
   */
  @NonNull
  public final OrderTrackingView cvOrderStatusView;

  @NonNull
  public final OrderTrackingNudgeViewV2 cvOrderTrackNudgeNew;

  @NonNull
  public final OrderTrackingNudgeViewV3 cvOrderTrackNudgeV3;

  @NonNull
  public final ReviewCustomView cvReviewUI;

  @NonNull
  public final ReviewCustomViewV2 cvReviewUIV2;

  @NonNull
  public final ReviewCustomViewV3 cvReviewUIV3;

  /**
   * Not found by lookup: bind casts the root to FrameLayout for this field.
   */
  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView homeBackground;

  @NonNull
  public final ConstraintLayout homeFragmentConstraintLayout;

  @NonNull
  public final LocationView locationView;

  /**
   * Typed only as View, so any view class in the layout satisfies this field.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * A nested binding, not a view; the raw view for this id is passed to
   * ShimmerLayoutHomePageBinding.bind and only the resulting object is kept.
   */
  @NonNull
  public final ShimmerLayoutHomePageBinding shimmerLayoutHomePage;

  @NonNull
  public final LottieAnimationView storeFrontLottieView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHomePage;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webviewCrossIcon;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private HomeFragmentLayoutBinding(@NonNull FrameLayout rootView, @NonNull CartWidgetView cartView,
      @NonNull CartWidgetView cartViewUiV3, @NonNull RecyclerView catalogRecyclerview,
      @NonNull ConstraintLayout clContainer, @NonNull CoordinatorLayout clLayoutBottom,
      @NonNull ConstraintLayout clNewRatingView, @NonNull CoordinatorLayout clSnackBarHolder,
      @NonNull EmptyStateCustomView cvEmptyStateCustomView, @NonNull CardView cvHolder,
      @NonNull OrderTrackingView cvOrderStatusView,
      @NonNull OrderTrackingNudgeViewV2 cvOrderTrackNudgeNew,
      @NonNull OrderTrackingNudgeViewV3 cvOrderTrackNudgeV3, @NonNull ReviewCustomView cvReviewUI,
      @NonNull ReviewCustomViewV2 cvReviewUIV2, @NonNull ReviewCustomViewV3 cvReviewUIV3,
      @NonNull FrameLayout flMainContainer,
      @NonNull ExtendedFloatingActionButton floatingActionButton, @NonNull ImageView homeBackground,
      @NonNull ConstraintLayout homeFragmentConstraintLayout, @NonNull LocationView locationView,
      @NonNull View shadow, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ShimmerLayoutHomePageBinding shimmerLayoutHomePage,
      @NonNull LottieAnimationView storeFrontLottieView,
      @NonNull SwipeRefreshLayout swipeRefreshHomePage, @NonNull FrameLayout toolbar,
      @NonNull ProgressBar webProgress, @NonNull WebView webView,
      @NonNull ImageView webviewCrossIcon) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.cartViewUiV3 = cartViewUiV3;
    this.catalogRecyclerview = catalogRecyclerview;
    this.clContainer = clContainer;
    this.clLayoutBottom = clLayoutBottom;
    this.clNewRatingView = clNewRatingView;
    this.clSnackBarHolder = clSnackBarHolder;
    this.cvEmptyStateCustomView = cvEmptyStateCustomView;
    this.cvHolder = cvHolder;
    this.cvOrderStatusView = cvOrderStatusView;
    this.cvOrderTrackNudgeNew = cvOrderTrackNudgeNew;
    this.cvOrderTrackNudgeV3 = cvOrderTrackNudgeV3;
    this.cvReviewUI = cvReviewUI;
    this.cvReviewUIV2 = cvReviewUIV2;
    this.cvReviewUIV3 = cvReviewUIV3;
    this.flMainContainer = flMainContainer;
    this.floatingActionButton = floatingActionButton;
    this.homeBackground = homeBackground;
    this.homeFragmentConstraintLayout = homeFragmentConstraintLayout;
    this.locationView = locationView;
    this.shadow = shadow;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutHomePage = shimmerLayoutHomePage;
    this.storeFrontLottieView = storeFrontLottieView;
    this.swipeRefreshHomePage = swipeRefreshHomePage;
    this.toolbar = toolbar;
    this.webProgress = webProgress;
    this.webView = webView;
    this.webviewCrossIcon = webviewCrossIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the XML root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps the returned view as the layout root rather than
    // the parent, so bind receives the FrameLayout it expects.
    View root = inflater.inflate(R.layout.home_fragment_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, provided its root is a FrameLayout that contains
   * every required id somewhere beneath it.
   */
  @NonNull
  public static HomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labelled block lets each null check jump to the shared error path below instead of
    // repeating the throw after every lookup.
    missingId: {
      id = R.id.cartView;
      // findChildViewById is generic, so a view whose class does not match the declared type
      // surfaces as a ClassCastException on assignment rather than as the missing-view error.
      CartWidgetView cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.cartViewUiV3;
      CartWidgetView cartViewUiV3 = ViewBindings.findChildViewById(rootView, id);
      if (cartViewUiV3 == null) {
        break missingId;
      }

      id = R.id.catalogRecyclerview;
      RecyclerView catalogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (catalogRecyclerview == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clLayoutBottom;
      CoordinatorLayout clLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutBottom == null) {
        break missingId;
      }

      id = R.id.clNewRatingView;
      ConstraintLayout clNewRatingView = ViewBindings.findChildViewById(rootView, id);
      if (clNewRatingView == null) {
        break missingId;
      }

      id = R.id.clSnackBarHolder;
      CoordinatorLayout clSnackBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (clSnackBarHolder == null) {
        break missingId;
      }

      id = R.id.cvEmptyStateCustomView;
      EmptyStateCustomView cvEmptyStateCustomView = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyStateCustomView == null) {
        break missingId;
      }

      id = R.id.cvHolder;
      CardView cvHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvHolder == null) {
        break missingId;
      }

      id = R.id.cvOrderStatusView;
      OrderTrackingView cvOrderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderStatusView == null) {
        break missingId;
      }

      id = R.id.cvOrderTrackNudgeNew;
      OrderTrackingNudgeViewV2 cvOrderTrackNudgeNew = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderTrackNudgeNew == null) {
        break missingId;
      }

      id = R.id.cvOrderTrackNudgeV3;
      OrderTrackingNudgeViewV3 cvOrderTrackNudgeV3 = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderTrackNudgeV3 == null) {
        break missingId;
      }

      id = R.id.cvReviewUI;
      ReviewCustomView cvReviewUI = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewUI == null) {
        break missingId;
      }

      id = R.id.cvReviewUIV2;
      ReviewCustomViewV2 cvReviewUIV2 = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewUIV2 == null) {
        break missingId;
      }

      id = R.id.cvReviewUIV3;
      ReviewCustomViewV3 cvReviewUIV3 = ViewBindings.findChildViewById(rootView, id);
      if (cvReviewUIV3 == null) {
        break missingId;
      }

      // Done by cast because findChildViewById searches only the root's descendants and would not
      // match the root itself; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flMainContainer = (FrameLayout) rootView;

      // The resource id uses underscores while the field is camel case; the error message will
      // show floating_action_button.
      id = R.id.floating_action_button;
      ExtendedFloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.homeBackground;
      ImageView homeBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeBackground == null) {
        break missingId;
      }

      id = R.id.homeFragmentConstraintLayout;
      ConstraintLayout homeFragmentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.locationView;
      LocationView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // shimmerLayout and shimmerLayoutHomePage are separate ids; only the latter is wrapped in a
      // nested binding.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutHomePage;
      // Looked up as a plain View because its children are bound separately in the next step.
      View shimmerLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutHomePage == null) {
        break missingId;
      }
      // Runs the nested bind only after the included root is confirmed non-null; any exception
      // from that call propagates directly, bypassing the missingId path below.
      ShimmerLayoutHomePageBinding binding_shimmerLayoutHomePage = ShimmerLayoutHomePageBinding.bind(shimmerLayoutHomePage);

      id = R.id.storeFrontLottieView;
      LottieAnimationView storeFrontLottieView = ViewBindings.findChildViewById(rootView, id);
      if (storeFrontLottieView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshHomePage;
      SwipeRefreshLayout swipeRefreshHomePage = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHomePage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webProgress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      // Order decides the message: with both webView and webviewCrossIcon absent, the error names
      // webView because it is checked first.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewCrossIcon;
      ImageView webviewCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (webviewCrossIcon == null) {
        break missingId;
      }

      // rootView is passed twice, cast for the private root and as flMainContainer, so both fields
      // hold the same FrameLayout.
      return new HomeFragmentLayoutBinding((FrameLayout) rootView, cartView, cartViewUiV3,
          catalogRecyclerview, clContainer, clLayoutBottom, clNewRatingView, clSnackBarHolder,
          cvEmptyStateCustomView, cvHolder, cvOrderStatusView, cvOrderTrackNudgeNew,
          cvOrderTrackNudgeV3, cvReviewUI, cvReviewUIV2, cvReviewUIV3, flMainContainer,
          floatingActionButton, homeBackground, homeFragmentConstraintLayout, locationView, shadow,
          shimmerLayout, binding_shimmerLayoutHomePage, storeFrontLottieView, swipeRefreshHomePage,
          toolbar, webProgress, webView, webviewCrossIcon);
    }
    // For example, a layout lacking cvHolder but having all earlier views yields a message ending
    // in id/cvHolder, and no later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
