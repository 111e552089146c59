/*
 * Holds typed references to every view the cash reward detail layout exposes, plus a bindable slot
 * for the RewardsViewModel. The static inflate overloads build an instance from
 * R.layout.cash_reward_detail, and the bind overloads attach one to a view that was already
 * inflated from that layout. Each short overload supplies the library's default component and
 * forwards to the longer form. Storing a view model is abstract, so the concrete subclass decides
 * how the change is recorded and when rebinding happens.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.RegularCustomTextView;
import com.syrizo.reward.viewmodel.RewardsViewModel;

/**
 * Abstract on purpose: the factories below return whichever concrete binding the data binding
 * library maps to this layout id.
 */
public abstract class CashRewardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CLMain;

  @NonNull
  public final ConstraintLayout CLayout;

  @NonNull
  public final ImageView ImageLogo;

  @NonNull
  public final ImageView ImgIcon;

  @NonNull
  public final TableRow tblCopyVoucher;

  @NonNull
  public final TableRow tblShareWhatsapp;

  @NonNull
  public final TableRow tblVoucherCopied;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoBoldTextView tvCopyVoucher;

  @NonNull
  public final LatoRegularTextView tvDescription;

  @NonNull
  public final LatoRegularTextView tvMsg;

  @NonNull
  public final LatoBoldTextView tvName;

  @NonNull
  public final LatoBoldTextView tvShare;

  @NonNull
  public final LatoBoldTextView tvTitle;

  @NonNull
  public final RegularCustomTextView tvValidity;

  @NonNull
  public final BoldCustomTextView tvViewMore;

  @NonNull
  public final LatoBoldTextView tvViewWallet;

  @NonNull
  public final LatoRegularTextView tvVoucherActivated;

  @NonNull
  public final LatoRegularTextView tvVoucherCode;

  @NonNull
  public final LatoBoldTextView tvWonText;

  @NonNull
  public final LatoMediumTextView tvmessage;

  @NonNull
  public final LatoRegularTextView tvmessagepostdelivery;

  @NonNull
  public final LatoRegularTextView tvsharemsg;

  @NonNull
  public final TextView tvspace;

  @NonNull
  public final LatoRegularTextView tvspacewt;

  /**
   * Read by getViewmodel and written by the subclass's setViewmodel, so it stays null until a view
   * model is supplied.
   */
  @Bindable
  public RewardsViewModel mViewmodel;

  /**
   * Views arrive already resolved and cast, and each is stored in the field of the same name, so
   * the caller's argument order must match this parameter order exactly. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  public CashRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLMain, ConstraintLayout CLayout, ImageView ImageLogo, ImageView ImgIcon,
      TableRow tblCopyVoucher, TableRow tblShareWhatsapp, TableRow tblVoucherCopied, Toolbar toolbar,
      LatoBoldTextView tvCopyVoucher, LatoRegularTextView tvDescription, LatoRegularTextView tvMsg,
      LatoBoldTextView tvName, LatoBoldTextView tvShare, LatoBoldTextView tvTitle,
      RegularCustomTextView tvValidity, BoldCustomTextView tvViewMore, LatoBoldTextView tvViewWallet,
      LatoRegularTextView tvVoucherActivated, LatoRegularTextView tvVoucherCode,
      LatoBoldTextView tvWonText, LatoMediumTextView tvmessage,
      LatoRegularTextView tvmessagepostdelivery, LatoRegularTextView tvsharemsg, TextView tvspace,
      LatoRegularTextView tvspacewt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CLMain = CLMain;
    this.CLayout = CLayout;
    this.ImageLogo = ImageLogo;
    this.ImgIcon = ImgIcon;
    this.tblCopyVoucher = tblCopyVoucher;
    this.tblShareWhatsapp = tblShareWhatsapp;
    this.tblVoucherCopied = tblVoucherCopied;
    this.toolbar = toolbar;
    this.tvCopyVoucher = tvCopyVoucher;
    this.tvDescription = tvDescription;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.tvViewMore = tvViewMore;
    this.tvViewWallet = tvViewWallet;
    this.tvVoucherActivated = tvVoucherActivated;
    this.tvVoucherCode = tvVoucherCode;
    this.tvWonText = tvWonText;
    this.tvmessage = tvmessage;
    this.tvmessagepostdelivery = tvmessagepostdelivery;
    this.tvsharemsg = tvsharemsg;
    this.tvspace = tvspace;
    this.tvspacewt = tvspacewt;
  }

  /**
   * Implementations store the model in mViewmodel and schedule a rebind; passing null is allowed
   * and leaves the slot empty.
   */
  public abstract void setViewmodel(@Nullable RewardsViewModel viewmodel);

  @Nullable
  public RewardsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CashRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component: no parent, nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the root and nothing is attached.
    return ViewDataBinding.<CashRewardDetailBinding>inflateInternal(inflater, R.layout.cash_reward_detail, null, false, component);
  }

  @NonNull
  public static CashRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when attachToRoot is true, root must be non-null so the
    // inflater can add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashRewardDetailBinding>inflateInternal(inflater, R.layout.cash_reward_detail, root, attachToRoot, component);
  }

  public static CashRewardDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from cash_reward_detail, because the lookup below is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashRewardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for this layout id.
    return (CashRewardDetailBinding)bind(component, view, R.layout.cash_reward_detail);
  }
}
