/*
 * Declares the typed view handle for the option selector row layout. It holds the icon, title and
 * check views found in that layout, plus the bound OptionChooser, and offers static factories that
 * inflate or bind the layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_option_selector, and both bind overloads cast the result of bind on that same
 * layout id. The object returned is therefore the subclass the data binding runtime registers for
 * the layout, which also implements the abstract setItemOption.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.domain.model.OptionChooser;

public abstract class ItemOptionSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconOptionChooser;

  @NonNull
  public final AppCompatTextView lblTitleOptionChooser;

  @NonNull
  public final AppCompatImageView rbOptionChooser;

  /**
   * Holds the last OptionChooser passed to setItemOption; getItemOption returns it as stored,
   * including null.
   */
  @Bindable
  protected OptionChooser mItemOption;

  protected ItemOptionSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIconOptionChooser, AppCompatTextView lblTitleOptionChooser,
      AppCompatImageView rbOptionChooser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconOptionChooser = ivIconOptionChooser;
    this.lblTitleOptionChooser = lblTitleOptionChooser;
    this.rbOptionChooser = rbOptionChooser;
  }

  public abstract void setItemOption(@Nullable OptionChooser itemOption);

  @Nullable
  public OptionChooser getItemOption() {
    return mItemOption;
  }

  @NonNull
  public static ItemOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call when no custom component
    // is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionSelectorBinding>inflateInternal(inflater, R.layout.item_option_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself, and no parent layout params are applied.
    return ViewDataBinding.<ItemOptionSelectorBinding>inflateInternal(inflater, R.layout.item_option_selector, null, false, component);
  }

  public static ItemOptionSelectorBinding bind(@NonNull View view) {
    // Delegates with the default component, like the matching inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_option_selector tree, since the lookup is keyed by that
    // layout id.
    return (ItemOptionSelectorBinding)bind(component, view, R.layout.item_option_selector);
  }
}
