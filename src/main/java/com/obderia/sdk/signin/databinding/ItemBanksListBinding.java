/*
 * Ties the item_banks_list layout to a bank row. It exposes the card, the selection image and the
 * bank image as final view fields, and it holds one AwsBank variable. Callers get an instance from
 * an inflate overload or from bind. Every inflate path ends in ViewDataBinding.inflateInternal
 * with R.layout.item_banks_list. The subclass decides what setBank does with the value.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.core.domain.AwsBank;
import com.obderia.sdk.signin.R;

public abstract class ItemBanksListBinding extends ViewDataBinding {

  @NonNull
  public final CardView bankCardView;

  @NonNull
  public final AppCompatImageView cbxSelected;

  @NonNull
  public final AppCompatImageView imgBank;

  /**
   * Protected so the implementing subclass can store into it. getBank reads it back and returns
   * null until a bank is set.
   */
  @Bindable
  protected AwsBank mBank;

  protected ItemBanksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bankCardView, AppCompatImageView cbxSelected, AppCompatImageView imgBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardView = bankCardView;
    this.cbxSelected = cbxSelected;
    this.imgBank = imgBank;
  }

  /**
   * Setting the variable through setVariable with BR.bank also ends up here.
   */
  public abstract void setBank(@Nullable AwsBank bank);

  @Nullable
  public AwsBank getBank() {
    return mBank;
  }

  @NonNull
  public static ItemBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil and hands the inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBanksListBinding>inflateInternal(inflater, R.layout.item_banks_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBanksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the row view is not attached to anything. The
    // caller must add it to a container.
    return ViewDataBinding.<ItemBanksListBinding>inflateInternal(inflater, R.layout.item_banks_list, null, false, component);
  }

  public static ItemBanksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanksListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_banks_list, because bind looks up the
    // binding for that layout id.
    return (ItemBanksListBinding)bind(component, view, R.layout.item_banks_list);
  }
}
