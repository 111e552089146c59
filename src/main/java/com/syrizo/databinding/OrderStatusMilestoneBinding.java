/*
 * Wraps a view tree inflated from R.layout.order_status_milestone, whose root is a CardView, and
 * keeps a final reference to each of its identified child views so callers need no findViewById
 * calls of their own. Instances come only from bind. Callers reach bind through either inflate
 * overload or by passing in a view tree they already have. bind resolves every child beneath the
 * root in a fixed order and passes them all to the private constructor. If a child cannot be
 * found, bind stops at that first gap and throws a NullPointerException naming the resource entry,
 * so a returned binding never holds a null field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuassivi.component.RipplePulseRelativeLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from, and a newly inflated tree needs a new binding.
 */
public final class OrderStatusMilestoneBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same CardView object as
   * llTrackOrderStatus, since bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBadgeInfo;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallCollapsed;

  @NonNull
  public final ImageView ivStateImageCollapsed;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ImageView ivStatus4;

  @NonNull
  public final ImageView ivStatus4ETA;

  @NonNull
  public final ImageView ivStatusCollapsed;

  /**
   * Not a child lookup: bind fills this with the root view itself, so changes made through it
   * apply to the whole card, and it is identical to what getRoot returns.
   */
  @NonNull
  public final CardView llTrackOrderStatus;

  /**
   * This type comes from the com.kuassivi.component library, and bind assigns the lookup result to
   * it, so the layout must declare this class or a subclass under the matching id; any other class
   * fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final RipplePulseRelativeLayout pulseLayoutStatus2;

  @NonNull
  public final RipplePulseRelativeLayout pulseLayoutStatus3;

  @NonNull
  public final RipplePulseRelativeLayout pulseLayoutStatusCollapsed;

  @NonNull
  public final RelativeLayout rlStatusFour;

  @NonNull
  public final RelativeLayout rlStatusOne;

  @NonNull
  public final RelativeLayout rlStatusThree;

  @NonNull
  public final RelativeLayout rlStatusTwo;

  @NonNull
  public final RelativeLayout stateCollapsedView;

  @NonNull
  public final RelativeLayout stateNonCollapsedView;

  /**
   * Bound from the layout id top_margin, spelled in snake case in the layout, so search for that
   * form rather than the field name when tracing this view in XML.
   */
  @NonNull
  public final RelativeLayout topMargin;

  /**
   * BoldCustomTextView is the app's own widget, and the same rule as for the pulse layouts
   * applies: the layout must use that class for this id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BoldCustomTextView tvBadgeMsg;

  @NonNull
  public final BoldCustomTextView tvBadgeMsgView;

  @NonNull
  public final BoldCustomTextView tvDetail;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus4;

  @NonNull
  public final TextView tvStatusCollapsedText;

  @NonNull
  public final TextView tvStatusDate;

  @NonNull
  public final TextView tvStatusDate2;

  @NonNull
  public final TextView tvStatusDate3;

  @NonNull
  public final TextView tvStatusDate4;

  @NonNull
  public final TextView tvStatusDateCollapsedText;

  @NonNull
  public final TextView tvStatusDetail1;

  @NonNull
  public final TextView tvStatusDetail2;

  @NonNull
  public final TextView tvStatusDetail3;

  @NonNull
  public final TextView tvStatusDetail4;

  @NonNull
  public final TextView tvStatusDetailCollapsed;

  /**
   * Declared as BoldCustomTextView, while the neighbouring collapsed-state texts are plain
   * TextView, so a layout change to this id must keep that class.
   */
  @NonNull
  public final BoldCustomTextView tvStatusDetailTextCollapsed;

  @NonNull
  public final TextView tvStatusEbo;

  @NonNull
  public final View vStatus0;

  @NonNull
  public final View vStatus01;

  @NonNull
  public final View vStatus1;

  @NonNull
  public final View vStatus2;

  @NonNull
  public final View vStatus3;

  /**
   * Bound from view_bottom_collapsed_border. This field, viewMarginLine and viewTopCollapsedBorder
   * are typed only as View, as are the vStatus fields. bind therefore accepts any view class under
   * those ids and fails for them only when the id is absent.
   */
  @NonNull
  public final View viewBottomCollapsedBorder;

  @NonNull
  public final View viewMarginLine;

  @NonNull
  public final View viewTopCollapsedBorder;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * has already passed its null check. Many parameters share a type, so swapping two TextView
   * arguments here or in the call at the end of bind still compiles and silently ties fields to
   * the wrong views. The argument order must stay matched to this parameter list.
   */
  private OrderStatusMilestoneBinding(@NonNull CardView rootView, @NonNull ImageView ivBadgeInfo,
      @NonNull ImageView ivBill, @NonNull ImageView ivCall, @NonNull ImageView ivCallCollapsed,
      @NonNull ImageView ivStateImageCollapsed, @NonNull ImageView ivStatus1,
      @NonNull ImageView ivStatus2, @NonNull ImageView ivStatus3, @NonNull ImageView ivStatus4,
      @NonNull ImageView ivStatus4ETA, @NonNull ImageView ivStatusCollapsed,
      @NonNull CardView llTrackOrderStatus, @NonNull RipplePulseRelativeLayout pulseLayoutStatus2,
      @NonNull RipplePulseRelativeLayout pulseLayoutStatus3,
      @NonNull RipplePulseRelativeLayout pulseLayoutStatusCollapsed,
      @NonNull RelativeLayout rlStatusFour, @NonNull RelativeLayout rlStatusOne,
      @NonNull RelativeLayout rlStatusThree, @NonNull RelativeLayout rlStatusTwo,
      @NonNull RelativeLayout stateCollapsedView, @NonNull RelativeLayout stateNonCollapsedView,
      @NonNull RelativeLayout topMargin, @NonNull BoldCustomTextView tvBadgeMsg,
      @NonNull BoldCustomTextView tvBadgeMsgView, @NonNull BoldCustomTextView tvDetail,
      @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull TextView tvStatus3,
      @NonNull TextView tvStatus4, @NonNull TextView tvStatusCollapsedText,
      @NonNull TextView tvStatusDate, @NonNull TextView tvStatusDate2,
      @NonNull TextView tvStatusDate3, @NonNull TextView tvStatusDate4,
      @NonNull TextView tvStatusDateCollapsedText, @NonNull TextView tvStatusDetail1,
      @NonNull TextView tvStatusDetail2, @NonNull TextView tvStatusDetail3,
      @NonNull TextView tvStatusDetail4, @NonNull TextView tvStatusDetailCollapsed,
      @NonNull BoldCustomTextView tvStatusDetailTextCollapsed, @NonNull TextView tvStatusEbo,
      @NonNull View vStatus0, @NonNull View vStatus01, @NonNull View vStatus1,
      @NonNull View vStatus2, @NonNull View vStatus3, @NonNull View viewBottomCollapsedBorder,
      @NonNull View viewMarginLine, @NonNull View viewTopCollapsedBorder) {
    this.rootView = rootView;
    this.ivBadgeInfo = ivBadgeInfo;
    this.ivBill = ivBill;
    this.ivCall = ivCall;
    this.ivCallCollapsed = ivCallCollapsed;
    this.ivStateImageCollapsed = ivStateImageCollapsed;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.ivStatus4ETA = ivStatus4ETA;
    this.ivStatusCollapsed = ivStatusCollapsed;
    this.llTrackOrderStatus = llTrackOrderStatus;
    this.pulseLayoutStatus2 = pulseLayoutStatus2;
    this.pulseLayoutStatus3 = pulseLayoutStatus3;
    this.pulseLayoutStatusCollapsed = pulseLayoutStatusCollapsed;
    this.rlStatusFour = rlStatusFour;
    this.rlStatusOne = rlStatusOne;
    this.rlStatusThree = rlStatusThree;
    this.rlStatusTwo = rlStatusTwo;
    this.stateCollapsedView = stateCollapsedView;
    this.stateNonCollapsedView = stateNonCollapsedView;
    this.topMargin = topMargin;
    this.tvBadgeMsg = tvBadgeMsg;
    this.tvBadgeMsgView = tvBadgeMsgView;
    this.tvDetail = tvDetail;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
    this.tvStatusCollapsedText = tvStatusCollapsedText;
    this.tvStatusDate = tvStatusDate;
    this.tvStatusDate2 = tvStatusDate2;
    this.tvStatusDate3 = tvStatusDate3;
    this.tvStatusDate4 = tvStatusDate4;
    this.tvStatusDateCollapsedText = tvStatusDateCollapsedText;
    this.tvStatusDetail1 = tvStatusDetail1;
    this.tvStatusDetail2 = tvStatusDetail2;
    this.tvStatusDetail3 = tvStatusDetail3;
    this.tvStatusDetail4 = tvStatusDetail4;
    this.tvStatusDetailCollapsed = tvStatusDetailCollapsed;
    this.tvStatusDetailTextCollapsed = tvStatusDetailTextCollapsed;
    this.tvStatusEbo = tvStatusEbo;
    this.vStatus0 = vStatus0;
    this.vStatus01 = vStatus01;
    this.vStatus1 = vStatus1;
    this.vStatus2 = vStatus2;
    this.vStatus3 = vStatus3;
    this.viewBottomCollapsedBorder = viewBottomCollapsedBorder;
    this.viewMarginLine = viewMarginLine;
    this.viewTopCollapsedBorder = viewTopCollapsedBorder;
  }

  /**
   * CardView is a covariant return for the View-typed getRoot of ViewBinding, so holders of this
   * class get the card type without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater does not turn the root's own layout_ attributes into layout
   * parameters. If the card is later added to a container without explicit parameters, it receives
   * that container's defaults.
   */
  @NonNull
  public static OrderStatusMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses the parent only to build the root's layout
    // parameters. It then returns the card itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.order_status_milestone, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the root keeps the layout parameters built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same on an attached or detached tree, because every lookup searches only
    // beneath root.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, including one inflated elsewhere, but the root
   * must itself be a CardView because it is cast rather than looked up. Lookups run in a fixed
   * order and stop at the first null, so when several views are absent only the earliest in that
   * order is reported.
   */
  @NonNull
  public static OrderStatusMilestoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The block is left only by the return at its end on success or by a break, so the statements
    // after the block run only on failure.
    missingId: {
      id = R.id.ivBadgeInfo;
      // ViewBindings.findChildViewById is generic over the result type, and the compiler inserts
      // the cast at this assignment. A view of the wrong class under this id throws
      // ClassCastException here, while an absent id yields null and the break below. The helper
      // searches the root's children, not the root itself, so if rootView has no children this
      // first lookup already fails and the message names ivBadgeInfo.
      ImageView ivBadgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeInfo == null) {
        break missingId;
      }

      id = R.id.ivBill;
      ImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCallCollapsed;
      ImageView ivCallCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCallCollapsed == null) {
        break missingId;
      }

      id = R.id.ivStateImageCollapsed;
      ImageView ivStateImageCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivStateImageCollapsed == null) {
        break missingId;
      }

      id = R.id.ivStatus1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.ivStatus2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.ivStatus3;
      ImageView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.ivStatus4;
      ImageView ivStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4 == null) {
        break missingId;
      }

      id = R.id.ivStatus4ETA;
      ImageView ivStatus4ETA = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4ETA == null) {
        break missingId;
      }

      id = R.id.ivStatusCollapsed;
      ImageView ivStatusCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCollapsed == null) {
        break missingId;
      }

      // Taken straight from rootView with no id assignment and no null check, because the card is
      // the root rather than a child. A root of another class throws ClassCastException at this
      // cast, after all earlier lookups have already passed.
      CardView llTrackOrderStatus = (CardView) rootView;

      id = R.id.pulseLayoutStatus2;
      RipplePulseRelativeLayout pulseLayoutStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayoutStatus2 == null) {
        break missingId;
      }

      id = R.id.pulseLayoutStatus3;
      RipplePulseRelativeLayout pulseLayoutStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayoutStatus3 == null) {
        break missingId;
      }

      id = R.id.pulseLayoutStatusCollapsed;
      RipplePulseRelativeLayout pulseLayoutStatusCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayoutStatusCollapsed == null) {
        break missingId;
      }

      id = R.id.rlStatusFour;
      RelativeLayout rlStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusFour == null) {
        break missingId;
      }

      id = R.id.rlStatusOne;
      RelativeLayout rlStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusOne == null) {
        break missingId;
      }

      id = R.id.rlStatusThree;
      RelativeLayout rlStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusThree == null) {
        break missingId;
      }

      id = R.id.rlStatusTwo;
      RelativeLayout rlStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusTwo == null) {
        break missingId;
      }

      id = R.id.stateCollapsedView;
      RelativeLayout stateCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (stateCollapsedView == null) {
        break missingId;
      }

      id = R.id.stateNonCollapsedView;
      RelativeLayout stateNonCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (stateNonCollapsedView == null) {
        break missingId;
      }

      // Field and id names differ here, as for tv_detail and the view_ ids, so a failure at this
      // step reports top_margin, not topMargin.
      id = R.id.top_margin;
      RelativeLayout topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvBadgeMsg;
      BoldCustomTextView tvBadgeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeMsg == null) {
        break missingId;
      }

      id = R.id.tvBadgeMsgView;
      BoldCustomTextView tvBadgeMsgView = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeMsgView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      BoldCustomTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tvStatus3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tvStatus4;
      TextView tvStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus4 == null) {
        break missingId;
      }

      id = R.id.tvStatusCollapsedText;
      TextView tvStatusCollapsedText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCollapsedText == null) {
        break missingId;
      }

      id = R.id.tvStatusDate;
      TextView tvStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDate == null) {
        break missingId;
      }

      id = R.id.tvStatusDate2;
      TextView tvStatusDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDate2 == null) {
        break missingId;
      }

      id = R.id.tvStatusDate3;
      TextView tvStatusDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDate3 == null) {
        break missingId;
      }

      id = R.id.tvStatusDate4;
      TextView tvStatusDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDate4 == null) {
        break missingId;
      }

      id = R.id.tvStatusDateCollapsedText;
      TextView tvStatusDateCollapsedText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDateCollapsedText == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail1;
      TextView tvStatusDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail1 == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail2;
      TextView tvStatusDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail2 == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail3;
      TextView tvStatusDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail3 == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail4;
      TextView tvStatusDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail4 == null) {
        break missingId;
      }

      id = R.id.tvStatusDetailCollapsed;
      TextView tvStatusDetailCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetailCollapsed == null) {
        break missingId;
      }

      id = R.id.tvStatusDetailTextCollapsed;
      BoldCustomTextView tvStatusDetailTextCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetailTextCollapsed == null) {
        break missingId;
      }

      id = R.id.tvStatusEbo;
      TextView tvStatusEbo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusEbo == null) {
        break missingId;
      }

      id = R.id.vStatus0;
      View vStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (vStatus0 == null) {
        break missingId;
      }

      id = R.id.vStatus01;
      View vStatus01 = ViewBindings.findChildViewById(rootView, id);
      if (vStatus01 == null) {
        break missingId;
      }

      id = R.id.vStatus1;
      View vStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (vStatus1 == null) {
        break missingId;
      }

      id = R.id.vStatus2;
      View vStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (vStatus2 == null) {
        break missingId;
      }

      id = R.id.vStatus3;
      View vStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (vStatus3 == null) {
        break missingId;
      }

      id = R.id.view_bottom_collapsed_border;
      View viewBottomCollapsedBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCollapsedBorder == null) {
        break missingId;
      }

      id = R.id.view_margin_line;
      View viewMarginLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginLine == null) {
        break missingId;
      }

      id = R.id.view_top_collapsed_border;
      View viewTopCollapsedBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCollapsedBorder == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the private root and once as
      // llTrackOrderStatus; the argument order must mirror the constructor's parameter list
      // exactly.
      return new OrderStatusMilestoneBinding((CardView) rootView, ivBadgeInfo, ivBill, ivCall,
          ivCallCollapsed, ivStateImageCollapsed, ivStatus1, ivStatus2, ivStatus3, ivStatus4,
          ivStatus4ETA, ivStatusCollapsed, llTrackOrderStatus, pulseLayoutStatus2,
          pulseLayoutStatus3, pulseLayoutStatusCollapsed, rlStatusFour, rlStatusOne, rlStatusThree,
          rlStatusTwo, stateCollapsedView, stateNonCollapsedView, topMargin, tvBadgeMsg,
          tvBadgeMsgView, tvDetail, tvStatus1, tvStatus2, tvStatus3, tvStatus4,
          tvStatusCollapsedText, tvStatusDate, tvStatusDate2, tvStatusDate3, tvStatusDate4,
          tvStatusDateCollapsedText, tvStatusDetail1, tvStatusDetail2, tvStatusDetail3,
          tvStatusDetail4, tvStatusDetailCollapsed, tvStatusDetailTextCollapsed, tvStatusEbo,
          vStatus0, vStatus01, vStatus1, vStatus2, vStatus3, viewBottomCollapsedBorder,
          viewMarginLine, viewTopCollapsedBorder);
    }
    // This local shares its name with the block label without conflict, because Java keeps labels
    // in a separate namespace. The name comes back in package:type/entry form, so a missing
    // tv_detail produces "Missing required view with ID: com.syrizo:id/tv_detail".
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as a NullPointerException, so callers that want to handle a layout
    // that lacks a view must catch that type. The resource name is resolved only on this failure
    // path, never on success.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
