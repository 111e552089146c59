/*
 * Wraps a view built from R.layout.extra_grammage_explainer and exposes its title, content,
 * overdue amount, info icon, wallet link, separator, list container and line-item RecyclerView as
 * typed fields. The inflate overloads load the layout and hand the view to bind, and bind can also
 * be called on an already-inflated view. bind finds all eight children by id in a fixed order and
 * throws a NullPointerException naming the first one missing. Because of that check, a constructed
 * binding holds only non-null views and can be read without null checks.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;

public final class ExtraGrammageExplainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final RelativeLayout rlListItem;

  /**
   * The same RecyclerView that bind finds under rvLineItem; any adapter or layout manager has to
   * be set on it by the caller.
   */
  @NonNull
  public final RecyclerView rvLineItem;

  @NonNull
  public final View sepratorExraGm;

  @NonNull
  public final TextView tvContentEG;

  @NonNull
  public final TextView tvEGOverdueAmt;

  @NonNull
  public final TextView tvEGTitle;

  @NonNull
  public final BoldCustomTextView tvViewWallet;

  private ExtraGrammageExplainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInfoIcon, @NonNull RelativeLayout rlListItem,
      @NonNull RecyclerView rvLineItem, @NonNull View sepratorExraGm,
      @NonNull TextView tvContentEG, @NonNull TextView tvEGOverdueAmt,
      @NonNull TextView tvEGTitle, @NonNull BoldCustomTextView tvViewWallet) {
    this.rootView = rootView;
    this.ivInfoIcon = ivInfoIcon;
    this.rlListItem = rlListItem;
    this.rvLineItem = rvLineItem;
    this.sepratorExraGm = sepratorExraGm;
    this.tvContentEG = tvContentEG;
    this.tvEGOverdueAmt = tvEGOverdueAmt;
    this.tvEGTitle = tvEGTitle;
    this.tvViewWallet = tvViewWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraGrammageExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraGrammageExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params while
    // making sure bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.extra_grammage_explainer, parent, false);
    // If attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraGrammageExplainerBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup; a break therefore exits with id equal to the
    // missing view's id, which the code after this block reports.
    missingId: {
      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.rlListItem;
      RelativeLayout rlListItem = ViewBindings.findChildViewById(rootView, id);
      if (rlListItem == null) {
        break missingId;
      }

      id = R.id.rvLineItem;
      RecyclerView rvLineItem = ViewBindings.findChildViewById(rootView, id);
      if (rvLineItem == null) {
        break missingId;
      }

      // The resource id is snake_case while the field name is camelCase, so renaming either side
      // needs this line updated.
      id = R.id.seprator_exra_gm;
      View sepratorExraGm = ViewBindings.findChildViewById(rootView, id);
      if (sepratorExraGm == null) {
        break missingId;
      }

      id = R.id.tvContentEG;
      TextView tvContentEG = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEG == null) {
        break missingId;
      }

      id = R.id.tvEGOverdueAmt;
      TextView tvEGOverdueAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvEGOverdueAmt == null) {
        break missingId;
      }

      id = R.id.tvEGTitle;
      TextView tvEGTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEGTitle == null) {
        break missingId;
      }

      id = R.id.tvViewWallet;
      // The lookup is typed as BoldCustomTextView, so the view with this id must be that class or
      // a subclass of it.
      BoldCustomTextView tvViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWallet == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups pass, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view exception.
      return new ExtraGrammageExplainerBinding((RelativeLayout) rootView, ivInfoIcon, rlListItem,
          rvLineItem, sepratorExraGm, tvContentEG, tvEGOverdueAmt, tvEGTitle, tvViewWallet);
    }
    // getResourceName gives the full name, for example "com.syrizo:id/tvViewWallet", which is
    // added after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
