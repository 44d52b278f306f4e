/*
 * Exposes the three views of the fragment_redirect layout, a button, an image and a message text,
 * as public final fields. It also provides static factories that inflate that layout or bind a
 * view already inflated from it. No variable is bound, so callers fill the views directly through
 * these fields.
 */
package com.obderia.sdk.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.signin.R;

public abstract class FragmentRedirectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView msg;

  /**
   * Each view argument is kept in its public final field; _localFieldCount goes to the base class
   * to size its table of observed fields.
   */
  protected FragmentRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, AppCompatImageView img, AppCompatTextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.img = img;
    this.msg = msg;
  }

  @NonNull
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated view the root's layout
    // parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedirectBinding>inflateInternal(inflater, R.layout.fragment_redirect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller's component replaces the default one, and no parent is given, so the view is
    // returned detached.
    return ViewDataBinding.<FragmentRedirectBinding>inflateInternal(inflater, R.layout.fragment_redirect, null, false, component);
  }

  @NonNull
  public static FragmentRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_redirect, since that layout id is passed along and the
    // result is cast to this type.
    return (FragmentRedirectBinding)bind(component, view, R.layout.fragment_redirect);
  }
}
