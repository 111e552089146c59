/*
 * Binds the views of the quick_order_filter_layout layout to typed fields. The inflate methods
 * pass the new tree to bind, which looks up three children by id in order. The RelativeLayout root
 * itself serves as rlFilter.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Its fields are final, so the binding stays fixed to the one tree it was built from.
 */
public final class QuickOrderFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final LatoRegularTextView disabledMsg;

  /**
   * Same object as the root, filled by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final LatoBoldTextView tvFilteType;

  private QuickOrderFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFilter, @NonNull LatoRegularTextView disabledMsg,
      @NonNull RelativeLayout rlFilter, @NonNull LatoBoldTextView tvFilteType) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.disabledMsg = disabledMsg;
    this.rlFilter = rlFilter;
    this.tvFilteType = tvFilteType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's layout_ attributes, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams. Attaching happens afterwards by hand, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_order_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickOrderFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbFilter;
      // Only the root's children are searched. The result is cast to CheckBox on assignment.
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.disabledMsg;
      LatoRegularTextView disabledMsg = ViewBindings.findChildViewById(rootView, id);
      if (disabledMsg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, once cbFilter and
      // disabledMsg are found.
      RelativeLayout rlFilter = (RelativeLayout) rootView;

      id = R.id.tvFilteType;
      LatoBoldTextView tvFilteType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilteType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView and rlFilter then hold one object.
      return new QuickOrderFilterLayoutBinding((RelativeLayout) rootView, cbFilter, disabledMsg,
          rlFilter, tvFilteType);
    }
    // Gives the full id name, such as package:id/tvFilteType, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
