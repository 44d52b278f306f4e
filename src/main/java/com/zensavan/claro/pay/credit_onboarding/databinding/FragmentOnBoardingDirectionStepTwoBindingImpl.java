/*
 * Keeps the step-two street, exterior number and interior number fields in sync with the view
 * model's directionInformation LiveData. mDirtyFlags bit 0 marks a LiveData update, bit 1 a
 * replaced view model and bit 2 invalidate all. executeBindings clears the flags under a lock and,
 * if any bit was set, reads view model, LiveData, value and then streetName, extNumber and
 * intNumber, writing each as text. The same pass re-registers the LiveData in slot 0, so value
 * updates come back through onFieldChange, set bit 0 and trigger another pass. The checkbox,
 * title, button and layouts receive no values here.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.credit_onboarding.BR;
import com.zensavan.claro.pay.credit_onboarding.R;

public class FragmentOnBoardingDirectionStepTwoBindingImpl extends FragmentOnBoardingDirectionStepTwoBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views without binding expressions into slots 4–9. Slots 0–3 are the root and the
        // street, exterior and interior fields, located through the tags the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fill_your_direction, 4);
        sViewsWithIds.put(R.id.tv_street, 5);
        sViewsWithIds.put(R.id.tv_ext_number, 6);
        sViewsWithIds.put(R.id.cb_no_ext_number_needed, 7);
        sViewsWithIds.put(R.id.tv_int_number, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOnBoardingDirectionStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, one slot for each index from 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingDirectionStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the directionInformation LiveData, registered under id 0. Street is
        // slot 1, exterior number slot 2 and interior number slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Removes the lookup tags left on the bound views after mapping.
        this.etExtNumber.setTag(null);
        this.etIntNumber.setTag(null);
        this.etStreet.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, which fills the three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices, since executeBindings treats any set bit as a full
                // refresh.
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

    /**
     * Returns false for any id other than BR.onBoardingViewModel, so the caller knows this layout
     * has no such variable.
     */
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

    /**
     * Null is allowed. The next pass then writes null text to all three fields and drops the
     * LiveData observation.
     */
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
        // Slot 0 is the only registration, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOnBoardingViewModelDirectionInformation((androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBoardingViewModelDirectionInformation(androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation> OnBoardingViewModelDirectionInformation, int fieldId) {
        // Only a whole-object change sets bit 0. Returning true has the base class schedule a
        // rebind.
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
        // Reading and clearing in one locked step means a change that arrives mid-pass sets new
        // bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onBoardingViewModelDirectionInformationGetValueExtNumber = null;
        java.lang.String onBoardingViewModelDirectionInformationGetValueIntNumber = null;
        com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel onBoardingViewModel = mOnBoardingViewModel;
        androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation> onBoardingViewModelDirectionInformation = null;
        com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation onBoardingViewModelDirectionInformationGetValue = null;
        java.lang.String onBoardingViewModelDirectionInformationGetValueStreetName = null;

        // 0x7 covers all three flags. For example, replacing the model sets 0x2, and 0x2 & 0x7 =
        // 2, so the whole chain is re-read and all three texts are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (onBoardingViewModel != null) {
                    // read onBoardingViewModel.directionInformation
                    onBoardingViewModelDirectionInformation = onBoardingViewModel.getDirectionInformation();
                }
                // Points slot 0 at the current LiveData. A null model passes null here, which
                // removes any earlier observation.
                updateLiveDataRegistration(0, onBoardingViewModelDirectionInformation);


                if (onBoardingViewModelDirectionInformation != null) {
                    // read onBoardingViewModel.directionInformation.getValue()
                    onBoardingViewModelDirectionInformationGetValue = onBoardingViewModelDirectionInformation.getValue();
                }


                // When the LiveData has no value yet, all three strings stay null.
                if (onBoardingViewModelDirectionInformationGetValue != null) {
                    // read onBoardingViewModel.directionInformation.getValue().streetName
                    onBoardingViewModelDirectionInformationGetValueStreetName = onBoardingViewModelDirectionInformationGetValue.getStreetName();
                    // read onBoardingViewModel.directionInformation.getValue().extNumber
                    onBoardingViewModelDirectionInformationGetValueExtNumber = onBoardingViewModelDirectionInformationGetValue.getExtNumber();
                    // read onBoardingViewModel.directionInformation.getValue().intNumber
                    onBoardingViewModelDirectionInformationGetValueIntNumber = onBoardingViewModelDirectionInformationGetValue.getIntNumber();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtNumber, onBoardingViewModelDirectionInformationGetValueExtNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntNumber, onBoardingViewModelDirectionInformationGetValueIntNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStreet, onBoardingViewModelDirectionInformationGetValueStreetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardingViewModel.directionInformation
        flag 1 (0x2L): onBoardingViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
