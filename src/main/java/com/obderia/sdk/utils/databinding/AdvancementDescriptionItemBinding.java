/*
 * Gives typed, non-null access to the three views of the advancement_description_item layout: one
 * image view and two text views. The static inflate overloads build the view tree from that
 * layout, and the bind overloads wrap a tree that is already inflated. Every path ends in
 * ViewDataBinding, and the overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts.
 */
package com.obderia.sdk.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.R;

/**
 * Abstract, so instances come from the static factories below rather than from new; callers hold
 * this type and read the fields.
 */
public abstract class AdvancementDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tvIconLine;

  @NonNull
  public final AppCompatTextView tvTitleTotalPay;

  @NonNull
  public final AppCompatTextView tvTotalPay;

  /**
   * Parameters follow the alphabetical order of the field names; both text views share a type, so
   * swapping them would still compile but wire each view to the wrong field.
   */
  protected AdvancementDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView tvIconLine, AppCompatTextView tvTitleTotalPay,
      AppCompatTextView tvTotalPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIconLine = tvIconLine;
    this.tvTitleTotalPay = tvTitleTotalPay;
    this.tvTotalPay = tvTotalPay;
  }

  @NonNull
  public static AdvancementDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one; the four-argument
    // overload it reaches is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvancementDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view stays detached; with true, the view is added to root.
    return ViewDataBinding.<AdvancementDescriptionItemBinding>inflateInternal(inflater, R.layout.advancement_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdvancementDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvancementDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root stays detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<AdvancementDescriptionItemBinding>inflateInternal(inflater, R.layout.advancement_description_item, null, false, component);
  }

  @NonNull
  public static AdvancementDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvancementDescriptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding to build for this view; the result is cast
    // to this type.
    return (AdvancementDescriptionItemBinding)bind(component, view, R.layout.advancement_description_item);
  }
}
