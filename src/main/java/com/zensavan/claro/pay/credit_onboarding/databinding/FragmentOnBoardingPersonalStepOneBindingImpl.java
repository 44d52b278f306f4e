/*
 * Binds the first personal-data step layout to a CreditOnBoardingViewModel, copying name, first
 * surname and second surname from its personalInformation LiveData into three inputs. Construction
 * maps the layout into ten slots, passes them to the abstract parent in its parameter order and
 * invalidates everything so that a first pass runs. setOnBoardingViewModel and LiveData changes
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * bits under the lock and rewrites all three inputs, and every access to mDirtyFlags is
 * synchronized on this.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.credit_onboarding.BR;
import com.zensavan.claro.pay.credit_onboarding.R;

public class FragmentOnBoardingPersonalStepOneBindingImpl extends FragmentOnBoardingPersonalStepOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 9 hold views with ids but no expressions; slots 1 to 3 are the three inputs
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_data, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_first_surname, 6);
        sViewsWithIds.put(R.id.tv_second_surname, 7);
        sViewsWithIds.put(R.id.cb_no_second_surname_needed, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOnBoardingPersonalStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingPersonalStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: etName is slot 1 but is
        // passed fourth, and tvName (slot 5) is passed after tvFirstSurname (slot 6). The 1 is the
        // single observed LiveData at local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Tags on these views are cleared once the views sit in their slots.
        this.etFirstSurname.setTag(null);
        this.etName.setTag(null);
        this.etSecondSurname.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x4 lets the first pass through the 0x7 mask before any model is set, writing null
        // to the three inputs.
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
            // Non-zero means at least one flag awaits executeBindings, and the initial all-ones
            // value counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onBoardingViewModel is accepted; any other id returns false and changes nothing.
        if (BR.onBoardingViewModel == variableId) {
            setOnBoardingViewModel((com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBoardingViewModel(@Nullable com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel OnBoardingViewModel) {
        this.mOnBoardingViewModel = OnBoardingViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; the field was assigned first, so the coming pass reads
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBoardingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; other ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOnBoardingViewModelPersonalInformation((androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBoardingViewModelPersonalInformation(androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation> OnBoardingViewModelPersonalInformation, int fieldId) {
        // Only a BR._all notification counts: it sets 0x1 and returns true, so the base class
        // requests a rebind.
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
            // Copying and clearing happen together, so bits set by a change during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel onBoardingViewModel = mOnBoardingViewModel;
        java.lang.String onBoardingViewModelPersonalInformationFirstSurname = null;
        java.lang.String onBoardingViewModelPersonalInformationName = null;
        java.lang.String onBoardingViewModelPersonalInformationSecondSurname = null;
        androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation> onBoardingViewModelPersonalInformation = null;
        com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation onBoardingViewModelPersonalInformationGetValue = null;

        // For example, a LiveData update leaves dirtyFlags at 0x1, and 0x1 & 0x7 = 0x1, so the
        // full chain from the model down is re-read, the same as for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read onBoardingViewModel.personalInformation
                    onBoardingViewModelPersonalInformation = null;
                if (onBoardingViewModel != null) {
                    onBoardingViewModelPersonalInformation = onBoardingViewModel.getPersonalInformation();
                }
                // Moves the local id 0 observer to the current LiveData, dropping any previous
                // one; null observes nothing.
                updateLiveDataRegistration(0, onBoardingViewModelPersonalInformation);


                if (onBoardingViewModelPersonalInformation != null) {
                    // read onBoardingViewModel.personalInformation.getValue()
                    onBoardingViewModelPersonalInformationGetValue = onBoardingViewModelPersonalInformation.getValue();
                }


                // If the model, the LiveData or its value is null, all three strings stay null and
                // the inputs get null text.
                if (onBoardingViewModelPersonalInformationGetValue != null) {
                    // read onBoardingViewModel.personalInformation.getValue().name
                    onBoardingViewModelPersonalInformationName = onBoardingViewModelPersonalInformationGetValue.getName();
                    // read onBoardingViewModel.personalInformation.getValue().firstSurname
                    onBoardingViewModelPersonalInformationFirstSurname = onBoardingViewModelPersonalInformationGetValue.getFirstSurname();
                    // read onBoardingViewModel.personalInformation.getValue().secondSurname
                    onBoardingViewModelPersonalInformationSecondSurname = onBoardingViewModelPersonalInformationGetValue.getSecondSurname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstSurname, onBoardingViewModelPersonalInformationFirstSurname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, onBoardingViewModelPersonalInformationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecondSurname, onBoardingViewModelPersonalInformationSecondSurname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardingViewModel.personalInformation
        flag 1 (0x2L): onBoardingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
