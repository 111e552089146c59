/*
 * Fills the abstract login binding by mapping the inflated tree into a 10-slot array and casting
 * each slot into a field, wrapping slots 2 and 3 in nested bindings. The layout binds no
 * variables, so only the dirty-flag protocol remains. invalidateAll sets mDirtyFlags and requests
 * a rebind, hasPendingBindings reads the flag, and executeBindings clears it, each under
 * synchronized(this).
 */
package com.syrizo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to array slots. For example, R.id.tab_layout goes to bindings[5], which the
    // private constructor casts to TabLayout. Slots 0 and 1 have no entry in this table.
    sViewsWithIds.put(R.id.LoginSection, 2);
    sViewsWithIds.put(R.id.locationView1, 3);
    sViewsWithIds.put(R.id.vpImageSliders, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.ivSkip, 6);
    sViewsWithIds.put(R.id.fallbackImage, 7);
    sViewsWithIds.put(R.id.ivSyrizoWay, 8);
    sViewsWithIds.put(R.id.tvDescription, 9);
  }

  public ActivityLoginNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLoginNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A missing view at slot 2 or 3 leaves that nested binding null instead of calling bind on
    // null.
    super(bindingComponent, root, 0
        , bindings[2] != null ? LayoutSetLocationBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (com.syrizo.global.widgets.CustomButtonView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , bindings[3] != null ? FragmentLocationPermissionBinding.bind((android.view.View) bindings[3]) : null
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (com.syrizo.global.widgets.LatoBoldTextView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    // These two views have no id entry above; their tags are set to null once the mapping is done.
    this.coordinatorLayout.setTag(null);
    this.locationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means bindings are pending; one bit is enough because setVariable
        // stores nothing.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones so the binding counts as pending until the constructor's invalidateAll sets
   * it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
