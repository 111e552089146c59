/*
 * Holds typed references to the camera screen's views: the app bar and toolbar, the live
 * PreviewView, a still-image ImageView and four text controls for capture, flash, accept and
 * reject. inflate builds the hierarchy and hands its root to bind, which resolves the eight views
 * by id in a fixed order. Every field is non-null once construction succeeds, because bind throws
 * rather than return a partial binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;

public final class ActivityCameraViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAcceptImage;

  @NonNull
  public final TextView tvCaptureButton;

  @NonNull
  public final TextView tvFlashView;

  @NonNull
  public final TextView tvRejectImage;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivPreview, @NonNull Toolbar toolbar,
      @NonNull TextView tvAcceptImage, @NonNull TextView tvCaptureButton,
      @NonNull TextView tvFlashView, @NonNull TextView tvRejectImage,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivPreview = ivPreview;
    this.toolbar = toolbar;
    this.tvAcceptImage = tvAcceptImage;
    this.tvCaptureButton = tvCaptureButton;
    this.tvFlashView = tvFlashView;
    this.tvRejectImage = tvRejectImage;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent; when
    // attachToParent is true the root is added manually and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // Lookups run in field order, and only the first missing id is reported; with several views
    // absent, the message names the earliest one, such as appBarLayout before ivPreview.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAcceptImage;
      TextView tvAcceptImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptImage == null) {
        break missingId;
      }

      id = R.id.tvCaptureButton;
      TextView tvCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureButton == null) {
        break missingId;
      }

      id = R.id.tvFlashView;
      TextView tvFlashView = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashView == null) {
        break missingId;
      }

      id = R.id.tvRejectImage;
      TextView tvRejectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectImage == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; every view passed here has
      // already been checked as non-null.
      return new ActivityCameraViewBinding((ConstraintLayout) rootView, appBarLayout, ivPreview,
          toolbar, tvAcceptImage, tvCaptureButton, tvFlashView, tvRejectImage, viewFinder);
    }
    // Reached only through a break, so id holds the id of the missing view; the id is turned into
    // its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
