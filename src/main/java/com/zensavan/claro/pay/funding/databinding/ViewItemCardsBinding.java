package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.funding.R;

/**
 * Binding for view_item_cards; the concrete class is ViewItemCardsBindingImpl.
 */
public abstract class ViewItemCardsBinding extends ViewDataBinding {
  @NonNull
  public final View accountDivider;

  @NonNull
  public final AppCompatImageView imageViewCardDetail;

  @NonNull
  public final AppCompatImageView imageViewIcCard;

  @NonNull
  public final AppCompatImageView imageViewIcNewCard;

  @NonNull
  public final AppCompatTextView textViewCardDescription;

  @NonNull
  public final AppCompatTextView textViewDeleteCard;

  protected ViewItemCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, View accountDivider, AppCompatImageView imageViewCardDetail, AppCompatImageView imageViewIcCard, AppCompatImageView imageViewIcNewCard, AppCompatTextView textViewCardDescription, AppCompatTextView textViewDeleteCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDivider = accountDivider;
    this.imageViewCardDetail = imageViewCardDetail;
    this.imageViewIcCard = imageViewIcCard;
    this.imageViewIcNewCard = imageViewIcNewCard;
    this.textViewCardDescription = textViewCardDescription;
    this.textViewDeleteCard = textViewDeleteCard;
  }

  @NonNull
  public static ViewItemCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCardsBinding>inflateInternal(inflater, R.layout.view_item_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewItemCardsBinding>inflateInternal(inflater, R.layout.view_item_cards, null, false, component);
  }

  @NonNull
  public static ViewItemCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemCardsBinding)bind(component, view, R.layout.view_item_cards);
  }
}
