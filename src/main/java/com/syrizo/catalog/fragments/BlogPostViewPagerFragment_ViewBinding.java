/*
 * Connects BlogPostViewPagerFragment's image and title fields to views in the inflated layout and
 * clears them again on unbind.
 */
package com.syrizo.catalog.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class BlogPostViewPagerFragment_ViewBinding implements Unbinder {
  private BlogPostViewPagerFragment target;

  @UiThread
  public BlogPostViewPagerFragment_ViewBinding(BlogPostViewPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain both ids.
    target.ivBlogImage = Utils.findRequiredViewAsType(source, R.id.ivBlogImage, "field 'ivBlogImage'", ImageView.class);
    target.tvBlogTitle = Utils.findRequiredViewAsType(source, R.id.tvBlogTitle, "field 'tvBlogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogPostViewPagerFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlogImage = null;
    target.tvBlogTitle = null;
  }
}
