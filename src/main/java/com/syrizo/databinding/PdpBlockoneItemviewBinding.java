/*
 * Binds the pdp_blockone_itemview layout, a LinearLayout root with one image view and one text
 * view, to typed fields. inflate creates the layout, and bind finds both children by ID or throws
 * a NullPointerException naming the first one missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class PdpBlockoneItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProCons;

  @NonNull
  public final AppCompatTextView tvProCons;

  private PdpBlockoneItemviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProCons,
      @NonNull AppCompatTextView tvProCons) {
    this.rootView = rootView;
    this.ivProCons = ivProCons;
    this.tvProCons = tvProCons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpBlockoneItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpBlockoneItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params. Attachment is done
    // separately below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_blockone_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpBlockoneItemviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id is set before each search. For example, if only tvProCons is absent, ivProCons is found,
    // id becomes R.id.tvProCons, the break fires, and the message names tvProCons.
    missingId: {
      id = R.id.ivProCons;
      ImageView ivProCons = ViewBindings.findChildViewById(rootView, id);
      if (ivProCons == null) {
        break missingId;
      }

      id = R.id.tvProCons;
      AppCompatTextView tvProCons = ViewBindings.findChildViewById(rootView, id);
      if (tvProCons == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new PdpBlockoneItemviewBinding((LinearLayout) rootView, ivProCons, tvProCons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
