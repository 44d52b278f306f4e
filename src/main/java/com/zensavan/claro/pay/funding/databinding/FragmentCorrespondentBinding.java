package com.zensavan.claro.pay.funding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zensavan.claro.pay.funding.R;

/**
 * Binding for fragment_correspondent; the concrete class is FragmentCorrespondentBindingImpl.
 */
public abstract class FragmentCorrespondentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCorrespondents;

  protected FragmentCorrespondentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCorrespondents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCorrespondents = rvCorrespondents;
  }

  @NonNull
  public static FragmentCorrespondentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrespondentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrespondentBinding>inflateInternal(inflater, R.layout.fragment_correspondent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorrespondentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrespondentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrespondentBinding>inflateInternal(inflater, R.layout.fragment_correspondent, null, false, component);
  }

  @NonNull
  public static FragmentCorrespondentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrespondentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCorrespondentBinding)bind(component, view, R.layout.fragment_correspondent);
  }
}
