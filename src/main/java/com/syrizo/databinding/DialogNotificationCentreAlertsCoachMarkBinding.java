/*
 * Gives typed, non-null access to the views of the dialog_notification_centre_alerts_coach_mark
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the private constructor, which only stores them. A binding is therefore either complete or never
 * built: the first id not found ends bind with a NullPointerException that names it. Every field
 * is final, so a binding points at the same view objects for its whole life.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.SansProMediumTextView;
import com.syrizo.global.widgets.SansProRegularTextView;

/**
 * Instances come only from bind, since the constructor is private; inflate reaches the constructor
 * through bind as well.
 */
public final class DialogNotificationCentreAlertsCoachMarkBinding implements ViewBinding {
  /**
   * Same object as llCoachMarkParent when built by bind, because both are the root view passed in,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The views fall into sets named with no suffix, with 3 and with 4, but the sets are not
   * symmetric: ivDelete and ivIcon have no 4 variant, so code that loops over the suffixes must
   * not assume every kind exists in each set.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDelete3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivOptions3;

  @NonNull
  public final ImageView ivOptions4;

  /**
   * Not looked up by id like the other fields; bind fills it with the root view itself, so it is
   * the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llCoachMarkParent;

  @NonNull
  public final LinearLayout llScreenFour;

  @NonNull
  public final LinearLayout llScreenOne;

  @NonNull
  public final LinearLayout llScreenThree;

  @NonNull
  public final LinearLayout llScreenTwo;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout llTitle3;

  @NonNull
  public final RelativeLayout llTitle4;

  @NonNull
  public final LatoBoldTextView tvDone;

  @NonNull
  public final SansProRegularTextView tvMessage;

  @NonNull
  public final SansProRegularTextView tvMessage3;

  @NonNull
  public final SansProRegularTextView tvMessage4;

  @NonNull
  public final SansProRegularTextView tvOffer;

  @NonNull
  public final SansProRegularTextView tvOffer3;

  @NonNull
  public final SansProRegularTextView tvOffer4;

  @NonNull
  public final LatoBoldTextView tvSkip;

  @NonNull
  public final LatoBoldTextView tvSkipAnywhere;

  @NonNull
  public final SansProRegularTextView tvTime;

  @NonNull
  public final SansProRegularTextView tvTime3;

  @NonNull
  public final SansProRegularTextView tvTime4;

  @NonNull
  public final LatoBoldTextView tvTitle;

  @NonNull
  public final LatoBoldTextView tvTitle3;

  @NonNull
  public final LatoBoldTextView tvTitle4;

  @NonNull
  public final SansProMediumTextView tvUnread;

  @NonNull
  public final SansProMediumTextView tvUnread3;

  @NonNull
  public final SansProMediumTextView tvUnread4;

  /**
   * Does no checks of its own; bind has already ensured that no argument is null before calling
   * it.
   */
  private DialogNotificationCentreAlertsCoachMarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDelete3, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivOptions, @NonNull ImageView ivOptions3,
      @NonNull ImageView ivOptions4, @NonNull LinearLayout llCoachMarkParent,
      @NonNull LinearLayout llScreenFour, @NonNull LinearLayout llScreenOne,
      @NonNull LinearLayout llScreenThree, @NonNull LinearLayout llScreenTwo,
      @NonNull RelativeLayout llTitle, @NonNull RelativeLayout llTitle3,
      @NonNull RelativeLayout llTitle4, @NonNull LatoBoldTextView tvDone,
      @NonNull SansProRegularTextView tvMessage, @NonNull SansProRegularTextView tvMessage3,
      @NonNull SansProRegularTextView tvMessage4, @NonNull SansProRegularTextView tvOffer,
      @NonNull SansProRegularTextView tvOffer3, @NonNull SansProRegularTextView tvOffer4,
      @NonNull LatoBoldTextView tvSkip, @NonNull LatoBoldTextView tvSkipAnywhere,
      @NonNull SansProRegularTextView tvTime, @NonNull SansProRegularTextView tvTime3,
      @NonNull SansProRegularTextView tvTime4, @NonNull LatoBoldTextView tvTitle,
      @NonNull LatoBoldTextView tvTitle3, @NonNull LatoBoldTextView tvTitle4,
      @NonNull SansProMediumTextView tvUnread, @NonNull SansProMediumTextView tvUnread3,
      @NonNull SansProMediumTextView tvUnread4) {
    // Plain assignment in declaration order; the views are held, not copied, so changes made
    // through these fields act on the live view tree.
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDelete3 = ivDelete3;
    this.ivIcon = ivIcon;
    this.ivIcon3 = ivIcon3;
    this.ivOptions = ivOptions;
    this.ivOptions3 = ivOptions3;
    this.ivOptions4 = ivOptions4;
    this.llCoachMarkParent = llCoachMarkParent;
    this.llScreenFour = llScreenFour;
    this.llScreenOne = llScreenOne;
    this.llScreenThree = llScreenThree;
    this.llScreenTwo = llScreenTwo;
    this.llTitle = llTitle;
    this.llTitle3 = llTitle3;
    this.llTitle4 = llTitle4;
    this.tvDone = tvDone;
    this.tvMessage = tvMessage;
    this.tvMessage3 = tvMessage3;
    this.tvMessage4 = tvMessage4;
    this.tvOffer = tvOffer;
    this.tvOffer3 = tvOffer3;
    this.tvOffer4 = tvOffer4;
    this.tvSkip = tvSkip;
    this.tvSkipAnywhere = tvSkipAnywhere;
    this.tvTime = tvTime;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvUnread = tvUnread;
    this.tvUnread3 = tvUnread3;
    this.tvUnread4 = tvUnread4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding, so generic code can reach the root view without knowing this class;
    // the result is the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogNotificationCentreAlertsCoachMarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to take layout params from, so
    // the root's layout_* attributes from the XML are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationCentreAlertsCoachMarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is asked for, because with true the
    // inflater would return the parent rather than the layout's own root, and bind would then cast
    // and search the wrong view; the parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_notification_centre_alerts_coach_mark, parent, false);
    // Attaching is done by hand after inflating, so a caller passing true must also pass a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on every path, so a root already added to a parent is still checked; a missing view
    // throws after the addView, leaving the root attached.
    return bind(root);
  }

  @NonNull
  public static DialogNotificationCentreAlertsCoachMarkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the code after the block can name it.
    int id;
    // Each failed lookup breaks out of this block to the throw below; falling off the end is
    // impossible, because the block ends in a return.
    missingId: {
      id = R.id.ivDelete;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, and the result is cast to the declared type, so a view of another class with this
      // id would fail with a ClassCastException rather than a null.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null; for example, if both tvDone and
      // tvSkip were missing, id would hold R.id.tvDone when the break fires, so only tvDone would
      // be named in the message.
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDelete3;
      ImageView ivDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete3 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.ivOptions3;
      ImageView ivOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions3 == null) {
        break missingId;
      }

      id = R.id.ivOptions4;
      ImageView ivOptions4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions4 == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, after
      // the image lookups above have already succeeded, rather than the NullPointerException used
      // for missing views.
      LinearLayout llCoachMarkParent = (LinearLayout) rootView;

      // From here on, lookups again search the children of rootView; the root needs no null check
      // because bind's parameter is non-null.
      id = R.id.llScreenFour;
      LinearLayout llScreenFour = ViewBindings.findChildViewById(rootView, id);
      if (llScreenFour == null) {
        break missingId;
      }

      id = R.id.llScreenOne;
      LinearLayout llScreenOne = ViewBindings.findChildViewById(rootView, id);
      if (llScreenOne == null) {
        break missingId;
      }

      id = R.id.llScreenThree;
      LinearLayout llScreenThree = ViewBindings.findChildViewById(rootView, id);
      if (llScreenThree == null) {
        break missingId;
      }

      id = R.id.llScreenTwo;
      LinearLayout llScreenTwo = ViewBindings.findChildViewById(rootView, id);
      if (llScreenTwo == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitle3;
      RelativeLayout llTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle3 == null) {
        break missingId;
      }

      id = R.id.llTitle4;
      RelativeLayout llTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle4 == null) {
        break missingId;
      }

      id = R.id.tvDone;
      LatoBoldTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SansProRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage3;
      SansProRegularTextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tvMessage4;
      SansProRegularTextView tvMessage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage4 == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      SansProRegularTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvOffer3;
      SansProRegularTextView tvOffer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer3 == null) {
        break missingId;
      }

      id = R.id.tvOffer4;
      SansProRegularTextView tvOffer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer4 == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      LatoBoldTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSkipAnywhere;
      LatoBoldTextView tvSkipAnywhere = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAnywhere == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SansProRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      SansProRegularTextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tvTime4;
      SansProRegularTextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      LatoBoldTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      LatoBoldTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      SansProMediumTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tvUnread3;
      SansProMediumTextView tvUnread3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread3 == null) {
        break missingId;
      }

      id = R.id.tvUnread4;
      SansProMediumTextView tvUnread4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread4 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every argument is non-null;
      // rootView is cast again here, which gives the same object as llCoachMarkParent.
      return new DialogNotificationCentreAlertsCoachMarkBinding((LinearLayout) rootView, ivDelete,
          ivDelete3, ivIcon, ivIcon3, ivOptions, ivOptions3, ivOptions4, llCoachMarkParent,
          llScreenFour, llScreenOne, llScreenThree, llScreenTwo, llTitle, llTitle3, llTitle4,
          tvDone, tvMessage, tvMessage3, tvMessage4, tvOffer, tvOffer3, tvOffer4, tvSkip,
          tvSkipAnywhere, tvTime, tvTime3, tvTime4, tvTitle, tvTitle3, tvTitle4, tvUnread,
          tvUnread3, tvUnread4);
    }
    // This is reached only by a break, with id set to the view that was not found. getResourceName
    // gives the full name, such as "com.syrizo:id/tvDone", so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate never receive a partly
    // filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
