package com.zensavan.claro.pay.physicalcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.physicalcard.R;

/**
 * Binding for fragment_instructions_card; the concrete class is FragmentInstructionsCardBindingImpl.
 */
public abstract class FragmentInstructionsCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardShipping;

  @NonNull
  public final ConstraintLayout downloadContainer;

  protected FragmentInstructionsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardShipping, ConstraintLayout downloadContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShipping = cardShipping;
    this.downloadContainer = downloadContainer;
  }

  @NonNull
  public static FragmentInstructionsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructionsCardBinding>inflateInternal(inflater, R.layout.fragment_instructions_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructionsCardBinding>inflateInternal(inflater, R.layout.fragment_instructions_card, null, false, component);
  }

  @NonNull
  public static FragmentInstructionsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructionsCardBinding)bind(component, view, R.layout.fragment_instructions_card);
  }
}
