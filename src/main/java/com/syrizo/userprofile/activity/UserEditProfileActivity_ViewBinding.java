/*
 * Fills the view fields of a UserEditProfileActivity from its layout, then clears them again. The
 * two-argument constructor looks up 29 ids under a source view, casts each to its declared type
 * and stores it in the activity's field. The one-argument form uses the activity window's decor
 * view as that source. unbind first drops the activity reference, then nulls the same 29 fields,
 * so one instance serves a single bind and unbind cycle.
 */
package com.syrizo.userprofile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;

public class UserEditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks this binding as spent.
   */
  private UserEditProfileActivity target;

  @UiThread
  public UserEditProfileActivity_ViewBinding(UserEditProfileActivity target) {
    // Takes the decor view as source, which contains the content view, so it can run only after
    // the activity has inflated its layout; earlier, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditProfileActivity_ViewBinding(UserEditProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or names a view of another class. The
    // quoted description appears in that error, so a layout change breaking any of these 29 fields
    // surfaces at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage, "field 'ivProfileImage'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    // The TextInputLayout fields are typed with the Material class, so these ids must name that
    // widget and its subclasses in the layout.
    target.tiFirstName = Utils.findRequiredViewAsType(source, R.id.tiFirstName, "field 'tiFirstName'", TextInputLayout.class);
    target.tiLastName = Utils.findRequiredViewAsType(source, R.id.tiLastName, "field 'tiLastName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.tiMail = Utils.findRequiredViewAsType(source, R.id.tiMail, "field 'tiMail'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tiPhone = Utils.findRequiredViewAsType(source, R.id.tiPhone, "field 'tiPhone'", TextInputLayout.class);
    // Each radio group and its buttons are bound as separate fields; nothing here links a button
    // to its group beyond the layout itself.
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.rbOthers = Utils.findRequiredViewAsType(source, R.id.rbOthers, "field 'rbOthers'", RadioButton.class);
    target.tvUpdatePercent = Utils.findRequiredViewAsType(source, R.id.tvUpdatePercent, "field 'tvUpdatePercent'", TextView.class);
    target.pbPersonal = Utils.findRequiredViewAsType(source, R.id.pbPersonal, "field 'pbPersonal'", ProgressBar.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rgMaritalStatus = Utils.findRequiredViewAsType(source, R.id.rgMaritalStatus, "field 'rgMaritalStatus'", RadioGroup.class);
    target.rbMarried = Utils.findRequiredViewAsType(source, R.id.rbMarried, "field 'rbMarried'", RadioButton.class);
    target.rbSingle = Utils.findRequiredViewAsType(source, R.id.rbSingle, "field 'rbSingle'", RadioButton.class);
    target.rlUpdateMsg = Utils.findRequiredViewAsType(source, R.id.rlUpdateMsg, "field 'rlUpdateMsg'", RelativeLayout.class);
    // The per-field error text views are bound like any other view and are required, so all four
    // must exist in the layout.
    target.phoneErrorMessage = Utils.findRequiredViewAsType(source, R.id.phoneErrorMessage, "field 'phoneErrorMessage'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    target.firstNameErrorMessage = Utils.findRequiredViewAsType(source, R.id.firstNameErrorMessage, "field 'firstNameErrorMessage'", TextView.class);
    target.lastNameErrorMessage = Utils.findRequiredViewAsType(source, R.id.lastNameErrorMessage, "field 'lastNameErrorMessage'", TextView.class);
    target.emailErrorMessage = Utils.findRequiredViewAsType(source, R.id.emailErrorMessage, "field 'emailErrorMessage'", TextView.class);
    // The last lookup; any earlier failure aborts the constructor, leaving some fields set and the
    // rest untouched.
    target.rlProfilePicture = Utils.findRequiredViewAsType(source, R.id.rlProfilePicture, "field 'rlProfilePicture'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEditProfileActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound. Once this runs, any activity code that reads
    // them gets null.
    target.toolbar = null;
    target.ivProfileImage = null;
    target.ivCamera = null;
    target.etFirstName = null;
    target.tiFirstName = null;
    target.tiLastName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.tiMail = null;
    target.etPhone = null;
    target.tiPhone = null;
    target.rgGender = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rbOthers = null;
    target.tvUpdatePercent = null;
    target.pbPersonal = null;
    target.tvSubmit = null;
    target.coordinatorLayout = null;
    target.rgMaritalStatus = null;
    target.rbMarried = null;
    target.rbSingle = null;
    target.rlUpdateMsg = null;
    target.phoneErrorMessage = null;
    target.rlPhone = null;
    target.firstNameErrorMessage = null;
    target.lastNameErrorMessage = null;
    target.emailErrorMessage = null;
    target.rlProfilePicture = null;
  }
}
