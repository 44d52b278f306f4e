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
 * Binds fragment_address_form_op: isButtonNextEnabled sets the next button's state; the variables go on to the included address options.
 */
@SuppressWarnings("unused")
public class FragmentAddressFormOpBindingImpl extends FragmentAddressFormOpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[] {"layout_address_options"}
        , new int[] {1}
        , new int[] {R.layout.layout_address_options});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnNextAddressForm, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAddressFormOpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAddressFormOpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zensavan.claro.pay.onboarding.databinding.LayoutAddressOptionsBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.lyAdressOptions);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    lyAdressOptions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (lyAdressOptions.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.isButtonNextEnabled == variableId) {
      setIsButtonNextEnabled((java.lang.Boolean) variable);
    }
    else if (BR.selectedOption == variableId) {
      setSelectedOption((java.lang.Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsButtonNextEnabled(@Nullable java.lang.Boolean IsButtonNextEnabled) {
    this.mIsButtonNextEnabled = IsButtonNextEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isButtonNextEnabled);
    super.requestRebind();
  }

  public void setSelectedOption(@Nullable java.lang.Integer SelectedOption) {
    this.mSelectedOption = SelectedOption;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedOption);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    lyAdressOptions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isButtonNextEnabled = mIsButtonNextEnabled;
    java.lang.Integer selectedOption = mSelectedOption;
    com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsButtonNextEnabled = false;

    if ((dirtyFlags & 0x9L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isButtonNextEnabled)
        androidxDatabindingViewDataBindingSafeUnboxIsButtonNextEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isButtonNextEnabled);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusEnabled(this.btnNextAddressForm, androidxDatabindingViewDataBindingSafeUnboxIsButtonNextEnabled);
        this.lyAdressOptions.setIsButtonNextEnabled(isButtonNextEnabled);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.lyAdressOptions.setSelectedOption(selectedOption);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.lyAdressOptions.setViewModel(viewModel);
    }
    executeBindingsOn(lyAdressOptions);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isButtonNextEnabled
      flag 1 (0x2L): selectedOption
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
