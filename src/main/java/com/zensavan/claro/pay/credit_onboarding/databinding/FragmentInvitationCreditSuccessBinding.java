package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.credit_onboarding.R;

public abstract class FragmentInvitationCreditSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUseMyCredit;

  @NonNull
  public final CardView cardUseCredit;

  @NonNull
  public final AppCompatTextView tvAuthorizedCreditValue;

  protected FragmentInvitationCreditSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnUseMyCredit, CardView cardUseCredit, AppCompatTextView tvAuthorizedCreditValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseMyCredit = btnUseMyCredit;
    this.cardUseCredit = cardUseCredit;
    this.tvAuthorizedCreditValue = tvAuthorizedCreditValue;
  }

  @NonNull
  public static FragmentInvitationCreditSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCreditSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationCreditSuccessBinding>inflateInternal(inflater, R.layout.fragment_invitation_credit_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationCreditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCreditSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationCreditSuccessBinding>inflateInternal(inflater, R.layout.fragment_invitation_credit_success, null, false, component);
  }

  @NonNull
  public static FragmentInvitationCreditSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvitationCreditSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvitationCreditSuccessBinding)bind(component, view, R.layout.fragment_invitation_credit_success);
  }
}
