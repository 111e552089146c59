/*
 * Connects OffersViewPagerFragment's banner image and title fields to views in the given layout
 * and clears them on unbind. Each lookup throws when its id is missing or holds another view type.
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

public class OffersViewPagerFragment_ViewBinding implements Unbinder {
  private OffersViewPagerFragment target;

  @UiThread
  public OffersViewPagerFragment_ViewBinding(OffersViewPagerFragment target, View source) {
    this.target = target;

    target.ivOffersImage = Utils.findRequiredViewAsType(source, R.id.ivOffersImage, "field 'ivOffersImage'", ImageView.class);
    target.tvOffersTitle = Utils.findRequiredViewAsType(source, R.id.tvOffersTitle, "field 'tvOffersTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersViewPagerFragment target = this.target;
    // Nulling target before clearing fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOffersImage = null;
    target.tvOffersTitle = null;
  }
}
