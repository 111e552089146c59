/*
 * Binds postoder_confiramtion_widget, a MaterialCardView card holding a state ConstraintLayout, a
 * Lottie view, two ImageViews, four TextViews and a divider View. inflate creates the tree and
 * passes it to bind. bind finds nine children by ID in declaration order and throws, naming the
 * first one absent. cvPostOrderInfinitiwidget is the root card itself rather than a child, so that
 * field and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.syrizo.R;

public final class PostoderConfiramtionWidgetBinding implements ViewBinding {
  /**
   * The card passed to bind; getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clStateView;

  /**
   * Same object as rootView, taken by casting the root instead of searching for it.
   */
  @NonNull
  public final MaterialCardView cvPostOrderInfinitiwidget;

  @NonNull
  public final LottieAnimationView ivInfinitiEmoji;

  @NonNull
  public final ImageView ivInfinitiLogo;

  @NonNull
  public final ImageView ivPlanCta;

  @NonNull
  public final TextView tvCtaText;

  @NonNull
  public final TextView tvDisplayText;

  @NonNull
  public final TextView tvPlanState;

  @NonNull
  public final TextView tvSubdisplayText;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; only bind constructs an instance, and it passes all eleven arguments non-null.
   */
  private PostoderConfiramtionWidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clStateView, @NonNull MaterialCardView cvPostOrderInfinitiwidget,
      @NonNull LottieAnimationView ivInfinitiEmoji, @NonNull ImageView ivInfinitiLogo,
      @NonNull ImageView ivPlanCta, @NonNull TextView tvCtaText, @NonNull TextView tvDisplayText,
      @NonNull TextView tvPlanState, @NonNull TextView tvSubdisplayText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clStateView = clStateView;
    this.cvPostOrderInfinitiwidget = cvPostOrderInfinitiwidget;
    this.ivInfinitiEmoji = ivInfinitiEmoji;
    this.ivInfinitiLogo = ivInfinitiLogo;
    this.ivPlanCta = ivPlanCta;
    this.tvCtaText = tvCtaText;
    this.tvDisplayText = tvDisplayText;
    this.tvPlanState = tvPlanState;
    this.tvSubdisplayText = tvSubdisplayText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostoderConfiramtionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostoderConfiramtionWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that, so attachToParent true with a null parent
    // throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.postoder_confiramtion_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostoderConfiramtionWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, and a null result breaks to the throw with id naming
    // that view. If a layout lacks ivPlanCta, then clStateView, ivInfinitiEmoji and ivInfinitiLogo
    // are found, the lookups from tvCtaText onward never run, and the message names ivPlanCta.
    missingId: {
      id = R.id.clStateView;
      ConstraintLayout clStateView = ViewBindings.findChildViewById(rootView, id);
      if (clStateView == null) {
        break missingId;
      }

      // No lookup: the root card is this view, and the cast throws ClassCastException if the root
      // is not a MaterialCardView.
      MaterialCardView cvPostOrderInfinitiwidget = (MaterialCardView) rootView;

      id = R.id.ivInfinitiEmoji;
      LottieAnimationView ivInfinitiEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinitiEmoji == null) {
        break missingId;
      }

      id = R.id.ivInfinitiLogo;
      ImageView ivInfinitiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinitiLogo == null) {
        break missingId;
      }

      id = R.id.ivPlanCta;
      ImageView ivPlanCta = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanCta == null) {
        break missingId;
      }

      id = R.id.tvCtaText;
      TextView tvCtaText = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaText == null) {
        break missingId;
      }

      id = R.id.tvDisplayText;
      TextView tvDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayText == null) {
        break missingId;
      }

      id = R.id.tvPlanState;
      TextView tvPlanState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanState == null) {
        break missingId;
      }

      id = R.id.tvSubdisplayText;
      TextView tvSubdisplayText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubdisplayText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in
      // cvPostOrderInfinitiwidget.
      return new PostoderConfiramtionWidgetBinding((MaterialCardView) rootView, clStateView,
          cvPostOrderInfinitiwidget, ivInfinitiEmoji, ivInfinitiLogo, ivPlanCta, tvCtaText,
          tvDisplayText, tvPlanState, tvSubdisplayText, viewDivider);
    }
    // getResourceName returns the "package:type/entry" name, so the message names the missing
    // entry, for example id/ivPlanCta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
