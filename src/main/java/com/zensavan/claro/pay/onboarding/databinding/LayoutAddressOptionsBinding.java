/*
 * Declares the typed view handle for the address options layout. It holds thirteen views (three
 * CardViews with their icons, labels and arrows, a guideline, and the registered address text) and
 * three bindable variables: an optional boolean, the selected option index and the onboarding view
 * model. The setters are abstract and the getters return the stored fields, so all refresh logic
 * lives in the subclass the runtime returns. The static inflate and bind overloads all resolve
 * against R.layout.layout_address_options; those taking a component pass it through, and the
 * others use the default component.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.R;
import com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel;

public abstract class LayoutAddressOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEnterAddress;

  @NonNull
  public final CardView cvNotFixedLocation;

  @NonNull
  public final CardView cvRegisteredAddress;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivIconArrowEnterAddress;

  @NonNull
  public final AppCompatImageView ivIconArrowNotFixedLocation;

  @NonNull
  public final AppCompatImageView ivIconEnterAddress;

  @NonNull
  public final AppCompatImageView ivIconNotFixedLocation;

  @NonNull
  public final AppCompatImageView ivIconRegisteredAddress;

  @NonNull
  public final AppCompatTextView lblEnterAddress;

  @NonNull
  public final AppCompatTextView lblNotFixedLocation;

  @NonNull
  public final AppCompatTextView lblRegisteredAddress;

  @NonNull
  public final AppCompatTextView tvRegisteredAddress;

  /**
   * Holds whatever was last passed to setIsButtonNextEnabled; null is allowed and is returned as
   * is by the getter.
   */
  @Bindable
  protected Boolean mIsButtonNextEnabled;

  /**
   * Index of the highlighted card; null is allowed, and the subclass unboxes it to 0 when it reads
   * the value.
   */
  @Bindable
  protected Integer mSelectedOption;

  /**
   * Its mAddressCalriFen field is observed, so replacing that field's value refreshes the
   * registered address views.
   */
  @Bindable
  protected OnboardingViewmodel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, and the view
   * arguments arrive in the order the subclass maps them from the inflated tree.
   */
  protected LayoutAddressOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEnterAddress, CardView cvNotFixedLocation, CardView cvRegisteredAddress,
      Guideline guideline3, AppCompatImageView ivIconArrowEnterAddress,
      AppCompatImageView ivIconArrowNotFixedLocation, AppCompatImageView ivIconEnterAddress,
      AppCompatImageView ivIconNotFixedLocation, AppCompatImageView ivIconRegisteredAddress,
      AppCompatTextView lblEnterAddress, AppCompatTextView lblNotFixedLocation,
      AppCompatTextView lblRegisteredAddress, AppCompatTextView tvRegisteredAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once here and never reassigned, so the fields stay valid for the life of
    // this binding.
    this.cvEnterAddress = cvEnterAddress;
    this.cvNotFixedLocation = cvNotFixedLocation;
    this.cvRegisteredAddress = cvRegisteredAddress;
    this.guideline3 = guideline3;
    this.ivIconArrowEnterAddress = ivIconArrowEnterAddress;
    this.ivIconArrowNotFixedLocation = ivIconArrowNotFixedLocation;
    this.ivIconEnterAddress = ivIconEnterAddress;
    this.ivIconNotFixedLocation = ivIconNotFixedLocation;
    this.ivIconRegisteredAddress = ivIconRegisteredAddress;
    this.lblEnterAddress = lblEnterAddress;
    this.lblNotFixedLocation = lblNotFixedLocation;
    this.lblRegisteredAddress = lblRegisteredAddress;
    this.tvRegisteredAddress = tvRegisteredAddress;
  }

  public abstract void setIsButtonNextEnabled(@Nullable Boolean isButtonNextEnabled);

  @Nullable
  public Boolean getIsButtonNextEnabled() {
    return mIsButtonNextEnabled;
  }

  public abstract void setSelectedOption(@Nullable Integer selectedOption);

  @Nullable
  public Integer getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setViewModel(@Nullable OnboardingViewmodel viewModel);

  @Nullable
  public OnboardingViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call when no custom component
    // is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path goes through inflateInternal with this layout id, and the runtime picks
    // the concrete subclass from it.
    return ViewDataBinding.<LayoutAddressOptionsBinding>inflateInternal(inflater, R.layout.layout_address_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.<LayoutAddressOptionsBinding>inflateInternal(inflater, R.layout.layout_address_options, null, false, component);
  }

  public static LayoutAddressOptionsBinding bind(@NonNull View view) {
    // Delegates with the default component, like the matching inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_address_options tree, since the lookup is keyed by
    // that layout id.
    return (LayoutAddressOptionsBinding)bind(component, view, R.layout.layout_address_options);
  }
}
