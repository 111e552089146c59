/*
 * Wraps the activity_guided_help_web_view layout. inflate loads it detached, adds it to the parent
 * only on request, and passes the root to bind. bind resolves a Toolbar, a bold text view and a
 * WebView by id before building the holder. A missing view stops binding with a
 * NullPointerException naming its id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class ActivityGuidedHelpWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Toolbar; bind finds it under the id appBarLayout.
   */
  @NonNull
  public final Toolbar appBarLayout;

  @NonNull
  public final LatoBoldTextView toolBarText;

  @NonNull
  public final WebView webViewGuidedHelp;

  private ActivityGuidedHelpWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar appBarLayout, @NonNull LatoBoldTextView toolBarText,
      @NonNull WebView webViewGuidedHelp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolBarText = toolBarText;
    this.webViewGuidedHelp = webViewGuidedHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidedHelpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidedHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the optional attach follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_guided_help_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidedHelpWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      Toolbar appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolBarText;
      LatoBoldTextView toolBarText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarText == null) {
        break missingId;
      }

      // The resource id uses the underscored name web_view_guided_help while the field is
      // webViewGuidedHelp, so a lookup failure reports the underscored form.
      id = R.id.web_view_guided_help;
      WebView webViewGuidedHelp = ViewBindings.findChildViewById(rootView, id);
      if (webViewGuidedHelp == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type; this happens only after all three lookups succeed.
      return new ActivityGuidedHelpWebViewBinding((ConstraintLayout) rootView, appBarLayout,
          toolBarText, webViewGuidedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
