/*
 * Binds seventeen views of a TransactionStateActivity to its fields and clears them again.
 * Construction looks up each id under a root view, checks its type and assigns it. unbind nulls
 * every one of those fields and can run only once per binding, so the activity must not use its
 * view fields after unbind.
 */
package com.syrizo.checkout.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class TransactionStateActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear; it is set to null on the first unbind, which
   * marks the binding as released.
   */
  private TransactionStateActivity target;

  @UiThread
  public TransactionStateActivity_ViewBinding(TransactionStateActivity target) {
    // Uses the window's decor view as the lookup root, so this form works only after the
    // activity's content view has been set; before that, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionStateActivity_ViewBinding(TransactionStateActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class fails here, and the quoted
    // field name goes into the error message. rlEmail and rlPhone are cast to LinearLayout, so the
    // layout must use that class for those ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivPaymentStatus = Utils.findRequiredViewAsType(source, R.id.ivPaymentStatus, "field 'ivPaymentStatus'", ImageView.class);
    target.tvStatusMsg = Utils.findRequiredViewAsType(source, R.id.tvStatusMsg, "field 'tvStatusMsg'", TextView.class);
    target.tvStatusMsg2 = Utils.findRequiredViewAsType(source, R.id.tvStatusMsg2, "field 'tvStatusMsg2'", TextView.class);
    target.llContactUs = Utils.findRequiredViewAsType(source, R.id.llContactUs, "field 'llContactUs'", LinearLayout.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rlEmail, "field 'rlEmail'", LinearLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rlPhone, "field 'rlPhone'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEMail = Utils.findRequiredViewAsType(source, R.id.tvEMail, "field 'tvEMail'", TextView.class);
    target.llTryAgainBlock = Utils.findRequiredViewAsType(source, R.id.llTryAgainBlock, "field 'llTryAgainBlock'", LinearLayout.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
    target.tvPayCOD = Utils.findRequiredViewAsType(source, R.id.tvPayCOD, "field 'tvPayCOD'", TextView.class);
    target.tvPayPOD = Utils.findRequiredViewAsType(source, R.id.tvPayPOD, "field 'tvPayPOD'", TextView.class);
    target.tvTryAgain = Utils.findRequiredViewAsType(source, R.id.tvTryAgain, "field 'tvTryAgain'", TextView.class);
    target.tvGoBack = Utils.findRequiredViewAsType(source, R.id.tvGoBack, "field 'tvGoBack'", TextView.class);
    target.tvGoBackToCart = Utils.findRequiredViewAsType(source, R.id.tvGoBackToCart, "field 'tvGoBackToCart'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionStateActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy, including the WebView, be released even
    // while the activity instance is still referenced.
    target.toolbar = null;
    target.ivPaymentStatus = null;
    target.tvStatusMsg = null;
    target.tvStatusMsg2 = null;
    target.llContactUs = null;
    target.rlEmail = null;
    target.rlPhone = null;
    target.tvPhone = null;
    target.tvEMail = null;
    target.llTryAgainBlock = null;
    target.tvErrorMsg = null;
    target.tvPayCOD = null;
    target.tvPayPOD = null;
    target.tvTryAgain = null;
    target.tvGoBack = null;
    target.tvGoBackToCart = null;
    target.webview = null;
  }
}
