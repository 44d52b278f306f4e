/*
 * Keeps the step-one zip code field and neighborhood dropdown in sync with the view model's
 * directionInformation LiveData. mDirtyFlags records what changed: bit 0 for a LiveData update,
 * bit 1 for a replaced view model, bit 2 for invalidate all. When any of these bits is set,
 * executeBindings walks view model, LiveData, value and then zipCode/neighborhood, and writes both
 * strings as text. That pass also re-registers the LiveData in slot 0, so later value changes come
 * back through onFieldChange, set bit 0 and schedule another pass. Every read and write of
 * mDirtyFlags is synchronized on this.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.credit_onboarding.BR;
import com.zensavan.claro.pay.credit_onboarding.R;

public class FragmentOnBoardingDirectionStepOneBindingImpl extends FragmentOnBoardingDirectionStepOneBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 3–7 of the bindings
        // array. Slots 0–2 (the root, the zip code field and the neighborhood dropdown) are found
        // through the tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_zip_code, 4);
        sViewsWithIds.put(R.id.spn_neighborhood, 5);
        sViewsWithIds.put(R.id.cv_direction_data, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOnBoardingDirectionStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingDirectionStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the directionInformation LiveData, observed under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the lookup tags used during mapping so they don't stay on the views.
        this.etZipCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpnNeighborhood.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which fills both fields from the
        // current model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings re-reads
                // everything when any of the three bits is set.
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
     * Returns false for any id other than BR.onBoardingViewModel, so the caller can tell this
     * layout has no such variable.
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
     * Null is accepted. The next pass then writes null text to both fields and drops the LiveData
     * observation.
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
        switch (localFieldId) {
            case 0 :
                return onChangeOnBoardingViewModelDirectionInformation((androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBoardingViewModelDirectionInformation(androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation> OnBoardingViewModelDirectionInformation, int fieldId) {
        // Only a whole-object change counts. Returning true makes the base class schedule a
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
        // Takes a snapshot and clears it under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onBoardingViewModelDirectionInformationGetValueNeighborhood = null;
        androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation> onBoardingViewModelDirectionInformation = null;
        com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel onBoardingViewModel = mOnBoardingViewModel;
        java.lang.String onBoardingViewModelDirectionInformationGetValueZipCode = null;
        com.zensavan.claro.pay.credit_onboarding.data.model.DirectionInformation onBoardingViewModelDirectionInformationGetValue = null;

        // 0x7 covers all three flags, so any change re-reads the whole chain. For example, after a
        // LiveData update the flags are 0x1, and 0x1 & 0x7 = 1, so both texts are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (onBoardingViewModel != null) {
                    // read onBoardingViewModel.directionInformation
                    onBoardingViewModelDirectionInformation = onBoardingViewModel.getDirectionInformation();
                }
                // Points slot 0 at the current LiveData so its updates reach onFieldChange. When
                // the model is null this stays null, which drops any earlier observation.
                updateLiveDataRegistration(0, onBoardingViewModelDirectionInformation);


                if (onBoardingViewModelDirectionInformation != null) {
                    // read onBoardingViewModel.directionInformation.getValue()
                    onBoardingViewModelDirectionInformationGetValue = onBoardingViewModelDirectionInformation.getValue();
                }


                // A LiveData with no value yet leaves both strings null.
                if (onBoardingViewModelDirectionInformationGetValue != null) {
                    // read onBoardingViewModel.directionInformation.getValue().neighborhood
                    onBoardingViewModelDirectionInformationGetValueNeighborhood = onBoardingViewModelDirectionInformationGetValue.getNeighborhood();
                    // read onBoardingViewModel.directionInformation.getValue().zipCode
                    onBoardingViewModelDirectionInformationGetValueZipCode = onBoardingViewModelDirectionInformationGetValue.getZipCode();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZipCode, onBoardingViewModelDirectionInformationGetValueZipCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpnNeighborhood, onBoardingViewModelDirectionInformationGetValueNeighborhood);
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
