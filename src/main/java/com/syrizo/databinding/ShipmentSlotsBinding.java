/*
 * Gives typed access to the nine child views of the shipment_slots resource under a RelativeLayout
 * root. These are an ImageView, a LinearLayout, a second RelativeLayout, two RecyclerViews, a
 * ScrollView and three LatoBoldTextViews. inflate produces the root and hands it to bind, which
 * must find every child before constructing the binding, so no field of a returned instance is
 * null. The binding only holds references and sets no adapters or listeners.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class ShipmentSlotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlCheckout;

  /**
   * rvDate and rvSlots are separate RecyclerViews; bind finds both, but neither gets an adapter or
   * layout manager here.
   */
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvSlots;

  /**
   * The field is named scrollView, but bind looks it up by R.id.scroll_view, so the layout must
   * use that id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LatoBoldTextView tvCheckout;

  @NonNull
  public final LatoBoldTextView tvSelectSlot;

  @NonNull
  public final LatoBoldTextView tvTitle;

  private ShipmentSlotsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDate, @NonNull RelativeLayout rlCheckout, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvSlots, @NonNull ScrollView scrollView,
      @NonNull LatoBoldTextView tvCheckout, @NonNull LatoBoldTextView tvSelectSlot,
      @NonNull LatoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llDate = llDate;
    this.rlCheckout = rlCheckout;
    this.rvDate = rvDate;
    this.rvSlots = rvSlots;
    this.scrollView = scrollView;
    this.tvCheckout = tvCheckout;
    this.tvSelectSlot = tvSelectSlot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach false and adds the root afterwards only if attachToParent
   * is true, in which case parent must not be null.
   */
  @NonNull
  public static ShipmentSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipment_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentSlotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared, and the first absent one breaks out with
    // id still set to it. For example, a missing rvSlots leaves id as R.id.rvSlots after ivClose,
    // llDate, rlCheckout and rvDate were found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rlCheckout;
      RelativeLayout rlCheckout = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckout == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      // An error here is reported under the name scroll_view, not scrollView, because the message
      // comes from the resource id.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      LatoBoldTextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tvSelectSlot;
      LatoBoldTextView tvSelectSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSlot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views; the root is cast to RelativeLayout to
      // match getRoot.
      return new ShipmentSlotsBinding((RelativeLayout) rootView, ivClose, llDate, rlCheckout,
          rvDate, rvSlots, scrollView, tvCheckout, tvSelectSlot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
