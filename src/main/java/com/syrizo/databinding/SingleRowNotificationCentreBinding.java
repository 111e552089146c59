/*
 * Abstract data-binding class for the notification-centre row layout. It holds a typed reference
 * to each view in that layout, and the constructor fills them once from a concrete subclass.
 * Static factories either inflate the layout or wrap an existing view. Every factory routes
 * through ViewDataBinding with the layout id single_row_notification_centre. The overloads without
 * a component supply the default component from DataBindingUtil.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.SansProRegularTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class SingleRowNotificationCentreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banners;

  @NonNull
  public final View disabledView;

  @NonNull
  public final CustomImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivPinnedIcon;

  @NonNull
  public final LinearLayout llNcOptions;

  @NonNull
  public final LinearLayout rlActionButton;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvNotificationsLinks;

  @NonNull
  public final LatoBoldTextView tvCopyCode;

  @NonNull
  public final LatoBoldTextView tvCopyCodeAB;

  @NonNull
  public final SansProRegularTextView tvMessage;

  @NonNull
  public final SansProRegularTextView tvOfferEndsTime;

  @NonNull
  public final LatoBoldTextView tvOrderNowAB;

  @NonNull
  public final LatoBoldTextView tvShareAB;

  @NonNull
  public final SansProRegularTextView tvTime;

  @NonNull
  public final LatoBoldTextView tvTitle;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * Stores each view argument in the final field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track, and the shown subclass passes 0.
   */
  public SingleRowNotificationCentreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout banners, View disabledView, CustomImageView ivIcon,
      ImageView ivImage, ImageView ivOptions, ImageView ivPinnedIcon, LinearLayout llNcOptions,
      LinearLayout rlActionButton, RelativeLayout rlFirst, RelativeLayout rlMain,
      RelativeLayout rlNotification, RelativeLayout rlTop,
      RecyclerView rvNotificationsLinks, LatoBoldTextView tvCopyCode,
      LatoBoldTextView tvCopyCodeAB, SansProRegularTextView tvMessage,
      SansProRegularTextView tvOfferEndsTime, LatoBoldTextView tvOrderNowAB,
      LatoBoldTextView tvShareAB, SansProRegularTextView tvTime, LatoBoldTextView tvTitle,
      YouTubePlayerView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
    this.disabledView = disabledView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivOptions = ivOptions;
    this.ivPinnedIcon = ivPinnedIcon;
    this.llNcOptions = llNcOptions;
    this.rlActionButton = rlActionButton;
    this.rlFirst = rlFirst;
    this.rlMain = rlMain;
    this.rlNotification = rlNotification;
    this.rlTop = rlTop;
    this.rvNotificationsLinks = rvNotificationsLinks;
    this.tvCopyCode = tvCopyCode;
    this.tvCopyCodeAB = tvCopyCodeAB;
    this.tvMessage = tvMessage;
    this.tvOfferEndsTime = tvOfferEndsTime;
    this.tvOrderNowAB = tvOrderNowAB;
    this.tvShareAB = tvShareAB;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.youtubeView = youtubeView;
  }

  @NonNull
  public static SingleRowNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated row is added to root as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleRowNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and builds the binding registered for this
    // layout id, which is then typed as this class.
    return ViewDataBinding.<SingleRowNotificationCentreBinding>inflateInternal(inflater, R.layout.single_row_notification_centre, root, attachToRoot, component);
  }

  @NonNull
  public static SingleRowNotificationCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the row is inflated with no parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleRowNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means LayoutInflater applies no LayoutParams from the row's root XML
    // attributes; the caller must supply them when adding the view.
    return ViewDataBinding.<SingleRowNotificationCentreBinding>inflateInternal(inflater, R.layout.single_row_notification_centre, null, false, component);
  }

  public static SingleRowNotificationCentreBinding bind(@NonNull View view) {
    // The view must be the root of an inflated single_row_notification_centre layout, because bind
    // resolves the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleRowNotificationCentreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding created for this layout id, which
    // is a subclass of this type.
    return (SingleRowNotificationCentreBinding)bind(component, view, R.layout.single_row_notification_centre);
  }
}
