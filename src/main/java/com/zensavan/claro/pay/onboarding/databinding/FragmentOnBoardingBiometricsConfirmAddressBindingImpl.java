package com.zensavan.claro.pay.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;

/**
 * Binds fragment_on_boarding_biometrics_confirm_address: finds the views by id; the variables are held for the screen that sets them.
 */
@SuppressWarnings("unused")
public class FragmentOnBoardingBiometricsConfirmAddressBindingImpl extends FragmentOnBoardingBiometricsConfirmAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.cv_address_data, 2);
    sViewsWithIds.put(R.id.tv_edit_address, 3);
    sViewsWithIds.put(R.id.cb_terms, 4);
    sViewsWithIds.put(R.id.tv_terms, 5);
    sViewsWithIds.put(R.id.btn_continue, 6);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentOnBoardingBiometricsConfirmAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentOnBoardingBiometricsConfirmAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.onBioBoardingViewModel == variableId) {
      setOnBioBoardingViewModel((com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnBioBoardingViewModel(@Nullable com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel OnBioBoardingViewModel) {
    this.mOnBioBoardingViewModel = OnBioBoardingViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onBioBoardingViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
