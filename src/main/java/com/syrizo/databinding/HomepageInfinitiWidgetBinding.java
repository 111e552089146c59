/*
 * Wraps the homepage_infiniti_widget layout. inflate builds the view tree without attaching it,
 * adds it to the given parent only on request, then hands it to bind. bind finds each required
 * child by ID and stores it in a final field of a new instance. It checks the children in a fixed
 * order and fails on the first one absent, so an instance exists only when every view was found.
 * The root is held twice, as rootView and as infinitiParentLayout, because bind casts the root
 * itself for that field instead of searching for it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class HomepageInfinitiWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that bind also stores in infinitiParentLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView clParentContainer;

  @NonNull
  public final FrameLayout infinitiParentLayout;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivInfinitiIcon;

  @NonNull
  public final LinearLayout llRenewNow;

  @NonNull
  public final LinearLayout llSubTitleText;

  @NonNull
  public final LinearLayout llTitleText;

  @NonNull
  public final FrameLayout subParentContainer;

  @NonNull
  public final TextView tvRenewNow;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView widgetBgImage;

  private HomepageInfinitiWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull CardView clParentContainer, @NonNull FrameLayout infinitiParentLayout,
      @NonNull ImageView ivChevron, @NonNull ImageView ivInfinitiIcon,
      @NonNull LinearLayout llRenewNow, @NonNull LinearLayout llSubTitleText,
      @NonNull LinearLayout llTitleText, @NonNull FrameLayout subParentContainer,
      @NonNull TextView tvRenewNow, @NonNull TextView tvState, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull ImageView widgetBgImage) {
    this.rootView = rootView;
    this.clParentContainer = clParentContainer;
    this.infinitiParentLayout = infinitiParentLayout;
    this.ivChevron = ivChevron;
    this.ivInfinitiIcon = ivInfinitiIcon;
    this.llRenewNow = llRenewNow;
    this.llSubTitleText = llSubTitleText;
    this.llTitleText = llTitleText;
    this.subParentContainer = subParentContainer;
    this.tvRenewNow = tvRenewNow;
    this.tvState = tvState;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.widgetBgImage = widgetBgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageInfinitiWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageInfinitiWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams that suit
    // that parent, while the flag below decides attachment. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.homepage_infiniti_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for twelve children in declaration order. It throws
   * NullPointerException naming the first missing ID. rootView must be a FrameLayout, or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static HomepageInfinitiWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Every break jumps past this block. Returning from inside the block is the only way to skip
    // the error path, so that path runs only on a miss.
    missingId: {
      id = R.id.clParentContainer;
      CardView clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // The root itself is this field, so there is no lookup and id is left alone. A later miss
      // still reports the ID of the view that was actually absent.
      FrameLayout infinitiParentLayout = (FrameLayout) rootView;

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivInfinitiIcon;
      ImageView ivInfinitiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinitiIcon == null) {
        break missingId;
      }

      id = R.id.llRenewNow;
      LinearLayout llRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (llRenewNow == null) {
        break missingId;
      }

      id = R.id.llSubTitleText;
      LinearLayout llSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (llSubTitleText == null) {
        break missingId;
      }

      id = R.id.llTitleText;
      LinearLayout llTitleText = ViewBindings.findChildViewById(rootView, id);
      if (llTitleText == null) {
        break missingId;
      }

      id = R.id.subParentContainer;
      FrameLayout subParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subParentContainer == null) {
        break missingId;
      }

      id = R.id.tvRenewNow;
      TextView tvRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewNow == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widgetBgImage;
      ImageView widgetBgImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBgImage == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new HomepageInfinitiWidgetBinding((FrameLayout) rootView, clParentContainer,
          infinitiParentLayout, ivChevron, ivInfinitiIcon, llRenewNow, llSubTitleText, llTitleText,
          subParentContainer, tvRenewNow, tvState, tvSubtitle, tvTitle, widgetBgImage);
    }
    // Example: if every view up to ivChevron exists but ivChevron does not, id still holds
    // R.id.ivChevron, and the message ends with its full resource name in package:type/entry form.
    // Views after it are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
