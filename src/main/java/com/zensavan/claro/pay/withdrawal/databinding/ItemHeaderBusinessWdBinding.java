/*
 * Abstract data binding for item_header_business_wd that exposes its one text view and a bindable
 * nullable Integer, titleHeader. The concrete subclass implements the setter. Every static inflate
 * and bind overload resolves the default component and passes the layout id to ViewDataBinding.
 * From there the mapper's case for this layout builds the concrete object.
 */
package com.zensavan.claro.pay.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.withdrawal.R;

public abstract class ItemHeaderBusinessWdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeaderBusinessHomeWd;

  /**
   * May be null; the subclass unboxes it to 0 before showing it.
   */
  @Bindable
  protected Integer mTitleHeader;

  protected ItemHeaderBusinessWdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHeaderBusinessHomeWd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderBusinessHomeWd = tvHeaderBusinessHomeWd;
  }

  /**
   * Implementations store the value, mark it dirty and ask for a rebind, so the view only changes
   * on the next binding pass.
   */
  public abstract void setTitleHeader(@Nullable Integer titleHeader);

  @Nullable
  public Integer getTitleHeader() {
    return mTitleHeader;
  }

  @NonNull
  public static ItemHeaderBusinessWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component for the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBusinessWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBusinessWdBinding>inflateInternal(inflater, R.layout.item_header_business_wd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderBusinessWdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBusinessWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but never attaches, because root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ItemHeaderBusinessWdBinding>inflateInternal(inflater, R.layout.item_header_business_wd, null, false, component);
  }

  public static ItemHeaderBusinessWdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBusinessWdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning ItemHeaderBusinessWdBindingImpl for this layout id;
    // a view whose tag does not match that layout throws in the mapper before the cast.
    return (ItemHeaderBusinessWdBinding)bind(component, view, R.layout.item_header_business_wd);
  }
}
