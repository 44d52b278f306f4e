/*
 * Abstract binding for the item_divider layout. It exposes one DividerView field and holds the
 * bound Divider in mData. Callers inflate the layout or wrap an existing view, then call setData.
 * The concrete subclass applies the divider's background and tint to the view in its binding pass.
 */
package com.zensavan.claro.pay.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.ticket.R;
import com.zensavan.claro.pay.ticket.common_components.dto.Divider;
import com.zensavan.claro.pay.ticket.ui.component.DividerView;

public abstract class ItemDividerBinding extends ViewDataBinding {
  @NonNull
  public final DividerView viewDash;

  @Bindable
  protected Divider mData;

  protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerView viewDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDash = viewDash;
  }

  /**
   * Implementations store the divider and schedule a rebind. Null is allowed and passes null
   * background and tint to the view.
   */
  public abstract void setData(@Nullable Divider data);

  @Nullable
  public Divider getData() {
    return mData;
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated divider is added to root at once or only measured
    // against it.
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.item_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller owns placing the returned view.
    return ViewDataBinding.<ItemDividerBinding>inflateInternal(inflater, R.layout.item_divider, null, false, component);
  }

  public static ItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_divider.
    return (ItemDividerBinding)bind(component, view, R.layout.item_divider);
  }
}
