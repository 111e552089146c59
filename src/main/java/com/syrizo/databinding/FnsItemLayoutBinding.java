/*
 * Binds the fns_item_layout layout, a LinearLayout root holding an image card, title and
 * description text views, two inner LinearLayouts and a RecyclerView, to typed final fields.
 * inflate builds the tree and passes it to bind, which checks seven IDs in order and constructs
 * the binding only after all are found; the first missing one produces a NullPointerException that
 * names it. The RecyclerView is only exposed here, and this binding sets neither an adapter nor a
 * layout manager on it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class FnsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdImageView;

  @NonNull
  public final ImageView ivFnsItemGroupImage;

  /**
   * ViewBindings.findChildViewById searches the root's children and never the root itself, so this
   * is a different view from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llFnsParent;

  @NonNull
  public final LinearLayout llFnsTop;

  /**
   * The callers that hold this binding supply the RecyclerView's adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvFnsItemGroupProducts;

  @NonNull
  public final TextView tvFnsItemGroupDescription;

  @NonNull
  public final TextView tvFnsItemGroupTitle;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found; it only stores the references.
   */
  private FnsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cdImageView,
      @NonNull ImageView ivFnsItemGroupImage, @NonNull LinearLayout llFnsParent,
      @NonNull LinearLayout llFnsTop, @NonNull RecyclerView rvFnsItemGroupProducts,
      @NonNull TextView tvFnsItemGroupDescription, @NonNull TextView tvFnsItemGroupTitle) {
    this.rootView = rootView;
    this.cdImageView = cdImageView;
    this.ivFnsItemGroupImage = ivFnsItemGroupImage;
    this.llFnsParent = llFnsParent;
    this.llFnsTop = llFnsTop;
    this.rvFnsItemGroupProducts = rvFnsItemGroupProducts;
    this.tvFnsItemGroupDescription = tvFnsItemGroupDescription;
    this.tvFnsItemGroupTitle = tvFnsItemGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FnsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToRoot false, so the inflater returns the layout's root for
   * bind, while parent still shapes the layout params; attachToParent true needs a non-null parent
   * for the addView call.
   */
  @NonNull
  public static FnsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fns_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FnsItemLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and updated before each of the seven lookups, so
    // after a break it holds exactly the ID that failed.
    int id;
    missingId: {
      id = R.id.cdImageView;
      CardView cdImageView = ViewBindings.findChildViewById(rootView, id);
      if (cdImageView == null) {
        break missingId;
      }

      id = R.id.ivFnsItemGroupImage;
      ImageView ivFnsItemGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFnsItemGroupImage == null) {
        break missingId;
      }

      id = R.id.llFnsParent;
      LinearLayout llFnsParent = ViewBindings.findChildViewById(rootView, id);
      if (llFnsParent == null) {
        break missingId;
      }

      id = R.id.llFnsTop;
      LinearLayout llFnsTop = ViewBindings.findChildViewById(rootView, id);
      if (llFnsTop == null) {
        break missingId;
      }

      // The list view is checked after the two inner layouts, so a layout missing both llFnsTop
      // and rvFnsItemGroupProducts reports llFnsTop.
      id = R.id.rvFnsItemGroupProducts;
      RecyclerView rvFnsItemGroupProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvFnsItemGroupProducts == null) {
        break missingId;
      }

      id = R.id.tvFnsItemGroupDescription;
      TextView tvFnsItemGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFnsItemGroupDescription == null) {
        break missingId;
      }

      id = R.id.tvFnsItemGroupTitle;
      TextView tvFnsItemGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFnsItemGroupTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of another type
      // fails here with a ClassCastException.
      return new FnsItemLayoutBinding((LinearLayout) rootView, cdImageView, ivFnsItemGroupImage,
          llFnsParent, llFnsTop, rvFnsItemGroupProducts, tvFnsItemGroupDescription,
          tvFnsItemGroupTitle);
    }
    // This line is reached only through a break; the message gives the full resource name, for
    // example ending in id/tvFnsItemGroupTitle when only the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
