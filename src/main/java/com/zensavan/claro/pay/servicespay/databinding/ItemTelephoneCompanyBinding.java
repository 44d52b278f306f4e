/*
 * Declares the two typed image views and the bound MicroAppItem for the item_telephone_company
 * layout, with setItemCompany left abstract. The static inflate and bind overloads all pass
 * R.layout.item_telephone_company and a binding component to ViewDataBinding, which returns the
 * binding. Callers then set the company, and ItemTelephoneCompanyBindingImpl loads its logo into
 * ivCompany.
 */
package com.zensavan.claro.pay.servicespay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.claro_core.claroid.domain.model.MicroAppItem;
import com.zensavan.claro.pay.servicespay.R;

public abstract class ItemTelephoneCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrowDetail;

  @NonNull
  public final AppCompatImageView ivCompany;

  /**
   * Last value passed to setItemCompany, null until then. In that case the image load receives a
   * null logo.
   */
  @Bindable
  protected MicroAppItem mItemCompany;

  protected ItemTelephoneCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrowDetail, AppCompatImageView ivCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDetail = ivArrowDetail;
    this.ivCompany = ivCompany;
  }

  public abstract void setItemCompany(@Nullable MicroAppItem itemCompany);

  @Nullable
  public MicroAppItem getItemCompany() {
    return mItemCompany;
  }

  @NonNull
  public static ItemTelephoneCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelephoneCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemTelephoneCompanyBinding>inflateInternal(inflater, R.layout.item_telephone_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTelephoneCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelephoneCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view unattached and without parent layout params.
    return ViewDataBinding.<ItemTelephoneCompanyBinding>inflateInternal(inflater, R.layout.item_telephone_company, null, false, component);
  }

  @NonNull
  public static ItemTelephoneCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTelephoneCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_telephone_company.
    return (ItemTelephoneCompanyBinding)bind(component, view, R.layout.item_telephone_company);
  }
}
