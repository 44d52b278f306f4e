package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zensavan.claro.pay.physicalcard.R;
import com.zensavan.claro.pay.physicalcard.databinding.PartialCardInformationPriceBinding;

/**
 * Binding for fragment_store_collect_card; the concrete class is FragmentStoreCollectCardBindingImpl.
 */
public abstract class FragmentStoreCollectCardBinding extends ViewDataBinding {
  @NonNull
  public final PartialCardInformationPriceBinding containerInformationCard;

  @NonNull
  public final RecyclerView recyclerShops;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtGetCard;

  protected FragmentStoreCollectCardBinding(Object _bindingComponent, View _root, int _localFieldCount, PartialCardInformationPriceBinding containerInformationCard, RecyclerView recyclerShops, AppCompatTextView txtDescription, AppCompatTextView txtGetCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInformationCard = containerInformationCard;
    this.recyclerShops = recyclerShops;
    this.txtDescription = txtDescription;
    this.txtGetCard = txtGetCard;
  }

  @NonNull
  public static FragmentStoreCollectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCollectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCollectCardBinding>inflateInternal(inflater, R.layout.fragment_store_collect_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCollectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCollectCardBinding>inflateInternal(inflater, R.layout.fragment_store_collect_card, null, false, component);
  }

  @NonNull
  public static FragmentStoreCollectCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCollectCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreCollectCardBinding)bind(component, view, R.layout.fragment_store_collect_card);
  }
}
