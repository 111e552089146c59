/*
 * Binds the views of the quick_order_existing_cart_dialog layout to typed fields. Both inflate
 * methods end in bind. bind checks six child ids in order and builds the binding only if each is
 * present. The ConstraintLayout root doubles as the list field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * All references are final and set in one step, so the binding never outlives or changes the tree
 * it wraps.
 */
public final class QuickOrderExistingCartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCross;

  /**
   * Same object as the root, filled by a cast rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LatoBoldTextView tvExistingCart;

  @NonNull
  public final LatoBoldTextView tvRepeatOrder;

  @NonNull
  public final LatoRegularTextView tvSubTitle;

  @NonNull
  public final LatoBoldTextView tvTitle;

  /**
   * Only bind constructs instances, after every lookup has returned a view.
   */
  private QuickOrderExistingCartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCross, @NonNull ConstraintLayout list,
      @NonNull RelativeLayout relativeLayout, @NonNull LatoBoldTextView tvExistingCart,
      @NonNull LatoBoldTextView tvRepeatOrder, @NonNull LatoRegularTextView tvSubTitle,
      @NonNull LatoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.list = list;
    this.relativeLayout = relativeLayout;
    this.tvExistingCart = tvExistingCart;
    this.tvRepeatOrder = tvRepeatOrder;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOrderExistingCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderExistingCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here. Attaching follows separately, so
    // attachToParent=true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.quick_order_existing_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickOrderExistingCartDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCross;
      // findChildViewById looks only among the root's children. A view with this id but not an
      // ImageView fails the cast on assignment.
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // Casting the root makes list and getRoot() the same object. A root of another type throws
      // ClassCastException here, after ivCross has been found.
      ConstraintLayout list = (ConstraintLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvExistingCart;
      LatoBoldTextView tvExistingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingCart == null) {
        break missingId;
      }

      id = R.id.tvRepeatOrder;
      LatoBoldTextView tvRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatOrder == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      LatoRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. The root is cast again here for the private
      // rootView field.
      return new QuickOrderExistingCartDialogBinding((ConstraintLayout) rootView, ivCross, list,
          relativeLayout, tvExistingCart, tvRepeatOrder, tvSubTitle, tvTitle);
    }
    // Converts the int id into its full resource name, such as package:id/tvTitle, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means no caller ever receives a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
