package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.home.R;

/**
 * Binding for home_balance_bar: the balance arrow and the N2 invitation bar with its button
 * image, as the home screen reads them.
 */
public abstract class HomeBalanceBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barInvitationN2;

  @NonNull
  public final AppCompatImageView buttonInvitationN2;

  @NonNull
  public final AppCompatImageView ivBalanceArrow;

  protected HomeBalanceBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barInvitationN2, AppCompatImageView buttonInvitationN2,
      AppCompatImageView ivBalanceArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barInvitationN2 = barInvitationN2;
    this.buttonInvitationN2 = buttonInvitationN2;
    this.ivBalanceArrow = ivBalanceArrow;
  }

  @NonNull
  public static HomeBalanceBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeBalanceBarBinding>inflateInternal(inflater, R.layout.home_balance_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeBalanceBarBinding bind(@NonNull View view) {
    return (HomeBalanceBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_balance_bar);
  }
}
