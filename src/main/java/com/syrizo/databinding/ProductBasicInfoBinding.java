/*
 * Binds the product_basic_info layout, rooted in a ConstraintLayout, to typed fields, one of which
 * is a nested binding for an included weight-details layout. inflate creates the tree and
 * delegates to bind, which looks up each required child in declaration order and throws on the
 * first one absent. A returned instance therefore has every field set, and the included section is
 * already bound through its own binding class.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ProductBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included view, not the view itself, so the included layout's
   * children are reached through this object.
   */
  @NonNull
  public final PdpGrossWeightDetailsBinding includeWeightDetails;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final LinearLayout llWeightDetails;

  @NonNull
  public final RecyclerView rvWeightDetails;

  @NonNull
  public final TextView tvHeaderTags;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvYoutubeLinkText;

  private ProductBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PdpGrossWeightDetailsBinding includeWeightDetails, @NonNull ImageView ivPlayButton,
      @NonNull LinearLayout llWeightDetails, @NonNull RecyclerView rvWeightDetails,
      @NonNull TextView tvHeaderTags, @NonNull TextView tvProductDescription,
      @NonNull TextView tvProductName, @NonNull TextView tvYoutubeLinkText) {
    this.rootView = rootView;
    this.includeWeightDetails = includeWeightDetails;
    this.ivPlayButton = ivPlayButton;
    this.llWeightDetails = llWeightDetails;
    this.rvWeightDetails = rvWeightDetails;
    this.tvHeaderTags = tvHeaderTags;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvYoutubeLinkText = tvYoutubeLinkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and the view is not attached,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only so layout params are generated from it. Adding to parent is done
    // explicitly below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBasicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.includeWeightDetails;
      // The include is first found as a plain View so that its absence reports this ID. Only then
      // is it wrapped by PdpGrossWeightDetailsBinding.bind, and that happens before any later
      // sibling is checked.
      View includeWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeWeightDetails == null) {
        break missingId;
      }
      PdpGrossWeightDetailsBinding binding_includeWeightDetails = PdpGrossWeightDetailsBinding.bind(includeWeightDetails);

      id = R.id.ivPlayButton;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.llWeightDetails;
      LinearLayout llWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (llWeightDetails == null) {
        break missingId;
      }

      id = R.id.rvWeightDetails;
      RecyclerView rvWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvWeightDetails == null) {
        break missingId;
      }

      // Checks run in a fixed order: if tvHeaderTags and tvYoutubeLinkText were both absent, this
      // check fails first and tvHeaderTags is the ID named in the exception.
      id = R.id.tvHeaderTags;
      TextView tvHeaderTags = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTags == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvYoutubeLinkText;
      TextView tvYoutubeLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvYoutubeLinkText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. Any other root type throws ClassCastException
      // rather than the NullPointerException used for missing children.
      return new ProductBasicInfoBinding((ConstraintLayout) rootView, binding_includeWeightDetails,
          ivPlayButton, llWeightDetails, rvWeightDetails, tvHeaderTags, tvProductDescription,
          tvProductName, tvYoutubeLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
