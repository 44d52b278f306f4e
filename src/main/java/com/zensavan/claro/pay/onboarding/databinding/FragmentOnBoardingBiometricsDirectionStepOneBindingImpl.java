/*
 * Concrete binding for the first address step: it locates the layout's views, keeps a bit set of
 * pending changes, and on each rebind copies the zip code and neighborhood from the view model's
 * address LiveData into the two text fields. Setting the model or posting a new address value sets
 * a bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * moves the LiveData observation to whatever it just read, and writes both texts. The constructor
 * ends with invalidateAll, so the views are bound once even before any model is set.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;

public class FragmentOnBoardingBiometricsDirectionStepOneBindingImpl extends FragmentOnBoardingBiometricsDirectionStepOneBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions get fixed slots 3 to 7 in the bindings array; slots 0
        // to 2 hold the root and the two bound text fields, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_zip_code, 4);
        sViewsWithIds.put(R.id.spn_neighborhood, 5);
        sViewsWithIds.put(R.id.cv_direction_data, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOnBoardingBiometricsDirectionStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the root, two bound fields and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBiometricsDirectionStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for the address LiveData; each bindings index must
        // match the slot numbers fixed in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Removes the binding tags that mapBindings used to find the bound views once the lookup
        // is done.
        this.etZipCode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpnNeighborhood.setTag(null);
        setRootTag(root);
        // Forces a first pass: with no model set, both fields receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still matches the 0x7 mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including one set by a LiveData change not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout declares no such variable.
        if (BR.onBoardingViewModel == variableId) {
            setOnBoardingViewModel((com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBoardingViewModel(@Nullable com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel OnBoardingViewModel) {
        this.mOnBoardingViewModel = OnBoardingViewModel;
        synchronized(this) {
            // Bit 0x2 together with requestRebind schedules executeBindings; notifyPropertyChanged
            // separately tells listeners on this binding that the variable changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBoardingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the address LiveData registered in executeBindings; no other slot exists
            // here.
            case 0 :
                return onChangeOnBoardingViewModelDirectionInformation((androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBoardingViewModelDirectionInformation(androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation> OnBoardingViewModelDirectionInformation, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class schedule a rebind.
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
        // Snapshot and reset under the lock so a bit set by a setter while this pass runs survives
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOnBoardingViewModelDirectionInformationGetValueZipCode = null;
        androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation> onBoardingViewModelDirectionInformation = null;
        com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation onBoardingViewModelDirectionInformationGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOnBoardingViewModelDirectionInformationGetValueNeighborhood = null;
        // Read once into a local so the whole pass uses one model even if the setter runs
        // meanwhile.
        com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBoardingViewModel = mOnBoardingViewModel;

        // 0x7 covers every flag, so any change re-reads the whole chain; a LiveData-only change
        // gives 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (onBoardingViewModel != null) {
                    // read onBoardingViewModel.directionInformation
                    onBoardingViewModelDirectionInformation = onBoardingViewModel.getDirectionInformation();
                }
                // Runs even when the model is null, so a null here moves slot 0 off any LiveData
                // observed before.
                updateLiveDataRegistration(0, onBoardingViewModelDirectionInformation);


                if (onBoardingViewModelDirectionInformation != null) {
                    // read onBoardingViewModel.directionInformation.getValue()
                    onBoardingViewModelDirectionInformationGetValue = onBoardingViewModelDirectionInformation.getValue();
                }


                // A null at any link leaves both strings null, and that null is passed straight to
                // both setText calls.
                if (onBoardingViewModelDirectionInformationGetValue != null) {
                    // read onBoardingViewModel.directionInformation.getValue().ZipCode
                    androidxDatabindingViewDataBindingSafeUnboxOnBoardingViewModelDirectionInformationGetValueZipCode = onBoardingViewModelDirectionInformationGetValue.getZipCode();
                    // read onBoardingViewModel.directionInformation.getValue().neighborhood
                    androidxDatabindingViewDataBindingSafeUnboxOnBoardingViewModelDirectionInformationGetValueNeighborhood = onBoardingViewModelDirectionInformationGetValue.getNeighborhood();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZipCode, androidxDatabindingViewDataBindingSafeUnboxOnBoardingViewModelDirectionInformationGetValueZipCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpnNeighborhood, androidxDatabindingViewDataBindingSafeUnboxOnBoardingViewModelDirectionInformationGetValueNeighborhood);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardingViewModel.directionInformation
        flag 1 (0x2L): onBoardingViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
