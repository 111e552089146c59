/*
 * Declares the data-binding form of the reward_faq_adapter layout: an abstract ViewDataBinding
 * exposing the row's table row, question and answer text, arrow image and ViewExtra view as
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this fixed layout,
 * and bind goes through ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public abstract class RewardFaqAdapterBinding extends ViewDataBinding {
  @NonNull
  public final View ViewExtra;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TableRow tblfaq;

  @NonNull
  public final LatoRegularTextView tvAnswerFaq;

  @NonNull
  public final LatoBoldTextView tvQuestionFaq;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored exactly as given, with no null checks.
   */
  public RewardFaqAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ViewExtra, ImageView ivArrow, TableRow tblfaq, LatoRegularTextView tvAnswerFaq,
      LatoBoldTextView tvQuestionFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewExtra = ViewExtra;
    this.ivArrow = ivArrow;
    this.tblfaq = tblfaq;
    this.tvAnswerFaq = tvAnswerFaq;
    this.tvQuestionFaq = tvQuestionFaq;
  }

  @NonNull
  public static RewardFaqAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardFaqAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardFaqAdapterBinding>inflateInternal(inflater, R.layout.reward_faq_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static RewardFaqAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardFaqAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached.
    return ViewDataBinding.<RewardFaqAdapterBinding>inflateInternal(inflater, R.layout.reward_faq_adapter, null, false, component);
  }

  /**
   * Returns the binding that ViewDataBinding.bind creates for this layout, cast to this type, so
   * the view must come from reward_faq_adapter.
   */
  public static RewardFaqAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardFaqAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RewardFaqAdapterBinding)bind(component, view, R.layout.reward_faq_adapter);
  }
}
