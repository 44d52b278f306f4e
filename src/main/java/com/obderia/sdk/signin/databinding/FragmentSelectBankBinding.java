/*
 * Exposes the views of the fragment_select_bank layout as public final fields: a RecyclerView for
 * banks, a continue button and a title. It offers the same inflate and bind factories as the other
 * layouts. No variable is bound and nothing here attaches an adapter or a listener, so callers
 * configure the views through these fields.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obderia.sdk.signin.R;

public abstract class FragmentSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView banksRecyclerView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Keeps each view argument in its public final field; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banksRecyclerView, AppCompatButton btnContinue, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banksRecyclerView = banksRecyclerView;
    this.btnContinue = btnContinue;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; with attachToRoot false the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBankBinding>inflateInternal(inflater, R.layout.fragment_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<FragmentSelectBankBinding>inflateInternal(inflater, R.layout.fragment_select_bank, null, false, component);
  }

  @NonNull
  public static FragmentSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_select_bank layout, because that layout id is passed
    // along and the result is cast to this type.
    return (FragmentSelectBankBinding)bind(component, view, R.layout.fragment_select_bank);
  }
}
