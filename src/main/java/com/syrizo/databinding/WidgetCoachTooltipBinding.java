/*
 * Wraps the coach tooltip layout so callers reach its card, two text views, two triangle images
 * and the inner and outer LinearLayouts through typed fields instead of repeated id lookups. An
 * instance comes only from inflate or bind. inflate builds the view tree and hands it to bind.
 * bind resolves each required child and either returns a fully filled binding or throws. The root
 * and tooltipContainer are the same LinearLayout object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class WidgetCoachTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCartNudge;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTextCount;

  @NonNull
  public final LinearLayout tooltip;

  @NonNull
  public final LinearLayout tooltipContainer;

  @NonNull
  public final ImageView triangleBottom;

  @NonNull
  public final ImageView triangleTop;

  private WidgetCoachTooltipBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCartNudge,
      @NonNull TextView infoText, @NonNull TextView infoTextCount, @NonNull LinearLayout tooltip,
      @NonNull LinearLayout tooltipContainer, @NonNull ImageView triangleBottom,
      @NonNull ImageView triangleTop) {
    this.rootView = rootView;
    this.cvCartNudge = cvCartNudge;
    this.infoText = infoText;
    this.infoTextCount = infoTextCount;
    this.tooltip = tooltip;
    this.tooltipContainer = tooltipContainer;
    this.triangleBottom = triangleBottom;
    this.triangleTop = triangleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCoachTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout attributes on the layout's root element therefore get no
    // parent LayoutParams, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCoachTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // by the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.widget_coach_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCoachTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this block leaves id naming the
    // first missing view, checked in this order: cvCartNudge, infoText, infoTextCount, tooltip,
    // triangle_bottom, triangle_top.
    missingId: {
      id = R.id.cvCartNudge;
      CardView cvCartNudge = ViewBindings.findChildViewById(rootView, id);
      if (cvCartNudge == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.infoTextCount;
      TextView infoTextCount = ViewBindings.findChildViewById(rootView, id);
      if (infoTextCount == null) {
        break missingId;
      }

      id = R.id.tooltip;
      LinearLayout tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // This view is not looked up; the root itself is cast. A root of any other type ends in
      // ClassCastException rather than the missing-view error.
      LinearLayout tooltipContainer = (LinearLayout) rootView;

      id = R.id.triangle_bottom;
      ImageView triangleBottom = ViewBindings.findChildViewById(rootView, id);
      if (triangleBottom == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      ImageView triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }

      return new WidgetCoachTooltipBinding((LinearLayout) rootView, cvCartNudge, infoText,
          infoTextCount, tooltip, tooltipContainer, triangleBottom, triangleTop);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
