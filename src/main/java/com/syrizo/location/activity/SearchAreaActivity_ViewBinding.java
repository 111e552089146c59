/*
 * Binds the views of the SearchAreaActivity layout into the activity's fields, and clears those
 * fields again on unbind. The one-argument constructor uses the window's decor view as the search
 * root and hands off to the two-argument constructor. That constructor looks up each view by id
 * under the root and casts it to the field's declared type. Utils.findRequiredViewAsType throws if
 * a view is missing or has another type. unbind may run only once, and it leaves the binding
 * without a target.
 */
package com.syrizo.location.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class SearchAreaActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind sets this to null, and the null then marks the
     * bindings as cleared.
     */
    private SearchAreaActivity target;

    @UiThread
    public SearchAreaActivity_ViewBinding(SearchAreaActivity target) {
        // The decor view is the window's root, so every view set through setContentView is
        // reachable from it. The activity's content must already be set, or the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAreaActivity_ViewBinding(SearchAreaActivity target, View source) {
        this.target = target;

        // The id selects the view under source. The quoted field name appears in the error raised
        // when the view is absent or of the wrong class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etAreaSearch = Utils.findRequiredViewAsType(source, R.id.etAreaSearch, "field 'etAreaSearch'", EditText.class);
        target.ivGoogle = Utils.findRequiredViewAsType(source, R.id.ivGoogle, "field 'ivGoogle'", ImageView.class);
        target.lvLocationResult = Utils.findRequiredViewAsType(source, R.id.lvLocationResult, "field 'lvLocationResult'", ListView.class);
        target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
        target.rlSearchedResult = Utils.findRequiredViewAsType(source, R.id.rlSearchedResult, "field 'rlSearchedResult'", RelativeLayout.class);
        target.rlSavedAddress = Utils.findRequiredViewAsType(source, R.id.rlSavedAddress, "field 'rlSavedAddress'", RelativeLayout.class);
        target.tvSavedAddress = Utils.findRequiredViewAsType(source, R.id.tvSavedAddress, "field 'tvSavedAddress'", TextView.class);
        target.rvSavedAddress = Utils.findRequiredViewAsType(source, R.id.rvSavedAddress, "field 'rvSavedAddress'", RecyclerView.class);
        target.rlRecentSearch = Utils.findRequiredViewAsType(source, R.id.rlRecentSearch, "field 'rlRecentSearch'", RelativeLayout.class);
        target.tvRecentSearch = Utils.findRequiredViewAsType(source, R.id.tvRecentSearch, "field 'tvRecentSearch'", TextView.class);
        target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rvRecentSearch, "field 'rvRecentSearch'", RecyclerView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.rvLocationResult = Utils.findRequiredViewAsType(source, R.id.rvLocationResult, "field 'rvLocationResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local before nulling the field lets the rest of the method
        // still reach the activity.
        SearchAreaActivity target = this.target;
        // A second unbind throws instead of passing silently, so a double unbind is visible at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to the views. Code that reads
        // these fields after unbind gets null.
        target.toolbar = null;
        target.etAreaSearch = null;
        target.ivGoogle = null;
        target.lvLocationResult = null;
        target.rlLocation = null;
        target.pbLoading = null;
        target.rlSearchedResult = null;
        target.rlSavedAddress = null;
        target.tvSavedAddress = null;
        target.rvSavedAddress = null;
        target.rlRecentSearch = null;
        target.tvRecentSearch = null;
        target.rvRecentSearch = null;
        target.coordinatorLayout = null;
        target.rvLocationResult = null;
    }
}
