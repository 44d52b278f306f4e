/*
 * Binds a personal-information onboarding step layout to a CreditOnBoardingViewModel, turning its
 * PersonalInformation LiveData into radio-button checks, texts and updateVisibility calls. Setting
 * the view model, or a change in the LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads the current PersonalInformation value
 * and pushes derived values to the views. The LiveData is observed as local field 0, so its
 * changes come back through onFieldChange. Every read and write of mDirtyFlags happens under a
 * lock on this object, since setters, change callbacks and the rebind pass all share it.
 */
package com.zensavan.claro.pay.credit_onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.credit_onboarding.BR;
import com.zensavan.claro.pay.credit_onboarding.R;

public class FragmentOnBoardingPersonalStepTwoBindingImpl extends FragmentOnBoardingPersonalStepTwoBinding  {

    /**
     * No included binding layouts, so mapBindings gets null for that part of the mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_data, 11);
        sViewsWithIds.put(R.id.compose_view, 12);
        sViewsWithIds.put(R.id.spn_district_entity, 13);
        sViewsWithIds.put(R.id.rg_nationality, 14);
        sViewsWithIds.put(R.id.ll_gender, 15);
        sViewsWithIds.put(R.id.rg_gender, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Maps the inflated hierarchy into an 18-slot array, indices 0 to 17, and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentOnBoardingPersonalStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingPersonalStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (com.zensavan.claro.pay.utilsclaro.claro_pay.views.CustomConfirmView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to find views during mapping; the views cleared here are the root
        // plus exactly the ten views that executeBindings writes to.
        this.cvData.setTag(null);
        this.llNationality.setTag(null);
        // Slot 0 is the root NestedScrollView, kept privately because no bound expression targets
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.rbNo.setTag(null);
        this.rbYes.setTag(null);
        this.spnBornCountry.setTag(null);
        this.tvBornCountry.setTag(null);
        this.tvDistrictEntity.setTag(null);
        this.tvOnlyForMexicans.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass computes every binding even if no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8 alone is enough, because every bound
                // expression sits under the 0xb mask, which includes 0x8.
                mDirtyFlags = 0x8L;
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
        else if (BR.context == variableId) {
            setContext((com.zensavan.claro.pay.utilsclaro.Constants.CreditOnBoarding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBoardingViewModel(@Nullable com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel OnBoardingViewModel) {
        // Sets bit 0x2 and requests a rebind; the new model's personalInformation LiveData is only
        // read and observed during the next executeBindings.
        this.mOnBoardingViewModel = OnBoardingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBoardingViewModel);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.zensavan.claro.pay.utilsclaro.Constants.CreditOnBoarding Context) {
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnBoardingViewModelPersonalInformation((androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnBoardingViewModelPersonalInformation(androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation> OnBoardingViewModelPersonalInformation, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id returns false and leaves the views as
        // they are.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zensavan.claro.pay.credit_onboarding.viewmodel.CreditOnBoardingViewModel onBoardingViewModel = mOnBoardingViewModel;
        boolean onBoardingViewModelGetPersonalInformation0CountryEqual33 = false;
        boolean onBoardingViewModelGetPersonalInformation0CountryNotEqual33 = false;
        androidx.lifecycle.MutableLiveData<com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation> onBoardingViewModelPersonalInformation = null;
        com.zensavan.claro.pay.credit_onboarding.data.model.PersonalInformation onBoardingViewModelPersonalInformationGetValue = null;
        int onBoardingViewModelPersonalInformationGetRegistrationEntityCode = 0;
        java.lang.String onBoardingViewModelPersonalInformationGetGender = null;
        java.lang.String onBoardingViewModelGetPersonalInformation0Country = null;
        java.lang.String onBoardingViewModelPersonalInformationGetNationality = null;
        java.lang.String onBoardingViewModelPersonalInformationGetBornCountry = null;
        boolean onBoardingViewModelPersonalInformationGetNationalityNotEqualMEXICANA = false;
        boolean onBoardingViewModelPersonalInformationGetNationalityEqualsMEXICANA = false;
        boolean onBoardingViewModelPersonalInformationGetGenderEqualHombre = false;
        boolean onBoardingViewModelPersonalInformationGetNationalityEqualSNACIDONEL = false;
        boolean onBoardingViewModelPersonalInformationGetGenderEqualsMujer = false;

        // 0xb is 0x1 | 0x2 | 0x8, the LiveData-change, view-model and invalidate-all bits, so any
        // one of them recomputes every value below.
        if ((dirtyFlags & 0xbL) != 0) {


            if (onBoardingViewModel != null) {
                // read onBoardingViewModel.personalInformation
                onBoardingViewModelPersonalInformation = onBoardingViewModel.getPersonalInformation();
            }
            // Runs on every pass, so replacing the view model moves the local field 0 observation
            // to the new model's LiveData.
            updateLiveDataRegistration(0, onBoardingViewModelPersonalInformation);

            if (onBoardingViewModelPersonalInformation != null) {
                onBoardingViewModelPersonalInformationGetValue = onBoardingViewModelPersonalInformation.getValue();
            }
            // With no view model, no LiveData or a null value, the code stays 0 and the strings
            // stay null; the literal-first equals calls below then give false instead of throwing.
            if (onBoardingViewModelPersonalInformationGetValue != null) {
                onBoardingViewModelPersonalInformationGetRegistrationEntityCode = onBoardingViewModelPersonalInformationGetValue.getRegistrationEntityCode();
                onBoardingViewModelPersonalInformationGetGender = onBoardingViewModelPersonalInformationGetValue.getGender();
                onBoardingViewModelPersonalInformationGetNationality = onBoardingViewModelPersonalInformationGetValue.getNationality();
                onBoardingViewModelPersonalInformationGetBornCountry = onBoardingViewModelPersonalInformationGetValue.getBornCountry();
            }

            // Runs whenever a view model exists, even when PersonalInformation is null, in which
            // case it is asked for id 0.
            if(onBoardingViewModel != null) {
                // read onBoardingViewModel.getStateById(personalInformation.registrationEntityCode)
                onBoardingViewModelGetPersonalInformation0Country = onBoardingViewModel.getStateById(onBoardingViewModelPersonalInformationGetRegistrationEntityCode);
            }

            // Example: a code of 33 makes Equal33 true and NotEqual33 false, so cvData receives
            // false while llNationality and spnBornCountry receive true; the default 0 gives the
            // reverse.
            onBoardingViewModelGetPersonalInformation0CountryEqual33 = onBoardingViewModelPersonalInformationGetRegistrationEntityCode == (33);
            onBoardingViewModelGetPersonalInformation0CountryNotEqual33 = onBoardingViewModelPersonalInformationGetRegistrationEntityCode != (33);
            // Gender checks are exact and case-sensitive: "Hombre" checks only rbMale, "Mujer"
            // only rbFemale, and any other value, such as "hombre" or null, leaves both unchecked.
            onBoardingViewModelPersonalInformationGetGenderEqualHombre = ("Hombre").equals(onBoardingViewModelPersonalInformationGetGender);
            onBoardingViewModelPersonalInformationGetGenderEqualsMujer = ("Mujer").equals(onBoardingViewModelPersonalInformationGetGender);
            // "MEXICANA" checks rbYes and makes this flag false; "NACIDO EN EL EXTRANJERO" checks
            // rbNo; null or any other string checks neither button yet still makes this flag true.
            onBoardingViewModelPersonalInformationGetNationalityNotEqualMEXICANA = !("MEXICANA").equals(onBoardingViewModelPersonalInformationGetNationality);
            onBoardingViewModelPersonalInformationGetNationalityEqualSNACIDONEL = ("NACIDO EN EL EXTRANJERO").equals(onBoardingViewModelPersonalInformationGetNationality);
            onBoardingViewModelPersonalInformationGetNationalityEqualsMEXICANA = ("MEXICANA").equals(onBoardingViewModelPersonalInformationGetNationality);
        }

        // Same mask as the block above, so views are only written on passes that recomputed their
        // values; otherwise the defaults declared above would be pushed.
        if ((dirtyFlags & 0xbL) != 0) {

                // cvData gets the opposite flag to llNationality and spnBornCountry, so for any
                // registration code exactly one side receives true.
                com.zensavan.claro.pay.credit_onboarding.utils.BindingUtils.updateVisibility(this.cvData, onBoardingViewModelGetPersonalInformation0CountryNotEqual33);
                com.zensavan.claro.pay.credit_onboarding.utils.BindingUtils.updateVisibility(this.llNationality, onBoardingViewModelGetPersonalInformation0CountryEqual33);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, onBoardingViewModelPersonalInformationGetGenderEqualsMujer);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMale, onBoardingViewModelPersonalInformationGetGenderEqualHombre);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNo, onBoardingViewModelPersonalInformationGetNationalityEqualSNACIDONEL);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbYes, onBoardingViewModelPersonalInformationGetNationalityEqualsMEXICANA);
                com.zensavan.claro.pay.credit_onboarding.utils.BindingUtils.updateVisibility(this.spnBornCountry, onBoardingViewModelGetPersonalInformation0CountryEqual33);
                // Texts come straight from the model; tvDistrictEntity gets the string
                // getStateById returned for the registration code, or null when there is no view
                // model.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBornCountry, onBoardingViewModelPersonalInformationGetBornCountry);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistrictEntity, onBoardingViewModelGetPersonalInformation0Country);
                // The Mexicans-only note shows when she answers No, which isPersonalStepTwoCompleted refuses
                // unless her birth country is MEXICO.
                com.zensavan.claro.pay.credit_onboarding.utils.BindingUtils.updateVisibility(this.tvOnlyForMexicans, onBoardingViewModelPersonalInformationGetNationalityNotEqualMEXICANA);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
