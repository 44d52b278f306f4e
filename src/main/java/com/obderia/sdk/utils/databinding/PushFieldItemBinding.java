/*
 * Holds typed references to the two text views of the push_field_item layout and gives static ways
 * to get an instance. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, so every path ends in one of two library calls.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

public abstract class PushFieldItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * Subclasses hand over the two views they found in the layout, and because the fields are final
   * they stay the same for the life of the binding.
   */
  protected PushFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView text1, AppCompatTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static PushFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // must add the returned root view to a parent.
    return ViewDataBinding.<PushFieldItemBinding>inflateInternal(inflater, R.layout.push_field_item, root, attachToRoot, component);
  }

  @NonNull
  public static PushFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated views get no parent layout parameters until the
    // caller places the root in a hierarchy.
    return ViewDataBinding.<PushFieldItemBinding>inflateInternal(inflater, R.layout.push_field_item, null, false, component);
  }

  public static PushFieldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushFieldItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a push_field_item layout, because the library
    // picks the binding class from the layout id passed here.
    return (PushFieldItemBinding)bind(component, view, R.layout.push_field_item);
  }
}
