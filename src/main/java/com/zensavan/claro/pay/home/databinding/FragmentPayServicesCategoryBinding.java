/*
 * Declares the binding contract for the fragment_pay_services_category layout. It holds final
 * references to two title text views, a category container, a scroll view, two RecyclerViews and
 * an ImageSlider, plus two bindable variables: an isClaroPartner flag and a HomeViewModel. Callers
 * obtain an instance through inflate or bind and set the variables through the abstract setters.
 * The concrete subclass turns those values into font, color, size, title text and container
 * visibility during its binding pass, and the getters return whatever the setters last stored.
 */
package com.zensavan.claro.pay.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.zensavan.claro.pay.home.R;
import com.zensavan.claro.pay.home.claro_pay.ui.viewmodel.HomeViewModel;

public abstract class FragmentPayServicesCategoryBinding extends ViewDataBinding {
  public final AppCompatTextView appCompatTextView2;

  /**
   * Its visibility is driven by the binding pass from the view model's category title.
   * rvTopServices, rvCategoryServices and the slider have no binding expressions and are plain
   * references.
   */
  public final LinearLayout llContainerCategories;

  public final NestedScrollView nsPayServices;

  public final RecyclerView rvCategoryServices;

  public final RecyclerView rvTopServices;

  public final ImageSlider sliderPromotionsInPayService;

  public final AppCompatTextView txtMicroServicesTitle;

  /**
   * Boxed so it can be null; the binding pass unboxes it with safeUnbox, which treats null as
   * false.
   */
  @Bindable
  protected Boolean mIsClaroPartner;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor, which pull each view
   * from a fixed slot of the mapped bindings array.
   */
  protected FragmentPayServicesCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView2, LinearLayout llContainerCategories,
      NestedScrollView nsPayServices, RecyclerView rvCategoryServices,
      RecyclerView rvTopServices, ImageSlider sliderPromotionsInPayService,
      AppCompatTextView txtMicroServicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.llContainerCategories = llContainerCategories;
    this.nsPayServices = nsPayServices;
    this.rvCategoryServices = rvCategoryServices;
    this.rvTopServices = rvTopServices;
    this.sliderPromotionsInPayService = sliderPromotionsInPayService;
    this.txtMicroServicesTitle = txtMicroServicesTitle;
  }

  public abstract void setIsClaroPartner(@Nullable Boolean isClaroPartner);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public Boolean getIsClaroPartner() {
    return mIsClaroPartner;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayServicesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated views to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayServicesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayServicesCategoryBinding>inflateInternal(inflater, R.layout.fragment_pay_services_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayServicesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayServicesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentPayServicesCategoryBinding>inflateInternal(inflater, R.layout.fragment_pay_services_category, null, false, component);
  }

  public static FragmentPayServicesCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayServicesCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_pay_services_category.
    return (FragmentPayServicesCategoryBinding)bind(component, view, R.layout.fragment_pay_services_category);
  }
}
