/*
 * Binds the force-update dialog layout, which has a title, a message and two action text views,
 * tvClose and tvUpdate. inflate builds R.layout.global_dialog_app_force_update and passes its root
 * to bind. bind finds the four views beneath the RelativeLayout root and stores them in public
 * final fields, so a returned binding never holds a null view. The first view bind cannot find
 * aborts binding with an exception naming it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class GlobalDialogAppForceUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SansProMediumTextView tvClose;

  @NonNull
  public final SansProRegularTextView tvMessage;

  @NonNull
  public final SansProMediumTextView tvTitle;

  @NonNull
  public final SansProMediumTextView tvUpdate;

  private GlobalDialogAppForceUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull SansProMediumTextView tvClose, @NonNull SansProRegularTextView tvMessage,
      @NonNull SansProMediumTextView tvTitle, @NonNull SansProMediumTextView tvUpdate) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDialogAppForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot()
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogAppForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog root rather than parent, while
    // parent still shapes the root's layout params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.global_dialog_app_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogAppForceUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each found view lets control fall through to the next lookup. For example, if tvMessage is
    // absent, id holds R.id.tvMessage when the break fires, tvTitle and tvUpdate are not searched,
    // and the thrown message names tvMessage.
    missingId: {
      id = R.id.tvClose;
      SansProMediumTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SansProRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SansProMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      SansProMediumTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only here, after every child is found; a root of
      // another type throws ClassCastException.
      return new GlobalDialogAppForceUpdateBinding((RelativeLayout) rootView, tvClose, tvMessage,
          tvTitle, tvUpdate);
    }
    // Only a break reaches this line; getResourceName turns the int id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
