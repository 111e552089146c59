/*
 * Holds typed references to the views of the active_order_tracking_nudge_v3 layout, so callers can
 * reach them without their own lookups. Both inflate methods inflate that layout and pass its root
 * to bind. bind finds each required child by ID in a fixed order, wraps the two included blocks in
 * their own bindings and passes everything to the private constructor. If a required view is
 * absent, bind stops at the first missing one and throws a NullPointerException that names its ID.
 * So every looked-up view in a returned binding is non-null, and the object holds nothing but
 * these final references.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class ActiveOrderTrackingNudgeV3Binding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to ConstraintLayout, so this is the same
   * object as clMainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInnerContainer;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ConstraintLayout clTopSlideAnimationLayout;

  @NonNull
  public final LottieAnimationView cvStatusImage;

  @NonNull
  public final FrameLayout flBgCloseIcon;

  @NonNull
  public final FrameLayout flCnrContainer;

  @NonNull
  public final FrameLayout flPayNowContainer;

  @NonNull
  public final FrameLayout flServiceRecoveryContainer;

  @NonNull
  public final FrameLayout flServiceRecoveryTicketContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llContactUsView;

  /**
   * Binding for an included layout rather than a single view: bind finds the include's root by ID
   * and wraps it with PayNowBlockBinding.bind, so the block's own views are reached through this
   * object.
   */
  @NonNull
  public final PayNowBlockBinding payNowBlock;

  @NonNull
  public final ServiceRecoveryBlockBinding serviceRecoveryBlock;

  @NonNull
  public final TextView tvActiveOrderCta;

  @NonNull
  public final TextView tvClearNudgeCta;

  @NonNull
  public final MaterialTextView tvCnrMsg;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvNudgeTimer;

  @NonNull
  public final TextView tvOrderDescriptionView;

  @NonNull
  public final TextView tvOrderDescriptionViewItems;

  @NonNull
  public final TextView tvOrderSlotView;

  @NonNull
  public final TextView tvOrderTitleView;

  @NonNull
  public final TextView tvPayAnyTimeCta;

  @NonNull
  public final TextView tvPayAnyTimeLabel;

  @NonNull
  public final MaterialTextView tvTicket;

  /**
   * Private, so instances come only from bind, which has checked each looked-up argument against
   * the view tree before calling it.
   */
  private ActiveOrderTrackingNudgeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInnerContainer, @NonNull ConstraintLayout clMainView,
      @NonNull ConstraintLayout clTimer, @NonNull ConstraintLayout clTopSlideAnimationLayout,
      @NonNull LottieAnimationView cvStatusImage, @NonNull FrameLayout flBgCloseIcon,
      @NonNull FrameLayout flCnrContainer, @NonNull FrameLayout flPayNowContainer,
      @NonNull FrameLayout flServiceRecoveryContainer,
      @NonNull FrameLayout flServiceRecoveryTicketContainer, @NonNull Guideline guideline,
      @NonNull LinearLayout llContactUsView, @NonNull PayNowBlockBinding payNowBlock,
      @NonNull ServiceRecoveryBlockBinding serviceRecoveryBlock,
      @NonNull TextView tvActiveOrderCta, @NonNull TextView tvClearNudgeCta,
      @NonNull MaterialTextView tvCnrMsg, @NonNull TextView tvMins,
      @NonNull TextView tvNudgeTimer, @NonNull TextView tvOrderDescriptionView,
      @NonNull TextView tvOrderDescriptionViewItems, @NonNull TextView tvOrderSlotView,
      @NonNull TextView tvOrderTitleView, @NonNull TextView tvPayAnyTimeCta,
      @NonNull TextView tvPayAnyTimeLabel, @NonNull MaterialTextView tvTicket) {
    this.rootView = rootView;
    this.clInnerContainer = clInnerContainer;
    this.clMainView = clMainView;
    this.clTimer = clTimer;
    this.clTopSlideAnimationLayout = clTopSlideAnimationLayout;
    this.cvStatusImage = cvStatusImage;
    this.flBgCloseIcon = flBgCloseIcon;
    this.flCnrContainer = flCnrContainer;
    this.flPayNowContainer = flPayNowContainer;
    this.flServiceRecoveryContainer = flServiceRecoveryContainer;
    this.flServiceRecoveryTicketContainer = flServiceRecoveryTicketContainer;
    this.guideline = guideline;
    this.llContactUsView = llContactUsView;
    this.payNowBlock = payNowBlock;
    this.serviceRecoveryBlock = serviceRecoveryBlock;
    this.tvActiveOrderCta = tvActiveOrderCta;
    this.tvClearNudgeCta = tvClearNudgeCta;
    this.tvCnrMsg = tvCnrMsg;
    this.tvMins = tvMins;
    this.tvNudgeTimer = tvNudgeTimer;
    this.tvOrderDescriptionView = tvOrderDescriptionView;
    this.tvOrderDescriptionViewItems = tvOrderDescriptionViewItems;
    this.tvOrderSlotView = tvOrderSlotView;
    this.tvOrderTitleView = tvOrderTitleView;
    this.tvPayAnyTimeCta = tvPayAnyTimeCta;
    this.tvPayAnyTimeLabel = tvPayAnyTimeLabel;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the binding was built from, which is the view a caller
    // attaches; it is the same instance as clMainView.
    return rootView;
  }

  @NonNull
  public static ActiveOrderTrackingNudgeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent to build layout params
    // from, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveOrderTrackingNudgeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // while the parent is still used for layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.active_order_tracking_nudge_v3, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveOrderTrackingNudgeV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource ID in id before searching, and any null result breaks out of
    // this labeled block to the code after it, where id still names the missing view. For example,
    // if the layout lacked tvMins, id would hold R.id.tvMins at the break, and the exception
    // message would carry that resource's full name. The lookups run in the order written, so only
    // the first absent view is reported.
    missingId: {
      id = R.id.cl_inner_container;
      ConstraintLayout clInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInnerContainer == null) {
        break missingId;
      }

      // Not searched for: the root itself serves as clMainView. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, and it does so before the remaining lookups run.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      id = R.id.clTimer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.clTopSlideAnimationLayout;
      ConstraintLayout clTopSlideAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopSlideAnimationLayout == null) {
        break missingId;
      }

      id = R.id.cvStatusImage;
      LottieAnimationView cvStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusImage == null) {
        break missingId;
      }

      id = R.id.flBgCloseIcon;
      FrameLayout flBgCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (flBgCloseIcon == null) {
        break missingId;
      }

      id = R.id.fl_cnr_container;
      FrameLayout flCnrContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCnrContainer == null) {
        break missingId;
      }

      id = R.id.flPayNowContainer;
      FrameLayout flPayNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPayNowContainer == null) {
        break missingId;
      }

      id = R.id.flServiceRecoveryContainer;
      FrameLayout flServiceRecoveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (flServiceRecoveryContainer == null) {
        break missingId;
      }

      id = R.id.flServiceRecoveryTicketContainer;
      FrameLayout flServiceRecoveryTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (flServiceRecoveryTicketContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llContactUsView;
      LinearLayout llContactUsView = ViewBindings.findChildViewById(rootView, id);
      if (llContactUsView == null) {
        break missingId;
      }

      id = R.id.payNowBlock;
      // Fetched as a plain View because it is the root of an included layout; the null check comes
      // before PayNowBlockBinding.bind, so a missing include is reported here under this ID.
      View payNowBlock = ViewBindings.findChildViewById(rootView, id);
      if (payNowBlock == null) {
        break missingId;
      }
      PayNowBlockBinding binding_payNowBlock = PayNowBlockBinding.bind(payNowBlock);

      id = R.id.serviceRecoveryBlock;
      View serviceRecoveryBlock = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecoveryBlock == null) {
        break missingId;
      }
      // The included block is wrapped only after its root has been found, the same order used for
      // payNowBlock.
      ServiceRecoveryBlockBinding binding_serviceRecoveryBlock = ServiceRecoveryBlockBinding.bind(serviceRecoveryBlock);

      id = R.id.tvActiveOrderCta;
      TextView tvActiveOrderCta = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveOrderCta == null) {
        break missingId;
      }

      id = R.id.tvClearNudgeCta;
      TextView tvClearNudgeCta = ViewBindings.findChildViewById(rootView, id);
      if (tvClearNudgeCta == null) {
        break missingId;
      }

      id = R.id.tv_cnr_msg;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but another type would throw ClassCastException instead of taking the
      // missing-view path.
      MaterialTextView tvCnrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCnrMsg == null) {
        break missingId;
      }

      id = R.id.tvMins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tvNudgeTimer;
      TextView tvNudgeTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvNudgeTimer == null) {
        break missingId;
      }

      id = R.id.tvOrderDescriptionView;
      TextView tvOrderDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescriptionView == null) {
        break missingId;
      }

      id = R.id.tvOrderDescriptionViewItems;
      TextView tvOrderDescriptionViewItems = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDescriptionViewItems == null) {
        break missingId;
      }

      id = R.id.tvOrderSlotView;
      TextView tvOrderSlotView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSlotView == null) {
        break missingId;
      }

      id = R.id.tvOrderTitleView;
      TextView tvOrderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitleView == null) {
        break missingId;
      }

      id = R.id.tvPayAnyTimeCta;
      TextView tvPayAnyTimeCta = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAnyTimeCta == null) {
        break missingId;
      }

      id = R.id.tvPayAnyTimeLabel;
      TextView tvPayAnyTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAnyTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      MaterialTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The argument order must match the
      // constructor's parameter order, because many neighbouring parameters share a type and a
      // swap would still compile.
      return new ActiveOrderTrackingNudgeV3Binding((ConstraintLayout) rootView, clInnerContainer,
          clMainView, clTimer, clTopSlideAnimationLayout, cvStatusImage, flBgCloseIcon,
          flCnrContainer, flPayNowContainer, flServiceRecoveryContainer,
          flServiceRecoveryTicketContainer, guideline, llContactUsView, binding_payNowBlock,
          binding_serviceRecoveryBlock, tvActiveOrderCta, tvClearNudgeCta, tvCnrMsg, tvMins,
          tvNudgeTimer, tvOrderDescriptionView, tvOrderDescriptionViewItems, tvOrderSlotView,
          tvOrderTitleView, tvPayAnyTimeCta, tvPayAnyTimeLabel, tvTicket);
    }
    // Runs only after a break; getResourceName turns the numeric ID left in id into its resource
    // name for the message, and it throws Resources.NotFoundException if that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
