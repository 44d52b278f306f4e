/*
 * Gives typed access to four views of the dialog_category_commerce layout and one bindable
 * Boolean, isButtonContinueEnabled. Its static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the views to the
 * constructor and implements the setter.
 */
package com.zensavan.claro.pay.utilsclaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.utilsclaro.R;

public abstract class DialogCategoryCommerceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueDialogCategory;

  @NonNull
  public final AppCompatEditText etSearchCommerce;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final RecyclerView rvCategoryCommerce;

  /**
   * Stays null until assigned, and getIsButtonContinueEnabled returns it unchanged, so callers
   * reading it must handle null.
   */
  @Bindable
  protected Boolean mIsButtonContinueEnabled;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to; the
   * four views arrive already located and cast.
   */
  protected DialogCategoryCommerceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueDialogCategory, AppCompatEditText etSearchCommerce,
      AppCompatImageView ivCloseDialog, RecyclerView rvCategoryCommerce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueDialogCategory = btnContinueDialogCategory;
    this.etSearchCommerce = etSearchCommerce;
    this.ivCloseDialog = ivCloseDialog;
    this.rvCategoryCommerce = rvCategoryCommerce;
  }

  /**
   * Abstract, so what a new value does to the views depends entirely on the subclass; this class
   * only declares the property and its getter.
   */
  public abstract void setIsButtonContinueEnabled(@Nullable Boolean IsButtonContinueEnabled);

  @Nullable
  public Boolean getIsButtonContinueEnabled() {
    return mIsButtonContinueEnabled;
  }

  @NonNull
  public static DialogCategoryCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryCommerceBinding>inflateInternal(inflater, R.layout.dialog_category_commerce, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCategoryCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, through the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCategoryCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCategoryCommerceBinding>inflateInternal(inflater, R.layout.dialog_category_commerce, null, false, component);
  }

  public static DialogCategoryCommerceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCategoryCommerceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class ViewDataBinding creates, which is why the result
    // is cast to this type.
    return (DialogCategoryCommerceBinding)bind(component, view, R.layout.dialog_category_commerce);
  }
}
