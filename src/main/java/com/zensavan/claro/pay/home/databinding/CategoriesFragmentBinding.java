/*
 * Declares the typed handle for the categories_fragment layout: nine view fields plus three
 * bindable variables (mode, Constants, viewModel) whose setters are abstract and left to a
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.categories_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first and set the variables
 * afterwards, and each getter only returns what the matching setter last stored.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;
import com.obderia.sdk.utils.Constants;

public abstract class CategoriesFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardCharge;

  @NonNull
  public final View cardDummy;

  @NonNull
  public final CardView cardPhysicalCard;

  @NonNull
  public final AppCompatImageView imgCharge;

  @NonNull
  public final AppCompatImageView imgPhysicalCard;

  @NonNull
  public final LinearLayout optionsWrapper;

  @NonNull
  public final RecyclerView recentItemList;

  @NonNull
  public final AppCompatTextView txtCharge;

  @NonNull
  public final AppCompatTextView txtPhysicalCard;

  /**
   * Boxed so it can be null; getMode returns null until setMode has stored a value.
   */
  @Bindable
  protected Integer mMode;

  @Bindable
  protected Constants.CATEGORIES_MF_MA mConstants;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class tracks for this binding.
   */
  protected CategoriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCharge, View cardDummy, CardView cardPhysicalCard, AppCompatImageView imgCharge,
      AppCompatImageView imgPhysicalCard, LinearLayout optionsWrapper, RecyclerView recentItemList,
      AppCompatTextView txtCharge, AppCompatTextView txtPhysicalCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCharge = cardCharge;
    this.cardDummy = cardDummy;
    this.cardPhysicalCard = cardPhysicalCard;
    this.imgCharge = imgCharge;
    this.imgPhysicalCard = imgPhysicalCard;
    this.optionsWrapper = optionsWrapper;
    this.recentItemList = recentItemList;
    this.txtCharge = txtCharge;
    this.txtPhysicalCard = txtPhysicalCard;
  }

  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  public abstract void setConstants(@Nullable Constants.CATEGORIES_MF_MA Constants);

  @Nullable
  public Constants.CATEGORIES_MF_MA getConstants() {
    return mConstants;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot go unchanged to inflateInternal, and the default component fills the
   * missing argument.
   */
  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoriesFragmentBinding>inflateInternal(inflater, R.layout.categories_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoriesFragmentBinding>inflateInternal(inflater, R.layout.categories_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from categories_fragment; the cast in the two-argument overload
   * assumes the view really came from that layout.
   */
  public static CategoriesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoriesFragmentBinding)bind(component, view, R.layout.categories_fragment);
  }
}
