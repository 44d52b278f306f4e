/*
 * Keeps the profile home screen's views in step with three bound variables and a
 * ProfileHomeViewModel. Setters set a bit in mDirtyFlags and request a rebind, while changes in
 * the observed LiveData or ObservableBoolean fields set their own bit and return true.
 * executeBindings later takes and clears those bits and updates only the views tied to them. The
 * partner flag picks between two font families, the banner URL goes to an image loader, and the
 * view model supplies the photo, the name, the email and the personal-data card's visibility. Text
 * typed into the alias and email fields flows back the other way through AfterTextChanged
 * callbacks into the view model's validation methods. After construction, every read and write of
 * mDirtyFlags is done under synchronized(this).
 */
package com.zensavan.claro.pay.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavan.claro.pay.profile.BR;
import com.zensavan.claro.pay.profile.R;

/**
 * Implements AfterTextChanged.Listener so that both text-field callbacks arrive in
 * _internalCallbackAfterTextChanged, told apart by the id each callback was built with.
 */
public class FragmentProfileHomeBindingImpl extends FragmentProfileHomeBinding implements com.zensavan.claro.pay.profile.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression: mapBindings puts each one at the
     * given index of the bindings array, so indexes 11 to 15 hold cards and images that are only
     * handed to the superclass and are never updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_main_data, 11);
        sViewsWithIds.put(R.id.iv_placeholder, 12);
        sViewsWithIds.put(R.id.iv_add_image, 13);
        sViewsWithIds.put(R.id.card_banner, 14);
        sViewsWithIds.put(R.id.iv_edit_data, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallbackEmail;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallbackAlias;

    public FragmentProfileHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: indexes 0 to 10 are the tagged views listed below,
        // and 11 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local-field slots, which are slots 0 to 3 as used by
        // onFieldChange and by the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.zensavan.claro.pay.custom_views.views.InnerLabelTextInputLayout) bindings[3]
            , (com.zensavan.claro.pay.custom_views.views.InnerLabelTextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag that the layout used to find each view during mapping, so no view keeps a
        // leftover tag.
        this.btnContinue.setTag(null);
        this.cardPersonalData.setTag(null);
        this.etAlias.setTag(null);
        this.etEmail.setTag(null);
        this.ilAlias.setTag(null);
        this.ilEmail.setTag(null);
        this.ivBanner.setTag(null);
        this.ivProfileImage.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvEditData.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackEmail = new com.zensavan.claro.pay.profile.generated.callback.AfterTextChanged(this, 2);
        // Callback ids 1 (alias) and 2 (email) are the sourceId values that
        // _internalCallbackAfterTextChanged switches on; both callbacks are built once and
        // attached only on a full rebind.
        mCallbackAlias = new com.zensavan.claro.pay.profile.generated.callback.AfterTextChanged(this, 1);
        // Schedules the first bind; without it, no view would be filled until some variable was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, yet every mask tested in executeBindings (0x110, 0x18f,
                // 0x181, 0x120 and the rest) includes it, so this one bit forces every view
                // update, including the text-watcher attachment that no other bit triggers.
                mDirtyFlags = 0x100L;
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
        // Routes a value by its BR id to the matching setter. A value of the wrong type fails the
        // cast with ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.isClaroPartner == variableId) {
            setIsClaroPartner((java.lang.Boolean) variable);
        }
        else if (BR.profileBanner == variableId) {
            setProfileBanner((java.lang.String) variable);
        }
        else if (BR.showInvitationN2 == variableId) {
            setShowInvitationN2((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and marks bit 0x10, which reaches only the font computation and the font
     * updates; the views change later in executeBindings, not here.
     */
    public void setIsClaroPartner(@Nullable java.lang.Boolean IsClaroPartner) {
        this.mIsClaroPartner = IsClaroPartner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isClaroPartner);
        super.requestRebind();
    }
    public void setProfileBanner(@Nullable java.lang.String ProfileBanner) {
        this.mProfileBanner = ProfileBanner;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.profileBanner);
        super.requestRebind();
    }
    public void setShowInvitationN2(@Nullable java.lang.Boolean ShowInvitationN2) {
        this.mShowInvitationN2 = ShowInvitationN2;
    }
    /**
     * Bit 0x80 is in the mask of all four view-model reads, so a new view model causes photo,
     * name, email and the visibility flag to be read again and the four observed slots to be moved
     * to the new model's fields.
     */
    public void setViewModel(@Nullable com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration or
        // updateRegistration: 0 is the photo, 1 the name, 2 the email and 3 the personal-info
        // flag. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPersonalInfoEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPhoto, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true to ask for a rebind;
        // any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPersonalInfoEnabled(androidx.databinding.ObservableBoolean ViewModelIsPersonalInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then clearing them under the lock means that a change arriving
            // while views are being updated sets a fresh bit and gets a pass of its own, instead
            // of being wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClaroPartner = mIsClaroPartner;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = false;
        int amxRegularViewClaroPartnerInt = 0;
        boolean viewModelIsPersonalInfoEnabledGet = false;
        int amxBoldViewClaroPartnerInt = 0;
        com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel viewModel = mViewModel;
        int viewModelIsPersonalInfoEnabledGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmailGet = null;
        java.lang.String profileBanner = mProfileBanner;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsPersonalInfoEnabled = null;
        java.lang.String viewModelUserPhotoGet = null;
        java.lang.String viewModelUserNameGet = null;

        // Runs on bit 0x10 (partner flag) or bit 0x100 (full rebind). safeUnbox turns a null
        // partner flag into false, so null and false both select the roboto fonts.
        if ((dirtyFlags & 0x110L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner)
            androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner = androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner);
            if((dirtyFlags & 0x110L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner) ? @font/amx_regular : @font/roboto_regular
            amxRegularViewClaroPartnerInt = ((androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) ? (R.font.amx_regular) : (R.font.roboto_regular));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isClaroPartner) ? @font/amx_bold : @font/roboto_bold
            amxBoldViewClaroPartnerInt = ((androidxDatabindingViewDataBindingSafeUnboxIsClaroPartner) ? (R.font.amx_bold) : (R.font.roboto_bold));
        }
        // 0x18f joins the four observed-field bits with 0x80 (view model) and 0x100 (full rebind);
        // each inner block checks only its own bit plus those two. For example, a name change
        // (0x2) re-reads only the name.
        if ((dirtyFlags & 0x18fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserPhoto()
                    viewModelUserPhoto = viewModel.getUserPhoto();
                }
                // Runs even when the view model is null; slot 0 then watches nothing and the photo
                // value stays null.
                updateLiveDataRegistration(0, viewModelUserPhoto);


                if (viewModelUserPhoto != null) {
                    // read viewModel.getUserPhoto().getValue()
                    viewModelUserPhotoGet = viewModelUserPhoto.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserName()
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.getUserName().getValue()
                    viewModelUserNameGet = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.getEmail().getValue()
                    viewModelEmailGet = viewModelEmail.getValue();
                }
            }
            // When the view model or its ObservableBoolean is null, the flag stays false and the
            // card gets GONE, which also removes the space it took in the layout.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPersonalInfoEnabled()
                    viewModelIsPersonalInfoEnabled = viewModel.isPersonalInfoEnabled();
                }
                updateRegistration(3, viewModelIsPersonalInfoEnabled);


                if (viewModelIsPersonalInfoEnabled != null) {
                    // read viewModel.isPersonalInfoEnabled().get()
                    viewModelIsPersonalInfoEnabledGet = viewModelIsPersonalInfoEnabled.get();
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsPersonalInfoEnabledGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.isPersonalInfoEnabled().get() ? View.VISIBLE : View.GONE
                viewModelIsPersonalInfoEnabledGetViewVISIBLEViewGONE = ((viewModelIsPersonalInfoEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Regular fonts go to the button and to both fields with their input layouts, and bold
        // fonts go to the title and the edit-data text. For example, a true partner flag gives
        // amx_regular and amx_bold, while false or null gives roboto_regular and roboto_bold.
        if ((dirtyFlags & 0x110L) != 0) {

            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.btnContinue, amxRegularViewClaroPartnerInt);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.etAlias, amxRegularViewClaroPartnerInt);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.etEmail, amxRegularViewClaroPartnerInt);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.ilAlias, amxRegularViewClaroPartnerInt);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.ilEmail, amxRegularViewClaroPartnerInt);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvEditData, amxBoldViewClaroPartnerInt);
            com.obderia.sdk.utils.BindingAdaptersKt.setFont(this.tvTitle, amxBoldViewClaroPartnerInt);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.cardPersonalData.setVisibility(viewModelIsPersonalInfoEnabledGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the new text matches
            // what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAlias, viewModelUserNameGet);
        }
        // The watchers are attached only when bit 0x100 is set, which means at construction or
        // after invalidateAll, because the two callbacks never change. The null before, on-change
        // and inverse listeners leave only the after-change hook active.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallbackAlias, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallbackEmail, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Runs on bit 0x20 or bit 0x100; the banner_profile drawable is resolved from
            // resources each time and passed to loadUrl together with the URL, which may be null.
            com.obderia.sdk.utils.BindingAdaptersKt.loadUrl(this.ivBanner, profileBanner, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBanner.getContext(), R.drawable.banner_profile), false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Gets null when there is no view model, no photo LiveData or no photo value.
            com.zensavan.claro.pay.profile.BindingAdaptersKt.setBitmap(this.ivProfileImage, viewModelUserPhotoGet);
        }
    }
    /**
     * Reads mViewModel when each edit happens, so edits made while no view model is set are
     * dropped. A view model set later sees only the edits that follow.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAfterEmailChange(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel
                com.zensavan.claro.pay.profile.viewmodel.ProfileHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAfterAliasChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPhoto.getValue()
        flag 1 (0x2L): viewModel.userName.getValue()
        flag 2 (0x4L): viewModel.email.getValue()
        flag 3 (0x8L): viewModel.isPersonalInfoEnabled.get()
        flag 4 (0x10L): isClaroPartner
        flag 5 (0x20L): profileBanner
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): text watcher callbacks
        flag 9 (0x200L): isClaroPartner false, regular font
        flag 10 (0x400L): isClaroPartner true, regular font
        flag 11 (0x800L): isClaroPartner false, bold font
        flag 12 (0x1000L): isClaroPartner true, bold font
        flag 13 (0x2000L): viewModel.isPersonalInfoEnabled.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isPersonalInfoEnabled.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
