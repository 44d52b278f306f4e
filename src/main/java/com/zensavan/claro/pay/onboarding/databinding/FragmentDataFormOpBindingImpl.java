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
 * Binds fragment_data_form_op: finds the views by id; isButtonContinueEnabled sets the continue button's state.
 */
@SuppressWarnings("unused")
public class FragmentDataFormOpBindingImpl extends FragmentDataFormOpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etNameBusiness, 1);
    sViewsWithIds.put(R.id.cvInfoNameField, 2);
    sViewsWithIds.put(R.id.etCategoryBusiness, 3);
    sViewsWithIds.put(R.id.spNumberEmployee, 4);
    sViewsWithIds.put(R.id.btnContinueDataForm, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDataFormOpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDataFormOpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.Spinner) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    if (BR.isButtonContinueEnabled == variableId) {
      setIsButtonContinueEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsButtonContinueEnabled(@Nullable java.lang.Boolean IsButtonContinueEnabled) {
    this.mIsButtonContinueEnabled = IsButtonContinueEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isButtonContinueEnabled);
    super.requestRebind();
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
    java.lang.Boolean isButtonContinueEnabled = mIsButtonContinueEnabled;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsButtonContinueEnabled = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isButtonContinueEnabled)
        androidxDatabindingViewDataBindingSafeUnboxIsButtonContinueEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isButtonContinueEnabled);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusEnabled(this.btnContinueDataForm, androidxDatabindingViewDataBindingSafeUnboxIsButtonContinueEnabled);
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isButtonContinueEnabled
      flag 1 (0x2L): null
    flag mapping end*/
}
