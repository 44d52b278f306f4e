package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.physicalcard.R;
import com.zensavan.claro.pay.physicalcard.databinding.PartialCardInformationPriceBinding;

/**
 * Binding for fragment_my_card; the concrete class is FragmentMyCardBindingImpl.
 */
public abstract class FragmentMyCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final PartialCardInformationPriceBinding containerInformationCard;

  @NonNull
  public final AppCompatTextView seeCommerce;

  @NonNull
  public final AppCompatTextView txtActivateCard;

  @NonNull
  public final AppCompatTextView txtInstructions;

  @NonNull
  public final AppCompatTextView txtSendCard;

  protected FragmentMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRequest, PartialCardInformationPriceBinding containerInformationCard, AppCompatTextView seeCommerce, AppCompatTextView txtActivateCard, AppCompatTextView txtInstructions, AppCompatTextView txtSendCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequest = btnRequest;
    this.containerInformationCard = containerInformationCard;
    this.seeCommerce = seeCommerce;
    this.txtActivateCard = txtActivateCard;
    this.txtInstructions = txtInstructions;
    this.txtSendCard = txtSendCard;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, null, false, component);
  }

  @NonNull
  public static FragmentMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCardBinding)bind(component, view, R.layout.fragment_my_card);
  }
}
