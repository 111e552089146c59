/*
 * Binds TrackOrderWebView's eight view fields to views found by id under a source view, and sets
 * them to null again on unbind. The one-argument constructor uses the activity window's decor view
 * as the source, so it needs the layout to be inflated first. Each lookup requires a view of the
 * stated type, and the field description is passed along for the failure message.
 */
package com.syrizo.catalog.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class TrackOrderWebView_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are active; unbind clears it.
     */
    private TrackOrderWebView target;

    @UiThread
    public TrackOrderWebView_ViewBinding(TrackOrderWebView target) {
        // The decor view covers the whole window, so every id set by setContentView can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrackOrderWebView_ViewBinding(TrackOrderWebView target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.wvBlog = Utils.findRequiredViewAsType(source, R.id.wvBlog, "field 'wvBlog'", WebView.class);
        target.cvPayBreak = Utils.findRequiredViewAsType(source, R.id.cvPayBreak, "field 'cvPayBreak'", RelativeLayout.class);
        target.rvPaymentBreakDownInfo = Utils.findRequiredViewAsType(source, R.id.rvPaymentBreakDownInfo, "field 'rvPaymentBreakDownInfo'", RecyclerView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.ivPayBreakInfo = Utils.findRequiredViewAsType(source, R.id.ivPayBreakInfo, "field 'ivPayBreakInfo'", ImageView.class);
        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rlPay, "field 'rlPay'", RelativeLayout.class);
        target.rlPayInfo = Utils.findRequiredViewAsType(source, R.id.rlPayInfo, "field 'rlPayInfo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackOrderWebView target = this.target;
        // A second unbind throws because target was already cleared; clearing it first marks the
        // bindings as released before the fields are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to the views.
        target.toolbar = null;
        target.wvBlog = null;
        target.cvPayBreak = null;
        target.rvPaymentBreakDownInfo = null;
        target.tvTotalPrice = null;
        target.ivPayBreakInfo = null;
        target.rlPay = null;
        target.rlPayInfo = null;
    }
}
