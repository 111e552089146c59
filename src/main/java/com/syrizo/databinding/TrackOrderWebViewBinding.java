/*
 * Binds the views of the track_order_web_view layout to typed fields so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate methods or from bind.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout and
 * hands its root to bind. bind looks up ten child views by ID in a fixed order and builds the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class TrackOrderWebViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout cvPayBreak;

  @NonNull
  public final CustomImageView ivPayBreakInfo;

  @NonNull
  public final LinearLayout llPayNow;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPayInfo;

  @NonNull
  public final RecyclerView rvPaymentBreakDownInfo;

  @NonNull
  public final LatoBoldTextView tvPay;

  @NonNull
  public final LatoBoldTextView tvTotalPrice;

  @NonNull
  public final WebView wvBlog;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private TrackOrderWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout cvPayBreak,
      @NonNull CustomImageView ivPayBreakInfo, @NonNull LinearLayout llPayNow,
      @NonNull RelativeLayout rlPay, @NonNull RelativeLayout rlPayInfo,
      @NonNull RecyclerView rvPaymentBreakDownInfo, @NonNull LatoBoldTextView tvPay,
      @NonNull LatoBoldTextView tvTotalPrice, @NonNull WebView wvBlog) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvPayBreak = cvPayBreak;
    this.ivPayBreakInfo = ivPayBreakInfo;
    this.llPayNow = llPayNow;
    this.rlPay = rlPay;
    this.rlPayInfo = rlPayInfo;
    this.rvPaymentBreakDownInfo = rvPaymentBreakDownInfo;
    this.tvPay = tvPay;
    this.tvTotalPrice = tvTotalPrice;
    this.wvBlog = wvBlog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackOrderWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no parent layout parameters apply and nothing
    // is attached, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackOrderWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // which is what bind expects; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.track_order_web_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackOrderWebViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the single error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one in this list, for example appBarLayout before wvBlog.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cvPayBreak;
      RelativeLayout cvPayBreak = ViewBindings.findChildViewById(rootView, id);
      if (cvPayBreak == null) {
        break missingId;
      }

      id = R.id.ivPayBreakInfo;
      CustomImageView ivPayBreakInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBreakInfo == null) {
        break missingId;
      }

      id = R.id.llPayNow;
      LinearLayout llPayNow = ViewBindings.findChildViewById(rootView, id);
      if (llPayNow == null) {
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

      id = R.id.rvPaymentBreakDownInfo;
      RecyclerView rvPaymentBreakDownInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentBreakDownInfo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      LatoBoldTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      LatoBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.wvBlog;
      WebView wvBlog = ViewBindings.findChildViewById(rootView, id);
      if (wvBlog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new TrackOrderWebViewBinding((CoordinatorLayout) rootView, appBarLayout, cvPayBreak,
          ivPayBreakInfo, llPayNow, rlPay, rlPayInfo, rvPaymentBreakDownInfo, tvPay, tvTotalPrice,
          wvBlog);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
