// Stand-in for Amazon Pay's request context (com.amazon.apay.hardened.external, not served by any
// registry): the context the charge flow starts from.
package com.amazon.apay.hardened.external.model;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsIntent;

public class APayRequestContext {
    private final Context context;

    private APayRequestContext(Context context) {
        this.context = context;
    }

    public static APayRequestContext create(Context context, String clientId, CustomTabsIntent customTabsIntent) {
        return new APayRequestContext(context);
    }

    public Context getContext() {
        return context;
    }
}
