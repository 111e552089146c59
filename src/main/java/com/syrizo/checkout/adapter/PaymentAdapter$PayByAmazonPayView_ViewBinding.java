/*
 * Wires the Amazon Pay row holder to the widgets in its row layout and releases them later. The
 * constructor finds each widget by resource id inside the given source view, checks its type and
 * stores it in a field of the holder. Unbind then nulls the stored target and the same nineteen
 * fields. Construction comes first, and unbind can succeed only once per instance.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class PaymentAdapter$PayByAmazonPayView_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private PaymentAdapter.PayByAmazonPayView target;

    /**
     * Must run on the main thread because it reads the view tree. The source must contain every id
     * below, or ButterKnife throws an IllegalStateException whose message uses the quoted field
     * description.
     */
    @UiThread
    public PaymentAdapter$PayByAmazonPayView_ViewBinding(PaymentAdapter.PayByAmazonPayView view, View source) {
        this.target = view;
        view.rlAmazonState = Utils.findRequiredViewAsType(source, R.id.rlAmazonState, "field 'rlAmazonState'", RelativeLayout.class);
        view.rlAmazonStateUpper = Utils.findRequiredViewAsType(source, R.id.rlAmazonStateUpper, "field 'rlAmazonStateUpper'", RelativeLayout.class);
        // The field name and the resource id differ here (tvAmazonPayBalance vs tvAmazonBalance),
        // so renaming one does not rename the other.
        view.tvAmazonPayBalance = Utils.findRequiredViewAsType(source, R.id.tvAmazonBalance, "field 'tvAmazonPayBalance'", TextView.class);
        // ckAmazon is looked up as an ImageView, so the layout must use an ImageView or a subclass
        // under this id, or the type check fails.
        view.ckAmazon = Utils.findRequiredViewAsType(source, R.id.ckAmazon, "field 'ckAmazon'", ImageView.class);
        view.ivAmazon = Utils.findRequiredViewAsType(source, R.id.ivAmazon, "field 'ivAmazon'", ImageView.class);
        view.tvAmazonOffer = Utils.findRequiredViewAsType(source, R.id.tvAmazonOffer, "field 'tvAmazonOffer'", TextView.class);
        view.tvGetOtp = Utils.findRequiredViewAsType(source, R.id.tvGetOtp, "field 'tvGetOtp'", TextView.class);
        view.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
        view.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
        view.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
        view.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
        view.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
        view.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        view.tvAmazonInsufficientBalance = Utils.findRequiredViewAsType(source, R.id.tvAmazonInsufficientBalance, "field 'tvAmazonInsufficientBalance'", TextView.class);
        view.pdAmazonLoader = Utils.findRequiredViewAsType(source, R.id.pdAmazonLoader, "field 'pdAmazonLoader'", ProgressBar.class);
        view.rlAmazonOffer = Utils.findRequiredViewAsType(source, R.id.rlAmazonOffer, "field 'rlAmazonOffer'", RelativeLayout.class);
        view.ivAmazonOffer = Utils.findRequiredViewAsType(source, R.id.ivAmazonOffer, "field 'ivAmazonOffer'", ImageView.class);
        view.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
        view.tvAmazonErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvAmazonErrorMessage, "field 'tvAmazonErrorMessage'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaymentAdapter.PayByAmazonPayView view = this.target;
        // A second call finds target already null and throws instead of clearing again: bind,
        // unbind, unbind fails on the third step.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding spent; the resets below drop the holder's
        // references to the row's widgets.
        this.target = null;
        view.rlAmazonState = null;
        view.rlAmazonStateUpper = null;
        view.tvAmazonPayBalance = null;
        view.ckAmazon = null;
        view.ivAmazon = null;
        view.tvAmazonOffer = null;
        view.tvGetOtp = null;
        view.rlDisablePSRMsg = null;
        view.ivDisableMsgDrawable = null;
        view.tvDisableMsg = null;
        view.tvLowPSRMsg = null;
        view.tvNotValidPay = null;
        view.tvPayType = null;
        view.tvAmazonInsufficientBalance = null;
        view.pdAmazonLoader = null;
        view.rlAmazonOffer = null;
        view.ivAmazonOffer = null;
        view.tvRefresh = null;
        view.tvAmazonErrorMessage = null;
    }
}
