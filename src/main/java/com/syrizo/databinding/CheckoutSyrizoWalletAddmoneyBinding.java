/*
 * Binds the wallet add-money checkout layout to typed fields so callers reach its views without
 * repeated lookups. The inflate methods turn the layout resource into a view tree and hand its
 * root to bind. bind finds every required child by id, in a fixed order, and builds one holder
 * whose fields are final. If any required child is absent, bind stops at the first miss and throws
 * a NullPointerException naming that id, so a layout edit that drops or renames a view fails when
 * binding rather than when the view is first used. The root must be a CoordinatorLayout, and it is
 * exposed both through getRoot and as the coordinatorLayout field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.util.ExpandableHeightGridView;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.CustomCheckBox;
import com.syrizo.global.widgets.SansProCardNumberEditText;
import com.syrizo.global.widgets.SansProLightEditText;
import com.syrizo.global.widgets.SansProMediumRadioButton;
import com.syrizo.global.widgets.SansProMediumTextView;
import com.syrizo.global.widgets.SansProRegularEditText;

/**
 * Holds final references into one inflated tree; the constructor is private, so instances come
 * only from bind, and every field is non-null once an instance exists.
 */
public final class CheckoutSyrizoWalletAddmoneyBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object that coordinatorLayout
   * holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout cardInputs;

  /**
   * Never looked up by id: bind casts the root itself into this field, so it always refers to the
   * same view as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout dimmingOverlay;

  @NonNull
  public final SansProLightEditText etAddAmount;

  @NonNull
  public final SansProRegularEditText etDCCV;

  @NonNull
  public final SansProRegularEditText etDCExpirationMonth;

  @NonNull
  public final SansProRegularEditText etDCExpirationYear;

  @NonNull
  public final SansProRegularEditText etDCardName;

  @NonNull
  public final SansProCardNumberEditText etDebitCardNo;

  @NonNull
  public final GridView gvFeaturedBanks;

  @NonNull
  public final ExpandableHeightGridView gvWallet;

  @NonNull
  public final ImageView ivQuestionMarkRBI;

  @NonNull
  public final SansProMediumTextView lblSyrizoWallet;

  @NonNull
  public final LinearLayout llCardExp;

  /**
   * Three preset amount choices plus the group holding them; bind requires all four ids, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final SansProMediumRadioButton rbAmount100;

  @NonNull
  public final SansProMediumRadioButton rbAmount1000;

  @NonNull
  public final SansProMediumRadioButton rbAmount500;

  @NonNull
  public final RadioGroup rbGrpAddAmount;

  @NonNull
  public final RadioGroup rbGrpPayment;

  @NonNull
  public final SansProMediumRadioButton rdbDCard;

  @NonNull
  public final SansProMediumRadioButton rdbNetBanking;

  @NonNull
  public final SansProMediumRadioButton rdbWallet;

  @NonNull
  public final RelativeLayout rlDCard;

  @NonNull
  public final RelativeLayout rlNetBanking;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RecyclerView rvSavedCards;

  @NonNull
  public final CustomCheckBox saveCardCheck;

  /**
   * Bound from the layout id scroll_view, unlike most fields here whose names match their ids;
   * renaming that id means changing the lookup in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spBanks;

  @NonNull
  public final SansProMediumTextView tvDCExpirationDivider;

  @NonNull
  public final CustomButtonView tvSubmit;

  /**
   * Plain View fields found by id only; bind checks them like any other view, so each of these ids
   * must stay in the layout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final WebView webview;

  /**
   * Called only by bind after every lookup has returned a view, so no argument is null here; many
   * arguments share a type, so the argument order must match the parameter order exactly or fields
   * would silently hold the wrong views.
   */
  private CheckoutSyrizoWalletAddmoneyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout cardInputs,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout dimmingOverlay,
      @NonNull SansProLightEditText etAddAmount, @NonNull SansProRegularEditText etDCCV,
      @NonNull SansProRegularEditText etDCExpirationMonth,
      @NonNull SansProRegularEditText etDCExpirationYear, @NonNull SansProRegularEditText etDCardName,
      @NonNull SansProCardNumberEditText etDebitCardNo, @NonNull GridView gvFeaturedBanks,
      @NonNull ExpandableHeightGridView gvWallet, @NonNull ImageView ivQuestionMarkRBI,
      @NonNull SansProMediumTextView lblSyrizoWallet, @NonNull LinearLayout llCardExp,
      @NonNull SansProMediumRadioButton rbAmount100, @NonNull SansProMediumRadioButton rbAmount1000,
      @NonNull SansProMediumRadioButton rbAmount500, @NonNull RadioGroup rbGrpAddAmount,
      @NonNull RadioGroup rbGrpPayment, @NonNull SansProMediumRadioButton rdbDCard,
      @NonNull SansProMediumRadioButton rdbNetBanking, @NonNull SansProMediumRadioButton rdbWallet,
      @NonNull RelativeLayout rlDCard, @NonNull RelativeLayout rlNetBanking,
      @NonNull RelativeLayout rlWallet, @NonNull RecyclerView rvSavedCards,
      @NonNull CustomCheckBox saveCardCheck, @NonNull NestedScrollView scrollView,
      @NonNull Spinner spBanks, @NonNull SansProMediumTextView tvDCExpirationDivider,
      @NonNull CustomButtonView tvSubmit, @NonNull View view1, @NonNull View view3,
      @NonNull View view4, @NonNull View view6, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardInputs = cardInputs;
    this.coordinatorLayout = coordinatorLayout;
    this.dimmingOverlay = dimmingOverlay;
    this.etAddAmount = etAddAmount;
    this.etDCCV = etDCCV;
    this.etDCExpirationMonth = etDCExpirationMonth;
    this.etDCExpirationYear = etDCExpirationYear;
    this.etDCardName = etDCardName;
    this.etDebitCardNo = etDebitCardNo;
    this.gvFeaturedBanks = gvFeaturedBanks;
    this.gvWallet = gvWallet;
    this.ivQuestionMarkRBI = ivQuestionMarkRBI;
    this.lblSyrizoWallet = lblSyrizoWallet;
    this.llCardExp = llCardExp;
    this.rbAmount100 = rbAmount100;
    this.rbAmount1000 = rbAmount1000;
    this.rbAmount500 = rbAmount500;
    this.rbGrpAddAmount = rbGrpAddAmount;
    this.rbGrpPayment = rbGrpPayment;
    this.rdbDCard = rdbDCard;
    this.rdbNetBanking = rdbNetBanking;
    this.rdbWallet = rdbWallet;
    this.rlDCard = rlDCard;
    this.rlNetBanking = rlNetBanking;
    this.rlWallet = rlWallet;
    this.rvSavedCards = rvSavedCards;
    this.saveCardCheck = saveCardCheck;
    this.scrollView = scrollView;
    this.spBanks = spBanks;
    this.tvDCExpirationDivider = tvDCExpirationDivider;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root typed as CoordinatorLayout rather than plain View, which the ViewBinding
    // contract allows, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CheckoutSyrizoWalletAddmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSyrizoWalletAddmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; with true the
    // inflater would return the parent instead, and bind would search the wrong tree. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.checkout_syrizo_wallet_addmoney, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a holder only when all are found.
   * For example, if the layout lacks etDCCV, the checks from appBarLayout through etAddAmount
   * pass, id becomes R.id.etDCCV, the null check breaks out, the return is skipped, and the
   * exception names etDCCV; views after it are never searched.
   */
  @NonNull
  public static CheckoutSyrizoWalletAddmoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every break leaves it with id still set to the lookup that failed, skipping
    // the return below and falling into the error path after the block.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardInputs;
      RelativeLayout cardInputs = ViewBindings.findChildViewById(rootView, id);
      if (cardInputs == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout, so no lookup or null check is needed; a root
      // that is not a CoordinatorLayout throws ClassCastException here, before any later view is
      // checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dimmingOverlay;
      FrameLayout dimmingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimmingOverlay == null) {
        break missingId;
      }

      id = R.id.etAddAmount;
      SansProLightEditText etAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAddAmount == null) {
        break missingId;
      }

      id = R.id.etDCCV;
      SansProRegularEditText etDCCV = ViewBindings.findChildViewById(rootView, id);
      if (etDCCV == null) {
        break missingId;
      }

      id = R.id.etDCExpirationMonth;
      SansProRegularEditText etDCExpirationMonth = ViewBindings.findChildViewById(rootView, id);
      if (etDCExpirationMonth == null) {
        break missingId;
      }

      id = R.id.etDCExpirationYear;
      SansProRegularEditText etDCExpirationYear = ViewBindings.findChildViewById(rootView, id);
      if (etDCExpirationYear == null) {
        break missingId;
      }

      id = R.id.etDCardName;
      SansProRegularEditText etDCardName = ViewBindings.findChildViewById(rootView, id);
      if (etDCardName == null) {
        break missingId;
      }

      id = R.id.etDebitCardNo;
      SansProCardNumberEditText etDebitCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etDebitCardNo == null) {
        break missingId;
      }

      id = R.id.gvFeaturedBanks;
      GridView gvFeaturedBanks = ViewBindings.findChildViewById(rootView, id);
      if (gvFeaturedBanks == null) {
        break missingId;
      }

      id = R.id.gvWallet;
      ExpandableHeightGridView gvWallet = ViewBindings.findChildViewById(rootView, id);
      if (gvWallet == null) {
        break missingId;
      }

      id = R.id.ivQuestionMarkRBI;
      ImageView ivQuestionMarkRBI = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMarkRBI == null) {
        break missingId;
      }

      id = R.id.lblSyrizoWallet;
      SansProMediumTextView lblSyrizoWallet = ViewBindings.findChildViewById(rootView, id);
      if (lblSyrizoWallet == null) {
        break missingId;
      }

      id = R.id.llCardExp;
      LinearLayout llCardExp = ViewBindings.findChildViewById(rootView, id);
      if (llCardExp == null) {
        break missingId;
      }

      id = R.id.rbAmount100;
      SansProMediumRadioButton rbAmount100 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount100 == null) {
        break missingId;
      }

      id = R.id.rbAmount1000;
      SansProMediumRadioButton rbAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount1000 == null) {
        break missingId;
      }

      id = R.id.rbAmount500;
      SansProMediumRadioButton rbAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount500 == null) {
        break missingId;
      }

      id = R.id.rbGrpAddAmount;
      RadioGroup rbGrpAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbGrpAddAmount == null) {
        break missingId;
      }

      id = R.id.rbGrpPayment;
      RadioGroup rbGrpPayment = ViewBindings.findChildViewById(rootView, id);
      if (rbGrpPayment == null) {
        break missingId;
      }

      id = R.id.rdbDCard;
      SansProMediumRadioButton rdbDCard = ViewBindings.findChildViewById(rootView, id);
      if (rdbDCard == null) {
        break missingId;
      }

      id = R.id.rdbNetBanking;
      SansProMediumRadioButton rdbNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (rdbNetBanking == null) {
        break missingId;
      }

      id = R.id.rdbWallet;
      SansProMediumRadioButton rdbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rdbWallet == null) {
        break missingId;
      }

      id = R.id.rlDCard;
      RelativeLayout rlDCard = ViewBindings.findChildViewById(rootView, id);
      if (rlDCard == null) {
        break missingId;
      }

      id = R.id.rlNetBanking;
      RelativeLayout rlNetBanking = ViewBindings.findChildViewById(rootView, id);
      if (rlNetBanking == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rvSavedCards;
      RecyclerView rvSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedCards == null) {
        break missingId;
      }

      id = R.id.saveCardCheck;
      CustomCheckBox saveCardCheck = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheck == null) {
        break missingId;
      }

      // The id here is scroll_view, not scrollView; a missing view is reported under the id name,
      // so the message will say scroll_view.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spBanks;
      Spinner spBanks = ViewBindings.findChildViewById(rootView, id);
      if (spBanks == null) {
        break missingId;
      }

      id = R.id.tvDCExpirationDivider;
      SansProMediumTextView tvDCExpirationDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDCExpirationDivider == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      CustomButtonView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every one of the checks above has
      // found its view.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and coordinatorLayout
      // receive the same object.
      return new CheckoutSyrizoWalletAddmoneyBinding((CoordinatorLayout) rootView, appBarLayout,
          cardInputs, coordinatorLayout, dimmingOverlay, etAddAmount, etDCCV, etDCExpirationMonth,
          etDCExpirationYear, etDCardName, etDebitCardNo, gvFeaturedBanks, gvWallet,
          ivQuestionMarkRBI, lblSyrizoWallet, llCardExp, rbAmount100, rbAmount1000, rbAmount500,
          rbGrpAddAmount, rbGrpPayment, rdbDCard, rdbNetBanking, rdbWallet, rlDCard, rlNetBanking,
          rlWallet, rvSavedCards, saveCardCheck, scrollView, spBanks, tvDCExpirationDivider,
          tvSubmit, view1, view3, view4, view6, webview);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as one ending in id/etDCCV, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; binding fails at once on the first
    // missing id instead of returning a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
