/*
 * Binds MapActivity's view fields to the views of its layout and clears them again, following
 * ButterKnife's Unbinder contract. Construction looks up each id under a root view, checks its
 * type and assigns the matching field. unbind later nulls every field and drops the activity
 * reference. The calls must come in order: bind once, then unbind once, and a second unbind
 * throws. Adding a view means adding a lookup in the constructor and a matching null in unbind.
 */
package com.syrizo.address.presentation.ui.activity;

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
   * Non-null between binding and unbind. unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  private MapActivity target;

  /**
   * Convenience constructor that searches the window's decor view, so the activity's content must
   * already be set, or the required views will not be found.
   */
  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing under source or its view has another type, Utils
   * throws, and the quoted field name in the message shows which binding failed. Lookups run top
   * to bottom, so fields bound before a failure stay set.
   */
  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchLocation = Utils.findRequiredViewAsType(source, R.id.etSearchLocation, "field 'etSearchLocation'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.ivGps, "field 'ivGps'", ImageView.class);
    target.rlMoveMapLabel = Utils.findRequiredViewAsType(source, R.id.rlMoveMapLabel, "field 'rlMoveMapLabel'", RelativeLayout.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
    target.rlSearchedResult = Utils.findRequiredViewAsType(source, R.id.rlSearchedResult, "field 'rlSearchedResult'", RelativeLayout.class);
    // Location results are bound both as a ListView here and as a RecyclerView below; both ids
    // must exist in the layout since each lookup is required.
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
    // appBarLayout2 is bound as a RelativeLayout, so the view with this id must be a
    // RelativeLayout or a subclass, or binding throws.
    target.appBarLayout2 = Utils.findRequiredViewAsType(source, R.id.appBarLayout2, "field 'appBarLayout2'", RelativeLayout.class);
    target.etAddressLine1 = Utils.findRequiredViewAsType(source, R.id.etAddressLine1, "field 'etAddressLine1'", EditText.class);
    // etAddressLine2 is typed as TextView rather than EditText, so the activity sees only TextView
    // methods on it.
    target.etAddressLine2 = Utils.findRequiredViewAsType(source, R.id.etAddressLine2, "field 'etAddressLine2'", TextView.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.etLandmark, "field 'etLandmark'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    // The field tvSubmit is bound to the rlSubmit id and typed as RelativeLayout; field name and
    // id differ here, and renaming either side must keep this pairing.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the assignments in the constructor; a field left out here keeps its
    // view after unbind.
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
    target.rvLocationResult = null;
  }
}
