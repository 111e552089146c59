/*
 * Gives typed access to every view in the fragment_page_builder layout: an app bar with an
 * included toolbar, a catalog RecyclerView under a SwipeRefreshLayout, shimmer placeholders, a set
 * of custom views, a floating action button and a WebView with its progress bar and close icon.
 * Both inflate overloads build the tree and hand its root to bind. bind resolves each view in a
 * fixed sequence and records which id it is checking, so the first missing view aborts the whole
 * binding with an exception naming that view. The result is either complete, with every field
 * non-null, or not built at all.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.syrizo.R;
import com.syrizo.merchandising.home.presentation.view.CartWidgetView;
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView;
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView;
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView;
import com.syrizo.merchandising.home.presentation.view.ReviewCustomViewV2;

public final class FragmentPageBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout1;

  @NonNull
  public final CartWidgetView cartView;

  @NonNull
  public final RecyclerView catalogRecyclerview;

  @NonNull
  public final CoordinatorLayout clLayoutBottom;

  @NonNull
  public final CoordinatorLayout clSnackBarHolder;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateCustomView cvEmptyStateCustomView;

  @NonNull
  public final CardView cvHolder;

  @NonNull
  public final OrderTrackingView cvOrderStatusView;

  @NonNull
  public final ReviewCustomView cvReviewUI;

  @NonNull
  public final ReviewCustomViewV2 cvReviewUIV2;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButton;

  /**
   * This is not looked up by id. bind casts the root to fill it, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout homeFragmentContraintLayout;

  /**
   * This holds a nested binding for the included toolbar layout rather than the raw include view,
   * so the toolbar's own views are reached through it.
   */
  @NonNull
  public final GlobalToolbarLayoutBinding includeToolbar;

  @NonNull
  public final View shadow;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * This also holds a nested binding, built from the view with id shimmerLayoutHomePage. It is
   * separate from shimmerLayout, which is a plain ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerLayoutHomePageBinding shimmerLayoutHomePage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHomePage;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webviewCrossIcon;

  /**
   * The constructor is private, so instances come only from bind. It performs no checks of its own
   * and relies on bind having rejected every null.
   */
  private FragmentPageBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout1, @NonNull CartWidgetView cartView,
      @NonNull RecyclerView catalogRecyclerview, @NonNull CoordinatorLayout clLayoutBottom,
      @NonNull CoordinatorLayout clSnackBarHolder, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyStateCustomView cvEmptyStateCustomView, @NonNull CardView cvHolder,
      @NonNull OrderTrackingView cvOrderStatusView, @NonNull ReviewCustomView cvReviewUI,
      @NonNull ReviewCustomViewV2 cvReviewUIV2,
      @NonNull ExtendedFloatingActionButton floatingActionButton,
      @NonNull ConstraintLayout homeFragmentContraintLayout,
      @NonNull GlobalToolbarLayoutBinding includeToolbar, @NonNull View shadow,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ShimmerLayoutHomePageBinding shimmerLayoutHomePage,
      @NonNull SwipeRefreshLayout swipeRefreshHomePage, @NonNull ProgressBar webProgress,
      @NonNull WebView webView, @NonNull ImageView webviewCrossIcon) {
    this.rootView = rootView;
    this.appBarLayout1 = appBarLayout1;
    this.cartView = cartView;
    this.catalogRecyclerview = catalogRecyclerview;
    this.clLayoutBottom = clLayoutBottom;
    this.clSnackBarHolder = clSnackBarHolder;
    this.coordinatorLayout = coordinatorLayout;
    this.cvEmptyStateCustomView = cvEmptyStateCustomView;
    this.cvHolder = cvHolder;
    this.cvOrderStatusView = cvOrderStatusView;
    this.cvReviewUI = cvReviewUI;
    this.cvReviewUIV2 = cvReviewUIV2;
    this.floatingActionButton = floatingActionButton;
    this.homeFragmentContraintLayout = homeFragmentContraintLayout;
    this.includeToolbar = includeToolbar;
    this.shadow = shadow;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayoutHomePage = shimmerLayoutHomePage;
    this.swipeRefreshHomePage = swipeRefreshHomePage;
    this.webProgress = webProgress;
    this.webView = webView;
    this.webviewCrossIcon = webviewCrossIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must add it or return it, for example from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is a separate step, so
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_page_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBuilderBinding bind(@NonNull View rootView) {
    // This always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path after it. Only reaching the end
    // of the block returns a binding.
    missingId: {
      // The lookups run in field order and stop at the first miss. If cartView is absent,
      // appBarLayout1 has already been found, id is left at R.id.cartView, and the message names
      // cartView even if later views are also missing.
      id = R.id.appBarLayout1;
      AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout1 == null) {
        break missingId;
      }
      id = R.id.cartView;
      CartWidgetView cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }
      id = R.id.catalogRecyclerview;
      RecyclerView catalogRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (catalogRecyclerview == null) {
        break missingId;
      }
      id = R.id.clLayoutBottom;
      CoordinatorLayout clLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutBottom == null) {
        break missingId;
      }
      id = R.id.clSnackBarHolder;
      CoordinatorLayout clSnackBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (clSnackBarHolder == null) {
        break missingId;
      }
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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
      id = R.id.floating_action_button;
      ExtendedFloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants and never the root
      // itself. The view for this field is therefore taken directly from the root by cast, which
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout homeFragmentContraintLayout = (ConstraintLayout) rootView;

      // The include is first found as a plain View so that its presence is checked like every
      // other id. Only then is it wrapped in its own binding.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This bind is made before shadow is looked up, so a failure inside the toolbar binding
      // surfaces before any later view is checked.
      GlobalToolbarLayoutBinding binding_includeToolbar = GlobalToolbarLayoutBinding.bind(includeToolbar);
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      id = R.id.shimmerLayoutHomePage;
      // This has the same two-step pattern as includeToolbar: find the view by id, then bind it
      // into ShimmerLayoutHomePageBinding on the next line.
      View shimmerLayoutHomePage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutHomePage == null) {
        break missingId;
      }
      ShimmerLayoutHomePageBinding binding_shimmerLayoutHomePage = ShimmerLayoutHomePageBinding.bind(shimmerLayoutHomePage);
      id = R.id.swipeRefreshHomePage;
      SwipeRefreshLayout swipeRefreshHomePage = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHomePage == null) {
        break missingId;
      }
      id = R.id.webProgress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.webviewCrossIcon;
      ImageView webviewCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (webviewCrossIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as homeFragmentContraintLayout. The
      // two nested bindings are passed in place of their raw views.
      return new FragmentPageBuilderBinding((ConstraintLayout) rootView, appBarLayout1, cartView,
          catalogRecyclerview, clLayoutBottom, clSnackBarHolder, coordinatorLayout,
          cvEmptyStateCustomView, cvHolder, cvOrderStatusView, cvReviewUI, cvReviewUIV2,
          floatingActionButton, homeFragmentContraintLayout, binding_includeToolbar, shadow,
          shimmerLayout, binding_shimmerLayoutHomePage, swipeRefreshHomePage, webProgress, webView,
          webviewCrossIcon);
    }
    // getResourceName gives the package-qualified name of the failed id, such as a package, then
    // ":id/", then the entry name. This makes the message point at the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
