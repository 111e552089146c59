/*
 * Holds typed references to the views of the order help layout, which has a ConstraintLayout root,
 * so callers need no id lookups. Each inflate overload inflates R.layout.activity_order_help,
 * attaches it to the parent if asked, and passes the root to bind. bind looks up each required
 * child by id and wraps the three included sections (call, mail and slot change) in their own
 * binding objects before calling the private constructor. If any lookup returns null, bind throws
 * a NullPointerException that names the missing resource id, so a layout edit that drops or
 * renames one of these ids fails at bind time.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * The constructor is private and bind returns only after every lookup succeeded, so every public
 * field of an instance is non-null.
 */
public final class ActivityOrderHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included section rather than a plain view, so its inner views are
   * reached through that binding's fields.
   */
  @NonNull
  public final HelpContactUsViewBinding clCallUs;

  @NonNull
  public final ConstraintLayout clFAQs;

  @NonNull
  public final HelpContactUsViewBinding clMailUs;

  @NonNull
  public final OrderModifyDeliverySlotBinding clModifyOrderSlot;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivNavigationIcon;

  @NonNull
  public final SwipeRefreshLayout srlSwipeRefresh;

  @NonNull
  public final TextView tvFAQsButton;

  @NonNull
  public final TextView tvFAQsLabel;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityOrderHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelpContactUsViewBinding clCallUs, @NonNull ConstraintLayout clFAQs,
      @NonNull HelpContactUsViewBinding clMailUs,
      @NonNull OrderModifyDeliverySlotBinding clModifyOrderSlot,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivNavigationIcon,
      @NonNull SwipeRefreshLayout srlSwipeRefresh, @NonNull TextView tvFAQsButton,
      @NonNull TextView tvFAQsLabel, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clCallUs = clCallUs;
    this.clFAQs = clFAQs;
    this.clMailUs = clMailUs;
    this.clModifyOrderSlot = clModifyOrderSlot;
    this.clToolbar = clToolbar;
    this.ivNavigationIcon = ivNavigationIcon;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvFAQsButton = tvFAQsButton;
    this.tvFAQsLabel = tvFAQsLabel;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because with attachToRoot true the inflater
    // would return the parent instead of the layout's own root, and bind needs that root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_help, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception
    int id;
    // Every failed lookup leaves this labeled block for the throw below, so only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.clCallUs;
      View clCallUs = ViewBindings.findChildViewById(rootView, id);
      if (clCallUs != null) {
        // The included view is wrapped in its own binding as soon as it is found, before the later
        // ids are checked.
        HelpContactUsViewBinding binding_clCallUs = HelpContactUsViewBinding.bind(clCallUs);
        id = R.id.clFAQs;
        // The cast assumes the view with this id is a ConstraintLayout; any other type fails here
        // with ClassCastException rather than the missing-view error.
        ConstraintLayout clFAQs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clFAQs == null) {
          break missingId;
        }

        id = R.id.clMailUs;
        View clMailUs = ViewBindings.findChildViewById(rootView, id);
        // The included sections use nested ifs instead of break, but a null still falls out of
        // every enclosing block to the same throw, with id already set to this view's id.
        if (clMailUs != null) {
          HelpContactUsViewBinding binding_clMailUs = HelpContactUsViewBinding.bind(clMailUs);
          id = R.id.clModifyOrderSlot;
          View clModifyOrderSlot = ViewBindings.findChildViewById(rootView, id);
          if (clModifyOrderSlot != null) {
            OrderModifyDeliverySlotBinding binding_clModifyOrderSlot = OrderModifyDeliverySlotBinding.bind(clModifyOrderSlot);
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
              break missingId;
            }

            id = R.id.ivNavigationIcon;
            ImageView ivNavigationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNavigationIcon == null) {
              break missingId;
            }

            id = R.id.srlSwipeRefresh;
            SwipeRefreshLayout srlSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (srlSwipeRefresh == null) {
              break missingId;
            }

            id = R.id.tvFAQsButton;
            TextView tvFAQsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFAQsButton == null) {
              break missingId;
            }

            id = R.id.tvFAQsLabel;
            TextView tvFAQsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFAQsLabel == null) {
              break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
              break missingId;
            }

            // rootView is cast to ConstraintLayout, so bind must receive the layout's root, not
            // its parent or a child.
            return new ActivityOrderHelpBinding((ConstraintLayout) rootView, binding_clCallUs,
                clFAQs, binding_clMailUs, binding_clModifyOrderSlot, clToolbar, ivNavigationIcon,
                srlSwipeRefresh, tvFAQsButton, tvFAQsLabel, tvToolbarTitle);
          }
        }
      }
    }
    // getResourceName turns the id of the first missing view into its full name, in the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
