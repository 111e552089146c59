/*
 * Binds MapActivity's view fields to views found by id in a layout tree, using Butterknife, and
 * clears them again. The constructor looks up each id under the given root, checks the view's
 * class and stores it in the matching activity field. unbind() drops the stored target and sets
 * every one of those fields back to null. A binding is bound once and unbound once, in that order;
 * a second unbind() throws.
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

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; it also acts as the flag that makes a repeated unbind() fail.
   */
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    // Stored first so that unbind() can reach the activity later.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException, whose message includes the quoted
    // field description, when the id is missing under source or the view has another class. Every
    // binding below is required, so one absent or mistyped view stops construction partway.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchLocation = Utils.findRequiredViewAsType(source, R.id.etSearchLocation, "field 'etSearchLocation'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.ivGps, "field 'ivGps'", ImageView.class);
    target.rlMoveMapLabel = Utils.findRequiredViewAsType(source, R.id.rlMoveMapLabel, "field 'rlMoveMapLabel'", RelativeLayout.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
    target.rlSearchedResult = Utils.findRequiredViewAsType(source, R.id.rlSearchedResult, "field 'rlSearchedResult'", RelativeLayout.class);
    // Two result lists are bound: lvLocationResult as a ListView here and rvLocationResult as a
    // RecyclerView at the end, each from its own id.
    target.lvLocationResult = Utils.findRequiredViewAsType(source, R.id.lvLocationResult, "field 'lvLocationResult'", ListView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rlMsgStatic = Utils.findRequiredViewAsType(source, R.id.rlMsgStatic, "field 'rlMsgStatic'", RelativeLayout.class);
    target.tvMsgStatic = Utils.findRequiredViewAsType(source, R.id.tvMsgStatic, "field 'tvMsgStatic'", TextView.class);
    target.rlMsgFlash = Utils.findRequiredViewAsType(source, R.id.rlMsgFlash, "field 'rlMsgFlash'", RelativeLayout.class);
    target.tvMsgFlash = Utils.findRequiredViewAsType(source, R.id.tvMsgFlash, "field 'tvMsgFlash'", TextView.class);
    target.mRipplePulseLayout = Utils.findRequiredViewAsType(source, R.id.mRipplePulseLayout, "field 'mRipplePulseLayout'", RipplePulseLayout.class);
    target.rlEditAddressSheet = Utils.findRequiredViewAsType(source, R.id.rlEditAddressSheet, "field 'rlEditAddressSheet'", RelativeLayout.class);
    target.rlSearchLocation = Utils.findRequiredViewAsType(source, R.id.rlSearchLocation, "field 'rlSearchLocation'", RelativeLayout.class);
    target.rlEditAddress = Utils.findRequiredViewAsType(source, R.id.rlEditAddress, "field 'rlEditAddress'", RelativeLayout.class);
    target.appBarLayout2 = Utils.findRequiredViewAsType(source, R.id.appBarLayout2, "field 'appBarLayout2'", RelativeLayout.class);
    target.etAddressLine1 = Utils.findRequiredViewAsType(source, R.id.etAddressLine1, "field 'etAddressLine1'", EditText.class);
    // etAddressLine2 is looked up as a TextView, not an EditText, so the activity field must be
    // declared as TextView or one of its supertypes.
    target.etAddressLine2 = Utils.findRequiredViewAsType(source, R.id.etAddressLine2, "field 'etAddressLine2'", TextView.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.etLandmark, "field 'etLandmark'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // tvSubmit is looked up by the rlSubmit id and cast to RelativeLayout. The message string
    // follows the field name, while the id follows the layout.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.rlSubmit, "field 'tvSubmit'", RelativeLayout.class);
    target.tvConfirmLocation = Utils.findRequiredViewAsType(source, R.id.tvConfirmLocation, "field 'tvConfirmLocation'", TextView.class);
    target.tvAddressState = Utils.findRequiredViewAsType(source, R.id.tvAddressState, "field 'tvAddressState'", TextView.class);
    target.pbSaveAddress = Utils.findRequiredViewAsType(source, R.id.pbSaveAddress, "field 'pbSaveAddress'", ProgressBar.class);
    target.pbIndeterminate = Utils.findRequiredViewAsType(source, R.id.pbIndeterminate, "field 'pbIndeterminate'", ProgressBar.class);
    target.etNameWrapper = Utils.findRequiredViewAsType(source, R.id.etNameWrapper, "field 'etNameWrapper'", TextInputLayout.class);
    target.etEmailWrapper = Utils.findRequiredViewAsType(source, R.id.etEmailWrapper, "field 'etEmailWrapper'", TextInputLayout.class);
    target.rlRecentSearch = Utils.findRequiredViewAsType(source, R.id.rlRecentSearch, "field 'rlRecentSearch'", RelativeLayout.class);
    target.tvRecentSearch = Utils.findRequiredViewAsType(source, R.id.tvRecentSearch, "field 'tvRecentSearch'", TextView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rvRecentSearch, "field 'rvRecentSearch'", RecyclerView.class);
    target.rvLocationResult = Utils.findRequiredViewAsType(source, R.id.rvLocationResult, "field 'rvLocationResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A second call finds target null and throws, which limits unbind() to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views, so the activity must not
    // use any of them after unbind() unless it binds again.
    target.toolbar = null;
    target.etSearchLocation = null;
    target.ivClose = null;
    target.ivGps = null;
    target.rlMoveMapLabel = null;
    target.rlLocation = null;
    target.rlSearchedResult = null;
    target.lvLocationResult = null;
    target.pbLoading = null;
    target.coordinatorLayout = null;
    target.rlMsgStatic = null;
    target.tvMsgStatic = null;
    target.rlMsgFlash = null;
    target.tvMsgFlash = null;
    target.mRipplePulseLayout = null;
    target.rlEditAddressSheet = null;
    target.rlSearchLocation = null;
    target.rlEditAddress = null;
    target.appBarLayout2 = null;
    target.etAddressLine1 = null;
    target.etAddressLine2 = null;
    target.etLandmark = null;
    target.etCity = null;
    target.etContact = null;
    target.etEmail = null;
    target.etName = null;
    target.tvSubmit = null;
    target.tvConfirmLocation = null;
    target.tvAddressState = null;
    target.pbSaveAddress = null;
    target.pbIndeterminate = null;
    target.etNameWrapper = null;
    target.etEmailWrapper = null;
    target.rlRecentSearch = null;
    target.tvRecentSearch = null;
    target.rvRecentSearch = null;
    // Every field set in the constructor is nulled here, so a field added to one list must also be
    // added to the other.
    target.rvLocationResult = null;
  }
}
