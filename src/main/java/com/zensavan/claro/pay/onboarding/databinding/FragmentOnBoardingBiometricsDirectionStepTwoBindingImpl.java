/*
 * Concrete binding for the second address step: it locates the layout's views, tracks pending
 * changes as bits, and on each rebind writes the street, interior and exterior numbers into their
 * edit texts and the view model's no-exterior-number state into the checkbox. Two LiveData slots
 * are observed, one for the address and one for the Boolean; each change sets its own bit, and
 * setting the model sets a bit that covers both. executeBindings snapshots and clears the bits,
 * then uses separate masks so a checkbox-only change leaves the texts alone and an address-only
 * change leaves the checkbox alone. Null address parts become empty strings before they reach the
 * fields.
 */
package com.zensavan.claro.pay.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavan.claro.pay.onboarding.BR;
import com.zensavan.claro.pay.onboarding.R;

public class FragmentOnBoardingBiometricsDirectionStepTwoBindingImpl extends FragmentOnBoardingBiometricsDirectionStepTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take fixed slots 5 to 9; slots 1 to 4 are the three bound edit texts and
        // the checkbox, found by tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.input_street_ob, 6);
        sViewsWithIds.put(R.id.input_extnumber_ob, 7);
        sViewsWithIds.put(R.id.input_int_number, 8);
        sViewsWithIds.put(R.id.btn_continue_personal, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOnBoardingBiometricsDirectionStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: root, four bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingBiometricsDirectionStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the address LiveData and 1 for the no-exterior-number
        // LiveData; the bindings indices must match sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.CheckBox) bindings[3]
            , (com.zensavan.claro.pay.onboarding.views.InnerLabelTextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.zensavan.claro.pay.onboarding.views.InnerLabelTextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.zensavan.claro.pay.onboarding.views.InnerLabelTextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the lookup tags from the four bound views and the root once mapBindings has
        // found them.
        this.cbNotExtNumber.setTag(null);
        this.inputExtnumberObText.setTag(null);
        this.inputIntNumberText.setTag(null);
        this.inputStreetObText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the fields get empty text and the checkbox false before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both 0x15 and 0x16, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller can tell this layout has no such variable.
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
            // 0x4 lies in both 0x15 and 0x16, so a new model refreshes the texts and the checkbox
            // and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onBioBoardingViewModel);
        super.requestRebind();
    }
    public void setContext(@Nullable com.zensavan.claro.pay.utilsclaro.Constants.CreditOnBoarding Context) {
        // Only the field is assigned; no bit is set and no rebind is requested.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the address LiveData registered under the 0x15 mask.
            case 0 :
                return onChangeOnBioBoardingViewModelDirectionInformation((androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation>) object, fieldId);
            // Slot 1 is the Boolean LiveData registered under the 0x16 mask.
            case 1 :
                return onChangeOnBioBoardingViewModelNoExtNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelDirectionInformation(androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation> OnBioBoardingViewModelDirectionInformation, int fieldId) {
        // Only a whole-value change counts; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnBioBoardingViewModelNoExtNumber(androidx.lifecycle.LiveData<java.lang.Boolean> OnBioBoardingViewModelNoExtNumber, int fieldId) {
        // Same rule as the address slot, but it sets 0x2 so only the checkbox branch reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a bit set during this pass survives for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean onBioBoardingViewModelNoExtNumberGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelNoExtNumberGetValue = false;
        androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation> onBioBoardingViewModelDirectionInformation = null;
        com.zensavan.claro.pay.onboarding.domain.model.DirectionInformation onBioBoardingViewModelDirectionInformationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> onBioBoardingViewModelNoExtNumber = null;
        java.lang.String onBioBoardingViewModelDirectionInformationGetValueStreetName = null;
        java.lang.String onBioBoardingViewModelDirectionInformationGetValueIntNumber = null;
        java.lang.String onBioBoardingViewModelDirectionInformationGetValueExtNumber = null;
        boolean onBioBoardingViewModelDirectionInformationGetValueStreetNameEmpty = false;
        boolean onBioBoardingViewModelDirectionInformationGetValueIntNumberEmpty = false;
        boolean onBioBoardingViewModelDirectionInformationGetValueExtNumberEmpty = false;
        java.lang.String onBioBoardingViewModelDirectionInformationStreetName = null;
        java.lang.String onBioBoardingViewModelDirectionInformationIntNumber = null;
        java.lang.String onBioBoardingViewModelDirectionInformationExtNumber = null;
        // Read once into a local so both branches use the same model even if the setter runs
        // meanwhile.
        com.zensavan.claro.pay.onboarding.ui.viewmodel.OnboardingViewmodel onBioBoardingViewModel = mOnBioBoardingViewModel;

        // 0x17 is the union of both masks below, so the reads are skipped only when no relevant
        // bit is set.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is address 0x1, model 0x4 and invalidate 0x10; a checkbox-only change, 0x2,
            // gives 0x2 & 0x15 = 0 and skips all text work.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (onBioBoardingViewModel != null) {
                        // read onBioBoardingViewModel.directionInformation
                        onBioBoardingViewModelDirectionInformation = onBioBoardingViewModel.getDirectionInformation();
                    }
                    // Runs even when the model is null, so a null here moves slot 0 off any
                    // LiveData observed before.
                    updateLiveDataRegistration(0, onBioBoardingViewModelDirectionInformation);


                    if (onBioBoardingViewModelDirectionInformation != null) {
                        // read onBioBoardingViewModel.directionInformation.getValue()
                        onBioBoardingViewModelDirectionInformationGetValue = onBioBoardingViewModelDirectionInformation.getValue();
                    }


                    // A null address or value leaves all three strings null, so each null test
                    // below comes out true.
                    if (onBioBoardingViewModelDirectionInformationGetValue != null) {
                        // read onBioBoardingViewModel.directionInformation.getValue().streetName
                        onBioBoardingViewModelDirectionInformationGetValueStreetName = onBioBoardingViewModelDirectionInformationGetValue.getStreetName();
                        // read onBioBoardingViewModel.directionInformation.getValue().intNumber
                        onBioBoardingViewModelDirectionInformationGetValueIntNumber = onBioBoardingViewModelDirectionInformationGetValue.getIntNumber();
                        // read onBioBoardingViewModel.directionInformation.getValue().extNumber
                        onBioBoardingViewModelDirectionInformationGetValueExtNumber = onBioBoardingViewModelDirectionInformationGetValue.getExtNumber();
                    }


                    // read onBioBoardingViewModel.directionInformation.getValue().streetName == null
                    onBioBoardingViewModelDirectionInformationGetValueStreetNameEmpty = (onBioBoardingViewModelDirectionInformationGetValueStreetName) == (null);
                    // read onBioBoardingViewModel.directionInformation.getValue().intNumber == null
                    onBioBoardingViewModelDirectionInformationGetValueIntNumberEmpty = (onBioBoardingViewModelDirectionInformationGetValueIntNumber) == (null);
                    // read onBioBoardingViewModel.directionInformation.getValue().extNumber == null
                    onBioBoardingViewModelDirectionInformationGetValueExtNumberEmpty = (onBioBoardingViewModelDirectionInformationGetValueExtNumber) == (null);
                // The outcome of each null test is ORed only into the local copy; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x15L) != 0) {
                    if(onBioBoardingViewModelDirectionInformationGetValueStreetNameEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(onBioBoardingViewModelDirectionInformationGetValueIntNumberEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(onBioBoardingViewModelDirectionInformationGetValueExtNumberEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x16 is noExtNumber 0x2, model 0x4 and invalidate 0x10; an address-only change, 0x1,
            // gives 0x1 & 0x16 = 0 and skips this branch.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (onBioBoardingViewModel != null) {
                        // read onBioBoardingViewModel.noExtNumber
                        onBioBoardingViewModelNoExtNumber = onBioBoardingViewModel.getNoExtNumber();
                    }
                    // Slot 1 is re-pointed at the current LiveData, or cleared when the model is
                    // null.
                    updateLiveDataRegistration(1, onBioBoardingViewModelNoExtNumber);


                    if (onBioBoardingViewModelNoExtNumber != null) {
                        // read onBioBoardingViewModel.noExtNumber.getValue()
                        onBioBoardingViewModelNoExtNumberGetValue = onBioBoardingViewModelNoExtNumber.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(onBioBoardingViewModel.noExtNumber.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelNoExtNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(onBioBoardingViewModelNoExtNumberGetValue);
            }
        }
        // Each null part becomes an empty string, so the fields get "" rather than null; for
        // example streetName null and extNumber "12" give "" and "12".
        if ((dirtyFlags & 0x15L) != 0) {

                // read onBioBoardingViewModel.directionInformation.getValue().extNumber == null ? "" : onBioBoardingViewModel.directionInformation.getValue().extNumber
                onBioBoardingViewModelDirectionInformationExtNumber = ((onBioBoardingViewModelDirectionInformationGetValueExtNumberEmpty) ? ("") : (onBioBoardingViewModelDirectionInformationGetValueExtNumber));
                // read onBioBoardingViewModel.directionInformation.getValue().streetName == null ? "" : onBioBoardingViewModel.directionInformation.getValue().streetName
                onBioBoardingViewModelDirectionInformationStreetName = ((onBioBoardingViewModelDirectionInformationGetValueStreetNameEmpty) ? ("") : (onBioBoardingViewModelDirectionInformationGetValueStreetName));
                // read onBioBoardingViewModel.directionInformation.getValue().intNumber == null ? "" : onBioBoardingViewModel.directionInformation.getValue().intNumber
                onBioBoardingViewModelDirectionInformationIntNumber = ((onBioBoardingViewModelDirectionInformationGetValueIntNumberEmpty) ? ("") : (onBioBoardingViewModelDirectionInformationGetValueIntNumber));
        }
        // safeUnbox turns a null Boolean, from a null model, LiveData or value, into false, so the
        // checkbox is then unchecked.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotExtNumber, androidxDatabindingViewDataBindingSafeUnboxOnBioBoardingViewModelNoExtNumberGetValue);
        }
        // Runs under the same mask that computed the three strings, so the values written are
        // always from this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputExtnumberObText, onBioBoardingViewModelDirectionInformationExtNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputIntNumberText, onBioBoardingViewModelDirectionInformationIntNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputStreetObText, onBioBoardingViewModelDirectionInformationStreetName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBioBoardingViewModel.directionInformation
        flag 1 (0x2L): onBioBoardingViewModel.noExtNumber
        flag 2 (0x4L): onBioBoardingViewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): onBioBoardingViewModel.directionInformation.getValue().extNumber == null is false
        flag 6 (0x40L): onBioBoardingViewModel.directionInformation.getValue().extNumber == null is true
        flag 7 (0x80L): onBioBoardingViewModel.directionInformation.getValue().intNumber == null is false
        flag 8 (0x100L): onBioBoardingViewModel.directionInformation.getValue().intNumber == null is true
        flag 9 (0x200L): onBioBoardingViewModel.directionInformation.getValue().streetName == null is false
        flag 10 (0x400L): onBioBoardingViewModel.directionInformation.getValue().streetName == null is true
    flag mapping end*/
}
