/*
 * Binds the checkout_policies layout: a FrameLayout root that contains a ConstraintLayout
 * container, a RecyclerView of policy items, a read-more TextView and a title TextView. inflate
 * creates the view tree, attaches it to parent only when asked, and calls bind. bind finds the
 * four children by ID in declaration order; all four must exist, or it throws with the resource
 * name of the first missing ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Class to hold the Binding Class for the Checkout policies layout
 */
public final class CheckoutPoliciesBinding implements ViewBinding {

@NonNull
private final FrameLayout rootView;

/**
 * Inner ConstraintLayout found by ID under the FrameLayout root; it is a separate view from
 * rootView.
 */
@NonNull
public final ConstraintLayout catalogChildLayout;

@NonNull
public final RecyclerView rvPolicyItems;

@NonNull
public final TextView tvReadMore;

@NonNull
public final TextView tvTitle;

  private CheckoutPoliciesBinding( @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout catalogChildLayout, @NonNull RecyclerView rvPolicyItems,
      @NonNull TextView tvReadMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.catalogChildLayout = catalogChildLayout;
    this.rvPolicyItems = rvPolicyItems;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_policies, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPoliciesBinding bind(@NonNull View rootView) {
    int id;
    // The block only exits normally through the return; every failed lookup breaks out with id set
    // to the ID that was searched for.
    missingId: {
      id = R.id.catalogChildLayout;
      ConstraintLayout catalogChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogChildLayout == null) {
        break missingId;
      }

      id = R.id.rvPolicyItems;
      RecyclerView rvPolicyItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyItems == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new CheckoutPoliciesBinding((FrameLayout) rootView, catalogChildLayout, rvPolicyItems,
          tvReadMore, tvTitle);
    }
    // Reached only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
