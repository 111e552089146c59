/*
 * Holds typed references to the widget_information_item layout: a card root, its constraint
 * container, and title and description text views. The inflate overloads inflate that layout and
 * pass the root to bind, which looks up the container and both text views and throws if any is
 * absent. As a result, every field of a returned binding is non-null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * A view binding class for the layout widget_information_item.
 */
public final class WidgetInformationItemBinding implements ViewBinding {
  /**
   * The same card as iwParentContainer.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout iwContainer;

  @NonNull
  public final CardView iwParentContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private WidgetInformationItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout iwContainer, @NonNull CardView iwParentContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iwContainer = iwContainer;
    this.iwParentContainer = iwParentContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated root, not the parent, is returned while the parent
    // still shapes its layout params. The root is then added explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInformationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view. A layout
    // with neither text view reports tvDescription, because that lookup runs first.
    missingId: {
      id = R.id.iwContainer;
      ConstraintLayout iwContainer = ViewBindings.findChildViewById(rootView, id);
      if (iwContainer == null) {
        break missingId;
      }

      // The root itself, taken by cast; a root that is not a CardView throws ClassCastException.
      CardView iwParentContainer = (CardView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetInformationItemBinding((CardView) rootView, iwContainer, iwParentContainer,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
