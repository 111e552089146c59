/*
 * Gives typed access to the views of the clear_cart_nudge card layout. The inflate overloads
 * inflate the layout and pass its root to bind, which checks ivClose and tvText and builds the
 * binding through the private constructor. The root CardView is stored twice, as rootView and as
 * cvClearCartNudge.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ClearCartNudgeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvClearCartNudge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  private ClearCartNudgeBinding(@NonNull CardView rootView, @NonNull CardView cvClearCartNudge,
      @NonNull ImageView ivClose, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cvClearCartNudge = cvClearCartNudge;
    this.ivClose = ivClose;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearCartNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCartNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.clear_cart_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCartNudgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No lookup is needed for the root itself; the cast throws ClassCastException if the root is
      // not a CardView.
      CardView cvClearCartNudge = (CardView) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ClearCartNudgeBinding((CardView) rootView, cvClearCartNudge, ivClose, tvText);
    }
    // For example, if ivClose is found and tvText is not, id holds R.id.tvText here, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
