/*
 * Binds the job occupation step layout to a CreditOnBoardingViewModel, copying the email and
 * occupation held in its jobOccupationInformation LiveData into two text inputs. The constructor
 * places the layout's views into a bindings array, passes them to the parent and marks everything
 * dirty so that a first rebind runs. Setting the view model, or a change in the LiveData, only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads the chain and writes both inputs, and every access to mDirtyFlags
 * is synchronized on this.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.credit_onboarding.BR;
import com.zensavan.claro.pay.credit_onboarding.R;

public class FragmentOnBoardingJobOccupationStepOneBindingImpl extends FragmentOnBoardingJobOccupationStepOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 3 to 7; slots 0 to 2
        // hold the root and the two inputs, whose tags the constructor clears.
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.tv_occupation, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.tv_label_description, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOnBoardingJobOccupationStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one more than the highest index 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingJobOccupationStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the LiveData registered under id 0 in
        // executeBindings. Each cast must match the view type the layout puts in that slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.etEmail.setTag(null);
        this.etOccupation.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings passes the 0x7 mask even with no view model,
        // writing null to both inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since any bit within 0x7 makes executeBindings
                // re-read everything.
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
        // Returns false for every id except onBoardingViewModel, the only variable this layout
        // handles.
        boolean variableSet = true;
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
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // model; notifyPropertyChanged then alerts listeners of the bindable property.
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
                return onChangeOnBoardingViewModelJobOccupationInformation((androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.JobOccupationInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBoardingViewModelJobOccupationInformation(androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.JobOccupationInformation> OnBoardingViewModelJobOccupationInformation, int fieldId) {
        // Only a BR._all change sets flag 0x1; returning true makes the base class schedule a
        // rebind, while false leaves the views untouched.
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
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onBoardingViewModelJobOccupationInformationEmail = null;
        com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel onBoardingViewModel = mOnBoardingViewModel;
        com.zensavan.claro.pay.credit_onboarding.data.model.JobOccupationInformation onBoardingViewModelJobOccupationInformationGetValue = null;
        java.lang.String onBoardingViewModelJobOccupationInformationOccupation = null;
        androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.JobOccupationInformation> onBoardingViewModelJobOccupationInformation = null;

        // All three flags lead to the same full re-read; for example, after only
        // setOnBoardingViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read onBoardingViewModel.jobOccupationInformation
                    onBoardingViewModelJobOccupationInformation = null;
                if (onBoardingViewModel != null) {
                    onBoardingViewModelJobOccupationInformation = onBoardingViewModel.getJobOccupationInformation();
                }
                // Re-registers the observer at local id 0 on the current LiveData, so a new model
                // or a new LiveData object is watched; with null, nothing is observed.
                updateLiveDataRegistration(0, onBoardingViewModelJobOccupationInformation);


                if (onBoardingViewModelJobOccupationInformation != null) {
                    // read onBoardingViewModel.jobOccupationInformation.getValue()
                    onBoardingViewModelJobOccupationInformationGetValue = onBoardingViewModelJobOccupationInformation.getValue();
                }


                // With no model, no LiveData or a null value, both strings stay null and the
                // inputs are set to null text.
                if (onBoardingViewModelJobOccupationInformationGetValue != null) {
                    // read onBoardingViewModel.jobOccupationInformation.getValue().email
                    onBoardingViewModelJobOccupationInformationEmail = onBoardingViewModelJobOccupationInformationGetValue.getEmail();
                    // read onBoardingViewModel.jobOccupationInformation.getValue().occupation
                    onBoardingViewModelJobOccupationInformationOccupation = onBoardingViewModelJobOccupationInformationGetValue.getOccupation();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, onBoardingViewModelJobOccupationInformationEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOccupation, onBoardingViewModelJobOccupationInformationOccupation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardingViewModel.jobOccupationInformation
        flag 1 (0x2L): onBoardingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
