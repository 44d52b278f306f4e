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
 * Binds fragment_ob_biometrics_init: finds the views by id; the variables are held for the screen that sets them.
 */
@SuppressWarnings("unused")
public class FragmentObBiometricsInitBindingImpl extends FragmentObBiometricsInitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnContinue, 1);
    sViewsWithIds.put(R.id.cv_data, 2);
    sViewsWithIds.put(R.id.include_ob, 3);
    sViewsWithIds.put(R.id.text_view4, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentObBiometricsInitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentObBiometricsInitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomVistaInicialView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    else if (BR.context == variableId) {
      setContext((com.zensavan.claro.pay.utilsclaro.Constants.CreditOnBoarding) variable);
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

  public void setContext(@Nullable com.zensavan.claro.pay.utilsclaro.Constants.CreditOnBoarding Context) {
    this.mContext = Context;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.context);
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
