/*
 * Binding happens once, in a constructor; the object then keeps only the activity, so that a
 * single unbind can null the three view fields.
 */
package com.syrizo.recipe.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;

/**
 * Assigns the annotated view fields of RecipeTabsActivity from its layout and clears them in unbind.
 */
public class RecipeTabsActivity_ViewBinding implements Unbinder {
  private RecipeTabsActivity target;

  @UiThread
  public RecipeTabsActivity_ViewBinding(RecipeTabsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipeTabsActivity_ViewBinding(RecipeTabsActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.recipesViewPager = Utils.findRequiredViewAsType(source, R.id.recipesViewPager, "field 'recipesViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeTabsActivity target = this.target;
    // Unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.recipesViewPager = null;
  }
}
