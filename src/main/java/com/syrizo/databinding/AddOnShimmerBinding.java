/*
 * Binds the layout R.layout.add_on_shimmer to six typed RelativeLayout fields under a LinearLayout
 * root. inflate builds the view and passes it to bind, which looks up each child in a fixed order
 * and either constructs the binding or throws, naming the first missing id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Built only through bind; every field is non-null once an instance exists.
 */
public final class AddOnShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carousel1;

  @NonNull
  public final RelativeLayout carousel2;

  @NonNull
  public final RelativeLayout frame7716;

  @NonNull
  public final RelativeLayout frame7718;

  @NonNull
  public final RelativeLayout frame7741;

  /**
   * Bound to R.id.frame_7741_2; the field name is that id with its underscores removed.
   */
  @NonNull
  public final RelativeLayout frame77412;

  private AddOnShimmerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout carousel1,
      @NonNull RelativeLayout carousel2, @NonNull RelativeLayout frame7716,
      @NonNull RelativeLayout frame7718, @NonNull RelativeLayout frame7741,
      @NonNull RelativeLayout frame77412) {
    this.rootView = rootView;
    this.carousel1 = carousel1;
    this.carousel2 = carousel2;
    this.frame7716 = frame7716;
    this.frame7718 = frame7718;
    this.frame7741 = frame7741;
    this.frame77412 = frame77412;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes produce no layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind; attaching
    // with a null parent would throw.
    View root = inflater.inflate(R.layout.add_on_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnShimmerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name the resource.
    int id;
    // id always holds the id being checked, so after a break it names the first child not found,
    // and later children are not looked at.
    missingId: {
      id = R.id.carousel1;
      RelativeLayout carousel1 = ViewBindings.findChildViewById(rootView, id);
      if (carousel1 == null) {
        break missingId;
      }

      id = R.id.carousel2;
      RelativeLayout carousel2 = ViewBindings.findChildViewById(rootView, id);
      if (carousel2 == null) {
        break missingId;
      }

      id = R.id.frame_7716;
      RelativeLayout frame7716 = ViewBindings.findChildViewById(rootView, id);
      if (frame7716 == null) {
        break missingId;
      }

      id = R.id.frame_7718;
      RelativeLayout frame7718 = ViewBindings.findChildViewById(rootView, id);
      if (frame7718 == null) {
        break missingId;
      }

      id = R.id.frame_7741;
      RelativeLayout frame7741 = ViewBindings.findChildViewById(rootView, id);
      if (frame7741 == null) {
        break missingId;
      }

      id = R.id.frame_7741_2;
      RelativeLayout frame77412 = ViewBindings.findChildViewById(rootView, id);
      if (frame77412 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new AddOnShimmerBinding((LinearLayout) rootView, carousel1, carousel2, frame7716,
          frame7718, frame7741, frame77412);
    }
    // getResourceName gives the readable resource name for the missing id, for example one ending
    // in id/carousel2 if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
