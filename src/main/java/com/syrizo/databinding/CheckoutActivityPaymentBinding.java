/*
 * Holds typed references to the views of the checkout_activity_payment layout, whose top view is a
 * ConstraintLayout, and exposes them as public final fields. Both inflate overloads inflate the
 * layout and hand the tree to bind, which can also be called on its own with an already inflated
 * tree. bind looks up forty-one child views by id in a fixed order and stops at the first absent
 * one, throwing with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor. The top view is stored twice: as root for getRoot, and as the public
 * rootView field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

/**
 * A view binding class for the layout file {@code R.layout.checkout_activity_payment.xml}.
 */
public final class CheckoutActivityPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same ConstraintLayout object as the public rootView field,
   * because bind passes that one view for both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each typed field is assigned from the generic findChildViewById. If the view under that id is
   * of another class, bind throws ClassCastException at the assignment instead of reaching the
   * missing-view exception.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View cdView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout cvDeliveryItems;

  @NonNull
  public final RelativeLayout cvLoyaltyItem;

  @NonNull
  public final CardView cvPayBreak;

  @NonNull
  public final LinearLayout cvPayment;

  @NonNull
  public final FrameLayout dimmingOverlay;

  @NonNull
  public final ImageView ivCDEnable;

  @NonNull
  public final CustomImageView ivInfo;

  @NonNull
  public final LinearLayout llOrderNow;

  @NonNull
  public final RelativeLayout rlAutoReferal;

  @NonNull
  public final RelativeLayout rlComp;

  @NonNull
  public final RelativeLayout rlContactlessDelivery;

  @NonNull
  public final RelativeLayout rlCouponTray;

  @NonNull
  public final RelativeLayout rlCouponTrayApply;

  @NonNull
  public final RelativeLayout rlCouponTraySuccess;

  @NonNull
  public final RelativeLayout rlInfinitiItem;

  @NonNull
  public final RelativeLayout rlMsgStatic;

  @NonNull
  public final RelativeLayout rlOrderCharges;

  @NonNull
  public final RelativeLayout rlPayInfo;

  @NonNull
  public final RelativeLayout rlProceed;

  @NonNull
  public final RelativeLayout rlSample;

  @NonNull
  public final RelativeLayout rlUpdatePayment;

  /**
   * Found by id among the descendants of the top view like the other fields, so it is a different
   * view from the one held in root and rootView.
   */
  @NonNull
  public final RelativeLayout rlrootView;

  /**
   * Public handle on the top view. It holds the same object as the private root, so code can use
   * either one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final RecyclerView rvPaymentBreakDownInfo;

  @NonNull
  public final ScrollView svPayment;

  @NonNull
  public final LatoRegularTextView tvAutoRefferalMsg;

  @NonNull
  public final LatoBoldTextView tvBillDetail;

  @NonNull
  public final LatoRegularTextView tvCDDesc;

  @NonNull
  public final LatoMediumTextView tvCDTitle;

  @NonNull
  public final LatoSemiBoldTextView tvChoosePaymentOption;

  @NonNull
  public final LatoSemiBoldTextView tvDeliveryItems;

  @NonNull
  public final LatoBoldTextView tvEditSlots;

  @NonNull
  public final LatoRegularTextView tvMsgStatic;

  @NonNull
  public final LatoBoldTextView tvPayMsg;

  @NonNull
  public final LatoRegularTextView tvPaymentDesc;

  @NonNull
  public final LatoBoldTextView tvProceed;

  @NonNull
  public final LatoBoldTextView tvTotalPrice;

  @NonNull
  public final LatoBoldTextView tvUpdatePayment;

  /**
   * Private; only bind calls it, and only after every lookup has returned non-null. Parameters are
   * positional and many share a type, so the order here must stay in step with the call in bind.
   */
  private CheckoutActivityPaymentBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull View cdView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout cvDeliveryItems,
      @NonNull RelativeLayout cvLoyaltyItem, @NonNull CardView cvPayBreak,
      @NonNull LinearLayout cvPayment, @NonNull FrameLayout dimmingOverlay,
      @NonNull ImageView ivCDEnable, @NonNull CustomImageView ivInfo,
      @NonNull LinearLayout llOrderNow, @NonNull RelativeLayout rlAutoReferal,
      @NonNull RelativeLayout rlComp, @NonNull RelativeLayout rlContactlessDelivery,
      @NonNull RelativeLayout rlCouponTray, @NonNull RelativeLayout rlCouponTrayApply,
      @NonNull RelativeLayout rlCouponTraySuccess, @NonNull RelativeLayout rlInfinitiItem,
      @NonNull RelativeLayout rlMsgStatic, @NonNull RelativeLayout rlOrderCharges,
      @NonNull RelativeLayout rlPayInfo, @NonNull RelativeLayout rlProceed,
      @NonNull RelativeLayout rlSample, @NonNull RelativeLayout rlUpdatePayment,
      @NonNull RelativeLayout rlrootView, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPayment, @NonNull RecyclerView rvPaymentBreakDownInfo,
      @NonNull ScrollView svPayment, @NonNull LatoRegularTextView tvAutoRefferalMsg,
      @NonNull LatoBoldTextView tvBillDetail, @NonNull LatoRegularTextView tvCDDesc,
      @NonNull LatoMediumTextView tvCDTitle, @NonNull LatoSemiBoldTextView tvChoosePaymentOption,
      @NonNull LatoSemiBoldTextView tvDeliveryItems, @NonNull LatoBoldTextView tvEditSlots,
      @NonNull LatoRegularTextView tvMsgStatic, @NonNull LatoBoldTextView tvPayMsg,
      @NonNull LatoRegularTextView tvPaymentDesc, @NonNull LatoBoldTextView tvProceed,
      @NonNull LatoBoldTextView tvTotalPrice, @NonNull LatoBoldTextView tvUpdatePayment) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.cdView = cdView;
    this.coordinatorLayout = coordinatorLayout;
    this.cvDeliveryItems = cvDeliveryItems;
    this.cvLoyaltyItem = cvLoyaltyItem;
    this.cvPayBreak = cvPayBreak;
    this.cvPayment = cvPayment;
    this.dimmingOverlay = dimmingOverlay;
    this.ivCDEnable = ivCDEnable;
    this.ivInfo = ivInfo;
    this.llOrderNow = llOrderNow;
    this.rlAutoReferal = rlAutoReferal;
    this.rlComp = rlComp;
    this.rlContactlessDelivery = rlContactlessDelivery;
    this.rlCouponTray = rlCouponTray;
    this.rlCouponTrayApply = rlCouponTrayApply;
    this.rlCouponTraySuccess = rlCouponTraySuccess;
    this.rlInfinitiItem = rlInfinitiItem;
    this.rlMsgStatic = rlMsgStatic;
    this.rlOrderCharges = rlOrderCharges;
    this.rlPayInfo = rlPayInfo;
    this.rlProceed = rlProceed;
    this.rlSample = rlSample;
    this.rlUpdatePayment = rlUpdatePayment;
    this.rlrootView = rlrootView;
    this.rootView = rootView;
    this.rvPayment = rvPayment;
    this.rvPaymentBreakDownInfo = rvPaymentBreakDownInfo;
    this.svPayment = svPayment;
    this.tvAutoRefferalMsg = tvAutoRefferalMsg;
    this.tvBillDetail = tvBillDetail;
    this.tvCDDesc = tvCDDesc;
    this.tvCDTitle = tvCDTitle;
    this.tvChoosePaymentOption = tvChoosePaymentOption;
    this.tvDeliveryItems = tvDeliveryItems;
    this.tvEditSlots = tvEditSlots;
    this.tvMsgStatic = tvMsgStatic;
    this.tvPayMsg = tvPayMsg;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvProceed = tvProceed;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUpdatePayment = tvUpdatePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The top view, which callers pass to setContentView or add to a hierarchy; it is not attached
    // anywhere by this class unless inflate was asked to attach.
    return root;
  }

  @NonNull
  public static CheckoutActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the inflater has no parent to build layout params for the top
    // ConstraintLayout, and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent is used only to build layout params; the
    // real attach happens in the next step.
    View root = inflater.inflate(R.layout.checkout_activity_payment, parent, false);
    // Attaching needs a non-null parent: passing true with a null parent fails at addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block replaces nested ifs. Every break jumps past the return to the throw below,
    // and id still holds the value set just before the failed lookup. Example: if rlComp and
    // tvProceed are both absent, id was last set to R.id.rlComp, so rlComp is the one reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cdView;
      View cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cvDeliveryItems;
      RelativeLayout cvDeliveryItems = ViewBindings.findChildViewById(rootView, id);
      if (cvDeliveryItems == null) {
        break missingId;
      }

      id = R.id.cvLoyaltyItem;
      RelativeLayout cvLoyaltyItem = ViewBindings.findChildViewById(rootView, id);
      if (cvLoyaltyItem == null) {
        break missingId;
      }

      id = R.id.cvPayBreak;
      CardView cvPayBreak = ViewBindings.findChildViewById(rootView, id);
      if (cvPayBreak == null) {
        break missingId;
      }

      id = R.id.cvPayment;
      LinearLayout cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.dimmingOverlay;
      FrameLayout dimmingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimmingOverlay == null) {
        break missingId;
      }

      id = R.id.ivCDEnable;
      ImageView ivCDEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivCDEnable == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      CustomImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llOrderNow;
      LinearLayout llOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNow == null) {
        break missingId;
      }

      id = R.id.rlAutoReferal;
      RelativeLayout rlAutoReferal = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoReferal == null) {
        break missingId;
      }

      id = R.id.rlComp;
      RelativeLayout rlComp = ViewBindings.findChildViewById(rootView, id);
      if (rlComp == null) {
        break missingId;
      }

      id = R.id.rlContactlessDelivery;
      RelativeLayout rlContactlessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlContactlessDelivery == null) {
        break missingId;
      }

      id = R.id.rlCouponTray;
      RelativeLayout rlCouponTray = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponTray == null) {
        break missingId;
      }

      id = R.id.rlCouponTrayApply;
      RelativeLayout rlCouponTrayApply = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponTrayApply == null) {
        break missingId;
      }

      id = R.id.rlCouponTraySuccess;
      RelativeLayout rlCouponTraySuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponTraySuccess == null) {
        break missingId;
      }

      id = R.id.rlInfinitiItem;
      RelativeLayout rlInfinitiItem = ViewBindings.findChildViewById(rootView, id);
      if (rlInfinitiItem == null) {
        break missingId;
      }

      id = R.id.rlMsgStatic;
      RelativeLayout rlMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStatic == null) {
        break missingId;
      }

      id = R.id.rlOrderCharges;
      RelativeLayout rlOrderCharges = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderCharges == null) {
        break missingId;
      }

      id = R.id.rlPayInfo;
      RelativeLayout rlPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPayInfo == null) {
        break missingId;
      }

      id = R.id.rlProceed;
      RelativeLayout rlProceed = ViewBindings.findChildViewById(rootView, id);
      if (rlProceed == null) {
        break missingId;
      }

      id = R.id.rlSample;
      RelativeLayout rlSample = ViewBindings.findChildViewById(rootView, id);
      if (rlSample == null) {
        break missingId;
      }

      id = R.id.rlUpdatePayment;
      RelativeLayout rlUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePayment == null) {
        break missingId;
      }

      id = R.id.rlrootView;
      RelativeLayout rlrootView = ViewBindings.findChildViewById(rootView, id);
      if (rlrootView == null) {
        break missingId;
      }

      // The cast sits between lookups. A top view that is not a ConstraintLayout throws
      // ClassCastException only after the first twenty-five lookups succeed. This happens before
      // rvPayment or any later view is checked, so their absence would go unreported in that case.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.rvPaymentBreakDownInfo;
      RecyclerView rvPaymentBreakDownInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentBreakDownInfo == null) {
        break missingId;
      }

      id = R.id.svPayment;
      ScrollView svPayment = ViewBindings.findChildViewById(rootView, id);
      if (svPayment == null) {
        break missingId;
      }

      id = R.id.tvAutoRefferalMsg;
      LatoRegularTextView tvAutoRefferalMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRefferalMsg == null) {
        break missingId;
      }

      id = R.id.tvBillDetail;
      LatoBoldTextView tvBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetail == null) {
        break missingId;
      }

      id = R.id.tvCDDesc;
      LatoRegularTextView tvCDDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCDDesc == null) {
        break missingId;
      }

      id = R.id.tvCDTitle;
      LatoMediumTextView tvCDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCDTitle == null) {
        break missingId;
      }

      // This id is spelled in snake_case, unlike the others, while the field uses a camel-case
      // name. A missing view here is reported as tv_choose_payment_option, not under the field's
      // name.
      id = R.id.tv_choose_payment_option;
      LatoSemiBoldTextView tvChoosePaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePaymentOption == null) {
        break missingId;
      }

      id = R.id.tvDeliveryItems;
      LatoSemiBoldTextView tvDeliveryItems = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryItems == null) {
        break missingId;
      }

      id = R.id.tvEditSlots;
      LatoBoldTextView tvEditSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSlots == null) {
        break missingId;
      }

      id = R.id.tvMsgStatic;
      LatoRegularTextView tvMsgStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStatic == null) {
        break missingId;
      }

      id = R.id.tvPayMsg;
      LatoBoldTextView tvPayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMsg == null) {
        break missingId;
      }

      id = R.id.tvPaymentDesc;
      LatoRegularTextView tvPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      LatoBoldTextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      LatoBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUpdatePayment;
      LatoBoldTextView tvUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePayment == null) {
        break missingId;
      }

      // The root local and the cast rootView are the same object, filling both the root and
      // rootView slots. Because many arguments share a type, swapping two of them still compiles
      // and binds the wrong view to a field.
      return new CheckoutActivityPaymentBinding((ConstraintLayout) rootView, appBarLayout, cdView,
          coordinatorLayout, cvDeliveryItems, cvLoyaltyItem, cvPayBreak, cvPayment, dimmingOverlay,
          ivCDEnable, ivInfo, llOrderNow, rlAutoReferal, rlComp, rlContactlessDelivery,
          rlCouponTray, rlCouponTrayApply, rlCouponTraySuccess, rlInfinitiItem, rlMsgStatic,
          rlOrderCharges, rlPayInfo, rlProceed, rlSample, rlUpdatePayment, rlrootView, root,
          rvPayment, rvPaymentBreakDownInfo, svPayment, tvAutoRefferalMsg, tvBillDetail, tvCDDesc,
          tvCDTitle, tvChoosePaymentOption, tvDeliveryItems, tvEditSlots, tvMsgStatic, tvPayMsg,
          tvPaymentDesc, tvProceed, tvTotalPrice, tvUpdatePayment);
    }
    // getResourceName gives the package:type/entry form of the id left by the failed lookup, so
    // the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks an absent view only. A present view of the wrong class surfaces
    // earlier as ClassCastException, and that path does not produce this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
