/*
 * Inflates the no-internet dialog layout and holds typed references to its image, title, message
 * and try-again views under a RelativeLayout root. Every inflate path runs through bind, which
 * checks each child before the private constructor runs. A returned instance therefore never
 * carries a null field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.MediumCustomTextView;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class GlobalDialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivNoInternet;

  @NonNull
  public final SansProMediumTextView tvInternetMessage;

  @NonNull
  public final MediumCustomTextView tvInternetTitle;

  @NonNull
  public final CustomButtonView tvTryAgain;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private GlobalDialogNoInternetBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivNoInternet, @NonNull SansProMediumTextView tvInternetMessage,
      @NonNull MediumCustomTextView tvInternetTitle, @NonNull CustomButtonView tvTryAgain) {
    this.rootView = rootView;
    this.ivNoInternet = ivNoInternet;
    this.tvInternetMessage = tvInternetMessage;
    this.tvInternetTitle = tvInternetTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and leaves the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to LayoutInflater so the returned view is the layout root that bind
    // expects. Passing the caller's flag through would return the parent instead.
    View root = inflater.inflate(R.layout.global_dialog_no_internet, parent, false);
    // The caller must supply a non-null parent whenever this flag is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this block leaves id naming the first missing view, and that id feeds the
    // exception message below.
    missingId: {
      id = R.id.ivNoInternet;
      CustomImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.tvInternetMessage;
      SansProMediumTextView tvInternetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetMessage == null) {
        break missingId;
      }

      id = R.id.tvInternetTitle;
      MediumCustomTextView tvInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetTitle == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      CustomButtonView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated or supplied root is not a RelativeLayout.
      return new GlobalDialogNoInternetBinding((RelativeLayout) rootView, ivNoInternet,
          tvInternetMessage, tvInternetTitle, tvTryAgain);
    }
    // The thrown message carries the resource name of the id recorded last, for example the
    // tvTryAgain id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
