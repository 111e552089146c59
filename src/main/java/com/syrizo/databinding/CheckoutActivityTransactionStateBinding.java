/*
 * Holds typed references to the views of the checkout_activity_transaction_state layout, so
 * callers can reach them without repeating ID lookups. A caller gets an instance in one of two
 * ways: an inflate method builds the view tree and passes it to bind, or the caller calls bind on
 * a tree it already has. bind looks up 18 children by ID in a fixed order and builds the binding
 * only when every one is found. If any lookup fails, bind throws instead, and the message names
 * the first missing ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class CheckoutActivityTransactionStateBinding implements ViewBinding {
  /**
   * The view bind received, cast to CoordinatorLayout; getRoot returns it, and container exposes
   * the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * bind does not look container up by ID: it reuses the root view, so container and getRoot() are
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CardView cvProcessingOrder;

  @NonNull
  public final ImageView ivPaymentStatus;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llTryAgainBlock;

  @NonNull
  public final LinearLayout rlEmail;

  @NonNull
  public final LinearLayout rlPhone;

  @NonNull
  public final LatoRegularTextView tvEMail;

  @NonNull
  public final LatoRegularTextView tvErrorMsg;

  @NonNull
  public final LatoBoldTextView tvGoBack;

  @NonNull
  public final LatoBoldTextView tvGoBackToCart;

  @NonNull
  public final LatoBoldTextView tvPayCOD;

  @NonNull
  public final LatoBoldTextView tvPayPOD;

  @NonNull
  public final LatoRegularTextView tvPhone;

  @NonNull
  public final LatoBoldTextView tvStatusMsg;

  @NonNull
  public final LatoRegularTextView tvStatusMsg2;

  @NonNull
  public final LatoBoldTextView tvTryAgain;

  @NonNull
  public final WebView webview;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null; the constructor itself only stores the references.
   */
  private CheckoutActivityTransactionStateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout container,
      @NonNull CardView cvProcessingOrder, @NonNull ImageView ivPaymentStatus,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llTryAgainBlock,
      @NonNull LinearLayout rlEmail, @NonNull LinearLayout rlPhone,
      @NonNull LatoRegularTextView tvEMail, @NonNull LatoRegularTextView tvErrorMsg,
      @NonNull LatoBoldTextView tvGoBack, @NonNull LatoBoldTextView tvGoBackToCart,
      @NonNull LatoBoldTextView tvPayCOD, @NonNull LatoBoldTextView tvPayPOD,
      @NonNull LatoRegularTextView tvPhone, @NonNull LatoBoldTextView tvStatusMsg,
      @NonNull LatoRegularTextView tvStatusMsg2, @NonNull LatoBoldTextView tvTryAgain,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.cvProcessingOrder = cvProcessingOrder;
    this.ivPaymentStatus = ivPaymentStatus;
    this.llContactUs = llContactUs;
    this.llTryAgainBlock = llTryAgainBlock;
    this.rlEmail = rlEmail;
    this.rlPhone = rlPhone;
    this.tvEMail = tvEMail;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGoBack = tvGoBack;
    this.tvGoBackToCart = tvGoBackToCart;
    this.tvPayCOD = tvPayCOD;
    this.tvPayPOD = tvPayPOD;
    this.tvPhone = tvPhone;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusMsg2 = tvStatusMsg2;
    this.tvTryAgain = tvTryAgain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static CheckoutActivityTransactionStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutActivityTransactionStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // params that suit it, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.checkout_activity_transaction_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutActivityTransactionStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and lands on the
    // throw after it; because id is set before each lookup, it still holds the ID that was not
    // found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants for the ID. The lookups run in this
      // order, so when several views are missing only the first is reported: with both rlEmail and
      // webview absent, the error names rlEmail.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // If bind is given a view that is not a CoordinatorLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cvProcessingOrder;
      CardView cvProcessingOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvProcessingOrder == null) {
        break missingId;
      }

      id = R.id.ivPaymentStatus;
      ImageView ivPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentStatus == null) {
        break missingId;
      }

      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llTryAgainBlock;
      LinearLayout llTryAgainBlock = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainBlock == null) {
        break missingId;
      }

      id = R.id.rlEmail;
      LinearLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      LinearLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tvEMail;
      LatoRegularTextView tvEMail = ViewBindings.findChildViewById(rootView, id);
      if (tvEMail == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      LatoRegularTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvGoBack;
      LatoBoldTextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tvGoBackToCart;
      LatoBoldTextView tvGoBackToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBackToCart == null) {
        break missingId;
      }

      id = R.id.tvPayCOD;
      LatoBoldTextView tvPayCOD = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCOD == null) {
        break missingId;
      }

      id = R.id.tvPayPOD;
      LatoBoldTextView tvPayPOD = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPOD == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      LatoRegularTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatusMsg;
      LatoBoldTextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvStatusMsg2;
      LatoRegularTextView tvStatusMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg2 == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      LatoBoldTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null, which is what makes the @NonNull on
      // every field hold.
      return new CheckoutActivityTransactionStateBinding((CoordinatorLayout) rootView, appBarLayout,
          container, cvProcessingOrder, ivPaymentStatus, llContactUs, llTryAgainBlock, rlEmail,
          rlPhone, tvEMail, tvErrorMsg, tvGoBack, tvGoBackToCart, tvPayCOD, tvPayPOD, tvPhone,
          tvStatusMsg, tvStatusMsg2, tvTryAgain, webview);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, such as
    // com.syrizo:id/webview, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
