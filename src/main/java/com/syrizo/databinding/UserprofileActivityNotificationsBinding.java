/*
 * Binds the notifications screen's layout. inflate() expands
 * R.layout.userprofile_activity_notifications and passes the root to bind(), which finds six
 * required children in a fixed order and builds the binding from them. The first child not found
 * stops the lookups and is reported by resource name in a NullPointerException. The root must be a
 * CoordinatorLayout, since bind() casts it before constructing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.util.CustomSwipeRefresh;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class UserprofileActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivNoNotifications;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final CustomSwipeRefresh srlSwipeRefresh;

  @NonNull
  public final SansProRegularTextView tvEmpty;

  /**
   * Private so only bind() creates instances, after every argument has been null-checked; the root
   * is stored but returned only by getRoot().
   */
  private UserprofileActivityNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivNoNotifications,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvNotifications,
      @NonNull CustomSwipeRefresh srlSwipeRefresh, @NonNull SansProRegularTextView tvEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivNoNotifications = ivNoNotifications;
    this.rlEmpty = rlEmpty;
    this.rvNotifications = rvNotifications;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the new root, not parent, comes back for bind(); parent only
    // supplies layout params and must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.userprofile_activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserprofileActivityNotificationsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Stops at the first miss: if both rvNotifications and tvEmpty are absent, id still holds
    // rvNotifications when the block exits, so only that name appears in the message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivNoNotifications;
      ImageView ivNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNotifications == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.srlSwipeRefresh;
      CustomSwipeRefresh srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      SansProRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This cast is the only check that the root is a CoordinatorLayout; it runs after all six
      // lookups, so a missing child is reported before a wrong root type.
      return new UserprofileActivityNotificationsBinding((CoordinatorLayout) rootView, appBarLayout,
          ivNoNotifications, rlEmpty, rvNotifications, srlSwipeRefresh, tvEmpty);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
