package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.physicalcard.R;

/**
 * Binding for fragment_replace_card; the concrete class is FragmentReplaceCardBindingImpl.
 */
public abstract class FragmentReplaceCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDamaged;

  @NonNull
  public final CardView cardExpiredCard;

  @NonNull
  public final CardView cardRetentionAtm;

  @NonNull
  public final CardView cardTheftLoss;

  protected FragmentReplaceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardDamaged, CardView cardExpiredCard, CardView cardRetentionAtm, CardView cardTheftLoss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDamaged = cardDamaged;
    this.cardExpiredCard = cardExpiredCard;
    this.cardRetentionAtm = cardRetentionAtm;
    this.cardTheftLoss = cardTheftLoss;
  }

  @NonNull
  public static FragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplaceCardBinding>inflateInternal(inflater, R.layout.fragment_replace_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplaceCardBinding>inflateInternal(inflater, R.layout.fragment_replace_card, null, false, component);
  }

  @NonNull
  public static FragmentReplaceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReplaceCardBinding)bind(component, view, R.layout.fragment_replace_card);
  }
}
