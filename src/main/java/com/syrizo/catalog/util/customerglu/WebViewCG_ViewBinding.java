package com.syrizo.catalog.util.customerglu;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Assigns each annotated field of the activity to its view by id. A view that is missing or of the
 * wrong type fails at bind time instead of leaving a null field.
 */
public class WebViewCG_ViewBinding implements Unbinder {
    private WebViewCG target;

    @UiThread
    public WebViewCG_ViewBinding(WebViewCG target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewCG_ViewBinding(WebViewCG target, View source) {
        this.target = target;

        target.wvCG = Utils.findRequiredViewAsType(source, R.id.wvCG, "field 'wvCG'", WebView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewCG target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvCG = null;
        target.toolbar = null;
        target.close_button = null;
    }
}
