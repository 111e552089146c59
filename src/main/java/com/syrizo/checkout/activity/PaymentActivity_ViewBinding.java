/*
 * Binds the views of PaymentActivity's layout to the activity's fields and later releases them,
 * following ButterKnife's Unbinder contract. A constructor looks up each view by resource id
 * inside a given root view, checks its type, and writes it straight into a field of the activity,
 * so those fields must be visible from this package. The activity should create one instance once
 * its layout is in place, and call unbind once when it no longer needs the views. The private
 * target reference is the only state, and it records whether that release has already happened.
 */
package com.syrizo.checkout.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

/**
 * One instance serves one activity and keeps no views of its own, only the activity whose fields
 * it fills, so all view references live on the activity.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and cleared by unbind; null means the bindings were
   * already released, which unbind uses to reject a second call.
   */
  private PaymentActivity target;

  /**
   * Convenience form that searches the activity's whole window, starting from the decor view; it
   * only finds the views once the activity's content has been set, so calling it earlier makes the
   * first required lookup throw.
   */
  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Delegating keeps a single place where fields are assigned, so a new binding only has to be
    // added to the two-argument constructor and to unbind.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the lookups can be scoped to any view tree that holds the payment
   * layout; every id below must exist somewhere under source.
   */
  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    // Stored before any lookup; if a lookup throws partway through, the fields already assigned
    // stay on the activity, but the exception leaves the caller with no binder to unbind.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the found
    // view is not an instance of the given class; the quoted text names the field in that message,
    // so keep it matching the field name when fields are renamed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.svPayment = Utils.findRequiredViewAsType(source, R.id.svPayment, "field 'svPayment'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rvPayment, "field 'rvPayment'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.rlProceed = Utils.findRequiredViewAsType(source, R.id.rlProceed, "field 'rlProceed'", RelativeLayout.class);
    target.tvPayMsg = Utils.findRequiredViewAsType(source, R.id.tvPayMsg, "field 'tvPayMsg'", TextView.class);
    target.rvPaymentBreakDownInfo = Utils.findRequiredViewAsType(source, R.id.rvPaymentBreakDownInfo, "field 'rvPaymentBreakDownInfo'", RecyclerView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    target.tvProceed = Utils.findRequiredViewAsType(source, R.id.tvProceed, "field 'tvProceed'", TextView.class);
    target.rlPayInfo = Utils.findRequiredViewAsType(source, R.id.rlPayInfo, "field 'rlPayInfo'", RelativeLayout.class);
    target.rlOrderCharges = Utils.findRequiredViewAsType(source, R.id.rlOrderCharges, "field 'rlOrderCharges'", RelativeLayout.class);
    // The class argument, not the field's prefix, decides the expected type: cvDeliveryItems is
    // checked as a RelativeLayout, so the layout element with this id must be a RelativeLayout or
    // a subclass of it.
    target.cvDeliveryItems = Utils.findRequiredViewAsType(source, R.id.cvDeliveryItems, "field 'cvDeliveryItems'", RelativeLayout.class);
    target.tvDeliveryItems = Utils.findRequiredViewAsType(source, R.id.tvDeliveryItems, "field 'tvDeliveryItems'", TextView.class);
    target.tvEditSlots = Utils.findRequiredViewAsType(source, R.id.tvEditSlots, "field 'tvEditSlots'", TextView.class);
    target.tvApplyCoupon = Utils.findRequiredViewAsType(source, R.id.tvApplyCoupon, "field 'tvApplyCoupon'", TextView.class);
    target.rlComplimentary = Utils.findRequiredViewAsType(source, R.id.rlComplimentary, "field 'rlComplimentary'", RelativeLayout.class);
    target.ivCompProductImage = Utils.findRequiredViewAsType(source, R.id.ivCompProductImage, "field 'ivCompProductImage'", ImageView.class);
    target.tvCompProductName = Utils.findRequiredViewAsType(source, R.id.tvCompProductName, "field 'tvCompProductName'", TextView.class);
    target.tvCompWeight = Utils.findRequiredViewAsType(source, R.id.tvCompWeight, "field 'tvCompWeight'", TextView.class);
    target.tvCompQty = Utils.findRequiredViewAsType(source, R.id.tvCompQty, "field 'tvCompQty'", TextView.class);
    target.rlMsgStatic = Utils.findRequiredViewAsType(source, R.id.rlMsgStatic, "field 'rlMsgStatic'", RelativeLayout.class);
    target.tvMsgStatic = Utils.findRequiredViewAsType(source, R.id.tvMsgStatic, "field 'tvMsgStatic'", TextView.class);
    target.cvLoyaltyItem = Utils.findRequiredViewAsType(source, R.id.cvLoyaltyItem, "field 'cvLoyaltyItem'", RelativeLayout.class);
    target.tvChoosedPlan = Utils.findRequiredViewAsType(source, R.id.tvChoosedPlan, "field 'tvChoosedPlan'", TextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountedPrice, "field 'tvDiscountedPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivRemoveLoyalty = Utils.findRequiredViewAsType(source, R.id.ivRemoveLoyalty, "field 'ivRemoveLoyalty'", ImageView.class);
    target.tvChangePlan = Utils.findRequiredViewAsType(source, R.id.tvChangePlan, "field 'tvChangePlan'", TextView.class);
    target.rlInfinitiItem = Utils.findRequiredViewAsType(source, R.id.rlInfinitiItem, "field 'rlInfinitiItem'", RelativeLayout.class);
    target.tvInfPlanTitle = Utils.findRequiredViewAsType(source, R.id.tvInfPlanTitle, "field 'tvInfPlanTitle'", TextView.class);
    target.tvInfBasePrice = Utils.findRequiredViewAsType(source, R.id.tvInfBasePrice, "field 'tvInfBasePrice'", TextView.class);
    target.tvInfDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tvInfDiscountedPrice, "field 'tvInfDiscountedPrice'", TextView.class);
    target.ivInfIcon = Utils.findRequiredViewAsType(source, R.id.ivInfIcon, "field 'ivInfIcon'", ImageView.class);
    target.rlAutoReferal = Utils.findRequiredViewAsType(source, R.id.rlAutoReferal, "field 'rlAutoReferal'", RelativeLayout.class);
    target.tvAutoRefferalMsg = Utils.findRequiredViewAsType(source, R.id.tvAutoRefferalMsg, "field 'tvAutoRefferalMsg'", TextView.class);
    target.rlContactlessDelivery = Utils.findRequiredViewAsType(source, R.id.rlContactlessDelivery, "field 'rlContactlessDelivery'", RelativeLayout.class);
    target.ivCDEnable = Utils.findRequiredViewAsType(source, R.id.ivCDEnable, "field 'ivCDEnable'", ImageView.class);
    target.tvCDTitle = Utils.findRequiredViewAsType(source, R.id.tvCDTitle, "field 'tvCDTitle'", TextView.class);
    target.tvCDDesc = Utils.findRequiredViewAsType(source, R.id.tvCDDesc, "field 'tvCDDesc'", TextView.class);
    target.tvPaymentDesc = Utils.findRequiredViewAsType(source, R.id.tvPaymentDesc, "field 'tvPaymentDesc'", TextView.class);
    target.llOrderNow = Utils.findRequiredViewAsType(source, R.id.llOrderNow, "field 'llOrderNow'", LinearLayout.class);
    target.rlUpdatePayment = Utils.findRequiredViewAsType(source, R.id.rlUpdatePayment, "field 'rlUpdatePayment'", RelativeLayout.class);
    target.rlProductViewComp = Utils.findRequiredViewAsType(source, R.id.rlProductViewComp, "field 'rlProductViewComp'", RelativeLayout.class);
    target.tvProductNameComp = Utils.findRequiredViewAsType(source, R.id.tvProductNameComp, "field 'tvProductNameComp'", TextView.class);
    target.ivProductImageComp = Utils.findRequiredViewAsType(source, R.id.ivProductImageComp, "field 'ivProductImageComp'", ImageView.class);
    target.tvSamplingMsg = Utils.findRequiredViewAsType(source, R.id.tvSamplingMsg, "field 'tvSamplingMsg'", TextView.class);
    // Likewise tvSamplingMsgBox is checked as a RelativeLayout rather than a text view; changing
    // that layout element's type needs this line and the field's declared type changed together.
    target.tvSamplingMsgBox = Utils.findRequiredViewAsType(source, R.id.tvSamplingMsgBox, "field 'tvSamplingMsgBox'", RelativeLayout.class);
    target.tvWeightComp = Utils.findRequiredViewAsType(source, R.id.tvWeightComp, "field 'tvWeightComp'", TextView.class);
    target.tvPriceTagComp = Utils.findRequiredViewAsType(source, R.id.tvPriceTagComp, "field 'tvPriceTagComp'", TextView.class);
    target.tvPriceComp = Utils.findRequiredViewAsType(source, R.id.tvPriceComp, "field 'tvPriceComp'", TextView.class);
    target.tvQtyComp = Utils.findRequiredViewAsType(source, R.id.tvQtyComp, "field 'tvQtyComp'", TextView.class);
    target.cbSampling = Utils.findRequiredViewAsType(source, R.id.cbSampling, "field 'cbSampling'", CheckBox.class);
    // ivMsgInfoIconComp is looked up as a TextView, so replacing that element with an ImageView in
    // the layout would make this type check throw as soon as the binder is created.
    target.ivMsgInfoIconComp = Utils.findRequiredViewAsType(source, R.id.ivMsgInfoIconComp, "field 'ivMsgInfoIconComp'", TextView.class);
    // Bound as the custom LatoSemiBoldTextView class, so the layout must declare that widget
    // class, or a subclass of it, for this id; a plain TextView would fail the type check.
    target.tv_choose_payment_option = Utils.findRequiredViewAsType(source, R.id.tv_choose_payment_option, "field 'tv_choose_payment_option'", LatoSemiBoldTextView.class);
    target.rlCouponTray = Utils.findRequiredViewAsType(source, R.id.rlCouponTray, "field 'rlCouponTray'", RelativeLayout.class);
    target.rlCouponTrayApply = Utils.findRequiredViewAsType(source, R.id.rlCouponTrayApply, "field 'rlCouponTrayApply'", RelativeLayout.class);
    target.rlCouponTraySuccess = Utils.findRequiredViewAsType(source, R.id.rlCouponTraySuccess, "field 'rlCouponTraySuccess'", RelativeLayout.class);
    // Expected to be a LottieAnimationView, so the activity can call Lottie's animation methods on
    // this coupon icon; a plain ImageView in the layout would fail here.
    target.ivCouponNewIcon = Utils.findRequiredViewAsType(source, R.id.ivCouponNewIcon, "field 'ivCouponNewIcon'", LottieAnimationView.class);
    target.ivCouponIcon = Utils.findRequiredViewAsType(source, R.id.ivCouponIcon, "field 'ivCouponIcon'", ImageView.class);
    target.tvAvailableCount = Utils.findRequiredViewAsType(source, R.id.tvAvailableCount, "field 'tvAvailableCount'", TextView.class);
    target.tvCouponCodeSuccess = Utils.findRequiredViewAsType(source, R.id.tvCouponCodeSuccess, "field 'tvCouponCodeSuccess'", TextView.class);
    target.tvAppliedText = Utils.findRequiredViewAsType(source, R.id.tvAppliedText, "field 'tvAppliedText'", TextView.class);
    target.tvSavingMessage = Utils.findRequiredViewAsType(source, R.id.tvSavingMessage, "field 'tvSavingMessage'", TextView.class);
    target.tvRemoveCouponTray = Utils.findRequiredViewAsType(source, R.id.tvRemoveCouponTray, "field 'tvRemoveCouponTray'", TextView.class);
    target.tvBillDetail = Utils.findRequiredViewAsType(source, R.id.tvBillDetail, "field 'tvBillDetail'", TextView.class);
    // Last lookup; a field added to the activity for a new view needs a matching line here and a
    // matching null assignment in unbind, or it stays unset or keeps its view after release.
    target.cvPayBreak = Utils.findRequiredViewAsType(source, R.id.cvPayBreak, "field 'cvPayBreak'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below work on one value,
    // even though this.target is set to null before the fields are reset.
    PaymentActivity target = this.target;
    // A second call to unbind fails fast here instead of silently doing nothing, which surfaces a
    // lifecycle path that releases the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binder drops its reference to the activity at once and
    // any later call hits the check above.
    this.target = null;

    // Each bound field is reset so the activity no longer holds the views after release; code that
    // touches these fields after unbind will see null and must guard against it.
    target.toolbar = null;
    target.svPayment = null;
    target.rootView = null;
    target.coordinatorLayout = null;
    target.rvPayment = null;
    target.tvTotalPrice = null;
    target.rlProceed = null;
    target.tvPayMsg = null;
    target.rvPaymentBreakDownInfo = null;
    target.ivInfo = null;
    target.tvProceed = null;
    target.rlPayInfo = null;
    target.rlOrderCharges = null;
    target.cvDeliveryItems = null;
    target.tvDeliveryItems = null;
    target.tvEditSlots = null;
    target.tvApplyCoupon = null;
    target.rlComplimentary = null;
    target.ivCompProductImage = null;
    target.tvCompProductName = null;
    target.tvCompWeight = null;
    target.tvCompQty = null;
    target.rlMsgStatic = null;
    target.tvMsgStatic = null;
    target.cvLoyaltyItem = null;
    target.tvChoosedPlan = null;
    target.tvDiscountedPrice = null;
    target.tvPrice = null;
    target.ivRemoveLoyalty = null;
    target.tvChangePlan = null;
    target.rlInfinitiItem = null;
    target.tvInfPlanTitle = null;
    target.tvInfBasePrice = null;
    target.tvInfDiscountedPrice = null;
    target.ivInfIcon = null;
    target.rlAutoReferal = null;
    target.tvAutoRefferalMsg = null;
    target.rlContactlessDelivery = null;
    target.ivCDEnable = null;
    target.tvCDTitle = null;
    target.tvCDDesc = null;
    target.tvPaymentDesc = null;
    target.llOrderNow = null;
    target.rlUpdatePayment = null;
    target.rlProductViewComp = null;
    target.tvProductNameComp = null;
    target.ivProductImageComp = null;
    target.tvSamplingMsg = null;
    target.tvSamplingMsgBox = null;
    target.tvWeightComp = null;
    target.tvPriceTagComp = null;
    target.tvPriceComp = null;
    target.tvQtyComp = null;
    target.cbSampling = null;
    target.ivMsgInfoIconComp = null;
    target.tv_choose_payment_option = null;
    target.rlCouponTray = null;
    target.rlCouponTrayApply = null;
    target.rlCouponTraySuccess = null;
    target.ivCouponNewIcon = null;
    target.ivCouponIcon = null;
    target.tvAvailableCount = null;
    target.tvCouponCodeSuccess = null;
    target.tvAppliedText = null;
    target.tvSavingMessage = null;
    target.tvRemoveCouponTray = null;
    target.tvBillDetail = null;
    // The cleared fields mirror the constructor's assignments one for one and in the same order,
    // which makes a field missing from either list easy to spot when comparing them.
    target.cvPayBreak = null;
  }
}
