/*
 * Declares the data-binding contract for the item_promotion layout. It holds four child views as
 * fields and two bindable variables: a Promotions item and a Boolean partner flag. Their setters
 * are left to a subclass, which records each change and schedules a rebind. The inflate and bind
 * factories go through ViewDataBinding with the layout id and cast the result to this type. The
 * getters return the last value set, which is null until a setter runs.
 */
package com.zensavan.claro.pay.benefits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.benefits.R;
import com.obderia.sdk.core.database.entity.Promotions;

public abstract class ItemPromotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView tvDescriptionPromotions;

  @NonNull
  public final AppCompatTextView tvTitlePromotions;

  @NonNull
  public final AppCompatTextView tvValidityPromotions;

  /**
   * Written only by the subclass's setItem; the binding pass reads the store name, description,
   * validity and logo path from it.
   */
  @Bindable
  protected Promotions mItem;

  /**
   * Boxed, so it can be null; the implementing class treats null as false when it picks fonts.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  protected ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView tvDescriptionPromotions,
      AppCompatTextView tvTitlePromotions, AppCompatTextView tvValidityPromotions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.tvDescriptionPromotions = tvDescriptionPromotions;
    this.tvTitlePromotions = tvTitlePromotions;
    this.tvValidityPromotions = tvValidityPromotions;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setItem(@Nullable Promotions item);

  @Nullable
  public Promotions getItem() {
    return mItem;
  }

  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this gives the same result as calling the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionBinding>inflateInternal(inflater, R.layout.item_promotion, null, false, component);
  }

  /**
   * Wraps an already inflated item_promotion view. The result is cast to this type, so a view from
   * another layout fails here.
   */
  public static ItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromotionBinding)bind(component, view, R.layout.item_promotion);
  }
}
