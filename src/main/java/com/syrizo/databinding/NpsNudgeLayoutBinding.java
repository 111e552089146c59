/*
 * Ties the views of the nps_nudge_layout resource to typed fields so callers can reach them
 * without doing their own lookups. Both inflate methods inflate the layout detached and then call
 * bind; a root that is already inflated can go to bind directly. bind checks seven child ids in a
 * fixed order and builds the object only when all of them are found, so every public field is
 * non-null afterwards. The root fills both the private rootView returned by getRoot and the public
 * clMainView, so those two fields refer to the same ConstraintLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class NpsNudgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final ConstraintLayout clTopSlideAnimationLayout;

  @NonNull
  public final FrameLayout flBgCloseIcon;

  @NonNull
  public final FrameLayout flBlurBg;

  @NonNull
  public final TextView npsNudgeLabel;

  @NonNull
  public final LottieAnimationView npsNudgeLottie;

  @NonNull
  public final TextView tvClearNudgeCta;

  @NonNull
  public final TextView tvRateNpsCta;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private NpsNudgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull ConstraintLayout clTopSlideAnimationLayout,
      @NonNull FrameLayout flBgCloseIcon, @NonNull FrameLayout flBlurBg,
      @NonNull TextView npsNudgeLabel, @NonNull LottieAnimationView npsNudgeLottie,
      @NonNull TextView tvClearNudgeCta, @NonNull TextView tvRateNpsCta) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.clTopSlideAnimationLayout = clTopSlideAnimationLayout;
    this.flBgCloseIcon = flBgCloseIcon;
    this.flBlurBg = flBlurBg;
    this.npsNudgeLabel = npsNudgeLabel;
    this.npsNudgeLottie = npsNudgeLottie;
    this.tvClearNudgeCta = tvClearNudgeCta;
    this.tvRateNpsCta = tvRateNpsCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind always gets the layout root, and the parent
    // only supplies layout params. Attaching is done by hand below, so passing true for
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.nps_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsNudgeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      id = R.id.clTopSlideAnimationLayout;
      // findChildViewById searches the root's descendants, so each id here must sit on a view
      // below the root, not on the root itself.
      ConstraintLayout clTopSlideAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopSlideAnimationLayout == null) {
        break missingId;
      }

      id = R.id.flBgCloseIcon;
      FrameLayout flBgCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (flBgCloseIcon == null) {
        break missingId;
      }

      id = R.id.flBlurBg;
      FrameLayout flBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (flBlurBg == null) {
        break missingId;
      }

      id = R.id.npsNudgeLabel;
      TextView npsNudgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (npsNudgeLabel == null) {
        break missingId;
      }

      id = R.id.npsNudgeLottie;
      LottieAnimationView npsNudgeLottie = ViewBindings.findChildViewById(rootView, id);
      if (npsNudgeLottie == null) {
        break missingId;
      }

      id = R.id.tvClearNudgeCta;
      TextView tvClearNudgeCta = ViewBindings.findChildViewById(rootView, id);
      if (tvClearNudgeCta == null) {
        break missingId;
      }

      id = R.id.tvRateNpsCta;
      TextView tvRateNpsCta = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNpsCta == null) {
        break missingId;
      }

      return new NpsNudgeLayoutBinding((ConstraintLayout) rootView, clMainView,
          clTopSlideAnimationLayout, flBgCloseIcon, flBlurBg, npsNudgeLabel, npsNudgeLottie,
          tvClearNudgeCta, tvRateNpsCta);
    }
    // Reached only through a break, where id still holds the id of the view found missing. For
    // example, a layout without flBlurBg ends here with id set to R.id.flBlurBg, the message names
    // that resource, and npsNudgeLabel and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
