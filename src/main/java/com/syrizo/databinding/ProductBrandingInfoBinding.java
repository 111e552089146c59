/*
 * Binds the product_branding_info layout, rooted in a LinearLayout, to typed fields for its card,
 * image, tab and pager views. inflate builds the tree and passes it to bind, which checks each
 * child in declaration order and throws on the first that is absent. A returned instance therefore
 * never holds a null field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;
import com.syrizo.productDetails.utils.WrappingViewPager;

public final class ProductBrandingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvProductCard;

  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final TabLayout tbBrandingTab;

  /**
   * Declared as plain View, so any widget type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * findChildViewById returns its result unchecked, so a view with this ID that is not a
   * WrappingViewPager fails with ClassCastException at the assignment in bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final WrappingViewPager viewPagerBranding;

  private ProductBrandingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvProductCard, @NonNull ImageView ivInfoImage,
      @NonNull TabLayout tbBrandingTab, @NonNull View vDivider,
      @NonNull WrappingViewPager viewPagerBranding) {
    this.rootView = rootView;
    this.cvProductCard = cvProductCard;
    this.ivInfoImage = ivInfoImage;
    this.tbBrandingTab = tbBrandingTab;
    this.vDivider = vDivider;
    this.viewPagerBranding = viewPagerBranding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBrandingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBrandingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached. It is added below only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.product_branding_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBrandingInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.cvProductCard;
      CardView cvProductCard = ViewBindings.findChildViewById(rootView, id);
      if (cvProductCard == null) {
        break missingId;
      }

      id = R.id.ivInfoImage;
      ImageView ivInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImage == null) {
        break missingId;
      }

      id = R.id.tbBrandingTab;
      TabLayout tbBrandingTab = ViewBindings.findChildViewById(rootView, id);
      if (tbBrandingTab == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.viewPagerBranding;
      WrappingViewPager viewPagerBranding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBranding == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ProductBrandingInfoBinding((LinearLayout) rootView, cvProductCard, ivInfoImage,
          tbBrandingTab, vDivider, viewPagerBranding);
    }
    // id holds whichever lookup failed last; for example, it is R.id.tbBrandingTab if the card and
    // image were found but the tab strip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
