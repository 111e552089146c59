/*
 * Binds the fragment_slot_modification layout to typed view references, so calling code can reach
 * its views without repeated lookups. Callers get an instance from one of the inflate methods,
 * which inflate the layout and then hand its root to bind, or from bind directly on an
 * already-inflated root. bind looks up every required view by ID and wraps the included subtree in
 * its own binding. If any ID cannot be found, it throws a NullPointerException that names the
 * first missing one.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class FragmentSlotModificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangeSlot;

  @NonNull
  public final ConstraintLayout clInnerLayout;

  /**
   * Holds a nested binding rather than a raw View, because bind wraps the view found under this
   * ID. Callers reach the included layout's children through this object.
   */
  @NonNull
  public final PostSlotModificationPageUiBinding clPostSlotModification;

  @NonNull
  public final ConstraintLayout clSlotConfirm;

  @NonNull
  public final ImageView dismissLayout;

  @NonNull
  public final ProgressBar pbGlobal;

  @NonNull
  public final RecyclerView rvSlotDate;

  @NonNull
  public final RecyclerView rvSlots;

  @NonNull
  public final TextView tvConfirmButton;

  @NonNull
  public final TextView tvCurrentTimeSlot;

  @NonNull
  public final TextView tvNewSelectedTimeSLot;

  @NonNull
  public final TextView tvNewSlotLabel;

  @NonNull
  public final TextView tvNoSlotMessage;

  @NonNull
  public final TextView tvSelectedTimeSlotLabel;

  @NonNull
  public final TextView tvSlotMessage;

  /**
   * Private, so instances come only from bind, which passes in views it has already found. The
   * constructor itself checks nothing.
   */
  private FragmentSlotModificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangeSlot, @NonNull ConstraintLayout clInnerLayout,
      @NonNull PostSlotModificationPageUiBinding clPostSlotModification,
      @NonNull ConstraintLayout clSlotConfirm, @NonNull ImageView dismissLayout,
      @NonNull ProgressBar pbGlobal, @NonNull RecyclerView rvSlotDate, @NonNull RecyclerView rvSlots,
      @NonNull TextView tvConfirmButton, @NonNull TextView tvCurrentTimeSlot,
      @NonNull TextView tvNewSelectedTimeSLot, @NonNull TextView tvNewSlotLabel,
      @NonNull TextView tvNoSlotMessage, @NonNull TextView tvSelectedTimeSlotLabel,
      @NonNull TextView tvSlotMessage) {
    this.rootView = rootView;
    this.clChangeSlot = clChangeSlot;
    this.clInnerLayout = clInnerLayout;
    this.clPostSlotModification = clPostSlotModification;
    this.clSlotConfirm = clSlotConfirm;
    this.dismissLayout = dismissLayout;
    this.pbGlobal = pbGlobal;
    this.rvSlotDate = rvSlotDate;
    this.rvSlots = rvSlots;
    this.tvConfirmButton = tvConfirmButton;
    this.tvCurrentTimeSlot = tvCurrentTimeSlot;
    this.tvNewSelectedTimeSLot = tvNewSelectedTimeSLot;
    this.tvNewSlotLabel = tvNewSlotLabel;
    this.tvNoSlotMessage = tvNoSlotMessage;
    this.tvSelectedTimeSlotLabel = tvSelectedTimeSlotLabel;
    this.tvSlotMessage = tvSlotMessage;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlotModificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root. Use the three-argument form when the view will live inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlotModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent is still used
    // to build layout params, but inflate then returns the layout's own root instead of the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_slot_modification, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root of this layout. rootView must be a ConstraintLayout,
   * because the final constructor call casts it.
   */
  @NonNull
  public static FragmentSlotModificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still names the
    // view that was not found. On success, the return inside the block skips the throw entirely.
    missingId: {
      id = R.id.clChangeSlot;
      // findChildViewById returns null when nothing below rootView has this ID. The result is
      // assigned to the declared type without a check, so a view of another class under this ID
      // ends in a ClassCastException instead of the missing-view error.
      ConstraintLayout clChangeSlot = ViewBindings.findChildViewById(rootView, id);
      if (clChangeSlot == null) {
        break missingId;
      }

      id = R.id.clInnerLayout;
      ConstraintLayout clInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clInnerLayout == null) {
        break missingId;
      }

      id = R.id.clPostSlotModification;
      // Fetched as a plain View because only its nested binding is stored. The children of this
      // subtree are resolved by that binding's bind call, not here.
      View clPostSlotModification = ViewBindings.findChildViewById(rootView, id);
      if (clPostSlotModification == null) {
        break missingId;
      }
      PostSlotModificationPageUiBinding binding_clPostSlotModification = PostSlotModificationPageUiBinding.bind(clPostSlotModification);

      // The checks run in this fixed order. If clSlotConfirm and tvSlotMessage were both missing,
      // only clSlotConfirm would be reported.
      id = R.id.clSlotConfirm;
      ConstraintLayout clSlotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clSlotConfirm == null) {
        break missingId;
      }

      id = R.id.dismissLayout;
      ImageView dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.pbGlobal;
      ProgressBar pbGlobal = ViewBindings.findChildViewById(rootView, id);
      if (pbGlobal == null) {
        break missingId;
      }

      id = R.id.rvSlotDate;
      RecyclerView rvSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (rvSlotDate == null) {
        break missingId;
      }

      id = R.id.rvSlots;
      RecyclerView rvSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvSlots == null) {
        break missingId;
      }

      id = R.id.tvConfirmButton;
      TextView tvConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmButton == null) {
        break missingId;
      }

      id = R.id.tvCurrentTimeSlot;
      TextView tvCurrentTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvNewSelectedTimeSLot;
      TextView tvNewSelectedTimeSLot = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSelectedTimeSLot == null) {
        break missingId;
      }

      id = R.id.tvNewSlotLabel;
      TextView tvNewSlotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSlotLabel == null) {
        break missingId;
      }

      id = R.id.tvNoSlotMessage;
      TextView tvNoSlotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSlotMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectedTimeSlotLabel;
      TextView tvSelectedTimeSlotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTimeSlotLabel == null) {
        break missingId;
      }

      id = R.id.tvSlotMessage;
      TextView tvSlotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMessage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new FragmentSlotModificationBinding((ConstraintLayout) rootView, clChangeSlot,
          clInnerLayout, binding_clPostSlotModification, clSlotConfirm, dismissLayout, pbGlobal,
          rvSlotDate, rvSlots, tvConfirmButton, tvCurrentTimeSlot, tvNewSelectedTimeSLot,
          tvNewSlotLabel, tvNoSlotMessage, tvSelectedTimeSlotLabel, tvSlotMessage);
    }
    // Turns the numeric ID back into its full resource name in package:type/entry form. For
    // example, a missing rvSlots gives a name ending in id/rvSlots.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this exception, so callers that
    // probe a layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
