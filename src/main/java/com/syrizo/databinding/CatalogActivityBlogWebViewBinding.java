/*
 * Binds the blog web view screen: a CoordinatorLayout root containing an app bar, a toolbar with a
 * title text, a swipe-to-refresh container and a WebView. inflate inflates without attaching, adds
 * the root to parent when asked, and hands it to bind. bind resolves the five children in a fixed
 * order and stops at the first one that is absent. The resulting binding keeps those views as
 * final fields for the screen's code.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class CatalogActivityBlogWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoBoldTextView tvToolbarTitle;

  @NonNull
  public final WebView wvBlog;

  /**
   * Only bind calls this, and only after every child has been found, so none of the fields is
   * null.
   */
  private CatalogActivityBlogWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SwipeRefreshLayout srlSwipeRefresh,
      @NonNull Toolbar toolbar, @NonNull LatoBoldTextView tvToolbarTitle, @NonNull WebView wvBlog) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wvBlog = wvBlog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogActivityBlogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogActivityBlogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens explicitly below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.catalog_activity_blog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogActivityBlogWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several children are missing: the first
      // one absent in this sequence.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.srlSwipeRefresh;
      SwipeRefreshLayout srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      LatoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.wvBlog;
      WebView wvBlog = ViewBindings.findChildViewById(rootView, id);
      if (wvBlog == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so a root of any other type throws
      // ClassCastException.
      return new CatalogActivityBlogWebViewBinding((CoordinatorLayout) rootView, appBarLayout,
          srlSwipeRefresh, toolbar, tvToolbarTitle, wvBlog);
    }
    // Turns the remaining id into its full resource name for the message; for example, if only
    // wvBlog is absent, id is R.id.wvBlog at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
