/*
 * Binds the reward_adapter layout to typed fields: an outer ConstraintLayout holding custom Lato
 * text views, a custom button, an image, plain views and a Group. inflate builds the tree from
 * that layout and forwards the root to bind. bind resolves ten children by id in a fixed order and
 * stops at the first one it cannot find. It calls the private constructor only when all ten are
 * found, so every public field is non-null for the life of the object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomViewButton;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class RewardAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, because bind assigns the root itself here rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout CLMain;

  @NonNull
  public final View ViewExtra;

  @NonNull
  public final View ViewExtra2;

  @NonNull
  public final CustomViewButton btnView;

  /**
   * A ConstraintLayout Group has no children of its own. It applies its visibility to the views it
   * references in the layout.
   */
  @NonNull
  public final Group grReward;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final LatoBoldTextView tvTitle;

  @NonNull
  public final LatoMediumTextView tvValidity;

  @NonNull
  public final BoldCustomTextView tvViewAll;

  @NonNull
  public final LatoRegularTextView tvmsg;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private RewardAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLMain, @NonNull View ViewExtra, @NonNull View ViewExtra2,
      @NonNull CustomViewButton btnView, @NonNull Group grReward, @NonNull ImageView ivLogo,
      @NonNull TextView tvSpace, @NonNull LatoBoldTextView tvTitle,
      @NonNull LatoMediumTextView tvValidity, @NonNull BoldCustomTextView tvViewAll,
      @NonNull LatoRegularTextView tvmsg) {
    this.rootView = rootView;
    this.CLMain = CLMain;
    this.ViewExtra = ViewExtra;
    this.ViewExtra2 = ViewExtra2;
    this.btnView = btnView;
    this.grReward = grReward;
    this.ivLogo = ivLogo;
    this.tvSpace = tvSpace;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.tvViewAll = tvViewAll;
    this.tvmsg = tvmsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the inflater returns this layout's root rather than parent.
    // parent still shapes the root's layout params and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.reward_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAdapterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path below reports exactly which id was not
    // found.
    int id;
    missingId: {
      ConstraintLayout CLMain = (ConstraintLayout) rootView;

      id = R.id.ViewExtra;
      View ViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (ViewExtra == null) {
        break missingId;
      }

      id = R.id.ViewExtra2;
      View ViewExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (ViewExtra2 == null) {
        break missingId;
      }

      id = R.id.btnView;
      // The lookup's return type is inferred from the declared variable. A view with this id but
      // another class therefore fails here with ClassCastException, not with the missing-id
      // exception.
      CustomViewButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.grReward;
      Group grReward = ViewBindings.findChildViewById(rootView, id);
      if (grReward == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      LatoMediumTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      BoldCustomTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvmsg;
      LatoRegularTextView tvmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvmsg == null) {
        break missingId;
      }

      return new RewardAdapterBinding((ConstraintLayout) rootView, CLMain, ViewExtra, ViewExtra2,
          btnView, grReward, ivLogo, tvSpace, tvTitle, tvValidity, tvViewAll, tvmsg);
    }
    // Example: if tvValidity is the first missing child, the seven lookups before it succeed and
    // id holds R.id.tvValidity. That id's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
