/*
 * Gives typed access to the six views of the item_add_fund_card layout and static helpers to
 * create or attach it. Inflate variants go through ViewDataBinding.inflateInternal and bind
 * variants through ViewDataBinding.bind, all with R.layout.item_add_fund_card. The layout declares
 * no variables.
 */
package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.funding.R;

public abstract class ItemAddFundCardBinding extends ViewDataBinding {
  public final View accountDivider;

  public final ConstraintLayout cardContainer;

  public final AppCompatImageView imageViewIcCard;

  public final AppCompatImageView imgArrowGo;

  public final RadioButton radioBtn;

  public final AppCompatTextView textViewCardDescription;

  /**
   * Stores the views in the order given with no checks; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ItemAddFundCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountDivider, ConstraintLayout cardContainer, AppCompatImageView imageViewIcCard,
      AppCompatImageView imgArrowGo, RadioButton radioBtn,
      AppCompatTextView textViewCardDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDivider = accountDivider;
    this.cardContainer = cardContainer;
    this.imageViewIcCard = imageViewIcCard;
    this.imgArrowGo = imgArrowGo;
    this.radioBtn = radioBtn;
    this.textViewCardDescription = textViewCardDescription;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ItemAddFundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFundCardBinding>inflateInternal(inflater, R.layout.item_add_fund_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and not attached, so no parent layout params apply.
   */
  @NonNull
  public static ItemAddFundCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddFundCardBinding>inflateInternal(inflater, R.layout.item_add_fund_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_add_fund_card instead of inflating a new one.
   */
  public static ItemAddFundCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFundCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddFundCardBinding)bind(component, view, R.layout.item_add_fund_card);
  }
}
