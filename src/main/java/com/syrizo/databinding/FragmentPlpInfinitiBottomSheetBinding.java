/*
 * Binds the fragment_plp_infiniti_bottom_sheet layout, a LinearLayout root holding one
 * ComposeView. The inflate overloads create the tree and route it through bind, which confirms
 * that the ComposeView exists before building the binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class FragmentPlpInfinitiBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child reference. Any content shown in it is supplied to this view by the
   * caller, not by the binding.
   */
  @NonNull
  public final ComposeView composeView;

  private FragmentPlpInfinitiBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlpInfinitiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlpInfinitiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root. Attaching is done after inflation, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_plp_infiniti_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlpInfinitiBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the id is assigned inside the lookup expression, the error path below can report
      // exactly this resource if the ComposeView is absent.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id = R.id.composeView);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new FragmentPlpInfinitiBottomSheetBinding((LinearLayout) rootView, composeView);
    }
    // The id is turned into its resource name so the exception text identifies the layout entry
    // that lacks the ComposeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
