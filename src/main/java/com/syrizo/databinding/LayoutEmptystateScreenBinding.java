/*
 * Binds the empty state screen layout, a ConstraintLayout root with five descendant views: two
 * images, a RelativeLayout and two text views. The inflate methods create the root and call bind.
 * bind resolves the children by id in order and returns an instance only if all five exist;
 * otherwise it throws, naming the first missing id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutEmptystateScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivStateImage;

  @NonNull
  public final RelativeLayout rlWaringLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvWarningMsg;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null.
   */
  private LayoutEmptystateScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReload, @NonNull ImageView ivStateImage,
      @NonNull RelativeLayout rlWaringLayout, @NonNull TextView tvSubTitle,
      @NonNull TextView tvWarningMsg) {
    this.rootView = rootView;
    this.ivReload = ivReload;
    this.ivStateImage = ivStateImage;
    this.rlWaringLayout = rlWaringLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvWarningMsg = tvWarningMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptystateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's root is what bind receives, adding it to
   * parent afterwards when requested; a null parent with attachToParent true throws on addView.
   */
  @NonNull
  public static LayoutEmptystateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emptystate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptystateScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With ivReload present and ivStateImage absent, id holds R.id.ivStateImage at the break and
    // the three later lookups are skipped.
    missingId: {
      id = R.id.ivReload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.ivStateImage;
      ImageView ivStateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStateImage == null) {
        break missingId;
      }

      id = R.id.rlWaringLayout;
      // The local's type drives the generic lookup, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlWaringLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWaringLayout == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningMsg;
      TextView tvWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMsg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutEmptystateScreenBinding((ConstraintLayout) rootView, ivReload, ivStateImage,
          rlWaringLayout, tvSubTitle, tvWarningMsg);
    }
    // getResourceName gives the readable name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
