package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zensavan.claro.pay.credit_onboarding.BR;
import com.zensavan.claro.pay.credit_onboarding.R;

/**
 * Binds the CURP field's text to onBoardingViewModel.curpInformation, the CURP as the view model keeps it (in
 * capitals, or cleared when the screen sets it again).
 */
public class FragmentOnBoardingCurpStepOneBindingImpl extends FragmentOnBoardingCurpStepOneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_curp, 1);
        sViewsWithIds.put(R.id.tv_fill_your_data_manually, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOnBoardingCurpStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingCurpStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onBoardingViewModel == variableId) {
            setOnBoardingViewModel((com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBoardingViewModel(@Nullable com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel OnBoardingViewModel) {
        this.mOnBoardingViewModel = OnBoardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBoardingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnBoardingViewModelCurpInformation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBoardingViewModelCurpInformation(androidx.lifecycle.MutableLiveData<java.lang.String> OnBoardingViewModelCurpInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel onBoardingViewModel = mOnBoardingViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> onBoardingViewModelCurpInformation = null;
        java.lang.String onBoardingViewModelCurpInformationGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (onBoardingViewModel != null) {
                    // read onBoardingViewModel.curpInformation
                    onBoardingViewModelCurpInformation = onBoardingViewModel.getCurpInformation();
                }
                updateLiveDataRegistration(0, onBoardingViewModelCurpInformation);

                if (onBoardingViewModelCurpInformation != null) {
                    // read onBoardingViewModel.curpInformation.getValue()
                    onBoardingViewModelCurpInformationGetValue = onBoardingViewModelCurpInformation.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves the field alone when it already shows the text, so the screen's own watcher,
            // which sets the CURP on each change, ends the round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurp.getEditText(), onBoardingViewModelCurpInformationGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardingViewModel.curpInformation
        flag 1 (0x2L): onBoardingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
