/*
 * Binds the checkout error-handling dialog layout: a LinearLayout root, two LinearLayout
 * containers and four text views, all resolved by id. The inflate methods create the root and pass
 * it to bind. bind checks the six ids in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutErrorHandlingDialogCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirmBtn;

  @NonNull
  public final LinearLayout llGoBackBtn;

  @NonNull
  public final TextView tvConfirmDialogCheckou;

  @NonNull
  public final TextView tvErrorDialogDescription;

  @NonNull
  public final TextView tvErrorDialogTitle;

  @NonNull
  public final TextView tvGoBackBtn;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private LayoutErrorHandlingDialogCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirmBtn, @NonNull LinearLayout llGoBackBtn,
      @NonNull TextView tvConfirmDialogCheckou, @NonNull TextView tvErrorDialogDescription,
      @NonNull TextView tvErrorDialogTitle, @NonNull TextView tvGoBackBtn) {
    this.rootView = rootView;
    this.llConfirmBtn = llConfirmBtn;
    this.llGoBackBtn = llGoBackBtn;
    this.tvConfirmDialogCheckou = tvConfirmDialogCheckou;
    this.tvErrorDialogDescription = tvErrorDialogDescription;
    this.tvErrorDialogTitle = tvErrorDialogTitle;
    this.tvGoBackBtn = tvGoBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static LayoutErrorHandlingDialogCheckoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the dialog root rather than parent is returned and bound,
   * then attaches it manually when asked.
   */
  @NonNull
  public static LayoutErrorHandlingDialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_handling_dialog_checkout, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorHandlingDialogCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If llConfirmBtn is missing, the very first check breaks with id equal to R.id.llConfirmBtn,
    // and none of the other five ids are looked up.
    missingId: {
      id = R.id.llConfirmBtn;
      // The generic lookup takes its type from this local, so a view with this id that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmBtn == null) {
        break missingId;
      }

      id = R.id.llGoBackBtn;
      LinearLayout llGoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (llGoBackBtn == null) {
        break missingId;
      }

      id = R.id.tvConfirmDialogCheckou;
      TextView tvConfirmDialogCheckou = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDialogCheckou == null) {
        break missingId;
      }

      id = R.id.tvErrorDialogDescription;
      TextView tvErrorDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorDialogTitle;
      TextView tvErrorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvGoBackBtn;
      TextView tvGoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBackBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new LayoutErrorHandlingDialogCheckoutBinding((LinearLayout) rootView, llConfirmBtn,
          llGoBackBtn, tvConfirmDialogCheckou, tvErrorDialogDescription, tvErrorDialogTitle,
          tvGoBackBtn);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
