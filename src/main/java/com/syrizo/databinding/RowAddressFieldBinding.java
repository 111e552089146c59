/*
 * Binds the row_address_field layout to typed fields: inflate creates the row and passes its root
 * to bind, which looks up the edit text and the text view by id. The binding is built only if both
 * are found, otherwise a NullPointerException names the missing id. The root itself serves as
 * llMainContainer, so that field and getRoot return the same object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class RowAddressFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LinearLayoutCompat llMainContainer;

  @NonNull
  public final MaterialTextView tvReceiverName;

  private RowAddressFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etName, @NonNull LinearLayoutCompat llMainContainer,
      @NonNull MaterialTextView tvReceiverName) {
    this.rootView = rootView;
    this.etName = etName;
    this.llMainContainer = llMainContainer;
    this.tvReceiverName = tvReceiverName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_address_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // No lookup here: the container is the layout root cast directly, so it cannot be missing
      // and id is left unchanged; a root of another type would throw ClassCastException.
      LinearLayoutCompat llMainContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_receiver_name;
      MaterialTextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      return new RowAddressFieldBinding((LinearLayoutCompat) rootView, etName, llMainContainer,
          tvReceiverName);
    }
    // id still names whichever lookup failed, e.g. R.id.tv_receiver_name when only the text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
