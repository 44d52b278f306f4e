/*
 * Declares the data-binding class for item_card_base_layout_new. It holds seven views plus three
 * bindable variables: a CardItem, a Boolean flag and a callback taking an Integer and the
 * CardItem. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters only read the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zensavan.claro.pay.historyclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claro_core.cards.data.model.response.CardItem;
import com.zensavan.claro.pay.historyclaro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ItemCardBaseLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackgroundCard;

  @NonNull
  public final AppCompatImageView ivIconCardNew;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView tvLastNumbers;

  @NonNull
  public final AppCompatTextView tvNameUser;

  /**
   * getItem returns this field directly, so it reads null until something assigns it.
   */
  @Bindable
  protected CardItem mItem;

  /**
   * Boxed Boolean, so it can be null as well as true or false; code that reads getIshistory has to
   * handle null.
   */
  @Bindable
  protected Boolean mIshistory;

  /**
   * Kotlin function type with parameters (Integer, CardItem) and a Unit result, so Java
   * implementations must return Unit.INSTANCE.
   */
  @Bindable
  protected Function2<Integer, CardItem, Unit> mListener;

  /**
   * Passes the component, the root and the local field count to ViewDataBinding unchanged, then
   * keeps the seven views in final fields.
   */
  protected ItemCardBaseLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clBackgroundCard, @NonNull AppCompatImageView ivIconCardNew,
      @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView textView14,
      @NonNull AppCompatTextView textView15, @NonNull AppCompatTextView tvLastNumbers,
      @NonNull AppCompatTextView tvNameUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackgroundCard = clBackgroundCard;
    this.ivIconCardNew = ivIconCardNew;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvLastNumbers = tvLastNumbers;
    this.tvNameUser = tvNameUser;
  }

  /**
   * Abstract: the subclass defines what setting an item does to the views and whether it stores
   * the value in mItem.
   */
  public abstract void setItem(@Nullable CardItem item);

  @Nullable
  public CardItem getItem() {
    return mItem;
  }

  public abstract void setIshistory(@Nullable Boolean ishistory);

  @Nullable
  public Boolean getIshistory() {
    return mIshistory;
  }

  public abstract void setListener(@Nullable Function2<Integer, CardItem, Unit> listener);

  @Nullable
  public Function2<Integer, CardItem, Unit> getListener() {
    return mListener;
  }

  @NonNull
  public static ItemCardBaseLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument
    // overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBaseLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBaseLayoutNewBinding>inflateInternal(inflater, R.layout.item_card_base_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBaseLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the default component is supplied by the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBaseLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardBaseLayoutNewBinding>inflateInternal(inflater, R.layout.item_card_base_layout_new, null, false, component);
  }

  @NonNull
  public static ItemCardBaseLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBaseLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed with it: the binding returned for
    // item_card_base_layout_new is expected to be a subclass of this class.
    return (ItemCardBaseLayoutNewBinding)bind(component, view, R.layout.item_card_base_layout_new);
  }
}
