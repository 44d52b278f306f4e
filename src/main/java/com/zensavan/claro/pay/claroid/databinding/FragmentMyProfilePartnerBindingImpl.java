/*
 * Binds a partner profile screen to three variables: a button-enabled flag, a list of spinner
 * options and a view model whose observable profile data fills the business name, store logo,
 * location switch, address, category and employee-count spinner. Each setter, and each change of
 * the observed profile data, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and reruns only the view updates whose mask
 * overlaps them. Bit 0x10, set by invalidateAll, lies in every mask, so the first pass updates
 * every view, including fonts and edit labels that nothing else refreshes.
 */
package com.zensavan.claro.pay.claroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.claroid.BR;
import com.zensavan.claro.pay.claroid.BindingAdaptersKt;
import com.zensavan.claro.pay.claroid.R;

/**
 * The view fields such as btnSaveChanges and the m-prefixed variable fields belong to the
 * FragmentMyProfilePartnerBinding superclass; this class fills them through the super constructor
 * and the setters below.
 */
public class FragmentMyProfilePartnerBindingImpl extends FragmentMyProfilePartnerBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located through their ids and stored in slots 11–19 of the bindings array; slots 0–10
     * are tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderMyProfile, 11);
        sViewsWithIds.put(R.id.lblTitleMyProfile, 12);
        sViewsWithIds.put(R.id.lblSubtitleMyProfile, 13);
        sViewsWithIds.put(R.id.lblNameBusiness, 14);
        sViewsWithIds.put(R.id.lineBottomNameBusiness, 15);
        sViewsWithIds.put(R.id.lblCategoryCommerce, 16);
        sViewsWithIds.put(R.id.lineBottomCategoryCommerce, 17);
        sViewsWithIds.put(R.id.lblNumberEmployees, 18);
        sViewsWithIds.put(R.id.cvAddressMyProfile, 19);
    }
    /**
     * Bits: 0x1 profileData contents, 0x2 isButtonEnabled, 0x4 listOptions, 0x8 viewModel, 0x10
     * full invalidation. It starts as -1 (every bit set) until the constructor's invalidateAll
     * replaces it with 0x10; every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMyProfilePartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: slots 0–19, with the root NestedScrollView in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfilePartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching local field
        // id 0 used by updateRegistration and onFieldChange; the casts must follow the superclass
        // constructor's parameter order and slot numbers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // remain on the views.
        this.btnSaveChanges.setTag(null);
        this.etNameBusiness.setTag(null);
        this.ivStoreLogo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spNumberEmployee.setTag(null);
        this.swCurrentLocation.setTag(null);
        this.tvAddressMyProfile.setTag(null);
        this.tvCategoryCommerce.setTag(null);
        this.tvEditAddressMyProfile.setTag(null);
        this.tvEditCategoryCommerce.setTag(null);
        this.tvEditNameBusiness.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows profile data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: any pending bits are replaced, which loses nothing
                // because 0x10 is inside every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10, means a bind pass has not yet consumed the
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id: an unknown id returns false and changes nothing, while a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.isButtonEnabled == variableId) {
            setIsButtonEnabled((java.lang.Boolean) variable);
        }
        else if (BR.listOptions == variableId) {
            setListOptions((java.util.List<java.lang.String>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsButtonEnabled(@Nullable java.lang.Boolean IsButtonEnabled) {
        // The value is stored before the bit is set, so the pass that sees bit 0x2 reads the new
        // value.
        this.mIsButtonEnabled = IsButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers, then schedules executeBindings; bit 0x2 only reaches the
        // save-button update through mask 0x12.
        notifyPropertyChanged(BR.isButtonEnabled);
        super.requestRebind();
    }
    @Override
    public void setListOptions(@Nullable java.util.List<java.lang.String> ListOptions) {
        this.mListOptions = ListOptions;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x1d, so this alone refreshes the spinner selection and
            // leaves the address, logo and button untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listOptions);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.MyProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1d and 0x19, so a new view model re-reads profileData,
            // re-registers the observer and rebinds every profile-based view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profileData ObservableField registered in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileData((androidx.databinding.ObservableField<com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileData(androidx.databinding.ObservableField<com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData> ViewModelProfileData, int fieldId) {
        // Only BR._all, the id ObservableField.set sends for a new value, marks bit 0x1; a
        // notification with any other id returns false and triggers no rebind.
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
        // Snapshotting and zeroing the flags inside the lock means a setter that runs during this
        // pass sets a fresh bit and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isButtonEnabled = mIsButtonEnabled;
        boolean isButtonEnabledJavaLangObjectNull = false;
        java.util.List<java.lang.String> listOptions = mListOptions;
        com.google.android.gms.maps.model.LatLng profileDataLocation = null;
        java.lang.String profileDataGroupOperations = null;
        com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData viewModelProfileData = null;
        com.zensavan.claro.pay.claroid.claro_partner.ui.viewmodels.MyProfileViewModel viewModel = mViewModel;
        java.lang.String profileDataOperations = null;
        java.lang.String profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet = null;
        java.lang.String profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState = null;
        java.lang.String profileDataNumberEmployee = null;
        boolean profileDataLocationDynamic = false;
        java.lang.String profileDataAssociateName = null;
        androidx.databinding.ObservableField<com.zensavan.claro.pay.claroid.claro_partner.domain.model.ProfileData> viewModelProfileData1 = null;
        java.lang.String profileDataExternalNumber = null;
        int androidFontAmxRegular = 0;
        java.lang.String profileDataState = null;
        java.lang.String profileDataStreet = null;
        java.lang.String profileDataCity = null;
        java.lang.String profileDataNeighborhood = null;

        // Mask 0x1d covers profileData, listOptions, viewModel and full invalidation; for example,
        // setListOptions alone (0x4) enters here so numberEmployee is re-read, but skips the 0x19
        // address block below.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileData
                    viewModelProfileData1 = viewModel.getProfileData();
                }
                // Called even when viewModelProfileData1 is null: registering null drops any
                // earlier listener at id 0, so swapping the view model moves the observation to
                // the new field.
                updateRegistration(0, viewModelProfileData1);


                if (viewModelProfileData1 != null) {
                    // read viewModel.profileData.get()
                    viewModelProfileData = viewModelProfileData1.get();
                }


                // The address text chains street, a space, externalNumber, ", ", neighborhood, ",
                // ", city, ", ", state: street "Elm St", number "5", neighborhood "Downtown", city
                // "Riverton", state "Central" give "Elm St 5, Downtown, Riverton, Central". Java
                // concatenation writes a null part as the text null.
                if ((dirtyFlags & 0x19L) != 0) {

                        // With no profile data every string read here stays null and
                        // locationDynamic stays false, and those defaults are what the views
                        // receive.
                        if (viewModelProfileData != null) {
                            // read viewModel.profileData.get().city
                            profileDataCity = viewModelProfileData.getCity();
                            // read viewModel.profileData.get().location
                            profileDataLocation = viewModelProfileData.getLocation();
                            // read viewModel.profileData.get().associateName
                            profileDataAssociateName = viewModelProfileData.getAssociateName();
                            // read viewModel.profileData.get().neighborhood
                            profileDataNeighborhood = viewModelProfileData.getNeighborhood();
                            // read viewModel.profileData.get().state
                            profileDataState = viewModelProfileData.getState();
                            // read viewModel.profileData.get().locationDynamic
                            profileDataLocationDynamic = viewModelProfileData.getLocationDynamic();
                            // read viewModel.profileData.get().groupOperations
                            profileDataGroupOperations = viewModelProfileData.getGroupOperations();
                            // read viewModel.profileData.get().operations
                            profileDataOperations = viewModelProfileData.getOperations();
                            // read viewModel.profileData.get().externalNumber
                            profileDataExternalNumber = viewModelProfileData.getExternalNumber();
                            // read viewModel.profileData.get().street
                            profileDataStreet = viewModelProfileData.getStreet();
                        }
                        // read (viewModel.profileData.get().street) + (" ")
                        profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet = (profileDataStreet) + (" ");
                        // read ((viewModel.profileData.get().street) + (" ")) + (viewModel.profileData.get().externalNumber)
                        profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState = ((profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet) + (profileDataExternalNumber));
                        // read (((viewModel.profileData.get().street) + (" ")) + (viewModel.profileData.get().externalNumber)) + (", ")
                        profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet = profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState + (", ");
                        // read ((((viewModel.profileData.get().street) + (" ")) + (viewModel.profileData.get().externalNumber)) + (", ")) + (viewModel.profileData.get().neighborhood)
                        profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState = ((profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet) + (profileDataNeighborhood));
                        // read (((((viewModel.profileData.get().street) + (" ")) + (viewModel.profileData.get().externalNumber)) + (", ")) + (viewModel.profileData.get().neighborhood)) + (", ")
                        profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet = profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState + (", ");
                        // read ((((((viewModel.profileData.get().street) + (" ")) + (viewModel.profileData.get().externalNumber)) + (", ")) + (viewModel.profileData.get().neighborhood)) + (", ")) + (viewModel.profileData.get().city)
                        profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState = ((profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet) + (profileDataCity));
                        // read (((((((viewModel.profileData.get().street) + (" ")) + (viewModel.profileData.get().externalNumber)) + (", ")) + (viewModel.profileData.get().neighborhood)) + (", ")) + (viewModel.profileData.get().city)) + (", ")
                        profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet = profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState + (", ");
                        // read ((((((((viewModel.profileData.get().street) + (" ")) + (viewModel.profileData.get().externalNumber)) + (", ")) + (viewModel.profileData.get().neighborhood)) + (", ")) + (viewModel.profileData.get().city)) + (", ")) + (viewModel.profileData.get().state)
                        profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState = ((profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataStateProfileDataLocationDynamicProfileDataGroupOperationsProfileDataOperationsProfileDataExternalNumberProfileDataStreetJavaLangStringStreet) + (profileDataState));
                }

                // Read outside the 0x19 block because the spinner also needs it when only
                // listOptions changed.
                if (viewModelProfileData != null) {
                    // read viewModel.profileData.get().numberEmployee
                    profileDataNumberEmployee = viewModelProfileData.getNumberEmployee();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                // read com.zensavan.claro.pay.claroid.R.font.amx_regular
                androidFontAmxRegular = com.zensavan.claro.pay.claroid.R.font.amx_regular;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(isButtonEnabled)
                isButtonEnabledJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(isButtonEnabled);
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs for bit 0x2 or a full bind; safeUnbox turns a null Boolean into false, so the
            // button gets false while isButtonEnabled is unset.
            BindingAdaptersKt.setStatusButton(this.btnSaveChanges, isButtonEnabledJavaLangObjectNull);
        }
        // Uses the profile values read under mask 0x19 above.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameBusiness, profileDataAssociateName);
            // The logo adapter receives the groupOperations string rather than an image reference.
            BindingAdaptersKt.setImageViewResource(this.ivStoreLogo, profileDataGroupOperations);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swCurrentLocation, profileDataLocationDynamic);
            // The address adapter receives both the location coordinates and the built address
            // string.
            BindingAdaptersKt.nameAddress(this.tvAddressMyProfile, profileDataLocation, profileDataNameBuilderCityProfileDataLocationProfileDataAssociateNameProfileDataNeighborhoodProfileDataState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryCommerce, profileDataOperations);
        }
        // Only on full invalidation: these updates depend on no variable, so later setter calls
        // never repeat them.
        if ((dirtyFlags & 0x10L) != 0) {

            // The font resource id is only assigned in the 0x10 branch, which is the only branch
            // that uses it.
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.etNameBusiness, androidFontAmxRegular);
            // Pairs the business-name field with its underline view lineBottomNameBusiness.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setStatusLine(this.etNameBusiness, this.lineBottomNameBusiness);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvCategoryCommerce, androidFontAmxRegular);
            // Each edit label gets the same edit_label string, rendered as HTML.
            BindingAdaptersKt.setTextFromHtml(this.tvEditAddressMyProfile, tvEditAddressMyProfile.getResources().getString(R.string.edit_label));
            BindingAdaptersKt.setTextFromHtml(this.tvEditCategoryCommerce, tvEditCategoryCommerce.getResources().getString(R.string.edit_label));
            // Links the edit label to the business-name field it controls.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setEditMode(this.tvEditNameBusiness, this.etNameBusiness);
            BindingAdaptersKt.setTextFromHtml(this.tvEditNameBusiness, tvEditNameBusiness.getResources().getString(R.string.edit_label));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Selects the spinner entry matching numberEmployee within listOptions; it reruns when
            // either value or the view model changes, but not for a button-flag change alone.
            com.zensavan.claro.pay.utilsclaro.BindingUtilAdapterKt.setSelectionFromString(this.spNumberEmployee, profileDataNumberEmployee, listOptions);
        }
    }
}
